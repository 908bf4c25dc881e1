package com.belvito.common.util;

import android.text.TextUtils;

import com.belvito.common.global.Global;

/**
 * 开始一项功能前检查是否与当前状态冲突。
 * 1001 语音通话，1002 即刻匹配，1003 开播，1004 观看直播，1005 进入派对房间，1006 创建派对，1007 派对速配
 */
public class CheckUtils {

    /**
     * @return true 可以继续；false 时已提示原因
     */
    public static boolean checkStatus(int code) {
        String roomId = Global.instance().getRoomId();
        //已在派对房间中：只能再进入派对房间（回到当前房间或换房间），其他功能需先退出房间
        if (!TextUtils.isEmpty(roomId) && code != 1005) {
            GlobalToastUtils.INSTANCE.showToast("您正在派对房间中，请先退出房间");
            return false;
        }
        return true;
    }
}
