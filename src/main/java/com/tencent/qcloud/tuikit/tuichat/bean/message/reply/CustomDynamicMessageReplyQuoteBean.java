/*
 * Builds the quoted text for a reply to a CustomDynamicMessageBean, and shows it in a
 * TextReplyQuoteView. The title is kept in this class's own text field, and getText returns that
 * field rather than the inherited value.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDynamicMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TextReplyQuoteView;

public class CustomDynamicMessageReplyQuoteBean extends TextReplyQuoteBean {
    private String text;

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean tuiMessageBean) {
        // For any other message type neither field is set, so getText returns null.
        if (tuiMessageBean instanceof CustomDynamicMessageBean) {
            CustomDynamicMessageBean messageBean = (CustomDynamicMessageBean) tuiMessageBean;
            // The same title is stored locally and passed to setText, so both the override and the
            // parent hold it.
            text = messageBean.getTitle();
            setText(messageBean.getTitle());
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }

    @Override
    public String getText() {
        return text;
    }
}
