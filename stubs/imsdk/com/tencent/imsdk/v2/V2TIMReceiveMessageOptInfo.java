/** Stand-in for the Tencent IM SDK (imsdk-plus is not served): how messages from one user are received (0 receive, 1 block, 2 receive without notice). */
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {
    private final int c2CReceiveMessageOpt;

    V2TIMReceiveMessageOptInfo(int c2CReceiveMessageOpt) {
        this.c2CReceiveMessageOpt = c2CReceiveMessageOpt;
    }

    public int getC2CReceiveMessageOpt() {
        return c2CReceiveMessageOpt;
    }
}
