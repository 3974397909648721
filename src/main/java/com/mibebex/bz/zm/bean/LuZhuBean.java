package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * Road charts: each entry names one chart and holds its results in draw order.
 */
public class LuZhuBean {

    public List<ItemArrayBean> itemArray;

    public static class ItemArrayBean {
        /** e.g. "第一球 大小". */
        public String title;
        /** One result a draw, oldest first, e.g. "大", "小", "单", "双". */
        public List<String> data;
    }
}
