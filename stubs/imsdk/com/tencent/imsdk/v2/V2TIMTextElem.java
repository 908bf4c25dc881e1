/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): the text of a text message. */
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
