// Stand-in for XPopup (com.lxj.xpopup.core): the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
}
