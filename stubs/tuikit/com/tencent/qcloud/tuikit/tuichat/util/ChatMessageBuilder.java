/** Stand-in for TUIKit's TUIChat (not served): builds messages to send. */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.ContentResolver;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ChatMessageBuilder {
    /** An image message of the picture at uri (a file uri or a plain path). */
    public static TUIMessageBean buildImageMessage(Uri uri) {
        String path = uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        V2TIMMessage msg = V2TIMManager.getMessageManager().createImageMessage(path);
        TUIMessageBean bean = new ImageMessageBean();
        bean.setCommonAttribute(msg);
        return bean;
    }
}
