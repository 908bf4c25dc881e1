/** Stand-in for TUIKit's TUIChat (not served): one emoji, known in text by its filter, e.g. "[微笑]"; an empty one pads a page. */
package com.tencent.qcloud.tuikit.tuichat.component.face;

public class Emoji {
    private String filter;

    public Emoji() {
    }

    Emoji(String filter) {
        this.filter = filter;
    }

    public String getFilter() {
        return filter;
    }
}
