package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * Missing and appearance counts for each of ten places: list1 for the odd numbers, list2 for the
 * even numbers. Counts are numeric text.
 */
public class BigMissBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        /**
         * list1 and list2 have one entry per place. The counts are text and need parsing before
         * any arithmetic.
         */
        public List<List1Bean> list1;
        public List<List2Bean> list2;

        public static class List1Bean {
            public String missingCount;
            public String appearCount;
        }

        public static class List2Bean {
            public String missingCount;
            public String appearCount;
        }
    }
}
