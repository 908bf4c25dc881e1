/*
 * Holds four text counts and a list of reservation items. It matches the technician order shape,
 * except that items lack consume_nums, user_nicename, avatar and xycode.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BearReserveRecordBean {

    public String all_num;
    public String finish_num;
    public String service_num;
    public String wait_num;
    public List<ItemBean> item;

    /**
     * This is a separate type from the technician order item, so one cannot be assigned to the
     * other even though most fields match.
     */
    public static class ItemBean {

        public String id;
        public String order_no;
        public String name;
        public String age;
        public String sex;
        public String stature;
        public String weight;
        public String nums;
        public String residue_nums;
        public String money;
        public String cancel_code;
        public String status;
        public String is_del;
        public String add_time;
        public String technician_uid;
        public String uid;
        public List<String> images;
        public String image;
    }
}
