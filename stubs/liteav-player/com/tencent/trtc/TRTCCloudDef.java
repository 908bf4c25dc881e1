/* Stand-in for the TRTC SDK's TRTCCloudDef (not served here): the app only names the
 * TRTCQuality type, in TRTCCallingDelegate.onNetworkQuality, which is never called here. */
package com.tencent.trtc;

public class TRTCCloudDef {

    public static class TRTCQuality {
    }
}
