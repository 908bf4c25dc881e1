/*
 * Maps the short share keys used by the share beans to ShareSDK platform names; the map is filled
 * once by a static initializer when the class loads.
 */
package com.belvito.share.constant;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class MobConst {
    /**
     * HashMap.get returns null for any key other than the four added below.
     */
    public final static Map<String, String> MAP = new HashMap<>();

    static {
        MAP.put("qq", QQ.NAME);
        MAP.put("qzone", QZone.NAME);
        MAP.put("wx", Wechat.NAME);
        MAP.put("wchat", WechatMoments.NAME);
    }
}
