/*
 * Builds the quoted text for a reply to a CustomNewsMessageBean from that message's description,
 * and shows it in a TextReplyQuoteView. For any other message type, setText is never called.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNewsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TextReplyQuoteView;

public class CustomNewsMessageReplyQuoteBean extends TextReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean tuiMessageBean) {
        if (tuiMessageBean instanceof CustomNewsMessageBean) {
            CustomNewsMessageBean messageBean = (CustomNewsMessageBean) tuiMessageBean;
            setText(messageBean.getDescription());
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }
}
