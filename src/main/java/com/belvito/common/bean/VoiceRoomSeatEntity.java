/*
 * Describes one voice-room seat: occupancy, mute, close and talk flags, its index, and the seated
 * user's details.
 */
package com.belvito.common.bean;

public class VoiceRoomSeatEntity {
    public boolean isUsed;//是否被占用
    public boolean isSeatMute;//麦位是否被禁言
    public boolean isUserMute;//用户在麦上 是否禁言
    public boolean isClose;
    public boolean isTalk;
    public int index;//麦位位置
    public String userName;
    public String userAvatar;
    public String userId;

}
