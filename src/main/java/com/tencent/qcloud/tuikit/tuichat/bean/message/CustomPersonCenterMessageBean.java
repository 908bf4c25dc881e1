/*
 * Parses a custom message's JSON payload into a personal-homepage record and picks the preview
 * text shown for it. onProcessMessage must run first: it fills the private message field and
 * stores the preview with setExtra, which onGetDisplayString then returns. Until it runs, or when
 * parsing fails, each getter returns an empty string. Replies that quote this message are built
 * with CustomDynamicMessageReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomDynamicMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

/**
 * 个人中心
 */
public class CustomPersonCenterMessageBean extends TUIMessageBean {
    private CustomPersonCenterMessage message;

    public static class CustomPersonCenterMessage implements Serializable {
        public String businessID = "personalHomepage";
        public String userId = "";
        public String userTitle = "";
        public String userContent = "";
        public String userAvatar = "";
        /**
         * Gson builds this class through its implicit no-arg constructor, so any key missing from
         * the JSON keeps the default set here.
         */
        public int version = 0;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        // The bytes are decoded with the platform default charset.
        String customElemData = new String(data);
        TUIChatLog.d("CustomOrderMessageBean", "data = " + customElemData);
        if (!TextUtils.isEmpty(customElemData)) {
            try {
                // Malformed JSON throws and is caught below, leaving message null; a payload of
                // the JSON literal null also yields null.
                message = new Gson().fromJson(customElemData, CustomPersonCenterMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }

        if (message != null) {
            // A non-empty title wins over content: {"userTitle":"A","userContent":"hi"} previews
            // as "[个人主页]", while {"userTitle":"","userContent":"hi"} previews as "hi".
            if (!TextUtils.isEmpty(message.userTitle)) {
                setExtra("[个人主页]");
            } else if (!TextUtils.isEmpty(message.userContent)) {
                setExtra(message.userContent);
            } else {
                setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
            }
        } else {
            // Reached when the payload is empty or could not be parsed.
            String noSupportText = TUIChatService.getAppContext().getString(R.string.no_support_msg);
            Log.d("parseCustomMessage==>", "customordermessagebean");
            setExtra(noSupportText);
        }
    }

    public String getImageUrl() {
        if (message != null) {
            return message.userAvatar;
        }
        return "";
    }

    public String getTitle() {
        if (message != null) {
            return message.userTitle;
        }
        return "";
    }

    public String getContent() {
        if (message != null) {
            return message.userContent;
        }
        return "";
    }

    @Override
    public String getUserId() {
        if (message != null) {
            return message.userId;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomDynamicMessageReplyQuoteBean.class;
    }
}
