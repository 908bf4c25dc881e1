/*
 * Turns a shared-article custom IM message into a display bean. onProcessMessage decodes the
 * custom element's bytes as JSON with Gson into a CustomNewsMessage kept in a field, and stores a
 * summary through setExtra for onGetDisplayString to return. The getters map the payload's
 * thumbnail, excerpt, title and link onto image, description, title and link. They return "" while
 * nothing has been parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomNewsMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

/**
 * 新闻消息
 */
public class CustomNewsMessageBean extends TUIMessageBean {
    private CustomNewsMessage mNewsMessage;

    public String onGetDisplayString() {
        return getExtra();
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // The bytes are decoded with the platform default charset. Empty data skips parsing.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);

        //普通消息
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                // Absent keys keep the "" defaults from the no-arg constructor that Gson runs. A
                // parse error is logged, and the field keeps its earlier value.
                mNewsMessage = gson.fromJson(data, CustomNewsMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
        if (mNewsMessage != null) {

            // The summary is the article title itself rather than a fixed tag, so a post_title of
            // "Weekly notes" is shown as is. Without a title the summary is custom_msg, and with
            // no payload it is no_support_msg.
            if(!TextUtils.isEmpty(mNewsMessage.post_title)){
                setExtra(mNewsMessage.post_title);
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
        if (mNewsMessage != null) {
            return mNewsMessage.thumbnail;
        }
        return "";
    }

    public String getDescription() {
        if (mNewsMessage != null) {
            return mNewsMessage.post_excerpt;
        }
        return "";
    }

    public String getTitle() {
        if (mNewsMessage != null) {
            return mNewsMessage.post_title;
        }
        return "";
    }

    public String getLink() {
        if (mNewsMessage != null) {
            return mNewsMessage.href;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomNewsMessageReplyQuoteBean.class;
    }

    public static class CustomNewsMessage implements Serializable {

        // 自定义消息
        public String businessID = "share"; // 业务ID
        public String thumbnail = "";// 封面
        public String post_title = ""; // 文章标题
        public String post_excerpt = ""; // 文章摘要
        public String href = ""; // 文章链接
        public String id = ""; // 文章id
        public String post_hits = ""; // 点击数
        public String public_time = "";
        public String published_time = "";

        public int version = 0;

    }
}
