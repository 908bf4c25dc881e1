/* Stand-in for the TRTC voice room's TRTCVoiceRoom (the voice room module and the TRTC SDK are
 * not here): a room without audio, kept over the IM stand-in (com.tencent.imsdk.v2) as the voice
 * room keeps its room in an IM group. login logs in to IM; createRoom creates the room's group (an
 * "AVChatRoom" whose id is the room id; a room the user made before is entered again, as the voice
 * room does with a group of its own), enterRoom joins it, exitRoom leaves it and destroyRoom ends
 * it (onRoomDestroy); sendRoomCustomMsg sends the command and message to the group, where the IM
 * stand-in keeps it; sendInvitation goes through the IM stand-in's signaling. The seats are kept in
 * the group's attributes, as the voice room keeps them ("seat0"... : the user on the seat, as JSON):
 * entering a room reads them and tells the delegate who sits where; enterSeat, leaveSeat, pickSeat
 * and kickSeat change them and tell the delegate. There is no
 * sound: the microphone, muting and audio quality have nothing to act on, so they do nothing.
 * Callbacks run on the main thread; code 0 is success, other codes are the IM stand-in's. */
package com.tencent.qcloud.tuicore.model;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TRTCVoiceRoom {

    private static final int ERROR_NOT_IN_ROOM = -1;
    private static final String MSG_NOT_IN_ROOM = "not in a room";
    private static final String GROUP_TYPE = "AVChatRoom";
    private static final int DEFAULT_SEAT_COUNT = 8;
    private static final String SEAT_KEY = "seat";

    private static TRTCVoiceRoom sInstance;

    private TRTCVoiceRoomDelegate mDelegate;
    private final TRTCVoiceRoomDef.UserInfo mSelf = new TRTCVoiceRoomDef.UserInfo();
    private String mRoomId;
    private TRTCVoiceRoomDef.UserInfo[] mSeats = new TRTCVoiceRoomDef.UserInfo[DEFAULT_SEAT_COUNT];

    /**
     * The context is not used here; the voice room's own sharedInstance uses it to set up the TRTC
     * audio engine.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom();
        }
        return sInstance;
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        mDelegate = delegate;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        mSelf.userId = userId;
        V2TIMManager.getInstance().login(userId, userSig, done(callback));
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCVoiceRoomCallback.ActionCallback callback) {
        mSelf.userName = userName;
        mSelf.userAvatar = avatarUrl;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarUrl);
        V2TIMManager.getInstance().setSelfInfo(info, done(callback));
    }

    public void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam roomParam, TRTCVoiceRoomCallback.ActionCallback callback) {
        String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().createGroup(GROUP_TYPE, groupId, roomParam == null ? "" : roomParam.roomName, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) {
                entered(id, roomParam == null ? DEFAULT_SEAT_COUNT : roomParam.seatCount, callback, "create room success");
            }

            @Override
            public void onError(int code, String desc) {
                // the group is there already (the user's room of before): enter it again
                enterRoom(roomId, roomParam == null ? DEFAULT_SEAT_COUNT : roomParam.seatCount, callback);
            }
        });
    }

    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        enterRoom(roomId, DEFAULT_SEAT_COUNT, callback);
    }

    private void enterRoom(int roomId, int seatCount, TRTCVoiceRoomCallback.ActionCallback callback) {
        String groupId = String.valueOf(roomId);
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                entered(groupId, seatCount, callback, "enter room success");
            }

            @Override
            public void onError(int code, String desc) {
                answer(callback, code, desc);
            }
        });
    }

    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        String roomId = mRoomId;
        if (roomId == null) {
            answer(callback, ERROR_NOT_IN_ROOM, MSG_NOT_IN_ROOM);
            return;
        }
        HashMap<String, String> free = new HashMap<>();
        for (int i = 0; i < mSeats.length; i++) {
            free.put(SEAT_KEY + i, "");
        }
        // Only the seat attributes are cleared and the group itself stays; the voice room's own
        // destroyRoom dismisses the room's IM group.
        V2TIMManager.getGroupManager().setGroupAttributes(roomId, free, null);
        left();
        answer(callback, 0, "destroy room success");
        if (mDelegate != null) {
            mDelegate.onRoomDestroy(roomId);
        }
    }

    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mRoomId == null) {
            answer(callback, ERROR_NOT_IN_ROOM, MSG_NOT_IN_ROOM);
            return;
        }
        left();
        answer(callback, 0, "exit room success");
    }

    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoomDef.UserInfo self = copy(mSelf);
        self.userId = V2TIMManager.getInstance().getLoginUser();
        takeSeat(seatIndex, self, callback);
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        for (int i = 0; i < mSeats.length; i++) {
            if (mSeats[i] != null && TextUtils.equals(mSeats[i].userId, self)) {
                kickSeat(i, callback);
                return;
            }
        }
        answer(callback, ERROR_NOT_IN_ROOM, "not on a seat");
    }

    public void pickSeat(int seatIndex, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoomDef.UserInfo user = new TRTCVoiceRoomDef.UserInfo();
        user.userId = userId;
        takeSeat(seatIndex, user, callback);
    }

    public void kickSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mRoomId == null || seatIndex < 0 || seatIndex >= mSeats.length || mSeats[seatIndex] == null) {
            answer(callback, ERROR_NOT_IN_ROOM, "no one on the seat");
            return;
        }
        TRTCVoiceRoomDef.UserInfo user = mSeats[seatIndex];
        mSeats[seatIndex] = null;
        saveSeat(seatIndex);
        answer(callback, 0, "leave seat success");
        if (mDelegate != null) {
            mDelegate.onAnchorLeaveSeat(seatIndex, user);
        }
    }

    /** Sends {"cmd", "message"} to the room's group. */
    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mRoomId == null) {
            answer(callback, ERROR_NOT_IN_ROOM, MSG_NOT_IN_ROOM);
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("cmd", cmd);
            data.put("message", message);
        } catch (JSONException e) {
            answer(callback, ERROR_NOT_IN_ROOM, e.getMessage());
            return;
        }
        V2TIMManager.getInstance().sendGroupCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8), mRoomId,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage msg) {
                        answer(callback, 0, "send success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        answer(callback, code, desc);
                    }
                });
    }

    public String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("cmd", cmd);
            data.put("content", content);
            data.put("roomId", mRoomId);
        } catch (JSONException e) {
            answer(callback, ERROR_NOT_IN_ROOM, e.getMessage());
            return null;
        }
        return V2TIMManager.getSignalingManager().invite(userId, data.toString(), true, null, 0, done(callback));
    }

    /**
     * Answers success and sends nothing to the inviter; the voice room's own acceptInvitation
     * sends the answer through IM signaling.
     */
    public void acceptInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        answer(callback, 0, "accept success");
    }

    /**
     * Answers success and sends nothing; the voice room's own rejectInvitation tells the inviter
     * through IM signaling.
     */
    public void rejectInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        answer(callback, 0, "reject success");
    }

    /**
     * Answers success and sends nothing; the voice room's own cancelInvitation withdraws the
     * invitation through IM signaling.
     */
    public void cancelInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback) {
        answer(callback, 0, "cancel success");
    }

    public void setAudioQuality(int quality) {
    }

    public void startMicrophone() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    /** In the room: its seats are read from the group's attributes and told to the delegate, then the callback answered. */
    private void entered(String roomId, int seatCount, TRTCVoiceRoomCallback.ActionCallback callback, String done) {
        mRoomId = roomId;
        mSeats = new TRTCVoiceRoomDef.UserInfo[seatCount > 0 ? seatCount : DEFAULT_SEAT_COUNT];
        V2TIMManager.getGroupManager().getGroupAttributes(roomId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> attributes) {
                for (int i = 0; i < mSeats.length; i++) {
                    String seat = attributes.get(SEAT_KEY + i);
                    if (TextUtils.isEmpty(seat)) {
                        continue;
                    }
                    try {
                        JSONObject json = new JSONObject(seat);
                        TRTCVoiceRoomDef.UserInfo user = new TRTCVoiceRoomDef.UserInfo();
                        user.userId = json.optString("userId");
                        user.userName = json.optString("userName");
                        user.userAvatar = json.optString("userAvatar");
                        mSeats[i] = user;
                    } catch (JSONException e) {
                        continue;
                    }
                    if (mDelegate != null) {
                        mDelegate.onAnchorEnterSeat(i, copy(mSeats[i]));
                    }
                }
                answer(callback, 0, done);
            }

            @Override
            public void onError(int code, String desc) {
                answer(callback, code, desc);
            }
        });
    }

    /** Keeps the seat's user (none: an empty value) in the room's group attributes. */
    private void saveSeat(int seatIndex) {
        TRTCVoiceRoomDef.UserInfo user = mSeats[seatIndex];
        String seat = "";
        if (user != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("userId", user.userId);
                json.put("userName", user.userName);
                json.put("userAvatar", user.userAvatar);
            } catch (JSONException e) {
                return;
            }
            seat = json.toString();
        }
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put(SEAT_KEY + seatIndex, seat);
        V2TIMManager.getGroupManager().setGroupAttributes(mRoomId, attributes, null);
    }

    private void left() {
        mRoomId = null;
        mSeats = new TRTCVoiceRoomDef.UserInfo[DEFAULT_SEAT_COUNT];
    }

    private void takeSeat(int seatIndex, TRTCVoiceRoomDef.UserInfo user, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mRoomId == null || seatIndex < 0 || seatIndex >= mSeats.length) {
            answer(callback, ERROR_NOT_IN_ROOM, MSG_NOT_IN_ROOM);
            return;
        }
        if (mSeats[seatIndex] != null && !TextUtils.equals(mSeats[seatIndex].userId, user.userId)) {
            answer(callback, ERROR_NOT_IN_ROOM, "the seat is taken");
            return;
        }
        mSeats[seatIndex] = user;
        saveSeat(seatIndex);
        answer(callback, 0, "enter seat success");
        if (mDelegate != null) {
            mDelegate.onAnchorEnterSeat(seatIndex, user);
        }
    }

    private static TRTCVoiceRoomDef.UserInfo copy(TRTCVoiceRoomDef.UserInfo info) {
        TRTCVoiceRoomDef.UserInfo copy = new TRTCVoiceRoomDef.UserInfo();
        copy.userId = info.userId;
        copy.userName = info.userName;
        copy.userAvatar = info.userAvatar;
        return copy;
    }

    private void answer(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg == null ? "" : msg);
        }
    }

    private V2TIMCallback done(TRTCVoiceRoomCallback.ActionCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                answer(callback, 0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                answer(callback, code, desc);
            }
        };
    }
}
