/** Stand-in for TUIKit's TUICore (not served): number parsing from strings (0 when the text is not a number) and division. */
package com.tencent.qcloud.tuicore.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {
    private static final int DEFAULT_DIV_SCALE = 10;

    public static int string2Int(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long string2Long(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float string2Float(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static double string2Double(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** dividend / divisor to 10 decimals. */
    public static BigDecimal div(String dividend, String divisor) {
        return div(dividend, divisor, DEFAULT_DIV_SCALE);
    }

    /** dividend / divisor to scale decimals, rounded half up; 0 when either is not a number or the divisor is 0. */
    public static BigDecimal div(String dividend, String divisor, int scale) {
        try {
            BigDecimal d = new BigDecimal(divisor.trim());
            if (d.signum() == 0) {
                return BigDecimal.ZERO;
            }
            return new BigDecimal(dividend.trim()).divide(d, scale, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
