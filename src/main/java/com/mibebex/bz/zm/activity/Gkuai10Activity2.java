/*
 * Shows draw records for five regions of one draw type, one region per tab, each loaded from its
 * own JSON file. setViewInfo turns a type number into a file name and has LocalJsonUtils read and
 * parse it into an AllInfoBean. It then replaces the list adapter with an AllDetailAdapter over
 * that data, tagged "kuai10". initData shows type 1 at start, and the tab listener maps positions
 * 0-4 to types 1-5. initView runs first because both paths use mListView.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.AllDetailAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.AllInfoBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class Gkuai10Activity2 extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TabLayout mTab;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuai10_2);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTab = (TabLayout) findViewById(R.id.tab);
        mListView = (ListView) findViewById(R.id.list_view);

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The type is the position plus one, e.g. position 3 loads "快10陕西.json"; a sixth
                // tab would match no case and keep the current rows.
                switch (tab.getPosition()) {
                    case 0:
                        setViewInfo(1);
                        break;
                    case 1:
                        setViewInfo(2);
                        break;
                    case 2:
                        setViewInfo(3);
                        break;
                    case 3:
                        setViewInfo(4);
                        break;
                    case 4:
                        setViewInfo(5);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the selected tab again does not reload its file.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Replaces the list adapter on every call; a type outside 1-5 passes an empty name to getJson.
     */
    private void setViewInfo(int type) {
        String jsonName = "";
        switch (type) {
            case 1:
                jsonName = "快10重庆.json";
                break;
            case 2:
                jsonName = "快10广东.json";
                break;
            case 3:
                jsonName = "快10广西.json";
                break;
            case 4:
                jsonName = "快10陕西.json";
                break;
            case 5:
                jsonName = "快10天津.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);

        // The file is read and parsed again on every tab switch, with nothing cached between
        // selections.
        AllInfoBean bean = LocalJsonUtils.JsonToObject(json, AllInfoBean.class);
        List<AllInfoBean.DataBean> listData = bean.data;
        AllDetailAdapter adapter = new AllDetailAdapter(this, listData, "kuai10");
        // setAdapter replaces the previous adapter, so the list shows only the newly selected
        // region.
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Fills the list for the first region before any tab selection happens.
        setViewInfo(1);
    }

    @Override
    protected void setViewData() {

        // The title stays the same whichever tab is selected.
        mTvTitleDesc.setText("快乐十分");
    }
}
