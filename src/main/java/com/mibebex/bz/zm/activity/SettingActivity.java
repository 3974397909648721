/*
 * Shows a settings screen with two tappable rows and a back control in the title bar. The first
 * row flips a Switch, the second row shows a toast through ToastUtils, and the title's left text
 * closes the activity; all three taps are routed through this class's onClick.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.utils.ToastUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft, mTvTitleDesc;

    private RelativeLayout mRLView, mRLView2;
    private Switch mSwitch1;
    /**
     * Whether the option is on; each tap on the first row turns it over from the switch's state.
     */
    private boolean open = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // initView must run first, because setViewData writes to mTvTitleDesc, which stays null
        // until findViewById assigns it after setContentView.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mSwitch1 = (Switch) findViewById(R.id.switch1);
        mRLView = (RelativeLayout) findViewById(R.id.rl_1);
        mRLView2 = (RelativeLayout) findViewById(R.id.rl_2);
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        // Registering on the whole row means a tap anywhere in it reaches onClick, not only a tap
        // on the Switch itself.
        mRLView.setOnClickListener(this);
        mRLView2.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("系统设置");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_1:
                // Example: if the switch is checked, open becomes false and the else branch
                // unchecks it, so after each tap the flag and the switch hold the same value.
                open = !mSwitch1.isChecked();
                if (open) {
                    mSwitch1.setChecked(true);
                } else {
                    mSwitch1.setChecked(false);
                }
                break;
            case R.id.rl_2:
                ToastUtils.showMyToast(SettingActivity.this, "清除成功！");
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
