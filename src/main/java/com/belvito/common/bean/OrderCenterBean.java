/*
 * Holds a balance and a user count as Strings, plus a list of icon, title and path entries.
 */
package com.belvito.common.bean;

import java.util.List;

public class OrderCenterBean {

    public String balance;
    public String user_count;
    public List<ContentBean> content;

    public static class ContentBean {
        public String icon;
        public String title;
        public String path;
    }
}
