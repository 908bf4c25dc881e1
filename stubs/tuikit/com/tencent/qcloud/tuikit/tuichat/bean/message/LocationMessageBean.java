/** Stand-in for TUIKit's TUIChat (not served): a place picked to send: coordinates, name (desc) and address (desc1). */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class LocationMessageBean {
    private double longitude;
    private double latitude;
    private String desc;
    private String desc1;

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }
}
