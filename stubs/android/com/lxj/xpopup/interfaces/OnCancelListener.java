// Stand-in for XPopup (com.lxj.xpopup.interfaces): the OnCancelListener callback of the popups.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
