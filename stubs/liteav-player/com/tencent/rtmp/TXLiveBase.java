/* Stand-in for the LiteAV SDK's TXLiveBase (not on the class path here): the SDK licence holder.
 * There is no player SDK here to unlock, so the licence is neither checked nor used. */
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {

    private static final TXLiveBase sInstance = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return sInstance;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
