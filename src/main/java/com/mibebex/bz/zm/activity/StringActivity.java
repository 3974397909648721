/*
 * Displays HTML text passed in through the launching Intent under the key "content", with a
 * title-bar back control that finishes the activity.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.utils.MImageGetter2;

public class StringActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft, mTvTitleDesc, mTvContent;
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_string);

        // Read before initView and initData, because initData renders this string; the caller is
        // expected to supply it.
        mContent = getIntent().getStringExtra("content");

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mTvTitleLeft.setOnClickListener(this);

        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void initData() {
        // Html.fromHtml parses the markup into styled text. For each img tag it asks the
        // MImageGetter2 built around mTvContent for a Drawable, and with a null tag handler any
        // tags it does not know are left unhandled.
        mTvContent.setText(Html.fromHtml(mContent, new MImageGetter2(mTvContent, getApplicationContext()), null));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("资讯详情");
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
