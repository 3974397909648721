package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * A bundled reading list (算命.json, 算命2.json): items with an article id, a title and a text.
 */
public class SuanMingListBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String articleId;
        public String title;
        /**
         * This holds the whole text; the list row cuts it to one line.
         */
        public String text;
    }
}
