/*
 * Converts between timestamps, date strings and Date objects using SimpleDateFormat. String
 * timestamps go through NumberUtils.string2Long, and the timestamp overloads funnel into
 * format(Date, String). The parsing methods expect input in "yyyy-MM-dd HH:mm:ss" and return "" or
 * 0 when parsing fails. Each call builds its own formatter, so no formatter state is shared
 * between calls.
 */
package com.belvito.common.notice.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * 将一个 Date 格式化为日期/时间字符串
     *
     * @param date
     * @param format 格式
     * @return 返回日期格式字符串
     */
    public static String format(Date date, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    }

    /**
     * 将一个时间戳，转化成时间字符串，默认是秒
     *
     * @param template  模版字符串
     * @param timeStamp 时间戳
     * @return 时间字符串
     */
    public static String format(String timeStamp, String template) {
        // Seconds are the default unit, so "120" becomes 120000 milliseconds before formatting.
        return format(timeStamp, template, TimeUnit.SECONDS);
    }

    /**
     * 将一个时间戳，转化成时间字符串，单位为秒时换算成毫秒，否则按毫秒处理
     *
     * @param template  模版字符串
     * @param timeStamp 时间戳
     * @return 时间字符串
     */
    public static String format(String timeStamp, String template, TimeUnit timeUnit) {
        long time = NumberUtils.string2Long(timeStamp);
        // Only SECONDS is scaled by 1000; any other unit, MINUTES included, is passed through as
        // milliseconds unchanged.
        if (timeUnit == TimeUnit.SECONDS) {
            time = time * 1000;
        }
        return format(new Date(time), template);
    }

    public static String getYearMonthDay() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * The pattern stops at minutes, so the result is a 12-digit run of year, month, day, hour and
     * minute with no separators.
     */
    public static String getYearMonthDaySS() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmm");
        return sf.format(new Date(System.currentTimeMillis()));
    }


    /**
     * 将时间字符串转换成 年月日或者时分秒等形式
     *
     * @param dateStr  时间字符串
     * @param template 返回的日期时间字符串模版
     * @return 模版字符串
     */
    public static String getDate(String dateStr, String template) {
        // Null or empty input returns "" before any parsing is attempted.
        if (TextUtils.isEmpty(dateStr))
            return "";
        // The input must match this fixed pattern; the parsed Date is then re-rendered with the
        // caller's template, and a mismatch is printed and yields "".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = format.parse(dateStr);
            return format(date, template);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将毫秒时间戳按模版格式化
     *
     * @param timeStampString
     * @param dateTemplate
     * @return 格式化后的时间字符串
     */
    public static String getStringDate(String timeStampString, String dateTemplate) {
        // Unlike format(String, String), the value is taken as milliseconds with no scaling.
        long timeStamp = NumberUtils.string2Long(timeStampString);
        Date date = new Date(timeStamp);
        SimpleDateFormat sf = new SimpleDateFormat(dateTemplate);
        return sf.format(date);
    }

    /**
     * 获取当前时间戳
     *
     * @return 当前时间戳
     */
    public static long currentTime() {
        Date date = new Date();
        return date.getTime();
    }

    /**
     * 日期转换为时间戳
     *
     * @param time 时间字符串
     * @return 时间戳
     */
    public static long dateToStamp(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = format.parse(time);
            // On success this is milliseconds since the epoch; a parse failure also gives 0, which
            // callers cannot tell apart from the epoch itself.
            if (date != null)
                return date.getTime();
            else
                return 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
