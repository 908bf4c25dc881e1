/*
 * Builds its two TextViews in code, with no layout file. State lives in mPlaying, mSecondsLeft and
 * mSecondsMax, and one main-thread Handler drives the countdown through mTick. Nothing leaves the
 * playing state on its own: when the count reaches 0 the view still counts as playing until the
 * owner calls stopPlay or the user taps it.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * 语音条：显示语音时长，点一下播放、再点一下停止。本身不放声音，播放和下载交给 ActionListener：
 * 有本地文件时 starPlay 回调 onPlayStart；只有网络地址时回调 onNeedDownload，由外部下载后
 * setVoiceFile + starPlay；用户点停止时回调 onPlayStop。播放中按秒倒数显示剩余时长。
 */
public class ActiveVoiceLayout extends LinearLayout {

    private final TextView mIcon;
    private final TextView mSeconds;
    /**
     * Bound to the main looper, so mTick runs on the UI thread and can set the TextViews directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private File mVoiceFile;
    private String mVoiceUrl;
    /**
     * Total length in seconds; it is shown while idle and copied into mSecondsLeft on each start.
     */
    private int mSecondsMax;
    private int mSecondsLeft;
    private boolean mPlaying;
    private ActionListener mActionListener;

    /**
     * Counts down once per second while playing: with mSecondsMax 3, the text shows 3 at start,
     * then 2, 1 and 0 one second apart, and then stops reposting. The mPlaying check drops a tick
     * that was already queued when playback stopped.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            // Clamps at 0, so a start with mSecondsMax 0 shows 0 instead of a negative number.
            if (mSecondsLeft > 0) {
                mSecondsLeft--;
            }
            showSeconds(mSecondsLeft);
            if (mSecondsLeft > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public ActiveVoiceLayout(Context context) {
        this(context, null);
    }

    public ActiveVoiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 8dp to pixels with the screen density; for example, 8 * 2.0 gives 16 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        mIcon = new TextView(context);
        mIcon.setTextColor(Color.parseColor("#333333"));
        mIcon.setTextSize(14);
        mIcon.setPadding(padding, 0, padding, 0);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSeconds = new TextView(context);
        mSeconds.setTextColor(Color.parseColor("#333333"));
        mSeconds.setTextSize(14);
        addView(mSeconds, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showIdle();
        // Tap order: a playing view stops and reports onPlayStop; otherwise an existing local file
        // plays at once; otherwise a non-empty url asks the listener to download it. With neither
        // a file nor a url, the tap does nothing.
        setOnClickListener(v -> {
            if (mPlaying) {
                stopPlay();
                if (mActionListener != null) {
                    mActionListener.onPlayStop();
                }
            } else if (mVoiceFile != null && mVoiceFile.exists()) {
                starPlay();
            } else if (!TextUtils.isEmpty(mVoiceUrl) && mActionListener != null) {
                mActionListener.onNeedDownload(this, mVoiceUrl);
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setVoiceFile(File voiceFile) {
        mVoiceFile = voiceFile;
    }

    /**
     * 网络语音地址，换地址时丢掉之前的本地文件
     */
    public void setVoiceUrl(String voiceUrl) {
        // Only a changed url clears the file, so setting the same url again keeps a file that was
        // already downloaded, and the next tap plays it without another download.
        if (!TextUtils.equals(mVoiceUrl, voiceUrl)) {
            mVoiceFile = null;
        }
        mVoiceUrl = voiceUrl;
    }

    /**
     * 语音总时长（秒）
     */
    public void setSecondsMax(int secondsMax) {
        mSecondsMax = secondsMax;
        // While playing, the countdown keeps its own value; the new total shows once playback
        // stops or starts again.
        if (!mPlaying) {
            showSeconds(secondsMax);
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * 开始播放：进入播放状态并把文件交给 ActionListener.onPlayStart
     */
    public void starPlay() {
        // Without a file nothing changes, so after onNeedDownload the owner has to call
        // setVoiceFile before starPlay.
        if (mVoiceFile == null) {
            return;
        }
        mPlaying = true;
        mSecondsLeft = mSecondsMax;
        mIcon.setText("❚❚");
        showSeconds(mSecondsLeft);
        // Removing any queued tick first stops a repeated start from running two countdowns at
        // double speed.
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000);
        if (mActionListener != null) {
            // The listener is called after the view is already in the playing state, so a listener
            // that cannot play has to call stopPlay itself.
            mActionListener.onPlayStart(this, mVoiceFile);
        }
    }

    /**
     * 停止播放，界面回到未播放状态
     */
    public void stopPlay() {
        // Does not call onPlayStop; only the tap handler reports a stop to the listener.
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
        showIdle();
    }

    private void showIdle() {
        mIcon.setText("▶");
        showSeconds(mSecondsMax);
    }

    private void showSeconds(int seconds) {
        // Puts a double-quote mark after the number, so 12 is shown as 12".
        mSeconds.setText(seconds + "\"");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes a pending tick on detach; mPlaying keeps its value, so a view attached again
        // still counts as playing.
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    public interface ActionListener {
        /**
         * 开始播放这个本地文件
         */
        void onPlayStart(ActiveVoiceLayout voiceLayout, File voiceFile);

        /**
         * 用户点击停止
         */
        void onPlayStop();

        /**
         * 只有网络地址，需要先下载
         */
        void onNeedDownload(ActiveVoiceLayout voiceLayout, String voiceUrl);
    }
}
