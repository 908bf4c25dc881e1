/* Stand-in for TUICalling's TUICallingImpl (the TUICalling module and the TRTC SDK are not here):
 * no call can be placed here, so call() goes through TRTCCalling.call, which reports the failure
 * to its delegates (onError); nothing pretends the call started. */
package com.tencent.liteav.trtccalling;

import android.content.Context;

import com.tencent.liteav.trtccalling.model.TRTCCalling;

import java.util.Arrays;

public class TUICallingImpl implements TUICalling {

    private static TUICallingImpl sInstance;

    private final Context mContext;

    private TUICallingImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TUICallingImpl(context);
        }
        return sInstance;
    }

    /** Whether a running call may shrink to a floating window; no call runs here, so no effect. */
    public void enableFloatWindow(boolean enable) {
    }

    /** Call type 1 is the audio call, as SpeedDatingActivity passes it to TRTCCalling.call. */
    public void call(String[] userIDs, Type type) {
        TRTCCalling.sharedInstance(mContext).call(Arrays.asList(userIDs), type == Type.AUDIO ? 1 : 2, false, "");
    }
}
