/*
 * Holds a store dashboard response: shop_info for the shop profile, order_info for per-state order
 * counts, content for entries with icon, title and path, and shop_top_arr for headline figures
 * with a previous-day value. All values are strings, so counts must be parsed before arithmetic.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @Description: 店铺信息
 */
public class StoreInfoBean {




    /**
     * order_info : {"wait_payment":"0","wait_refund":"0","wait_shipment":"1","wait_sure":"0","wait_cmts":"0","settlement":"0","wait_settlement":"1"}
     */

    public ShopInfoBean shop_info;
    /**
     * Counts here are strings such as 0 or 1; parse them before summing, since joining the strings
     * 1 and 1 yields 11, not 2.
     */
    public OrderInfoBean order_info;
    public List<ContentBean> content;
    public List<ShopTopArrBean> shop_top_arr;

    /**
     * A headline figure: num and yesterday_num are both strings, so a change is computed only
     * after parsing, e.g. 3 and 0 give a difference of 3.
     */
    public static class ShopTopArrBean{
        /**
         * "title": "今日订单",
         *      "num": "3",
         *      "path": "微信支付",
         *      "yesterday_num": "0"
         */

        public String title;
        public String num;
        public String path;
        public String yesterday_num;

    }

    public static class ContentBean {
        /**
         *         "title": "商城收益",
         *         "path": "my_shouyi/index"
         */

        public String icon;
        public String title;
        public String path;
    }

    public static class OrderInfoBean {
        /**
         * wait_payment : 0
         * wait_refund : 0
         * wait_shipment : 1
         * wait_sure : 0
         * wait_cmts : 0
         * settlement : 0
         * wait_settlement : 1
         */

        public String wait_payment;
        public String wait_refund;
        public String wait_shipment;
        public String wait_sure;
        public String wait_cmts;
        public String settlement;
        public String wait_settlement;
    }

    public static class BalanceInfoBean {
        /**
         * balance : 0
         * balance_total : 0
         */

        public String balance;
        public String balance_total;
    }

    /**
     * Shop profile; opening and closing hours are text such as 09:00, so compare them as times
     * rather than as numbers.
     */
    public static class ShopInfoBean {
        /**
         * uid : 1
         * user_nicename : 平台自营
         * shop_logo : /upload/images/20190606/1559799297629296.jpg
         * other : 23
         * lng : 0
         * lat : 0
         * is_business : 0
         * business_opening_hours : 09:00
         * business_closing_hours : 18:00
         * province : 北京市
         * city : 北京市
         * area : 大兴区
         */

        public String uid;
        public String avatar;
        public String user_nicename;
        public String shop_logo;
        public String name;
        public String shop_address;
        public String address;
        public String phone;
        public String other;
        public String lng;
        public String lat;
        public String is_business;
        public String business_opening_hours;
        public String business_closing_hours;
        public String province;
        public String city;
        public String area;
        public String deliver_type; // 配送类型 1.自提  2 门店配送 3一起购配送是 4全配送



        /**
         * Absent from the sample, so it stays null until the response includes it.
         */
        public String sale_nums;
    }
}
