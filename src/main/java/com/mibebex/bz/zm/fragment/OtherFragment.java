/*
 * Shows one group of names.json entries in the shared list layout and opens DetailActivity for the
 * tapped entry, passing its name under "name" and its type under "value". The click listener is
 * set up in initView before the list exists, so it ignores taps until initData has assigned the
 * group.
 */
package com.mibebex.bz.zm.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.activity.DetailActivity;
import com.mibebex.bz.zm.adapter.AllFragmentAdapter;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.NamesBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

/**
 * Lists the jwc group of names.json using adapter mode 4.
 */
public class OtherFragment extends BaseFragment {


    private ListView mListView;

    /**
     * Null until initData assigns bean.jwc; the listener's null check depends on this.
     */
    private List<NamesBean.QgcBean> mJwcItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_god;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(mJwcItems != null){
                    // Position i is used directly as an index into the list that the adapter was
                    // given.
                    NamesBean.QgcBean bean = mJwcItems.get(i);
                    Intent intent = new Intent(mActivity, DetailActivity.class);
                    intent.putExtra("name",bean.name);
                    intent.putExtra("value",bean.type);
                    startActivity(intent);
                }


            }
        });
    }

    @Override
    protected void setViewData() {

    }


    @Override
    protected void initData() {
        // 解析本地所有选项名字
        String jsonName = "names.json";
        String json = LocalJsonUtils.getJson(mActivity,jsonName);
        NamesBean bean = LocalJsonUtils.JsonToObject(json,NamesBean.class);
        mJwcItems = bean.jwc;
        // The adapter gets the same list object that the click listener reads, so rows and click
        // positions stay aligned.
        AllFragmentAdapter adapter = new AllFragmentAdapter(mActivity,mJwcItems,4);
        mListView.setAdapter(adapter);
    }
}
