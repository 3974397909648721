/*
 * Shows one row per 11x5 draw. getView re-spaces the comma-separated numbers and counts how many
 * of them are odd while building that text, so one pass gives both the number line and the ratio.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.HistoryInfoBean;

import java.util.List;

/**
 * Odd/even distribution: one row per 11x5 draw with its numbers and how many of them are odd and
 * how many even.
 */
public class SingleAdapter extends BaseAdapter {
    private Context mContext;
    private List<HistoryInfoBean.ItemArrayBean> items;

    public SingleAdapter(Context context, List<HistoryInfoBean.ItemArrayBean> items) {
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
            convertView = View.inflate(mContext, R.layout.item_single, null);
            holder = new ViewHolder();
            holder.tv_issue = convertView.findViewById(R.id.tv_issue);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_ratio = convertView.findViewById(R.id.tv_ratio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HistoryInfoBean.ItemArrayBean bean = items.get(position);
        // The issue goes between the two characters as given, so "20261130-012" shows as
        // 第20261130-012期.
        holder.tv_issue.setText("第" + bean.issue + "期");
        // Each part must read as an integer after trimming, because the loop parses every part;
        // Integer.parseInt reads "08" as 8.
        String[] split = bean.number.split(",");
        StringBuilder number = new StringBuilder();
        int odd = 0;
        for (int i = 0; i < split.length; i++) {
            String num = split[i].trim();
            // Two spaces go before every number but the first, so nothing leads or trails.
            if (i > 0) {
                number.append("  ");
            }
            number.append(num);
            if (Integer.parseInt(num) % 2 != 0) {
                odd++;
            }
        }
        holder.tv_number.setText(number.toString());
        // For "03,08,01,10,05" the odd numbers are 3, 1 and 5, so the ratio reads 奇偶比 3:2; the
        // even count is the number of parts minus the odd count.
        holder.tv_ratio.setText("奇偶比 " + odd + ":" + (split.length - odd));
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_issue;
        private TextView tv_number;
        private TextView tv_ratio;
    }
}
