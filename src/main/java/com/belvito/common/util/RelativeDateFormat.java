/*
 * Turns a date into a short phrase for how long ago it was, picking the largest unit the elapsed
 * time reaches and truncating the count.
 */
package com.belvito.common.util;

import java.util.Date;

/**
 * 相对时间：刚刚、x分钟前、x小时前、x天前、x月前、x年前
 */
public class RelativeDateFormat {

    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    /**
     * Months and years are fixed spans of 30 and 365 days.
     */
    private static final long ONE_MONTH = 30 * ONE_DAY;
    private static final long ONE_YEAR = 365 * ONE_DAY;

    public static String format(Date date) {
        long delta = System.currentTimeMillis() - date.getTime();
        // A future date gives a negative delta and so also reads as 刚刚.
        if (delta < ONE_MINUTE) {
            return "刚刚";
        }
        if (delta < ONE_HOUR) {
            return delta / ONE_MINUTE + "分钟前";
        }
        if (delta < ONE_DAY) {
            return delta / ONE_HOUR + "小时前";
        }
        if (delta < ONE_MONTH) {
            return delta / ONE_DAY + "天前";
        }
        if (delta < ONE_YEAR) {
            // Example: 45 days is past ONE_MONTH, and 45 / 30 truncates to 1, giving 1月前.
            return delta / ONE_MONTH + "月前";
        }
        return delta / ONE_YEAR + "年前";
    }
}
