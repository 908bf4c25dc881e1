/* Stand-in for the LiteAV SDK's TXLivePlayer (the LiteAVSDK AAR is not on the class path here):
 * there is no stream decoder here, so starting a live stream fails (returns -1) and no play
 * event is ever sent (so the listener is not kept). The settings only matter to a decoder, so
 * they have no effect. */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;

    /** Receives a captured frame, or null when there is none. */
    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    /** No decoder here: the stream cannot start. */
    public int startLivePlay(String url, int type) {
        return -1;
    }

    /** No decoder here: the stream cannot start. */
    public int startPlay(String url, int type) {
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    /** No stream ever starts here. */
    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void setMute(boolean mute) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void enableHardwareDecode(boolean enable) {
    }
}
