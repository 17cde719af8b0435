// Stand-in for XPopup (com.lxj.xpopup.interfaces): the OnConfirmListener callback of the popups.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
