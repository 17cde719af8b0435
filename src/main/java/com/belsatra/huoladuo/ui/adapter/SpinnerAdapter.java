/*
 * Generic ArrayAdapter: each row inflates layoutRes, whose root must be a TextView, and shows the
 * item's toString().
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 下拉框适配器：每行用 layoutRes 布局（根节点是 TextView），显示 item.toString()。
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    public SpinnerAdapter(Context context, @LayoutRes int layoutRes, List<T> data) {
        super(context, layoutRes, data);
    }
}
