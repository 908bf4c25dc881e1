/* Stand-in for the TRTC voice room's TRTCVoiceRoomCallback (the voice room module and the TRTC
 * SDK are not here): the result callback of a voice room operation; code 0 is success. */
package com.tencent.qcloud.tuicore.model;

public class TRTCVoiceRoomCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
