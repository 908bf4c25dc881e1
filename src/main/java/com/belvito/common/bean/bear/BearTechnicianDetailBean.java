/*
 * Flat technician detail record of text fields, plus an image list and a content list whose
 * entries carry name, num, color, icon, title and buyNum. The class has no logic, so distance,
 * rates and counts arrive as strings that callers must parse.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BearTechnicianDetailBean {

    public String id;
    public String order_no;
    public String trade_no;
    public String type;
    public String status;
    public String hxx_earnest_money;
    public String is_pay;
    public String uid;
    public String name;
    public String age;
    public String sex;
    public String stature;
    public String weight;
    public String address;
    public String province_id;
    public String city_id;
    public String area_id;
    public String province;
    public String city;
    public String area;
    public String image;
    public String longitude;
    public String latitude;
    public String mobile;
    public String add_time;
    public String pay_time;
    public String order_num;
    public String collect_num;
    public String remark;
    public String favorable_rate;
    public String service_income;
    public String is_collect;
    public String remark_image;
    public String massage_nums;
    public String distance;
    public String service_image;
    public List<ContentBean> content;
    public List<String> images;

    /**
     * Has the same first four fields as the account card entry but is a distinct type with two
     * more fields, so a list of one cannot stand in for the other.
     */
    public static class ContentBean {
        public String name;
        public String num;
        public String color;
        public String icon;
        public String title;
        public String buyNum;
    }
}
