/*
 * Plays one video from a URI in a VideoView, configured entirely by intent extras that Builder
 * writes. Once the media is prepared, playback starts at a percentage of the duration. On every
 * pause the position is turned back into a percentage and stored in Global, and completion stores
 * 100. Without gesture permission no MediaController is attached, so there is no seek bar. The
 * screen orientation also comes from the extras and defaults to sensor-driven.
 */
package com.belvito.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.belvito.common.R;
import com.belvito.common.app.AppActivity;
import com.belvito.common.global.Global;

/**
 * 视频播放页：从 playProgress（百分比）处开始播放；离开时把看到的进度（百分比）记到 Global，
 * 调用页返回时据此上报观看进度。不允许手势时不显示播放控制条（不能拖动进度）
 */
public final class VideoPlayActivity extends AppActivity {

    private static final String EXTRA_TITLE = "video_title";
    private static final String EXTRA_SOURCE = "video_source";
    private static final String EXTRA_GESTURE = "gesture_enabled";
    private static final String EXTRA_PROGRESS = "play_progress";
    private static final String EXTRA_ORIENTATION = "activity_orientation";

    private VideoView mVideoView;

    @Override
    protected int getLayoutId() {
        return R.layout.common_a1_activity_video_play;
    }

    @Override
    protected void initView() {
        setRequestedOrientation(getIntent().getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_SENSOR));
        mVideoView = findViewById(R.id.video_view);
        TextView titleView = findViewById(R.id.tv_video_title);
        titleView.setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.iv_video_back).setOnClickListener(v -> finish());
        // The default is true, so a caller that never set the extra still gets the controls.
        if (getIntent().getBooleanExtra(EXTRA_GESTURE, true)) {
            mVideoView.setMediaController(new MediaController(this));
        }
    }

    @Override
    protected void initData() {
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        // With no source nothing is prepared and no listeners are set, so onPause sees a duration
        // of -1 and records nothing.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        int progress = getIntent().getIntExtra(EXTRA_PROGRESS, 0);
        mVideoView.setVideoURI(Uri.parse(source));
        mVideoView.setOnPreparedListener(mp -> {
            // Only 1 to 99 cause a seek; 0 and out-of-range values start from the beginning.
            // Example: 30 on a 200000 ms video seeks to 200000 * 30 / 100 = 60000 ms.
            if (progress > 0 && progress < 100) {
                mVideoView.seekTo(mp.getDuration() * progress / 100);
            }
            mVideoView.start();
        });
        // Completion records 100, but each onPause also writes, so whichever runs last decides the
        // stored value.
        mVideoView.setOnCompletionListener(mp -> Global.instance().setVideoProgress(100));
    }

    @Override
    protected void onPause() {
        super.onPause();
        int duration = mVideoView.getDuration();
        // getDuration() is -1 before the media is prepared, so this skips recording then and never
        // divides by zero. Example: 45000 ms of 180000 ms stores 25, with integer division
        // rounding down.
        if (duration > 0) {
            Global.instance().setVideoProgress(mVideoView.getCurrentPosition() * 100 / duration);
        }
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears the activity down.
        mVideoView.stopPlayback();
        super.onDestroy();
    }

    /**
     * 播放参数构建
     */
    public static final class Builder {

        private String mVideoTitle;
        private String mVideoSource;
        private boolean mGestureEnabled = true;
        private int mPlayProgress;
        private int mActivityOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;

        public Builder setVideoTitle(String title) {
            mVideoTitle = title;
            return this;
        }

        public Builder setVideoSource(String source) {
            mVideoSource = source;
            return this;
        }

        public Builder setGestureEnabled(boolean enabled) {
            mGestureEnabled = enabled;
            return this;
        }

        /**
         * @param progress 开始播放的位置（百分比）
         */
        public Builder setPlayProgress(int progress) {
            mPlayProgress = progress;
            return this;
        }

        public Builder setActivityOrientation(int orientation) {
            mActivityOrientation = orientation;
            return this;
        }

        public void start(Context context) {
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra(EXTRA_TITLE, mVideoTitle);
            intent.putExtra(EXTRA_SOURCE, mVideoSource);
            intent.putExtra(EXTRA_GESTURE, mGestureEnabled);
            intent.putExtra(EXTRA_PROGRESS, mPlayProgress);
            intent.putExtra(EXTRA_ORIENTATION, mActivityOrientation);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
