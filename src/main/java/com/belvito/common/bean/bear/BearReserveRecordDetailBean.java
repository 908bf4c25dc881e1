/*
 * Detail for one reservation, made of text fields, an image list, and a list of name and content
 * pairs.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BearReserveRecordDetailBean {

    public String id;
    public String uid;
    public String order_no;
    public String name;
    public String age;
    public String sex;
    public String stature;
    public String weight;
    /**
     * nums, consume_nums and residue_nums are three separate strings, and nothing here computes
     * one from the others.
     */
    public String nums;
    public String consume_nums;
    public String residue_nums;
    public String money;
    public String cancel_code;
    public String status;
    public String is_del;
    public String add_time;
    public String technician_uid;
    public String collect_num;
    public String order_num;
    public List<ContentBean> content;
    public List<String> images;
    public String image;

    public static class ContentBean {

        public String name;
        public String content;
    }
}
