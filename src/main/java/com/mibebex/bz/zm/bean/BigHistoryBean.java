package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * Daily counts of a two-way result (龙/虎 or 单/双) for ten places; each dot is "a,b".
 */
public class BigHistoryBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        /** e.g. "2026-11-30 00:00:00"; the list shows its first ten characters. */
        public String daytime;
        /**
         * dotOne to dotTen are places one to ten in order. Each holds "a,b" as text, e.g. "12,8".
         */
        public String dotOne;
        public String dotTwo;
        public String dotThree;
        public String dotFour;
        public String dotFive;
        public String dotSix;
        public String dotSeven;
        public String dotEight;
        public String dotNine;
        public String dotTen;
    }
}
