/*
 * Fills a ListView with the rows of the bundled god.json through GodAdapter; no click handling is
 * set, so rows are display-only. initData sets the adapter on the ListView that initView looked
 * up, so initView must run first.
 */
package com.mibebex.bz.zm.fragment;

import android.widget.ListView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.GodAdapter;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.GodBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class GodFragment extends BaseFragment {


    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_god;
    }

    @Override
    protected void initView() {
        // The shared fragment_god layout, also used by the names.json lists, supplies this
        // list_view id.
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void setViewData() {

    }

    @Override
    protected void initData() {
        String jsonName = "god.json";
        String json = LocalJsonUtils.getJson(mActivity,jsonName);

        GodBean bean = LocalJsonUtils.JsonToObject(json,GodBean.class);
        List<GodBean.RowsBean> rows = bean.rows;
        GodAdapter adapter = new GodAdapter(mActivity,rows);
        mListView.setAdapter(adapter);
    }
}
