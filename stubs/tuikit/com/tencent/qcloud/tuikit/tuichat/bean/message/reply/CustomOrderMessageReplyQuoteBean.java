/** Stand-in for TUIKit's TUIChat (not served): the quote of a card message (order, course, gift, group card): its display text. */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomOrderMessageReplyQuoteBean extends TextReplyQuoteBean {
}
