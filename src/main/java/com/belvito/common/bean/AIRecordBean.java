/*
 * Data holder for two count strings and a list of ItemBean records, each with id, time, names,
 * avatar and xycode.
 */
package com.belvito.common.bean;

import java.util.List;

public class AIRecordBean {

    public String ai_user_num;
    public String ai_shezhen_num;
    public List<ItemBean> item;

    public static class ItemBean {

        public String id;
        public String add_time;
        public String tizji_name;
        public String name;
        public String avatar;
        public String xycode;
    }
}
