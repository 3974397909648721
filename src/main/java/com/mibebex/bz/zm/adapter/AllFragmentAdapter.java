/*
 * Feeds an AdapterView one row per NamesBean.QgcBean: the item's name above one or two rows of
 * round number badges built in code. The int type given to the constructor picks one of four
 * colour sets for both the name background and every badge, and it holds for the whole list.
 * getView reuses recycled rows through a ViewHolder kept in the view tag. On every call it clears
 * both badge rows and rebuilds them from the item's num list.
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
import com.mibebex.bz.zm.bean.NamesBean;

import java.util.List;

public class AllFragmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<NamesBean.QgcBean> items;
    /**
     * Colour set from 1 to 4; any other value makes getView set no background on the name or the
     * badges.
     */
    private int type;

    public AllFragmentAdapter(Context context, List<NamesBean.QgcBean> items, int type) {
        this.mContext = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing here.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an id belongs to a place in the list, not to an item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A fresh row is inflated and its three views are looked up once; a recycled row gets them
        // back from the tag, which is why setTag has to stay in this first branch.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_fragment_all, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.ll = convertView.findViewById(R.id.ll);
            holder.ll2 = convertView.findViewById(R.id.ll2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NamesBean.QgcBean qgcBean = items.get(position);
        holder.tv_name.setText(qgcBean.name);
        // Picks the name background for the colour set; these come from mipmap resources, while
        // the badges below use drawable resources.
        switch (type) {
            case 1:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg));
                break;
            case 2:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg2));
                break;
            case 3:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg3));
                break;
            case 4:
                holder.tv_name.setBackground(mContext.getResources().getDrawable(R.mipmap.image_bg4));
                break;
        }
        List<String> num = qgcBean.num;
        // A recycled row still holds the badges of the item it last showed, so both rows are
        // emptied before new badges are added; without this the badges would pile up on every
        // scroll.
        holder.ll.removeAllViews();
        holder.ll2.removeAllViews();
        // Every badge in the row shares this one params object, which gives each a 10-pixel left
        // margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 0, 0);

        // Ten or more numbers are split over two rows
        if (num.size() >= 10) {
            // The first half, rounded down, goes to the top row and the rest to the second, e.g.
            // 11 numbers give 5 badges on top (indices 0 to 4) and 6 below (indices 5 to 10).
            int count = num.size() / 2;
            holder.ll2.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                TextView textView = new TextView(mContext);
                textView.setText(num.get(i));
                textView.setWidth(70);
                textView.setHeight(70);
                // The text is 12sp while width and height are raw pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                // Uses the same type-to-colour mapping as the name background, applied to each
                // badge.
                switch (type) {
                    case 1:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));
                        break;
                    case 2:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));
                        break;
                    case 3:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));
                        break;
                    case 4:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));
                        break;
                }
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
            // Starts where the first loop stopped, so no number is dropped or shown twice.
            for (int i = count; i < num.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(num.get(i));
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                switch (type) {
                    case 1:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));
                        break;
                    case 2:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));
                        break;
                    case 3:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));
                        break;
                    case 4:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));
                        break;
                }
                textView.setLayoutParams(lp);
                holder.ll2.addView(textView);
            }

        } else {
            // Fewer than ten numbers all go in the top row, e.g. 7 numbers give 7 badges in ll and
            // nothing is added to ll2.
            for (int i = 0; i < num.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(num.get(i));
                textView.setWidth(70);
                textView.setHeight(70);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                switch (type) {
                    case 1:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image1));
                        break;
                    case 2:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image2));
                        break;
                    case 3:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image3));
                        break;
                    case 4:
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.ball_image4));
                        break;
                }
                textView.setLayoutParams(lp);
                holder.ll.addView(textView);
            }
        }

        return convertView;
    }

    /**
     * Caches the views of one row, so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        private TextView tv_name;
        private LinearLayout ll, ll2;
    }
}
