/*
 * Lists entries from one of four bundled JSON files in a ListView, with a four-tab TabLayout
 * choosing the file. A tab selection maps position 0–3 to a type 1–4. setViewInfo turns that type
 * into a file name, parses the file into AllInfoBean through LocalJsonUtils, and installs a fresh
 * AllDetailAdapter over its data list. initData loads type 1, so the list is filled before any tab
 * is touched.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.AllDetailAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.AllInfoBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class ShiShiCaiActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;
    private TabLayout mTab;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shisihcai);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTab = (TabLayout) findViewById(R.id.tab);
        mListView = (ListView) findViewById(R.id.list_view);

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position p becomes type p + 1; for example, the third tab (position 2) loads the
                // file for type 3. Positions above 3 match no case and leave the list as it is.
                switch (tab.getPosition()) {
                    case 0:
                        setViewInfo(1);
                        break;
                    case 1:
                        setViewInfo(2);
                        break;
                    case 2:
                        setViewInfo(3);
                        break;
                    case 3:
                        setViewInfo(4);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each call builds a new adapter instead of updating the old one, so the ListView shows only
     * the most recently selected file. The "ssc" tag is passed to AllDetailAdapter unchanged.
     */
    private void setViewInfo(int type) {
        String jsonName = "";
        switch (type) {
            case 1:
                jsonName = "重庆时时彩.json";
                break;
            case 2:
                jsonName = "天津时时彩.json";
                break;
            case 3:
                jsonName = "云南时时彩.json";
                break;
            case 4:
                jsonName = "新疆时时彩.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);
        AllInfoBean allInfoBean = LocalJsonUtils.JsonToObject(json, AllInfoBean.class);
        List<AllInfoBean.DataBean> data = allInfoBean.data;
        AllDetailAdapter allDetailAdapter = new AllDetailAdapter(this, data, "ssc");
        mListView.setAdapter(allDetailAdapter);
    }

    @Override
    protected void initData() {
        // The listener registered in initView reacts only to later selection changes, so the data
        // for the initially selected first tab is loaded here by hand.
        setViewInfo(1);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("时时彩");
    }
}
