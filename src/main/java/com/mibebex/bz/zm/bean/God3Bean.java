package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * god3.json: rows shaped as god.json's.
 */
public class God3Bean {

    public List<RowsBean> rows;

    /**
     * This extends GodBean.RowsBean, so these rows carry the same fields and fit code written for
     * god.json rows.
     */
    public static class RowsBean extends GodBean.RowsBean {
    }
}
