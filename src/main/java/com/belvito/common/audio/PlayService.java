/*
 * Plays a list of music URLs one after another through one lazily created MediaPlayer, and wraps
 * to the first track after the last. mState mirrors the player's stage (idle, preparing, playing,
 * paused), and every control checks it before touching the player. mPlayingPosition remembers the
 * current track for toggling and advancing. A bound client gets this instance from the binder,
 * sets the list with setAudioMusics and then calls play or playPause.
 */
package com.belvito.common.audio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belvito.common.bean.RoomMusicList;
import com.belvito.common.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景音乐播放服务（派对房间音乐）：按列表顺序循环播放，通过 {@link PlayBinder} 绑定后交给 {@link AudioHelper}
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private final List<RoomMusicList> mMusicList = new ArrayList<>();
    private MediaPlayer mPlayer;
    private int mState = AudioPlayAction.STATE_IDLE;
    /**
     * -1 means nothing has been played yet; play treats it as out of range and starts at 0.
     */
    private int mPlayingPosition = -1;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    /**
     * 设置播放列表
     */
    public void setAudioMusics(List<RoomMusicList> musics) {
        // Replacing the list leaves the current track playing and mPlayingPosition unchanged; a
        // later index that falls outside the new size restarts at 0.
        mMusicList.clear();
        if (musics != null) {
            mMusicList.addAll(musics);
        }
    }

    /**
     * 播放列表中的第 position 首（超出范围时从头开始）
     */
    public void play(int position) {
        // With an empty list nothing changes, including state and position.
        if (mMusicList.isEmpty()) {
            return;
        }
        if (position < 0 || position >= mMusicList.size()) {
            position = 0;
        }
        // The position is stored before the URL is checked, so a later playPause retries this
        // track.
        mPlayingPosition = position;
        String url = mMusicList.get(position).getMusicUrl();
        if (TextUtils.isEmpty(url)) {
            stop();
            // Scans forward around the list for the next non-empty URL. With 3 tracks starting at
            // 1, i=1 checks 2 and i=2 checks 0, and the first hit is played by recursion. If every
            // URL is empty, the loop ends and the service stays idle.
            for (int i = 1; i < mMusicList.size(); i++) {
                int next = (position + i) % mMusicList.size();
                if (!TextUtils.isEmpty(mMusicList.get(next).getMusicUrl())) {
                    play(next);
                    break;
                }
            }
            return;
        }
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build());
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
                mPlayer.setOnErrorListener(this);
            }
            // reset() returns the reused player to a state that accepts a new data source,
            // whatever it was doing before.
            mPlayer.reset();
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
            mState = AudioPlayAction.STATE_PREPARING;
        } catch (Exception e) {
            L.e("PlayService play error: " + e.getMessage());
            mState = AudioPlayAction.STATE_IDLE;
        }
    }

    /**
     * 播放 / 暂停切换
     */
    public void playPause() {
        // Preparing cancels, playing pauses and paused resumes. Idle, which includes after an
        // error, plays mPlayingPosition again, or track 0 when nothing has played.
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPausing()) {
            start();
        } else {
            play(mPlayingPosition);
        }
    }

    private void start() {
        // Only a preparing or paused player may start.
        if (mPlayer != null && (isPreparing() || isPausing())) {
            mPlayer.start();
            mState = AudioPlayAction.STATE_PLAYING;
        }
    }

    public void pause() {
        if (mPlayer != null && isPlaying()) {
            mPlayer.pause();
            mState = AudioPlayAction.STATE_PAUSE;
        }
    }

    private void stop() {
        if (mPlayer != null && !isIdle()) {
            mPlayer.reset();
        }
        mState = AudioPlayAction.STATE_IDLE;
    }

    public boolean isPlaying() {
        return mState == AudioPlayAction.STATE_PLAYING;
    }

    public boolean isPausing() {
        return mState == AudioPlayAction.STATE_PAUSE;
    }

    public boolean isPreparing() {
        return mState == AudioPlayAction.STATE_PREPARING;
    }

    private boolean isIdle() {
        return mState == AudioPlayAction.STATE_IDLE;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // If stop ran during preparation, state is idle and this late callback does not start
        // playback.
        if (isPreparing()) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 播完一首接着播下一首，列表循环
        play(mPlayingPosition + 1);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mState = AudioPlayAction.STATE_IDLE;
        // Returning true marks the error handled, so MediaPlayer does not then call onCompletion
        // and the service does not jump to the next track.
        return true;
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mState = AudioPlayAction.STATE_IDLE;
        super.onDestroy();
    }
}
