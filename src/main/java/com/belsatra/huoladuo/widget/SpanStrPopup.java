/*
 * Shows a centred XPopup dialog with a title, a content text whose ClickableSpans respond to taps,
 * and a cancel and a confirm button. Callers chain setTitleContent and setListener before the
 * popup is shown, because the setters only store fields and onCreate copies them into the views
 * when the layout is built. Each button first calls its listener if one was given, then dismisses
 * the popup.
 */
package com.belsatra.huoladuo.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.belsatra.huoladuo.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 居中弹窗：标题 + 可点击的富文本内容（ClickableSpan）+ 取消/确定两个按钮。
 */
public class SpanStrPopup extends CenterPopupView {
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public SpanStrPopup(Context context) {
        super(context);
    }

    public SpanStrPopup setTitleContent(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        return this;
    }

    public SpanStrPopup setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_span_str;
    }

    @Override
    protected int getPopupWidth() {
        // Fixes the width at 300 density-independent pixels converted to pixels: on a density 3.0
        // screen, 300 * 3.0 gives 900 px, and the cast drops any fraction.
        return (int) (300 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_span_title);
        TextView tvContent = findViewById(R.id.tv_span_content);
        TextView tvCancel = findViewById(R.id.tv_span_cancel);
        TextView tvConfirm = findViewById(R.id.tv_span_confirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        // 让内容里的 ClickableSpan 可点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // Either listener may be null; the button then only dismisses the popup.
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }
}
