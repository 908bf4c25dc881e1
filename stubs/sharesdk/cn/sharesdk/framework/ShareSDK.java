/**
 * Stand-in for ShareSDK (not served here): one shared Platform per name; an unknown name gives
 * null.
 */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    static {
        // Only these five platforms exist here, while the real ShareSDK offers many more.
        PLATFORMS.put(Wechat.NAME, new Wechat());
        PLATFORMS.put(WechatMoments.NAME, new WechatMoments());
        PLATFORMS.put(WechatFavorite.NAME, new WechatFavorite());
        PLATFORMS.put(QQ.NAME, new QQ());
        PLATFORMS.put(QZone.NAME, new QZone());
    }

    public static Platform getPlatform(String name) {
        return PLATFORMS.get(name);
    }
}
