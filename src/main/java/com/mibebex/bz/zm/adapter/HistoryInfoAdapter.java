/*
 * Binds 11x5 history entries into the same row layout AllDetailAdapter uses, reading issue, time
 * and number fields instead. Ball drawing goes through AllDetailAdapter.showBalls with the 11x5
 * ball fixed, so this adapter holds no kind of its own. Rows are recycled via a ViewHolder kept in
 * the view tag.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.HistoryInfoBean;

import java.util.List;

/**
 * One row per 11x5 draw: draw number, draw time and the drawn numbers as balls.
 */
public class HistoryInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<HistoryInfoBean.ItemArrayBean> items;

    public HistoryInfoAdapter(Context context, List<HistoryInfoBean.ItemArrayBean> items) {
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
            convertView = View.inflate(mContext, R.layout.item_all_detail, null);
            holder = new ViewHolder();
            // The layout's ids are the detail row's; the tv_expect view holds the issue here.
            holder.tv_issue = convertView.findViewById(R.id.tv_expect);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HistoryInfoBean.ItemArrayBean bean = items.get(position);
        holder.tv_issue.setText("第" + bean.issue + "期");
        holder.tv_time.setText(bean.time);
        // showBalls clears the row's old balls first, so recycled rows do not pile up views.
        AllDetailAdapter.showBalls(mContext, holder.ll, bean.number, R.drawable.ball_11x5);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_issue;
        private TextView tv_time;
        private LinearLayout ll;
    }
}
