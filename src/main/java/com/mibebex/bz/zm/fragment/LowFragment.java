/*
 * Loads the dpc group from the bundled names.json into the shared list layout through
 * AllFragmentAdapter in mode 3, and opens DetailActivity for a tapped row. The click listener is
 * installed in initView but reads mDpcItems, which only initData fills, so it checks for null
 * first.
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

public class LowFragment extends BaseFragment {


    private ListView mListView;


    /**
     * Null until initData assigns bean.dpc; holds the same item type as the other names.json
     * groups.
     */
    private List<NamesBean.QgcBean> mDpcItems;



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
                if (mDpcItems != null) {
                    // i indexes the same list passed to the adapter, so a row maps to its entry by
                    // position.
                    NamesBean.QgcBean namesBean = mDpcItems.get(i);
                    Intent intent = new Intent(mActivity, DetailActivity.class);
                    intent.putExtra("name", namesBean.name);
                    // The entry's type goes out under "value", the same key the other names.json
                    // lists use.
                    intent.putExtra("value", namesBean.type);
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
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        NamesBean bean = LocalJsonUtils.JsonToObject(json, NamesBean.class);
        mDpcItems = bean.dpc;
        AllFragmentAdapter adapter = new AllFragmentAdapter(mActivity, mDpcItems, 3);
        mListView.setAdapter(adapter);
    }


}
