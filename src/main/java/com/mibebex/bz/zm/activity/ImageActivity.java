/*
 * Displays a single bundled drawable; the image view is both the content and the close control,
 * with the activity handling its clicks.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;

/**
 * Shows the home banner image full screen; a tap on it closes the screen.
 */
public class ImageActivity extends BaseActivity {

    private ImageView mIvImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mIvImage = (ImageView) findViewById(R.id.iv_image);
        mIvImage.setOnClickListener(this);
    }

    /**
     * Left empty: the image is a fixed resource, so there is nothing to load.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mIvImage.setImageResource(R.drawable.banner);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the image is registered with this listener, so a tap on it ends the activity.
            case R.id.iv_image:
                finish();
                break;
        }
    }
}
