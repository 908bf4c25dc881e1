/*
 * Callbacks reporting track change, start, pause, playback progress and buffering percent from a
 * player.
 */
package com.belvito.common.audio;

import com.belvito.common.bean.RoomMusicList;

public interface OnPlayerEventListener {

    void onChange(RoomMusicList music);

    void onPlayerStart();

    void onPlayerPause();

    void onUpdateProgress(int progress);

    void onBufferingUpdate(int percent);
}
