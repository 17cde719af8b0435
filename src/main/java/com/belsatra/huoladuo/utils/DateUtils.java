/*
 * Formats epoch milliseconds with a caller-supplied pattern, and rewrites compact year-month-day
 * strings into another pattern.
 */
package com.belsatra.huoladuo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getDate2String(long time, String formatter) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(formatter, Locale.getDefault());
        return sdf.format(date);
    }

    public static String dateConvertion(String str, String format) {
        String strdate = "";
        try {
            // Input must be eight-digit yyyyMMdd; on a ParseException the method returns an empty
            // string instead of throwing.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            Date date = inputFormat.parse(str);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            strdate = simpleDateFormat.format(date);
        } catch (ParseException e) {

        }
        return strdate;
    }
}
