/*
 * Lists regional draw types in a grid and opens DetailActivity for the tapped one. Each list entry
 * packs a display name and a lookup key as "name-key". initData fills the list and sets a
 * Kuai3Adapter, and the item click splits the tapped entry to pass both parts as the "name" and
 * "value" extras. initView must run before initData because the adapter is attached to the grid
 * found there.
 */
package com.mibebex.bz.zm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.Kuai3Adapter;
import com.mibebex.bz.zm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class G11x5Activity extends BaseActivity {

    private TextView mTvTitleLeft;//返回
    private TextView mTvTitleDesc;//条目名
    private GridView mListView;//列表

    /**
     * Entries follow "name-key" with exactly one hyphen, because the click handler relies on split
     * giving two parts; an entry without a hyphen would make split[1] out of bounds.
     */
    private List<String> list = new ArrayList<>();
    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_11x5);

        mValue = getIntent().getStringExtra("value");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {

        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (GridView) findViewById(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes list directly, e.g. "北京11选5-bj11x5" gives ["北京11选5",
                // "bj11x5"]; this holds because the adapter is built over this same list in the
                // same order.
                String[] split = list.get(i).split("-");
                Intent intent = new Intent(G11x5Activity.this, DetailActivity.class);
                intent.putExtra("name", split[0]);
                intent.putExtra("value", split[1]);
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back label closes this screen.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        list.add("北京11选5-bj11x5");
        list.add("安徽11选5-ah11x5");
        list.add("福建11选5-fj11x5");
        list.add("广东11选5-gd11x5");
        list.add("甘肃11选5-gs11x5");
        list.add("广西11选5-gx11x5");
        list.add("贵州11选5-gz11x5");
        list.add("河北11选5-heb11x5");
        list.add("湖北11选5-hub11x5");
        list.add("吉林11选5-jl11x5");
        list.add("江苏11选5-js11x5");
        list.add("江西11选5-jx11x5");
        list.add("辽宁11选5-ln11x5");
        list.add("山东11选5-sd11x5");
        list.add("天津11选5-tj11x5");
        list.add("新疆11选5-xj11x5");
        // The adapter receives the list after all sixteen entries are added, so grid positions
        // match list indexes.
        Kuai3Adapter adapter = new Kuai3Adapter(this, list, "1");
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("十一选五");
    }
}
