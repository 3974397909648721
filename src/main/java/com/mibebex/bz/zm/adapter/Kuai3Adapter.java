/*
 * Backs an adapter view of region entries given as plain strings. Each bind shows the text before
 * the first "-" and an icon chosen by the type passed at construction, which is the same for every
 * cell. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;

import java.util.List;

/**
 * One cell per region: its icon, picked by type ("1" 11选5, "3" 快乐十分), and the name before "-"
 * of its "name-code" entry.
 */
public class Kuai3Adapter extends BaseAdapter {
    private Context mContext;
    private List<String> items;
    private String type;

    public Kuai3Adapter(Context context, List<String> items, String type) {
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
            convertView = View.inflate(mContext, R.layout.item_kuai3, null);
            holder = new ViewHolder();
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: "北京-bj11x5" shows "北京"; a string with no "-" is shown whole, since split then
        // returns it as the only piece.
        holder.tv_name.setText(items.get(position).split("-")[0]);
        // Any type other than "1" or "3" sets no icon, and because the type is shared by every
        // cell, each icon view stays as inflated.
        if ("1".equals(type)) {
            holder.iv_icon.setImageResource(R.drawable.icon_11x5);
        } else if ("3".equals(type)) {
            holder.iv_icon.setImageResource(R.drawable.icon_kuai10);
        }
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
    }
}
