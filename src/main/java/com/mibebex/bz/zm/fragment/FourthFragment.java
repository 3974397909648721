/*
 * Shows a reading list parsed from the bundled 算命2.json and opens SuanMingDetailActivity with the
 * tapped item's article id. initData first starts an asynchronous remote check with OkGo and then,
 * without waiting for it, loads the local list, so the list appears whether or not the check has
 * answered. If the check's parsed code is anything other than 100, the whole hosting activity is
 * finished, not only this fragment.
 */
package com.mibebex.bz.zm.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.activity.SuanMingDetailActivity;
import com.mibebex.bz.zm.adapter.SuanMingListAdapter;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.InfoBean;
import com.mibebex.bz.zm.bean.SuanMingListBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

public class FourthFragment extends BaseFragment {



    private ListView mListView;

    private List<SuanMingListBean.ItemsBean> mItems;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {


        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mListView = (ListView) findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // mItems has no null guard; the list only has rows once initData has set both
                // mItems and the adapter, so taps arrive after it is filled.
                SuanMingListBean.ItemsBean itemsBean = mItems.get(i);
                Intent intent = new Intent(mActivity, SuanMingDetailActivity.class);
                // Concatenating with "" turns articleId into a String extra, e.g. 42 becomes "42",
                // so the detail screen must read it as a string.
                intent.putExtra("value", "" + itemsBean.articleId);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE keeps the left title's space in the layout, so the title text
        // stays where the layout places it.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("阅读");
    }

    @Override
    protected void initData() {
        getInfo();

        String jsonName = "算命2.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        SuanMingListBean bean = LocalJsonUtils.JsonToObject(json, SuanMingListBean.class);
        mItems = bean.items;
        SuanMingListAdapter adapter = new SuanMingListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    private void getInfo() {
        String url = "http://api1.app-backend.example/admin.php/Index/isopen?key=YOUR_APP_KEY";
        // tag(this) labels the request with this fragment so it can be cancelled by that tag. Only
        // onSuccess is overridden, so the activity is closed only after a response has arrived and
        // been parsed.
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                // A body that is not valid JSON makes Gson throw here, before the code is ever
                // compared.
                InfoBean infoBean = gson.fromJson(response.body(), InfoBean.class);
                // 服务端返回码不是 100 时关闭页面
                if (infoBean.code != 100) {
                    mActivity.finish();
                }
            }
        });
    }


}
