/*
 * Shows the dragon/tiger history screen. initView labels twenty header cells and finds the list,
 * initData parses the bundled longhistory.json into BigHistoryBean and hands its items to
 * BigHistoryAdapter, and setViewData sets the title. The three steps run in this order from
 * onCreate. Only the left title button is handled, and it closes the screen.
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

/**
 * 龙虎
 */

public class LongHistoryActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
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
        // The twenty header views are only labelled here, so they are kept as locals rather than
        // fields.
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
        // Odd-numbered cells get "龙" and even-numbered ones "虎", so the header alternates in pairs
        // from tv_1 to tv_20.
        tv_1.setText("龙");
        tv_3.setText("龙");
        tv_5.setText("龙");
        tv_7.setText("龙");
        tv_9.setText("龙");
        tv_11.setText("龙");
        tv_13.setText("龙");
        tv_15.setText("龙");
        tv_17.setText("龙");
        tv_19.setText("龙");

        tv_2.setText("虎");
        tv_4.setText("虎");
        tv_6.setText("虎");
        tv_8.setText("虎");
        tv_10.setText("虎");
        tv_12.setText("虎");
        tv_14.setText("虎");
        tv_16.setText("虎");
        tv_18.setText("虎");
        tv_20.setText("虎");
        // mListView must be assigned here, because initData, which runs next, sets its adapter.
        mListView = (ListView) findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jsonName = "longhistory.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        BigHistoryBean bean = LocalJsonUtils.JsonToObject(json, BigHistoryBean.class);
        // The parsed item list goes straight to the adapter, which supplies the list rows from it.
        List<BigHistoryBean.ItemsBean> items = bean.items;
        BigHistoryAdapter adapter = new BigHistoryAdapter(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("龙虎历史");
    }

    @Override
    public void onClick(View view) {
        // Only the left title is handled; any other click id is ignored.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            default:
                break;
        }
    }


}
