/**
 * Stand-in for MobSDK (not served here): the application context (the real SDK captures it at
 * start; here it comes from utilcode's Utils) and the user's privacy-policy answer, which
 * the stand-in has no use for.
 */
package com.mob;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MobSDK {

    public static Context getContext() {
        return Utils.getApp();
    }

    public static void submitPolicyGrantResult(boolean granted) {
        // Nothing to unlock: the stand-in collects no data and shares nothing.
    }
}
