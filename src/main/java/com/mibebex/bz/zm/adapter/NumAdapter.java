/*
 * Backs a ListView of per-place frequency rows. Each bind sums the place's counts into big/small
 * and odd/even totals in one pass, then the type fixed at construction picks which pair of totals
 * the two text views show. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.NumBean;

import java.util.List;

/**
 * One row per place with two totals from its number counts: type 2 大 (6 to 10) and 小 (1 to 5),
 * type 3 单 (odd) and 双 (even); any other type leaves both empty.
 */
public class NumAdapter extends BaseAdapter {
    private Context mContext;
    private List<NumBean.ItemsBean> items;
    /**
     * Read on every bind; only 2 and 3 show totals.
     */
    private int type;

    public NumAdapter(Context context, List<NumBean.ItemsBean> items, int type) {
        this.mContext = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_num, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_first = convertView.findViewById(R.id.tv_first);
            holder.tv_second = convertView.findViewById(R.id.tv_second);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NumBean.ItemsBean bean = items.get(position);
        holder.tv_name.setText(bean.name);
        List<Integer> counts = bean.counts;
        // All four totals are computed whatever the type, though at most one pair is shown.
        int big = 0, small = 0, odd = 0, even = 0;
        // counts.get(i) belongs to number i + 1.
        for (int i = 0; i < counts.size(); i++) {
            int number = i + 1;
            int count = counts.get(i);
            // Index 0 is number 1, so indices 5 and up count as 大. Example: counts
            // [3,1,2,0,0,1,0,0,0,4] give 小 6, 大 5, 单 5 and 双 6.
            if (number > 5) {
                big += count;
            } else {
                small += count;
            }
            if (number % 2 != 0) {
                odd += count;
            } else {
                even += count;
            }
        }
        switch (type) {
            case 2:
                holder.tv_first.setText("大 " + big + "次");
                holder.tv_second.setText("小 " + small + "次");
                break;
            case 3:
                holder.tv_first.setText("单 " + odd + "次");
                holder.tv_second.setText("双 " + even + "次");
                break;
            // Clearing both texts keeps a recycled row from showing another place's totals.
            default:
                holder.tv_first.setText("");
                holder.tv_second.setText("");
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_first;
        private TextView tv_second;
    }
}
