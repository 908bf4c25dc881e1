/*
 * Data holder for one user search result with profile strings, location parts and a list of
 * UserLabelBean titles.
 */
package com.belvito.common.bean;

import java.util.List;

public class AiSearchUserBean {

    public String id;
    public String age;
    public String user_nicename;
    public String avatar;
    public String sex;
    /**
     * Both isattention and isattentions exist as separate strings; neither is derived from the
     * other in this class.
     */
    public String isattention;
    public String xycode;
    public String isattentions;
    public String user_career;
    public String user_constellation;
    public String birthday;
    public String friend_type;
    public String permanent_province;
    public String permanent_city;
    public String permanent_area;

    public List<UserLabelBean> user_label;

    public static class UserLabelBean {
        public String title;
    }
}
