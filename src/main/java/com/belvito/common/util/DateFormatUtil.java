/*
 * Formats and parses times with a fresh SimpleDateFormat per call, so no formatter instance is
 * shared between threads. All conversions use the device's default time zone.
 */
package com.belvito.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */
public class DateFormatUtil {

    /**
     * 当前时间，用作文件名：yyyyMMddHHmmssSSS
     */
    public static String getCurTimeString() {
        // Produces 17 digits down to the millisecond, so calls within the same millisecond return
        // the same string.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（或 "yyyy-MM-dd HH:mm"、"yyyy-MM-dd"）转为毫秒时间戳，无法解析时为 0
     */
    public static long dateToStamp(String date) {
        if (date == null) {
            return 0;
        }
        // Longest pattern first. DateFormat.parse(String) ignores any text after what the pattern
        // consumes, so a shorter pattern tried first would silently drop the time part. Null or
        // unparseable input returns 0.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /**
     * 时长（毫秒）显示为 mm:ss；showHour 时为 HH:mm:ss
     */
    public static String getDurationString(long duration, boolean showHour) {
        // Negative durations count as 0. Example: 3,725,000 ms is 3725 s, shown as "01:02:05" with
        // hours and "62:05" without, since minutes are not wrapped at 60 in that form.
        long totalSeconds = Math.max(duration, 0) / 1000;
        long seconds = totalSeconds % 60;
        if (showHour) {
            long minutes = totalSeconds / 60 % 60;
            long hours = totalSeconds / 3600;
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        long minutes = totalSeconds / 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
