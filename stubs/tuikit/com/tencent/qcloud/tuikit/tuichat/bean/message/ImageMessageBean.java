/** Stand-in for TUIKit's TUIChat (not served): an image message. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[图片]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
