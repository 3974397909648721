/*
 * Shows the history list for one of three draw types chosen by the "type" extra, which is expected
 * to be "1", "2" or "3". onCreate reads the extra before initView, initData and setViewData,
 * because both initData and setViewData switch on it. initData picks a JSON file name, parses it
 * into a HistoryInfoBean and adapts its itemArray. setViewData picks the matching title.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.HistoryInfoAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.HistoryInfoBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class Gd11x5Activity extends BaseActivity {

    private String mType;

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_11x5l);

        // A missing extra makes mType null, and switching on a null String throws a
        // NullPointerException in initData.
        mType = getIntent().getStringExtra("type");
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
        String jsonName = "";
        // Unknown type leaves jsonName empty, so getJson receives "".
        switch (mType) {
            case "1":
                jsonName = "广东11x5.json";
                break;
            case "2":
                jsonName = "江西11x5.json";
                break;
            case "3":
                jsonName = "山东11x5.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);

        HistoryInfoBean bean = LocalJsonUtils.JsonToObject(json, HistoryInfoBean.class);
        List<HistoryInfoBean.ItemArrayBean> listData = bean.itemArray;
        // itemArray rows are handed to HistoryInfoAdapter in file order.
        HistoryInfoAdapter adapter = new HistoryInfoAdapter(this, listData);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // Titles pair with the files chosen in initData by the same key, e.g. "2" gives the 江西
        // file and title; an unmatched type leaves the title the layout set.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("广东11选5");
                break;
            case "2":
                mTvTitleDesc.setText("江西11选5");
                break;
            case "3":
                mTvTitleDesc.setText("11夺运金");
                break;
        }
    }
}
