/*
 * Draws two grouped bar charts for one entry of a bundled JSON list, with a ten-tab TabLayout
 * choosing the entry. initData parses the file into BigMissBean, keeps its items in mItems and
 * draws entry 0. Each later tab selection passes the item at the tab's position to setViewInfo,
 * which rebuilds both charts from that entry's list1 and list2. The left title text finishes the
 * activity.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.BigMissBean;
import com.mibebex.bz.zm.utils.BarChartManager;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleMissActivity extends BaseActivity {

    private TextView mTvTitleLeft, mTvTitleDesc;
    private BarChart mBarChart2, mBarChart3;
    private TabLayout mTabLayout;
    /**
     * Filled by initData and read by the tab listener. The file must therefore hold at least ten
     * items, one for each tab handled, or selecting a tab throws IndexOutOfBoundsException.
     */
    private List<BigMissBean.ItemsBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_miss);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mBarChart2 = (BarChart) findViewById(R.id.bar_chart2);
        mBarChart3 = (BarChart) findViewById(R.id.bar_chart3);
        mTvTitleLeft.setOnClickListener(this);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position equals the item index: selecting the fourth tab (position 3)
                // charts mItems.get(3). Positions above 9 match no case.
                switch (tab.getPosition()) {
                    case 0:
                        setViewInfo(mItems.get(0));
                        break;
                    case 1:
                        setViewInfo(mItems.get(1));
                        break;
                    case 2:
                        setViewInfo(mItems.get(2));
                        break;
                    case 3:
                        setViewInfo(mItems.get(3));
                        break;
                    case 4:
                        setViewInfo(mItems.get(4));
                        break;
                    case 5:
                        setViewInfo(mItems.get(5));
                        break;
                    case 6:
                        setViewInfo(mItems.get(6));
                        break;
                    case 7:
                        setViewInfo(mItems.get(7));
                        break;
                    case 8:
                        setViewInfo(mItems.get(8));
                        break;
                    case 9:
                        setViewInfo(mItems.get(9));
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

    @Override
    protected void initData() {
        String jsonName = "singlemiss.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        BigMissBean bigMissBean = LocalJsonUtils.JsonToObject(json, BigMissBean.class);
        mItems = bigMissBean.items;
        // Draws the first entry directly, because the listener does not fire for the tab that is
        // already selected when the screen opens.
        setViewInfo(mItems.get(0));

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("单双遗漏");
    }

    /**
     * Both charts are built the same way: one from list1 into mBarChart2 and one from list2 into
     * mBarChart3. For a list of n entries, the x values run from 0 to n-1, and two y series are
     * built, missingCount first and appearCount second, each drawn in its own colour with the
     * matching legend name. Example: a list1 of three entries gives xValues [0, 1, 2] and yValues
     * [[m0, m1, m2], [a0, a1, a2]].
     */
    private void setViewInfo(BigMissBean.ItemsBean itemsBean) {
        List<BigMissBean.ItemsBean.List1Bean> list1Beans = itemsBean.list1;
        List<BigMissBean.ItemsBean.List2Bean> list2Beans = itemsBean.list2;


        BarChartManager barChartManager2 = new BarChartManager(mBarChart2);
        //柱状图X坐标，数量少于Y轴数据时可能显示不全
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < list1Beans.size(); i++) {
            xValues.add((float) i);
        }
        //所有点的集合（Y值）
        List<List<Float>> yValues = new ArrayList<>();
        //集合每一组都是不同颜色的柱状图（数据集合）
        List<Float> yValue = new ArrayList<>();
        List<Float> yValue2 = new ArrayList<>();
        // Index order must match across xValues and both y series: entry i supplies x value i,
        // yValue[i] and yValue2[i].
        for (int i = 0; i < list1Beans.size(); i++) {
            yValue.add(Float.valueOf(list1Beans.get(i).missingCount));

        }
        for (int i = 0; i < list1Beans.size(); i++) {
            yValue2.add(Float.valueOf(list1Beans.get(i).appearCount));
        }
        // The order of the series fixes how they pair with the colours and names below. The first
        // series (missingCount) takes R.color.football and the first name; the second
        // (appearCount) takes R.color.god and the second name.
        yValues.add(yValue);
        yValues.add(yValue2);

        List<Integer> colours = new ArrayList<>();
        colours.add(getResources().getColor(R.color.football));
        colours.add(getResources().getColor(R.color.god));
        // 堆叠/分簇名称
        List<String> names = new ArrayList<>();
        names.add("连续遗漏");
        names.add("出现次数");

        barChartManager2.setDescription("");
        barChartManager2.showBarChart(xValues, yValues, names, colours);


        BarChartManager barChartManager3 = new BarChartManager(mBarChart3);
        ArrayList<Float> xValues2 = new ArrayList<>();
        for (int i = 0; i < list2Beans.size(); i++) {
            xValues2.add((float) i);
        }
        // Repeats the steps of the first chart over list2Beans. The two lists may differ in
        // length, because each chart gets its own x values.
        List<List<Float>> yValues2 = new ArrayList<>();
        List<Float> yValue3 = new ArrayList<>();
        List<Float> yValue4 = new ArrayList<>();
        for (int i = 0; i < list2Beans.size(); i++) {
            yValue3.add(Float.valueOf(list2Beans.get(i).missingCount));

        }
        for (int i = 0; i < list2Beans.size(); i++) {
            yValue4.add(Float.valueOf(list2Beans.get(i).appearCount));
        }
        yValues2.add(yValue3);
        yValues2.add(yValue4);

        List<Integer> colours2 = new ArrayList<>();
        colours2.add(getResources().getColor(R.color.football));
        colours2.add(getResources().getColor(R.color.god));
        // 堆叠/分簇名称
        List<String> names2 = new ArrayList<>();
        names2.add("连续遗漏");
        names2.add("出现次数");

        barChartManager3.setDescription("");
        barChartManager3.showBarChart(xValues2, yValues2, names2, colours2);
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
