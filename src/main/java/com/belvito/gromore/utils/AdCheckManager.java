/*
 * Decides whether three kinds of ad may be shown, using the sections of an AdCheckBean and state
 * kept in the private "UIKit" SharedPreferences file. canShowCp keeps a last-approval timestamp
 * there, and canShowKp keeps two counters. Both checks therefore have side effects: canShowCp
 * updates its timestamp when it approves a time-gated show, and canShowKp advances its counters on
 * every call that reaches the counting step. Calling a check twice for one ad slot counts twice. A
 * null bean or a missing section always gives false, and every decision is logged under TAG.
 */
package com.belvito.gromore.utils;

import android.content.Context;
import android.util.Log;

import com.belvito.gromore.bean.AdCheckBean;

public class AdCheckManager {

    private static final String ADCONFIG = "ADCONFIG";
    private static final String TOKEN = "token";
    private static final String TAG = "IMUIBottomManager";

    /**
     * Time in milliseconds of the last time-gated approval in canShowCp; absent (read as 0) means
     * no approval yet.
     */
    private static final String KEY_LAST_CP_TIMESTAMP = "KEY_LAST_CP_TIMESTAMP";
    /**
     * Number of shows approved in the current canShowKp round.
     */
    private static final String KEY_KP_COUNT = "KEY_KP_COUNT";
    /**
     * Number of calls counted in the current canShowKp round; it is reset to 1 once it passes
     * hotStartEver.
     */
    private static final String KEY_KP_TOTAL_COUNT = "KEY_KP_TOTAL_COUNT";




    public static AdCheckBean getAdConfig() {
        return null;
    }

    public static void saveAdConfig(String config) {

    }

    /**
     * 是否可以展示插屏
     */
    public static boolean canShowCp(Context context, AdCheckBean bean) {
        if (bean == null || bean.getAdScreenConfig() == null) {
            Log.e(TAG, "配置为空");
            return false;
        }

        AdCheckBean.AdScreenConfigDTO adScreenConfig = bean.getAdScreenConfig();
        // Only isOff == 1 lets the check continue; any other value returns false.
        if (adScreenConfig.isOff == 1) {

            // frequencyType 1 approves at once without touching the stored timestamp, so it does
            // not restart the time window either.
            if (adScreenConfig.frequencyType == 1) {
                Log.e(TAG, "frequencyType 是1 即刻展示");
                return true;
            } else {
                Log.e(TAG, "frequencyType 是0 走时间判断");
            }

            long lastCanShowTime = context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).getLong(KEY_LAST_CP_TIMESTAMP, 0L);
            // No stored time means this is the first check, so the current time is stored and the
            // show is approved.
            if (lastCanShowTime == 0L) {
                Log.e(TAG, "首次即展示：");
                context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).edit().putLong(KEY_LAST_CP_TIMESTAMP, System.currentTimeMillis()).apply();
                return true;
            }
            long differTime = System.currentTimeMillis() - lastCanShowTime;
            // frequencyTime is read as minutes. With frequencyTime 5 the gap must exceed 300000
            // ms, so a call 200000 ms after the last approval returns false and leaves the
            // timestamp unchanged, while an approval restarts the window from now.
            if (differTime > adScreenConfig.frequencyTime * 60 * 1000) {
                Log.e(TAG, "超过时间，可以展示，时间差：" + differTime);
                context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).edit().putLong(KEY_LAST_CP_TIMESTAMP, System.currentTimeMillis()).apply();
                return true;
            } else {
                Log.e(TAG, "没有超过时间，不可以展示，时间差：" + differTime);
                return false;
            }
        } else {
            Log.e(TAG, "isOff开关关闭");
            return false;
        }
    }


    /**
     * 开屏广告是否可以展示
     */
    public static boolean canShowKp(Context context, AdCheckBean bean) {
        if (bean == null || bean.getAdOpenConfig() == null) {
            Log.e(TAG, "配置为空");
            return false;
        }

        AdCheckBean.AdOpenConfigDTO adOpenConfig = bean.getAdOpenConfig();
        // Here isOff must be exactly 1 to continue.
        if (adOpenConfig.isOff != 1) {
            Log.e(TAG, "isOff开关关闭");
            return false;
        }

        // hotStartEver is the round length. A value of 0 turns the ad off, and a round no longer
        // than hotStartDisplay approves every call without reading or writing the counters.
        if (adOpenConfig.hotStartEver == 0) { //热启动广告展示频次  每0次
            Log.e(TAG, "每0次，表示每次都不展示");
            return false;
        } else if (adOpenConfig.hotStartEver <= adOpenConfig.hotStartDisplay) {
            Log.e(TAG, "每次都展示");
            return true;
        }



        //展示的次数
        int currentKPCount = context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).getInt(KEY_KP_COUNT, 0);
        //展示总次数
        int totalCount = context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).getInt(KEY_KP_TOTAL_COUNT, 0);

        // Every call that reaches this point counts toward the round, whether or not it ends up
        // approved.
        totalCount = totalCount + 1;
        //展示总次数+1
        context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).edit().putInt(KEY_KP_TOTAL_COUNT, totalCount).apply();
        //如果超过了可展示总次数，那么需要对开屏进行重置，本次算新一轮的第一次
        if (totalCount > adOpenConfig.hotStartEver) {
            context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).edit().putInt(KEY_KP_TOTAL_COUNT, 1).apply();
            context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).edit().putInt(KEY_KP_COUNT, 0).apply();
        }

        //当前开屏是第几次
        currentKPCount = context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).getInt(KEY_KP_COUNT, 0);
        //是否在开屏展示的区间内
        if (currentKPCount < adOpenConfig.hotStartDisplay) {
            Log.e(TAG, "开始展示，次数范围内，当前是第" + context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).getInt(KEY_KP_COUNT, 0) + "次");
            int realCount = context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).getInt(KEY_KP_COUNT, 0) + 1;
            context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).edit().putInt(KEY_KP_COUNT, realCount).apply();
            return true;
        } else {
            Log.e(TAG, "次数范围外，当前是第" + context.getSharedPreferences("UIKit", Context.MODE_PRIVATE).getInt(KEY_KP_COUNT, 0) + "次");
            return false;
        }
    }

    /**
     * 信息流是否可以展示
     */
    public static boolean canShowFeed(Context context, AdCheckBean bean) {
        if (bean != null) {
            // Only the flow flag is checked, and the value 1 approves.
            return bean.getAdFlowIsOff() == 1 ? true : false;
        } else {
            Log.e(TAG, "配置为空");
            return false;
        }
    }
}
