/*
 * Shows a full-screen dialog that plays one video from a path or URL with Tencent's VOD player,
 * loops it, and offers pause/resume plus seeking through a seek bar. `setmVideoPath` and
 * `setIsdow` must be called before the view is created. At that point the player starts and the
 * corner button's role is fixed: it downloads the same video or closes the dialog. Player progress
 * events drive the seek bar and the time label. Fragment pause/resume and destroy keep the player
 * in step through the shared `mPaused` and `mPlayStarted` flags.
 */
package com.pelbelia.mall.dialog;

import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.util.DateFormatUtil;
import com.belvito.common.util.DownloadUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.SaveUtils;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.VideoLocalUtil;
import com.pelbelia.mall.R;

import java.io.File;

public class VideoPalysDialog1 extends AbsDialogFragment implements ITXVodPlayListener {
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mPlayer;
    /**
     * Shared by the play button, `onPause` and `onResume`; true means playback is paused, whether
     * by the user or by the fragment lifecycle.
     */
    private boolean mPaused;
    private String mVideoPath;
    /**
     * Set only when `startVodPlay` returns 0 and cleared by `release`; replay, pause and resume do
     * nothing on the player while it is false.
     */
    private boolean mPlayStarted;
    private SeekBar mSeekBar;
    private TextView tv_data;
    private ImageView iv_bf, iv_qp;
    private DownloadUtil mDownloadUtil;
    private ProgressDialog mProgressDialog;
    /**
     * Selects the corner button's mode: download the video when true, close the dialog when false.
     */
    private boolean isdow;
    private OnDowonSuccess onDowonSuccess;

    public void setOnDowonSuccess(OnDowonSuccess onDowonSuccess) {
        this.onDowonSuccess = onDowonSuccess;
    }

    public void setIsdow(boolean isdow) {
        this.isdow = isdow;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_videopaly1;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.video_view);
        mSeekBar = (SeekBar) findViewById(R.id.superplayer_seek_bar);
        tv_data = (TextView) findViewById(R.id.tv_data);
        iv_bf = (ImageView) findViewById(R.id.iv_bf);
        iv_bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared pause flag and swaps the icon. The player is used without a
                // null check, so this relies on `release` not having run yet.
                if (mPaused) {
                    mPaused = false;
                    mPlayer.resume();
                    iv_bf.setImageResource(R.mipmap.bf_icons);
                } else {
                    mPaused = true;
                    mPlayer.pause();
                    iv_bf.setImageResource(R.mipmap.zt_icons);
                }
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_qp = (ImageView) findViewById(R.id.iv_qp);
        // The icon is chosen once here, so `setIsdow` must be called before the view is created.
        // The click handler below rereads the flag on every click.
        if (isdow)
            iv_qp.setImageResource(R.mipmap.icon_xzb);
        else iv_qp.setImageResource(R.mipmap.sx_iconss);
        iv_qp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isdow) {

                    // The progress dialog and the downloader are created lazily and reused on
                    // later clicks. The bar's range of 0–100 matches the percentage the download
                    // callback reports.
                    if (mProgressDialog == null) {
                        mProgressDialog = new ProgressDialog(getActivity());
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        mProgressDialog.setMax(100);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setTitle("正在下载");
                    }
                    if (mDownloadUtil == null) {
                        mDownloadUtil = new DownloadUtil();
                    }
                    // A timestamp in the name keeps repeated downloads from overwriting each
                    // other. `outName` is built to be the same path the download writes to, and
                    // the metadata reader opens it later.
                    String fileName = "YB_VIDEO_s_" + DateFormatUtil.getCurTimeString() + ".mp4";
                    String outName = CommonAppConfig.VIDEO_PATH + fileName;
                    mProgressDialog.setProgress(0);
                    mProgressDialog.show();
                    mDownloadUtil.download("saa", CommonAppConfig.VIDEO_PATH, fileName, mVideoPath, new DownloadUtil.Callback() {
                        @Override
                        public void onSuccess(File file) {

                            mProgressDialog.dismiss();
                            // The success listener is called before the album copy and the
                            // metadata step, so it runs even if those steps throw.
                            onDowonSuccess.onSuccess();
                            GlobalToastUtils.INSTANCE.showToast("下载成功");

                            MediaMetadataRetriever retriever = null;
                            try {
                                // Copies the file into the media album, then reads its duration so
                                // the local video record can store it.
                                SaveUtils.saveVideoToAlbum(mContext, file.getAbsolutePath());
                                retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(outName);
                                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // The retriever returns the duration as a string of milliseconds
                                // and may return null. Only a whole-number value is parsed and
                                // saved; otherwise no record is written.
                                if (StringUtil.isInt(duration)) {
                                    long lduration = Long.parseLong(duration);
                                    VideoLocalUtil.saveVideoInfo(mContext, outName, lduration);
                                }
                                mProgressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Release runs in `finally` so the retriever is freed even when
                                // the album copy or parsing fails. Its own failure is only logged.
                                if (retriever != null) {
                                    try {
                                        retriever.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }

                        @Override
                        public void onProgress(int progress) {
                            mProgressDialog.setProgress(progress);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the progress dialog is closed and nothing else is
                            // reported to the user or the listener.
                            mProgressDialog.dismiss();
                        }
                    });
                } else {
                    dismiss();
                }
            }
        });

        mPlayer = new TXVodPlayer(mContext);
        TXVodPlayConfig _config = new TXVodPlayConfig();
        mPlayer.setConfig(_config);
        mPlayer.setPlayerView(mTXCloudVideoView);
        // Hardware decoding is enabled, with portrait rotation and fit-inside rendering, before
        // playback starts. The listener is registered first so the earliest events reach
        // `onPlayEvent`.
        mPlayer.enableHardwareDecode(true);
        mPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mPlayer.setVodListener(this);
        // A return of 0 means playback began. Any other value leaves `mPlayStarted` false, so the
        // lifecycle and replay code never touch the player.
        if (mPlayer.startVodPlay(mVideoPath) == 0) {
            mPlayStarted = true;
        }
        mSeekBar.setPadding(0, 0, 0, 0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's range is set to the duration in milliseconds, so its position is
                // divided by 1000 to get seconds. The int cast truncates, for example a position
                // of 12,750 ms seeks to second 12.
                mPlayer.seek((int) (seekBar.getProgress() / 1000f));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 100);
            }
        });
    }

    /**
     * Called when playback ends: rewinding to 0 and resuming makes the video loop until the dialog
     * is closed.
     */
    private void onReplay() {
        if (mPlayStarted) {
            if (mPlayer != null) {
                mPlayer.seek(0);
                mPlayer.resume();
            }
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer item, int event, Bundle param) {

        switch (event) {
            case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION:
                // A resolution change carries the new frame width and height in these two keys. A
                // missing key gives 0, which `onVideoSizeChanged` ignores.
                int width = param.getInt("EVT_PARAM1", 0);
                int height = param.getInt("EVT_PARAM2", 0);
                onVideoSizeChanged(width, height);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                onReplay();
                break;

            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: {
                int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
                int playable = param.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS);
                if (mSeekBar != null) {
                    // All three values are milliseconds. The position is set before the maximum,
                    // so the first event's value can be clamped to the old maximum until the next
                    // event arrives.
                    mSeekBar.setProgress(progress);
                    mSeekBar.setSecondaryProgress(playable);
                }
                mSeekBar.setMax(duration);
                // Renders elapsed and total time side by side, for example 65,000 ms of 180,000 ms
                // in the form "elapsed/total".
                tv_data.setText(DateFormatUtil.getDurationString(progress, false) + "/" + DateFormatUtil.getDurationString(duration, false));
                break;
            }
        }

    }

    @Override
    public void onNetStatus(TXVodPlayer item, Bundle bundle) {

    }


    public void onVideoSizeChanged(float videoWidth, float videoHeight) {
        // Only frames wider than 9:16 are handled: the view keeps its width and its height is
        // scaled to the frame's ratio. For example, a 1280x720 video in a 1080-wide view gets a
        // height of 1080 / 1280 × 720 = 607 px, centred. Narrower videos leave the layout
        // unchanged.
        if (mTXCloudVideoView != null && videoWidth > 0 && videoHeight > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTXCloudVideoView.getLayoutParams();
            if ((videoWidth / videoHeight) > (9f / 16f)) {
                //隐藏的部分在上下，所以要重新计算高度
                params.height = (int) ((mTXCloudVideoView.getWidth() / videoWidth) * videoHeight);
                params.gravity = Gravity.CENTER;
                mTXCloudVideoView.requestLayout();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the player paused even if it never started, so `onResume` knows whether a resume
        // is needed.
        mPaused = true;
        if (mPlayStarted) {
            if (mPlayer != null) {
                mPlayer.pause();
            }
        }

    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only playback that this fragment paused and that actually started, then clears
        // the flag for both the lifecycle and the play button.
        if (mPaused && mPlayStarted) {
            if (mPlayer != null) {
                mPlayer.resume();
            }
        }
        mPaused = false;
    }

    /**
     * Stops playback, detaches the listener and drops the player. Replay, pause and resume all
     * check for a null player afterwards.
     */
    public void release() {
        mPlayStarted = false;
        if (mPlayer != null) {
            mPlayer.stopPlay(false);
            mPlayer.setPlayListener(null);
        }
        mPlayer = null;
    }

    /**
     * Must be set before the view is created: the player starts with this value, and the download
     * uses it as its source.
     */
    public void setmVideoPath(String mVideoPath) {
        this.mVideoPath = mVideoPath;
    }

    public interface OnDowonSuccess {
        void onSuccess();
    }
}
