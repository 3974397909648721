/*
 * Shows one list at a time from three JSON sources, chosen with a tab bar. A tab selection turns
 * the tab position into a type and the type into a file name. That file is parsed into a
 * LuZhuBean, and a new LuZhuAdapter replaces the one on the MyListView2. initData shows the first
 * source at start, and the left title view finishes the activity.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.LuZhuAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.LuZhuBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;
import com.mibebex.bz.zm.view.MyListView2;

import java.util.List;

public class LuZhuActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private MyListView2 mListView;
    private TabLayout mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luzhu);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);

        mListView = (MyListView2) findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(this);

        mTab = (TabLayout) findViewById(R.id.tab);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0, 1 and 2 map to types 1, 2 and 3. For example, selecting the
                // third tab calls setViewInfo(3), which loads the third file. Any other position
                // does nothing.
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
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the tab already shown does nothing, so tapping it again does not reload
            // the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each call reads and parses the file for its type again and builds a new adapter, with
     * nothing cached, so switching back to a tab parses its file once more.
     */
    private void setViewInfo(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "广东路珠.json";
                break;
            case 2:
                name = "江西路珠.json";
                break;
            case 3:
                name = "11夺运金路珠.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, name);
        LuZhuBean luZhuBean = LocalJsonUtils.JsonToObject(json, LuZhuBean.class);
        List<LuZhuBean.ItemArrayBean> listBean = luZhuBean.itemArray;
        LuZhuAdapter adapter = new LuZhuAdapter(this, listBean);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Loads the first source directly, so the list has data before any tab event arrives.
        setViewInfo(1);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("路珠分析");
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
