/*
 * Parses each draw's comma-separated numbers into ints, then builds three texts from them: the
 * space-separated number line, the sum of the first two with its size and parity labels, and a
 * five-place comparison line. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.LongHuBean;

import java.util.List;

/**
 * One row per ten-number draw: its numbers, the sum of the first two places (above 11 is 大, odd
 * is 单) and, for places 1 to 5, 龙 when the place beats its mirror place (10 to 6), else 虎.
 */
public class LongHuAdapter extends BaseAdapter {
    private Context mContext;
    private List<LongHuBean.ItemsBean> items;

    public LongHuAdapter(Context context, List<LongHuBean.ItemsBean> items) {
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
            convertView = View.inflate(mContext, R.layout.item_longhu, null);
            holder = new ViewHolder();
            holder.tv_issue = convertView.findViewById(R.id.tv_issue);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_sum = convertView.findViewById(R.id.tv_sum);
            holder.tv_longhu = convertView.findViewById(R.id.tv_longhu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LongHuBean.ItemsBean bean = items.get(position);
        holder.tv_issue.setText("第" + bean.issue + "期");
        String[] split = bean.number.split(",");
        int[] nums = new int[split.length];
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            // Every piece must be a decimal integer after trimming; parseInt throws on anything
            // else, including an empty piece.
            nums[i] = Integer.parseInt(split[i].trim());
            if (i > 0) {
                number.append(" ");
            }
            number.append(split[i].trim());
        }
        holder.tv_number.setText(number.toString());
        // Needs at least two numbers. Example: 8 and 7 sum to 15, shown as 大 单; a sum of exactly
        // 11 counts as 小 because the test is strictly greater.
        int sum = nums[0] + nums[1];
        holder.tv_sum.setText("冠亚和 " + sum + " " + (sum > 11 ? "大" : "小") + " " + (sum % 2 != 0 ? "单" : "双"));
        StringBuilder longhu = new StringBuilder("龙虎");
        // Needs at least five numbers; with ten, index i is compared with index 9 - i, so the
        // first pairs with the tenth and the fifth with the sixth. A tie gives 虎.
        for (int i = 0; i < 5; i++) {
            longhu.append(" ").append(nums[i] > nums[nums.length - 1 - i] ? "龙" : "虎");
        }
        holder.tv_longhu.setText(longhu.toString());
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_issue;
        private TextView tv_number;
        private TextView tv_sum;
        private TextView tv_longhu;
    }
}
