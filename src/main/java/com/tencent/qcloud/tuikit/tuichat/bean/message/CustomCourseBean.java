/*
 * Turns a course-type custom IM message into a display bean. onProcessMessage decodes the custom
 * element's bytes as JSON into a CustomOrderMessage, chooses the summary text stored through
 * setExtra, and keeps the parsed object in a field that the getters read. onGetDisplayString
 * returns that stored text, so it reflects the last onProcessMessage call. Before any call, the
 * getters return "" because the parsed object is still null.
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

/**
 * 课程消息
 */
public class CustomCourseBean extends TUIMessageBean {
    private CustomOrderMessage orderMessage;

    public String onGetDisplayString() {
        return getExtra();
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // new String(byte[]) decodes with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);

        //普通消息
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                // Gson runs the nested class's no-arg constructor, so keys missing from the JSON
                // keep their "" defaults, while explicit JSON nulls become null. A parse error is
                // logged and leaves the field unchanged.
                orderMessage = gson.fromJson(data, CustomOrderMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
        // A non-empty title gives the fixed course tag. Parsed JSON without a title gives the
        // generic custom_msg string. Empty data or a failed parse gives no_support_msg.
        if (orderMessage != null) {
            if(!TextUtils.isEmpty(orderMessage.title)){
                setExtra("[课程]");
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
        if (orderMessage != null) {
            return orderMessage.img;
        }
        return "";
    }

    public String getTitle() {
        if (orderMessage != null) {
            return orderMessage.title;
        }
        return "";
    }

    public String getCourseID() {
        if (orderMessage != null) {
            return orderMessage.id;
        }
        return "";
    }

    public String getIsPublic() {
        if (orderMessage != null) {
            return orderMessage.is_public;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean.class;
    }

    public static class CustomOrderMessage implements Serializable {

        public String businessID = "course";
        public String id = "";
        public String title = "";
        public String img = "";
        public String is_public = "";
        public int version = 0;

    }
}
