/*
 * Shows a header of twenty fixed labels above a ListView whose rows are read from a bundled JSON
 * file. initView labels the header cells. initData parses the file into BigHistoryBean and binds
 * its items through a BigHistoryAdapter. setViewData sets the title, and the left title text
 * finishes the activity through onClick.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.BigHistoryAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.BigHistoryBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class SingleHistoryActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;

    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_h);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        // The twenty header views are kept only as locals, since this method is the only place
        // that sets their text.
        TextView tv_1 = (TextView) findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) findViewById(R.id.tv_3);
        TextView tv_4 = (TextView) findViewById(R.id.tv_4);
        TextView tv_5 = (TextView) findViewById(R.id.tv_5);
        TextView tv_6 = (TextView) findViewById(R.id.tv_6);
        TextView tv_7 = (TextView) findViewById(R.id.tv_7);
        TextView tv_8 = (TextView) findViewById(R.id.tv_8);
        TextView tv_9 = (TextView) findViewById(R.id.tv_9);
        TextView tv_10 = (TextView) findViewById(R.id.tv_10);
        TextView tv_11 = (TextView) findViewById(R.id.tv_11);
        TextView tv_12 = (TextView) findViewById(R.id.tv_12);
        TextView tv_13 = (TextView) findViewById(R.id.tv_13);
        TextView tv_14 = (TextView) findViewById(R.id.tv_14);
        TextView tv_15 = (TextView) findViewById(R.id.tv_15);
        TextView tv_16 = (TextView) findViewById(R.id.tv_16);
        TextView tv_17 = (TextView) findViewById(R.id.tv_17);
        TextView tv_18 = (TextView) findViewById(R.id.tv_18);
        TextView tv_19 = (TextView) findViewById(R.id.tv_19);
        TextView tv_20 = (TextView) findViewById(R.id.tv_20);

        // Odd-numbered cells (tv_1, tv_3 … tv_19) get 单 and even-numbered cells (tv_2 … tv_20) get
        // 双, so the labels alternate along the header starting with 单, ten of each.
        tv_1.setText("单");
        tv_3.setText("单");
        tv_5.setText("单");
        tv_7.setText("单");
        tv_9.setText("单");
        tv_11.setText("单");
        tv_13.setText("单");
        tv_15.setText("单");
        tv_17.setText("单");
        tv_19.setText("单");

        tv_2.setText("双");
        tv_4.setText("双");
        tv_6.setText("双");
        tv_8.setText("双");
        tv_10.setText("双");
        tv_12.setText("双");
        tv_14.setText("双");
        tv_16.setText("双");
        tv_18.setText("双");
        tv_20.setText("双");

        // mListView must be found here before initData runs, because initData sets its adapter.
        mListView = (ListView) findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Unlike the tabbed screens, this one always reads the same single file, so the list
        // content does not change while the activity is open.
        String jsonName = "singlehistory.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        BigHistoryBean bean = LocalJsonUtils.JsonToObject(json, BigHistoryBean.class);
        List<BigHistoryBean.ItemsBean> items = bean.items;
        BigHistoryAdapter adapter = new BigHistoryAdapter(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("单双历史");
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
