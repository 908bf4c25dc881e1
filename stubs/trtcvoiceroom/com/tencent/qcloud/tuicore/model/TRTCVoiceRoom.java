/* Stand-in for the TRTC voice room's TRTCVoiceRoom (the voice room module and the TRTC SDK are
 * not here): there is no voice room service or audio here. Every room operation answers its
 * callback with an error code (never 0, and never -1301, which the app reads as "room already
 * exists"); sendInvitation sends nothing and returns no id (null). Muting, audio quality, the
 * microphone and the delegate have nothing to act on, so they do nothing; destroyRoom and
 * exitRoom have no room to leave and say so through their callbacks. */
package com.tencent.qcloud.tuicore.model;

import android.content.Context;

public class TRTCVoiceRoom {

    private static final int ERROR_NO_ROOM_SERVICE = -1;
    private static final String MSG_NO_ROOM_SERVICE = "语音房服务不可用";

    private static TRTCVoiceRoom sInstance;

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom();
        }
        return sInstance;
    }

    private static void fail(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (callback != null) {
            callback.onCallback(ERROR_NO_ROOM_SERVICE, MSG_NO_ROOM_SERVICE);
        }
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam roomParam, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void pickSeat(int seatIndex, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void kickSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
        return null;
    }

    public void acceptInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void rejectInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void cancelInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        fail(callback);
    }

    public void setAudioQuality(int quality) {
    }

    public void startMicrophone() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }
}
