/*
 * Home page showing a list read from the bundled 算命.json, an image that opens ImageActivity, and
 * two shortcut rows that ask the hosting HomeActivity to switch its fragment list. initView sets
 * the status bar, finds every view and wires the listeners; setViewData sets the title; initData
 * builds the list adapter. The fragment itself is the click listener for the two rows, and onClick
 * tells them apart by view id.
 */
package com.mibebex.bz.zm.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.activity.HomeActivity;
import com.mibebex.bz.zm.activity.ImageActivity;
import com.mibebex.bz.zm.activity.SuanMingDetailActivity;
import com.mibebex.bz.zm.adapter.SuanMingListAdapter;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.SuanMingListBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;
import com.mibebex.bz.zm.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private ImageView mIv_image;
    private ListView mListView;
    private List<SuanMingListBean.ItemsBean> mItems;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    private ArrayList<Integer> BannerList = new ArrayList<Integer>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

        setStatusBar();
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mIv_image = (ImageView) findView(R.id.iv_image);
        mListView = (ListView) findView(R.id.list_view);

        // Turning off focus keeps the list from taking focus; item clicks still reach the listener
        // set below.
        mListView.setFocusable(false);

        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);


        mIv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, ImageActivity.class);
                startActivity(intent);
            }
        });
        // Both rows share this fragment's onClick, which compiles only because BaseFragment
        // provides the View.OnClickListener type.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // mItems is unguarded, so taps are expected only after initData has filled the
                // list. articleId goes out as a String extra, e.g. 7 becomes "7".
                SuanMingListBean.ItemsBean itemsBean = mItems.get(i);
                Intent intent = new Intent(mActivity, SuanMingDetailActivity.class);
                intent.putExtra("value", "" + itemsBean.articleId);
                startActivity(intent);
            }
        });
    }


    protected void setStatusBar() {
        // Uses getActivity(), so it must run while the fragment is attached; otherwise the
        // activity argument is null.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }


    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        // The title comes from the app_name string resource, while the left title view is hidden
        // but keeps its space.
        mTvTitleDesc.setText(R.string.app_name);

    }

    @Override
    protected void initData() {

        // 解析本地所有选项名字
        String jsonName = "算命.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        SuanMingListBean bean = LocalJsonUtils.JsonToObject(json, SuanMingListBean.class);
        mItems = bean.items;
        SuanMingListAdapter adapter = new SuanMingListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // The cast assumes the host is HomeActivity; any other host throws ClassCastException, and
        // a detached fragment yields null here.
        HomeActivity activity = (HomeActivity) getActivity();

        // Ids other than the two rows fall through with no action; 1 and 2 are the only values
        // passed to setFragmentList.
        switch (v.getId()) {
            case R.id.ll_home_1:
                activity.setFragmentList(1);
                break;
            case R.id.ll_home_2:
                activity.setFragmentList(2);
                break;
        }
    }


}
