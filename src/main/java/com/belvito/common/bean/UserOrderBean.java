/*
 * Holds one entry of the user's order list: order numbers, status codes and names, totals and
 * delivery fields as strings, a ShopInfoBean for the seller, and the order_goods list. It and
 * every nested class implement Serializable, so an order can go whole through Java serialization;
 * a new field type must be serializable too, or writing fails with NotSerializableException.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 用户订单列表
 */
public class UserOrderBean implements Serializable {


    /**
     * id : 21
     * package_id : 20210201103528360635
     * uid : 1
     * shop_info : {"uid":"1","name":"自营"}
     * orderno : 2021020123133462747
     * status : 0
     * status_name : 待支付
     * addtime : 2021-02-01
     * total : 20000000000
     * goods_title : 测试...等1件商品
     * message :
     * username : 关注
     * quite_time :
     * order_point : 1,2
     * order_type : 1
     * send_status : 0
     * order_is_after : 0
     * postage : 0.00
     * refund_status : 0
     * type_name : 虚拟现金商品
     * order_deliver_type : 一起购
     * order_goods : [{"ogid":"21","goods_id":"15","goods_name":"发元1","image":"/upload/images/20190712/1562928667748453.png","label_row":["2"],"live_user_nicename":"发秀","live_uid":"31488","nums":"2","price":"10000000000.00","event_label":["2"],"spec_name":"","xfyl_money":"0.10","package_id":"1"}]
     * is_cancel : 1
     * is_split : 0
     */

    public String id;
    public String package_id;
    public String uid;
    public ShopInfoBean shop_info;
    public String orderno;
    public String status;
    public String status_name;
    public String addtime;
    /**
     * Kept as a string: the sample total 20000000000 exceeds the int maximum 2147483647, so
     * Integer.parseInt on it would throw.
     */
    public String total;
    public String goods_title;
    public String message;
    public String username;
    public String phone;
    public String quite_time;
    /**
     * Comma-separated codes such as 1,2; split before checking membership.
     */
    public String order_point;
    public String order_type;
    public String send_status;
    public String order_is_after;
    public String postage;
    public String refund_status;
    public String type_name;
    public String order_deliver_type;
    public String is_cancel;
    public String is_split;
    public String profit_type;
    public String settlement_time;
    public List<OrderGoodsBean> order_goods;

    /**
     * Seller summary; lng and lat are absent in the sample, so they stay null unless the response
     * sends them.
     */
    public static class ShopInfoBean implements Serializable {
        /**
         * uid : 1
         * name : 自营
         */

        public String uid;
        public String name;
        public String lng;
        public String lat;
    }

    /**
     * One goods line: nums and price are strings, so a line total needs parsing first, e.g. 2
     * times 10000000000.00 gives 20000000000.00, matching the sample total.
     */
    public static class OrderGoodsBean implements Serializable {
        /**
         * ogid : 21
         * goods_id : 15
         * goods_name : 发元1
         * image : /upload/images/20190712/1562928667748453.png
         * label_row : ["2"]
         * live_user_nicename : 发秀
         * live_uid : 31488
         * nums : 2
         * price : 10000000000.00
         * event_label : ["2"]
         * spec_name :
         * xfyl_money : 0.10
         * package_id : 1
         */

        public String goods_id;
        public String goods_name;
        public String image;
        public String live_user_nicename;
        public String live_uid;
        public String nums;
        public String price;
        public String spec_name;
        public String xfyl_money;
        public String package_id;
        public List<String> label_row;
        public List<String> event_label;
    }

    /**
     * amount is display text with sign and currency, as in -¥1.00, so it can't be parsed as a
     * number directly.
     */
    public static class SpecialPromotionArrayBean implements Serializable {
        /**
         * sort : 2
         * title : 秀元券
         * amount : -¥1.00
         * icon :
         */

        public String sort;
        public String title;
        public String path;
        public String amount;
        public String icon;
    }
}
