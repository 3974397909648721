/*
 * Backs a ListView of per-place bar charts. Each bind clears the row container, finds the largest
 * count, then adds one horizontal line per count holding the number label, a bar scaled against
 * that maximum, and the count itself. Rows are recycled through a ViewHolder, and the clearing
 * keeps a reused row from holding on to old lines.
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
import com.mibebex.bz.zm.bean.NumBean;

import java.util.List;

/**
 * One row per place: a bar for each number 1 to 10, its width following how often that number
 * was drawn there (the largest count gets the full width), with the count beside it.
 */
public class NumBarChartAdapter extends BaseAdapter {
    private Context mContext;
    private List<NumBean.ItemsBean> items;

    public NumBarChartAdapter(Context context, List<NumBean.ItemsBean> items) {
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
            convertView = View.inflate(mContext, R.layout.item_num_bar, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NumBean.ItemsBean bean = items.get(position);
        holder.tv_name.setText(bean.name);
        holder.ll.removeAllViews();
        List<Integer> counts = bean.counts;
        // Starting at 0 means an empty or all-zero list leaves max at 0, which the bar-width
        // expression checks for.
        int max = 0;
        for (int i = 0; i < counts.size(); i++) {
            max = Math.max(max, counts.get(i));
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        // The width the largest count reaches; at density 2.0 that is 400 px.
        int fullWidth = (int) (200 * density);
        for (int i = 0; i < counts.size(); i++) {
            int count = counts.get(i);
            LinearLayout line = new LinearLayout(mContext);
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setGravity(Gravity.CENTER_VERTICAL);

            TextView tvNumber = new TextView(mContext);
            // Labels are 1-based: the count at index i belongs to number i + 1.
            tvNumber.setText(String.valueOf(i + 1));
            tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_black));
            // A fixed 24dp label width makes every bar in the row start at the same x position.
            tvNumber.setLayoutParams(new LinearLayout.LayoutParams((int) (24 * density),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            line.addView(tvNumber);

            View bar = new View(mContext);
            bar.setBackgroundColor(mContext.getResources().getColor(R.color.title_text_color));
            // Integer math multiplies before dividing to keep precision: count 3 with max 8 and a
            // 400 px full width gives 3 * 400 / 8 = 150 px. When max is 0 every bar is 0 wide
            // instead of dividing by zero.
            bar.setLayoutParams(new LinearLayout.LayoutParams(max > 0 ? count * fullWidth / max : 0,
                    (int) (10 * density)));
            line.addView(bar);

            TextView tvCount = new TextView(mContext);
            tvCount.setText(String.valueOf(count));
            tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvCount.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvCount.setPadding((int) (4 * density), 0, 0, 0);
            line.addView(tvCount);

            holder.ll.addView(line);
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private LinearLayout ll;
    }
}
