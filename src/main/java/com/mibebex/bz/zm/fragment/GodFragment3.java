/*
 * Fills a ListView with the rows of the bundled god3.json through God3Adapter, with no item click
 * handling. initData depends on the list_view that initView found in the shared fragment_god
 * layout.
 */
package com.mibebex.bz.zm.fragment;

import android.widget.ListView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.God3Adapter;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.God3Bean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class GodFragment3 extends BaseFragment {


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
        String jsonName = "god3.json";
        String json = LocalJsonUtils.getJson(mActivity,jsonName);

        God3Bean bean = LocalJsonUtils.JsonToObject(json,God3Bean.class);
        // Only the rows array of the parsed God3Bean is used; any other fields in the file are
        // ignored here.
        List<God3Bean.RowsBean> rows = bean.rows;
        God3Adapter adapter = new God3Adapter(mActivity,rows);
        mListView.setAdapter(adapter);
    }
}
