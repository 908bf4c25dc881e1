/**
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served): the offline-push fields of a message.
 * There is no push service here, so they are kept but never delivered.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String desc;
    private String androidOPPOChannelID;
    private String androidSound;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAndroidOPPOChannelID() {
        return androidOPPOChannelID;
    }

    public void setAndroidOPPOChannelID(String androidOPPOChannelID) {
        this.androidOPPOChannelID = androidOPPOChannelID;
    }

    public String getAndroidSound() {
        return androidSound;
    }

    public void setAndroidSound(String androidSound) {
        this.androidSound = androidSound;
    }
}
