/*
 * Records a voice note with MediaRecorder into the app cache. It counts whole seconds on the main
 * looper and stops itself at 60. The user can then play the note back, hand it to the hosting
 * FeedbackActivity, or discard it. mRecording, mVoiceFile and mSeconds are the shared state:
 * startRecord sets them up, the tick advances the count, and stopRecord decides whether the take
 * is kept. The use and cancel buttons clear the state before reset and removeFromParent. Playback
 * and hand-over only happen when the context is a FeedbackActivity.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvito.common.view.AbsViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.FeedbackActivity;

import java.io.File;

/**
 * 意见反馈的录音面板：点“录音”开始、再点停止（最长 60 秒），可试听、使用（交给 FeedbackActivity.useVoice）
 * 或取消（删除录音），使用和取消后面板从页面移除
 */
public class ActiveRecordVoiceViewHolder3 extends AbsViewHolder {

    private static final int MAX_SECONDS = 60;

    private TextView mTvTime;
    private TextView mBtnRecord;
    private TextView mBtnListen;
    private TextView mBtnUse;
    private MediaRecorder mRecorder;
    private File mVoiceFile;
    private int mSeconds;
    private boolean mRecording;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted one second after start and then reposts itself, so mSeconds counts completed seconds;
     * on the 60th tick it calls stopRecord instead of reposting.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            mTvTime.setText(mSeconds + "\"");
            if (mSeconds >= MAX_SECONDS) {
                stopRecord();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public ActiveRecordVoiceViewHolder3(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_record_voice3;
    }

    @Override
    public void init() {
        mTvTime = findViewById(R.id.tv_record_time);
        mBtnRecord = findViewById(R.id.btn_record);
        mBtnListen = findViewById(R.id.btn_listen);
        mBtnUse = findViewById(R.id.btn_use);
        mBtnRecord.setOnClickListener(v -> {
            if (mRecording) {
                stopRecord();
            } else {
                startRecord();
            }
        });
        mBtnListen.setOnClickListener(v -> {
            if (mVoiceFile != null && mContext instanceof FeedbackActivity) {
                mBtnListen.setText("试听中");
                ((FeedbackActivity) mContext).playVoiceFile(mVoiceFile);
            }
        });
        mBtnUse.setOnClickListener(v -> {
            if (mVoiceFile != null && mContext instanceof FeedbackActivity) {
                ((FeedbackActivity) mContext).stopPlayVoiceFile();
                ((FeedbackActivity) mContext).useVoice(mVoiceFile, mSeconds);
                // Cleared before reset so that a later startRecord or cancel will not delete the
                // file FeedbackActivity now holds.
                mVoiceFile = null;
                reset();
                removeFromParent();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // Stops and releases any running recording before its file is deleted below; it does
            // nothing if no recording is running.
            stopRecord();
            if (mContext instanceof FeedbackActivity) {
                ((FeedbackActivity) mContext).stopPlayVoiceFile();
            }
            if (mVoiceFile != null) {
                mVoiceFile.delete();
                mVoiceFile = null;
            }
            reset();
            removeFromParent();
        });
        reset();
    }

    private void reset() {
        mSeconds = 0;
        mTvTime.setText("0\"");
        mBtnRecord.setText("录音");
        mBtnListen.setText("试听");
        mBtnListen.setVisibility(View.GONE);
        mBtnUse.setVisibility(View.GONE);
    }

    private void startRecord() {
        // A new take replaces the previous one, so the old file is removed first.
        if (mVoiceFile != null) {
            mVoiceFile.delete();
        }
        reset();
        mVoiceFile = new File(mContext.getCacheDir(), "feedback_voice_" + System.currentTimeMillis() + ".m4a");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mVoiceFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            mVoiceFile = null;
            showToast("录音失败");
            return;
        }
        mRecording = true;
        mBtnRecord.setText("停止");
        mHandler.postDelayed(mTick, 1000);
    }

    private void stopRecord() {
        // Guards against stopping the recorder twice when callers overlap, for example the
        // 60-second tick and the cancel button.
        if (!mRecording) {
            return;
        }
        mRecording = false;
        mHandler.removeCallbacks(mTick);
        try {
            // MediaRecorder.stop throws a RuntimeException when too little audio was captured; it
            // is caught so that the recorder is still released.
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseRecorder();
        mBtnRecord.setText("重录");
        // The count only rises on a tick, so stopping within the first second leaves mSeconds at 0
        // and the take is deleted.
        if (mSeconds < 1) {
            showToast("录音时间太短");
            if (mVoiceFile != null) {
                mVoiceFile.delete();
                mVoiceFile = null;
            }
            return;
        }
        mBtnListen.setVisibility(View.VISIBLE);
        mBtnUse.setVisibility(View.VISIBLE);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * 面板是否正显示在页面上
     */
    public boolean isShowing() {
        return mContentView != null && mContentView.getParent() != null;
    }

    /**
     * 试听播放结束
     */
    public void onListenEnd() {
        mBtnListen.setText("试听");
    }

    @Override
    public void onDestroy() {
        // Keeps the tick from touching views after teardown, and releases the recorder without
        // calling stop.
        mHandler.removeCallbacks(mTick);
        mRecording = false;
        releaseRecorder();
    }
}
