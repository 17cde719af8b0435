/*
 * Badge for unread counts: a red rounded background with small, centered white text, at least 18dp
 * square. It is styled entirely in the constructor, so any text set later keeps this look.
 */
package com.belsatra.huoladuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数角标：红色圆形（多位数时为圆角条）背景，白色小字居中。
 */
public class DragPointView extends AppCompatTextView {

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // The radius is half the 18dp minimum height: one digit gives a circle, and longer text
        // stretches it into a pill.
        bg.setCornerRadius(dp(9));
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) dp(18));
        setMinHeight((int) dp(18));
        setPadding((int) dp(4), 0, (int) dp(4), 0);
        setIncludeFontPadding(false);
    }

    private float dp(float v) {
        // Converts dp to pixels; for example, 18 at density 3 gives 54.
        return v * getResources().getDisplayMetrics().density;
    }
}
