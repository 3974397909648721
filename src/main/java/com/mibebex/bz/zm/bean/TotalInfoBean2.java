package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * totalinfo2.json: the prize levels of a draw, each with its winner count and prize.
 */
public class TotalInfoBean2 {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String level;
        /**
         * count and money are text; TotalInfoAdapter2 appends 注 and 元 to them.
         */
        public String count;
        public String money;
    }
}
