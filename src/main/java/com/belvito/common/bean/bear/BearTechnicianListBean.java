/*
 * Holds one technician list entry as flat text fields and an image list. Compared with the detail
 * record, it lacks trade_no, is_collect, remark_image, massage_nums, service_image and the content
 * list, so those values are not available from a list entry.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BearTechnicianListBean {

    public String id;
    public String order_no;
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
    public String favorable_rate;
    public String service_income;
    public String add_time;
    public String uid;
    public String distance;
    public List<String> images;
}
