// Stand-in for XPopup (com.lxj.xpopup.impl.InputConfirmPopupView): the confirm dialog with an
// EditText; confirm passes the typed text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    protected OnInputConfirmListener inputConfirmListener;
    protected EditText etInput;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public InputConfirmPopupView setInputConfirmListener(OnInputConfirmListener listener) {
        this.inputConfirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etInput = new EditText(getContext());
        etInput.setHint(hint);
        contentLayout.addView(etInput);
    }

    @Override
    protected void onClickConfirm() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(etInput.getText().toString());
        }
        dismiss();
    }
}
