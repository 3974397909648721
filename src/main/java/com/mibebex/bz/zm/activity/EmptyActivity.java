/*
 * Opens a titled page whose only action is going back; the intent extra "type", read in initData,
 * decides in setViewData whether the title text is set.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;

/**
 * A page without content: extra "type" picks the title (PersonalFragment's "1" is 我的收藏) shown
 * over the no-content view.
 */
public class EmptyActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;

    /**
     * Null when the extra is absent; calling equals on the "1" literal keeps setViewData from
     * throwing in that case.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void setViewData() {
        // Any type other than "1", including null, leaves the title text unchanged.
        if ("1".equals(type)) {
            mTvTitleDesc.setText("我的收藏");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
