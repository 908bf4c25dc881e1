/*
 * Data holder for a profile summary with count and vip strings, plus a list of ContentBean entries
 * that each pair an icon and name with a path.
 */
package com.belvito.common.bean;

import java.util.List;

public class AiCustomerBean {

    public String ai_customer_num;
    public String avatar;
    public String user_nicename;
    public String xycode;
    public String aicode_count;
    public String emba_vip;
    public String emba_time;
    public String im_path;
    public List<ContentBean> content;


    public static class ContentBean {

        public String icon;
        public String name;
        public String path;
    }
}
