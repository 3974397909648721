/*
 * Loads the qgc group from the bundled names.json into a ListView through AllFragmentAdapter in
 * mode 1, and opens DetailActivity for the tapped row. initView installs the click listener and
 * initData fills mQgcItems and the adapter, so initData depends on the ListView that initView
 * found.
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

public class AllFragment extends BaseFragment {


    private ListView mListView;



    /**
     * Stays null until initData runs; the click listener checks it, so a tap before loading does
     * nothing.
     */
    private List<NamesBean.QgcBean> mQgcItems;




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
                if(mQgcItems != null){
                    // i indexes this same list that was handed to the adapter, which relies on the
                    // adapter showing the rows in list order.
                    NamesBean.QgcBean bean = mQgcItems.get(i);
                    Intent intent = new Intent(mActivity, DetailActivity.class);
                    // DetailActivity receives the row's name under "name" and its type under
                    // "value".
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
        mQgcItems = bean.qgc;
        AllFragmentAdapter adapter = new AllFragmentAdapter(mActivity,mQgcItems,1);
        mListView.setAdapter(adapter);
    }


}
