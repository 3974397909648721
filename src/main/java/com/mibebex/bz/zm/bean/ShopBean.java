/*
 * Nested holder for nearby shops: info.list carries one entry per shop, and ShopAdapter shows each
 * entry's name, address and distance as text.
 */
package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * Nearby lottery shops.
 */
public class ShopBean {

    public InfoBean info;

    public static class InfoBean {
        public List<ListBean> list;

        public static class ListBean {
            public String name;
            public String address;
            public String distance;
        }
    }
}
