package com.mibebex.bz.zm.adapter;

import android.content.Context;

import com.mibebex.bz.zm.bean.God3Bean;

import java.util.List;

/**
 * The rows of god3.json, shown as GodAdapter shows god.json's.
 */
public class God3Adapter extends GodAdapter {

    /**
     * This compiles only while God3Bean.RowsBean is a subtype of GodBean.RowsBean, as GodAdapter's
     * list requires.
     */
    public God3Adapter(Context context, List<God3Bean.RowsBean> items) {
        super(context, items);
    }
}
