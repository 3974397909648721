/*
 * Personal page of four clickable rows, each launching a different screen: about, feedback, an
 * empty screen given type "1", and settings. The fragment itself is registered as the listener for
 * all four rows and dispatches on view id in onClick. It loads no data, so setViewData and
 * initData are left empty.
 */
package com.mibebex.bz.zm.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.activity.AboutActivity;
import com.mibebex.bz.zm.activity.EmptyActivity;
import com.mibebex.bz.zm.activity.FeedBackActivity;
import com.mibebex.bz.zm.activity.SettingActivity;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.utils.StatusBarUtil;

public class PersonalFragment extends BaseFragment {

    private LinearLayout mRLView;
    private LinearLayout mRLView2;
    private LinearLayout mRLView3;
    private LinearLayout mRLView4;

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        setStatusBar();
        mRLView = (LinearLayout) findView(R.id.rl_1);
        mRLView2 = (LinearLayout) findView(R.id.rl_2);
        mRLView3 = (LinearLayout) findView(R.id.rl_3);
        mRLView4 = (LinearLayout) findView(R.id.rl_4);

        // Registering this works because onClick below overrides the listener method that
        // BaseFragment brings in.
        mRLView.setOnClickListener(this);
        mRLView2.setOnClickListener(this);
        mRLView3.setOnClickListener(this);
        mRLView4.setOnClickListener(this);
    }

    protected void setStatusBar() {
        // Uses mActivity from BaseFragment, where HomeFragment passes getActivity() to the same
        // call.
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
    }

    @Override
    protected void setViewData() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

        // Rows are matched by id; an id other than rl_1 to rl_4 does nothing.
        switch (v.getId()) {
            case R.id.rl_1:
                Intent aboutIntent = new Intent(mActivity, AboutActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.rl_2:
                Intent feedBackIntent = new Intent(mActivity, FeedBackActivity.class);
                startActivity(feedBackIntent);
                break;
            case R.id.rl_3:
                Intent emptyIntent = new Intent(mActivity, EmptyActivity.class);
                // "1" is sent as a String, so EmptyActivity has to read it with getStringExtra,
                // not getIntExtra.
                emptyIntent.putExtra("type", "1");
                startActivity(emptyIntent);
                break;
            case R.id.rl_4:
                Intent settingIntent = new Intent(mActivity, SettingActivity.class);
                startActivity(settingIntent);
                break;
        }
    }

}
