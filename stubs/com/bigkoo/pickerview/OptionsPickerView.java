/*
 * Builds a dialog from the builder's layout with one NumberPicker wheel, and reports the wheel's
 * index through the listener only when returnData() is called.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView, which no registry serves: only the builder
 * calls this app makes. A dialog shows the app's layout with one wheel of options added to it;
 * returnData() hands the option under the wheel to the listener.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener mListener;
    private final Dialog mDialog;
    private final View mContent;
    private final NumberPicker mWheel;

    private OptionsPickerView(Builder builder) {
        mListener = builder.listener;
        mDialog = new Dialog(builder.context);
        mContent = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        builder.customListener.customLayout(mContent);
        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        ((ViewGroup) mContent).addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mWheel = new NumberPicker(builder.context);
        ((ViewGroup) mContent).addView(mWheel);
        mDialog.setContentView(mContent);
        mDialog.getWindow().setGravity(builder.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    public void setPicker(List<?> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void returnData() {
        // The second and third indices are always 0 in this stub, unlike the library, which
        // reports the positions of up to three linked wheels.
        mListener.onOptionsSelect(mWheel.getValue(), 0, 0, mContent);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int dividerColor;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
