/*
 * Shows a list filled from the bundled JSON file "longhu.json", under a title bar whose left view
 * closes the screen. onCreate binds the views first, then parses the file into a LongHuBean and
 * gives its items list to a LongHuAdapter, then sets the title text. initData uses mListView and
 * setViewData uses mTvTitleDesc, so initView must run before both.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.LongHuAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.LongHuBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class LongHuActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longhu);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mListView = (ListView) findViewById(R.id.list_view);

        // The activity itself is the click listener, so this tap arrives in the onClick override
        // below, which finishes the activity.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String name = "longhu.json";
        String json = LocalJsonUtils.getJson(this, name);
        LongHuBean longHuBean = LocalJsonUtils.JsonToObject(json, LongHuBean.class);
        // The items field of the parsed bean goes to the adapter as it is; nothing here filters or
        // reorders it.
        List<LongHuBean.ItemsBean> listBean = longHuBean.items;
        LongHuAdapter adapter = new LongHuAdapter(this, listBean);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("龙虎冠亚和");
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
