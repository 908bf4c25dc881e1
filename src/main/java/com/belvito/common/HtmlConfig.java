/*
 * Builds fixed H5 page addresses by joining CommonAppConfig.HOST, the Appapi/ path and each page
 * path; constants ending in ? or = expect the caller to append the query values.
 */
package com.belvito.common;

/**
 * H5 页面地址，都在 CommonAppConfig.HOST 下
 */
public class HtmlConfig {

    /**
     * No separator is added, so HOST must end with a slash for the path to join correctly.
     */
    private static final String H5 = CommonAppConfig.HOST + "Appapi/";

    //分享短视频，后接视频 id
    public static final String SHARE_VIDEO = H5 + "Share/video?videoid=";
    //买家/卖家查看物流，后接 orderid=...&user_type=...
    public static final String MALL_BUYER_WULIU = H5 + "Express/index?";
    //物流详情（按物流单 lid），后接 orderid=...&user_type=...&lid=...
    public static final String MALL_BUYER_WULIUNEW = H5 + "Express/index_lid?";
    //退货物流，后接 wid=...
    public static final String MALL_BUYER_WULIUNEW1 = H5 + "Express/refund_index?";
    //商城提现记录
    public static final String MALL_CASH_RECORD = H5 + "Mall/cash_record";
    //提现记录
    public static final String CASH_RECORD = H5 + "Cash/record";
    //兑换次数记录
    public static final String EX_COUNTS_RECORD = H5 + "Exchange/counts_record";
    //养老金说明
    public static final String PENSION_EXPLAIN = H5 + "Page/pension_explain";
    //支付宝商城订单回调
    public static final String ALI_PAY_MALL_ORDER = H5 + "Pay/notify_ali_mall";
}
