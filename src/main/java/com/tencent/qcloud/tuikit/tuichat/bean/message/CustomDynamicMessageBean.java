/*
 * Turns a community-post custom IM message into a display bean. onProcessMessage decodes the
 * custom element's bytes, using the platform default charset, as JSON with Gson into a
 * CustomDynamicMessage held in a field. It also stores a summary through setExtra, which
 * onGetDisplayString returns. The getters read that field and return "" (or 0 for getType) while
 * it is null: before processing, for empty data, and after a failed parse.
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
 * 动态消息
 */
public class CustomDynamicMessageBean extends TUIMessageBean {
    private CustomDynamicMessage dynamicMessage;

    public String onGetDisplayString() {
        return getExtra();
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);

        //普通消息
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                // Gson calls the no-arg constructor, so absent keys keep their defaults. Explicit
                // JSON nulls come through as null, and the getters pass them on.
                dynamicMessage = gson.fromJson(data, CustomDynamicMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
        // The summary is chosen in order: a non-empty title gives the fixed post tag, otherwise
        // non-empty content is shown word for word, otherwise the generic custom_msg string. With
        // nothing parsed, the text is no_support_msg.
        if (dynamicMessage != null) {
            if(!TextUtils.isEmpty(dynamicMessage.dynamicTitle)){
                setExtra("[动态]");
            }else if(!TextUtils.isEmpty(dynamicMessage.dynamicContent)){
                setExtra(dynamicMessage.dynamicContent);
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
        if (dynamicMessage != null) {
            return dynamicMessage.dynamicCover;
        }
        return "";
    }

    public String getTitle() {
        if (dynamicMessage != null) {
            return dynamicMessage.dynamicTitle;
        }
        return "";
    }
    public String getContent() {
        if (dynamicMessage != null) {
            return dynamicMessage.dynamicContent;
        }
        return "";
    }

    public String getDynamicId() {
        if (dynamicMessage != null) {
            return dynamicMessage.dynamicId;
        }
        return "";
    }

    /**
     * Returns 0 when nothing was parsed, which is the same value the field comment gives for
     * video.
     */
    public int getType() {
        if (dynamicMessage != null) {
            return dynamicMessage.type;
        }
        return 0;
    }

    public String getSource() {
        if (dynamicMessage != null) {
            return dynamicMessage.source;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomDynamicMessageReplyQuoteBean.class;
    }

    public static class CustomDynamicMessage implements Serializable {

        public String businessID = "communityDynamic"; // 业务ID
        public String dynamicId = "";// 动态id
        public String dynamicTitle = ""; // 动态标题
        public String dynamicCover = ""; // 动态封面
        public String dynamicContent = ""; // 动态内容
        public String source = "";//动态作者
        public int type;// 0视频，1非视频
        public int version = 0;

    }
}
