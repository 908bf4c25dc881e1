/**
 * Stand-in for TUIKit's TUIChat (not served): the view type that draws a reply's quote. The chat
 * stand-in has no reply feature, so the quote beans only name their view class.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class TUIReplyQuoteView extends FrameLayout {
    public TUIReplyQuoteView(Context context) {
        super(context);
    }
}
