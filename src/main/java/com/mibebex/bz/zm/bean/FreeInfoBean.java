package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * The current draw and the earlier ones, each with its two-sided results (size, parity) per
 * position, as FreeAdapter shows them.
 */
public class FreeInfoBean {

    public ItemArrayBean itemArray;

    public static class ItemArrayBean {
        /**
         * Gson matches fields by name, so these capitalised names must stay as the answer spells
         * them or they stay null.
         */
        public List<CurDataBean> CurData;
        public List<HisDataBean> HisData;

        public static class CurDataBean {
            public String DrawingDate;
            public String Result;
            public List<TwoSideBean> TwoSide;
        }

        public static class HisDataBean {
            public String DrawingDate;
            public String Result;
            public List<TwoSideBean> TwoSide;
        }

        /**
         * There is one entry per position, holding that position's result, parity and size.
         */
        public static class TwoSideBean {
            public String ResultStr;
            public String OddEven;
            public String BigSmall;
        }
    }
}
