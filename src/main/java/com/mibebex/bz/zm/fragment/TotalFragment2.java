/*
 * Fills a list screen that uses the fragment_total layout: initData reads the text named
 * totalinfo2.json through LocalJsonUtils, parses it into a TotalInfoBean2 and gives its items to a
 * TotalInfoAdapter2 set on the list view. The list view must already have been found in initView,
 * and setViewData has nothing left to do.
 */
package com.mibebex.bz.zm.fragment;

import android.widget.ListView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.TotalInfoAdapter2;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.TotalInfoBean2;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class TotalFragment2 extends BaseFragment {

    private ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        String jsonName = "totalinfo2.json";
        //json文件数据转换字符串
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        //然后解析字符串
        TotalInfoBean2 bean = LocalJsonUtils.JsonToObject(json, TotalInfoBean2.class);
        List<TotalInfoBean2.ItemsBean> items = bean.items;
        TotalInfoAdapter2 adapter = new TotalInfoAdapter2(mActivity, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
