package com.mibebex.bz.zm.bean;

import java.util.List;

/**
 * names.json: the lotteries of the four groups (qgc, gpc, dpc, jwc), each with its code and its
 * latest numbers.
 */
public class NamesBean {

    /**
     * The four groups share QgcBean. Gson leaves a group null when its key is absent.
     */
    public List<QgcBean> qgc;
    public List<QgcBean> gpc;
    public List<QgcBean> dpc;
    public List<QgcBean> jwc;

    public static class QgcBean {
        public String name;
        /**
         * The lottery's code; DetailActivity opens the asset named after it.
         */
        public String type;
        /**
         * These are the latest numbers, as text.
         */
        public List<String> num;
    }
}
