/** Stand-in for ShareSDK's Wechat platform (not served here); see Platform. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super("微信");
    }
}
