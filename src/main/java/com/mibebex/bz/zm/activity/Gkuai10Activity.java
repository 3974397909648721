/*
 * Lists seven regional draw types in a plain list and opens DetailActivity for the tapped one.
 * Entries are stored as "name-key". initData fills them and binds a Kuai3Adapter, and the click
 * handler splits the tapped entry into the "name" and "value" extras. initView must precede
 * initData because the adapter is set on the list view found there.
 */
package com.mibebex.bz.zm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.adapter.Kuai3Adapter;
import com.mibebex.bz.zm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Gkuai10Activity extends BaseActivity {

    private TextView mTvTitleLeft;//返回
    private TextView mTvTitleDesc;//条目名
    private ListView mListView;//listview列表
    /**
     * Each entry must hold exactly one hyphen separating name and key, since the click handler
     * reads split[1] and a second hyphen would cut the key short.
     */
    private List<String> list = new ArrayList<>();
    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);

        mValue = getIntent().getStringExtra("value");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are "display name-key", e.g. "重庆快乐十分-cqklsf" -> ["重庆快乐十分", "cqklsf"];
                // position indexes list directly.
                String[] split = list.get(position).split("-");
                Intent intent = new Intent(Gkuai10Activity.this, DetailActivity.class);
                intent.putExtra("name", split[0]);
                intent.putExtra("value", split[1]);
                startActivity(intent);
            }
        });
        // The back label closes this screen and returns to whatever started it.
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        list.add("重庆快乐十分-cqklsf");
        list.add("广东快乐十分-gdklsf");
        list.add("广西快乐十分-gxklsf");
        list.add("陕西快乐十分-sxlklsf");
        list.add("天津快乐十分-tjklsf");
        list.add("云南快乐十分-ynklsf");
        list.add("黑龙江快乐十分-hljklsf");
        // Built after all seven adds, so list rows and list indexes line up; "3" is passed here
        // where the grid screen passes "1".
        Kuai3Adapter adapter = new Kuai3Adapter(this, list, "3");
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // The title is fixed; no per-entry state is shown on this screen.
        mTvTitleDesc.setText("快乐十分");
    }
}
