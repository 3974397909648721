package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * 11x5 draw history: each entry is one draw.
 */
public class HistoryInfoBean {

    /**
     * SingleAdapter parses every piece of number as an integer, so it may hold only
     * comma-separated integers.
     */
    public List<ItemArrayBean> itemArray;

    public static class ItemArrayBean {
        /** Draw number, e.g. "20261130-012". */
        public String issue;
        /** Drawn numbers, comma-separated, e.g. "03,07,01,09,05". */
        public String number;
        /** Draw time, e.g. "2026-11-30 09:10:00". */
        public String time;
    }
}
