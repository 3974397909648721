/*
 * Finds one article by id in two bundled JSON assets and shows its title and body. initData reads
 * the "value" extra before searching, since findItem compares against it; the first asset is
 * parsed and scanned in full, and the second only when the first has no match. setViewData then
 * fills the views, leaving title and content unset when neither asset holds the id.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.SuanMingListBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

/**
 * Shows one article of the bundled reading lists: extra "value" is its articleId, looked up in
 * 算命.json and then 算命2.json.
 */
public class SuanMingDetailActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;
    private TextView mTvTitle, mTvContent;

    private String value;
    /**
     * Null when no item in either asset matches value.
     */
    private SuanMingListBean.ItemsBean mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suanming_detail);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        value = getIntent().getStringExtra("value");
        mItem = findItem("算命.json");
        if (mItem == null) {
            mItem = findItem("算命2.json");
        }
    }

    /**
     * Parses the whole asset on each call and returns the first item whose articleId equals value,
     * or null; duplicate ids resolve to the earliest item in the list.
     */
    private SuanMingListBean.ItemsBean findItem(String jsonName) {
        String json = LocalJsonUtils.getJson(this, jsonName);
        SuanMingListBean bean = LocalJsonUtils.JsonToObject(json, SuanMingListBean.class);
        for (SuanMingListBean.ItemsBean itemsBean : bean.items) {
            // Calling equals on articleId rather than on value means a missing extra simply
            // matches nothing, but every scanned item needs a non-null articleId.
            if (itemsBean.articleId.equals(value)) {
                return itemsBean;
            }
        }
        return null;
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("文章详情");
        if (mItem != null) {
            mTvTitle.setText(mItem.title);
            mTvContent.setText(mItem.text);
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
