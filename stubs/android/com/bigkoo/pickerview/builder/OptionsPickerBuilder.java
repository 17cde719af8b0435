// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder): collects the
// options of an OptionsPickerView and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private int dividerColor = Color.LTGRAY;
    private int textColorCenter = Color.BLACK;
    private int contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sizeSp) {
        this.contentTextSize = sizeSp;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, dividerColor, textColorCenter, contentTextSize);
    }
}
