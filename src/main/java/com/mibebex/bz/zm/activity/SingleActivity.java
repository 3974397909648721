/*
 * Shows rows from one of three bundled JSON files in a MyListView2, with a three-tab TabLayout
 * choosing the file. Tab position 0–2 maps to type 1–3. setViewInfo picks the matching file name,
 * parses it into HistoryInfoBean, and binds its itemArray through a new SingleAdapter. The title's
 * left text is wired to this activity's onClick, which finishes it.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.SingleAdapter;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.HistoryInfoBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;
import com.mibebex.bz.zm.view.MyListView2;

import java.util.List;

public class SingleActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;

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
        // The cast requires the list_view element in activity_luzhu to be a MyListView2; any other
        // view type there fails with a ClassCastException.
        mListView = (MyListView2) findViewById(R.id.list_view);

        mTvTitleLeft.setOnClickListener(this);
        mTab = (TabLayout) findViewById(R.id.tab);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, the second tab (position 1) calls setViewInfo(2), which loads the
                // second file name below. Positions above 2 are ignored.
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setViewInfo(int type) {
        String jsonName = "";
        switch (type) {
            case 1:
                jsonName = "广东11x5.json";
                break;
            case 2:
                jsonName = "江西11x5.json";
                break;
            case 3:
                jsonName = "山东11x5.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);
        HistoryInfoBean historyInfoBean = LocalJsonUtils.JsonToObject(json, HistoryInfoBean.class);
        List<HistoryInfoBean.ItemArrayBean> itemArray = historyInfoBean.itemArray;
        // The fresh adapter replaces any earlier one, so switching tabs drops the previous file's
        // rows entirely.
        SingleAdapter adapter = new SingleAdapter(this, itemArray);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Fills the list for the first tab up front, because the tab listener fires only on later
        // selections.
        setViewInfo(1);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("奇偶分布");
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
