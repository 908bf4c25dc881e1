/*
 * Holds the current user's page data: a status, profile fields and a list of content entries to
 * display.
 */
package com.belvito.common.bean.fang;

import java.util.List;

public class TechMineBean {

    public String status;
    public String uid;
    public String xycode;
    public String avatar;
    public String user_nicename;
    public String fang_vip;
    public List<ContentBean> content;

    /**
     * One content entry, holding a name, a description with its colour string, and a path.
     */
    public static class ContentBean {

        public String name;
        public String desc;
        public String desc_color;
        public String path;
    }
}
