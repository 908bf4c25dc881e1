/*
 * Plays one local voice file at a time through a single MediaPlayer field. startPlay always
 * releases any previous player first. Both natural completion and any setup or playback-start
 * exception run stopPlay and then notify the listener, so callers see onPlayEnd in either case.
 * After destroy, the player is released and the listener dropped, so no further callbacks arrive.
 */
package com.pelbelia.im.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放语音文件：startPlay 播放本地文件，播完回调 ActionListener.onPlayEnd；stopPlay 停止，destroy 释放播放器
 */
public class VoiceMediaPlayerUtil {

    /**
     * Null whenever nothing is playing. stopPlay resets it to null after each release.
     */
    private MediaPlayer mPlayer;
    private ActionListener mActionListener;

    public VoiceMediaPlayerUtil(Context context) {
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void startPlay(String path) {
        // Releases any current player first, so starting a second file cuts off the first without
        // an onPlayEnd for it.
        stopPlay();
        try {
            mPlayer = new MediaPlayer();
            // The player is released before onPlayEnd runs, so the listener can call startPlay
            // again right away.
            mPlayer.setOnCompletionListener(mp -> {
                stopPlay();
                if (mActionListener != null) {
                    mActionListener.onPlayEnd();
                }
            });
            mPlayer.setDataSource(path);
            // prepare is synchronous, so a missing or unreadable path throws here and goes to the
            // catch below.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // The failure path releases the half-built player and still reports onPlayEnd, so a UI
            // waiting for the end can reset.
            stopPlay();
            if (mActionListener != null) {
                mActionListener.onPlayEnd();
            }
        }
    }

    public void stopPlay() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (Exception e) {
                // 未开始播放时 stop 会抛异常，直接释放
            }
            // Release runs whether or not stop threw, and the field is then nulled so repeated
            // stopPlay calls are harmless.
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void destroy() {
        stopPlay();
        // Dropping the listener after stopping means a late completion cannot call back into a
        // destroyed owner.
        mActionListener = null;
    }

    public interface ActionListener {
        void onPlayEnd();
    }
}
