// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a bottom dialog
// with three linked NumberPicker wheels; "确定" reports the chosen indexes (0 for an empty wheel).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor, textColorCenter, contentTextSize;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        fill(wheel1, options1);
        refresh2();
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> d.dismiss());
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.BLACK);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            d.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), null);
            }
        });
        bar.addView(cancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        View divider = new View(context);
        // In this stub the divider colour is used only for the line under the button bar; in the
        // library it colours the wheels' selection lines.
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refresh2());
        wheel2.setOnValueChangedListener((p, o, n) -> refresh3());
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        d.setContentView(root);
        Window w = d.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    private NumberPicker newWheel() {
        NumberPicker p = new NumberPicker(context);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Text colour, size and divider height reach the wheels only on API 29 and up, where
        // NumberPicker offers these setters; the library's own wheel applies them at every API
        // level.
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextColor(textColorCenter);
            p.setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
            p.setSelectionDividerHeight((int) context.getResources().getDisplayMetrics().density);
        }
        return p;
    }

    private void refresh2() {
        int i1 = wheel1.getValue();
        fill(wheel2, options2 != null && i1 < options2.size() ? options2.get(i1) : null);
        refresh3();
    }

    private void refresh3() {
        int i1 = wheel1.getValue(), i2 = wheel2.getValue();
        List<T> list = null;
        if (options3 != null && i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size()) {
            list = options3.get(i1).get(i2);
        }
        fill(wheel3, list);
    }

    /** Puts the labels of items on the wheel and selects the first; an empty list leaves one blank row. */
    private void fill(NumberPicker wheel, List<T> items) {
        boolean empty = items == null || items.isEmpty();
        String[] labels = new String[empty ? 1 : items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = empty ? "" : label(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setEnabled(!empty);
    }

    private static String label(Object item) {
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        return String.valueOf(item);
    }
}
