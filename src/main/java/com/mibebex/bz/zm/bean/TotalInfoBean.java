package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * totalinfo.json: the latest draw of each lottery.
 */
public class TotalInfoBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String name;
        public String expect;
        /**
         * This is comma-separated. TotalInfoAdapter shows it with two spaces and throws if it is
         * null.
         */
        public String opencode;
        public String opentime;
    }
}
