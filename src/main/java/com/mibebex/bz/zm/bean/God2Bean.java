package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * god2.json: one row per predictor with prediction and hit counts (integer text) and an avatar
 * path ("" for the default head).
 */
public class God2Bean {

    public List<RowsBean> rows;

    public static class RowsBean {
        public String nickname;
        public String uid;
        /**
         * allnum and hitnum are text; parse them before computing a rate, e.g. 8 hits of 20 is
         * 40%.
         */
        public String allnum;
        public String hitnum;
        public String imageUrl;
    }
}
