package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * Hot and cold numbers for five positions: each numberN holds three lists, the hot, the warm and
 * the cold numbers of position N.
 */
public class HotBean {

    public ItemArrayBean itemArray;

    public static class ItemArrayBean {
        /**
         * Index 0 holds the hot numbers, 1 the warm and 2 the cold, e.g. number1.get(2) is
         * position 1's cold numbers.
         */
        public List<List<Integer>> number1;
        public List<List<Integer>> number2;
        public List<List<Integer>> number3;
        public List<List<Integer>> number4;
        public List<List<Integer>> number5;
    }
}
