/**
 * Stand-in for Qiniu short video's PLShortVideoEnv (not served here): the short-video SDK is not
 * part of this build, so there is nothing to set up.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public final class PLShortVideoEnv {

    private PLShortVideoEnv() {
    }

    public static void init(Context context) {
    }
}
