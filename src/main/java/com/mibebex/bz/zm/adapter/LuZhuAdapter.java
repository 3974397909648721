/*
 * Backs a ListView of road-chart rows, each a title and a list of result strings. Every bind
 * clears the bead row and creates one fixed-size label per result, colored by its text, so the row
 * reflects only the current item even when the view is recycled. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.LuZhuBean;

import java.util.List;

/**
 * One row per road chart: its title over a row of beads, one bead a result in draw order; 大 and
 * 单 beads are red, the others blue.
 */
public class LuZhuAdapter extends BaseAdapter {
    private Context mContext;
    private List<LuZhuBean.ItemArrayBean> items;

    public LuZhuAdapter(Context context, List<LuZhuBean.ItemArrayBean> items) {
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
            convertView = View.inflate(mContext, R.layout.item_luzhu, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LuZhuBean.ItemArrayBean bean = items.get(position);
        holder.tv_title.setText(bean.title);
        // Needed because rows are recycled; without it a reused row would keep the previous
        // chart's beads and append the new ones after them.
        holder.ll.removeAllViews();
        float density = mContext.getResources().getDisplayMetrics().density;
        // 20dp squares; at density 3.0 a bead is 60 px wide and high with a 6 px left margin, and
        // one LayoutParams is shared by every bead in the row.
        int size = (int) (20 * density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins((int) (2 * density), 0, 0, 0);
        List<String> data = bean.data;
        // data must be non-null; an empty list leaves the title with no beads.
        for (int i = 0; i < data.size(); i++) {
            String result = data.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(result);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            // Only the exact texts "大" and "单" get red; every other text gets the title color.
            if ("大".equals(result) || "单".equals(result)) {
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.red));
            } else {
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.title_text_color));
            }
            textView.setLayoutParams(lp);
            holder.ll.addView(textView);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_title;
        private LinearLayout ll;
    }
}
