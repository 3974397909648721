/*
 * Fills a ListView with the rows parsed from the bundled god2.json via God2Adapter; the rows are
 * display-only because no click listener is set. mListView must be found in initView before
 * initData sets its adapter.
 */
package com.mibebex.bz.zm.fragment;

import android.widget.ListView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.God2Adapter;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.God2Bean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class GodFragment2 extends BaseFragment {


    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_god;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);

    }

    @Override
    protected void setViewData() {

    }

    @Override
    protected void initData() {
        String jsonName = "god2.json";
        String json = LocalJsonUtils.getJson(mActivity,jsonName);

        God2Bean bean = LocalJsonUtils.JsonToObject(json,God2Bean.class);
        // The rows go straight to the adapter; this fragment keeps no reference to them, so later
        // changes must go through the adapter.
        List<God2Bean.RowsBean> rows = bean.rows;
        God2Adapter adapter = new God2Adapter(mActivity,rows);
        mListView.setAdapter(adapter);
    }
}
