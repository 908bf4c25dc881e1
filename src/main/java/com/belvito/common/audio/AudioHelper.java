/*
 * Keeps one process-wide holder for the application context, the current PlayService and the room
 * music list, and forwards playback commands to that service. init must run before getContext
 * returns non-null, and every command is skipped while no service is set.
 */
package com.belvito.common.audio;

import android.app.Application;
import android.content.Context;

import com.belvito.common.bean.RoomMusicList;
import com.belvito.common.util.L;

import java.util.ArrayList;
import java.util.List;

public class AudioHelper {

    private Context mContext;
    private PlayService mPlayService;
    private final List<RoomMusicList> mDataList = new ArrayList<>();
    private boolean isOpen;

    private AudioHelper() {
    }

    /**
     * Loaded on first get(), so the instance is created lazily and only once, by
     * class-initialization rules.
     */
    private static class SingletonHolder {
        private static final AudioHelper INSTANCE = new AudioHelper();
    }

    public static AudioHelper get() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Application context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public PlayService getPlayService() {
        return mPlayService;
    }

    public void setPlayService(PlayService PlayService) {
        this.mPlayService = PlayService;
    }

    public List<RoomMusicList> getDataList() {
        return mDataList;
    }

    /**
     * Clears first, so null empties the list; the service receives the caller's list only if it is
     * already set, and nothing here pushes the list to it later.
     */
    public void setMusicList(List<RoomMusicList> mDataList) {
        this.mDataList.clear();
        if (mDataList == null) {
            return;
        }
        this.mDataList.addAll(mDataList);
        if (mPlayService != null) {
            if (!mDataList.isEmpty()) {
                L.e(mDataList.get(0).getMusicUrl());
            }
            mPlayService.setAudioMusics(mDataList);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mPlayService == null) {
            return;
        }
        mPlayService.pause();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * 停止音乐
     */
    public void pause() {
        // Pauses only while playing; playPause below leaves the toggle decision to the service.
        if (mPlayService != null && mPlayService.isPlaying()) {
            mPlayService.pause();
        }
    }

    public void playPause() {
        if (mPlayService != null) {
            mPlayService.playPause();
        }
    }

}
