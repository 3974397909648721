/*
 * Fills a list screen from JSON: initData reads the text named totalinfo.json through
 * LocalJsonUtils, parses it into a TotalInfoBean and gives its items to a TotalInfoAdapter set on
 * the list view. The list view must already have been found in initView, and setViewData has
 * nothing left to do.
 */
package com.mibebex.bz.zm.fragment;

import android.widget.ListView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.TotalInfoAdapter;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.TotalInfoBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class TotalFragment extends BaseFragment {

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
        String jsonName = "totalinfo.json";
        //json文件数据转换字符串
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        //然后解析字符串
        TotalInfoBean bean = LocalJsonUtils.JsonToObject(json, TotalInfoBean.class);
        List<TotalInfoBean.ItemsBean> items = bean.items;
        TotalInfoAdapter adapter = new TotalInfoAdapter(mActivity, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
