/*
 * Plays, in a VideoView, the video whose path string arrives in the Constants.VIDEO_PATH extra,
 * and stops playback when the activity is destroyed.
 */
package com.pelbelia.main.activity;

import android.widget.VideoView;

import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.constants.Constants;
import com.pelbelia.main.R;

/**
 * 视频播放页：播放 Constants.VIDEO_PATH 传入的视频，播完停在最后一帧；点返回关闭
 */
public class ActiveVideoPlayActivity extends AbsActivity {

    private VideoView mVideoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_video_play;
    }

    @Override
    protected void main() {
        mVideoView = findViewById(R.id.video_view);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        String videoPath = getIntent().getStringExtra(Constants.VIDEO_PATH);
        // A missing or empty extra leaves the view idle instead of handing it an unusable path.
        if (videoPath != null && !videoPath.isEmpty()) {
            mVideoView.setVideoPath(videoPath);
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            // Stops playback before super.onDestroy, so the player is released together with the
            // screen.
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
