// Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker.dialog), in the
// customised form this app calls: a bottom dialog with a wheel of the next 30 days and a wheel of
// the given time-slot texts; "确定" reports ("yyyy-MM-dd", slot index).
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePickerDialog {
    private static final int DAYS = 30;

    public interface Listener {
        void onDateSelected(String date, int position);
    }

    public static class Builder {
        private final Context context;
        private boolean bottomSheet;
        private boolean displayHours = true;
        private boolean displayYears = true;
        private List<String> hours = new ArrayList<>();
        private int titleTextSize = 16;
        private String title;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            bottomSheet = true;
            return this;
        }

        /** The wheels here are the platform's NumberPicker, which is drawn flat. */
        public Builder curved() {
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        public Builder displayYears(boolean displayYears) {
            this.displayYears = displayYears;
            return this;
        }

        public Builder setHoursDatas(List<String> hours) {
            this.hours = hours;
            return this;
        }

        public Builder titleTextSize(int sizeSp) {
            this.titleTextSize = sizeSp;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // displayYears only switches the date label between forms with and without the year.
            // In the library it shows or hides a separate year wheel.
            SimpleDateFormat labelFormat = new SimpleDateFormat(displayYears ? "yyyy-MM-dd EEE" : "MM-dd EEE", Locale.CHINA);
            String[] dates = new String[DAYS];
            String[] dateLabels = new String[DAYS];
            // The date wheel always runs from today through the next 29 days. The library takes
            // its range from the builder's minimum and maximum date settings.
            Calendar day = Calendar.getInstance();
            for (int i = 0; i < DAYS; i++) {
                dates[i] = valueFormat.format(day.getTime());
                dateLabels[i] = labelFormat.format(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }

            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(titleTextSize);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setGravity(Gravity.CENTER);
            Button ok = new Button(context);
            ok.setText("确定");
            bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(ok);
            root.addView(bar);

            LinearLayout wheels = new LinearLayout(context);
            NumberPicker dateWheel = newWheel(dateLabels);
            wheels.addView(dateWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            boolean showSlots = displayHours && hours != null && !hours.isEmpty();
            NumberPicker slotWheel = showSlots ? newWheel(hours.toArray(new String[0])) : null;
            if (slotWheel != null) {
                wheels.addView(slotWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(wheels);

            ok.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateSelected(dates[dateWheel.getValue()], slotWheel == null ? 0 : slotWheel.getValue());
                }
            });

            dialog.setContentView(root);
            Window w = dialog.getWindow();
            if (bottomSheet) {
                w.setGravity(Gravity.BOTTOM);
            }
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }

        private NumberPicker newWheel(String[] labels) {
            NumberPicker p = new NumberPicker(context);
            p.setMinValue(0);
            p.setMaxValue(labels.length - 1);
            p.setDisplayedValues(labels);
            p.setWrapSelectorWheel(false);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            return p;
        }
    }
}
