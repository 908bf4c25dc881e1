/*
 * Holds the SDK log tag and a process-wide mutable ad position string, which setAdPosition copies
 * from an AdPosition value and every ad event then reads.
 */
package com.belvito.gromore;

public class AppConst {
    public static final String TAG_PRE = "TTMediationSDK";
    public static final String TAG = TAG_PRE;
    public static String adPosition = "";
    public static void setAdPosition(AdPosition adPositionEnum){
        AppConst.adPosition = adPositionEnum.getAdPosition();
    }
}
