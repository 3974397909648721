package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * For each place, how often each number 1 to 10 was drawn there: counts.get(i) is number i + 1.
 */
public class NumBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        /** e.g. "冠军". */
        public String name;
        /**
         * counts.get(0) is number 1 and counts.get(9) is number 10.
         */
        public List<Integer> counts;
    }
}
