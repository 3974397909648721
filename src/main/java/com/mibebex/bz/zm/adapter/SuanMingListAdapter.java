/*
 * Feeds a list view with bundled reading items. Each row takes its item's title and text as given,
 * through the same holder-recycling pattern as the other adapters.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.SuanMingListBean;

import java.util.List;

/**
 * One row per article: its title and the start of its text on one line.
 */
public class SuanMingListAdapter extends BaseAdapter {
    private Context mContext;
    private List<SuanMingListBean.ItemsBean> items;

    public SuanMingListAdapter(Context context, List<SuanMingListBean.ItemsBean> items) {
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
        // The row is inflated only when there is no view to reuse; the holder tag saves both
        // lookups on reuse.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_suanming, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_text = convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Items are shown in list order, and the position is also the row id.
        SuanMingListBean.ItemsBean itemsBean = items.get(position);
        holder.tv_title.setText(itemsBean.title);
        // The layout keeps the text to one line, ending in "...".
        holder.tv_text.setText(itemsBean.text);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_title;
        private TextView tv_text;
    }
}
