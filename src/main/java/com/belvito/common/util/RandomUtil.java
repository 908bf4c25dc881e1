/*
 * Hands out pseudo-random ints from one shared Random.
 */
package com.belvito.common.util;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtil {

    private static final Random sRandom = new Random();

    /**
     * [0, bound) 之间的随机整数
     */
    public static int nextInt(int bound) {
        // bound must be positive, or Random throws IllegalArgumentException.
        return sRandom.nextInt(bound);
    }
}
