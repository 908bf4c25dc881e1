/** Stand-in for TUIKit's TUIChat (not served): the view type of a text quote (see TUIReplyQuoteView). */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;

public class TextReplyQuoteView extends TUIReplyQuoteView {
    public TextReplyQuoteView(Context context) {
        super(context);
    }
}
