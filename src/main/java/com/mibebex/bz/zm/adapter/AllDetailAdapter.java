/*
 * Backs a ListView with draw records: each row shows the draw number, time and the comma-separated
 * opening code as round labels. getView recycles rows through a ViewHolder stored as the view tag,
 * and showBalls rebuilds the ball row on each bind, so a reused row never keeps a previous draw's
 * balls. The static showBalls is shared with HistoryInfoAdapter, which passes its own drawable
 * instead of getBall's.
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
import com.mibebex.bz.zm.bean.AllInfoBean;

import java.util.List;

/**
 * One row per draw: draw number, draw time and the drawn numbers as balls; the kind ("ssc",
 * "kuai10", "11x5") picks the ball art, any other kind draws the numbers without a ball.
 */
public class AllDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<AllInfoBean.DataBean> items;
    /**
     * Compared with equals in getBall; only "ssc", "kuai10" and "11x5" select ball art.
     */
    private String kind;

    public AllDetailAdapter(Context context, List<AllInfoBean.DataBean> items, String kind) {
        this.mContext = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view instead of an exception.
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
        // A null convertView means there is no row to reuse: inflate one and cache its child views
        // in a holder so later binds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_all_detail, null);
            holder = new ViewHolder();
            holder.tv_expect = convertView.findViewById(R.id.tv_expect);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllInfoBean.DataBean dataBean = items.get(position);
        // Example: expect 123 is shown as "第123期".
        holder.tv_expect.setText("第" + dataBean.expect + "期");
        holder.tv_time.setText(dataBean.opentime);
        showBalls(mContext, holder.ll, dataBean.opencode, getBall());
        return convertView;
    }

    /**
     * Puts one ball per comma-separated number into the row, replacing the balls a recycled row
     * still holds.
     */
    static void showBalls(Context context, LinearLayout ll, String numbers, int ball) {
        ll.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        // A 28dp square converted to pixels; at density 2.0 each ball is 56 px wide and high with
        // an 8 px left margin.
        int size = (int) (28 * density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        // One LayoutParams object is shared by every ball in the row.
        lp.setMargins((int) (4 * density), 0, 0, 0);
        // Example: "01, 05,10" gives three balls "01", "05" and "10" because each piece is
        // trimmed; an empty string still yields one empty ball.
        for (String number : numbers.split(",")) {
            TextView textView = new TextView(context);
            textView.setText(number.trim());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            // A resource id of 0 removes the background, which is how an unknown kind falls back
            // to plain numbers.
            textView.setBackgroundResource(ball);
            textView.setLayoutParams(lp);
            ll.addView(textView);
        }
    }

    /**
     * The ball art for this adapter's kind; 0 (no background) for an unknown kind.
     */
    private int getBall() {
        if ("ssc".equals(kind)) {
            return R.drawable.ball_ssc;
        } else if ("kuai10".equals(kind)) {
            return R.drawable.ball_kuai10;
        } else if ("11x5".equals(kind)) {
            return R.drawable.ball_11x5;
        }
        return 0;
    }

    static class ViewHolder {
        private TextView tv_expect;
        private TextView tv_time;
        private LinearLayout ll;
    }
}
