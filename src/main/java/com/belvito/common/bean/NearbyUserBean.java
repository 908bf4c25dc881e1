/*
 * Holds two background image fields and a list of user entries. Each UserBean carries profile
 * strings, with distance kept as text, and its own list of UserLabelBean, which holds only a
 * title.
 */
package com.belvito.common.bean;

import java.util.List;

//附近的人数据
public class NearbyUserBean {

    public String background_img;
    public String background_center_img;
    public List<UserBean> user;

    public static class UserBean {
        public String id;
        public String user_nicename;
        public String avatar;
        public String permanent_province;
        public String permanent_city;
        public String permanent_area;
        public String user_career;
        public String user_constellation;
        public String distance;
        public String signature;
        public List<UserLabelBean> user_label;
    }
    public static class UserLabelBean {
        public String title;
    }
}
