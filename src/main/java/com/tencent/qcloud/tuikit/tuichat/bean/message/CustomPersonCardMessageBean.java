/*
 * Turns a personal-card custom IM message into a display bean. onProcessMessage decodes the custom
 * element's bytes as JSON with Gson into a CustomPersonCardMessage kept in a field, and stores a
 * summary through setExtra, which onGetDisplayString returns. The getters expose the card's
 * avatar, nickname and userId. They return "" until a payload has been parsed.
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
 * 个人名片
 */
public class CustomPersonCardMessageBean extends TUIMessageBean {
    private CustomPersonCardMessage message;

    public String onGetDisplayString() {
        return getExtra();
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // The bytes are decoded with the platform default charset. Empty data leaves the field
        // null, which leads to no_support_msg.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);

        //普通消息
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                message = gson.fromJson(data, CustomPersonCardMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
        // A non-empty nickName gives the fixed card tag. Any other parsed card ends in custom_msg.
        if (message != null) {
            if(!TextUtils.isEmpty(message.nickName)){
                setExtra("[个人名片]");
            }else if(!TextUtils.isEmpty(message.nickName)){
                setExtra(message.nickName);
            }else {
                setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
            }

        } else {
            String str = TUIChatService.getAppContext().getString(R.string.no_support_msg);
            Log.d("parseCustomMessage==>","customordermessagebean");
            setExtra(str);
        }

    }

    public String getImageUrl() {
        if (message != null) {
            return message.avatar;
        }
        return "";
    }

    public String getTitle() {
        if (message != null) {
            return message.nickName;
        }
        return "";
    }

    /**
     * Overrides the inherited getUserId, so callers asking this bean for a user id get the userId
     * carried in the card payload, or "" before a payload was parsed.
     */
    @Override
    public  String  getUserId() {
        if (message != null) {
            return message.userId;
        }
        return "";
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomDynamicMessageReplyQuoteBean.class;
    }

    public static class CustomPersonCardMessage implements Serializable {

        public String businessID = "personalCard"; // 业务ID
        public String userId = "";// userId
        public String avatar = ""; // 头像
        public String nickName = ""; // 昵称

        public int version = 0;

    }
}
