/*
 * Formats a Calendar or Date as a string in a caller-given SimpleDateFormat pattern, returning
 * null for null input. The Calendar overload unwraps to a Date and delegates.
 */
package com.qm.sdk.ci.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static final String SIMPLE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";


    public static Calendar getCurrentDate() {
        return Calendar.getInstance();
    }

    public static String stringValueOf(Calendar c, String format) {
        if ( c == null )
            return null;
        return stringValueOf(c.getTime(), format);
    }

    public static String stringValueOf(Date date, String format) {
        if ( date == null )
            return null;
        // A new formatter is built per call because SimpleDateFormat is not thread-safe; a
        // malformed pattern throws IllegalArgumentException here.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

}
