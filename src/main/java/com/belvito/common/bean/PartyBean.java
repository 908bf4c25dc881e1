/*
 * Holds a party room's ids, theme fields and colours, a list of ParticipantsBean entries and
 * advertising fields as public data.
 */
package com.belvito.common.bean;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.List;

public class PartyBean {

    public String id;
    public String imRoomId;
    public String themeId;
    public String name;
    public String themeName;
    public String resourcePackage;
    public String themeVersion;
    public String themeBackgroundColorLeft;
    public String themeBackgroundColorRight;
    public String backgroundColor;
    public String themeIcon;
    public String backgroundIcon;
    public String onLineCountDes;


    public List<ParticipantsBean> participants;
    public String isAD;//是否是广告
    public String adImg;
    public String adUrl;
    /**
     * ad holds the imported library's native ad object, so unlike the other fields it is not plain
     * text data.
     */
    public GMNativeAd ad;

    public static class ParticipantsBean {
        public String id;
        public String imId;
        public String name;
        public String avatar;
        /**
         * isHost and isOnLine are Strings, not booleans, so flag checks must compare text.
         */
        public String isHost;
        public String isOnLine;
    }


}
