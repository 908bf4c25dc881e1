/*
 * Formats millisecond timestamps relative to the device clock and default time zone.
 * friendly_time5 first tries minute and hour offsets for times earlier today. Otherwise it
 * compares calendar dates to choose a yesterday label, a same-year date or a full date, using
 * fixed Chinese labels and patterns.
 */
package com.belvito.common.notice.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具，时间戳单位为毫秒
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 时间戳是否在今天
     */
    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Compares the calendar year and day-of-year rather than a 24-hour window, so 23:59
        // yesterday is not counted as today even one minute later.
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 友好的时间显示：刚刚、x分钟前、x小时前（今天内）、昨天 HH:mm、同年 MM-dd HH:mm、其他 yyyy-MM-dd HH:mm
     */
    public static String friendly_time5(long time) {
        long diff = System.currentTimeMillis() - time;
        if (isToday(time)) {
            // A timestamp later than now gives a negative diff and so also lands here.
            if (diff < MINUTE) {
                return "刚刚";
            }
            if (diff < HOUR) {
                // Integer division floors: a diff of 150000 ms (2.5 minutes) shows 2分钟前.
                return diff / MINUTE + "分钟前";
            }
            if (diff > 0) {
                // For example, a diff of 5400000 ms (90 minutes) shows 1小时前.
                return diff / HOUR + "小时前";
            }
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls the year back on 1 January, so the comparison below still matches 31
        // December of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        Date date = new Date(time);
        if (yesterday.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (Calendar.getInstance().get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
