/** Stand-in for TUIKit's TUIChat (not served): a text message; a message of a kind the chat stand-in does not draw shows as a text saying so. */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TextMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && v2TIMMessage.getTextElem() != null) {
            setExtra(v2TIMMessage.getTextElem().getText());
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            setExtra("[视频]");
        } else {
            setExtra("[暂不支持的消息]");
        }
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
