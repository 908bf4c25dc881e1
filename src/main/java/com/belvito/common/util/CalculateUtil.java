/*
 * Decimal money arithmetic without binary floating-point error.
 */
package com.belvito.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算
 */
public class CalculateUtil {

    /**
     * v1 * v2，四舍五入保留 2 位小数
     */
    public static double multiply2(String v1, String v2) {
        // Parsing the strings directly keeps exact decimals until the final rounding, so "0.125" ×
        // "1" gives 0.13. Null or non-numeric input throws from the BigDecimal constructor.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
