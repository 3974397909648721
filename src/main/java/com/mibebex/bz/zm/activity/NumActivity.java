/*
 * Shows the items from "num.json" in one of two modes, taken from the "type" intent extra, with 2
 * used when the extra is absent. The mode goes to the NumAdapter along with the parsed items and
 * also picks the title text. Tapping the left title view finishes the activity.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.NumAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.NumBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class NumActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private int mType;  //2 大小  3 单双

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num);

        // Read before initData and setViewData, because initData gives mType to the adapter and
        // setViewData picks the title from it.
        mType = getIntent().getIntExtra("type", 2);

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
        NumBean numBean = LocalJsonUtils.JsonToObject(json, NumBean.class);
        List<NumBean.ItemsBean> listBean = numBean.items;
        // The adapter gets the same parsed item list in either mode; mType alone decides how it is
        // shown.
        NumAdapter adapter = new NumAdapter(this, listBean, mType);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // A type other than 2 or 3 sets no title and leaves the layout's text in place.
        switch (mType) {
            case 2:
                mTvTitleDesc.setText("号码大小");
                break;
            case 3:
                mTvTitleDesc.setText("号码单双");
                break;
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
