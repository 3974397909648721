package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's CustomListener (see OptionsPickerView): hands the inflated
 * custom layout to the app so it can wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
