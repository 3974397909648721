/*
 * Shows one row per BigHistoryBean.ItemsBean: a date and ten pairs of values, each pair read from
 * one comma-separated field of the item. getView reuses rows through a ViewHolder in the view tag.
 * It then fills the date, passes each of the ten fields with its two TextViews to setInfo, and
 * shades alternate rows.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.BigHistoryBean;

import java.util.List;

public class BigHistoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<BigHistoryBean.ItemsBean> items;

    public BigHistoryAdapter(Context context, List<BigHistoryBean.ItemsBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Inflating looks up all twenty-one TextViews and the root layout once; recycled rows
        // reuse them through the tag.
        if (convertView == null){
            convertView=View.inflate(mContext, R.layout.item_big_h,null);
            holder=new ViewHolder();
            holder.tv_date=convertView.findViewById(R.id.tv_date);
            holder.rootview=convertView.findViewById(R.id.rootview);
            holder.tv_1_1=convertView.findViewById(R.id.tv_1_1);
            holder.tv_2_1=convertView.findViewById(R.id.tv_2_1);
            holder.tv_3_1=convertView.findViewById(R.id.tv_3_1);
            holder.tv_4_1=convertView.findViewById(R.id.tv_4_1);
            holder.tv_5_1=convertView.findViewById(R.id.tv_5_1);
            holder.tv_6_1=convertView.findViewById(R.id.tv_6_1);
            holder.tv_7_1=convertView.findViewById(R.id.tv_7_1);
            holder.tv_8_1=convertView.findViewById(R.id.tv_8_1);
            holder.tv_9_1=convertView.findViewById(R.id.tv_9_1);
            holder.tv_10_1=convertView.findViewById(R.id.tv_10_1);
            holder.tv_1_2=convertView.findViewById(R.id.tv_1_2);
            holder.tv_2_2=convertView.findViewById(R.id.tv_2_2);
            holder.tv_3_2=convertView.findViewById(R.id.tv_3_2);
            holder.tv_4_2=convertView.findViewById(R.id.tv_4_2);
            holder.tv_5_2=convertView.findViewById(R.id.tv_5_2);
            holder.tv_6_2=convertView.findViewById(R.id.tv_6_2);
            holder.tv_7_2=convertView.findViewById(R.id.tv_7_2);
            holder.tv_8_2=convertView.findViewById(R.id.tv_8_2);
            holder.tv_9_2=convertView.findViewById(R.id.tv_9_2);
            holder.tv_10_2=convertView.findViewById(R.id.tv_10_2);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        BigHistoryBean.ItemsBean itemsBean = items.get(position);
        // Shows only the first ten characters of daytime; a shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        holder.tv_date.setText(itemsBean.daytime.substring(0,10));
        // The field number matches the row of TextViews: dotOne fills tv_1_1 and tv_1_2, and so on
        // up to dotTen filling tv_10_1 and tv_10_2.
        setInfo(itemsBean.dotOne,holder.tv_1_1,holder.tv_1_2);
        setInfo(itemsBean.dotTwo,holder.tv_2_1,holder.tv_2_2);
        setInfo(itemsBean.dotThree,holder.tv_3_1,holder.tv_3_2);
        setInfo(itemsBean.dotFour,holder.tv_4_1,holder.tv_4_2);
        setInfo(itemsBean.dotFive,holder.tv_5_1,holder.tv_5_2);
        setInfo(itemsBean.dotSix,holder.tv_6_1,holder.tv_6_2);
        setInfo(itemsBean.dotSeven,holder.tv_7_1,holder.tv_7_2);
        setInfo(itemsBean.dotEight,holder.tv_8_1,holder.tv_8_2);
        setInfo(itemsBean.dotNine,holder.tv_9_1,holder.tv_9_2);
        setInfo(itemsBean.dotTen,holder.tv_10_1,holder.tv_10_2);
        // Even positions get the _F5 colour and odd ones white. Both branches set a colour, so a
        // recycled row never keeps the shade of its old position.
        if (position%2==0){
            holder.rootview.setBackgroundColor(mContext.getResources().getColor(R.color._F5));
        }else {
            holder.rootview.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }
        return convertView;
    }
    /**
     * Splits on commas and shows the first part in tv1 and the second in tv2, e.g. "3,8" gives 3
     * and 8. Parts after the second are ignored, a value with no comma throws
     * ArrayIndexOutOfBoundsException, and a null dot throws NullPointerException.
     */
    private void setInfo(String dot, TextView tv1, TextView tv2){
        String[] split = dot.split(",");
        tv1.setText(split[0]);
        tv2.setText(split[1]);
    }

    /**
     * Holds the date, the ten first and ten second values of a row, and the root layout that takes
     * the row shade.
     */
    static   class ViewHolder{
        private TextView tv_date,tv_1_1,tv_2_1,tv_3_1,tv_4_1,tv_5_1,tv_6_1,tv_7_1,tv_8_1,tv_9_1,tv_10_1;
        private TextView tv_1_2,tv_2_2,tv_3_2,tv_4_2,tv_5_2,tv_6_2,tv_7_2,tv_8_2,tv_9_2,tv_10_2;
        private LinearLayout rootview;
    }
}
