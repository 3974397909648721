package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * Draw history of one lottery: each entry is one draw.
 */
public class AllInfoBean {

    /**
     * Gson leaves this null when the answer has no data field.
     */
    public List<DataBean> data;

    public static class DataBean {
        /** Draw number, e.g. "20261130-012". */
        public String expect;
        /** Drawn numbers, comma-separated, e.g. "03,07,01,09,05". */
        public String opencode;
        /** Draw time, e.g. "2026-11-30 09:10:00". */
        public String opentime;
    }
}
