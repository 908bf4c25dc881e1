/*
 * Joins strings while skipping nulls, parses numbers leniently, and builds upload file names from
 * the user id, a millisecond timestamp and a random four-digit number.
 */
package com.belvito.common.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 字符串工具
 */
public class StringUtil {

    private static final Random sRandom = new Random();

    /**
     * 拼接字符串，null 按 "" 拼
     */
    public static String contact(String... args) {
        StringBuilder sb = new StringBuilder();
        if (args != null) {
            for (String s : args) {
                if (s != null) {
                    sb.append(s);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 字符串转 double，空或不是数字时为 0
     */
    public static double string2Double(String str) {
        // Example: " 3.5 " trims to 3.5; "abc" fails parsing and gives 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 是否是整数
     */
    public static boolean isInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // Values outside the int range, such as "2147483648", fail parsing and count as not an
            // int.
            Integer.parseInt(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 舌诊上传文件名（不含扩展名）：tongue/用户id_时间_随机数
     */
    public static String generateTongueFileName() {
        return contact("tongue/", generateFileName());
    }

    /**
     * 上传文件名（不含扩展名）：bear/用户id_时间_随机数
     */
    public static String generateBearFileName() {
        return contact("bear/", generateFileName());
    }

    /**
     * 上传文件名（不含扩展名）：android_用户id_时间_随机数
     */
    public static String generateFileName() {
        // Seventeen digits, from year down to milliseconds.
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
        // nextInt(9000) + 1000 lies in 1000..9999, so the suffix always has four digits; a null
        // uid is left out by contact.
        return contact("android_", CacheUtil.INSTANCE.getUid(), "_", time, "_", String.valueOf(sRandom.nextInt(9000) + 1000));
    }
}
