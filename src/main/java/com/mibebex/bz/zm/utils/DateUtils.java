/*
 * Formats a date with any SimpleDateFormat pattern in the device's default locale, building a new
 * formatter on every call.
 */
package com.mibebex.bz.zm.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getDateToString2(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
