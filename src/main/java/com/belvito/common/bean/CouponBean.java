/*
 * Maps a coupon response into a header block and two lists, valid_list and invalid_list. Both
 * lists use the same ValidListBean item type. Every value arrives as a string, as in the sample.
 * Each item also carries an isExpand flag that starts false, so items begin collapsed.
 */
package com.belvito.common.bean;

import java.util.List;

public class CouponBean {

    /**
     * valid_list : [{"is_convert":"1","id":"18","type":"-2","description":"衣服15%优惠券","uid":"634701","name":"兑换优惠券","createtime":"1600770400","expiretime":"10000000000","price":"121.00","status":"0","coupon_state":"1"}]
     * invalid_list : [{"is_convert":"1","id":"18","type":"-2","description":"已失效15%优惠券","uid":"634701","name":"兑换优惠券","createtime":"1600770400","expiretime":"10000000000","price":"121.00","status":"0","coupon_state":"1"}]
     * coupon_top : {"desc":"获得更多优惠券","title":"更多优惠券","money":"降价1000元","remark":"全场通用","status":"1"}
     */

    public CouponTopBean coupon_top;
    public List<ValidListBean> valid_list;
    /**
     * Reuses ValidListBean because both lists share one item shape.
     */
    public List<ValidListBean> invalid_list;

    /**
     * Holds the header texts and a status string, as shown in the sample's coupon_top object.
     */
    public static class CouponTopBean {
        /**
         * desc : 获得更多优惠券
         * title : 更多优惠券
         * money : 降价1000元
         * remark : 全场通用
         * status : 1
         */

        public String desc;
        public String title;
        public String money;
        public String remark;
        public String status;
    }

    /**
     * One coupon, whether it sits in the valid or the invalid list.
     */
    public static class ValidListBean {
        /**
         * is_convert : 1
         * id : 18
         * type : -2
         * description : 衣服15%优惠券
         * uid : 634701
         * name : 兑换优惠券
         * createtime : 1600770400
         * expiretime : 10000000000
         * price : 121.00
         * status : 0
         * coupon_state : 1
         */

        public String is_convert;
        public String id;
        public String type;
        public String description;
        public String uid;
        public String name;
        public String createtime;
        /**
         * createtime and expiretime stay strings, so callers convert them before comparing times.
         */
        public String expiretime;
        /**
         * A decimal string such as "121.00", to be parsed before any arithmetic.
         */
        public String price;
        public String status;
        public String coupon_state;

        // 展开状态
        public boolean isExpand = false;
    }
}
