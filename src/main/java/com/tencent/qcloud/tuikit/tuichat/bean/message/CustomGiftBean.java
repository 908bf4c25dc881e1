/*
 * Turns a virtual-gift custom IM message into a display bean. onProcessMessage decodes the custom
 * element's bytes as JSON with Gson into a CustomGiftMessage kept in a field, and stores a summary
 * through setExtra, which onGetDisplayString returns. The getters expose the gift's icon, name and
 * count and the recipient's ids from that field. They fall back to defaults while the field is
 * null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomOrderMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

/**
 * 礼物消息
 */
public class CustomGiftBean extends TUIMessageBean {
    private CustomGiftMessage message;

    public String onGetDisplayString() {
        return getExtra();
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // The bytes are decoded with the platform default charset. Empty data skips parsing and
        // leaves the field null.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);

        //普通消息
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                // Gson uses the no-arg constructor, so keys absent from the JSON keep the defaults
                // below; for example, giftNum stays "0". A parse error is only logged.
                message = gson.fromJson(data, CustomGiftMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
        // A gift name gives the fixed gift tag. A parsed payload without one gives custom_msg, and
        // a missing payload gives no_support_msg.
        if (message != null) {
            if(!TextUtils.isEmpty(message.giftName)){
                setExtra("[秀员礼物]");
            }else {
                setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
            }

        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }

    }

    public String getImageUrl() {
        if (message != null) {
            return message.giftIcon;
        }
        return "";
    }

    public String getGiftName() {
        if (message != null) {
            return message.giftName;
        }
        return "";
    }

    /**
     * The count travels as a string. "0" is returned when nothing was parsed, which matches the
     * field's default.
     */
    public String getGiftNum() {
        if (message != null) {
            return message.giftNum;
        }
        return "0";
    }

    public String getTargetUserId() {
        if (message != null) {
            return message.targetUserId;
        }
        return "";
    }
    public String getTargetImId() {
        if (message != null) {
            return message.targetImId;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean.class;
    }


    public static class CustomGiftMessage implements Serializable {
        // 自定义消息
        public String businessID = "virtualGift"; // 业务ID

        // 礼物信息
        public String giftId = ""; // 礼物id
        public String giftName = ""; // 礼物标题
        public String giftIcon = ""; // 礼物图标
        public String giftType = "0"; // 0静态，1动态，3动画
        public String swftype = "0"; // 有swf的值：0-普通类型 1-swf对象为普通swf 2-swf对象为ktm类型（3-中文用户名的礼物类型 4-英文用户名礼物类型 5-昵称带数字用户名的礼物类型 6-无昵称礼物类型）
        public String swf = ""; // 动态礼物地址
        /**
         * Unlike the string fields around it, swftime has no default, so it stays null when the
         * JSON omits it. showEffects likewise defaults to false.
         */
        public String swftime;
        public boolean showEffects;

        // 接收人信息
        public String targetUserId = "";
        public String targetNickName = "";
        public String targetImId = "";

        public String giftNum = "0";
        public String avatar = "";// 头像
        public String nickName = ""; // 送礼人昵称
        public String userId = "";// 送礼人id
        public String imId = "";// 送礼人IM id

        public String level = "0";
        public String totalNum = "0";

        public int version = 0;

    }
}
