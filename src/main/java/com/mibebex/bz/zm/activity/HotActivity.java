/*
 * Shows a hot/cold number table read from bundled JSON files. A tab picks one of three files,
 * getInfo parses the chosen file into HotBean, and setViewInfo spreads its five number groups over
 * fifteen row layouts. Each row becomes a strip of coloured cells, one per number. initData loads
 * the first file at start, and each later tab selection reloads all rows.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;
import com.mibebex.bz.zm.bean.HotBean;
import com.mibebex.bz.zm.utils.LocalJsonUtils;

import java.util.List;

/**
 * 冷热分析
 */

public class HotActivity extends BaseActivity {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Row fields: the letter a–e selects the group number1–number5, and the digit 1–3 is the row
     * index within that group, which also sets the cell colour.
     */
    private LinearLayout mLl_a_1;
    private LinearLayout mLl_a_2;
    private LinearLayout mLl_a_3;
    private LinearLayout mLl_b_1;
    private LinearLayout mLl_b_2;
    private LinearLayout mLl_b_3;
    private LinearLayout mLl_c_1;
    private LinearLayout mLl_c_2;
    private LinearLayout mLl_c_3;
    private LinearLayout mLl_d_1;
    private LinearLayout mLl_d_2;
    private LinearLayout mLl_d_3;
    private LinearLayout mLl_e_1;
    private LinearLayout mLl_e_2;
    private LinearLayout mLl_e_3;
    private TabLayout mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
        mLl_a_1 = (LinearLayout) findViewById(R.id.ll_A_1);
        mLl_a_2 = (LinearLayout) findViewById(R.id.ll_A_2);
        mLl_a_3 = (LinearLayout) findViewById(R.id.ll_A_3);
        mLl_b_1 = (LinearLayout) findViewById(R.id.ll_B_1);
        mLl_b_2 = (LinearLayout) findViewById(R.id.ll_B_2);
        mLl_b_3 = (LinearLayout) findViewById(R.id.ll_B_3);
        mLl_c_1 = (LinearLayout) findViewById(R.id.ll_C_1);
        mLl_c_2 = (LinearLayout) findViewById(R.id.ll_C_2);
        mLl_c_3 = (LinearLayout) findViewById(R.id.ll_C_3);
        mLl_d_1 = (LinearLayout) findViewById(R.id.ll_D_1);
        mLl_d_2 = (LinearLayout) findViewById(R.id.ll_D_2);
        mLl_d_3 = (LinearLayout) findViewById(R.id.ll_D_3);
        mLl_e_1 = (LinearLayout) findViewById(R.id.ll_E_1);
        mLl_e_2 = (LinearLayout) findViewById(R.id.ll_E_2);
        mLl_e_3 = (LinearLayout) findViewById(R.id.ll_E_3);
        mTab = (TabLayout) findViewById(R.id.tab);
        // Only onTabSelected acts; tapping the tab that is already selected does not reload.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position p loads type p+1, so positions 0, 1 and 2 map to the three JSON
                // files.
                switch (tab.getPosition()) {
                    case 0:
                        getInfo(1);
                        break;
                    case 1:
                        getInfo(2);
                        break;
                    case 2:
                        getInfo(3);
                        break;
                    default:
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

    private void getInfo(int type) {
        String jsonName="";//解析的json名称
        switch (type){
            case 1:
                jsonName="广东冷热.json";
                break;
            case 2:
                jsonName="江西冷热.json";
                break;
            case 3:
                jsonName="11夺运金冷热.json";
                break;
            default:
                break;
        }
        // getJson reads the named file, and JsonToObject maps the text onto HotBean.
        String json = LocalJsonUtils.getJson(this, jsonName);
        HotBean bean = LocalJsonUtils.JsonToObject(json, HotBean.class);
        HotBean.ItemArrayBean items = bean.itemArray;

        // Every row is rebuilt, so no cells from the previously shown file remain.
        setViewInfo(items);
    }

    @Override
    protected void initData() {
        // Loads type 1, the same data as tab position 0.
        getInfo(1);
    }

    private void setViewInfo(HotBean.ItemArrayBean items) {
        // Each numberN must hold at least three inner lists, because get(0) to get(2) throw
        // IndexOutOfBoundsException otherwise; any extra lists are not shown.
        List<List<Integer>> number1 = items.number1;
        List<List<Integer>> number2 = items.number2;
        List<List<Integer>> number3 = items.number3;
        List<List<Integer>> number4 = items.number4;
        List<List<Integer>> number5 = items.number5;
        // The third argument is the row index, and setLLTextView turns it into a background
        // colour.
        setLLTextView(mLl_a_1, number1.get(0), 0);
        setLLTextView(mLl_a_2, number1.get(1), 1);
        setLLTextView(mLl_a_3, number1.get(2), 2);
        setLLTextView(mLl_b_1, number2.get(0), 0);
        setLLTextView(mLl_b_2, number2.get(1), 1);
        setLLTextView(mLl_b_3, number2.get(2), 2);
        setLLTextView(mLl_c_1, number3.get(0), 0);
        setLLTextView(mLl_c_2, number3.get(1), 1);
        setLLTextView(mLl_c_3, number3.get(2), 2);
        setLLTextView(mLl_d_1, number4.get(0), 0);
        setLLTextView(mLl_d_2, number4.get(1), 1);
        setLLTextView(mLl_d_3, number4.get(2), 2);
        setLLTextView(mLl_e_1, number5.get(0), 0);
        setLLTextView(mLl_e_2, number5.get(1), 1);
        setLLTextView(mLl_e_3, number5.get(2), 2);

    }

    private void setLLTextView(LinearLayout ll, List<Integer> integers, int position) {
        // Clearing first keeps the cells from piling up when the same row is filled again on a tab
        // change.
        ll.removeAllViews();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // One LayoutParams object is shared by all cells of the row; its 20-pixel left margin
        // spaces out the cells.
        lp.setMargins(20, 0, 0, 0);
        for (int i = 0; i < integers.size(); i++) {
            TextView textView = new TextView(this);
            // Width and height are in pixels, giving 60x60 cells, while the text size is in sp and
            // so follows the user's font scale.
            textView.setWidth(60);
            textView.setHeight(60);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setLayoutParams(lp);
            // Row 0 is red, row 1 orange2, row 2 title_text_color; any other position leaves the
            // default background.
            switch (position) {
                case 0:
                    textView.setBackgroundColor(getResources().getColor(R.color.red));
                    break;
                case 1:
                    textView.setBackgroundColor(getResources().getColor(R.color.orange2));
                    break;
                case 2:
                    textView.setBackgroundColor(getResources().getColor(R.color.title_text_color));
                    break;
                default:
                    break;
            }

            // integers.get(i) is an Integer, so String.valueOf(Object) is chosen, and a null entry
            // would show as "null".
            textView.setText(String.valueOf(integers.get(i)));
            ll.addView(textView);
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("冷热分析");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the left title closes this screen.
            case R.id.tv_title_left:
                finish();
                break;

            default:
                break;
        }
    }


}
