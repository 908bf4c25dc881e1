/**
 * Stand-in for TUIKit's TUIChat (not served): turns an IM message into the bean the chat screen
 * shows: text and image messages, custom messages by the businessID of their JSON payload (see
 * TUIChatService); anything else as a text saying it is not supported.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

/**
 * Sound, video, file and face elements all become text beans here, unlike TUIKit, which has a bean
 * for each, and a bean whose setCommonAttribute throws is swapped for a text bean.
 */
public class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";

    public static TUIMessageBean parseMessage(V2TIMMessage msg) {
        TUIMessageBean bean = null;
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            bean = new ImageMessageBean();
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            bean = newCustomBean(msg);
        }
        if (bean == null) {
            bean = new TextMessageBean();
        }
        try {
            bean.setCommonAttribute(msg);
        } catch (RuntimeException e) {
            TUIChatLog.e(TAG, "parseMessage " + bean.getClass().getSimpleName() + ": " + e);
            bean = new TextMessageBean();
            bean.setCommonAttribute(msg);
        }
        return bean;
    }

    private static TUIMessageBean newCustomBean(V2TIMMessage msg) {
        try {
            JsonElement json = JsonParser.parseString(new String(msg.getCustomElem().getData()));
            if (!json.isJsonObject()) {
                return null;
            }
            JsonObject object = json.getAsJsonObject();
            if (!object.has("businessID") || !object.get("businessID").isJsonPrimitive()) {
                return null;
            }
            Class<? extends TUIMessageBean> beanClass = TUIChatService.getMessageBeanClass(object.get("businessID").getAsString());
            return beanClass == null ? null : beanClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            TUIChatLog.e(TAG, "custom message: " + e);
            return null;
        }
    }
}
