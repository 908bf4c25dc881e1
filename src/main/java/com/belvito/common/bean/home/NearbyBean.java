/*
 * Describes a nearby user with profile fields, an online flag, a location block and tags.
 */
package com.belvito.common.bean.home;

import com.belvito.common.bean.UserTagBean;

import java.util.List;

public class NearbyBean {

    public String id;
    public String avatar;
    public String nickName;
    public String personalSignature;
    public String sex;
    public String age;
    public String imId;
    public boolean isOnline;
    public String level;
    public String vip;
    public LocationBean location;
    public List<UserTagBean> tags;

    /**
     * Latitude, longitude and distance are kept as strings, so any numeric sorting or maths needs
     * parsing first.
     */
    public static class LocationBean {

        public String latitude;
        public String longitude;
        public String distance;
        public String city;
        public String province;
    }
}
