/*
 * Shows a title bar with a back action, the app name and the installed version name read from the
 * package manager. onCreate binds the views, then reads the version, then writes the texts, so
 * setViewData runs only after initData has filled versionName.
 */
package com.mibebex.bz.zm.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;

/**
 * About screen: the app's name and its version name.
 */
public class AboutActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;
    private TextView mTvName, mTvVersion;

    /**
     * Starts empty so the version line still shows its label alone if the package lookup fails.
     */
    private String versionName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvVersion = (TextView) findViewById(R.id.tv_version);

        // The activity itself is the listener; onClick finishes it when the title's left text is
        // tapped.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            // Flags 0 request no extra PackageInfo data; only versionName is used here.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("关于我们");
        mTvName.setText(R.string.app_name);
        mTvVersion.setText("版本号：" + versionName);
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
