/*
 * Backs a ListView with predictor rows from a list of GodBean.RowsBean or any subtype, which lets
 * God3Adapter reuse it unchanged. Each bind shows the same head art, the nickname, id and both
 * counts, and derives the hit rate from the counts as a percentage with at least two decimals.
 * Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.GodBean;

import java.text.NumberFormat;
import java.util.List;

/**
 * One row per predictor, like God2Adapter's: default head, name, id, prediction and hit counts,
 * and the hit rate computed from those counts.
 */
public class GodAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Wildcard type so subclasses can pass lists of RowsBean subtypes; the adapter only reads from
     * the list.
     */
    private List<? extends GodBean.RowsBean> items;

    public GodAdapter(Context context, List<? extends GodBean.RowsBean> items) {
        this.mContext = context;
        this.items = items;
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
            convertView = View.inflate(mContext, R.layout.item_god2, null);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.image);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.all_num = convertView.findViewById(R.id.all_num);
            holder.result_num = convertView.findViewById(R.id.result_num);
            holder.result_percent = convertView.findViewById(R.id.result_percent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GodBean.RowsBean rowsBean = items.get(position);
        // Every row gets the same mipmap; no per-row image is read.
        holder.image.setImageResource(R.mipmap.normal_head);
        holder.tv_name.setText(rowsBean.nickname);
        holder.tv_num.setText("编号:" + rowsBean.uid);
        holder.all_num.setText("预测次数:" + rowsBean.allnum);
        holder.result_num.setText("命中次数:" + rowsBean.hitnum);
        // A new formatter per bind, in the default locale's percent style.
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMinimumFractionDigits(2);
        // Both counts are strings that must parse as integers, or parseInt throws; the cast makes
        // this float division, so hitnum "3" over allnum "8" gives 0.375, formatted as 37.50%.
        float hitRate = (float) Integer.parseInt(rowsBean.hitnum) / Integer.parseInt(rowsBean.allnum);
        holder.result_percent.setText("命中率:" + nt.format(hitRate));
        return convertView;
    }

    static class ViewHolder {
        private ImageView image;
        private TextView tv_name;
        private TextView tv_num;
        private TextView all_num;
        private TextView result_num;
        private TextView result_percent;
    }
}
