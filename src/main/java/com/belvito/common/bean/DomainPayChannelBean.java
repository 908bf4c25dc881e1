/*
 * Maps a payment-channel response. It carries wallet amounts (money, balance, welfare), payment
 * configuration strings and paylist, a list of GoodsPayBean entries with one entry per payment
 * option. All scalar fields are strings. In the sample, paylist entries differ by their type key
 * and each entry carries only its own subset of keys.
 */
package com.belvito.common.bean;

import java.util.List;

public class DomainPayChannelBean {

    /**
     * money : 2911241.31
     * paylist : [{"goods_id":"1","status":"1","is_pay":"1","money":"100.00","name":"测试商品","balance":"0","number":"1","welfare":"0","wx":"0","pay_icon":"/public/static/app/sphere/pay/sz-ye.png","type":"rmb","id":"1"},{"goods_id":"1","status":"1","is_pay":"1","money":"0","name":"测试商品","balance":"0","number":"1","welfare":"1.00","wx":"0","pay_icon":"/public/static/app/sphere/pay/wf-ye.png","type":"balance","id":"1"},{"goods_id":"1","total_amount":"0","name":"测试商品","subject":"测试商品","balance":"0","number":"1","status":"6","wx":"0","pay_icon":"/public/static/app/sphere/pay/ali.png","out_trade_no":"202007101918172896","type":"alipay","id":"1"},{"wx_prepay_id":"","goods_id":"1","status":"3","total":"0","name":"微信支付","wx":"0","quit_url":"","type":"wxpay","redirect_url":"","nonce_str":"77add82b6ab42836d2fb31e9aee7787f","body":"微信支付","mweb_url":"","balance":"0","number":"1","pay_icon":"/public/static/app/sphere/pay/weixin.png","out_trade_no":"202007101918180256","id":"1"},{"welfare":"0","goods_id":"1","status":"5","total_amount":"0","name":"测试商品","subject":"测试商品","balance":"0","number":"1","wx":"0","pay_icon":"/public/static/app/sphere/pay/mall_pay.png","out_trade_no":"202007101918171115","type":"payeco","id":"1"}]
     * remark :
     * wx_key :
     * balance : 100.00
     * wx_appid :
     * welfare : 1928152.29
     * wx_mchid :
     * wx_appsecret :
     * aliapp_key_android :
     * welfare_use : 1
     */

    public String money;

    /**
     * Empty in the sample, so callers should expect an empty string.
     */
    public String remark;

    public String aliapp_seller_id;

    public String wx_key;

    /**
     * balance and welfare are decimal strings, for example "100.00" and "1928152.29", to be parsed
     * before any arithmetic.
     */
    public String balance;

    public String wx_appid;

    public String welfare;

    public String wx_mchid;

    public String aliapp_partner;

    public String wx_appsecret;

    public String aliapp_key_android;

    /**
     * A string flag, "1" in the sample.
     */
    public String welfare_use;

    /**
     * Entries differ by their type value, and each carries only its own keys, so fields absent for
     * a given type stay null.
     */
    public List<GoodsPayBean> paylist;


}
