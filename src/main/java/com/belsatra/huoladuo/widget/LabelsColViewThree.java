/*
 * Multi-select tag grid. setLabels rebuilds horizontal rows of three equal-width TextViews from a
 * list, storing each item in datas and its view in labels at the same index. Tapping a label flips
 * its selected state and restyles it. getSelectLabelDatas walks the two lists together and returns
 * the items whose labels are selected. Every setLabels call drops the previous labels and their
 * selection.
 */
package com.belsatra.huoladuo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签组：每行三个等宽标签，可多选，选中的标签橙底白字。
 */
public class LabelsColViewThree extends LinearLayout {
    private static final int COLUMNS = 3;

    /**
     * Parallel lists: datas.get(i) is the item shown by labels.get(i).
     */
    private final List<Object> datas = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();

    public LabelsColViewThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public void setLabels(List<String> labels) {
        // Plain strings are shown as they are.
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        // Starts from an empty view. A null list leaves the view empty, and an empty list adds no
        // rows.
        removeAllViews();
        datas.clear();
        labels.clear();
        if (list == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts every three items, at indexes 0, 3 and 6, and only rows after the
            // first get an 8dp top gap.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : dp(8);
                addView(row, rowParams);
            }
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(dp(4), dp(6), dp(4), dp(6));
            label.setSingleLine(true);
            label.setText(provider.getLabelText(label, i, list.get(i)));
            setSelected(label, false);
            // The selection lives in the view's selected flag, which getSelectLabelDatas reads
            // back.
            label.setOnClickListener(v -> setSelected((TextView) v, !v.isSelected()));
            // Width 0 with weight 1 splits each row equally among its three cells; only the first
            // column has no left margin.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.leftMargin = i % COLUMNS == 0 ? 0 : dp(8);
            row.addView(label, params);
            datas.add(list.get(i));
            labels.add(label);
        }
        // 末行不足三个时补空位，保持列宽一致
        int rest = list.size() % COLUMNS;
        // With 7 items rest is 1, so two empty weighted TextViews fill the last row and its single
        // label keeps a third of the width.
        if (row != null && rest != 0) {
            for (int i = rest; i < COLUMNS; i++) {
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.leftMargin = dp(8);
                row.addView(new TextView(getContext()), params);
            }
        }
    }

    /**
     * 选中标签对应的数据，按标签顺序。
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).isSelected()) {
                // Unchecked cast: T must match the type of the items passed to setLabels, or the
                // caller gets a ClassCastException when reading them as T.
                selected.add((T) datas.get(i));
            }
        }
        return selected;
    }

    private void setSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        // A fresh drawable is built on each change: orange fill with white text when selected,
        // white fill with a 1dp grey stroke otherwise.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        if (selected) {
            bg.setColor(Color.parseColor("#FF6A00"));
            label.setTextColor(Color.WHITE);
        } else {
            bg.setColor(Color.WHITE);
            bg.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            label.setTextColor(Color.parseColor("#666666"));
        }
        label.setBackground(bg);
    }

    private int dp(float v) {
        // Rounds to the nearest pixel; for example, 1dp at density 2.75 gives 2.75 + 0.5,
        // truncated to 3.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
