/*
 * Shows the items from "num.json" through a NumBarChartAdapter, reusing the activity_num layout.
 * Views are bound before initData sets the adapter, the title is a fixed text, and tapping the
 * left title view finishes the activity.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.NumBarChartAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.NumBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class NumBarChartActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mListView = (ListView) findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String name = "num.json";
        String json = LocalJsonUtils.getJson(this, name);
        // The same file is parsed the same way as on the number list screen; only the adapter
        // differs.
        NumBean numBean = LocalJsonUtils.JsonToObject(json, NumBean.class);
        List<NumBean.ItemsBean> listBean = numBean.items;
        NumBarChartAdapter adapter = new NumBarChartAdapter(this, listBean);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("北京赛车");
    }

    @Override
    public void onClick(View v) {
        // The left title view is the only view that has this activity as its click listener;
        // tapping it finishes the activity.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }


}
