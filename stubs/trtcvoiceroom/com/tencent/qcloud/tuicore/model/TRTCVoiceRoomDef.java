/* Stand-in for the TRTC voice room's TRTCVoiceRoomDef (the voice room module is not here): the
 * room settings the app passes to createRoom and the user it gets in room events. */
package com.tencent.qcloud.tuicore.model;

public class TRTCVoiceRoomDef {

    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        /** Whether taking a seat needs the owner's consent. */
        public boolean needRequest;
        public int seatCount;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
