/*
 * Holds the full detail of one order: header fields such as orderno, status and totals, address
 * and contact text, the xfyl fields, and nested data for goods, gift goods, discounts, express
 * tracking and the shop. The nested classes shown implement Serializable so the graph can go
 * through Java serialization; a field of a non-serializable type would make writing fail with
 * NotSerializableException. Almost all values are strings, so numbers such as postage 0.05 must be
 * parsed before use.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 订单详情
 */

public  class UserOrderDetailBean implements Serializable{


    /**
     * orderno : 20200813103458103
     * package_id :
     * addtime : 1597286098
     * status : -97
     * status_desc : 订单超时：超过时限24小时未付款,订单已过期
     * order_is_cancel :
     * wait_count :
     * order_cancel_time :
     * order_cancel_code :
     * username : sdfasfdsad
     * total : 1.05
     * total_price : 1.00
     * postage : 0.05
     * message :
     * uid : 1
     * total_nums : 5 共件商品
     * coupon_price : 0.00
     * settlement_time :
     * status_name :
     * type_name :
     * order_type : 1
     * refund_status : 0
     * order_deliver_type :
     * profit_type :
     * send_status :
     * goods_title :
     * quite_time :
     * paytime : 1597286133
     * special_promotion_array : [{"sort":"2","title":"秀元券","amount":"-¥1.00","icon":""}]
     * discounts_total_price : 0.00
     * order_goods : [{"ogid":"24","goods_id":"22","goods_name":"样品2","image":"/upload/images/20200707/1594104203325259.jpg","label_row":[],"live_user_nicename":"","live_uid":"","nums":"1","price":"1.00","event_label":[],"spec_name":"","xfyl_money":"0.00","package_id":"1","order_is_comment":"1","wait_nums":"1","order_package_goods":[{"ogid":"24","goods_id":"22","goods_name":"样品2","image":"/upload/images/20200707/1594104203325259.jpg","label_row":[],"nums":"1","price":"1.00","event_label":[],"spec_name":"","order_is_comment":"1","sale_status":"1","wait_nums":"1"}],"order_gift_goods":[{"gift_id":"1","gift_name":"测试用","number":"1","sku_id":"0"}],"wid":"0","sale_status":"0"}]
     */

    public String orderno;
    public String package_id;
    public String addtime;
    /**
     * Can be negative, as the sample -97 shows, so parse it as a signed integer rather than
     * testing the first character for a digit.
     */
    public String status;
    public String status_desc;
    public String order_is_cancel;
    public String wait_count;
    public String order_cancel_time;
    public String order_cancel_code;
    /**
     * address and address_format are separate strings; the bean doesn't derive one from the other.
     */
    public String address;
    public String phone;
    public String username;
    /**
     * The sample pairs total 1.05 with total_price 1.00 and postage 0.05; the bean does no
     * arithmetic, so any sum is the caller's, and BigDecimal keeps it exact where double
     * arithmetic can pick up rounding error.
     */
    public String total;
    public String total_price;
    public String postage;
    public String message;
    public String uid;
    public String total_nums;//商品个数
    public String coupon_price;
    public String settlement_time;
    public String status_name;
    public String type_name;
    public String order_type;
    public String refund_status;
    public String order_deliver_type;
    public String profit_type;
    public String send_status;
    public String goods_title;
    public String quite_time;
    public String paytime;
    public String discounts_total_price;
    public String is_refund;
    public String is_cancel;
    public String address_format;
    public String psychological_url;
    /**
     * The only boolean here: it is false when the key is missing and needs no parsing, unlike the
     * string flags.
     */
    public boolean order_is_scan;// 单品码订单
    public String exchange_type;// 1 兑换 2不兑换

    public String xfyl_total;  //消费养老
    public String xfyl_status;//0未开启，1已开启
    public String xfyl_get_time;//开启养老的时间


    public String is_split; //是否拆单
    public String order_point;
    public String order_is_after;//订单是否售后


    public String order_remark; //订单备注

    /**
     * Null when the response has no express_info key; check before reading state_name.
     */
    public  ExpressInfoBean express_info;//物流信息
    public List<OrderGoodsBean> order_goods;
    /**
     * Mapped from special_promotion_array; the sample shows one entry whose amount is the text
     * -¥1.00.
     */
    public List<OtherDiscountBean> special_promotion_array;
    public ShopInfoBean shop_info;

    /**
     * One goods line of the order; order_package_goods lists the package's items and
     * order_gift_goods the gifts attached to this line.
     */
    public static class OrderGoodsBean implements Serializable {
        /**
         * ogid : 24
         * goods_id : 22
         * goods_name : 样品2
         * image : /upload/images/20200707/1594104203325259.jpg
         * label_row : []
         * live_user_nicename :
         * live_uid :
         * nums : 1
         * price : 1.00
         * event_label : []
         * spec_name :
         * xfyl_money : 0.00
         * package_id : 1
         * order_is_comment : 1
         * wait_nums : 1
         * order_package_goods : [{"ogid":"24","goods_id":"22","goods_name":"样品2","image":"/upload/images/20200707/1594104203325259.jpg","label_row":[],"nums":"1","price":"1.00","event_label":[],"spec_name":"","order_is_comment":"1","sale_status":"1","wait_nums":"1"}]
         * order_gift_goods : [{"gift_id":"1","gift_name":"测试用","number":"1","sku_id":"0"}]
         * wid : 0
         * sale_status : 0
         */

        public String ogid;
        public String goods_id;
        public String goods_name;
        public String image;
        public String live_user_nicename;
        public String live_uid;
        public String nums;
        public String price;
        public String spec_name;
        public String package_id;
        public String order_is_comment;
        public String wait_nums;
        /**
         * A string, so a greater-than-zero test needs Integer.parseInt first, which throws
         * NumberFormatException on null or an empty string; "0" fails the test and "3" passes.
         */
        public String wid;//是否属于单品码  0 不属于   >0 属于
        public String sale_status;
        public List<OrderPackageGoodsBean> order_package_goods;
        public List<GiveawayBean> order_gift_goods;
        public List<String> label_row;
        public List<String> event_label;
    }

    /**
     * One item inside a package line; compared with OrderGoodsBean it has no live-seller fields,
     * wid or nested lists, so it holds no gifts.
     */
    public static class OrderPackageGoodsBean implements Serializable {
        /**
         * ogid : 24
         * goods_id : 22
         * goods_name : 样品2
         * image : /upload/images/20200707/1594104203325259.jpg
         * label_row : []
         * nums : 1
         * price : 1.00
         * event_label : []
         * spec_name :
         * order_is_comment : 1
         * sale_status : 1
         * wait_nums : 1
         */

        public String ogid;
        public String goods_id;
        public String goods_name;
        public String image;
        public String nums;
        public String price;
        public String spec_name;
        public String order_is_comment;
        public String sale_status;
        public String wait_nums;
        public List<String> label_row;
        public List<String> event_label;
    }

    public static class ExpressInfoBean implements Serializable {
        /**
         * id : 2750437683518
         * state_name : 运单揽收
         */

        public String id;
        public String express_thumb;
        public String state_name;
        public String desc;
    }

    /**
     * Shop data for this order; distance is text such as 12.30, and deliver_type can list several
     * codes, as the sample 1, 2, 3, 4 does, so split on commas and trim spaces before comparing.
     */
    public static class ShopInfoBean implements Serializable {
        /**
         * uid : 39768
         * shop_logo : /upload/images/20201103/16042375809675.jpg
         * is_business : 1
         * business_opening_hours : 00:00
         * business_closing_hours : 23:59
         * distance : 12.30
         * deliver_type : 1, 2, 3, 4
         */

        public String uid;
        public String shop_logo;
        public String name;
        public String shop_address;
        public String service_phone;
        public String lng;
        public String lat;
        public String is_business;
        public String business_opening_hours;
        public String business_closing_hours;
        public String distance;
        public String deliver_type;
    }
}
