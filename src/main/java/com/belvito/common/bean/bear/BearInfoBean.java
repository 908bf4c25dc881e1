/*
 * Flat record of text fields plus an image list, with no nested types or logic. Amounts, counts
 * and coordinates such as longitude and latitude stay strings, so callers parse them and must
 * handle null or malformed text.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BearInfoBean {

    public String id;
    public String uid;
    public String order_no;
    public String trade_no;
    public String type;
    public String status;
    public String hxx_earnest_money;
    public String is_pay;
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
    public String pay_time;
    public String order_num;
    public String collect_num;
    public String remark;
    public String service_income;
    /**
     * The agreement text and its address are carried side by side, and nothing here keeps them
     * consistent.
     */
    public String hxx_agreement;
    public String hxx_agreement_url;
    public String add_time;
    public List<String> images;
    public String favorable_rate;

}
