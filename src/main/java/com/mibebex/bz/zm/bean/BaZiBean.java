package com.mibebex.bz.zm.bean;

/**
 * Answer of the birth-chart lookup (SecondFragment): result.horoscope is the text shown.
 * An answer without result leaves it null.
 */
public class BaZiBean {

    public ResultBean result;

    public static class ResultBean {
        /**
         * Read it through result, which may itself be null.
         */
        public String horoscope;
    }
}
