package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * god3.json: one row per predictor with prediction and hit counts (integer text).
 */
public class God3Bean {

    public List<RowsBean> rows;

    public static class RowsBean {
        public String nickname;
        public String uid;
        public String allnum;
        public String hitnum;
    }
}
