// Stand-in for XPopup (com.lxj.xpopup.interfaces): the OnInputConfirmListener callback of the popups.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
