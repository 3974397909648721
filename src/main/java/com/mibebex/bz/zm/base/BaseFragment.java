/*
 * Sets up every page in onCreateView. It inflates the subclass layout, builds a loading dialog
 * that is not yet shown, and then calls the three set-up steps, so each step can already use
 * findView and mDialog.
 */
package com.mibebex.bz.zm.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every page: inflates getLayoutId(), then calls initView, initData and setViewData in
 * that order.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * The host activity.
     */
    protected Activity mActivity;
    /**
     * Loading dialog; the network callbacks cancel it.
     */
    protected Dialog mDialog;
    private View mRootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context passed to onAttach is the host, which must be an Activity or this cast
        // fails.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // The dialog is only built here, and a new one is built on each view creation; subclasses
        // decide when to show it.
        ProgressDialog dialog = new ProgressDialog(mActivity);
        dialog.setMessage("加载中...");
        mDialog = dialog;
        // initView runs first so that the data and fill steps find the views already bound.
        initView();
        initData();
        setViewData();
        return mRootView;
    }

    /**
     * This works only after onCreateView has set mRootView; called earlier, mRootView is still
     * null.
     */
    protected View findView(int id) {
        return mRootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }
}
