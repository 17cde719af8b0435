// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup is a view shown inside a real
// android.app.Dialog on its context (an Activity); the content is built on the first show().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the content; called once, on the first show(). */
    protected void initPopupContent() {
        if (getImplLayoutId() > 0) {
            inflate(getContext(), getImplLayoutId(), this);
        }
        onCreate();
    }

    protected void onCreate() {
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected Dialog createDialog() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this, new ViewGroup.LayoutParams(
                getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return d;
    }

    public BasePopupView show() {
        if (dialog == null) {
            initPopupContent();
            dialog = createDialog();
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            // Back / outside touch go through dismiss() so that overrides of it run.
            dialog.setOnCancelListener(d -> dismiss());
        }
        if (!dialog.isShowing()) {
            dialog.show();
            if (popupInfo.autoOpenSoftInput) {
                openSoftInput();
            }
        }
        return this;
    }

    private void openSoftInput() {
        EditText et = findFirstEditText(this);
        if (et == null) {
            return;
        }
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findFirstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText et = findFirstEditText(g.getChildAt(i));
                if (et != null) {
                    return et;
                }
            }
        }
        return null;
    }

    /**
     * Closes the dialog at once, with no exit animation; XPopup animates the popup out before it
     * is removed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike XPopup, where smartDismiss first hides an open soft keyboard and dismisses only when
     * no keyboard is shown, this stub always dismisses at once.
     */
    public void smartDismiss() {
        dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
