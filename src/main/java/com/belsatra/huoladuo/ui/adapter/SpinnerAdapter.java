package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 下拉框适配器：每行用 layoutRes 布局，显示 item.toString()。
 * 布局根节点是 TextView 时直接用它，否则用其中 id 为 android.R.id.text1 的 TextView。
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {
    private final int layoutRes;

    public SpinnerAdapter(Context context, @LayoutRes int layoutRes, List<T> data) {
        super(context, layoutRes, data);
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        TextView label = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        T item = getItem(position);
        if (label != null) {
            label.setText(item == null ? "" : item.toString());
        }
        return view;
    }
}
