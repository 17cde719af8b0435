// Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): a popup centred on the screen whose
// content is inflated from getImplLayoutId() before onCreate() runs.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
