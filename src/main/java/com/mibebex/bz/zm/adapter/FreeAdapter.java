/*
 * Lists one current draw followed by its past draws, taking the current one from the first element
 * of curItem and the past ones from hisItem. Both kinds of row use the same layout: a date, the
 * result, and a five-by-three grid filled from the first five TwoSide entries. Position 0 is the
 * current draw and any later position p is hisItem element p - 1; getItem and getView both rely on
 * that mapping. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.mibebex.bz.zm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.bean.FreeInfoBean;

import java.util.List;

public class FreeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Only its first element is ever read.
     */
    private List<FreeInfoBean.ItemArrayBean.CurDataBean> curItem;
    /**
     * Past draws, shown after the current one in list order.
     */
    private List<FreeInfoBean.ItemArrayBean.HisDataBean> hisItem;

    public FreeAdapter( Context context, List<FreeInfoBean.ItemArrayBean.CurDataBean> curData, List<FreeInfoBean.ItemArrayBean.HisDataBean> hisData) {
        this.mContext = context;
        this.curItem = curData;
        this.hisItem = hisData;
    }

    @Override
    public int getCount() {
        // One row for the current draw, as getItem and getView only ever use curItem.get(0), then
        // the history; with no current draw the list is empty. A null hisItem throws here even
        // when curItem is set.
        return curItem != null && !curItem.isEmpty() ? 1 + hisItem.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the current draw; any later position is offset by one into the history,
        // e.g. position 3 returns hisItem element 2.
        return position == 0 ? curItem.get(position) : hisItem.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A fresh row looks up all seventeen TextViews once; a recycled row takes them from the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_free, null);
            holder = new ViewHolder();
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_result = convertView.findViewById(R.id.tv_result);
            holder.tv_left = convertView.findViewById(R.id.tv_left);
            holder.tv_left2 = convertView.findViewById(R.id.tv_left2);
            holder.tv_left3 = convertView.findViewById(R.id.tv_left3);
            holder.tv_left4 = convertView.findViewById(R.id.tv_left4);
            holder.tv_left5 = convertView.findViewById(R.id.tv_left5);
            holder.tv_mid = convertView.findViewById(R.id.tv_mid);
            holder.tv_mid2 = convertView.findViewById(R.id.tv_mid2);
            holder.tv_mid3 = convertView.findViewById(R.id.tv_mid3);
            holder.tv_mid4 = convertView.findViewById(R.id.tv_mid4);
            holder.tv_mid5 = convertView.findViewById(R.id.tv_mid5);
            holder.tv_right = convertView.findViewById(R.id.tv_right);
            holder.tv_right2 = convertView.findViewById(R.id.tv_right2);
            holder.tv_right3 = convertView.findViewById(R.id.tv_right3);
            holder.tv_right4 = convertView.findViewById(R.id.tv_right4);
            holder.tv_right5 = convertView.findViewById(R.id.tv_right5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The current draw's Result is shown as stored, while a past draw's Result is reformatted
        // below.
        if (position == 0) {
            FreeInfoBean.ItemArrayBean.CurDataBean curDataBean = curItem.get(0);
            holder.tv_num.setText(curDataBean.DrawingDate);
            holder.tv_result.setText(curDataBean.Result);
            // Each TwoSide entry i fills one line of the grid: its ResultStr on the left, OddEven
            // in the middle and BigSmall on the right. Fewer than five entries make get throw
            // IndexOutOfBoundsException.
            holder.tv_left.setText(curDataBean.TwoSide.get(0).ResultStr);
            holder.tv_left2.setText(curDataBean.TwoSide.get(1).ResultStr);
            holder.tv_left3.setText(curDataBean.TwoSide.get(2).ResultStr);
            holder.tv_left4.setText(curDataBean.TwoSide.get(3).ResultStr);
            holder.tv_left5.setText(curDataBean.TwoSide.get(4).ResultStr);
            holder.tv_mid.setText(curDataBean.TwoSide.get(0).OddEven);
            holder.tv_mid2.setText(curDataBean.TwoSide.get(1).OddEven);
            holder.tv_mid3.setText(curDataBean.TwoSide.get(2).OddEven);
            holder.tv_mid4.setText(curDataBean.TwoSide.get(3).OddEven);
            holder.tv_mid5.setText(curDataBean.TwoSide.get(4).OddEven);
            holder.tv_right.setText(curDataBean.TwoSide.get(0).BigSmall);
            holder.tv_right2.setText(curDataBean.TwoSide.get(1).BigSmall);
            holder.tv_right3.setText(curDataBean.TwoSide.get(2).BigSmall);
            holder.tv_right4.setText(curDataBean.TwoSide.get(3).BigSmall);
            holder.tv_right5.setText(curDataBean.TwoSide.get(4).BigSmall);
        } else {
            // Position 1 reads history index 0, so the history rows start right after the current
            // draw.
            FreeInfoBean.ItemArrayBean.HisDataBean hisDataBean = hisItem.get(position-1);
            holder.tv_num.setText(hisDataBean.DrawingDate);
            // The past result must hold at least five comma-separated parts, or indexing throws
            // ArrayIndexOutOfBoundsException. The first five are joined with two spaces, e.g.
            // "1,2,3,4,5" shows as "1  2  3  4  5", and any sixth part is dropped.
            String[] result = hisDataBean.Result.split(",");
            holder.tv_result.setText(result[0]+"  "+result[1]+"  "+result[2]+"  "+result[3]+"  "+result[4]);
            // Uses the same grid filling as the current draw, so the columns line up between the
            // two kinds of row.
            holder.tv_left.setText(hisDataBean.TwoSide.get(0).ResultStr);
            holder.tv_left2.setText(hisDataBean.TwoSide.get(1).ResultStr);
            holder.tv_left3.setText(hisDataBean.TwoSide.get(2).ResultStr);
            holder.tv_left4.setText(hisDataBean.TwoSide.get(3).ResultStr);
            holder.tv_left5.setText(hisDataBean.TwoSide.get(4).ResultStr);
            holder.tv_mid.setText(hisDataBean.TwoSide.get(0).OddEven);
            holder.tv_mid2.setText(hisDataBean.TwoSide.get(1).OddEven);
            holder.tv_mid3.setText(hisDataBean.TwoSide.get(2).OddEven);
            holder.tv_mid4.setText(hisDataBean.TwoSide.get(3).OddEven);
            holder.tv_mid5.setText(hisDataBean.TwoSide.get(4).OddEven);
            holder.tv_right.setText(hisDataBean.TwoSide.get(0).BigSmall);
            holder.tv_right2.setText(hisDataBean.TwoSide.get(1).BigSmall);
            holder.tv_right3.setText(hisDataBean.TwoSide.get(2).BigSmall);
            holder.tv_right4.setText(hisDataBean.TwoSide.get(3).BigSmall);
            holder.tv_right5.setText(hisDataBean.TwoSide.get(4).BigSmall);
        }

        return convertView;
    }

    /**
     * Two header views and a grid of three columns (left, mid, right) with five lines each,
     * numbered 1 to 5, where line i shows TwoSide entry i - 1.
     */
    static class ViewHolder {
        private TextView tv_num, tv_result;
        private TextView tv_left, tv_left2, tv_left3, tv_left4, tv_left5;
        private TextView tv_mid, tv_mid2, tv_mid3, tv_mid4, tv_mid5;
        private TextView tv_right, tv_right2, tv_right3, tv_right4, tv_right5;
    }
}
