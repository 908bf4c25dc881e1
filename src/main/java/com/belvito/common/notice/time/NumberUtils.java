/*
 * Lenient number parsing plus BigDecimal arithmetic on numeric strings. The parse methods return 0
 * instead of throwing. add, mul and div first parse each operand as a double and then wrap it with
 * BigDecimal.valueOf, so results carry double precision rather than the exact digits of the input
 * text.
 */
package com.belvito.common.notice.time;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串与数字的转换和运算。字符串为空或不是数字时按 0 算。
 */
public class NumberUtils {

    //除法默认保留的小数位数
    private static final int DEF_DIV_SCALE = 10;

    public static int string2Int(String str) {
        // Narrows the long with a plain cast, so values outside int range wrap around:
        // "3000000000" becomes -1294967296.
        return (int) string2Long(str);
    }

    public static long string2Long(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        String s = str.trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                // The second attempt accepts decimal and exponent forms and truncates toward zero:
                // " 12.9 " gives 12 and "-1.5" gives -1.
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    public static float string2Float(String str) {
        return (float) string2Double(str);
    }

    public static double string2Double(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal toDecimal(String str) {
        // valueOf goes through the double's shortest string form, so "0.1" becomes exactly 0.1
        // instead of the long binary expansion that new BigDecimal(double) would give.
        return BigDecimal.valueOf(string2Double(str));
    }

    /**
     * 加法 v1 + v2
     */
    public static BigDecimal add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2));
    }

    /**
     * 乘法 v1 * v2
     */
    public static BigDecimal mul(String v1, String v2) {
        return toDecimal(v1).multiply(toDecimal(v2));
    }

    /**
     * 除法 v1 / v2，保留 10 位小数
     */
    public static Double div(String v1, String v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法 v1 / v2，四舍五入保留 scale 位小数；除数为 0 时得 0
     */
    public static Double div(String v1, String v2, int scale) {
        BigDecimal divisor = toDecimal(v2);
        // signum catches zero at any scale, such as 0.0, before divide would throw
        // ArithmeticException.
        if (divisor.signum() == 0) {
            return 0d;
        }
        // Example: div("1", "3", 2) gives 0.33, and div("2", "3", 2) rounds half up to 0.67.
        return toDecimal(v1).divide(divisor, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
