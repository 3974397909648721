package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * Ten-number draws (positions 1 to 10 in order) for the dragon/tiger and first-plus-second sums.
 */
public class LongHuBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        /** Draw number. */
        public String issue;
        /** The ten numbers in position order, comma-separated, e.g. "03,07,01,...". */
        public String number;
    }
}
