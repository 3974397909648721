/*
 * Feeds a list view with the latest draw of each lottery. getView fills a recycled row with the
 * name, the wrapped draw number, the draw time as given and the numbers re-spaced for reading.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.TotalInfoBean;

import java.util.List;

/**
 * One row per lottery: its name, draw number, draw time and the drawn numbers.
 */
public class TotalInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<TotalInfoBean.ItemsBean> items;

    public TotalInfoAdapter(Context context, List<TotalInfoBean.ItemsBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list stays empty until a list is handed in.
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
        // A row is inflated only when there is nothing to recycle; its four text views are then
        // kept in the holder tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_total, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_expect = convertView.findViewById(R.id.tv_expect);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_code = convertView.findViewById(R.id.tv_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TotalInfoBean.ItemsBean itemsBean = items.get(position);
        holder.tv_name.setText(itemsBean.name);
        // The draw number goes between 第 and 期 unchanged, e.g. "20261130-012" becomes
        // 第20261130-012期.
        holder.tv_expect.setText("第" + itemsBean.expect + "期");
        // The draw time is shown exactly as the text received, with no parsing or reformatting.
        holder.tv_time.setText(itemsBean.opentime);
        // "03,07,01" shows as "03  07  01".
        holder.tv_code.setText(itemsBean.opencode.replace(",", "  "));
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_expect;
        private TextView tv_time;
        private TextView tv_code;
    }
}
