/*
 * Holds three counts and a list of item records. Each item is a flat set of text fields plus one
 * local expand flag. The class has no logic, so any parsing or checking of these values falls to
 * the code that reads them.
 */
package com.belvito.common.bean.bear;

import java.util.ArrayList;
import java.util.List;

public class BeanTechnicianManagerBean {

    public String all_num;
    public String finish_num;
    public String wait_num;
    public List<ItemBean> item;

    public static class ItemBean {

        public String id;
        public String status;
        public String order_no;
        public String trade_no;
        public String type;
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
        public String info_status;
        /**
         * Typed as ArrayList rather than List, so only an ArrayList or a subclass of it can be
         * assigned here.
         */
        public ArrayList<String> images;

        //是否展开
        public boolean isExpand;
    }
}
