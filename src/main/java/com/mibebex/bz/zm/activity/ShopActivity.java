/*
 * Shows a fixed list, read from one bundled JSON file, in a ListView, with a title-bar back
 * control that finishes the activity. initData reads the file through LocalJsonUtils, parses it
 * into ShopBean, and hands the nested info.list to a ShopAdapter. It relies on initView having
 * already found mListView.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.ShopAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.ShopBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class ShopActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;

    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "附近彩店.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        ShopBean shopBean = LocalJsonUtils.JsonToObject(json, ShopBean.class);
        // The list sits two levels deep in the parsed bean, so the JSON must contain both info and
        // its list for this line to succeed.
        List<ShopBean.InfoBean.ListBean> listBeans = shopBean.info.list;
        ShopAdapter shopAdapter = new ShopAdapter(this, listBeans);
        mListView.setAdapter(shopAdapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("附近彩店");
    }
}
