package com.mibebex.bz.zm.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of every screen: the subclass sets its content view, then calls initView, initData and
 * setViewData in that order. Clicks of the views that get this activity as listener arrive in
 * onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    /**
     * This does nothing by default; a screen that wants its own status bar overrides it.
     */
    protected void setStatusBar() {
    }

    /**
     * This does nothing by default; a subclass overrides it for the views it gave this listener.
     */
    @Override
    public void onClick(View v) {
    }
}
