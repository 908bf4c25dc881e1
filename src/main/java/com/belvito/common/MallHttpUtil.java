/*
 * Static helpers for mall, after-sales, coupon, wallet and shop calls. Each request method builds
 * a single get or post on the shared HttpClient, adds uid and token read from CommonAppConfig at
 * call time, appends its own fields in a fixed order and hands the HttpCallback to execute.
 * Nothing is returned and no state is kept. Booleans are turned into 1 or 0 before sending; ints
 * go out as numbers, while most ids, amounts and page numbers are passed as Strings exactly as the
 * caller gives them. A few overloads only fill in a default or reorder arguments before calling
 * the full version.
 */
package com.belvito.common;

import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;

/**
 * 商城接口（appapi，见 HttpClient）；每个请求的 tag 是它的方法名，可用 cancel 取消
 */
public class MallHttpUtil {

    /**
     * Pass a method name from this class. Both buyerCreateOrder overloads build their requests
     * with the same tag "buyerCreateOrder".
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 买家申请平台介入售后
     */
    public static void BuyerCustomerIntervention(String wid, HttpCallback callback) {
        // Post with wid as the only field beyond the credentials.
        HttpClient.getInstance().post("Buyer.CustomerIntervention", "BuyerCustomerIntervention")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .execute(callback);
    }

    /**
     * 买家查看物流单详情
     */
    public static void BuyerGetLogisticsInfo(String lid, HttpCallback callback) {
        // Sends lid to the Buyer endpoint. SellerGetLogisticsInfo sends the same field to the
        // Seller endpoint.
        HttpClient.getInstance().get("Buyer.GetLogisticsInfo", "BuyerGetLogisticsInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("lid", lid)
                .execute(callback);
    }

    /**
     * 可申请售后的订单商品详情
     */
    public static void BuyerGetOrderGoodsInfo(String oid, HttpCallback callback) {
        // The order id goes under the key oid here, while most order calls below use orderid.
        HttpClient.getInstance().get("Buyer.GetOrderGoodsInfo", "BuyerGetOrderGoodsInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("oid", oid)
                .execute(callback);
    }

    /**
     * 可申请售后的订单商品列表
     */
    public static void BuyerGetOrderGoodsList(String keyword, String p, HttpCallback callback) {
        // p is a String here, unlike the int page numbers elsewhere, so the caller formats the
        // page itself, for example "1".
        HttpClient.getInstance().get("Buyer.GetOrderGoodsList", "BuyerGetOrderGoodsList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 买家售后单详情
     */
    public static void BuyerGetWorkOrderInfo(String wid, HttpCallback callback) {
        // Get with wid only; the Seller counterpart sends the same field to
        // Seller.GetWorkOrderInfo.
        HttpClient.getInstance().get("Buyer.GetWorkOrderInfo", "BuyerGetWorkOrderInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .execute(callback);
    }

    /**
     * 买家售后单列表：status 1 处理中，2 已完成
     */
    public static void BuyerGetWorkOrderList(String keyword, String p, String status, HttpCallback callback) {
        // keyword, p and status are all Strings sent in that order, so status must be passed as
        // text, not as an int.
        HttpClient.getInstance().get("Buyer.GetWorkOrderList", "BuyerGetWorkOrderList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("p", p)
                .params("status", status)
                .execute(callback);
    }

    /**
     * 买家订单的物流单列表
     */
    public static void BuyerLogisticsList(String oid, HttpCallback callback) {
        // Same single oid field as BuyerGetOrderGoodsInfo, sent to a different endpoint.
        HttpClient.getInstance().get("Buyer.LogisticsList", "BuyerLogisticsList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("oid", oid)
                .execute(callback);
    }

    /**
     * 修改订单收货地址
     */
    public static void BuyerModifyAddress(String addressid, String orderid, HttpCallback callback) {
        // addressid is sent before orderid. Both are Strings passed unchanged.
        HttpClient.getInstance().post("Buyer.ModifyAddress", "BuyerModifyAddress")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("addressid", addressid)
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * 修改售后申请
     */
    public static void BuyerModifyApply(String wid, String title, String reason, String images, String return_type, HttpCallback callback) {
        // Sends the same fields as BuyerStartRefund except that wid replaces ogid and orderid.
        // images is one String, so several images must already be combined into it by the caller.
        HttpClient.getInstance().post("Buyer.ModifyApply", "BuyerModifyApply")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .params("title", title)
                .params("reason", reason)
                .params("images", images)
                .params("return_type", return_type)
                .execute(callback);
    }

    /**
     * 买家填写退货物流
     */
    public static void BuyerReturnLogistics(String wid, String express_number, String express_id, HttpCallback callback) {
        // The argument order here is wid, express_number, express_id, whereas
        // SellerUpdateLogisticsInfo takes express_id before express_number.
        HttpClient.getInstance().post("Buyer.ReturnLogistics", "BuyerReturnLogistics")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .params("express_number", express_number)
                .params("express_id", express_id)
                .execute(callback);
    }

    /**
     * 买家撤销售后申请
     */
    public static void BuyerRevoke(String wid, HttpCallback callback) {
        // Post with wid as the only field.
        HttpClient.getInstance().post("Buyer.Revoke", "BuyerRevoke")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .execute(callback);
    }

    /**
     * 在售后单里留言
     */
    public static void BuyerSendContent(String wid, String images, String content, HttpCallback callback) {
        // images comes before content in both the signature and the request, and both are sent
        // even when empty.
        HttpClient.getInstance().post("Buyer.SendContent", "BuyerSendContent")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .params("images", images)
                .params("content", content)
                .execute(callback);
    }

    /**
     * 买家申请售后
     */
    public static void BuyerStartRefund(String ogid, String orderid, String title, String reason, String images, String return_type, HttpCallback callback) {
        // ogid and orderid are both sent, whereas BuyerModifyApply identifies an application by
        // wid alone. return_type is a String passed as given.
        HttpClient.getInstance().post("Buyer.StartRefund", "BuyerStartRefund")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("ogid", ogid)
                .params("orderid", orderid)
                .params("title", title)
                .params("reason", reason)
                .params("images", images)
                .params("return_type", return_type)
                .execute(callback);
    }

    /**
     * 订单商品再次加入购物车
     */
    public static void CarOrderAddCar(String orderid, HttpCallback callback) {
        // Post with the single orderid field.
        HttpClient.getInstance().post("CarOrder.AddCar", "CarOrderAddCar")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * 卡券活动下单
     */
    public static void CardactivityBuyNow(String cardid, String addressid, String message, String goodsid, String skuid, HttpCallback callback) {
        // Sends the four ids of CardactivityBuyNowConfirm plus message, which is placed right
        // after addressid.
        HttpClient.getInstance().post("Cardactivity.BuyNow", "CardactivityBuyNow")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("cardid", cardid)
                .params("addressid", addressid)
                .params("message", message)
                .params("goodsid", goodsid)
                .params("skuid", skuid)
                .execute(callback);
    }

    /**
     * 卡券活动下单前确认
     */
    public static void CardactivityBuyNowConfirm(String cardid, String addressid, String goodsid, String skuid, HttpCallback callback) {
        // The field set matches CardactivityBuyNow except that there is no message.
        HttpClient.getInstance().post("Cardactivity.BuyNowConfirm", "CardactivityBuyNowConfirm")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("cardid", cardid)
                .params("addressid", addressid)
                .params("goodsid", goodsid)
                .params("skuid", skuid)
                .execute(callback);
    }

    /**
     * 课程信息
     */
    public static void CourseS(String id, HttpCallback callback) {
        // Uses post even though it fetches data, and sends the course id as the only field.
        HttpClient.getInstance().post("Course.S", "CourseS")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 我的短视频数据
     */
    public static void DataGetVideoData(HttpCallback callback) {
        // Get with no fields beyond uid and token.
        HttpClient.getInstance().get("Data.GetVideoData", "DataGetVideoData")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 给分类添加商品属性值
     */
    public static void GoodsAddGoodsAttribute(String content, String attributeid, String classid, HttpCallback callback) {
        // content, attributeid and classid are sent in that order as Strings, with no validation
        // here.
        HttpClient.getInstance().post("Goods.AddGoodsAttribute", "GoodsAddGoodsAttribute")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("content", content)
                .params("attributeid", attributeid)
                .params("classid", classid)
                .execute(callback);
    }

    /**
     * 分类的商品属性
     */
    public static void GoodsGetGoodsAttribute(String classid, HttpCallback callback) {
        // GoodsGetGoodsAttribute, GoodsGetGoodsBrand and GoodsGetGoodsClass all send just classid.
        // They differ only in endpoint and tag.
        HttpClient.getInstance().get("Goods.GetGoodsAttribute", "GoodsGetGoodsAttribute")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("classid", classid)
                .execute(callback);
    }

    /**
     * 分类的品牌列表
     */
    public static void GoodsGetGoodsBrand(String classid, HttpCallback callback) {
        // Same classid-only request as GoodsGetGoodsAttribute, sent to Goods.GetGoodsBrand.
        HttpClient.getInstance().get("Goods.GetGoodsBrand", "GoodsGetGoodsBrand")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("classid", classid)
                .execute(callback);
    }

    /**
     * 商品子分类
     */
    public static void GoodsGetGoodsClass(String classid, HttpCallback callback) {
        // Same classid-only request, sent to Goods.GetGoodsClass.
        HttpClient.getInstance().get("Goods.GetGoodsClass", "GoodsGetGoodsClass")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("classid", classid)
                .execute(callback);
    }

    /**
     * 商品规格信息
     */
    public static void GoodsGetSpecsInfo(String goodsid, String specs, HttpCallback callback) {
        // goodsid is followed by specs, a single String passed through as given.
        HttpClient.getInstance().get("Goods.GetSpecsInfo", "GoodsGetSpecsInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .params("specs", specs)
                .execute(callback);
    }

    /**
     * 套餐里商品的规格信息
     */
    public static void GoodsGetSpecsInfo2(String package_id, String goods_content, String goodsid, String specs, HttpCallback callback) {
        // Adds package_id and goods_content ahead of the goodsid and specs fields that
        // GoodsGetSpecsInfo sends.
        HttpClient.getInstance().get("Goods.GetSpecsInfo2", "GoodsGetSpecsInfo2")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("package_id", package_id)
                .params("goods_content", goods_content)
                .params("goodsid", goodsid)
                .params("specs", specs)
                .execute(callback);
    }

    /**
     * 领域商品的规格信息
     */
    public static void GoodsGetSpecsInfoDomain(String goodsid, String specs, HttpCallback callback) {
        // Same two fields as GoodsGetSpecsInfo, sent to the Domain endpoint under its own tag.
        HttpClient.getInstance().get("Goods.GetSpecsInfoDomain", "GoodsGetSpecsInfoDomain")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .params("specs", specs)
                .execute(callback);
    }

    /**
     * 保存商品规格
     */
    public static void GoodsSetSpecs(String specs, HttpCallback callback) {
        // The whole spec set goes out as one specs String, so the caller builds its format.
        HttpClient.getInstance().post("Goods.SetSpecs", "GoodsSetSpecs")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("specs", specs)
                .execute(callback);
    }

    /**
     * 直播间添加商品
     */
    public static void LiveAddGoods(HttpCallback callback, String goodsid) {
        // The callback comes first in this signature, unlike most methods here. goodsid is the
        // only extra field.
        HttpClient.getInstance().post("Live.AddGoods", "LiveAddGoods")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .execute(callback);
    }

    /**
     * 直播间移除商品
     */
    public static void LiveDelGoods(HttpCallback callback, String goodsid) {
        // Mirrors LiveAddGoods argument for argument, but posts to Live.DelGoods.
        HttpClient.getInstance().post("Live.DelGoods", "LiveDelGoods")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .execute(callback);
    }

    /**
     * 立即购买前确认
     */
    public static void OrderBuyNowConfirm(String liveuid, String addressid, String goodsid, String skuid, String nums, String message, String aid, String dyid, boolean is_check, HttpCallback callback) {
        // is_check is converted from boolean to 1 or 0, so true sends is_check=1. nums is a String
        // here, while the buyerCreateOrder methods take an int.
        HttpClient.getInstance().post("Order.BuyNowConfirm", "OrderBuyNowConfirm")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveuid", liveuid)
                .params("addressid", addressid)
                .params("goodsid", goodsid)
                .params("skuid", skuid)
                .params("nums", nums)
                .params("message", message)
                .params("aid", aid)
                .params("dyid", dyid)
                .params("is_check", is_check ? 1 : 0)
                .execute(callback);
    }

    /**
     * 确认订单（购物车结算）
     */
    public static void OrderConfirmOrder(String deliver_type, String addressid, String goods, HttpCallback callback) {
        // goods is one String the caller builds, and deliver_type and addressid are passed
        // unchanged.
        HttpClient.getInstance().post("Order.ConfirmOrder", "OrderConfirmOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("deliver_type", deliver_type)
                .params("addressid", addressid)
                .params("goods", goods)
                .execute(callback);
    }

    /**
     * 创建商品订单
     */
    public static void OrderCreateGoodsOrder(String deliver_type, String addressid, String goods, HttpCallback callback) {
        // Matches OrderConfirmOrder field for field and differs only in endpoint and tag.
        HttpClient.getInstance().post("Order.CreateGoodsOrder", "OrderCreateGoodsOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("deliver_type", deliver_type)
                .params("addressid", addressid)
                .params("goods", goods)
                .execute(callback);
    }

    /**
     * 提醒卖家发货
     */
    public static void OrderOrderRemind(String orderid, HttpCallback callback) {
        // Post with orderid only.
        HttpClient.getInstance().post("Order.OrderRemind", "OrderOrderRemind")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * 按物流单号查询快递公司
     */
    public static void PublicSelectApi(String express_number, HttpCallback callback) {
        // Get with express_number as the only field.
        HttpClient.getInstance().get("Public.SelectApi", "PublicSelectApi")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("express_number", express_number)
                .execute(callback);
    }

    /**
     * 卖家同意退款
     */
    public static void SellerAgreeRefund(String wid, HttpCallback callback) {
        // Post with wid only. SellerRefuse adds a reason to the same id.
        HttpClient.getInstance().post("Seller.AgreeRefund", "SellerAgreeRefund")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .execute(callback);
    }

    /**
     * 卖家拒绝售后申请，reason 为拒绝原因
     */
    public static void SellerRefuse(String wid, String reason, HttpCallback callback) {
        // wid is followed by reason, which is sent as given.
        HttpClient.getInstance().post("Seller.Refuse", "SellerRefuse")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .params("reason", reason)
                .execute(callback);
    }

    /**
     * 卖家同意退货，填写退货地址
     */
    public static void SellerAgreeReturn(String wid, String name, String phone, String address, HttpCallback callback) {
        // name, phone and address follow wid in that order, all as Strings.
        HttpClient.getInstance().post("Seller.AgreeReturn", "SellerAgreeReturn")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .params("name", name)
                .params("phone", phone)
                .params("address", address)
                .execute(callback);
    }

    /**
     * 卖家查看物流单详情
     */
    public static void SellerGetLogisticsInfo(String lid, HttpCallback callback) {
        // Seller counterpart of BuyerGetLogisticsInfo, with the same lid field.
        HttpClient.getInstance().get("Seller.GetLogisticsInfo", "SellerGetLogisticsInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("lid", lid)
                .execute(callback);
    }

    /**
     * 卖家售后单详情
     */
    public static void SellerGetWorkOrderInfo(String wid, HttpCallback callback) {
        // Seller counterpart of BuyerGetWorkOrderInfo, with the same wid field.
        HttpClient.getInstance().get("Seller.GetWorkOrderInfo", "SellerGetWorkOrderInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("wid", wid)
                .execute(callback);
    }

    /**
     * 卖家售后单列表：status 1 处理中，2 已完成
     */
    public static void SellerGetWorkOrderList(String keyword, String p, String status, HttpCallback callback) {
        // Like the buyer list, p and status are Strings, sent after keyword.
        HttpClient.getInstance().get("Seller.GetWorkOrderList", "SellerGetWorkOrderList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("p", p)
                .params("status", status)
                .execute(callback);
    }

    /**
     * 卖家订单的物流单列表
     */
    public static void SellerLogisticsList(String oid, HttpCallback callback) {
        // Seller counterpart of BuyerLogisticsList, with the same oid field.
        HttpClient.getInstance().get("Seller.LogisticsList", "SellerLogisticsList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("oid", oid)
                .execute(callback);
    }

    /**
     * 修改物流单
     */
    public static void SellerUpdateLogisticsInfo(String lid, String orderid, String express_id, String express_number, HttpCallback callback) {
        // lid and orderid come first, then express_id before express_number.
        HttpClient.getInstance().post("Seller.UpdateLogisticsInfo", "SellerUpdateLogisticsInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("lid", lid)
                .params("orderid", orderid)
                .params("express_id", express_id)
                .params("express_number", express_number)
                .execute(callback);
    }

    /**
     * 店铺在售商品
     */
    public static void ShopGetSaleAll(HttpCallback callback, int p, int type, String touid) {
        // The callback comes first, and p and type are ints, unlike ShopGetSaleAll1 where type is
        // a String.
        HttpClient.getInstance().get("Shop.GetSaleAll", "ShopGetSaleAll")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("type", type)
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 店铺在售商品（按关键词）
     */
    public static void ShopGetSaleAll1(HttpCallback callback, int p, String type, String touid, String keyword) {
        // Adds keyword after touid and takes type as a String; the rest follows ShopGetSaleAll.
        HttpClient.getInstance().get("Shop.GetSaleAll1", "ShopGetSaleAll1")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("type", type)
                .params("touid", touid)
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 店铺信息
     */
    public static void ShopGetSaleUser(String touid, HttpCallback callback) {
        // Get with touid as the only field.
        HttpClient.getInstance().get("Shop.GetSaleUser", "ShopGetSaleUser")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 搜索可添加到直播间的商品
     */
    public static void ShopSearchShopGoodsAll(HttpCallback callback, int p, int type, String keyword) {
        // Sends no touid, only the int p and type plus keyword.
        HttpClient.getInstance().get("Shop.SearchShopGoodsAll", "ShopSearchShopGoodsAll")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("type", type)
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 兑换卡券
     */
    public static void UserCouponCash(String id, String pass, HttpCallback callback) {
        // id is sent before pass, both as Strings.
        HttpClient.getInstance().post("User.CouponCash", "UserCouponCash")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .params("pass", pass)
                .execute(callback);
    }

    /**
     * 卡券详情
     */
    public static void UserCouponInfo(String id, HttpCallback callback) {
        // Get with id only.
        HttpClient.getInstance().get("User.CouponInfo", "UserCouponInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 红包余额
     */
    public static void UserGetPrize(HttpCallback callback) {
        // Get with credentials only.
        HttpClient.getInstance().get("User.GetPrize", "UserGetPrize")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 用户钱包信息
     */
    public static void UserGetPurseInfo(String touid, HttpCallback callback) {
        // touid is the only field beyond the credentials.
        HttpClient.getInstance().get("User.GetPurseInfo", "UserGetPurseInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 红包提现
     */
    public static void UserSetPrizeCash(String accountid, String money, String pass, HttpCallback callback) {
        // money is a String, so the amount goes out exactly as typed, for example "10.50". It is
        // sent between accountid and pass.
        HttpClient.getInstance().post("User.SetPrizeCash", "UserSetPrizeCash")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("accountid", accountid)
                .params("money", money)
                .params("pass", pass)
                .execute(callback);
    }

    /**
     * 福利店商品列表
     */
    public static void WelfareFansGoodsList(String keyword, String touid, String type, int p, HttpCallback callback) {
        // Here the int page p comes last, after keyword, touid and type.
        HttpClient.getInstance().get("Welfare.FansGoodsList", "WelfareFansGoodsList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("touid", touid)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 福利店店主信息
     */
    public static void WelfareUserInfo(String touid, HttpCallback callback) {
        // Get with touid only.
        HttpClient.getInstance().get("Welfare.UserInfo", "WelfareUserInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 买家取消订单
     */
    public static void buyerCancelOrder(String orderid, HttpCallback callback) {
        // Post with orderid only.
        HttpClient.getInstance().post("Mall.buyerCancelOrder", "buyerCancelOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * 买家确认收货
     */
    public static void buyerConfirmReceive(String orderid, HttpCallback callback) {
        // Post with orderid only, to Mall.buyerConfirmReceive.
        HttpClient.getInstance().post("Mall.buyerConfirmReceive", "buyerConfirmReceive")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * 福利商品下单
     */
    public static void buyerCreateOrder1(String liveuid, String addressid, String goodsid, String skuid, int nums, String message, String welfare_uid, HttpCallback callback) {
        // nums is an int sent as a number. welfare_uid is appended after message.
        HttpClient.getInstance().post("Mall.buyerCreateOrder1", "buyerCreateOrder1")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveuid", liveuid)
                .params("addressid", addressid)
                .params("goodsid", goodsid)
                .params("skuid", skuid)
                .params("nums", nums)
                .params("message", message)
                .params("welfare_uid", welfare_uid)
                .execute(callback);
    }

    /**
     * 使用抵用券下单
     */
    public static void buyerCreateOrder2(String liveuid, String addressid, String goodsid, String skuid, int nums, String message, String name, String phone, String address, String dyid, HttpCallback callback) {
        // Sends name, phone and address alongside addressid, with dyid last. nums is an int.
        HttpClient.getInstance().post("Mall.buyerCreateOrder2", "buyerCreateOrder2")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveuid", liveuid)
                .params("addressid", addressid)
                .params("goodsid", goodsid)
                .params("skuid", skuid)
                .params("nums", nums)
                .params("message", message)
                .params("name", name)
                .params("phone", phone)
                .params("address", address)
                .params("dyid", dyid)
                .execute(callback);
    }

    /**
     * 买家删除订单
     */
    public static void buyerDeleteOrder(String orderid, HttpCallback callback) {
        // Post with orderid only.
        HttpClient.getInstance().post("Mall.buyerDeleteOrder", "buyerDeleteOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * 收藏（1）或取消收藏（0）
     */
    public static void collectShop(String package_id, int status, HttpCallback callback) {
        // The item id goes under the key package_id, and status is an int.
        HttpClient.getInstance().post("Mall.collectShop", "collectShop")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("package_id", package_id)
                .params("status", status)
                .execute(callback);
    }

    /**
     * 买家账户信息
     */
    public static void getBuyerAccountInfo(int type, HttpCallback callback) {
        // type is an int sent as a number.
        HttpClient.getInstance().get("Mall.getBuyerAccountInfo", "getBuyerAccountInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .execute(callback);
    }

    /**
     * 买家中心数据
     */
    public static void getBuyerHome(HttpCallback callback) {
        // Get with credentials only.
        HttpClient.getInstance().get("Mall.getBuyerHome", "getBuyerHome")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 支付方式列表
     */
    public static void getFangBuyerPayList(String type, HttpCallback callback) {
        // type is a String here, unlike the int type of getBuyerAccountInfo.
        HttpClient.getInstance().get("Mall.getFangBuyerPayList", "getFangBuyerPayList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .execute(callback);
    }

    /**
     * 商品详情
     */
    public static void getGoodsInfo(String goodsid, boolean is_edit, HttpCallback callback) {
        // is_edit is converted from boolean to 1 or 0, so false sends is_edit=0.
        HttpClient.getInstance().get("Mall.getGoodsInfo", "getGoodsInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", goodsid)
                .params("is_edit", is_edit ? 1 : 0)
                .execute(callback);
    }

    /**
     * 商品列表
     */
    public static void getGoodsList(HttpCallback callback, int p, int type, String keyword, int vip, String minprice, String maxprice, String classid, String shop_type, String rxbk, String zhuanqu_id, String ct_type) {
        // Sends eleven fields after the credentials. p, type and vip are ints; the price bounds
        // and the remaining filters are Strings passed unchanged.
        HttpClient.getInstance().get("Mall.getGoodsList", "getGoodsList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("type", type)
                .params("keyword", keyword)
                .params("vip", vip)
                .params("minprice", minprice)
                .params("maxprice", maxprice)
                .params("classid", classid)
                .params("shop_type", shop_type)
                .params("rxbk", rxbk)
                .params("zhuanqu_id", zhuanqu_id)
                .params("ct_type", ct_type)
                .execute(callback);
    }

    /**
     * 套餐列表
     */
    public static void getGoodsPackList(HttpCallback callback, int p, int type, String keyword, int vip, String minprice, String maxprice, String classid, String shop_type, String rxbk, String zhuanqu_id, String ct_type) {
        // The parameter list and field order are identical to getGoodsList; only the endpoint and
        // tag differ.
        HttpClient.getInstance().get("Mall.getGoodsPackList", "getGoodsPackList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("type", type)
                .params("keyword", keyword)
                .params("vip", vip)
                .params("minprice", minprice)
                .params("maxprice", maxprice)
                .params("classid", classid)
                .params("shop_type", shop_type)
                .params("rxbk", rxbk)
                .params("zhuanqu_id", zhuanqu_id)
                .params("ct_type", ct_type)
                .execute(callback);
    }

    /**
     * 经营类目
     */
    public static void getManageClass(HttpCallback callback) {
        // Get with credentials only.
        HttpClient.getInstance().get("Mall.getManageClass", "getManageClass")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 官方商品
     */
    public static void getOfficialGoods(HttpCallback callback) {
        // Get with credentials only, to Mall.getOfficialGoods.
        HttpClient.getInstance().get("Mall.getOfficialGoods", "getOfficialGoods")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 售后原因列表
     */
    public static void getRefundReasonList(HttpCallback callback) {
        // Get with credentials only.
        HttpClient.getInstance().get("Mall.getRefundReasonList", "getRefundReasonList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 开店申请信息
     */
    public static void getShopApplyInfo(HttpCallback callback) {
        // Get with credentials only, to Mall.getShopApplyInfo.
        HttpClient.getInstance().get("Mall.getShopApplyInfo", "getShopApplyInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 店铺商品
     */
    public static void getShopGoods(String touid, String classid, String three_classid, String keyword, int type, int p, HttpCallback callback) {
        // touid, classid, three_classid and keyword are Strings, while type and p are ints sent
        // last.
        HttpClient.getInstance().get("Mall.getShopGoods", "getShopGoods")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .params("classid", classid)
                .params("three_classid", three_classid)
                .params("keyword", keyword)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 店铺商品列表
     */
    public static void getShopGoodsList(String touid, String classid, String three_classid, String keyword, int type, int p, HttpCallback callback) {
        // Same fields and order as getShopGoods; only the endpoint and tag differ.
        HttpClient.getInstance().get("Mall.getShopGoodsList", "getShopGoodsList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .params("classid", classid)
                .params("three_classid", three_classid)
                .params("keyword", keyword)
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 店铺分类
     */
    public static void getShopInfoC(String touid, HttpCallback callback) {
        // Get with touid only.
        HttpClient.getInstance().get("Mall.getShopInfoC", "getShopInfoC")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 店铺详情
     */
    public static void getShopInfoDetail(String touid, HttpCallback callback) {
        // Get with touid only, to Mall.getShopInfoDetail.
        HttpClient.getInstance().get("Mall.getShopInfoDetail", "getShopInfoDetail")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 用户实名认证信息
     */
    public static void getUserAuthInfo(HttpCallback callback) {
        // Get with credentials only.
        HttpClient.getInstance().get("Mall.getUserAuthInfo", "getUserAuthInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 快递公司列表
     */
    public static void getWuliuList(HttpCallback callback) {
        // Get with credentials only, to Mall.getWuliuList.
        HttpClient.getInstance().get("Mall.getWuliuList", "getWuliuList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 商城收益提现
     */
    public static void goodsCash(String accountid, String money, String pass, HttpCallback callback) {
        // money is a String sent as typed, between accountid and pass.
        HttpClient.getInstance().post("Mall.goodsCash", "goodsCash")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("accountid", accountid)
                .params("money", money)
                .params("pass", pass)
                .execute(callback);
    }

    /**
     * 余额提现
     */
    public static void goodsCash1(String accountid, String money, String pass, HttpCallback callback) {
        // Same three fields as goodsCash, sent to Mall.goodsCash1.
        HttpClient.getInstance().post("Mall.goodsCash1", "goodsCash1")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("accountid", accountid)
                .params("money", money)
                .params("pass", pass)
                .execute(callback);
    }

    /**
     * 套餐下单前确认
     */
    public static void packageOrderConfirmInfo(String deliver_type, String credit_num, String point_num, String package_id, String goods_content, String addressid, String dyid, String nums, String card_num, String card_pwd, HttpCallback callback) {
        // Sent with get even though it carries ten fields, including card_num and card_pwd. All of
        // them are Strings.
        HttpClient.getInstance().get("Mall.packageOrderConfirmInfo", "packageOrderConfirmInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("deliver_type", deliver_type)
                .params("credit_num", credit_num)
                .params("point_num", point_num)
                .params("package_id", package_id)
                .params("goods_content", goods_content)
                .params("addressid", addressid)
                .params("dyid", dyid)
                .params("nums", nums)
                .params("card_num", card_num)
                .params("card_pwd", card_pwd)
                .execute(callback);
    }

    /**
     * 套餐下单
     */
    public static void packageSubmitOrder(String deliver_type, String credit_num, String point_num, String package_id, String goods_content, String message, String nums, String addressid, String dyid, String tuid, String card_num, String card_pwd, HttpCallback callback) {
        // Sent with post, and adds message and tuid to the fields of packageOrderConfirmInfo. Note
        // that nums comes before addressid here.
        HttpClient.getInstance().post("Mall.packageSubmitOrder", "packageSubmitOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("deliver_type", deliver_type)
                .params("credit_num", credit_num)
                .params("point_num", point_num)
                .params("package_id", package_id)
                .params("goods_content", goods_content)
                .params("message", message)
                .params("nums", nums)
                .params("addressid", addressid)
                .params("dyid", dyid)
                .params("tuid", tuid)
                .params("card_num", card_num)
                .params("card_pwd", card_pwd)
                .execute(callback);
    }

    /**
     * 卖家发货
     */
    public static void sellerSendOrder(String orderid, String express_id, String express_number, String nums, String type, String goods, String remark, HttpCallback callback) {
        // orderid, express_id and express_number come first, then nums, type, goods and remark,
        // all as Strings.
        HttpClient.getInstance().post("Mall.sellerSendOrder", "sellerSendOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .params("express_id", express_id)
                .params("express_number", express_number)
                .params("nums", nums)
                .params("type", type)
                .params("goods", goods)
                .params("remark", remark)
                .execute(callback);
    }

    /**
     * 缴纳店铺保证金
     */
    public static void setBond(HttpCallback callback) {
        // Post with credentials only.
        HttpClient.getInstance().post("Mall.setBond", "setBond")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 收货地址列表；isAdmin 时查看用户 touid 的地址
     */
    public static void getBuyerAddress(boolean isAdmin, String touid, HttpCallback callback) {
        // is_admin is sent as 1 or 0, and touid is sent in both cases, as given by the caller.
        HttpClient.getInstance().get("Mall.getBuyerAddress", "getBuyerAddress")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("is_admin", isAdmin ? 1 : 0)
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 当前用户的收货地址列表（touid 为空）
     */
    public static void getBuyerAddress(String touid, HttpCallback callback) {
        // Fills in isAdmin = false and passes touid through unchanged.
        getBuyerAddress(false, touid, callback);
    }

    /**
     * 用户 touid 的收支明细
     */
    public static void getShowBInfo(String touid, int p, HttpCallback callback) {
        // touid is sent before the int page p.
        HttpClient.getInstance().get("Mall.getShowBInfo", "getShowBInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 当前用户的收支明细
     */
    public static void getShowBInfo(int p, HttpCallback callback) {
        // Passes an empty touid to the three-argument form, which still sends the touid field.
        getShowBInfo("", p, callback);
    }

    /**
     * 用户 touid 的待结算收益列表
     */
    public static void UserGetProfitPreList(String touid, int p, String action, String date, String keyword, HttpCallback callback) {
        // touid and the int page p come first, then action, date and keyword as Strings.
        HttpClient.getInstance().get("User.GetProfitPreList", "UserGetProfitPreList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .params("p", p)
                .params("action", action)
                .params("date", date)
                .params("keyword", keyword)
                .execute(callback);
    }

    /**
     * 当前用户的待结算收益列表
     */
    public static void UserGetProfitPreList(int p, String action, String date, String keyword, HttpCallback callback) {
        // Passes an empty touid to the full form and keeps the other arguments unchanged.
        UserGetProfitPreList("", p, action, date, keyword, callback);
    }

    /**
     * 支付订单：type 为支付方式，accountid 为支付账户（可为空）
     */
    public static void buyerPayOrder(String orderid, String type, String accountid, HttpCallback callback) {
        // type and accountid follow orderid and are sent even when accountid is empty.
        HttpClient.getInstance().post("Mall.buyerPayOrder", "buyerPayOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("orderid", orderid)
                .params("type", type)
                .params("accountid", accountid)
                .execute(callback);
    }

    /**
     * Only the argument order differs, with the callback before accountid. The full form is called
     * with the same values.
     */
    public static void buyerPayOrder(String orderid, String type, HttpCallback callback, String accountid) {
        // Swaps accountid and callback back into the full form's order; no field changes.
        buyerPayOrder(orderid, type, accountid, callback);
    }

    /**
     * 参加活动 aid 的商品下单
     */
    public static void buyerCreateOrder(String liveuid, String addressid, String goodsid, String skuid, int nums, String message, String aid, String name, String phone, String address, HttpCallback callback) {
        // This overload sends aid between message and name and has no is_gift field. nums is an
        // int.
        HttpClient.getInstance().post("Mall.buyerCreateOrder", "buyerCreateOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveuid", liveuid)
                .params("addressid", addressid)
                .params("goodsid", goodsid)
                .params("skuid", skuid)
                .params("nums", nums)
                .params("message", message)
                .params("aid", aid)
                .params("name", name)
                .params("phone", phone)
                .params("address", address)
                .execute(callback);
    }

    /**
     * 商品下单
     *
     * @param isGift 是否为赠送
     */
    public static void buyerCreateOrder(String liveuid, String addressid, String goodsid, String skuid, int nums, String message,
                                        String name, String phone, String address, boolean isGift, HttpCallback callback) {
        // Told apart from the aid overload by its boolean last argument. isGift becomes is_gift 1
        // or 0, and no aid field is sent.
        HttpClient.getInstance().post("Mall.buyerCreateOrder", "buyerCreateOrder")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveuid", liveuid)
                .params("addressid", addressid)
                .params("goodsid", goodsid)
                .params("skuid", skuid)
                .params("nums", nums)
                .params("message", message)
                .params("name", name)
                .params("phone", phone)
                .params("address", address)
                .params("is_gift", isGift ? 1 : 0)
                .execute(callback);
    }

    /**
     * 添加或修改（goodsid 不为空）商品
     */
    public static void setGoods(String classid1, String classid2, String classid3, String name, String content, String attribute, String postage, String video_url, String video_thumb, String thumbs, String pictures, String goodsid, String postage_dx, boolean is_dx, int pub_type, String start_time, String end_time, String service, String brandid, String deliver_time, String label, String specs, String profit_type, String postage_type, String freight, String num, String money, String add_num, String add_money, String curb, HttpCallback callback) {
        // Sends thirty fields after the credentials. is_dx is turned into 1 or 0, pub_type is an
        // int, and every other value, including goodsid, is a String sent as given.
        HttpClient.getInstance().post("Mall.setGoods", "setGoods")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("classid1", classid1)
                .params("classid2", classid2)
                .params("classid3", classid3)
                .params("name", name)
                .params("content", content)
                .params("attribute", attribute)
                .params("postage", postage)
                .params("video_url", video_url)
                .params("video_thumb", video_thumb)
                .params("thumbs", thumbs)
                .params("pictures", pictures)
                .params("goodsid", goodsid)
                .params("postage_dx", postage_dx)
                .params("is_dx", is_dx ? 1 : 0)
                .params("pub_type", pub_type)
                .params("start_time", start_time)
                .params("end_time", end_time)
                .params("service", service)
                .params("brandid", brandid)
                .params("deliver_time", deliver_time)
                .params("label", label)
                .params("specs", specs)
                .params("profit_type", profit_type)
                .params("postage_type", postage_type)
                .params("freight", freight)
                .params("num", num)
                .params("money", money)
                .params("add_num", add_num)
                .params("add_money", add_money)
                .params("curb", curb)
                .execute(callback);
    }
}
