/**
 * Stand-in for JCore's JCollectionAuth (JPush is not served here): nothing is collected or woken
 * here, so the switch changes nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
