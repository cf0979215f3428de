/*
 * Thin wrappers for formatting a Date with a pattern, comparing two strings with equals on the
 * second, and wrapping milliseconds in a Date.
 */
package com.cynemex.ai49_version2.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static boolean isSameText(String s1, String s2) {
        return s2.equals(s1);
    }

    public static Date toDate(long mss) throws ParseException {
        return new Date(mss);
    }
}
