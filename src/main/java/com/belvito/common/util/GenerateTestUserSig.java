package com.belvito.common.util;

/**
 * 腾讯云 IM / TRTC 的 SDKAppID。真实的 SDKAppID 不在代码里，这里为 0；UserSig 由服务器下发。
 */
public class GenerateTestUserSig {

    private static final int SDKAPPID = 0;

    public static int getSDKAppID() {
        return SDKAPPID;
    }
}
