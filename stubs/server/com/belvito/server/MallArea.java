/**
 * Part of the stand-in for the app's own server (stubs/server): the mall area, the buyer's side.
 * Its records (data/mall.json): each goods' detail, spec groups and SKUs with price and stock (the
 * goods' names, pictures and list prices are the start-login area's goods records), the shop, the
 * pay ways, refund reasons and after-sale kinds; and, made as the buyers go, each user's cart and
 * addresses, the orders and the after-sale orders. The answers are in the field names of the
 * app's beans (DomainGoodsDetailBean, GoodsclssBean, GoodsCarItemBean, ConfirmOrderBean,
 * StoreInfoWriteBean, GoodsPayBean, UserOrderBean, BuyerRefunBean, BuyerAddressBean).
 * Paying from the balance takes the money from the user's profile record ("balance"); WeChat
 * and Alipay are not to be had here, so such a payment is refused and the order stays unpaid.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.ImServerRestApi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the buyer-side mall calls by name: register binds each service name to a lambda that
 * reads the call's parameters, calls one method here and returns its JSON answer, setting
 * call.message on many writes. The methods read and change the JSON records in place: carts,
 * addresses, favourites, notices and recommendations are per-user arrays that perUser creates
 * empty on first use, while orders, comments, coupons and after-sale orders are shared arrays
 * scanned in full. Every kind of order goes through placeOrder, which checks the address unless
 * delivery is 1020, checks stock, prices the lines through confirmLines and takes their counts
 * from the SKU records. Package, welfare and points orders then overwrite its total, and points
 * orders also its status. An order moves from WAIT_PAY through pay, changeStatus and comment to 4;
 * a cancel sets CANCELLED and puts the stock back, and isPaid, true for any other status, drives
 * the sales counts and the welfare income.
 */
final class MallArea extends Area {

    /** Rows per page of the order and after-sale lists. */
    static final int PAGE_SIZE = 10;
    /** Not enough balance, stock or a pay way that can't be had here. */
    static final int REFUSED = 1001;

    static final String WAIT_PAY = "0";
    static final String WAIT_SHIP = "1";
    static final String WAIT_RECEIVE = "2";
    static final String WAIT_EVALUATE = "3";
    static final String CANCELLED = "-1";

    @Override
    void register(Routes routes) {
        routes.service("Mall.getGoodsInfo", call -> {
            JsonObject info = goodsInfo(call.require("goodsid", "商品不存在"));
            if (call.number("is_edit", 0) == 0) {
                visit(call, call.param("goodsid"));
            }
            return array(info);
        });
        routes.service("Buyer.getGoodsVisitRecord", call -> visits(call.uid(), call.page()));
        routes.service("Shop.SearchShopGoodsAll", call -> recommendRows(call.uid(), false, call.param("keyword"), call.number("type", 1), call.page()));
        routes.service("Shop.GetSaleAll", call -> recommendRows(call.require("touid", "用户不存在"), true, "", call.number("type", 1), call.page()));
        routes.service("Shop.GetSaleAll1", call -> recommendRows(call.require("touid", "用户不存在"), true, call.param("keyword"), call.number("type", 1), call.page()));
        routes.service("Shop.GetSaleUser", call -> array(recommendShop(call.require("touid", "用户不存在"))));
        routes.service("Live.AddGoods", call -> {
            recommend(call.uid(), call.require("goodsid", "商品不存在"), true);
            call.message = "添加成功";
            return new JsonArray();
        });
        routes.service("Live.DelGoods", call -> {
            recommend(call.uid(), call.require("goodsid", "商品不存在"), false);
            call.message = "已取消推荐";
            return new JsonArray();
        });
        routes.service("Goods.GetSpecsInfo", call -> array(specsInfo(call.param("goodsid"), call.param("specs"))));
        routes.service("Car.Add", call -> {
            carAdd(call.uid(), call.param("goodsid"), call.param("spec_id"), call.number("nums", 1), "edit".equals(call.param("type")));
            return array(totals(call.uid()));
        });
        routes.service("Car.List", call -> array(carList(call.uid(), call.param("car_ids"), call.param("status"))));
        routes.service("Car.Totals", call -> array(totals(call.uid())));
        routes.service("Car.Del", call -> {
            carDel(call.uid(), call.require("car_ids", "未选中任何商品"));
            return array(totals(call.uid()));
        });
        routes.service("Wrap.S", call -> {
            JsonObject shop = shopStore(call.param("shop_uid"));
            shop.addProperty("distance", distance(call, shop, "lat", "lng"));
            return shop;
        });
        routes.service("Order.ConfirmOrder", call -> array(confirmOrder(call.uid(), call.param("goods"))));
        routes.service("Coupon.L", call -> couponList(call.uid(), call.param("car_id"), call.param("cid")));
        routes.service("Order.CreateGoodsOrder", call -> {
            JsonObject created = new JsonObject();
            created.addProperty("orderid", createOrder(call.user(), call.param("deliver_type"), call.param("addressid"), call.param("goods")));
            return array(created);
        });
        routes.service("Cardactivity.BuyNowConfirm", call -> array(buyNowConfirm(call.param("cardid"), call.param("goodsid"), call.param("skuid"))));
        routes.service("Cardactivity.BuyNow", call -> array(buyNow(call.user(), call.param("cardid"), call.param("addressid"),
                call.param("message"), call.param("goodsid"), call.param("skuid"))));
        routes.service("Mall.getBuyerAddress", call -> addresses("1".equals(call.param("is_admin"))
                ? AgentRolesArea.of(store).addressOwner(call.user(), call.param("touid")) : call.uid()).deepCopy());
        routes.service("Mall.setBuyerAddress", call -> {
            JsonObject saved = setAddress("1".equals(call.param("is_admin"))
                    ? AgentRolesArea.of(store).addressOwner(call.user(), call.param("touid")) : call.uid(), call.param("id"), call.require("name", "请输入收货人"),
                    call.require("phoneNum", "请输入手机号码"), call.require("province", "请选择所在地区"), call.param("city"),
                    call.param("zone"), call.require("address", "请输入详细地址"), call.number("isDefault", 0));
            call.message = "保存成功";
            return array(saved);
        });
        routes.service("Mall.getBuyerPayList", call -> array(payList(call.user())));
        routes.service("Mall.buyerPayOrder", call -> {
            pay(call.user(), call.require("orderid", "订单不存在"), call.param("type"));
            call.message = "支付成功";
            return new JsonArray();
        });
        routes.service("Mall.getOrderMsgList", call -> {
            JsonArray list = new JsonArray();
            List<JsonObject> notices = new ArrayList<>();
            perUser("order_msgs", call.uid()).forEach(notice -> notices.add(0, notice.getAsJsonObject()));
            page(notices, call.page(), PAGE_SIZE).forEach(list::add);
            return list;
        });
        routes.service("OrderList.L", call -> orderList(text(WalletProfileArea.of(store).walletOwner(call.user(), call.param("touid")), "id"),
                call.param("type"), call.param("keyword"), call.param("order_id"), call.page()));
        routes.service("Mall.buyerCancelOrder", call -> {
            changeStatus(call.uid(), call.param("orderid"), WAIT_PAY, CANCELLED);
            call.message = "订单已取消";
            return new JsonArray();
        });
        routes.service("Mall.buyerConfirmReceive", call -> {
            changeStatus(call.uid(), call.param("orderid"), WAIT_RECEIVE, WAIT_EVALUATE);
            call.message = "已确认收货";
            return new JsonArray();
        });
        routes.service("Buyer.ModifyAddress", call -> {
            modifyAddress(call.uid(), call.require("orderid", "订单不存在"), call.param("addressid"));
            call.message = "修改成功";
            return new JsonArray();
        });
        routes.service("Order.OrderRemind", call -> {
            remind(call.uid(), call.require("orderid", "订单不存在"));
            call.message = "已提醒商家尽快发货";
            return new JsonArray();
        });
        routes.service("CarOrder.AddCar", call -> {
            for (JsonElement line : order(call.uid(), call.require("orderid", "订单不存在")).getAsJsonArray("order_goods")) {
                carAdd(call.uid(), text(line.getAsJsonObject(), "goods_id"), text(line.getAsJsonObject(), "spec_id"),
                        Integer.parseInt(text(line.getAsJsonObject(), "nums")), false);
            }
            call.message = "已加入购物车";
            return array(totals(call.uid()));
        });
        routes.service("Mall.getRefundReasonList", call -> records.getAsJsonArray("refund_reasons").deepCopy());
        routes.service("Buyer.GetOrderGoodsList", call -> array(afterSaleGoods(call.uid(), call.param("keyword"), call.page())));
        routes.service("Buyer.GetOrderGoodsInfo", call -> array(orderGoodsInfo(call.uid(), call.require("oid", "订单商品不存在"))));
        routes.service("Buyer.StartRefund", call -> {
            JsonObject started = new JsonObject();
            started.addProperty("id", startRefund(call.uid(), call.param("ogid"), call.param("title"), call.param("reason"),
                    call.param("images"), call.param("return_type")));
            call.message = "申请已提交";
            return array(started);
        });
        routes.service("Buyer.GetWorkOrderInfo", call -> array(workOrderInfo(call.uid(), call.require("wid", "售后单不存在"))));
        routes.service("Buyer.ModifyApply", call -> {
            JsonObject work = waitingWork(call.uid(), call.require("wid", "售后单不存在"));
            if (call.param("title").isEmpty() || call.param("reason").isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, call.param("title").isEmpty() ? "请填写描述" : "请选择申请原因");
            }
            work.addProperty("title", call.param("title"));
            work.addProperty("reason", reasonName(call.param("reason")));
            work.addProperty("images", call.param("images"));
            work.addProperty("return_type", call.param("return_type"));
            JsonObject modified = new JsonObject();
            modified.addProperty("id", text(work, "wid"));
            call.message = "修改成功";
            return array(modified);
        });
        routes.service("Buyer.Revoke", call -> {
            revoke(call.uid(), call.require("wid", "售后单不存在"));
            call.message = "已撤销申请";
            return new JsonArray();
        });
        routes.service("Buyer.ReturnLogistics", call -> {
            JsonObject work = work(call.uid(), call.require("wid", "售后单不存在"));
            if (SellerFactoryArea.action(work) != SellerFactoryArea.RETURN_AGREED) {
                throw new Refused(REFUSED, "售后状态已改变，请刷新");
            }
            JsonObject company = found(byField(store.records("seller-factory").getAsJsonArray("express_companies"), "id", call.param("express_id")), "请选择物流公司");
            work.addProperty("express_id", text(company, "id"));
            work.addProperty("express_name", text(company, "name"));
            work.addProperty("express_number", call.require("express_number", "请填写物流单号"));
            call.message = "提交成功";
            return new JsonArray();
        });
        routes.service("Buyer.CustomerIntervention", call -> {
            JsonObject work = work(call.uid(), call.require("wid", "售后单不存在"));
            if (SellerFactoryArea.action(work) != SellerFactoryArea.REFUND_REFUSED) {
                throw new Refused(REFUSED, "售后状态已改变，请刷新");
            }
            work.addProperty("intervention_time", String.valueOf(Store.now()));
            call.message = "已申请客服介入，请耐心等待";
            return new JsonArray();
        });
        routes.service("Buyer.GetWorkOrderList", call -> array(workOrderList(call.uid(), call.param("status"), call.param("keyword"), call.page())));
        routes.service("Mall.getGoodsList", call -> array(goodsList(false, call.param("keyword"), call.param("classid"), call.param("zhuanqu_id"),
                call.number("vip", 0), call.param("minprice"), call.param("maxprice"), call.number("type", 1), call.page())));
        routes.service("Mall.getGoodsPackList", call -> array(goodsList(true, call.param("keyword"), call.param("classid"), call.param("zhuanqu_id"),
                call.number("vip", 0), call.param("minprice"), call.param("maxprice"), call.number("type", 1), call.page())));
        routes.service("Mall.getShopInfoDetail", call -> array(shopInfo(call.param("uid").isEmpty() ? "" : call.uid(), call.require("touid", "店铺不存在"))));
        routes.service("CustomizePackage.D", call -> packageDetail(call.require("package_id", "套餐不存在")));
        routes.service("CustomizePackageLists.L", call -> customizedPackages(call.param("shop_id"), call.param("zhuanqu_id"),
                call.param("package_vip"), call.page()));
        routes.service("Wrapgoods.Index", call -> packageGoods(call.require("netId", "套餐不存在")));
        routes.service("Mall.packageOrderConfirmInfo", call -> array(packageConfirm(call.require("package_id", "套餐不存在"),
                call.param("goods_content"), call.number("nums", 1))));
        routes.service("Mall.packageSubmitOrder", call -> {
            JsonObject created = new JsonObject();
            created.addProperty("orderid", packageOrder(call.uid(), call.require("package_id", "套餐不存在"), call.param("goods_content"),
                    call.number("nums", 1), call.param("deliver_type"), call.param("addressid"), call.param("message"), call.param("tuid")));
            return array(created);
        });
        routes.service("UserRelation.A", call -> linkedAccounts(call.uid()));
        routes.service("Mall.collectShop", call -> {
            collect(call.uid(), call.require("package_id", "套餐不存在"), call.number("status", 1));
            call.message = call.number("status", 1) == 1 ? "收藏成功" : "取消收藏";
            return new JsonArray();
        });
        routes.service("User.getMyCollect", call -> myCollects(call.uid(), call.param("keyword"), call.page()));
        routes.service("Collect.A", call -> {
            uncollect(call.uid(), call.require("id", "请选择要取消收藏的商品"));
            call.message = "取消收藏";
            return new JsonObject();
        });
        routes.service("Goods.Classes", call -> array(classes(null)));
        routes.service("Mall.getShopInfoC", call -> array(classes(shop(call.require("touid", "店铺不存在")))));
        routes.service("OrderDetail.L", call -> orderDetail(text(WalletProfileArea.of(store).walletOwner(call.user(), call.param("touid")), "id"),
                call.require("orderid", "订单不存在")));
        routes.service("Buyer.LogisticsList", call -> parcels(call.uid(), call.require("oid", "订单不存在")));
        routes.service("Buyer.GetLogisticsInfo", call -> array(parcel(call.uid(), call.require("lid", "包裹不存在"))));
        routes.service("Mall.setGoodsComment", call -> {
            comment(call.user(), call.require("orderid", "订单不存在"), call.param("ogid"), call.param("goodsid"),
                    call.number("star", 0), call.param("content"));
            call.message = "评价成功";
            return new JsonArray();
        });
        routes.service("Mall.getGoodsCommentList", call -> comments(call.require("goodsid", "商品不存在"), call.page()));
        routes.service("Seller.UpdateLogisticsInfo", call -> {
            updateLogistics(call.user(), call.require("orderid", "订单不存在"), call.param("express_id"), call.require("express_number", "请填写物流单号"));
            call.message = "修改成功";
            return new JsonArray();
        });
        routes.service("UserCommittee.S", call -> {
            committeeRemark(call.uid(), call.require("touid", "用户不存在"), call.param("type"), call.param("content"));
            call.message = "修改成功";
            return new JsonArray();
        });
        routes.service("PvSelect.L", call -> pvGoods(call.param("keywords"), call.page()));
        routes.service("PvSelect.C", call -> pvPackages(call.param("keywords"), call.page()));
        registerZones(routes);
        registerMyCustom(routes);
        registerWelfare(routes);
    }

    /** "Seller.UpdateLogisticsInfo": the seller puts right the courier and waybill of his order shipped by hand, not received yet. */
    void updateLogistics(JsonObject user, String orderId, String expressId, String expressNumber) throws Refused {
        SellerFactoryArea seller = new SellerFactoryArea();
        seller.store = store;
        seller.records = store.records("seller-factory");
        JsonObject order = seller.sellerOrder(user, orderId);
        if (!WAIT_RECEIVE.equals(text(order, "status")) || !order.has("express_info")) {
            throw new Refused(REFUSED, "订单状态已改变，请刷新");
        }
        JsonObject company = found(byField(seller.records.getAsJsonArray("express_companies"), "id", expressId), "请选择物流公司");
        JsonObject express = order.getAsJsonObject("express_info");
        express.addProperty("id", expressNumber);
        express.addProperty("express_thumb", text(company, "thumb"));
        express.addProperty("desc", text(company, "name") + " " + expressNumber);
        order.addProperty("express_id", expressId);
        order.addProperty("express_name", text(company, "name"));
        order.addProperty("express_number", expressNumber);
    }

    /** "UserCommittee.S": a committee member's remark on an option holder (of the type) of his area, shown on the holders' list (the agent-roles area's). */
    void committeeRemark(String uid, String toUid, String type, String content) throws Refused {
        AgentRolesArea roles = AgentRolesArea.of(store);
        for (JsonObject holder : roles.holdersOf(roles.committee(uid, ""), type)) {
            if (toUid.equals(text(holder, "uid"))) {
                holder.addProperty("option_original_remark", content);
                return;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "用户不存在");
    }

    // ---- 升值会员 (PVActivity, the link goods/PVSearch): the goods' SKUs and the packages that carry a PV value ("pv") ----

    /** "PvSelect.L": PvGoodsBean of each SKU with a PV value, of goods whose name holds the word. */
    JsonArray pvGoods(String keyword, int page) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("goods_details")) {
            JsonObject goods = goods(text(element.getAsJsonObject(), "goods_id"));
            for (JsonElement sku : element.getAsJsonObject().getAsJsonArray("skus")) {
                if (text(sku.getAsJsonObject(), "pv").isEmpty() || !text(goods, "name").contains(keyword)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", text(sku.getAsJsonObject(), "skuid"));
                row.addProperty("goods_id", text(goods, "id"));
                row.addProperty("profit_is_pv", "1");
                row.addProperty("skuid", text(sku.getAsJsonObject(), "skuid"));
                row.addProperty("name", text(goods, "name"));
                row.addProperty("spec_name", text(sku.getAsJsonObject(), "spec_name"));
                row.addProperty("spec_img", text(goods, "image"));
                row.addProperty("price", text(sku.getAsJsonObject(), "price"));
                row.addProperty("pv_price", text(sku.getAsJsonObject(), "pv"));
                row.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
                rows.add(row);
            }
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        return list;
    }

    /** "PvSelect.C": PvPackBean of each package with a PV value whose name holds the word. */
    JsonArray pvPackages(String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("packages")) {
            JsonObject pack = element.getAsJsonObject();
            if (text(pack, "pv").isEmpty() || !text(pack, "name").contains(keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "name", "title", "price"}) {
                row.addProperty(field, text(pack, field));
            }
            row.addProperty("pv_price", text(pack, "pv"));
            row.addProperty("cover_image", pack.getAsJsonArray("img").get(0).getAsString());
            row.add("label_row", pack.get("label_row").deepCopy());
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        return list;
    }

    // ---- 粉丝福利商城: a user's welfare store of mall goods for her fans (its goods listed to them) ----

    void registerWelfare(Routes routes) {
        routes.service("Welfare.List", call -> welfareCandidates(call.uid(), call.param("keyword"), call.number("type", 1), call.page()));
        routes.service("Welfare.Add", call -> {
            welfareAdd(call.uid(), call.require("goodsid", "商品不存在"));
            call.message = "添加成功";
            return new JsonArray();
        });
        routes.service("Welfare.Del", call -> {
            welfareDel(call.uid(), call.require("goodsid", "商品不存在"));
            call.message = "已移除";
            return new JsonArray();
        });
        routes.service("Welfare.Index", call -> array(welfareIndex(call.uid(), call.param("keyword"), call.page())));
        routes.service("Welfare.UserInfo", call -> array(welfareOwner(call.require("touid", "用户不存在"))));
        routes.service("Welfare.FansGoodsList", call -> welfareFansGoods(call.require("touid", "用户不存在"), call.param("keyword"),
                call.number("type", 1), call.page()));
        routes.service("Welfare.FansList", call -> array(welfareFans(call.uid())));
        routes.service("Welfare.FansApplyDeal", call -> {
            welfareApplyDeal(call.uid(), call.require("apply_id", "申请不存在"), call.number("status", 0));
            call.message = call.number("status", 0) == 4 ? "已拒绝" : "已同意";
            return new JsonArray();
        });
        routes.service("Welfare.IncomeGoods", call -> array(welfareIncome(call.uid(), false, call.param("stime"), call.param("etime"),
                call.param("price"), call.number("type", 1), call.page())));
        routes.service("Welfare.IncomeFans", call -> array(welfareIncome(call.uid(), true, call.param("stime"), call.param("etime"),
                call.param("price"), call.number("type", 1), call.page())));
        routes.service("Welfare.GetSpecs", call -> welfareSpecs(call.uid(), call.require("goodsid", "商品不存在")));
        routes.service("Welfare.SetSpecs", call -> {
            welfareSetSpecs(call.uid(), call.require("goodsid", "商品不存在"), call.require("specs", "至少填写一个规格的价格"));
            call.message = "修改成功";
            return new JsonArray();
        });
        routes.service("Mall.buyerCreateOrder1", call -> {
            JsonObject created = new JsonObject();
            created.addProperty("orderid", welfareOrder(call.uid(), call.require("welfare_uid", "福利商城不存在"), call.param("addressid"),
                    call.require("goodsid", "商品不存在"), call.require("skuid", "请选择规格"), call.number("nums", 1), call.param("message")));
            return array(created);
        });
    }

    /** The tiers a fan is let in at (an application's status 1-3). */
    private static final String[] WELFARE_TIERS = {"", "19.9", "59.9", "99.9"};

    /** The fans' applications to join a welfare store (mall.json; status 0 waiting, 1-3 joined at a tier, 4 refused). */
    private JsonArray welfareApplies() {
        if (!records.has("welfare_applies")) {
            records.add("welfare_applies", new JsonArray());
        }
        return records.getAsJsonArray("welfare_applies");
    }

    /** The tier ("19.9", ...) the user joined the owner's welfare store at, "" when she has not joined. */
    private String welfareTier(String ownerUid, String uid) {
        for (JsonElement element : welfareApplies()) {
            JsonObject apply = element.getAsJsonObject();
            int status = apply.get("status").getAsInt();
            if (ownerUid.equals(text(apply, "owner")) && uid.equals(text(apply, "uid")) && status >= 1 && status <= 3) {
                return WELFARE_TIERS[status];
            }
        }
        return "";
    }

    /** "Welfare.FansList": the owner's applications waiting (apply_list) and her fans who joined (join_list, with their tier). */
    JsonObject welfareFans(String ownerUid) {
        JsonArray waiting = new JsonArray();
        JsonArray joined = new JsonArray();
        for (JsonElement element : welfareApplies()) {
            JsonObject apply = element.getAsJsonObject();
            int status = apply.get("status").getAsInt();
            JsonObject fan = store.accounts.byId(text(apply, "uid"));
            if (!ownerUid.equals(text(apply, "owner")) || fan == null || status > 3) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("apply_id", text(apply, "apply_id"));
            row.addProperty("uid", text(fan, "id"));
            row.addProperty("avatar", text(fan, "avatar"));
            row.addProperty("user_nicename", text(fan, "user_nicename"));
            row.addProperty("xycode", text(fan, "xycode"));
            row.addProperty("uptime", text(apply, "uptime"));
            row.addProperty("level", WELFARE_TIERS[status]);
            (status == 0 ? waiting : joined).add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("apply_list", waiting);
        answer.add("join_list", joined);
        return answer;
    }

    /** "Welfare.FansApplyDeal": an application waiting is let in at a tier (1 19.9, 2 59.9, 3 99.9) or refused (4). */
    void welfareApplyDeal(String ownerUid, String applyId, int status) throws Refused {
        JsonObject apply = byField(welfareApplies(), "apply_id", applyId);
        found(apply, "owner", ownerUid, "申请不存在");
        if (status < 1 || status > 4) {
            throw new Refused(Refused.MISSING_INPUT, "请选择处理结果");
        }
        if (apply.get("status").getAsInt() != 0) {
            throw new Refused(REFUSED, "该申请已处理");
        }
        apply.addProperty("status", status);
        apply.addProperty("uptime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    /**
     * The lines of the owner's paid welfare orders (each {order, line, income}) within the dates
     * (the day the order was made, yyyy-MM-dd, both ends kept) of the buyers who joined at the
     * tier ("0" or none: all buyers).
     */
    private List<JsonObject> welfareSales(String ownerUid, String from, String to, String tier) {
        List<JsonObject> sales = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            String day = text(order, "addtime").length() >= 10 ? text(order, "addtime").substring(0, 10) : "";
            if (!ownerUid.equals(text(order, "welfare_uid")) || !isPaid(order) || (!from.isEmpty() && day.compareTo(from) < 0)
                    || (!to.isEmpty() && day.compareTo(to) > 0)
                    || (!tier.isEmpty() && !"0".equals(tier) && !tier.equals(welfareTier(ownerUid, text(order, "uid"))))) {
                continue;
            }
            for (JsonElement line : order.getAsJsonArray("order_goods")) {
                JsonObject sale = new JsonObject();
                sale.add("order", order);
                sale.add("line", line);
                BigDecimal earned = new BigDecimal(text(line.getAsJsonObject(), "price")).subtract(new BigDecimal(text(line.getAsJsonObject(), "supply_price")));
                sale.addProperty("income", earned.multiply(new BigDecimal(text(line.getAsJsonObject(), "nums"))));
                sales.add(sale);
            }
        }
        return sales;
    }

    /**
     * "Welfare.IncomeGoods" / "Welfare.IncomeFans": what the owner's welfare store earned (the
     * welfare price less the supply price of each piece sold), in all (num pieces, money) and a
     * page of it by goods (IncomeGoodsBaen; type 3 by pieces sold up, 4 down, 2 oldest sold first,
     * else newest) or by fan (IncomeFansBean; type 1 by money up, else down).
     */
    JsonObject welfareIncome(String ownerUid, boolean byFan, String from, String to, String tier, int type, int page) throws Refused {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Integer> pieces = new LinkedHashMap<>();
        int num = 0;
        BigDecimal money = BigDecimal.ZERO;
        List<JsonObject> sales = welfareSales(ownerUid, from, to, tier);
        for (int i = sales.size() - 1; i >= 0; i--) {
            JsonObject line = sales.get(i).getAsJsonObject("line");
            BigDecimal income = sales.get(i).get("income").getAsBigDecimal();
            int nums = Integer.parseInt(text(line, "nums"));
            String key = byFan ? text(sales.get(i).getAsJsonObject("order"), "uid") : text(line, "goods_id");
            JsonObject row = rows.get(key);
            if (row == null) {
                row = new JsonObject();
                if (byFan) {
                    JsonObject fan = store.accounts.byId(key);
                    row.addProperty("from_uid", key);
                    row.addProperty("user_nicename", fan == null ? "" : text(fan, "user_nicename"));
                    row.addProperty("xycode", fan == null ? "" : text(fan, "xycode"));
                    row.addProperty("avatar", fan == null ? "" : text(fan, "avatar"));
                } else {
                    JsonObject goods = goods(key);
                    row.addProperty("id", key);
                    row.addProperty("name", text(goods, "name"));
                    row.addProperty("thumb", text(goods, "image"));
                }
                row.addProperty("money", "0");
                rows.put(key, row);
                pieces.put(key, 0);
            }
            row.addProperty("money", money(new BigDecimal(text(row, "money")).add(income)));
            pieces.put(key, pieces.get(key) + nums);
            row.addProperty("sale_format", "已售" + pieces.get(key) + "件");
            num += nums;
            money = money.add(income);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        if (byFan) {
            list.sort((a, b) -> new BigDecimal(text(a, "money")).compareTo(new BigDecimal(text(b, "money"))) * (type == 1 ? 1 : -1));
        } else if (type == 3 || type == 4) {
            list.sort((a, b) -> (pieces.get(text(a, "id")) - pieces.get(text(b, "id"))) * (type == 3 ? 1 : -1));
        } else if (type == 2) {
            java.util.Collections.reverse(list);
        }
        JsonArray rowsOfPage = new JsonArray();
        page(list, page, PAGE_SIZE).forEach(rowsOfPage::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("num", String.valueOf(num));
        answer.addProperty("money", money(money));
        answer.add("list", rowsOfPage);
        return answer;
    }

    /** The line of the owner's welfare store holding the goods; refused when it is not in it. */
    private JsonObject welfareLine(String ownerUid, String goodsId) throws Refused {
        return found(byField(welfareStore(ownerUid), "goodsid", goodsId), "商品不在福利商城");
    }

    /** The welfare price of a spec (SKU) in a store's line: the one set for it, else the SKU's sale price. */
    private static String welfarePrice(JsonObject line, JsonObject sku) {
        JsonObject specs = line.getAsJsonObject("specs");
        return specs != null && specs.has(text(sku, "skuid")) ? specs.get(text(sku, "skuid")).getAsString() : text(sku, "price");
    }

    /** "Welfare.GetSpecs": WelfareGetSpecsBean of each spec of a goods in the store: its price, supply price and welfare price. */
    JsonArray welfareSpecs(String ownerUid, String goodsId) throws Refused {
        JsonObject line = welfareLine(ownerUid, goodsId);
        JsonObject detail = detail(goodsId);
        JsonArray specs = new JsonArray();
        for (JsonElement element : detail.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("spec_id", text(sku, "skuid"));
            row.addProperty("spec_name", text(sku, "spec_name"));
            row.addProperty("price", text(sku, "price"));
            row.addProperty("supply_price", text(detail, "supply_price"));
            row.addProperty("welfare_price", welfarePrice(line, sku));
            specs.add(row);
        }
        return specs;
    }

    /**
     * "Welfare.SetSpecs": the welfare price of each spec sent ([{spec_id, welfare_price}]); none
     * below the supply price. The line's price (the store's list shows) is then its lowest.
     */
    void welfareSetSpecs(String ownerUid, String goodsId, String specs) throws Refused {
        JsonObject line = welfareLine(ownerUid, goodsId);
        BigDecimal supply = new BigDecimal(text(detail(goodsId), "supply_price"));
        JsonObject prices = line.has("specs") ? line.getAsJsonObject("specs").deepCopy() : new JsonObject();
        try {
            for (JsonElement element : JsonParser.parseString(specs).getAsJsonArray()) {
                String skuId = text(element.getAsJsonObject(), "spec_id");
                BigDecimal price = new BigDecimal(text(element.getAsJsonObject(), "welfare_price"));
                sku(goodsId, skuId);
                if (price.compareTo(supply) < 0) {
                    throw new Refused(REFUSED, "福利价格不能低于供货价格");
                }
                prices.addProperty(skuId, money(price));
            }
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "请填写正确的价格");
        }
        BigDecimal lowest = null;
        for (Map.Entry<String, JsonElement> entry : prices.entrySet()) {
            BigDecimal price = entry.getValue().getAsBigDecimal();
            lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
        }
        line.add("specs", prices);
        if (lowest != null) {
            line.addProperty("welfare_price", money(lowest));
        }
    }

    /**
     * "Mall.buyerCreateOrder1": the unpaid order of a goods of a welfare store (the SKU, nums
     * pieces, sent to the address) at the store's welfare price of the SKU; the store earns that
     * less the supply price once it is paid.
     */
    String welfareOrder(String uid, String ownerUid, String addressId, String goodsId, String skuId, int nums, String message) throws Refused {
        JsonObject storeLine = welfareLine(ownerUid, goodsId);
        JsonObject line = new JsonObject();
        line.addProperty("goodsid", goodsId);
        line.addProperty("spec_id", skuId);
        line.addProperty("nums", String.valueOf(Math.max(1, nums)));
        JsonObject order = order(uid, placeOrder(uid, "1010", addressId, List.of(line), message));
        BigDecimal price = new BigDecimal(welfarePrice(storeLine, sku(goodsId, skuId)));
        JsonObject row = order.getAsJsonArray("order_goods").get(0).getAsJsonObject();
        row.addProperty("price", money(price));
        row.addProperty("supply_price", text(detail(goodsId), "supply_price"));
        order.addProperty("total", money(price.multiply(new BigDecimal(text(row, "nums"))).add(new BigDecimal(text(order, "postage")))));
        order.addProperty("welfare_uid", ownerUid);
        return text(order, "id");
    }

    /** "Welfare.UserInfo": the owner of a welfare store as her fans see it: name, avatar, goods in it. */
    JsonObject welfareOwner(String ownerUid) throws Refused {
        JsonObject owner = found(store.accounts.byId(ownerUid), "用户不存在");
        JsonObject info = new JsonObject();
        info.addProperty("avatar", text(owner, "avatar"));
        info.addProperty("name", text(owner, "user_nicename"));
        info.addProperty("num", String.valueOf(welfareStore(ownerUid).size()));
        return info;
    }

    /**
     * "Welfare.FansGoodsList": a page of a welfare store's goods (GoodsSimpleBean rows at the
     * store's welfare price) whose name holds the keyword; type 3 by sales, 4 by price up, 5 down,
     * else newest first.
     */
    JsonArray welfareFansGoods(String ownerUid, String keyword, int type, int page) throws Refused {
        JsonArray store = welfareStore(ownerUid);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.size() - 1; i >= 0; i--) {
            JsonObject line = store.get(i).getAsJsonObject();
            JsonObject goods = goods(text(line, "goodsid"));
            if (!text(goods, "name").contains(keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "name", "sale_format", "vip"}) {
                row.addProperty(field, text(goods, field));
            }
            row.addProperty("thumb", text(goods, "image"));
            row.addProperty("price", text(line, "welfare_price"));
            row.addProperty("original_price", text(goods, "price"));
            row.addProperty("shop_uid", ownerUid);
            row.addProperty("postage", text(detail(text(goods, "id")), "postage"));
            row.add("label_row", goods.getAsJsonArray("label_row").deepCopy());
            rows.add(row);
        }
        if (type == 3) {
            rows.sort((a, b) -> sold(text(b, "id")) - sold(text(a, "id")));
        } else if (type == 4 || type == 5) {
            rows.sort((a, b) -> new BigDecimal(text(a, "price")).compareTo(new BigDecimal(text(b, "price"))) * (type == 4 ? 1 : -1));
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        return list;
    }

    /** The goods of the user's welfare store ({goodsid, welfare_price}), made as she adds them. */
    private JsonArray welfareStore(String uid) {
        if (!records.has("welfare_stores")) {
            records.add("welfare_stores", new JsonObject());
        }
        JsonObject stores = records.getAsJsonObject("welfare_stores");
        if (!stores.has(uid)) {
            stores.add(uid, new JsonArray());
        }
        return stores.getAsJsonArray(uid);
    }

    /**
     * A goods as a FanWelFareBean row: its list price, the price the mall supplies it at (its
     * detail's supply_price) and its welfare price (the store's, else the goods' sale price).
     */
    private JsonObject welfareRow(JsonObject goods, String welfarePrice) throws Refused {
        JsonObject row = new JsonObject();
        row.addProperty("id", text(goods, "id"));
        row.addProperty("name", text(goods, "name"));
        row.addProperty("thumb", text(goods, "image"));
        row.addProperty("price", text(goods, "price"));
        row.addProperty("supply_price", text(detail(text(goods, "id")), "supply_price"));
        row.addProperty("welfare_price", welfarePrice.isEmpty() ? salePrice(goods) : welfarePrice);
        row.addProperty("hits", "0");
        row.addProperty("sale_format", text(goods, "sale_format"));
        return row;
    }

    /**
     * "Welfare.List": a page of the mall's goods that it supplies (a supply price in their detail)
     * not yet in the user's welfare store whose name holds the keyword; type 6 by sales, 4 by welfare price up, 5 down.
     */
    JsonArray welfareCandidates(String uid, String keyword, int type, int page) throws Refused {
        JsonArray store = welfareStore(uid);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : this.store.records("start-login").getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            JsonObject detail = byField(records.getAsJsonArray("goods_details"), "goods_id", text(goods, "id"));
            if (detail != null && !text(detail, "supply_price").isEmpty()
                    && byField(store, "goodsid", text(goods, "id")) == null && text(goods, "name").contains(keyword)) {
                rows.add(welfareRow(goods, ""));
            }
        }
        if (type == 6) {
            rows.sort((a, b) -> sold(text(b, "id")) - sold(text(a, "id")));
        } else if (type == 4 || type == 5) {
            rows.sort((a, b) -> new BigDecimal(text(a, "welfare_price")).compareTo(new BigDecimal(text(b, "welfare_price"))) * (type == 4 ? 1 : -1));
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        return list;
    }

    void welfareAdd(String uid, String goodsId) throws Refused {
        JsonObject goods = goods(goodsId);
        if (text(detail(goodsId), "supply_price").isEmpty()) {
            throw new Refused(REFUSED, "该商品不可加入福利商城");
        }
        JsonArray store = welfareStore(uid);
        if (byField(store, "goodsid", goodsId) != null) {
            throw new Refused(REFUSED, "该商品已在福利商城");
        }
        JsonObject line = new JsonObject();
        line.addProperty("goodsid", goodsId);
        line.addProperty("welfare_price", salePrice(goods));
        store.add(line);
    }

    void welfareDel(String uid, String goodsId) throws Refused {
        JsonArray store = welfareStore(uid);
        JsonObject line = found(byField(store, "goodsid", goodsId), "商品不在福利商城");
        store.remove(line);
    }

    /**
     * "Welfare.Index": a page of the user's welfare store (newest first) whose name holds the
     * keyword, with its totals: the goods in it, the buyers, income and pieces sold of its paid
     * welfare orders, and the fans' applications waiting.
     */
    JsonObject welfareIndex(String uid, String keyword, int page) throws Refused {
        JsonArray store = welfareStore(uid);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.size() - 1; i >= 0; i--) {
            JsonObject line = store.get(i).getAsJsonObject();
            JsonObject goods = goods(text(line, "goodsid"));
            if (text(goods, "name").contains(keyword)) {
                rows.add(welfareRow(goods, text(line, "welfare_price")));
            }
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        List<String> buyers = new ArrayList<>();
        int sold = 0;
        BigDecimal income = BigDecimal.ZERO;
        for (JsonObject sale : welfareSales(uid, "", "", "")) {
            String buyer = text(sale.getAsJsonObject("order"), "uid");
            if (!buyers.contains(buyer)) {
                buyers.add(buyer);
            }
            sold += Integer.parseInt(text(sale.getAsJsonObject("line"), "nums"));
            income = income.add(sale.get("income").getAsBigDecimal());
        }
        int waiting = 0;
        for (JsonElement apply : welfareApplies()) {
            if (uid.equals(text(apply.getAsJsonObject(), "owner")) && apply.getAsJsonObject().get("status").getAsInt() == 0) {
                waiting++;
            }
        }
        JsonObject amount = new JsonObject();
        amount.addProperty("user_num", String.valueOf(buyers.size()));
        amount.addProperty("income", money(income));
        amount.addProperty("goods_num", String.valueOf(store.size()));
        amount.addProperty("sale_num", String.valueOf(sold));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("amount", amount);
        answer.addProperty("apply_num", waiting);
        return answer;
    }

    // ---- 我的定制: the user's custom profile (sex, age, city asked for the packages) ----

    void registerMyCustom(Routes routes) {
        routes.service("Home02.U", call -> myCustom(call.user()));
        routes.service("Home02.S", call -> setMyCustom(call.uid(), call.param("ding_sex"), call.param("ding_age"),
                call.param("ding_province"), call.param("ding_city")));
    }

    private JsonObject customProfile(String uid) {
        if (!records.has("custom_profiles")) {
            records.add("custom_profiles", new JsonObject());
        }
        JsonObject profiles = records.getAsJsonObject("custom_profiles");
        if (!profiles.has(uid)) {
            JsonObject profile = new JsonObject();
            for (String field : new String[]{"ding_sex", "ding_age", "ding_province", "ding_city"}) {
                profile.addProperty(field, "");
            }
            profiles.add(uid, profile);
        }
        return profiles.getAsJsonObject(uid);
    }

    /**
     * "Home02.U": HomeMyCustomBean: the user's name, avatar and code (秀员号) and what was set for
     * the packages; no skin test is kept here, so its fields are empty.
     */
    JsonObject myCustom(JsonObject user) {
        JsonObject mine = customProfile(text(user, "id")).deepCopy();
        mine.addProperty("id", text(user, "id"));
        mine.addProperty("user_nicename", text(user, "user_nicename"));
        mine.addProperty("avatar", text(user, "avatar"));
        mine.addProperty("xycode", text(user, "xycode"));
        mine.addProperty("sex", text(user, "sex"));
        mine.add("synthesize_state_desc", new JsonArray());
        return mine;
    }

    /** "Home02.S": HomeMyCustomInfoBean: the fields sent (only those not empty) are kept. */
    JsonObject setMyCustom(String uid, String sex, String age, String province, String city) {
        JsonObject profile = customProfile(uid);
        String[][] sent = {{"ding_sex", sex}, {"ding_age", age}, {"ding_province", province}, {"ding_city", city}};
        for (String[] field : sent) {
            if (!field[1].isEmpty()) {
                profile.addProperty(field[0], field[1]);
            }
        }
        return profile.deepCopy();
    }

    // ---- the mall tab's zones: their recommended packages ----

    void registerZones(Routes routes) {
        routes.service("CustomizeZhuanquDetail.S", call -> zoneStatus(call.require("zhuanqu_id", "专区不存在")));
        routes.service("CustomizeZhuanquPackage.S", call -> zonePackages(call.require("zhuanqu_id", "专区不存在")));
    }

    private JsonObject zone(String zoneId) throws Refused {
        return found(byField(store.records("start-login").getAsJsonArray("zones"), "id", zoneId), "专区不存在");
    }

    /**
     * "CustomizeZhuanquDetail.S": CustomizeStatusBean of a zone (the start-login area's zone
     * records): "1" where the zone asks for a test first (is_test), which opens the test; "0"
     * otherwise, which opens the zone's recommended packages.
     */
    JsonObject zoneStatus(String zoneId) throws Refused {
        JsonObject status = new JsonObject();
        status.addProperty("status", "1".equals(text(zone(zoneId), "is_test")) ? "1" : "0");
        status.addProperty("zhuanqu_id", zoneId);
        return status;
    }

    /** "CustomizeZhuanquPackage.S": MallEvaluateRecommendBean: the zone's name and its packages. */
    JsonObject zonePackages(String zoneId) throws Refused {
        JsonObject zone = zone(zoneId);
        JsonArray packs = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("packages")) {
            JsonObject pack = element.getAsJsonObject();
            if (!zoneId.equals(text(pack, "zhuanqu_id"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "name", "title", "price", "discounts_price", "sale_format", "zhuanqu_id"}) {
                row.addProperty(field, text(pack, field));
            }
            row.addProperty("cover_image", pack.getAsJsonArray("img").get(0).getAsString());
            row.addProperty("goods_count", String.valueOf(pack.getAsJsonArray("goods").size()));
            row.addProperty("shopUid", text(pack, "shop_uid"));
            row.addProperty("vip", "0");
            row.add("label_row", pack.getAsJsonArray("label_row").deepCopy());
            row.add("event_label", new JsonArray());
            packs.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", text(zone, "name"));
        answer.add("swiper", new JsonArray());
        answer.add("all_package", packs.deepCopy());
        answer.add("sale_package", packs);
        return answer;
    }

    // ---- browse ----

    /**
     * "Mall.getGoodsList" (single goods) and "Mall.getGoodsPackList" (the goods that are a package,
     * and the packages): a page of the start-login area's goods whose name holds the keyword, in the class (or under
     * it), of the zone (zhuanqu_id), for members only (vip), within the price range; type 3 by sales, 4 by price up, 5 down.
     */
    JsonObject goodsList(boolean packs, String keyword, String classId, String zoneId, int vip, String minPrice, String maxPrice, int type, int page) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonElement> candidates = new ArrayList<>();
        store.records("start-login").getAsJsonArray("goods").forEach(candidates::add);
        if (packs) {
            for (JsonElement element : records.getAsJsonArray("packages")) {
                candidates.add(packageRow(element.getAsJsonObject()));
            }
        }
        for (JsonElement element : candidates) {
            JsonObject goods = element.getAsJsonObject();
            String packageId = text(goods, "package_id");
            BigDecimal price = new BigDecimal(salePrice(goods));
            if (packs == (packageId.isEmpty() || "0".equals(packageId))
                    || !text(goods, "name").contains(keyword)
                    || !classId.isEmpty() && !classPath(text(goods, "id")).contains(classId)
                    || !zoneId.isEmpty() && !zoneId.equals(text(goods, "zhuanqu_id"))
                    || vip > 0 && !"1".equals(text(goods, "vip"))
                    || price.compareTo(bound(minPrice, BigDecimal.ZERO)) < 0
                    || price.compareTo(bound(maxPrice, price)) > 0) {
                continue;
            }
            JsonObject row = goods.deepCopy();
            row.remove("places");
            rows.add(row);
        }
        if (type == 3) {
            rows.sort((a, b) -> sold(text(b, "id")) - sold(text(a, "id")));
        } else if (type == 4 || type == 5) {
            rows.sort((a, b) -> new BigDecimal(salePrice(a)).compareTo(new BigDecimal(salePrice(b))) * (type == 4 ? 1 : -1));
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("goods", list);
        JsonArray hints = store.records("start-login").getAsJsonObject("home").getAsJsonArray("public_search");
        answer.addProperty("public_search", hints == null || hints.isEmpty() ? "" : text(hints.get(0).getAsJsonObject(), "title"));
        return answer;
    }

    /**
     * "Mall.getShopInfoDetail": ShopInfo of a shop's home (a plain shop, shop_type 0): its goods
     * on sale and what it sold, and whether the user (none for a guest) follows its owner (the social area's follows).
     */
    JsonObject shopInfo(String uid, String shopUid) throws Refused {
        JsonObject shop = shop(shopUid);
        int goodsNums = 0;
        for (JsonElement element : records.getAsJsonArray("goods_details")) {
            if (shopUid.equals(text(element.getAsJsonObject(), "shop_uid"))) {
                goodsNums++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("uid", shopUid);
        info.addProperty("name", text(shop, "name"));
        info.addProperty("avatar", text(shop, "avatar"));
        info.addProperty("thumb", text(shop, "avatar"));
        info.addProperty("isattention", follows(uid, shopUid) ? 1 : 0);
        info.addProperty("shop_type", 0);
        info.addProperty("is_customize", "1".equals(text(shop, "is_customize")) ? "1" : "0");
        info.addProperty("goods_nums", String.valueOf(goodsNums));
        info.addProperty("sale_nums", String.valueOf(shopSales(shopUid)));
        info.addProperty("sale_format", "已售" + shopSales(shopUid) + "件");
        info.addProperty("quality_points", text(shop, "quality"));
        info.addProperty("service_points", text(shop, "service"));
        info.addProperty("express_points", text(shop, "logistics"));
        info.addProperty("address_format", text(shop, "shop_address"));
        info.addProperty("service_phone", text(shop, "service_phone"));
        return info;
    }


    /**
     * "UserCenter.L" (a homepage's shop tab): the shop's goods on the shelf, most sold first
     * (sale_goods), and its packages the users collected, most collected first (collect_goods).
     */
    JsonObject shopGoods(String shopUid) {
        List<JsonObject> sale = new ArrayList<>();
        for (JsonElement element : store.records("start-login").getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            JsonObject detail = byField(records.getAsJsonArray("goods_details"), "goods_id", text(goods, "id"));
            if (detail != null && shopUid.equals(text(detail, "shop_uid"))) {
                JsonObject row = goods.deepCopy();
                row.remove("places");
                row.addProperty("thumb", text(goods, "image"));
                row.addProperty("shop_uid", shopUid);
                sale.add(row);
            }
        }
        sale.sort((a, b) -> sold(text(b, "id")) - sold(text(a, "id")));
        List<JsonObject> collected = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement element : records.getAsJsonArray("packages")) {
            JsonObject pack = element.getAsJsonObject();
            int count = 0;
            for (Map.Entry<String, JsonElement> user : records.getAsJsonObject("collects").entrySet()) {
                count += byField(user.getValue().getAsJsonArray(), "package_id", text(pack, "id")) != null ? 1 : 0;
            }
            if (count > 0 && shopUid.equals(text(pack, "shop_uid"))) {
                JsonObject row = packageRow(pack);
                row.addProperty("collect_format", count + "人收藏");
                row.addProperty("shop_uid", shopUid);
                counts.put(text(pack, "id"), count);
                collected.add(row);
            }
        }
        collected.sort((a, b) -> counts.get(text(b, "id")) - counts.get(text(a, "id")));
        JsonObject answer = new JsonObject();
        answer.add("sale_goods", new JsonArray());
        sale.forEach(answer.getAsJsonArray("sale_goods")::add);
        answer.add("collect_goods", new JsonArray());
        collected.forEach(answer.getAsJsonArray("collect_goods")::add);
        return answer;
    }

    // ---- packages and favourites ----

    /** A package as a row of the goods lists (UniversalGoodsBean): its package_id opens its detail. */
    private static JsonObject packageRow(JsonObject pack) {
        JsonObject row = new JsonObject();
        row.addProperty("id", text(pack, "id"));
        row.addProperty("goods_id", "");
        row.addProperty("package_id", text(pack, "id"));
        row.addProperty("name", text(pack, "name"));
        row.addProperty("image", pack.getAsJsonArray("img").get(0).getAsString());
        row.addProperty("thumb", pack.getAsJsonArray("img").get(0).getAsString());
        row.addProperty("price", text(pack, "price"));
        row.addProperty("discounts_price", text(pack, "discounts_price"));
        row.addProperty("discounts_desc", "");
        row.addProperty("vip", "0");
        row.addProperty("sale_format", text(pack, "sale_format"));
        row.addProperty("zhuanqu_id", text(pack, "zhuanqu_id"));
        row.add("label_row", pack.getAsJsonArray("label_row").deepCopy());
        row.add("event_label", new JsonArray());
        return row;
    }

    private JsonObject pack(String packageId) throws Refused {
        return found(byField(records.getAsJsonArray("packages"), "id", packageId), "套餐不存在");
    }

    /**
     * "CustomizePackageLists.L": a page of the packages (UniversalGoodsBean rows) of the shop, of
     * the zone and for members only (package_vip "1"), each filter only where it is given.
     */
    JsonArray customizedPackages(String shopId, String zoneId, String vip, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("packages")) {
            JsonObject pack = element.getAsJsonObject();
            if (!shopId.isEmpty() && !shopId.equals(text(pack, "shop_uid"))
                    || !zoneId.isEmpty() && !zoneId.equals(text(pack, "zhuanqu_id"))
                    || "1".equals(vip) && !"1".equals(text(pack, "vip"))) {
                continue;
            }
            rows.add(packageRow(pack));
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        return list;
    }

    /** "CustomizePackage.D": PackageDetailBean of a package, with its shop. */
    JsonObject packageDetail(String packageId) throws Refused {
        JsonObject pack = pack(packageId);
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"id", "name", "title", "remark", "price", "discounts_price", "sale_format"}) {
            detail.addProperty(field, text(pack, field));
        }
        detail.addProperty("type", "1");
        detail.addProperty("vip", "0");
        detail.addProperty("shopUid", text(pack, "shop_uid"));
        detail.addProperty("goods_title", "套餐商品（" + pack.getAsJsonArray("goods").size() + "件）");
        detail.addProperty("zhuanqu_id", text(pack, "zhuanqu_id"));
        detail.add("img", pack.getAsJsonArray("img").deepCopy());
        detail.add("detail", pack.getAsJsonArray("detail").deepCopy());
        detail.add("label_row", pack.getAsJsonArray("label_row").deepCopy());
        detail.add("event_label", new JsonArray());
        detail.add("gift_goods", new JsonArray());
        detail.add("package_event", new JsonArray());
        detail.add("package_event_title", new JsonArray());
        JsonObject shop = shop(text(pack, "shop_uid"));
        JsonObject shopInfo = new JsonObject();
        shopInfo.addProperty("uid", text(shop, "uid"));
        shopInfo.addProperty("name", text(shop, "name"));
        shopInfo.addProperty("avatar", text(shop, "avatar"));
        shopInfo.addProperty("composite_points", text(shop, "quality"));
        shopInfo.addProperty("quality_points", text(shop, "quality"));
        shopInfo.addProperty("service_points", text(shop, "service"));
        shopInfo.addProperty("express_points", text(shop, "logistics"));
        shopInfo.addProperty("shop_points", text(shop, "quality"));
        detail.add("shopinfo", shopInfo);
        return detail;
    }

    /** "Wrapgoods.Index": the goods of a package (ProductsBean): each with its SKU, count and price. */
    JsonArray packageGoods(String packageId) throws Refused {
        JsonArray list = new JsonArray();
        for (JsonElement element : pack(packageId).getAsJsonArray("goods")) {
            JsonObject line = element.getAsJsonObject();
            String goodsId = text(line, "goodsid");
            JsonObject goods = goods(goodsId);
            JsonObject sku = sku(goodsId, text(line, "skuid"));
            JsonObject row = new JsonObject();
            row.addProperty("id", goodsId);
            row.addProperty("skuid", text(line, "skuid"));
            row.addProperty("num", text(line, "num"));
            row.addProperty("skuname", text(sku, "spec_name"));
            row.addProperty("min_price", text(sku, "price"));
            row.addProperty("name", text(goods, "name"));
            row.addProperty("thumb", text(goods, "image"));
            row.addProperty("postage", text(detail(goodsId), "postage"));
            row.addProperty("shop_uid", text(detail(goodsId), "shop_uid"));
            row.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
            list.add(row);
        }
        return list;
    }

    /**
     * The order lines of nums packages: the package's goods, or the specs chosen for them on its
     * detail (goods_content [{goodsid, skuid, num}]), each num times nums.
     */
    private List<JsonObject> packageLines(JsonObject pack, String goodsContent, int nums) throws Refused {
        if (nums < 1) {
            throw new Refused(Refused.MISSING_INPUT, "定制数量最小为1");
        }
        JsonArray chosen = pack.getAsJsonArray("goods");
        try {
            if (!goodsContent.isEmpty()) {
                chosen = JsonParser.parseString(goodsContent).getAsJsonArray();
            }
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "套餐商品有误");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : chosen) {
            JsonObject item = element.getAsJsonObject();
            if (byField(pack.getAsJsonArray("goods"), "goodsid", text(item, "goodsid")) == null) {
                throw new Refused(Refused.MISSING_INPUT, "套餐商品有误");
            }
            sku(text(item, "goodsid"), text(item, "skuid"));
            JsonObject line = new JsonObject();
            line.addProperty("goodsid", text(item, "goodsid"));
            line.addProperty("spec_id", text(item, "skuid"));
            line.addProperty("nums", String.valueOf(Integer.parseInt(text(item, "num")) * nums));
            lines.add(line);
        }
        return lines;
    }

    /** The price of one package: its sale price when it has one. */
    private static BigDecimal packagePrice(JsonObject pack) {
        return new BigDecimal(text(pack, "discounts_price").isEmpty() ? text(pack, "price") : text(pack, "discounts_price"));
    }

    /**
     * "Mall.packageOrderConfirmInfo": nums packages at the package's price (the goods at their own
     * prices are what they would cost one by one), the postage of the goods, the total.
     */
    JsonObject packageConfirm(String packageId, String goodsContent, int nums) throws Refused {
        JsonObject pack = pack(packageId);
        List<JsonObject> lines = packageLines(pack, goodsContent, nums);
        JsonObject confirmed = confirmLines(lines).getAsJsonArray("orders").get(0).getAsJsonObject();
        BigDecimal packageTotal = packagePrice(pack).multiply(BigDecimal.valueOf(nums));
        BigDecimal total = packageTotal.add(new BigDecimal(text(confirmed, "postage")));
        JsonArray goodsInfo = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject item = cartItem(line);
            JsonObject row = new JsonObject();
            row.addProperty("id", text(line, "goodsid"));
            row.addProperty("goodsid", text(line, "goodsid"));
            row.addProperty("goods_name", text(item, "goods_name"));
            row.addProperty("spec_name", text(item, "spec_name"));
            row.addProperty("spec_thumb", text(item, "thumb"));
            row.addProperty("price", text(item, "price"));
            row.addProperty("nums", text(line, "nums"));
            row.add("label_row", item.get("label_row"));
            goodsInfo.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("package_name", text(pack, "name"));
        answer.addProperty("package_img", pack.getAsJsonArray("img").get(0).getAsString());
        answer.add("label_row", pack.getAsJsonArray("label_row").deepCopy());
        answer.addProperty("nums", String.valueOf(nums));
        answer.addProperty("package_price", money(packagePrice(pack)));
        answer.addProperty("package_total_money", money(total));
        answer.addProperty("goods_total_price", text(confirmed, "goods_total_price"));
        answer.addProperty("discounts_total_price", money(new BigDecimal(text(confirmed, "goods_total_price")).subtract(packageTotal).max(BigDecimal.ZERO)));
        answer.addProperty("postage", text(confirmed, "postage"));
        answer.addProperty("total", money(total));
        answer.addProperty("all_total", money(total));
        answer.addProperty("order_point", "0");
        answer.addProperty("xfyl_total", "0");
        answer.addProperty("goods_title", "共" + lines.size() + "件商品");
        answer.addProperty("shop_name", text(confirmed, "shop_name"));
        answer.add("goods_info", goodsInfo);
        answer.add("gift_goods", new JsonArray());
        answer.addProperty("need_sure", 0);
        answer.addProperty("need_msg", "");
        answer.add("agreement", new JsonArray());
        answer.addProperty("user_is_regs", text(pack, "user_is_regs"));
        return answer;
    }

    /**
     * "Mall.packageSubmitOrder": the unpaid order of nums packages (see placeOrder), its total the packages' price;
     * tuid, the user's linked accounts (comma-separated) the package is bought for as well, kept on the order.
     */
    String packageOrder(String uid, String packageId, String goodsContent, int nums, String deliverType, String addressId,
                        String message, String tuid) throws Refused {
        JsonObject pack = pack(packageId);
        List<JsonObject> lines = packageLines(pack, goodsContent, nums);
        for (String touid : tuid.isEmpty() ? new String[0] : tuid.split(",")) {
            JsonObject linked = store.accounts.byId(touid);
            if (linked == null || !uid.equals(text(linked, "link_uid"))) {
                throw new Refused(Refused.MISSING_INPUT, "关联账号不存在");
            }
        }
        String id = placeOrder(uid, deliverType, addressId, lines, message);
        JsonObject order = order(uid, id);
        order.addProperty("total", money(packagePrice(pack).multiply(BigDecimal.valueOf(nums)).add(new BigDecimal(text(order, "postage")))));
        order.addProperty("package_id", packageId);
        order.addProperty("tuid", tuid);
        return id;
    }

    /**
     * "UserRelation.A": the accounts linked to the user's (LinkAccountBean), those registered from the package
     * order's linked accounts (NetLogin.UserRegs with user_login) or so in the records (link_uid).
     */
    JsonArray linkedAccounts(String uid) {
        JsonArray list = new JsonArray();
        for (JsonObject profile : store.accounts.profiles()) {
            if (uid.equals(text(profile, "link_uid"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(profile, "id"));
                row.addProperty("uid", uid);
                row.addProperty("touid", text(profile, "id"));
                row.addProperty("user_login", text(profile, "user_login"));
                row.addProperty("user_nicename", text(profile, "user_nicename"));
                row.addProperty("avatar", text(profile, "avatar"));
                list.add(row);
            }
        }
        return list;
    }

    private JsonArray collects(String uid) {
        return perUser("collects", uid);
    }

    /** "Mall.collectShop": the package into the user's favourites (status 1, once) or out of them (0). */
    void collect(String uid, String packageId, int status) throws Refused {
        pack(packageId);
        JsonArray collects = collects(uid);
        JsonObject kept = byField(collects, "package_id", packageId);
        if (status == 1 && kept == null) {
            JsonObject collect = new JsonObject();
            collect.addProperty("id", store.newId());
            collect.addProperty("package_id", packageId);
            collect.addProperty("addtime", String.valueOf(Store.now()));
            collects.add(collect);
        } else if (status != 1 && kept != null) {
            collects.remove(kept);
        }
    }

    /** "Collect.A": the favourites of the ids ("3,7") leave the user's favourites. */
    void uncollect(String uid, String ids) {
        List<String> gone = List.of(ids.split(","));
        JsonArray collects = collects(uid);
        for (int i = collects.size() - 1; i >= 0; i--) {
            if (gone.contains(text(collects.get(i).getAsJsonObject(), "id"))) {
                collects.remove(i);
            }
        }
    }

    /** "User.getMyCollect": a page of the user's favourites (MyCollectBean), newest first, whose name holds the keyword. */
    JsonArray myCollects(String uid, String keyword, int page) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray collects = collects(uid);
        for (int i = collects.size() - 1; i >= 0; i--) {
            JsonObject collect = collects.get(i).getAsJsonObject();
            JsonObject row = packageRow(pack(text(collect, "package_id")));
            if (!text(row, "name").contains(keyword)) {
                continue;
            }
            row.addProperty("id", text(collect, "id"));
            row.addProperty("goodsid", "");
            row.addProperty("shop_uid", text(pack(text(collect, "package_id")), "shop_uid"));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        return list;
    }

    private static String salePrice(JsonObject goods) {
        return text(goods, "discounts_price").isEmpty() ? text(goods, "price") : text(goods, "discounts_price");
    }

    private static BigDecimal bound(String value, BigDecimal otherwise) {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The ids of the goods' class and the classes above it (none when it has no class). */
    List<String> classPath(String goodsId) {
        String leaf = "";
        for (JsonElement element : records.getAsJsonArray("goods_details")) {
            if (goodsId.equals(text(element.getAsJsonObject(), "goods_id"))) {
                leaf = text(element.getAsJsonObject(), "classid");
            }
        }
        for (JsonElement first : records.getAsJsonArray("classes")) {
            for (JsonElement second : first.getAsJsonObject().getAsJsonArray("list")) {
                for (JsonElement third : second.getAsJsonObject().getAsJsonArray("list")) {
                    if (leaf.equals(text(third.getAsJsonObject(), "classid"))) {
                        return List.of(text(first.getAsJsonObject(), "classid"), text(second.getAsJsonObject(), "classid"), leaf);
                    }
                }
            }
        }
        return List.of();
    }

    /**
     * "Goods.Classes" (shop null: every class) and "Mall.getShopInfoC" (the classes that hold a
     * goods of the shop): GoodsClassesBean, three levels.
     */
    JsonObject classes(JsonObject shop) {
        List<String> used = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("goods_details")) {
            JsonObject detail = element.getAsJsonObject();
            if (shop == null || text(shop, "uid").equals(text(detail, "shop_uid"))) {
                used.add(text(detail, "classid"));
            }
        }
        JsonArray firsts = new JsonArray();
        for (JsonElement first : records.getAsJsonArray("classes")) {
            JsonObject firstCopy = first.deepCopy().getAsJsonObject();
            JsonArray seconds = new JsonArray();
            for (JsonElement second : firstCopy.getAsJsonArray("list")) {
                JsonArray thirds = new JsonArray();
                for (JsonElement third : second.getAsJsonObject().getAsJsonArray("list")) {
                    if (shop == null || used.contains(text(third.getAsJsonObject(), "classid"))) {
                        thirds.add(third);
                    }
                }
                second.getAsJsonObject().add("list", thirds);
                if (!thirds.isEmpty()) {
                    seconds.add(second);
                }
            }
            firstCopy.add("list", seconds);
            if (!seconds.isEmpty()) {
                firsts.add(firstCopy);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("classes", firsts);
        return answer;
    }

    // ---- goods and specs ----

    /** The count of the goods sold in paid orders. */
    int sold(String goodsId) {
        int sold = 0;
        for (JsonElement element : records.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (isPaid(order)) {
                for (JsonElement line : order.getAsJsonArray("order_goods")) {
                    if (goodsId.equals(text(line.getAsJsonObject(), "goods_id"))) {
                        sold += Integer.parseInt(text(line.getAsJsonObject(), "nums"));
                    }
                }
            }
        }
        return sold;
    }

    /** "Mall.getGoodsInfo": DomainGoodsDetailBean: goods_info (with its spec groups) and shop_info. */
    /** A signed-in user's look at a goods' detail, kept for the browsing history (the latest look at each goods). */
    private void visit(Call call, String goodsId) {
        String uid;
        try {
            uid = call.uid();
        } catch (Refused notSignedIn) {
            return;
        }
        if (!records.has("visits")) {
            records.add("visits", new JsonArray());
        }
        JsonArray visits = records.getAsJsonArray("visits");
        for (int i = visits.size() - 1; i >= 0; i--) {
            JsonObject visit = visits.get(i).getAsJsonObject();
            if (uid.equals(text(visit, "uid")) && goodsId.equals(text(visit, "goodsid"))) {
                visits.remove(i);
            }
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("id", store.newId());
        visit.addProperty("uid", uid);
        visit.addProperty("goodsid", goodsId);
        visit.addProperty("addtime", String.valueOf(Store.now()));
        visits.add(visit);
    }

    /**
     * "Buyer.getGoodsVisitRecord": BrowsingRecordBean: a page of the user's looks at goods, the latest first, under
     * the day of each.
     */
    JsonArray visits(String uid, int page) throws Refused {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : records.has("visits") ? records.getAsJsonArray("visits") : new JsonArray()) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                mine.add(0, element.getAsJsonObject());
            }
        }
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject visit : page(mine, page, PAGE_SIZE)) {
            Date time = new Date(Long.parseLong(text(visit, "addtime")) * 1000);
            JsonObject goods = goods(text(visit, "goodsid"));
            JsonObject row = new JsonObject();
            row.addProperty("id", text(visit, "id"));
            row.addProperty("uid", uid);
            row.addProperty("goodsid", text(visit, "goodsid"));
            row.addProperty("addtime", text(visit, "addtime"));
            row.addProperty("time_format", new SimpleDateFormat("HH:mm").format(time));
            row.addProperty("goods_name", text(goods, "name"));
            row.addProperty("goods_thumb", text(goods, "image"));
            row.addProperty("goods_price", minPrice(detail(text(visit, "goodsid"))));
            row.addProperty("original_price", text(goods, "price"));
            row.addProperty("goods_status", "1");
            days.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd").format(time), day -> new JsonArray()).add(row);
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject record = new JsonObject();
            record.addProperty("date", day.getKey());
            record.add("list", day.getValue());
            answer.add(record);
        }
        return answer;
    }

    /** The goods the user recommends in her shop (推荐店铺), in the order she added them. */
    private JsonArray recommends(String uid) {
        return perUser("recommends", uid);
    }

    /** "Live.AddGoods" / "Live.DelGoods": a goods of the mall into the user's recommended shop (once) or out of it. */
    void recommend(String uid, String goodsId, boolean add) throws Refused {
        goods(goodsId);
        JsonArray mine = recommends(uid);
        boolean has = mine.contains(new com.google.gson.JsonPrimitive(goodsId));
        if (has == add) {
            throw new Refused(REFUSED, add ? "该商品已推荐" : "该商品未推荐");
        }
        if (add) {
            mine.add(goodsId);
        } else {
            mine.remove(new com.google.gson.JsonPrimitive(goodsId));
        }
    }

    /**
     * "Shop.SearchShopGoodsAll" (the mall's goods the user does not recommend yet) and "Shop.GetSaleAll" /
     * "Shop.GetSaleAll1" (those touid recommends): a page of GoodsManageBean / GoodsSimpleBean rows, of the
     * goods list's order for the sort type (Mall.getGoodsList), whose name holds the keyword; hits are the looks
     * at the goods (the browsing history), agent_num the users who recommend it.
     */
    JsonArray recommendRows(String uid, boolean recommended, String keyword, int type, int page) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray mine = recommends(uid);
        for (int p = 1; ; p++) {
            JsonArray goods = goodsList(false, keyword, "", "", 0, "", "", type, p).getAsJsonArray("goods");
            if (goods.isEmpty()) {
                break;
            }
            for (JsonElement element : goods) {
                JsonObject row = element.getAsJsonObject();
                if (mine.contains(row.get("id")) == recommended) {
                    rows.add(row);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject goods : page(rows, page, PAGE_SIZE)) {
            String goodsId = text(goods, "id");
            JsonObject row = new JsonObject();
            row.addProperty("id", goodsId);
            row.addProperty("name", text(goods, "name"));
            row.addProperty("thumb", text(goods, "image"));
            row.addProperty("price", salePrice(goods));
            row.addProperty("sale_format", text(goods, "sale_format"));
            row.addProperty("postage", text(detail(goodsId), "postage"));
            row.addProperty("hits", String.valueOf(hits(goodsId)));
            row.addProperty("agent_num", String.valueOf(agents(goodsId)));
            row.addProperty("agent_price", "");
            row.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
            row.addProperty("status", 1);
            row.addProperty("type", 0);
            list.add(row);
        }
        return list;
    }

    /** The looks at the goods (the browsing history). */
    int hits(String goodsId) {
        int hits = 0;
        for (JsonElement visit : records.has("visits") ? records.getAsJsonArray("visits") : new JsonArray()) {
            hits += goodsId.equals(text(visit.getAsJsonObject(), "goodsid")) ? 1 : 0;
        }
        return hits;
    }

    /** The users who recommend the goods. */
    int agents(String goodsId) {
        int agents = 0;
        for (Map.Entry<String, JsonElement> user : records.getAsJsonObject("recommends").entrySet()) {
            agents += user.getValue().getAsJsonArray().contains(new com.google.gson.JsonPrimitive(goodsId)) ? 1 : 0;
        }
        return agents;
    }

    /** "Shop.GetSaleUser": the owner of a recommended shop and how many goods it holds. */
    JsonObject recommendShop(String touid) throws Refused {
        JsonObject owner = found(store.accounts.byId(touid), "用户不存在");
        JsonObject user = new JsonObject();
        user.addProperty("id", touid);
        user.addProperty("user_nicename", text(owner, "user_nicename"));
        user.addProperty("avatar", text(owner, "avatar"));
        JsonObject answer = new JsonObject();
        answer.add("user_info", user);
        answer.addProperty("goods_num", String.valueOf(recommends(touid).size()));
        return answer;
    }

    JsonObject goodsInfo(String goodsId) throws Refused {
        JsonObject goods = goods(goodsId);
        JsonObject detail = detail(goodsId);
        JsonObject info = new JsonObject();
        info.addProperty("id", goodsId);
        info.addProperty("uid", text(detail, "shop_uid"));
        info.addProperty("name", text(goods, "name"));
        info.addProperty("vip", text(goods, "vip"));
        info.addProperty("min_price", minPrice(detail));
        info.addProperty("original_price", text(goods, "price"));
        info.addProperty("discounts_price", text(goods, "discounts_price"));
        info.addProperty("discounts_desc", text(goods, "discounts_desc"));
        info.addProperty("content", text(detail, "content"));
        info.addProperty("postage", text(detail, "postage"));
        info.addProperty("delivery_time", text(detail, "delivery_time"));
        info.addProperty("attribute_info", text(detail, "attribute_info"));
        for (String field : new String[]{"one_classid", "two_classid", "three_classid", "one_class_name", "two_class_name", "three_class_name", "pinpai_id", "pp_name", "sale_info", "specs_info"}) {
            info.addProperty(field, text(detail, field));
        }
        info.addProperty("xfyl_money", text(detail, "xfyl_money"));
        info.addProperty("sale_format", text(goods, "sale_format"));
        info.addProperty("sale_nums", String.valueOf(sold(goodsId)));
        JsonArray comments = comments(goodsId, 1);
        info.addProperty("comment_nums", String.valueOf(commentCount(goodsId)));
        JsonArray latest = new JsonArray();
        for (int i = 0; i < Math.min(2, comments.size()); i++) {
            latest.add(comments.get(i));
        }
        info.add("comment_list", latest);
        JsonArray thumbs = new JsonArray();
        thumbs.add(text(goods, "image"));
        info.add("thumbs_format", thumbs);
        info.add("pictures_format", detail.getAsJsonArray("pictures").deepCopy());
        info.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
        info.add("sale_specs_info", detail.getAsJsonArray("specs").deepCopy());
        int stock = 0;
        for (JsonElement sku : detail.getAsJsonArray("skus")) {
            stock += sku.getAsJsonObject().get("nums").getAsInt();
        }
        info.addProperty("nums", String.valueOf(stock));
        JsonObject answer = new JsonObject();
        answer.add("goods_info", info);
        JsonObject shop = shop(text(detail, "shop_uid"));
        JsonObject shopInfo = new JsonObject();
        shopInfo.addProperty("uid", text(shop, "uid"));
        shopInfo.addProperty("name", text(shop, "name"));
        shopInfo.addProperty("avatar", text(shop, "avatar"));
        shopInfo.addProperty("sale_nums", String.valueOf(shopSales(text(shop, "uid"))));
        shopInfo.addProperty("quality", text(shop, "quality"));
        shopInfo.addProperty("service", text(shop, "service"));
        shopInfo.addProperty("logistics", text(shop, "logistics"));
        answer.add("shop_info", shopInfo);
        return answer;
    }

    /** "Goods.GetSpecsInfo": the SKU of the chosen values ({attr_val_id, ...} of every group). */
    JsonObject specsInfo(String goodsId, String specs) throws Refused {
        JsonObject detail = detail(goodsId);
        List<String> chosen = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(specs).getAsJsonArray()) {
                chosen.add(text(element.getAsJsonObject(), "attr_val_id"));
            }
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "请选择规格");
        }
        for (JsonElement element : detail.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            List<String> values = new ArrayList<>();
            sku.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
            if (values.size() == chosen.size() && values.containsAll(chosen)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("skuid", text(sku, "skuid"));
                answer.addProperty("spec_name", text(sku, "spec_name"));
                answer.addProperty("price", text(sku, "price"));
                answer.addProperty("nums", text(sku, "nums"));
                answer.addProperty("spec_img", text(goods(goodsId), "image"));
                return answer;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "该规格不存在");
    }

    // ---- cart ----

    /** Adds the count of a goods' SKU to the cart (or, "edit", sets a line's count), within stock. */
    void carAdd(String uid, String goodsId, String skuId, int nums, boolean edit) throws Refused {
        JsonObject sku = sku(goodsId, skuId);
        if (nums < 1) {
            throw new Refused(Refused.MISSING_INPUT, "宝贝数量不能再少了");
        }
        JsonArray cart = cart(uid);
        JsonObject line = null;
        for (JsonElement element : cart) {
            JsonObject item = element.getAsJsonObject();
            if (goodsId.equals(text(item, "goodsid")) && skuId.equals(text(item, "spec_id"))) {
                line = item;
            }
        }
        int count = edit || line == null ? nums : nums + Integer.parseInt(text(line, "nums"));
        if (count > sku.get("nums").getAsInt()) {
            throw new Refused(REFUSED, "库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", store.newId());
            line.addProperty("goodsid", goodsId);
            line.addProperty("spec_id", skuId);
            line.addProperty("addtime", String.valueOf(Store.now()));
            line.addProperty("is_choose", 0);
            cart.add(line);
        }
        line.addProperty("nums", String.valueOf(count));
    }

    void carDel(String uid, String carIds) {
        List<String> ids = List.of(carIds.split(","));
        JsonArray cart = cart(uid);
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (ids.contains(text(cart.get(i).getAsJsonObject(), "id"))) {
                cart.remove(i);
            }
        }
    }

    /** "Car.Totals" (and the answer of an add): nums_total, the count of the cart's lines (as Car.List's nums). */
    JsonObject totals(String uid) {
        JsonObject totals = new JsonObject();
        totals.addProperty("nums_total", String.valueOf(cart(uid).size()));
        return totals;
    }

    /**
     * "Car.List": the cart by shop; the lines named in car_ids become the chosen ones (status 0
     * with no ids: none is), and the total is of the chosen lines.
     */
    JsonObject carList(String uid, String carIds, String status) throws Refused {
        JsonArray cart = cart(uid);
        if (!carIds.isEmpty() || "0".equals(status)) {
            List<String> ids = List.of(carIds.split(","));
            for (JsonElement element : cart) {
                JsonObject line = element.getAsJsonObject();
                line.addProperty("is_choose", ids.contains(text(line, "id")) ? 1 : 0);
            }
        }
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        int chosenCount = 0;
        BigDecimal chosenTotal = BigDecimal.ZERO;
        for (JsonElement element : cart) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = cartItem(line);
            byShop.computeIfAbsent(text(item, "shop_uid"), k -> new JsonArray()).add(item);
            if (line.get("is_choose").getAsInt() == 1) {
                int nums = Integer.parseInt(text(line, "nums"));
                chosenCount += nums;
                chosenTotal = chosenTotal.add(new BigDecimal(text(item, "price")).multiply(BigDecimal.valueOf(nums)));
            }
        }
        JsonArray sellers = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byShop.entrySet()) {
            JsonObject seller = new JsonObject();
            seller.addProperty("shop_uid", entry.getKey());
            seller.addProperty("shop_name", text(shop(entry.getKey()), "name"));
            seller.add("car_goods", entry.getValue());
            sellers.add(seller);
        }
        JsonObject total = new JsonObject();
        total.addProperty("nums_total", String.valueOf(chosenCount));
        total.addProperty("price_total", money(chosenTotal));
        total.addProperty("xfyl_money_total", "0");
        JsonObject answer = new JsonObject();
        answer.addProperty("nums", String.valueOf(cart.size()));
        answer.add("total", total);
        answer.add("sellers", sellers);
        return answer;
    }

    /** A cart line as GoodsCarItemBean, with its goods and SKU. */
    private JsonObject cartItem(JsonObject line) throws Refused {
        String goodsId = text(line, "goodsid");
        JsonObject goods = goods(goodsId);
        JsonObject detail = detail(goodsId);
        JsonObject sku = sku(goodsId, text(line, "spec_id"));
        JsonObject item = line.deepCopy();
        item.addProperty("shop_uid", text(detail, "shop_uid"));
        item.addProperty("goods_name", text(goods, "name"));
        item.addProperty("thumb", text(goods, "image"));
        item.addProperty("spec_name", text(sku, "spec_name"));
        item.addProperty("price", text(sku, "price"));
        item.addProperty("postage", text(detail, "postage"));
        item.addProperty("vip", "0");
        item.addProperty("type", "0");
        item.add("label_row", goods.has("label_row") ? goods.get("label_row").deepCopy() : new JsonArray());
        return item;
    }

    // ---- confirm, create and pay an order ----

    /**
     * "Mall.setBuyerAddress": a new address of the user (id empty) or one of the user's changed;
     * the default one (isDefault 1, and the first) leaves the others not default.
     */
    JsonObject setAddress(String uid, String id, String name, String phone, String province, String city, String zone,
                          String street, int isDefault) throws Refused {
        JsonArray addresses = addresses(uid);
        JsonObject address;
        if (id.isEmpty()) {
            address = new JsonObject();
            address.addProperty("id", store.newId());
            addresses.add(address);
        } else {
            address = found(byField(addresses, "id", id), "地址不存在");
        }
        address.addProperty("name", name);
        address.addProperty("phoneNum", phone);
        address.addProperty("province", province);
        address.addProperty("city", city);
        address.addProperty("zone", zone);
        address.addProperty("address", street);
        address.addProperty("isDefault", isDefault == 1 || addresses.size() == 1 ? 1 : 0);
        if (address.get("isDefault").getAsInt() == 1) {
            for (JsonElement element : addresses) {
                if (element != address) {
                    element.getAsJsonObject().addProperty("isDefault", 0);
                }
            }
        }
        return address.deepCopy();
    }

    /** "Wrap.S": StoreInfoWriteBean of a shop (its delivery ways, address and hours). */
    JsonObject shopStore(String shopUid) throws Refused {
        JsonObject shop = shop(shopUid);
        JsonObject store = new JsonObject();
        for (String field : new String[]{"name", "shop_address", "lng", "lat", "service_phone", "deliver_type",
                "business_opening_hours", "business_closing_hours"}) {
            store.addProperty(field, text(shop, field));
        }
        store.addProperty("shop_logo", text(shop, "avatar"));
        store.addProperty("is_business", "1");
        store.addProperty("distance", "");
        return store;
    }

    /** "Order.ConfirmOrder": ConfirmOrderBean of the cart lines named in goods ([{goodsid: cart id}]). */
    JsonObject confirmOrder(String uid, String goods) throws Refused {
        return confirmLines(cartLines(uid, goods));
    }

    /**
     * "Coupon.L": the user's coupons (CouponBean): not used yet in valid_list (status 1, or 2 when
     * the cart line named by car_id comes to less than the coupon's threshold), used ones in
     * invalid_list (status 3); the ones in cid (chosen for the order's other lines) are left out.
     */
    JsonObject couponList(String uid, String carId, String otherIds) throws Refused {
        List<String> others = List.of(otherIds.split(","));
        BigDecimal lineTotal = null;
        if (!carId.isEmpty()) {
            JsonObject line = found(byField(cart(uid), "id", carId), "购物车里没有这件商品");
            lineTotal = new BigDecimal(text(cartItem(line), "price")).multiply(new BigDecimal(text(line, "nums")));
        }
        JsonArray valid = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!uid.equals(text(coupon, "uid")) || others.contains(text(coupon, "id"))) {
                continue;
            }
            JsonObject row = coupon.deepCopy();
            if (!text(coupon, "orderid").isEmpty()) {
                row.addProperty("status", "3");
                invalid.add(row);
            } else {
                boolean usable = lineTotal == null || lineTotal.compareTo(new BigDecimal(text(coupon, "min_price"))) >= 0;
                row.addProperty("status", usable ? "1" : "2");
                valid.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("valid_list", valid);
        answer.add("invalid_list", invalid);
        return answer;
    }

    /** The user's coupon not used yet that the order's goods (goodsTotal) reach the threshold of; refused otherwise. */
    private JsonObject coupon(String uid, String couponId, BigDecimal goodsTotal) throws Refused {
        JsonObject coupon = byField(records.getAsJsonArray("coupons"), "id", couponId);
        if (coupon == null || !uid.equals(text(coupon, "uid")) || !text(coupon, "orderid").isEmpty()) {
            throw new Refused(REFUSED, "优惠券不可用");
        }
        if (goodsTotal.compareTo(new BigDecimal(text(coupon, "min_price"))) < 0) {
            throw new Refused(REFUSED, "未满" + text(coupon, "min_price") + "元，不能使用" + text(coupon, "name"));
        }
        return coupon;
    }

    /** ConfirmOrderBean of order lines ({goodsid, spec_id, nums}), by shop. */
    private JsonObject confirmLines(List<JsonObject> lines) throws Refused {
        Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            byShop.computeIfAbsent(text(detail(text(line, "goodsid")), "shop_uid"), k -> new ArrayList<>()).add(line);
        }
        JsonArray orders = new JsonArray();
        BigDecimal all = BigDecimal.ZERO;
        for (Map.Entry<String, List<JsonObject>> entry : byShop.entrySet()) {
            JsonObject order = new JsonObject();
            order.addProperty("shop_uid", entry.getKey());
            order.addProperty("shop_name", text(shop(entry.getKey()), "name"));
            JsonArray items = new JsonArray();
            int count = 0;
            BigDecimal goodsTotal = BigDecimal.ZERO;
            BigDecimal postage = BigDecimal.ZERO;
            for (JsonObject line : entry.getValue()) {
                JsonObject item = cartItem(line);
                JsonObject row = new JsonObject();
                row.addProperty("goods_name", text(item, "goods_name"));
                row.addProperty("spec_name", text(item, "spec_name"));
                row.addProperty("spec_thumb", text(item, "thumb"));
                row.addProperty("price", text(item, "price"));
                row.addProperty("postage", text(item, "postage"));
                row.addProperty("nums", text(item, "nums"));
                row.add("label_row", item.get("label_row"));
                items.add(row);
                int nums = Integer.parseInt(text(item, "nums"));
                count += nums;
                goodsTotal = goodsTotal.add(new BigDecimal(text(item, "price")).multiply(BigDecimal.valueOf(nums)));
                postage = postage.max(new BigDecimal(text(item, "postage")));
            }
            BigDecimal couponPrice = BigDecimal.ZERO;
            String couponId = "";
            for (JsonObject line : entry.getValue()) {
                String cid = text(line, "cid");
                if (!cid.isEmpty() && !"0".equals(cid)) {
                    couponId = cid;
                    couponPrice = new BigDecimal(text(coupon(text(line, "uid"), cid, goodsTotal), "price")).min(goodsTotal);
                }
            }
            BigDecimal total = goodsTotal.add(postage).subtract(couponPrice);
            order.addProperty("goods_nums", count);
            order.addProperty("goods_total_price", money(goodsTotal));
            order.addProperty("postage", money(postage));
            order.addProperty("coupon_id", couponId);
            order.addProperty("coupon_price", money(couponPrice));
            order.addProperty("total", money(total));
            order.addProperty("is_meeting", 0);
            order.add("goods", items);
            orders.add(order);
            all = all.add(total);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("need_sure", 0);
        answer.addProperty("need_msg", "");
        answer.addProperty("all_total", money(all));
        answer.add("agreement", new JsonArray());
        answer.add("orders", orders);
        return answer;
    }

    /**
     * "Order.CreateGoodsOrder": one unpaid order of the named cart lines, sent to the address
     * (delivery "1010" and "") or picked up at the shop ("1020"); the lines leave the cart and
     * their counts leave the stock. Returns the order id.
     */
    String createOrder(JsonObject user, String deliverType, String addressId, String goods) throws Refused {
        String uid = text(user, "id");
        List<JsonObject> lines = cartLines(uid, goods);
        String id = placeOrder(uid, deliverType, addressId, lines, "");
        List<String> used = new ArrayList<>();
        lines.forEach(line -> used.add(text(line, "id")));
        carDel(uid, String.join(",", used));
        return id;
    }

    /**
     * One unpaid order of the lines ({goodsid, spec_id, nums}, of one shop), sent to the address
     * or picked up at the shop ("1020"); their counts leave the stock. Returns the order id.
     */
    String placeOrder(String uid, String deliverType, String addressId, List<JsonObject> lines, String message) throws Refused {
        JsonObject address = null;
        if (!"1020".equals(deliverType)) {
            for (JsonElement element : addresses(uid)) {
                if (addressId.equals(text(element.getAsJsonObject(), "id"))) {
                    address = element.getAsJsonObject();
                }
            }
            if (address == null) {
                throw new Refused(Refused.MISSING_INPUT, "请选择收货地址");
            }
        }
        for (JsonObject line : lines) {
            if (Integer.parseInt(text(line, "nums")) > sku(text(line, "goodsid"), text(line, "spec_id")).get("nums").getAsInt()) {
                throw new Refused(REFUSED, text(goods(text(line, "goodsid")), "name") + "库存不足");
            }
        }
        JsonObject confirmed = confirmLines(lines).getAsJsonArray("orders").get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        String id = store.newId();
        order.addProperty("id", id);
        order.addProperty("uid", uid);
        order.addProperty("orderno", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        order.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.addProperty("status", WAIT_PAY);
        order.addProperty("total", text(confirmed, "total"));
        order.addProperty("postage", text(confirmed, "postage"));
        order.addProperty("coupon_price", text(confirmed, "coupon_price"));
        if (!text(confirmed, "coupon_id").isEmpty()) {
            byField(records.getAsJsonArray("coupons"), "id", text(confirmed, "coupon_id")).addProperty("orderid", id);
        }
        order.addProperty("order_deliver_type", deliverType.isEmpty() ? "1010" : deliverType);
        order.addProperty("order_is_after", "0");
        order.addProperty("refund_status", "0");
        order.addProperty("send_status", "0");
        order.addProperty("is_cancel", "0");
        order.addProperty("order_point", "0");
        order.addProperty("message", message);
        if ("1020".equals(deliverType)) {
            // A pick-up order: the code the shop writes it off by (OrderCancel.S, the seller area).
            order.addProperty("is_cancel", "1");
            order.addProperty("order_cancel_code", String.format("%012d", java.util.concurrent.ThreadLocalRandom.current().nextLong(1_000_000_000_000L)));
        }
        if (address != null) {
            shipTo(order, address);
        }
        JsonObject shop = shop(text(confirmed, "shop_uid"));
        JsonObject shopInfo = new JsonObject();
        shopInfo.addProperty("uid", text(shop, "uid"));
        shopInfo.addProperty("name", text(shop, "name"));
        shopInfo.addProperty("lng", text(shop, "lng"));
        shopInfo.addProperty("lat", text(shop, "lat"));
        order.add("shop_info", shopInfo);
        JsonArray orderGoods = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject item = cartItem(line);
            JsonObject row = new JsonObject();
            row.addProperty("ogid", store.newId());
            row.addProperty("goods_id", text(item, "goodsid"));
            row.addProperty("spec_id", text(item, "spec_id"));
            row.addProperty("goods_name", text(item, "goods_name"));
            row.addProperty("image", text(item, "thumb"));
            row.addProperty("spec_name", text(item, "spec_name"));
            row.addProperty("price", text(item, "price"));
            row.addProperty("nums", text(item, "nums"));
            row.addProperty("postage", text(item, "postage"));
            row.add("label_row", item.get("label_row"));
            row.addProperty("wid", "");
            orderGoods.add(row);
            JsonObject sku = sku(text(line, "goodsid"), text(line, "spec_id"));
            sku.addProperty("nums", sku.get("nums").getAsInt() - Integer.parseInt(text(line, "nums")));
        }
        order.add("order_goods", orderGoods);
        records.getAsJsonArray("orders").add(order);
        return id;
    }

    // ---- an exchange of points (the wallet-profile area's points exchange, Wrap.CreateGoodOrder) ----

    /**
     * The order of an exchange of points: the lines ({goodsid, spec_id, nums}) sent to the address,
     * paid with the points (order_point) and no money, waiting to be shipped. Returns the order id.
     */
    String placePointsOrder(String uid, String addressId, List<JsonObject> lines, String points) throws Refused {
        JsonObject order = order(uid, placeOrder(uid, "1010", addressId, lines, ""));
        order.addProperty("total", "0.00");
        order.addProperty("postage", "0.00");
        order.addProperty("order_point", points);
        order.addProperty("status", WAIT_SHIP);
        order.addProperty("paytype", "point");
        order.addProperty("paytime", String.valueOf(Store.now()));
        return text(order, "id");
    }

    /**
     * "Cardactivity.BuyNowConfirm": the goods bought now (one piece of the SKU) with its list and
     * sale price, the postage and the total. A gift card's goods (cardid) are not among the records.
     */
    JsonObject buyNowConfirm(String cardId, String goodsId, String skuId) throws Refused {
        JsonObject confirmed = confirmLines(buyNowLines(cardId, goodsId, skuId)).getAsJsonArray("orders").get(0).getAsJsonObject();
        JsonArray goods = new JsonArray();
        for (JsonElement element : confirmed.getAsJsonArray("goods")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.addProperty("now_price", text(row, "price"));
            row.addProperty("price", text(goods(goodsId), "price"));
            goods.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("goods", goods);
        answer.addProperty("postage", text(confirmed, "postage"));
        answer.addProperty("total", text(confirmed, "total"));
        return answer;
    }

    /** "Cardactivity.BuyNow": the unpaid order of the goods bought now, sent to the address; to be paid (is_pay 1) its total. */
    JsonObject buyNow(JsonObject user, String cardId, String addressId, String message, String goodsId, String skuId) throws Refused {
        String id = placeOrder(text(user, "id"), "1010", addressId, buyNowLines(cardId, goodsId, skuId), message);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderid", id);
        answer.addProperty("is_pay", 1);
        answer.addProperty("total", text(order(text(user, "id"), id), "total"));
        return answer;
    }

    private List<JsonObject> buyNowLines(String cardId, String goodsId, String skuId) throws Refused {
        if (!cardId.isEmpty()) {
            throw new Refused(Refused.NOT_FOUND, "卡券不存在");
        }
        sku(goodsId, skuId);
        JsonObject line = new JsonObject();
        line.addProperty("goodsid", goodsId);
        line.addProperty("spec_id", skuId);
        line.addProperty("nums", "1");
        return List.of(line);
    }

    /** "Mall.getBuyerPayList": the pay ways and the user's balance. */
    JsonObject payList(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("paylist", records.getAsJsonArray("pay_ways").deepCopy());
        answer.addProperty("balance", text(user, "balance"));
        return answer;
    }

    /**
     * "Mall.buyerPayOrder": from the balance the order's total leaves the user's balance and the
     * order is paid (waiting to be shipped); WeChat and Alipay can't be had here: refused, unpaid.
     */
    void pay(JsonObject user, String orderId, String type) throws Refused {
        JsonObject order = order(text(user, "id"), orderId);
        if (!WAIT_PAY.equals(text(order, "status"))) {
            throw new Refused(REFUSED, "订单状态已改变，请刷新");
        }
        if (!"balance".equals(type)) {
            throw new Refused(REFUSED, "未安装" + ("wx".equals(type) ? "微信" : "支付宝") + "，订单未支付");
        }
        BigDecimal balance = new BigDecimal(text(user, "balance").isEmpty() ? "0" : text(user, "balance"));
        BigDecimal total = new BigDecimal(text(order, "total"));
        if (balance.compareTo(total) < 0) {
            throw new Refused(REFUSED, "余额不足");
        }
        user.addProperty("balance", money(balance.subtract(total)));
        order.addProperty("status", WAIT_SHIP);
        order.addProperty("paytype", type);
        order.addProperty("paytime", String.valueOf(Store.now()));
        notice(text(user, "id"), order, 0, "订单" + text(order, "orderno") + "已支付，"
                + ("1020".equals(text(order, "order_deliver_type")) ? "请到店核销" : "商家正在备货"));
        String shopUid = text(order.getAsJsonObject("shop_info"), "uid");
        if (store.accounts.byId(shopUid) != null) {
            notice(shopUid, order, 1, "订单" + text(order, "orderno") + "买家已付款，请尽快发货");
        }
    }

    // ---- order notices: the "goodsorder_admin" conversation of the message tab (订单消息, OrderMessageActivity) ----

    /** The IM account the order notices come from. */
    static final String ORDER_ADMIN = "goodsorder_admin";

    /**
     * An order notice (OrderMsgBean: its title, addtime, orderid, type 0 of an order the user bought,
     * 1 of an order of her shop) kept for the user ("Mall.getOrderMsgList") and sent to her over IM
     * from the order account, as the real server's IM does.
     */
    void notice(String uid, JsonObject order, int type, String title) {
        JsonObject notice = new JsonObject();
        notice.addProperty("title", title);
        notice.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Store.now() * 1000)));
        notice.addProperty("orderid", text(order, "id"));
        notice.addProperty("type", type);
        perUser("order_msgs", uid).add(notice);
        ImServerRestApi.setProfile(ORDER_ADMIN, "订单消息", "");
        ImServerRestApi.sendC2CText(ORDER_ADMIN, uid, title);
    }

    // ---- orders ----

    /** "OrderList.L": UserOrderBean list of a tab (all, wait_payment, ...), newest first. */
    JsonArray orderList(String uid, String type, String keyword, String orderId, int page) {
        String status;
        switch (type.trim()) {
            case "wait_payment": status = WAIT_PAY; break;
            case "wait_shipment": status = WAIT_SHIP; break;
            case "wait_receive": status = WAIT_RECEIVE; break;
            case "wait_evaluate": status = WAIT_EVALUATE; break;
            default: status = null;
        }
        List<JsonObject> matching = new ArrayList<>();
        JsonArray orders = records.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (uid.equals(text(order, "uid")) && (status == null || status.equals(text(order, "status")))
                    && (orderId.isEmpty() || orderId.equals(text(order, "id")))
                    && (keyword.isEmpty() || order.toString().contains(keyword))) {
                matching.add(order);
            }
        }
        JsonArray list = new JsonArray();
        page(matching, page, PAGE_SIZE).forEach(order -> list.add(orderBean(order)));
        return list;
    }

    private static JsonObject orderBean(JsonObject order) {
        JsonObject bean = order.deepCopy();
        bean.addProperty("status_name", statusName(order));
        int count = 0;
        for (JsonElement line : order.getAsJsonArray("order_goods")) {
            count += Integer.parseInt(text(line.getAsJsonObject(), "nums"));
        }
        bean.addProperty("goods_title", text(order.getAsJsonArray("order_goods").get(0).getAsJsonObject(), "goods_name")
                + "...等" + count + "件商品");
        return bean;
    }

    static String statusName(JsonObject order) {
        if ("1".equals(text(order, "order_is_after"))) {
            return "售后中";
        }
        switch (text(order, "status")) {
            case WAIT_PAY: return "待付款";
            case WAIT_SHIP: return "1020".equals(text(order, "order_deliver_type")) ? "待核销" : "待发货";
            case WAIT_RECEIVE: return "待收货";
            case WAIT_EVALUATE: return "待评价";
            case CANCELLED: return "已取消";
            default: return "已完成";
        }
    }

    void changeStatus(String uid, String orderId, String from, String to) throws Refused {
        JsonObject order = order(uid, orderId);
        if (!from.equals(text(order, "status"))) {
            throw new Refused(REFUSED, "订单状态已改变，请刷新");
        }
        order.addProperty("status", to);
        if (CANCELLED.equals(to)) {
            for (JsonElement element : order.getAsJsonArray("order_goods")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject sku = sku(text(line, "goods_id"), text(line, "spec_id"));
                sku.addProperty("nums", sku.get("nums").getAsInt() + Integer.parseInt(text(line, "nums")));
            }
        }
    }

    /** The order's receiver, phone and address, those of the user's address. */
    private static void shipTo(JsonObject order, JsonObject address) {
        order.addProperty("username", text(address, "name"));
        order.addProperty("phone", text(address, "phoneNum"));
        order.addProperty("address", text(address, "province") + text(address, "city") + text(address, "zone") + text(address, "address"));
    }

    /** "Buyer.ModifyAddress": an order sent by post, not shipped yet, goes to another of the user's addresses. */
    void modifyAddress(String uid, String orderId, String addressId) throws Refused {
        JsonObject order = order(uid, orderId);
        if (!"1010".equals(text(order, "order_deliver_type")) || !WAIT_PAY.equals(text(order, "status")) && !WAIT_SHIP.equals(text(order, "status"))) {
            throw new Refused(REFUSED, "订单状态已改变，请刷新");
        }
        shipTo(order, found(byField(addresses(uid), "id", addressId), "请选择收货地址"));
    }

    /** "Order.OrderRemind": the buyer of a paid order not shipped yet reminds the shop, which gets a notice when it is a user's. */
    void remind(String uid, String orderId) throws Refused {
        JsonObject order = order(uid, orderId);
        if (!WAIT_SHIP.equals(text(order, "status")) && !(WAIT_RECEIVE.equals(text(order, "status")) && "1".equals(text(order, "send_status")))) {
            throw new Refused(REFUSED, "订单状态已改变，请刷新");
        }
        String shopUid = text(order.getAsJsonObject("shop_info"), "uid");
        if (store.accounts.byId(shopUid) != null) {
            notice(shopUid, order, 1, "订单" + text(order, "orderno") + "买家提醒发货，请尽快发货");
        }
    }

    /**
     * "OrderDetail.L": UserOrderDetailBean of the user's order: its goods (each with whether it is
     * reviewed and in after-sales), the shop, the counts and totals, the latest parcel's state.
     */
    JsonObject orderDetail(String uid, String orderId) throws Refused {
        JsonObject order = order(uid, orderId);
        JsonObject bean = orderBean(order);
        bean.remove("parcels");
        int count = 0;
        BigDecimal goodsTotal = BigDecimal.ZERO;
        for (JsonElement element : bean.getAsJsonArray("order_goods")) {
            JsonObject line = element.getAsJsonObject();
            count += Integer.parseInt(text(line, "nums"));
            goodsTotal = goodsTotal.add(new BigDecimal(text(line, "price")).multiply(new BigDecimal(text(line, "nums"))));
            line.addProperty("order_is_comment", "1".equals(text(line, "order_is_comment")) ? "1" : "0");
            line.addProperty("sale_status", text(line, "wid").isEmpty() ? "0" : "1");
        }
        bean.addProperty("total_nums", String.valueOf(count));
        bean.addProperty("total_price", money(goodsTotal));
        bean.addProperty("is_split", order.has("parcels") && order.getAsJsonArray("parcels").size() > 1 ? "1" : "0");
        switch (text(order, "status")) {
            case WAIT_PAY: bean.addProperty("status_desc", "请尽快完成支付"); break;
            case WAIT_SHIP: bean.addProperty("status_desc", "1020".equals(text(order, "order_deliver_type")) ? "请到店核销" : "商家正在备货"); break;
            case WAIT_RECEIVE: bean.addProperty("status_desc", "商品已发出，请注意查收"); break;
            case WAIT_EVALUATE: bean.addProperty("status_desc", "交易成功，快去评价吧"); break;
            default: bean.addProperty("status_desc", "");
        }
        JsonObject shop = shopStore(text(order.getAsJsonObject("shop_info"), "uid"));
        shop.addProperty("uid", text(order.getAsJsonObject("shop_info"), "uid"));
        bean.add("shop_info", shop);
        if (order.has("parcels") && order.getAsJsonArray("parcels").size() > 0) {
            JsonArray parcels = order.getAsJsonArray("parcels");
            JsonObject last = parcel(order, parcels.get(parcels.size() - 1).getAsJsonObject());
            JsonObject express = new JsonObject();
            express.addProperty("id", text(last, "id"));
            express.addProperty("express_thumb", text(last, "express_thumb"));
            express.addProperty("state_name", text(last.getAsJsonObject("express_info"), "state_name"));
            express.addProperty("desc", text(last, "express_name") + " " + text(last, "express_number"));
            bean.add("express_info", express);
        }
        return bean;
    }

    /** "Buyer.LogisticsList": the parcels an order was sent in (MyPacgetBean). */
    JsonArray parcels(String uid, String orderId) throws Refused {
        JsonObject order = order(uid, orderId);
        JsonArray list = new JsonArray();
        if (order.has("parcels")) {
            for (JsonElement element : order.getAsJsonArray("parcels")) {
                list.add(parcel(order, element.getAsJsonObject()));
            }
        }
        return list;
    }

    /** "Buyer.GetLogisticsInfo": one parcel of the user's orders. */
    JsonObject parcel(String uid, String parcelId) throws Refused {
        for (JsonElement element : records.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (uid.equals(text(order, "uid")) && order.has("parcels")) {
                for (JsonElement parcel : order.getAsJsonArray("parcels")) {
                    if (parcelId.equals(text(parcel.getAsJsonObject(), "id"))) {
                        return parcel(order, parcel.getAsJsonObject());
                    }
                }
            }
        }
        throw new Refused(Refused.NOT_FOUND, "包裹不存在");
    }

    /** A parcel as MyPacgetBean: its courier, its goods and counts; signed for (1) once the order is received. */
    private JsonObject parcel(JsonObject order, JsonObject parcel) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"id", "name", "express_name", "express_number", "express_phone", "express_thumb"}) {
            bean.addProperty(field, text(parcel, field));
        }
        bean.addProperty("orderid", text(order, "id"));
        boolean received = WAIT_EVALUATE.equals(text(order, "status")) || "4".equals(text(order, "status"));
        bean.addProperty("status", received ? "1" : "0");
        JsonObject state = new JsonObject();
        state.addProperty("state_name", received ? "已签收" : text(parcel, "state_name"));
        bean.add("express_info", state);
        JsonArray goods = new JsonArray();
        int count = 0;
        for (JsonElement sent : parcel.getAsJsonArray("goods")) {
            for (JsonElement element : order.getAsJsonArray("order_goods")) {
                JsonObject line = element.getAsJsonObject();
                if (text(sent.getAsJsonObject(), "ogid").equals(text(line, "ogid"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("goodsid", text(line, "goods_id"));
                    row.addProperty("goods_name", text(line, "goods_name"));
                    row.addProperty("spec_name", text(line, "spec_name"));
                    row.addProperty("spec_thumb", text(line, "image"));
                    row.addProperty("send_num", text(sent.getAsJsonObject(), "nums"));
                    row.addProperty("price", text(line, "price"));
                    row.addProperty("postage", text(line, "postage"));
                    row.add("label_row", line.get("label_row"));
                    goods.add(row);
                    count += Integer.parseInt(text(sent.getAsJsonObject(), "nums"));
                }
            }
        }
        bean.addProperty("googs_count", String.valueOf(count));
        bean.add("goodsinfo", goods);
        return bean;
    }

    // ---- reviews ----

    /**
     * "Mall.setGoodsComment": the buyer's review (1 to 5 stars and a text) of one goods of a
     * received order, once; the order is done (4) when all its goods are reviewed.
     */
    void comment(JsonObject user, String orderId, String ogid, String goodsId, int star, String content) throws Refused {
        JsonObject order = order(text(user, "id"), orderId);
        if (!WAIT_EVALUATE.equals(text(order, "status"))) {
            throw new Refused(REFUSED, "订单状态已改变，请刷新");
        }
        JsonObject line = null;
        for (JsonElement element : order.getAsJsonArray("order_goods")) {
            JsonObject item = element.getAsJsonObject();
            if (ogid.isEmpty() ? goodsId.equals(text(item, "goods_id")) : ogid.equals(text(item, "ogid"))) {
                line = item;
            }
        }
        found(line, "订单商品不存在");
        if ("1".equals(text(line, "order_is_comment"))) {
            throw new Refused(REFUSED, "该商品已评价");
        }
        if (star < 1 || star > 5) {
            throw new Refused(Refused.MISSING_INPUT, "请选择评分");
        }
        if (content.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请输入评价内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.newId());
        comment.addProperty("goods_id", text(line, "goods_id"));
        comment.addProperty("ogid", text(line, "ogid"));
        comment.addProperty("uid", text(user, "id"));
        comment.addProperty("nickName", text(user, "user_nicename"));
        comment.addProperty("avatar", text(user, "avatar"));
        comment.addProperty("star", String.valueOf(star));
        comment.addProperty("content", content);
        comment.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        records.getAsJsonArray("comments").add(comment);
        line.addProperty("order_is_comment", "1");
        boolean all = true;
        for (JsonElement element : order.getAsJsonArray("order_goods")) {
            all &= "1".equals(text(element.getAsJsonObject(), "order_is_comment"));
        }
        if (all) {
            order.addProperty("status", "4");
        }
    }

    /** "Mall.getGoodsCommentList": a page of a goods' reviews (GiftDetailBean.CommentBean), newest first. */
    JsonArray comments(String goodsId, int page) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray comments = records.getAsJsonArray("comments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (goodsId.equals(text(comments.get(i).getAsJsonObject(), "goods_id"))) {
                rows.add(comments.get(i).getAsJsonObject());
            }
        }
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(row -> list.add(row.deepCopy()));
        return list;
    }

    private int commentCount(String goodsId) {
        int count = 0;
        for (JsonElement element : records.getAsJsonArray("comments")) {
            count += goodsId.equals(text(element.getAsJsonObject(), "goods_id")) ? 1 : 0;
        }
        return count;
    }

    // ---- after-sales ----

    /** "Buyer.GetOrderGoodsList": the goods of the paid orders, each with its after-sale state. */
    JsonObject afterSaleGoods(String uid, String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray orders = records.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (uid.equals(text(order, "uid")) && isPaid(order)) {
                for (JsonElement line : order.getAsJsonArray("order_goods")) {
                    JsonObject row = orderGoodsBean(order, line.getAsJsonObject());
                    if (keyword.isEmpty() || text(row, "goods_name").contains(keyword)) {
                        rows.add(row);
                    }
                }
            }
        }
        return page(rows, page);
    }

    /** "Buyer.GetOrderGoodsInfo": one order goods with the after-sale kinds it allows. */
    JsonObject orderGoodsInfo(String uid, String ogid) throws Refused {
        for (JsonElement element : records.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            for (JsonElement line : order.getAsJsonArray("order_goods")) {
                if (ogid.equals(text(line.getAsJsonObject(), "ogid")) && uid.equals(text(order, "uid"))) {
                    JsonObject row = orderGoodsBean(order, line.getAsJsonObject());
                    row.add("sale_type", records.getAsJsonArray("sale_types").deepCopy());
                    return row;
                }
            }
        }
        throw new Refused(Refused.NOT_FOUND, "订单商品不存在");
    }

    /**
     * "Buyer.StartRefund": an after-sale order (being handled) for a paid order goods, a refund only
     * (return_type 1, the form's for goods not shipped yet) or a return (退货退款); the order shows as
     * in after-sales. Returns its id.
     */
    String startRefund(String uid, String ogid, String title, String reason, String images, String returnType) throws Refused {
        JsonObject row = orderGoodsInfo(uid, ogid);
        if (!text(row, "wid").isEmpty()) {
            throw new Refused(REFUSED, "该商品已申请售后");
        }
        if (title.isEmpty() || reason.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, title.isEmpty() ? "请填写描述" : "请选择申请原因");
        }
        JsonObject order = order(uid, text(row, "orderid"));
        String wid = store.newId();
        JsonObject work = new JsonObject();
        work.addProperty("wid", wid);
        work.addProperty("uid", uid);
        work.addProperty("ogid", ogid);
        work.addProperty("orderid", text(order, "id"));
        work.addProperty("workno", "SH" + text(order, "orderno"));
        work.addProperty("status", "1");
        work.addProperty("type", "1".equals(returnType) ? 1 : 3);
        work.addProperty("type_name", "1".equals(returnType) ? "仅退款" : "退货退款");
        work.addProperty("title", title);
        work.addProperty("reason", reasonName(reason));
        work.addProperty("images", images);
        work.addProperty("return_type", returnType);
        work.addProperty("addtime", String.valueOf(Store.now()));
        records.getAsJsonArray("work_orders").add(work);
        for (JsonElement line : order.getAsJsonArray("order_goods")) {
            if (ogid.equals(text(line.getAsJsonObject(), "ogid"))) {
                line.getAsJsonObject().addProperty("wid", wid);
            }
        }
        order.addProperty("order_is_after", "1");
        return wid;
    }

    /** "Buyer.GetWorkOrderList": the user's after-sale orders of a status (1 being handled, 2 done). */
    JsonObject workOrderList(String uid, String status, String keyword, int page) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray works = records.getAsJsonArray("work_orders");
        for (int i = works.size() - 1; i >= 0; i--) {
            JsonObject work = works.get(i).getAsJsonObject();
            if (uid.equals(text(work, "uid")) && status.equals(text(work, "status"))) {
                JsonObject row = orderGoodsInfo(uid, text(work, "ogid"));
                row.remove("sale_type");
                row.addProperty("workno", text(work, "workno"));
                row.addProperty("type", work.get("type").getAsInt());
                row.addProperty("type_name", text(work, "type_name"));
                row.addProperty("action_desc", "1".equals(status) ? "待商家处理" : "售后完成");
                row.addProperty("desc", text(work, "reason") + "：" + text(work, "title"));
                if (keyword.isEmpty() || text(row, "goods_name").contains(keyword)) {
                    rows.add(row);
                }
            }
        }
        return page(rows, page);
    }

    /**
     * "Buyer.GetWorkOrderInfo": RefunDtBean of an after-sale order, at the shop's answer (the
     * seller-factory area's: 10 waiting for the shop, 31 to be sent back to its address, 33 sent
     * back, 32 refused, 34 refunded).
     */
    JsonObject workOrderInfo(String uid, String wid) throws Refused {
        for (JsonElement element : records.getAsJsonArray("work_orders")) {
            JsonObject work = element.getAsJsonObject();
            if (wid.equals(text(work, "wid")) && uid.equals(text(work, "uid"))) {
                JsonObject row = orderGoodsInfo(uid, text(work, "ogid"));
                JsonObject info = new JsonObject();
                int state = SellerFactoryArea.action(work);
                info.addProperty("id", wid);
                info.addProperty("ogid", text(work, "ogid"));
                info.addProperty("workno", text(work, "workno"));
                info.addProperty("action", state);
                info.addProperty("status", text(work, "status"));
                info.addProperty("type", work.get("type").getAsString());
                info.addProperty("type_name", text(work, "type_name"));
                info.addProperty("nums", text(row, "nums"));
                info.addProperty("price", text(row, "total_money"));
                info.addProperty("reason", text(work, "reason"));
                info.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(text(work, "addtime")) * 1000)));
                JsonObject action = new JsonObject();
                action.addProperty("name", "买家申请");
                action.addProperty("title", "等待商家处理");
                action.addProperty("desc_title", "您已成功发起" + text(work, "type_name") + "申请，请耐心等待商家处理");
                action.addProperty("desc", text(work, "reason") + "：" + text(work, "title"));
                switch (state) {
                    case SellerFactoryArea.RETURN_AGREED:
                        action.addProperty("name", "商家同意");
                        action.addProperty("title", "等待买家退货");
                        action.addProperty("desc_title", "商家已同意退货，请将商品寄回并填写物流单号");
                        break;
                    case SellerFactoryArea.GOODS_RETURNED:
                        action.addProperty("name", "买家已退货");
                        action.addProperty("title", "等待商家收货");
                        action.addProperty("desc_title", "您已寄回商品，商家签收后退款");
                        break;
                    case SellerFactoryArea.REFUND_REFUSED:
                        action.addProperty("name", "商家拒绝");
                        action.addProperty("title", "退款关闭");
                        action.addProperty("desc_title", "商家拒绝了您的" + text(work, "type_name") + "申请");
                        break;
                    case SellerFactoryArea.REFUNDED:
                        action.addProperty("name", "退款成功");
                        action.addProperty("title", "退款成功");
                        action.addProperty("desc_title", "退款已退回您的余额");
                        break;
                    default:
                }
                info.add("action_info", action);
                for (String field : new String[]{"consignee", "consignee_phone", "consignee_address", "fail_reason"}) {
                    info.addProperty(field, text(work, field));
                }
                JsonObject logistics = new JsonObject();
                logistics.addProperty("express_name", text(work, "express_name"));
                logistics.addProperty("express_number", text(work, "express_number"));
                info.add("logistics_info", logistics);
                JsonObject goods = new JsonObject();
                for (String field : new String[]{"goods_name", "spec_name", "spec_thumb", "price", "postage", "shop_uid"}) {
                    goods.addProperty(field, text(row, field));
                }
                info.add("goods_info", goods);
                JsonObject order = new JsonObject();
                order.addProperty("orderno", text(order(uid, text(work, "orderid")), "orderno"));
                info.add("order_info", order);
                JsonArray line = new JsonArray();
                int reached = state == SellerFactoryArea.REFUNDED ? 4 : state == SellerFactoryArea.GOODS_RETURNED ? 3 : state == 10 ? 1 : 2;
                for (String name : new String[]{"买家申请", "商家处理", "退货退款", "完成"}) {
                    JsonObject step = new JsonObject();
                    step.addProperty("name", name);
                    step.addProperty("ischoose", line.size() < reached);
                    line.add(step);
                }
                info.add("line_list", line);
                info.add("history", new JsonArray());
                return info;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "售后单不存在");
    }

    /** The user's after-sale order. */
    private JsonObject work(String uid, String wid) throws Refused {
        return found(byField(records.getAsJsonArray("work_orders"), "wid", wid), "uid", uid, "售后单不存在");
    }

    /** The user's after-sale order the shop has not answered yet; refused once it has. */
    private JsonObject waitingWork(String uid, String wid) throws Refused {
        JsonObject work = work(uid, wid);
        if (!"1".equals(text(work, "status")) || SellerFactoryArea.action(work) != 10) {
            throw new Refused(REFUSED, "售后状态已改变，请刷新");
        }
        return work;
    }

    /** "Buyer.Revoke": the after-sale order is withdrawn (before the goods are sent back): the goods and the order leave after-sales. */
    void revoke(String uid, String wid) throws Refused {
        JsonObject work = work(uid, wid);
        int state = SellerFactoryArea.action(work);
        if (!"1".equals(text(work, "status")) || state != 10 && state != SellerFactoryArea.RETURN_AGREED) {
            throw new Refused(REFUSED, "售后状态已改变，请刷新");
        }
        records.getAsJsonArray("work_orders").remove(work);
        JsonObject order = order(uid, text(work, "orderid"));
        byField(order.getAsJsonArray("order_goods"), "ogid", text(work, "ogid")).addProperty("wid", "");
        order.addProperty("order_is_after", "0");
    }

    private JsonObject orderGoodsBean(JsonObject order, JsonObject line) {
        JsonObject row = new JsonObject();
        row.addProperty("id", text(line, "ogid"));
        row.addProperty("wid", text(line, "wid"));
        row.addProperty("orderid", text(order, "id"));
        row.addProperty("goodsid", text(line, "goods_id"));
        row.addProperty("shop_uid", text(order.getAsJsonObject("shop_info"), "uid"));
        row.addProperty("name", text(order.getAsJsonObject("shop_info"), "name"));
        row.addProperty("goods_name", text(line, "goods_name"));
        row.addProperty("spec_name", text(line, "spec_name"));
        row.addProperty("spec_thumb", text(line, "image"));
        row.addProperty("price", text(line, "price"));
        row.addProperty("postage", text(line, "postage"));
        row.addProperty("nums", text(line, "nums"));
        row.addProperty("total_money", money(new BigDecimal(text(line, "price")).multiply(new BigDecimal(text(line, "nums")))));
        row.addProperty("issale", text(line, "wid").isEmpty() ? 1 : 2);
        row.addProperty("is_sendgoods", WAIT_SHIP.equals(text(order, "status")) ? 0 : 1);
        return row;
    }

    private String reasonName(String reason) {
        for (JsonElement element : records.getAsJsonArray("refund_reasons")) {
            if (reason.equals(text(element.getAsJsonObject(), "id"))) {
                return text(element.getAsJsonObject(), "name");
            }
        }
        return reason;
    }

    private static JsonObject page(List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        page(rows, page, PAGE_SIZE).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("ordergoods", list);
        return answer;
    }

    // ---- records ----

    private static boolean isPaid(JsonObject order) {
        String status = text(order, "status");
        return !WAIT_PAY.equals(status) && !CANCELLED.equals(status);
    }

    private int shopSales(String shopUid) {
        int sold = 0;
        for (JsonElement element : records.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (isPaid(order) && shopUid.equals(text(order.getAsJsonObject("shop_info"), "uid"))) {
                for (JsonElement line : order.getAsJsonArray("order_goods")) {
                    sold += Integer.parseInt(text(line.getAsJsonObject(), "nums"));
                }
            }
        }
        return sold;
    }

    /** The cart lines named by [{goodsid: cart line id}, ...]; refused when there is none. */
    private List<JsonObject> cartLines(String uid, String goods) throws Refused {
        List<String> ids = new ArrayList<>();
        List<String> cids = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(goods).getAsJsonArray()) {
                ids.add(text(element.getAsJsonObject(), "goodsid"));
                cids.add(text(element.getAsJsonObject(), "cid"));
            }
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "未选中任何商品");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement element : cart(uid)) {
            int at = ids.indexOf(text(element.getAsJsonObject(), "id"));
            if (at >= 0) {
                JsonObject line = element.getAsJsonObject().deepCopy();
                line.addProperty("uid", uid);
                line.addProperty("cid", cids.get(at));
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "未选中任何商品");
        }
        return lines;
    }

    /** The user's list in this area's records object of that name (made empty on first use). */
    private JsonArray perUser(String name, String uid) {
        JsonObject lists = records.getAsJsonObject(name);
        if (!lists.has(uid)) {
            lists.add(uid, new JsonArray());
        }
        return lists.getAsJsonArray(uid);
    }

    private JsonArray cart(String uid) {
        return perUser("carts", uid);
    }

    private JsonArray addresses(String uid) {
        return perUser("addresses", uid);
    }

    private JsonObject order(String uid, String orderId) throws Refused {
        return found(byField(records.getAsJsonArray("orders"), "id", orderId), "uid", uid, "订单不存在");
    }

    /** A goods record of the start-login area. */
    private JsonObject goods(String goodsId) throws Refused {
        return found(byField(store.records("start-login").getAsJsonArray("goods"), "id", goodsId), "商品不存在");
    }

    private JsonObject detail(String goodsId) throws Refused {
        return found(byField(records.getAsJsonArray("goods_details"), "goods_id", goodsId), "商品不存在");
    }

    private JsonObject sku(String goodsId, String skuId) throws Refused {
        for (JsonElement element : detail(goodsId).getAsJsonArray("skus")) {
            if (skuId.equals(text(element.getAsJsonObject(), "skuid"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Refused(Refused.MISSING_INPUT, "请选择规格");
    }

    private JsonObject shop(String uid) throws Refused {
        return found(byField(records.getAsJsonArray("shops"), "uid", uid), "店铺不存在");
    }

    static String minPrice(JsonObject detail) {
        BigDecimal min = null;
        for (JsonElement sku : detail.getAsJsonArray("skus")) {
            BigDecimal price = new BigDecimal(text(sku.getAsJsonObject(), "price"));
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min == null ? "0.00" : money(min);
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
