/*
 * Parses a custom message's JSON payload into a group-card record with the group's ID, name and
 * avatar and the sharing user's ID, and picks the preview text shown for it. onProcessMessage must
 * run first: it fills orderMessage and stores the preview with setExtra, which onGetDisplayString
 * returns. While orderMessage is null, each getter returns an empty string. Replies that quote a
 * group card are built with CustomOrderMessageReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomOrderMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class GroupCardBean extends TUIMessageBean {
    private CustomOrderMessage orderMessage;

    public static class CustomOrderMessage implements Serializable {
        public String businessID = "groupCard";
        public String groupID = "";
        public String groupAvatar = "";
        public String groupName = "";
        public String shareUserID = "";
        public int version = 0;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String customElemData = new String(data);
        TUIChatLog.d("CustomOrderMessageBean", "data = " + customElemData);
        if (!TextUtils.isEmpty(customElemData)) {
            try {
                // A parse failure is only logged, so orderMessage stays null and the
                // unsupported-message text is used.
                orderMessage = new Gson().fromJson(customElemData, CustomOrderMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }

        if (orderMessage != null) {
            if (!TextUtils.isEmpty(orderMessage.groupName)) {
                // The group name is appended to a fixed prefix, for example groupName "Book Club"
                // gives "[群名片]Book Club".
                setExtra("[群名片]" + orderMessage.groupName);
            } else {
                // Used when the JSON parsed but has no group name.
                setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
            }
        } else {
            String noSupportText = TUIChatService.getAppContext().getString(R.string.no_support_msg);
            Log.d("parseCustomMessage==>", "customordermessagebean");
            setExtra(noSupportText);
        }
    }

    public String getGroupID() {
        if (orderMessage != null) {
            return orderMessage.groupID;
        }
        return "";
    }

    public String getGroupName() {
        if (orderMessage != null) {
            return orderMessage.groupName;
        }
        return "";
    }

    public String getGroupAvatar() {
        if (orderMessage != null) {
            return orderMessage.groupAvatar;
        }
        return "";
    }

    public String getShareUserID() {
        if (orderMessage != null) {
            return orderMessage.shareUserID;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean.class;
    }
}
