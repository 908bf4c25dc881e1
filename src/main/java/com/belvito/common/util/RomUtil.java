/*
 * Reports which phone maker's system the device runs by asking utilcode's RomUtils; MIUI maps to
 * Xiaomi and EMUI to Huawei.
 */
package com.belvito.common.util;

import com.blankj.utilcode.util.RomUtils;

/**
 * 手机系统（厂商 ROM）判断
 */
public class RomUtil {

    public static boolean isMiui() {
        return RomUtils.isXiaomi();
    }

    public static boolean isEmui() {
        return RomUtils.isHuawei();
    }

    public static boolean isOppo() {
        return RomUtils.isOppo();
    }

    public static boolean isVivo() {
        return RomUtils.isVivo();
    }
}
