package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.AllDetailAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.AllInfoBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

/**
 * Draw history of one lottery: extra "name" is the title, extra "value" its code (e.g. bj11x5,
 * cqklsf), whose draws are read from the bundled asset "<code>.json".
 */
public class DetailActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;
    private ListView mListView;

    private String mName;
    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Both extras are read before initData, which builds the asset name and the kind from
        // "value".
        mName = getIntent().getStringExtra("name");
        mValue = getIntent().getStringExtra("value");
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
        // Extra "value" must be set: endsWith is called on it below.
        String json = LocalJsonUtils.getJson(this, mValue + ".json");
        AllInfoBean allInfoBean = LocalJsonUtils.JsonToObject(json, AllInfoBean.class);
        // Kind strings must match what AllDetailAdapter.getBall checks. Any other string gives
        // balls with no background.
        List<AllInfoBean.DataBean> data = allInfoBean.data;
        // The code names the kind of draw: 11选5 codes end in "11x5", 快乐十分 codes in "klsf",
        // the others draw like 时时彩.
        String kind = "ssc";
        // Example: "bj11x5" gives "11x5", "cqklsf" gives "kuai10", and a code matching neither
        // stays "ssc".
        if (mValue.endsWith("11x5")) {
            kind = "11x5";
        } else if (mValue.endsWith("klsf")) {
            kind = "kuai10";
        }
        AllDetailAdapter allDetailAdapter = new AllDetailAdapter(this, data, kind);
        mListView.setAdapter(allDetailAdapter);
    }

    @Override
    protected void setViewData() {
        // The title comes from the "name" extra, independent of the loaded data.
        mTvTitleDesc.setText(mName);
    }
}
