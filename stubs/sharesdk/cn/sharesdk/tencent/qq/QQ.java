/** Stand-in for ShareSDK's QQ platform (not served here); see Platform. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super("QQ");
    }
}
