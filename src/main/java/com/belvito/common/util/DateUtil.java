/*
 * Formats dates with Locale.CHINA in the device's default time zone. The array methods split a
 * formatted string on '-', so their parts keep leading zeros such as "03".
 */
package com.belvito.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 按 pattern 格式化日期
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 今天：yyyy-MM-dd
     */
    public static String getNowDateShort() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * 今天：yyyy.MM.dd
     */
    public static String getNowDate1() {
        return format(new Date(), "yyyy.MM.dd");
    }

    /**
     * 今天的 {年, 月, 日}
     */
    public static String[] getTodayDateTime3() {
        // Yields three parts: year, month and day.
        return format(new Date(), "yyyy-MM-dd").split("-");
    }

    /**
     * 现在的 {年, 月, 日, 时, 分}
     */
    public static String[] getTodayDateTime4() {
        // '-' separates every field, so the split yields five parts.
        return format(new Date(), "yyyy-MM-dd-HH-mm").split("-");
    }

    /**
     * 现在：yyyy-MM-dd HH:mm
     */
    public static String getTodayDateTime5() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }
}
