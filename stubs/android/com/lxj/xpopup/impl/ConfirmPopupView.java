// Stand-in for XPopup (com.lxj.xpopup.impl.ConfirmPopupView): a centred dialog with a title, a
// content text and cancel / confirm buttons. Each button calls its listener, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title, content, hint;
    protected CharSequence cancelText = "取消", confirmText = "确定";
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    public boolean isHideCancel = false;
    /** Holds the title and the content; subclasses add their own views to it. */
    protected LinearLayout contentLayout;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getPopupWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        setBackground(bg);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        TextView tvContent = new TextView(getContext());
        tvContent.setTextSize(15);
        tvContent.setPadding(0, pad / 2, 0, pad / 2);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        contentLayout.addView(tvTitle);
        contentLayout.addView(tvContent);
        root.addView(contentLayout);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button btnCancel = new Button(getContext());
        btnCancel.setText(cancelText);
        btnCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        btnCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        Button btnConfirm = new Button(getContext());
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(v -> onClickConfirm());
        buttons.addView(btnCancel);
        buttons.addView(btnConfirm);
        root.addView(buttons);
        addView(root);
    }

    protected void onClickConfirm() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }
}
