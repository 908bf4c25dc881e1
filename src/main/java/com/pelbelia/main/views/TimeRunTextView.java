/*
 * Counts down from a number of seconds on a Timer thread and shows the remaining hours, minutes
 * and seconds in three child text views. startTime cancels any running countdown, splits the
 * seconds into fields and schedules a task every second. Each tick decrements the fields, formats
 * them by MODE and posts the string to a Handler, which parses it back into zero-padded values.
 * When every field is zero, the next tick calls stopTime, which cancels the timer and notifies the
 * listener. The public methods and the task body lock the same view instance, so a restart cannot
 * interleave with a tick.
 */
package com.pelbelia.main.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelbelia.main.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Countdown shown as zero-padded hours, minutes and seconds; every constructor inflates the child
 * views.
 */
public class TimeRunTextView extends LinearLayoutCompat {
    /**
     * Selects the tick string format: "1" and "2" use other separators, and any other value,
     * including the default "3", uses commas.
     */
    private String MODE = "3";
    private AppCompatTextView tv_time_h, tv_time_m, tv_time_s;
    private Timer timer = null;
    private TimerTask timerTask = null;
    private OnTimeViewListener timeViewListener;
    /**
     * The remaining-time fields are written by startTime and by the timer thread, both holding the
     * view's lock.
     */
    private long mHour;
    private long mMin;
    private long mSecond;

    public TimeRunTextView(Context context) {
        this(context, null);
    }

    public TimeRunTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeRunTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.layout_timer_count, this);
        tv_time_h = view.findViewById(R.id.tv_time_h);
        tv_time_m = view.findViewById(R.id.tv_time_m);
        tv_time_s = view.findViewById(R.id.tv_time_s);
    }

    public void setTimeViewListener(OnTimeViewListener listener) {
        this.timeViewListener = listener;
    }

    public void startTime(final long secondCount, String mode) {
        initTime();
        // A null or empty mode keeps whatever MODE was set before.
        if (!TextUtils.isEmpty(mode)) {
            MODE = mode;
        }
        startTime(secondCount);
    }

    public synchronized void startTime(final long secondCount) {
        initTime();
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds.
        mHour = secondCount / 3600;
        mMin = (secondCount % 3600) / 60;
        mSecond = secondCount % 60;

        // initTime has just nulled both fields, so these checks always create a fresh Timer and
        // task.
        if (null == timer) {
            timer = new Timer();
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (TimeRunTextView.this) {
                        // A task that was cancelled while waiting for the lock is no longer the
                        // current one and returns, so an old countdown cannot change a new one's
                        // fields.
                        if (timerTask != this) {
                            return;
                        }
                        if (mHour + mMin + mSecond > 0) {
                            ComputeTime();
                        } else {
                            stopTime();
                        }
                    }
                }
            };
        }
        // The first tick runs at once and already decrements, so a start at 3725 first shows
        // 01:02:04.
        timer.schedule(timerTask, 0, 1000);
        // onTimeStart runs on the caller's thread, while onTimeEnd from a finished countdown runs
        // on the timer thread.
        if (timeViewListener != null) {
            timeViewListener.onTimeStart();
        }
    }

    public synchronized void stopTime() {
        try {
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is notified on every call, even when no countdown was running.
        if (timeViewListener != null) {
            timeViewListener.onTimeEnd();
        }
    }

    /**
     * Cancels like stopTime but without notifying the listener; startTime uses it to replace a
     * running countdown silently.
     */
    public synchronized void initTime() {
        try {
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ComputeTime() {
        // Borrowing works like a clock: 1:00:00 is followed by 0:59:59, and 0:05:00 by 0:04:59.
        if (mSecond == 0) {
            if (mMin == 0) {
                if (mHour == 0) {
                    Log.e("mcy--", "时间结束");
                } else {
                    mHour -= 1;
                    mMin = 59;
                    mSecond = 59;
                }
            } else {
                mMin -= 1;
                mSecond = 59;
            }
        } else {
            mSecond -= 1;
        }
        String text;
        switch (MODE) {
            case "1":
                text = mHour + "时" + mMin + "分" + mSecond + "秒";
                break;
            case "2":
                text = mHour + ":" + mMin + ":" + mSecond;
                break;
            default:
                text = mHour + "," + mMin + "," + mSecond;
                break;
        }
        // The text views are updated through the handler rather than from this timer thread.
        Message message = Message.obtain();
        message.obj = text;
        handler.sendMessage(message);
    }

    /**
     * The Handler is built without a Looper argument, so it delivers messages to the thread that
     * constructed the view.
     */
    private final Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String strTime = (String) msg.obj;
            // Parsing takes the numbers between any non-digit separators, so every MODE yields
            // three fields.
            String[] time = strTime.split("\\D+");
            int h = Integer.parseInt(time[0]);
            int m = Integer.parseInt(time[1]);
            int s = Integer.parseInt(time[2]);
            // Values below 10 get a leading zero, so 5 shows as "05" and 0 as "00".
            tv_time_h.setText(h < 10 ? "0" + h : h + "");
            tv_time_m.setText(m < 10 ? "0" + m : m + "");
            tv_time_s.setText(s < 10 ? "0" + s : s + "");
        }
    };

    public interface OnTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }
}
