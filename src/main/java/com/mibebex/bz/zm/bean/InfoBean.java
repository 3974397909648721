package com.mibebex.bz.zm.bean;

/**
 * Answer of the app backend's open check (FourthFragment): a code other than 100 closes the app.
 */
public class InfoBean {

    /**
     * Gson leaves this 0 when the answer has no code, which is not 100.
     */
    public int code;
}
