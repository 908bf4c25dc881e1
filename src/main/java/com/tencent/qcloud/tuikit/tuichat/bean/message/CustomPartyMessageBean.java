/*
 * Turns a party-room custom IM message into a display bean. onProcessMessage decodes the custom
 * element's bytes as JSON with Gson into a CustomPartyMessage kept in a field, and stores a
 * summary through setExtra, which onGetDisplayString returns. The getters expose the room's cover,
 * title, content and id from that field. They return "" until a payload has been parsed.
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
 * 组队房消息
 */
public class CustomPartyMessageBean extends TUIMessageBean {
    private CustomPartyMessage message;

    public String onGetDisplayString() {
        return getExtra();
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // The bytes are decoded with the platform default charset. An empty string skips parsing,
        // so the field stays null.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);

        //普通消息
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                // Gson runs the no-arg constructor, so missing keys keep "" while explicit JSON
                // nulls arrive as null. A parse error is only logged.
                message = gson.fromJson(data, CustomPartyMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
        // A non-empty room title gives the fixed tag literal below. Otherwise non-empty room
        // content is shown word for word, and otherwise the summary is custom_msg. An unparsed
        // payload gives no_support_msg.
        if (message != null) {
            if(!TextUtils.isEmpty(message.roomTitle)){
                setExtra("[\u8db4T\u79c0]");
            }else if(!TextUtils.isEmpty(message.roomContent)){
                setExtra(message.roomContent);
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
            return message.roomCover;
        }
        return "";
    }

    public String getTitle() {
        if (message != null) {
            return message.roomTitle;
        }
        return "";
    }

    public String getContent() {
        if (message != null) {
            return message.roomContent;
        }
        return "";
    }

    public String getRoomId() {
        if (message != null) {
            return message.roomId;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomDynamicMessageReplyQuoteBean.class;
    }

    public static class CustomPartyMessage implements Serializable {

        public String businessID = "partyRoom"; // 业务ID
        public String roomId = "";// 房间id
        public String roomTitle = ""; // 房间标题
        public String roomContent = ""; // 房间内容
        public String roomCover = ""; // 房间封面

        public int version = 0;

    }
}
