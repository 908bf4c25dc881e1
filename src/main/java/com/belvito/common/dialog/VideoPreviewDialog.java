/*
 * Full-screen video dialog. onActivityCreated reads the path and the right-button flag from the
 * fragment arguments and loads the video. Playback starts once prepared and loops until onDestroy
 * stops it.
 */
package com.belvito.common.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.constants.Constants;

/**
 * 视频预览：全屏循环播放参数 {@link Constants#VIDEO_PATH} 给出的本地文件或网络地址，
 * 参数 video_right_btn 为 false 时隐藏右上角按钮
 */
public class VideoPreviewDialog extends AbsDialogFragment {

    private VideoView mVideoView;

    @Override
    protected int getLayoutId() {
        return R.layout.common_a1_dialog_video_preview;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.common_a1_FullScreenDialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        String path = args != null ? args.getString(Constants.VIDEO_PATH) : null;
        // Missing arguments and a missing flag both default to showing the right button.
        boolean showRightBtn = args == null || args.getBoolean("video_right_btn", true);
        findViewById(R.id.btn_video_preview_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_video_preview_right).setVisibility(showRightBtn ? View.VISIBLE : View.GONE);
        mVideoView = findViewById(R.id.video_view);
        // A null or empty path leaves the view idle with nothing loaded.
        if (!TextUtils.isEmpty(path)) {
            // Any path starting with "http", https included, is parsed as a URL; anything else is
            // treated as a local file path.
            mVideoView.setVideoURI(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new java.io.File(path)));
            mVideoView.setOnPreparedListener(mp -> {
                // Starting only after preparation means start is never issued on an unloaded
                // source, and looping replays it at the end.
                mp.setLooping(true);
                mVideoView.start();
            });
        }
    }

    @Override
    public void onDestroy() {
        if (mVideoView != null) {
            // Stops and releases the player so audio does not continue after the dialog is gone.
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
