/*
 * Asks for one line of text. The caller reads it with getName inside the sure listener it sets;
 * neither button closes the dialog unless its listener does so.
 */
package com.mibebex.bz.zm.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mibebex.bz.zm.R;

/**
 * Dialog with one text entry and sure / cancel buttons; the caller decides what each does.
 */
public class RxDialogInfo extends Dialog {

    private final EditText mEtName;
    private final TextView mTvSure;
    private final TextView mTvCancel;

    public RxDialogInfo(Context context) {
        super(context);
        setContentView(R.layout.dialog_info);
        // The views can only be found after setContentView, which is why the lookups follow it.
        mEtName = (EditText) findViewById(R.id.et_dialog_name);
        mTvSure = (TextView) findViewById(R.id.tv_sure);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
    }

    public String getName() {
        // Returns the text exactly as typed, without trimming, and an empty string when nothing
        // was entered.
        return mEtName.getText().toString();
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
