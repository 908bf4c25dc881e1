/* Stand-in for the TRTC voice room's VoiceRoomManager (the voice room module is not here): the
 * registry of the rooms open on this device that pairs with TRTCVoiceRoom. createRoom adds the
 * room id (-1301, "room already exists", when it is there), destroyRoom removes it (-1 when it is
 * not there). */
package com.tencent.qcloud.tuicore.model;

import java.util.HashSet;
import java.util.Set;

public class VoiceRoomManager {

    private static final int ERROR_ROOM_ID_EXISTS = -1301;
    private static final int ERROR_NO_ROOM = -1;

    private static final VoiceRoomManager sInstance = new VoiceRoomManager();

    private final Set<Integer> mRoomIds = new HashSet<>();

    public static VoiceRoomManager getInstance() {
        return sInstance;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }

    public void createRoom(int roomId, ActionCallback callback) {
        boolean added;
        synchronized (mRoomIds) {
            added = mRoomIds.add(roomId);
        }
        if (callback != null) {
            if (added) {
                callback.onSuccess();
            } else {
                callback.onError(ERROR_ROOM_ID_EXISTS, "room already exists");
            }
        }
    }

    public void destroyRoom(int roomId, ActionCallback callback) {
        boolean removed;
        synchronized (mRoomIds) {
            removed = mRoomIds.remove(roomId);
        }
        if (callback != null) {
            if (removed) {
                callback.onSuccess();
            } else {
                callback.onError(ERROR_NO_ROOM, "no such room");
            }
        }
    }
}
