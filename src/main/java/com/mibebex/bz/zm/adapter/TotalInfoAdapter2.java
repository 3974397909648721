/*
 * Feeds a list view with a draw's prize levels. Each recycled row shows the level as given and
 * adds the Chinese units to the winner count and to the prize.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.TotalInfoBean2;

import java.util.List;

/**
 * One row per prize level: the level, its winner count and its prize.
 */
public class TotalInfoAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<TotalInfoBean2.ItemsBean> items;

    public TotalInfoAdapter2(Context context, List<TotalInfoBean2.ItemsBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
        // The row is inflated once; reused rows get their three text views from the holder tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_total2, null);
            holder = new ViewHolder();
            holder.tv_level = convertView.findViewById(R.id.tv_level);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.tv_money = convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TotalInfoBean2.ItemsBean itemsBean = items.get(position);
        holder.tv_level.setText(itemsBean.level);
        // The count and prize are joined as text, so count "12" shows as 12注 and money "5000" as
        // 5000元; no number formatting happens.
        holder.tv_count.setText(itemsBean.count + "注");
        holder.tv_money.setText(itemsBean.money + "元");
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_level;
        private TextView tv_count;
        private TextView tv_money;
    }
}
