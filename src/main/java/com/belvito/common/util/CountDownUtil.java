/*
 * Wraps one CountDownTimer per instance. start cancels any running timer before creating a new one
 * that ticks every second. Each tick splits the remaining time into days, hours, minutes and
 * seconds for the callback. onDestroy cancels and forgets the timer and may be called any number
 * of times.
 */
package com.belvito.common.util;

import android.os.CountDownTimer;

/**
 * 倒计时：每秒回调剩余的天、时、分、秒，结束时回调 onFinish
 */
public class CountDownUtil {

    private CountDownTimer mTimer;

    /**
     * @param millis 倒计时长度，毫秒
     */
    public void start(long millis, final OnCountDownCallBack callBack) {
        onDestroy();
        // CountDownTimer delivers its callbacks through a Handler bound to the thread that calls
        // start, so that thread needs a Looper.
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. With 90,061,999 ms left the value is 90061 s,
                // reported as 1 day, 1 hour, 1 minute and 1 second.
                long seconds = millisUntilFinished / 1000;
                if (callBack != null) {
                    callBack.onProcess((int) (seconds / 86400), (int) (seconds % 86400 / 3600),
                            (int) (seconds % 3600 / 60), (int) (seconds % 60));
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish();
                }
            }
        };
        mTimer.start();
    }

    /**
     * 停止倒计时
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public interface OnCountDownCallBack {
        /**
         * @param day    天
         * @param hour   时
         * @param minute 分
         * @param second 秒
         */
        void onProcess(int day, int hour, int minute, int second);

        void onFinish();
    }
}
