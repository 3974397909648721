package com.mibebex.bz.zm.bean;

/**
 * Answer of the couple-match lookup (ThirdFragment). The field names follow the service's
 * answer, spellings included (wonmanLuarTime, wonmanMarriage).
 */
public class HunYinBean {

    public ResultBean result;

    public static class ResultBean {
        public String marriageType;
        public String menLunar;
        public String menLunarTime;
        public String menMarriage;
        public String womanLunar;
        /**
         * Gson maps by field name, so correcting these spellings would leave the fields null.
         */
        public String wonmanLuarTime;
        public String wonmanMarriage;
    }
}
