/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): the payload of a custom message. */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
