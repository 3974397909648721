package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * god.json: one row per predictor with prediction and hit counts (integer text).
 */
public class GodBean {

    public List<RowsBean> rows;

    public static class RowsBean {
        public String nickname;
        public String uid;
        /**
         * Both counts are text, with hitnum out of allnum, e.g. 6 of 10.
         */
        public String allnum;
        public String hitnum;
    }
}
