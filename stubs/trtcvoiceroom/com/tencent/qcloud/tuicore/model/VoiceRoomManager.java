/* Stand-in for the TRTC voice room's VoiceRoomManager (the voice room module is not here): the
 * room registry that pairs with TRTCVoiceRoom. There is no voice room service here, so creating
 * or destroying a room answers onError (code -1, never -1301, which the app reads as "room
 * already exists"). */
package com.tencent.qcloud.tuicore.model;

public class VoiceRoomManager {

    private static final int ERROR_NO_ROOM_SERVICE = -1;
    private static final String MSG_NO_ROOM_SERVICE = "语音房服务不可用";

    private static final VoiceRoomManager sInstance = new VoiceRoomManager();

    public static VoiceRoomManager getInstance() {
        return sInstance;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }

    public void createRoom(int roomId, ActionCallback callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_ROOM_SERVICE, MSG_NO_ROOM_SERVICE);
        }
    }

    public void destroyRoom(int roomId, ActionCallback callback) {
        if (callback != null) {
            callback.onError(ERROR_NO_ROOM_SERVICE, MSG_NO_ROOM_SERVICE);
        }
    }
}
