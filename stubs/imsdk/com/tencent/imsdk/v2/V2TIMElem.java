/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): a message element; further elements can be chained to it. */
package com.tencent.imsdk.v2;

public class V2TIMElem {
    private V2TIMElem nextElem;

    /** Chains an element after this one (and after any already chained). */
    public void appendElem(V2TIMElem elem) {
        V2TIMElem last = this;
        while (last.nextElem != null) {
            last = last.nextElem;
        }
        last.nextElem = elem;
    }
}
