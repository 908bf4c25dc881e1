/* Stand-in for the TRTC voice room's TRTCVoiceRoomDelegate (the voice room module is not here):
 * the room events the party room screens handle (VoiceRoomBaseActivity and its owner and audience
 * screens). TRTCVoiceRoom sends the seat and destroy events of the room on this device. */
package com.tencent.qcloud.tuicore.model;

public interface TRTCVoiceRoomDelegate {

    void onRoomDestroy(String roomId);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo);

    void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo);
}
