/*
 * Feeds a list view with shops. getCount takes the row count from the list given to the
 * constructor, and getView fills one recycled row per position from that list's entry.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.ShopBean;

import java.util.List;

/**
 * One row per shop: name, address and distance.
 */
public class ShopAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShopBean.InfoBean.ListBean> items;

    public ShopAdapter(Context context, List<ShopBean.InfoBean.ListBean> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so nothing is drawn.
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
        // A fresh row is inflated once, and its three text views are kept in a holder stored as
        // the tag, so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_shop, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_distance = convertView.findViewById(R.id.tv_distance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopBean.InfoBean.ListBean bean = items.get(position);
        holder.tv_name.setText(bean.name);
        holder.tv_address.setText(bean.address);
        // The distance is shown exactly as the text it arrived in, with no unit added.
        holder.tv_distance.setText(bean.distance);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_address;
        private TextView tv_distance;
    }
}
