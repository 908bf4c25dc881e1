/** Stand-in for TUIKit's TUIChat (not served): general chat settings. */
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {
    private boolean androidPrivateRing;

    /** Whether pushes use the app's own ring; nothing in the app turns it on. */
    public boolean isAndroidPrivateRing() {
        return androidPrivateRing;
    }
}
