/*
 * Formats and parses dates with SimpleDateFormat, using the device's default locale and time zone.
 * Timestamps given as strings are turned into Date objects and rendered by a pattern, text in
 * "yyyy-MM-dd HH:mm:ss" is parsed back, and the current time is rendered in two fixed layouts.
 * Every method builds its own formatter, so calls share no formatter state, which matters because
 * SimpleDateFormat instances are not thread-safe.
 */
package com.tencent.qcloud.tuicore.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static String format(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    public static String format(String timestamp, String pattern) {
        return format(timestamp, pattern, TimeUnit.SECONDS);
    }

    /**
     * Only SECONDS is scaled, by 1000, so "5" becomes 5000 ms. Any other unit, including
     * MILLISECONDS, is used as is.
     */
    public static String format(String timestamp, String pattern, TimeUnit timeUnit) {
        long time = NumberUtils.string2Long(timestamp);
        if (timeUnit == TimeUnit.SECONDS) {
            time *= 1000;
        }
        Date date = new Date(time);
        return format(date, pattern);
    }
    
    public static String getYearMonthDay(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
    
    public static String getYearMonthDaySS(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Reformats text in "yyyy-MM-dd HH:mm:ss" into the given pattern. Null or empty input and
     * unparsable text both give "".
     */
    public static String getDate(String d, String pattern) {
        if (TextUtils.isEmpty(d)) return "";

        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sourceFormat.parse(d);
            return format(date,pattern);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unlike format(String, String), this reads the timestamp as milliseconds and does not scale
     * it.
     */
    public static String getStringDate(String timestamp, String format) {
        long millis = NumberUtils.string2Long(timestamp);
        Date date = new Date(millis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }
    
    /** 
     * 获取当前时间
     * @return 得到的当前时间 
     */
    public static long currentTime() {
        return new Date().getTime();
    }

    /**
     * date2TimeStamp
     */
    public static long dateToStamp(String dateStr) {
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date =  simpleDateFormat.parse(dateStr);
            if(date != null) {
                return date.getTime();
            }
            return 0;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
