/*
 * Holds a shopping-card exchange response: a count string plus two lists, data1 and data2, whose
 * element types declare the same fields. Every value, including times and status codes, is kept as
 * a string, so callers must parse before comparing or computing. Each record carries card and
 * password strings alongside its order and activity ids.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 购物卡兑换
 */
public class ShoppingCardBean {


    /**
     * data1 : [{"id":"1","gift_uid":"1","uid":"2","orderid":"14","card_activity_num_id":"1","activite_time":"1657606200","end_time":"1659247800","status":"0","remark":"下单获得","gift_order_goods_id":""}]
     * data2 : []
     * count : 1
     */

    public String count;
    public List<Data1Bean> data1;
    /**
     * Parsed into Data2Bean entries; the sample shows this list empty, so expect an empty or
     * absent list.
     */
    public List<Data2Bean> data2;

    public static class Data1Bean {
        /**
         * id : 1
         * gift_uid : 1
         * uid : 2
         * orderid : 14
         * card_activity_num_id : 1
         * activite_time : 1657606200
         * end_time : 1659247800
         * status : 0
         * remark : 下单获得
         * gift_order_goods_id :
         */

        public String id;
        public String gift_uid;
        public String uid;
        public String orderid;
        public String card_activity_num_id;
        public String card;
        public String password;
        public String activite_time;
        public String end_time;
        public String status;
        public String remark;
        public String gift_order_goods_id;
    }

    /**
     * Declares the same fields as Data1Bean but is a separate type, so one can't be assigned to
     * the other, and a field added to one isn't added to the other.
     */
    public static class Data2Bean {
        /**
         * id : 1
         * gift_uid : 1
         * uid : 2
         * orderid : 14
         * card_activity_num_id : 1
         * activite_time : 1657606200
         * end_time : 1659247800
         * status : 0
         * remark : 下单获得
         * gift_order_goods_id :
         */

        public String id;
        public String gift_uid;
        public String uid;
        public String orderid;
        public String card_activity_num_id;
        public String card;
        public String password;
        public String activite_time;
        public String end_time;
        public String status;
        public String remark;
        public String gift_order_goods_id;
    }
}
