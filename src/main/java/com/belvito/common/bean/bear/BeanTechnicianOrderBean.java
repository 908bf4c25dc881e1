/*
 * Holds four counts kept as text and a list of item records. Every field is public and starts
 * null, so readers must check for missing values and parse the numeric ones themselves.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BeanTechnicianOrderBean {

    public String all_num;
    public String finish_num;
    public String service_num;
    public String wait_num;
    public List<ItemBean> item;

    public static class ItemBean {

        public String id;
        public String order_no;
        public String name;
        public String age;
        public String sex;
        public String stature;
        public String weight;
        public String nums;
        public String consume_nums;
        public String residue_nums;
        public String money;
        public String cancel_code;
        public String status;
        public String is_del;
        public String add_time;
        public String technician_uid;
        public String user_nicename;
        public String avatar;
        public String xycode;
        public String uid;
        /**
         * Items carry both a list of images and a single image field, and neither is derived from
         * the other here.
         */
        public List<String> images;
        public String image;
    }
}
