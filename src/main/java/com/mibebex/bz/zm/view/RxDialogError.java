/*
 * Shows the dialog_error layout; the caller wires the sure button and decides what it does.
 */
package com.mibebex.bz.zm.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.mibebex.bz.zm.R;

/**
 * Dialog with an error message and a sure button.
 */
public class RxDialogError extends Dialog {

    public RxDialogError(Context context) {
        super(context);
        setContentView(R.layout.dialog_error);
    }

    public void setSureListener(View.OnClickListener listener) {
        // The view is found on each call, and a new listener replaces the previous one; clicking
        // does not close the dialog unless the listener does.
        findViewById(R.id.tv_sure).setOnClickListener(listener);
    }
}
