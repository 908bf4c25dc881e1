/* Stand-in for the LiteAV SDK's TXVodPlayer (the LiteAVSDK AAR is not on the class path here):
 * there is no video decoder here, so starting playback fails (returns -1), no play event is ever
 * sent (so the listener is not kept), isPlaying() stays false and a snapshot has no frame (null).
 * The settings only matter to a decoder, so they have no effect; auto-play is kept because the
 * app sets it as a Kotlin property (isAutoPlay), which needs the getter. */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private boolean mAutoPlay;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    /** Only ever cleared by the app (null); the VOD events go through setVodListener. */
    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }

    /** No decoder here: playback cannot start. */
    public int startVodPlay(String url) {
        return -1;
    }

    /** No decoder here: playback cannot start. */
    public int startPlay(String url) {
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Position in seconds. */
    public void seek(int seconds) {
    }

    public void seek(float seconds) {
    }

    public void setStartTime(float seconds) {
    }

    public void setMute(boolean mute) {
    }

    public void setLoop(boolean loop) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setBitrateIndex(int index) {
    }

    public void setRequestAudioFocus(boolean request) {
    }

    /** Nothing was ever decoded, so there is no frame to capture: the listener gets null. */
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {
        if (listener != null) {
            listener.onSnapshot(null);
        }
    }
}
