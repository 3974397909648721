/*
 * Shows a dialog of NumberPicker wheels, one for each field that setType turns on, each starting
 * at the current time; submit passes getTime's date to the listener and closes the dialog.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView, which no registry serves: only the builder
 * calls this app makes. A dialog with a wheel for each field that setType shows (year, month,
 * day, hour, minute, second), starting at now; the submit button hands the time to the listener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    private TimePickerView(final Builder builder) {
        Context context = builder.context;
        mDialog = new Dialog(context);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor);
        final TextView submit = button(context, builder.submitText, builder.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, 120, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, 120, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setMinValue(RANGES[i][0]);
            mWheels[i].setMaxValue(RANGES[i][1]);
            mWheels[i].setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            if (builder.type[i]) {
                wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, -2, 1));
            }
        }
        root.addView(wheels);
        mDialog.setContentView(root);
        mDialog.getWindow().setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            builder.listener.onTimeSelect(getTime(builder.type), submit);
            mDialog.dismiss();
        });
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * The time on the shown wheels; hidden fields count as 0 and the day is kept within its month.
     */
    private Date getTime(boolean[] type) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mWheels[0].getValue(), type[1] ? mWheels[1].getValue() - 1 : 0, 1);
        for (int i = 2; i < FIELDS.length; i++) {
            int value = type[i] ? mWheels[i].getValue() : (i == 2 ? 1 : 0);
            // The day wheel always offers 1 to 31, unlike the library, which lists only the chosen
            // month's days. Here an out-of-range day is clamped instead, so 31 with February 2023
            // gives 28 February.
            calendar.set(FIELDS[i], Math.min(value, calendar.getActualMaximum(FIELDS[i])));
        }
        return calendar.getTime();
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "";
        private String submitText = "";
        private int cancelColor;
        private int submitColor;
        private boolean outSideCancelable = true;
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            this.submitText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
