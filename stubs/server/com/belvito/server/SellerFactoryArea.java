/**
 * Part of the stand-in for the app's own server (stubs/server): the seller-factory area. Its
 * records (data/seller-factory.json: the manage classes, a new shop's deliver way, the review rule
 * of a shop application, the seller home's function grid) and the answers built from them in the
 * field names of the app's beans (ApplyShopStatusBean, ManageClassBean, StoreInfoBean): a shop
 * application stored and reviewed, the user's is_shop following the review, the seller's home
 * with its order counts from the mall area's orders.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class SellerFactoryArea extends Area {

    /** apply_status of ApplyShopStatusBean: none, under review, approved, refused. */
    static final String NOT_APPLIED = "-1";
    static final String REVIEWING = "0";
    static final String APPROVED = "1";
    static final String REFUSED = "2";

    @Override
    void register(Routes routes) {
        routes.service("Userids.Lists", call -> privileges(call.user(), call.param("id_type")));
        for (JsonElement shop : records.getAsJsonArray("shops")) {
            publishShop(shop.getAsJsonObject());
        }
        for (JsonElement goods : records.getAsJsonArray("goods")) {
            publish(goods.getAsJsonObject());
        }
        JsonArray mallOrders = store.records("mall").getAsJsonArray("orders");
        for (JsonElement order : records.getAsJsonArray("sample_orders")) {
            mallOrders.add(order.deepCopy());
        }
        JsonArray workOrders = store.records("mall").getAsJsonArray("work_orders");
        for (JsonElement work : records.getAsJsonArray("sample_work_orders")) {
            workOrders.add(work.deepCopy());
        }
        JsonObject mallAddresses = store.records("mall").getAsJsonObject("addresses");
        for (Map.Entry<String, JsonElement> addresses : records.getAsJsonObject("sample_addresses").entrySet()) {
            if (!mallAddresses.has(addresses.getKey())) {
                mallAddresses.add(addresses.getKey(), addresses.getValue().deepCopy());
            }
        }
        routes.service("Mall.setGoods", call -> {
            JsonObject saved = new JsonObject();
            saved.addProperty("goodsid", saveGoods(call.user(), call.params));
            call.message = "保存成功";
            return array(saved);
        });
        routes.service("Seller.GetGoodsClass_new", call -> {
            shop(call.user());
            JsonObject classes = new JsonObject();
            classes.add("classes", store.records("mall").getAsJsonArray("classes").deepCopy());
            return array(classes);
        });
        routes.service("Goods.GetGoodsClass", call -> saleAttributes(call.uid(), call.param("classid")));
        routes.service("Goods.AddGoodsAttribute", call -> array(addAttributeValue(call.user(), call.require("content", "请输入属性值"), call.require("attributeid", "属性不存在"), call.param("classid"))));
        routes.service("Goods.SetSpecs", call -> specs(call.require("specs", "请选择销售属性")));
        routes.service("Seller.S", call -> {
            shop(call.user());
            return records.getAsJsonArray("profit_types").deepCopy();
        });
        routes.service("Goods.getUserRecommendGoods", call -> array(recommendedGoods(call.page(), call.number("num", 6))));
        routes.service("Goods.GetGoodsBrand", call -> brands(call.param("classid")));
        routes.service("Goods.GetGoodsAttribute", call -> classAttributes(call.param("classid")));
        routes.service("FreightTemplate.G", call -> {
            JsonObject template = byField(records.getAsJsonArray("freight_templates"), "uid", text(shop(call.user()), "uid"));
            return template == null ? new JsonObject() : template.deepCopy();
        });
        routes.service("GoodsPercent.P", call -> records.getAsJsonObject("goods_percent").deepCopy());
        routes.service("AgentsOption.Y", call -> outgoingGoods(agent(call.user()), call.param("keyword")));
        routes.service("AgentsOption.C", call -> {
            JsonObject created = new JsonObject();
            created.addProperty("orderno", createOutbound(agent(call.user()), call.params));
            return created;
        });
        routes.service("HouseExit.D", call -> outboundDetail(exitOrder(call.user(), call.require("orderno", "出库单不存在"))));
        routes.service("HouseExit.V", call -> outboundGoods(outbound(agent(call.user()), call.require("orderno", "出库单不存在"))));
        routes.service("HouseExit.Z", call -> pageOf(outboundBoxes(exitOrder(call.user(), call.require("orderno", "出库单不存在")), call.param("sku_id")), call.page()));
        routes.service("AgentsOrder.T", call -> outboundSummary(agent(call.user())));
        routes.service("AgentsOrder.S", call -> outboundList(agent(call.user()), call.param("state"), call.page()));
        routes.service("Mall.getShopGoodsList", call -> shopGoods(call.uid(), call.require("touid", "店铺不存在"), call.param("classid"),
                call.param("three_classid"), call.param("keyword"), call.number("type", 0), call.page()));
        routes.service("Shop.ShopApply", call -> {
            apply(call.user(), call.params);
            call.message = "提交成功";
            return new JsonArray();
        });
        routes.service("Mall.getBuyerHome", call -> array(buyerHome(call.user())));
        routes.service("Mall.getShopApplyInfo", call -> array(applyInfo(call.uid())));
        routes.service("Mall.getManageClass", call -> records.getAsJsonArray("manage_classes").deepCopy());
        routes.service("Seller.getHome", call -> array(sellerHome(call.user())));
        routes.service("SellerOrderList.L", call -> sellerOrders(call.user(), call.param("type"), call.param("keyword"), call.param("order_id"), call.page()));
        routes.service("SellerOrderDetail.L", call -> sellerOrderDetail(call.user(), call.require("orderid", "订单不存在")));
        routes.service("Mall.getWuliuList", call -> records.getAsJsonArray("express_companies").deepCopy());
        routes.service("Public.SelectApi", call -> call.param("logisticCode").isEmpty()
                ? array(expressOf(call.require("express_number", "请填写物流单号"))) : expressOf(call.param("logisticCode")));
        routes.service("OrderScan.S", call -> scannedGoods(sellerOrder(call.user(), call.require("orderid", "订单不存在")), call.require("code", "请扫描商品码")));
        routes.service("OrderScan.C", call -> {
            shipByCodes(sellerOrder(call.user(), call.require("orderid", "订单不存在")), call.require("code_base", "请添加商品"));
            call.message = "发货成功";
            return new JsonArray();
        });
        routes.service("OrderCancel.S", call -> writeOff(call.user(), call.require("order_cancel_code", "请输入核销码")));
        routes.api("api/order/UserOrder/UserOrderVerifyDetailByUserOrderNo", call -> verifyDetail(call.user(), call.require("userOrderNo", "请扫描核销码")));
        routes.api("api/order/UserOrder/UserOrderStoreExchangeBarCodeVerify", call -> codePieces(storeOrder(call.user(), "id", call.require("userOrderId", "订单不存在")),
                call.require("barCode", "请扫描商品条形码")));
        routes.api("api/backend/concreteSku/storeStockTotalCountApp", call -> new JsonPrimitive(String.valueOf(total(storeStock(call.user(), call.param("StoreId"), call.param("Keyword")), "stock"))));
        routes.api("api/backend/concreteSku/storeStockApp/{page}/{size}", call -> listPage(storeStock(call.user(), call.param("StoreId"), call.param("Keyword")), call.page(), call.number("size", 20)));
        routes.api("api/backend/concreteSku/storeStockContainersApp", call -> storeBoxes(call.user(), call.require("Id", "商品不存在")));
        routes.api("api/backend/concreteSku/storeStockBarCodesApp", call -> {
            JsonArray codes = new JsonArray();
            for (JsonObject piece : unsoldPieces(call.user(), call.require("Id", "商品不存在"), call.require("ContainerCode", "箱码不存在"))) {
                JsonObject code = new JsonObject();
                code.addProperty("barCode", text(piece, "barCode"));
                codes.add(code);
            }
            return codes;
        });
        routes.api("api/order/UserOrder/UserOrderDetailStore", call -> {
            String id = call.require("userOrderId", "订单不存在");
            return storeSold(call.user(), "", "").stream().filter(row -> id.equals(text(row, "id"))).findFirst()
                    .orElseThrow(() -> new Refused(Refused.NOT_FOUND, "订单不存在"));
        });
        routes.api("api/order/UserOrder/UserOrderStoreSaleQty", call -> new JsonPrimitive(String.valueOf(total(storeSold(call.user(), call.param("StoreId"), call.param("Keyword")), "quantityTotal"))));
        routes.api("api/order/UserOrder/UserOrderListStore/{page}/{size}", call -> listPage(storeSold(call.user(), call.param("StoreId"), call.param("Keyword")), call.page(), call.number("size", 20)));
        routes.api("api/order/aftersales/listForStore/{page}/{size}", call -> storeAfterSales(call.user(), call.param("request"), call.page(), call.number("size", 20)));
        routes.api("api/order/aftersales/detail", call -> afterSalesDetail(call.user(), call.require("AfterSalesOrderId", "售后单不存在")));
        routes.api("api/order/aftersales/approve", call -> {
            JsonObject sale = storeAfterSale(call.user(), call.require("afterSalesOrderId", "售后单不存在"));
            if (RETURN_GOODS.equals(text(sale, "serviceType"))) {
                approveReturn(sale, call.require("returnAddress", "请选择退货地址"));
                call.message = "已同意退货";
            } else {
                approveRefund(sale, AFTER_SALE_WAITING);
                call.message = "退款成功";
            }
            return new JsonPrimitive(true);
        });
        routes.api("api/account/shop/returnAddresses", call -> returnAddresses(call.user(), call.param("shopId")));
        routes.api("api/order/aftersales/receive", call -> {
            approveRefund(storeAfterSale(call.user(), call.require("id", "售后单不存在")), AFTER_SALE_SENT_BACK);
            call.message = "签收成功";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/aftersales/scan", call -> {
            JsonArray items = new JsonArray();
            items.add(scannedReturn(call.user(), call.require("code", "请扫描商品条形码")).getAsJsonArray("items").get(0).deepCopy());
            return items;
        });
        routes.api("api/order/aftersales/returnAtStore", call -> {
            JsonArray done = new JsonArray();
            for (JsonElement item : JsonParser.parseString(call.require("items", "请扫描商品条形码")).getAsJsonArray()) {
                JsonObject sale = scannedReturn(call.user(), text(item.getAsJsonObject(), "barCode"));
                approveRefund(sale, text(sale, "status"));
                done.add(text(sale, "sn"));
            }
            call.message = "退货成功";
            return done;
        });
        routes.api("api/order/aftersales/notReceived", call -> {
            notReceived(storeAfterSale(call.user(), call.require("afterSalesOrderId", "售后单不存在")), call.require("content", "请输入未收到货的说明"));
            call.message = "已提交";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/aftersales/reject", call -> {
            rejectAfterSale(storeAfterSale(call.user(), call.require("afterSalesOrderId", "售后单不存在")), call.require("content", "请输入拒绝原因"));
            call.message = "已拒绝";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/UserOrder/UserOrderStoreExchangeVerify", call -> {
            verifyOrder(storeOrder(call.user(), "id", call.require("userOrderId", "订单不存在")), call.require("userOrderConcreteItemList", "请扫描商品条形码并确定"));
            call.message = "核销成功";
            return new JsonPrimitive(true);
        });
        registerBuyersSide(routes);
        registerCounter(routes);
        routes.service("AgentUser.s", call -> {
            JsonObject distributor = bindDistributor(call.user(), call.require("code", "推广码不存在"), call.param("mode"));
            call.message = text(distributor, "id");
            JsonObject bound = new JsonObject();
            bound.addProperty("uid", text(distributor, "id"));
            bound.addProperty("user_nicename", text(distributor, "user_nicename"));
            return array(bound);
        });
        routes.service("Seller.GetWorkOrderList", call -> array(sellerWorkOrders(call.user(), call.param("status"), call.param("keyword"), call.page())));
        routes.service("Buyer.SendContent", call -> {
            confer(call.user(), call.require("wid", "售后单不存在"), call.require("content", "请填写描述"), call.param("images"));
            call.message = "发送成功";
            return new JsonArray();
        });
        routes.service("Seller.GetWorkOrderInfo", call -> array(sellerWorkOrderInfo(sellerWorkOrder(call.user(), call.require("wid", "售后单不存在")))));
        routes.service("Seller.AgreeReturn", call -> {
            agreeReturn(sellerWorkOrder(call.user(), call.require("wid", "售后单不存在")), call.require("name", "请输入收货人"),
                    call.require("phone", "请输入联系电话"), call.require("address", "请输入退货地址"));
            call.message = "已同意退货";
            return new JsonArray();
        });
        routes.service("Seller.Refuse", call -> {
            refuseRefund(sellerWorkOrder(call.user(), call.require("wid", "售后单不存在")), call.require("reason", "请输入拒绝的原因"));
            call.message = "已拒绝";
            return new JsonArray();
        });
        routes.service("Seller.AgreeRefund", call -> {
            agreeRefund(sellerWorkOrder(call.user(), call.require("wid", "售后单不存在")));
            call.message = "退款成功";
            return new JsonArray();
        });
        routes.service("FactoryOption.R", call -> factories(call.user(), call.param("keyword"), call.page()));
        routes.service("Mall.getSellerAddress", call -> array(sellerAddress(shop(call.user()))));
        routes.service("Mall.setSellerAddress", call -> {
            setSellerAddress(shop(call.user()), call.require("name", "请输入联系人"), call.require("phone", "请输入联系电话"),
                    call.require("area", "请输入所在地区"), call.require("address", "请输入详细地址"));
            call.message = "保存成功";
            return new JsonArray();
        });
        routes.service("ShoppeInfo.S", call -> myCounter(counterOpened(call.user())));
        routes.service("ShoppePackage.L", call -> counterPackages(call.page()));
        routes.service("ShoppeOrder.D", call -> counterPrice(call.param("goodscontent")));
        routes.service("Wrap.CreateShoppeOrders", call -> counterOrder(call.user(), call.param("goodscontent"), call.param("addressid")));
        routes.service("ShopHome.H", call -> merchantHome(merchant(call.user())));
        routes.service("FactoryOption.H", call -> factoryHome(factory(call.user(), call.require("factory_id", "工厂不存在"), call.param("shop_uid"))));
        routes.service("FactoryOption.G", call -> {
            JsonObject factory = factory(call.user(), call.require("factory_id", "工厂不存在"), call.param("shop_uid"));
            List<JsonObject> rows = factoryRows(factory, call.param("state"), call.param("keyword"), call.param("factory_date"));
            return "2".equals(call.param("type")) ? pageOf(bySku(rows), call.page()) : pageOf(byDate(rows), call.page());
        });
        routes.service("FactoryOption.Y", call -> bySku(factoryRows(factory(call.user(), call.require("factory_id", "工厂不存在"), call.param("shop_uid")),
                call.param("state"), call.param("keyword"), call.require("factory_date", "请选择日期"))));
        routes.service("FactoryOption.L", call -> pageOf(factoryGoods(factory(call.user(), call.require("factory_id", "工厂不存在"), ""), call.param("keyword")), call.page()));
        routes.service("FactoryOption.U", call -> pageOf(boxCodes(factoryRows(factory(call.user(), call.require("factory_id", "工厂不存在"), call.param("shop_uid")),
                call.param("state"), "", call.param("factory_date")), call.param("sku_id")), call.page()));
        routes.service("FactoryOption.X", call -> boxInProgress(factory(call.user(), call.require("factory_id", "工厂不存在"), ""), call.require("sku_id", "商品不存在")));
        routes.service("FactoryOption.S", call -> scanIntoBox(factory(call.user(), call.require("factory_id", "工厂不存在"), ""), call.require("sku_id", "商品不存在"),
                call.require("tm_code", "请扫描箱码或商品码")));
        routes.service("FactoryOption.D", call -> {
            JsonObject factory = factory(call.user(), call.require("factory_id", "工厂不存在"), "");
            String tmCode = call.require("tm_code", "该码未扫描");
            list("factory_scans").remove(found(scanned(factory, call.require("sku_id", "商品不存在")).stream()
                    .filter(code -> tmCode.equals(text(code, "tm_code"))).findFirst().orElse(null), "该码未扫描"));
            call.message = "删除成功";
            return new JsonArray();
        });
        routes.service("FactoryOption.F", call -> {
            seal(factory(call.user(), call.require("factory_id", "工厂不存在"), ""), call.require("sku_id", "商品不存在"));
            call.message = "封箱成功";
            return new JsonArray();
        });
        routes.service("MeetingSign.S", call -> meetingSign(meeting(call.user(), "meeting"), call.user(), call.require("code", "请输入秀员号"), call.param("type")));
        routes.service("MeetingInnerSign.S", call -> meetingSign(meeting(call.user(), "training"), call.user(), call.require("code", "请输入秀员号"), call.param("type")));
        routes.service("MeetingSign.L", call -> meetingRecords(meeting(call.user(), "meeting"), "meeting_signs", call.page()));
        routes.service("MeetingInnerSign.L", call -> meetingRecords(meeting(call.user(), "training"), "meeting_signs", call.page()));
        routes.service("Meeting.u", call -> signInfo(meeting(call.user(), "meeting"), call.require("code", "请输入礼品码")));
        routes.service("MeetingCancel.S", call -> giftWriteOff(meeting(call.user(), "meeting"), call.user(), call.require("code", "请输入礼品码"), call.param("meeting_id")));
        routes.service("MeetingCancel.l", call -> meetingRecords(meeting(call.user(), "meeting"), "meeting_gifts", call.page()));
        routes.service("Mall.sellerSendOrder", call -> {
            send(call.user(), call.require("orderid", "订单不存在"), call.param("express_id"), call.param("express_number"), call.param("remark"));
            call.message = "发货成功";
            return new JsonArray();
        });
    }

    // ---- the privileges (the privilege list, the privileges' web pages) ----

    /**
     * "Userids.Lists": the privileges (PrivilegeList), in their order, or the one of an id_type; each
     * is_ok when the user holds it (the profile field its record names, held_by, is "1"), with the
     * button of a privilege held or not (id_btn_held, id_btn).
     */
    JsonArray privileges(JsonObject user, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("privileges")) {
            JsonObject privilege = element.getAsJsonObject();
            if (type != null && !type.isEmpty() && !type.equals(text(privilege, "id_type"))) {
                continue;
            }
            boolean held = "1".equals(text(user, text(privilege, "held_by")));
            JsonObject row = privilege.deepCopy();
            row.remove("held_by");
            row.remove("id_btn_held");
            row.addProperty("is_ok", held);
            row.addProperty("id_btn", held ? text(privilege, "id_btn_held") : text(privilege, "id_btn"));
            row.addProperty("status", "1");
            list.add(row);
        }
        return list;
    }

    // ---- shop application ----

    /** "Shop.ShopApply": the posted form kept as the user's application, under review from now. */
    void apply(JsonObject user, Map<String, String> params) throws Refused {
        String uid = text(user, "id");
        if (APPROVED.equals(text(user, "is_shop"))) {
            throw new Refused(Refused.MISSING_INPUT, "您已开通店铺");
        }
        JsonObject application = application(uid);
        if (application == null) {
            application = new JsonObject();
            records.getAsJsonArray("applications").add(application);
        } else if (REVIEWING.equals(text(application, "apply_status"))) {
            throw new Refused(Refused.MISSING_INPUT, "申请正在审核中");
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!"uid".equals(param.getKey()) && !"token".equals(param.getKey())) {
                application.addProperty(param.getKey(), param.getValue().trim());
            }
        }
        application.addProperty("uid", uid);
        application.addProperty("apply_status", REVIEWING);
        application.addProperty("apply_reason", "");
        application.addProperty("apply_time", Store.now());
    }

    /** The user's application, reviewed once its review time has come; null when there is none. */
    JsonObject application(String uid) {
        for (JsonElement element : records.getAsJsonArray("applications")) {
            JsonObject application = element.getAsJsonObject();
            if (uid.equals(text(application, "uid"))) {
                review(application);
                return application;
            }
        }
        return null;
    }

    /** Approves an application naming every required item (its user then has a shop), or refuses it naming what is missing. */
    void review(JsonObject application) {
        if (!REVIEWING.equals(text(application, "apply_status"))
                || Store.now() - application.get("apply_time").getAsLong() < records.get("review_seconds").getAsLong()) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("apply_required")) {
            JsonObject required = element.getAsJsonObject();
            if (text(application, text(required, "field")).isEmpty()) {
                missing.add(text(required, "title"));
            }
        }
        if (!missing.isEmpty()) {
            application.addProperty("apply_status", REFUSED);
            application.addProperty("apply_reason", "请补充：" + String.join("、", missing));
            return;
        }
        application.addProperty("apply_status", APPROVED);
        String uid = text(application, "uid");
        JsonObject user = store.accounts.byId(uid);
        user.addProperty("is_shop", APPROVED);
        JsonObject shop = new JsonObject();
        shop.addProperty("uid", uid);
        shop.addProperty("avatar", text(user, "avatar"));
        shop.addProperty("user_nicename", text(user, "user_nicename"));
        shop.addProperty("shop_logo", text(application, "shop_logo").isEmpty() ? text(user, "avatar") : text(application, "shop_logo"));
        shop.addProperty("name", text(application, "name"));
        shop.addProperty("shop_address", text(application, "province") + text(application, "city") + text(application, "area") + text(application, "address"));
        shop.addProperty("address", text(application, "address"));
        shop.addProperty("phone", text(application, "phone"));
        shop.addProperty("other", text(application, "other"));
        shop.addProperty("lng", text(application, "lng"));
        shop.addProperty("lat", text(application, "lat"));
        shop.addProperty("is_business", "1");
        shop.addProperty("business_opening_hours", text(application, "business_opening_hours"));
        shop.addProperty("business_closing_hours", text(application, "business_closing_hours"));
        shop.addProperty("deliver_type", text(application, "deliver_type").isEmpty() ? text(records, "deliver_type") : text(application, "deliver_type"));
        records.getAsJsonArray("shops").add(shop);
        publishShop(shop);
    }

    /** "Mall.getBuyerHome": the application's state, the deliver way and the buyer's order counts. */
    JsonObject buyerHome(JsonObject user) {
        String uid = text(user, "id");
        JsonObject application = application(uid);
        JsonObject home = new JsonObject();
        home.addProperty("apply_status", application == null ? NOT_APPLIED : text(application, "apply_status"));
        home.addProperty("apply_reason", application == null ? "" : text(application, "apply_reason"));
        home.addProperty("deliver_type", text(records, "deliver_type"));
        home.addProperty("deliver_type_name", text(records, "deliver_type_name"));
        home.addProperty("wait_payment", String.valueOf(orders("uid", uid, MallArea.WAIT_PAY)));
        home.addProperty("wait_shipment", String.valueOf(orders("uid", uid, MallArea.WAIT_SHIP)));
        home.addProperty("wait_receive", String.valueOf(orders("uid", uid, MallArea.WAIT_RECEIVE)));
        home.addProperty("wait_evaluate", String.valueOf(orders("uid", uid, MallArea.WAIT_EVALUATE)));
        home.addProperty("refund", "0");
        return home;
    }

    /** "Mall.getShopApplyInfo": the last application as posted, its classes as goods_classid [{gc_id}]. */
    JsonObject applyInfo(String uid) throws Refused {
        JsonObject application = application(uid);
        if (application == null) {
            throw new Refused(Refused.MISSING_INPUT, "暂无开店申请");
        }
        JsonObject info = application.deepCopy();
        JsonArray classes = new JsonArray();
        for (String id : text(application, "classid").split(",")) {
            if (!id.trim().isEmpty()) {
                JsonObject gc = new JsonObject();
                gc.addProperty("gc_id", id.trim());
                classes.add(gc);
            }
        }
        info.addProperty("goods_classid", classes.toString());
        return info;
    }

    // ---- seller home ----

    /** The seller's shop; refused to a user with none. */
    JsonObject shop(JsonObject user) throws Refused {
        String uid = text(user, "id");
        application(uid);
        for (JsonElement element : records.getAsJsonArray("shops")) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Refused(Refused.MISSING_INPUT, "您还未开通店铺");
    }

    /**
     * "Seller.getHome": StoreInfoBean of the seller's shop, its order counts from the mall's orders
     * (those under after-sale and to settle as the seller's order tabs list them).
     */
    JsonObject sellerHome(JsonObject user) throws Refused {
        JsonObject shop = shop(user);
        String uid = text(shop, "uid");
        JsonObject home = new JsonObject();
        home.add("shop_info", shop.deepCopy());
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("wait_payment", String.valueOf(orders("shop", uid, MallArea.WAIT_PAY)));
        orderInfo.addProperty("wait_shipment", String.valueOf(orders("shop", uid, MallArea.WAIT_SHIP)));
        orderInfo.addProperty("wait_sure", String.valueOf(orders("shop", uid, MallArea.WAIT_RECEIVE)));
        orderInfo.addProperty("wait_cmts", String.valueOf(orders("shop", uid, MallArea.WAIT_EVALUATE)));
        for (String tab : new String[]{"wait_refund", "settlement", "wait_settlement"}) {
            orderInfo.addProperty(tab, String.valueOf(tabOrders(uid, tab, "", "").size()));
        }
        home.add("order_info", orderInfo);
        home.add("content", records.getAsJsonArray("seller_functions").deepCopy());
        home.add("shop_top_arr", new JsonArray());
        return home;
    }

    // ---- the seller's goods ----

    /**
     * "Mall.setGoods": a new goods of the seller's shop, or (goodsid) the seller's goods edited:
     * its classes, title, pictures, postage, brand (brandid), specs (attribute: [{spec_name, price,
     * spec_num}]) and class attributes (label, as ClassAttributeActivity returns them);
     * pub_type 1 puts it on the shelf, 3 keeps it in the warehouse (off the shelf). Returns its id.
     */
    String saveGoods(JsonObject user, Map<String, String> params) throws Refused {
        String shopUid = text(shop(user), "uid");
        String goodsId = param(params, "goodsid");
        JsonObject goods = null;
        if (!goodsId.isEmpty()) {
            goods = ownGoods(shopUid, goodsId);
        }
        if (param(params, "name").isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请填写商品标题");
        }
        if (param(params, "thumbs").isEmpty() && (goods == null || text(goods, "thumbs").isEmpty())) {
            throw new Refused(Refused.MISSING_INPUT, "请上传商品图片");
        }
        JsonArray specs = new JsonArray();
        try {
            for (JsonElement element : JsonParser.parseString(param(params, "attribute")).getAsJsonArray()) {
                JsonObject given = element.getAsJsonObject();
                if (text(given, "spec_name").isEmpty() || text(given, "price").isEmpty() || text(given, "spec_num").isEmpty()) {
                    throw new Refused(Refused.MISSING_INPUT, "请填写" + text(given, "spec_name") + "零售价和库存量");
                }
                JsonObject spec = new JsonObject();
                spec.addProperty("spec_id", String.valueOf(specs.size() + 1));
                spec.addProperty("spec_name", text(given, "spec_name"));
                spec.addProperty("price", MallArea.money(new BigDecimal(text(given, "price"))));
                spec.addProperty("spec_num", String.valueOf(Integer.parseInt(text(given, "spec_num"))));
                spec.addProperty("thumb", picture(text(given, "thumb")));
                specs.add(spec);
            }
        } catch (RuntimeException e) {
            specs = new JsonArray();
        }
        if (specs.size() == 0) {
            throw new Refused(Refused.MISSING_INPUT, "请填写商品规格");
        }
        if (goods == null) {
            goods = new JsonObject();
            goods.addProperty("id", store.newId());
            goods.addProperty("shop_uid", shopUid);
            records.getAsJsonArray("goods").add(goods);
        }
        for (String field : new String[]{"classid1", "classid2", "classid3", "name", "content", "postage", "deliver_time", "label", "brandid"}) {
            goods.addProperty(field, param(params, field));
        }
        for (String field : new String[]{"thumbs", "pictures"}) {
            if (!param(params, field).isEmpty()) {
                List<String> pictures = new ArrayList<>();
                for (String key : param(params, field).split(",")) {
                    pictures.add(picture(key.trim()));
                }
                goods.addProperty(field, String.join(",", pictures));
            }
        }
        goods.addProperty("pub_type", param(params, "pub_type").isEmpty() ? "1" : param(params, "pub_type"));
        goods.add("specs", specs);
        publish(goods);
        return text(goods, "id");
    }

    /**
     * "Goods.GetGoodsClass": GoodsclssBean list of the sales attributes of a third-level class
     * (those naming it, and those of every class), each with its values and the seller's own.
     */
    JsonArray saleAttributes(String uid, String classId) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("sale_attributes")) {
            JsonObject attribute = element.getAsJsonObject();
            JsonArray classIds = attribute.getAsJsonArray("classids");
            if (!classIds.isEmpty() && !classIds.contains(new com.google.gson.JsonPrimitive(classId))) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("id", text(attribute, "id"));
            bean.addProperty("attr_name", text(attribute, "attr_name"));
            JsonArray values = new JsonArray();
            for (JsonElement value : attribute.getAsJsonArray("val")) {
                values.add(value(text(attribute, "id"), text(value.getAsJsonObject(), "id"), text(value.getAsJsonObject(), "attr_value")));
            }
            for (JsonElement custom : records.getAsJsonArray("custom_values")) {
                JsonObject value = custom.getAsJsonObject();
                if (uid.equals(text(value, "uid")) && text(attribute, "id").equals(text(value, "attr_id"))) {
                    values.add(value(text(attribute, "id"), text(value, "id"), text(value, "attr_value")));
                }
            }
            bean.add("val", values);
            list.add(bean);
        }
        return list;
    }

    /**
     * "Goods.getUserRecommendGoods": UserRecommendGoodsBean, the goods recommended to the user (the
     * pay result's 为你推荐): the mall's goods on the shelf as the home lists them (the start-login
     * area's goods, where a shop's goods on the shelf are put), num a page, their picture as thumb.
     */
    JsonObject recommendedGoods(int page, int num) {
        List<JsonObject> shelf = new ArrayList<>();
        store.records("start-login").getAsJsonArray("goods").forEach(goods -> shelf.add(goods.getAsJsonObject()));
        JsonArray list = new JsonArray();
        for (JsonObject goods : page(shelf, page, num)) {
            JsonObject bean = goods.deepCopy();
            bean.remove("places");
            bean.addProperty("thumb", text(goods, "image"));
            list.add(bean);
        }
        JsonObject recommended = new JsonObject();
        recommended.add("goods", list);
        return recommended;
    }

    /** "Goods.GetGoodsBrand": ClassAttributeBean.SelectBean list of the brands of a third-level class (goods_brands naming it). */
    JsonArray brands(String classId) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("goods_brands")) {
            if (element.getAsJsonObject().getAsJsonArray("classids").contains(new com.google.gson.JsonPrimitive(classId))) {
                JsonObject brand = new JsonObject();
                brand.addProperty("id", text(element.getAsJsonObject(), "id"));
                brand.addProperty("pp_name", text(element.getAsJsonObject(), "pp_name"));
                list.add(brand);
            }
        }
        return list;
    }

    /** "Goods.GetGoodsAttribute": ClassAttributeBean list of a third-level class's own attributes (goods_attributes naming it), none filled in yet. */
    JsonArray classAttributes(String classId) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("goods_attributes")) {
            if (element.getAsJsonObject().getAsJsonArray("classids").contains(new JsonPrimitive(classId))) {
                JsonObject attribute = element.getAsJsonObject().deepCopy();
                attribute.remove("classids");
                attribute.addProperty("text", "");
                list.add(attribute);
            }
        }
        return list;
    }

    private static JsonObject value(String attributeId, String id, String name) {
        JsonObject value = new JsonObject();
        value.addProperty("id", id);
        value.addProperty("attr_id", attributeId);
        value.addProperty("attr_val_id", id);
        value.addProperty("attr_value", name);
        return value;
    }

    /** "Goods.AddGoodsAttribute": the seller's own value of a sales attribute, kept; its id. */
    JsonObject addAttributeValue(JsonObject user, String content, String attributeId, String classId) throws Refused {
        shop(user);
        found(byField(records.getAsJsonArray("sale_attributes"), "id", attributeId), "属性不存在");
        JsonObject value = new JsonObject();
        value.addProperty("id", store.newId());
        value.addProperty("uid", text(user, "id"));
        value.addProperty("attr_id", attributeId);
        value.addProperty("classid", classId);
        value.addProperty("attr_value", content);
        records.getAsJsonArray("custom_values").add(value);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", text(value, "id"));
        return answer;
    }

    /**
     * "Goods.SetSpecs": the SetSpecsBean list of the chosen values (is_choose) of every attribute
     * combined, one spec a combination, its name the values joined, price and stock to fill.
     */
    JsonArray specs(String chosen) throws Refused {
        List<String> names = new ArrayList<>();
        names.add("");
        try {
            for (JsonElement element : JsonParser.parseString(chosen).getAsJsonArray()) {
                JsonObject attribute = element.getAsJsonObject();
                List<String> values = new ArrayList<>();
                for (JsonElement value : attribute.getAsJsonArray("val")) {
                    JsonObject v = value.getAsJsonObject();
                    if (v.has("is_choose") && v.get("is_choose").getAsBoolean() && !(v.has("is_a") && v.get("is_a").getAsBoolean())) {
                        values.add(text(v, "attr_value"));
                    }
                }
                if (values.isEmpty()) {
                    throw new Refused(Refused.MISSING_INPUT, "请选择" + text(attribute, "attr_name"));
                }
                List<String> combined = new ArrayList<>();
                for (String name : names) {
                    for (String value : values) {
                        combined.add(name.isEmpty() ? value : name + " " + value);
                    }
                }
                names = combined;
            }
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new Refused(Refused.MISSING_INPUT, "请选择销售属性");
        }
        JsonArray specs = new JsonArray();
        for (String name : names) {
            if (name.isEmpty()) {
                continue;
            }
            JsonObject spec = new JsonObject();
            spec.addProperty("spec_id", String.valueOf(specs.size() + 1));
            spec.addProperty("spec_name", name);
            spec.addProperty("thumb", "");
            spec.addProperty("price", "");
            spec.addProperty("spec_num", "");
            spec.addProperty("r_code", "");
            specs.add(spec);
        }
        if (specs.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请选择销售属性");
        }
        return specs;
    }

    /**
     * "Mall.getShopGoodsList": GoodsManageBean list of a shop's goods: all of them to the shop's
     * seller (status 1 on the shelf, 0 off it), those on the shelf to others, then the mall's own
     * goods of the shop (the mall area's goods details of no seller's goods, on sale while its lists
     * hold them), as Mall.getShopInfoDetail counts them; of the first-level class (classid) and
     * third-level class (three_classid) when given, newest first or by the shop home's sort (type 3
     * most sold first, 5 price low to high, 4 high to low); hits and agent_num as the mall counts them.
     */
    JsonArray shopGoods(String uid, String shopUid, String classId, String threeClassId, String keyword, int type, int page) {
        MallArea mall = new MallArea();
        mall.store = store;
        mall.records = store.records("mall");
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("goods");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject goods = all.get(i).getAsJsonObject();
            if (shopUid.equals(text(goods, "shop_uid")) && (uid.equals(shopUid) || onShelf(goods))
                    && (keyword.isEmpty() || text(goods, "name").contains(keyword))
                    && (classId.isEmpty() || classId.equals(text(goods, "classid1")))
                    && (threeClassId.isEmpty() || threeClassId.equals(text(goods, "classid3")))) {
                rows.add(shopRow(mall, goods, text(goods, "thumbs").split(",")[0], minPrice(goods), onShelf(goods)));
            }
        }
        for (JsonElement element : mall.records.getAsJsonArray("goods_details")) {
            JsonObject detail = element.getAsJsonObject();
            if (!shopUid.equals(text(detail, "shop_uid"))) {
                continue;
            }
            JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", text(detail, "goods_id"));
            if (goods != null && byField(all, "id", text(goods, "id")) == null
                    && (keyword.isEmpty() || text(goods, "name").contains(keyword))
                    && (classId.isEmpty() || mall.classPath(text(goods, "id")).indexOf(classId) == 0)
                    && (threeClassId.isEmpty() || threeClassId.equals(text(detail, "classid")))) {
                rows.add(shopRow(mall, goods, text(goods, "image"), MallArea.minPrice(detail), true));
            }
        }
        if (type == 3) {
            rows.sort((a, b) -> mall.sold(text(b, "id")) - mall.sold(text(a, "id")));
        } else if (type == 4 || type == 5) {
            rows.sort((a, b) -> new BigDecimal(text(a, "price")).compareTo(new BigDecimal(text(b, "price"))) * (type == 5 ? 1 : -1));
        }
        JsonArray list = new JsonArray();
        page(rows, page, MallArea.PAGE_SIZE).forEach(list::add);
        return list;
    }

    /** A GoodsManageBean row of Mall.getShopGoodsList: the goods at its lowest price, its looks, recommenders and stock. */
    private JsonObject shopRow(MallArea mall, JsonObject goods, String thumb, String price, boolean onShelf) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", text(goods, "id"));
        bean.addProperty("name", text(goods, "name"));
        bean.addProperty("thumb", thumb);
        bean.addProperty("price", price);
        bean.addProperty("agent_price", "");
        bean.addProperty("hits", String.valueOf(mall.hits(text(goods, "id"))));
        bean.addProperty("agent_num", String.valueOf(mall.agents(text(goods, "id"))));
        bean.addProperty("status", onShelf ? 1 : 0);
        bean.addProperty("type", 0);
        bean.addProperty("sale_format", (onShelf ? "出售中" : "仓库中") + "  库存" + stock(goods));
        return bean;
    }

    private JsonObject ownGoods(String shopUid, String goodsId) throws Refused {
        return found(byField(records.getAsJsonArray("goods"), "id", goodsId), "shop_uid", shopUid, "商品不存在");
    }

    private static boolean onShelf(JsonObject goods) {
        return "1".equals(text(goods, "pub_type"));
    }

    private static String minPrice(JsonObject goods) {
        BigDecimal min = null;
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            BigDecimal price = new BigDecimal(text(spec.getAsJsonObject(), "price"));
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return MallArea.money(min == null ? BigDecimal.ZERO : min);
    }

    /** The goods' stock: what the mall's SKUs have left once published, else what the specs give. */
    private int stock(JsonObject goods) {
        JsonObject detail = byField(store.records("mall").getAsJsonArray("goods_details"), "goods_id", text(goods, "id"));
        int stock = 0;
        for (JsonElement element : detail != null ? detail.getAsJsonArray("skus") : goods.getAsJsonArray("specs")) {
            stock += Integer.parseInt(text(element.getAsJsonObject(), detail != null ? "nums" : "spec_num"));
        }
        return stock;
    }

    /**
     * Puts the goods where the buyer's lists and details read goods: its detail with one spec
     * group, a SKU a spec and what the editor reads back (the class attributes, attribute_info; its
     * classes, their ids and names; its brand, pinpai_id and pp_name; its specs, sale_info, and the
     * sales attributes they were made of, specs_info) (the mall area's goods_details) and, while it
     * is on the shelf, the
     * goods record of the mall's lists (the start-login area's goods, the mall home's place 20);
     * off the shelf it leaves those lists (orders already made keep their detail).
     */
    void publish(JsonObject goods) {
        String id = text(goods, "id");
        JsonArray details = store.records("mall").getAsJsonArray("goods_details");
        JsonObject detail = byField(details, "goods_id", id);
        if (detail == null) {
            detail = new JsonObject();
            details.add(detail);
        }
        detail.addProperty("goods_id", id);
        detail.addProperty("shop_uid", text(goods, "shop_uid"));
        detail.addProperty("classid", text(goods, "classid3"));
        detail.addProperty("postage", text(goods, "postage").isEmpty() ? "0" : text(goods, "postage"));
        detail.addProperty("content", text(goods, "content"));
        JsonArray pictures = new JsonArray();
        for (String picture : (text(goods, "pictures").isEmpty() ? text(goods, "thumbs") : text(goods, "pictures")).split(",")) {
            pictures.add(picture);
        }
        detail.add("pictures", pictures);
        detail.addProperty("delivery_time", text(goods, "deliver_time"));
        detail.addProperty("attribute_info", text(goods, "label"));
        JsonObject one = byField(store.records("mall").getAsJsonArray("classes"), "classid", text(goods, "classid1"));
        JsonObject two = one == null ? null : byField(one.getAsJsonArray("list"), "classid", text(goods, "classid2"));
        JsonObject three = two == null ? null : byField(two.getAsJsonArray("list"), "classid", text(goods, "classid3"));
        detail.addProperty("one_classid", text(goods, "classid1"));
        detail.addProperty("two_classid", text(goods, "classid2"));
        detail.addProperty("three_classid", text(goods, "classid3"));
        detail.addProperty("one_class_name", text(one, "name"));
        detail.addProperty("two_class_name", text(two, "name"));
        detail.addProperty("three_class_name", text(three, "name"));
        detail.addProperty("pinpai_id", text(goods, "brandid"));
        detail.addProperty("pp_name", text(byField(records.getAsJsonArray("goods_brands"), "id", text(goods, "brandid")), "pp_name"));
        detail.addProperty("sale_info", goods.getAsJsonArray("specs").toString());
        detail.addProperty("specs_info", chosenAttributes(goods));
        detail.addProperty("xfyl_money", "0");
        JsonArray values = new JsonArray();
        JsonArray skus = new JsonArray();
        for (JsonElement element : goods.getAsJsonArray("specs")) {
            JsonObject spec = element.getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("id", id + "_" + text(spec, "spec_id"));
            value.addProperty("attr_value", text(spec, "spec_name"));
            values.add(value);
            JsonObject sku = new JsonObject();
            sku.addProperty("skuid", id + text(spec, "spec_id"));
            JsonArray chosen = new JsonArray();
            chosen.add(id + "_" + text(spec, "spec_id"));
            sku.add("values", chosen);
            sku.addProperty("spec_name", text(spec, "spec_name"));
            sku.addProperty("price", text(spec, "price"));
            sku.addProperty("nums", Integer.parseInt(text(spec, "spec_num")));
            skus.add(sku);
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", id + "_0");
        group.addProperty("attr_name", "规格");
        group.add("val", values);
        JsonArray specs = new JsonArray();
        specs.add(group);
        detail.add("specs", specs);
        detail.add("skus", skus);

        JsonArray listed = store.records("start-login").getAsJsonArray("goods");
        JsonObject record = byField(listed, "id", id);
        if (!onShelf(goods)) {
            if (record != null) {
                listed.remove(record);
            }
            return;
        }
        if (record == null) {
            record = new JsonObject();
            listed.add(record);
        }
        record.addProperty("id", id);
        record.addProperty("goods_id", id);
        record.addProperty("name", text(goods, "name"));
        record.addProperty("image", text(goods, "thumbs").split(",")[0]);
        record.addProperty("price", minPrice(goods));
        record.addProperty("discounts_price", minPrice(goods));
        record.addProperty("discounts_desc", "");
        record.addProperty("vip", "0");
        record.add("label_row", new JsonArray());
        record.add("event_label", new JsonArray());
        record.addProperty("path", "xiuyuanlive://goods/goodsDetail?goodsId=" + id);
        record.addProperty("sale_format", "");
        record.addProperty("is_guanggao", "0");
        record.addProperty("video_url", "");
        record.addProperty("package_id", "");
        JsonArray places = new JsonArray();
        places.add("20");
        record.add("places", places);
    }

    /**
     * The sales attributes the goods' specs were made of (GoodsclssBean list, as Goods.GetGoodsClass
     * lists the class's): a value is chosen (is_choose) when a spec's name holds it, as Goods.SetSpecs
     * names a spec by its values, space apart; "" when no spec is made of them.
     */
    private String chosenAttributes(JsonObject goods) {
        List<String> named = new ArrayList<>();
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            named.addAll(List.of(text(spec.getAsJsonObject(), "spec_name").split(" ")));
        }
        JsonArray chosen = new JsonArray();
        for (JsonElement attribute : saleAttributes(text(goods, "shop_uid"), text(goods, "classid3"))) {
            boolean any = false;
            for (JsonElement value : attribute.getAsJsonObject().getAsJsonArray("val")) {
                boolean isChosen = named.contains(text(value.getAsJsonObject(), "attr_value"));
                value.getAsJsonObject().addProperty("is_choose", isChosen);
                any |= isChosen;
            }
            if (any) {
                chosen.add(attribute);
            }
        }
        return chosen.isEmpty() ? "" : chosen.toString();
    }

    /** Puts the shop among the mall area's shops (the buyer's cart, orders and goods details name it). */
    void publishShop(JsonObject shop) {
        JsonArray shops = store.records("mall").getAsJsonArray("shops");
        if (byField(shops, "uid", text(shop, "uid")) != null) {
            return;
        }
        JsonObject mallShop = new JsonObject();
        mallShop.addProperty("uid", text(shop, "uid"));
        mallShop.addProperty("name", text(shop, "name"));
        mallShop.addProperty("avatar", text(shop, "shop_logo"));
        for (String field : new String[]{"shop_address", "lng", "lat", "business_opening_hours", "business_closing_hours", "deliver_type"}) {
            mallShop.addProperty(field, text(shop, field));
        }
        mallShop.addProperty("service_phone", text(shop, "phone"));
        for (String score : new String[]{"quality", "service", "logistics"}) {
            mallShop.addProperty(score, "5.0");
        }
        shops.add(mallShop);
    }

    /** A picture's address: an uploaded file's key (stubs/qiniu puts it here) is served at static/KEY. */
    private static String picture(String key) {
        return key.isEmpty() || key.contains("://") || key.startsWith("{base}") ? key : "{base}static/" + key;
    }

    private static String param(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    // ---- the seller's orders (the mall area's orders of the seller's shop) ----

    /**
     * "SellerOrderList.L": UserOrderBean list of a tab of the seller's orders (wait_payment,
     * wait_shipment, wait_receive, wait_settlement, closed, refund, all), newest first.
     */
    JsonArray sellerOrders(JsonObject user, String type, String keyword, String orderId, int page) throws Refused {
        JsonArray list = new JsonArray();
        for (JsonObject order : page(tabOrders(text(shop(user), "uid"), type, keyword, orderId), page, MallArea.PAGE_SIZE)) {
            list.add(orderBean(order));
        }
        return list;
    }

    /** The shop's orders in a tab of the seller's orders, of the order id and with the keyword ("" any), newest first. */
    private List<JsonObject> tabOrders(String uid, String type, String keyword, String orderId) {
        List<JsonObject> matching = new ArrayList<>();
        JsonArray orders = store.records("mall").getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (uid.equals(text(order.getAsJsonObject("shop_info"), "uid")) && inTab(order, type)
                    && (orderId.isEmpty() || orderId.equals(text(order, "id")))
                    && (keyword.isEmpty() || order.toString().contains(keyword))) {
                matching.add(order);
            }
        }
        return matching;
    }

    private static boolean inTab(JsonObject order, String type) {
        String status = text(order, "status");
        switch (type) {
            case "wait_payment": return MallArea.WAIT_PAY.equals(status);
            case "wait_shipment": return MallArea.WAIT_SHIP.equals(status);
            case "wait_receive": return MallArea.WAIT_RECEIVE.equals(status);
            case "wait_settlement": return MallArea.WAIT_EVALUATE.equals(status);
            case "closed": return MallArea.CANCELLED.equals(status);
            case "refund": case "wait_refund": return "1".equals(text(order, "order_is_after"));
            case "settlement": return false;
            default: return true;
        }
    }

    /** An order as UserOrderBean: its status name and goods title. */
    private static JsonObject orderBean(JsonObject order) {
        JsonObject bean = order.deepCopy();
        bean.addProperty("status_name", MallArea.statusName(order));
        int count = 0;
        for (JsonElement line : order.getAsJsonArray("order_goods")) {
            count += Integer.parseInt(text(line.getAsJsonObject(), "nums"));
        }
        bean.addProperty("total_nums", String.valueOf(count));
        bean.addProperty("goods_title", text(order.getAsJsonArray("order_goods").get(0).getAsJsonObject(), "goods_name")
                + "...等" + count + "件商品");
        return bean;
    }

    /** The seller's order (of the seller's shop); refused for another shop's. */
    JsonObject sellerOrder(JsonObject user, String orderId) throws Refused {
        String uid = text(shop(user), "uid");
        for (JsonElement element : store.records("mall").getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (orderId.equals(text(order, "id")) && uid.equals(text(order.getAsJsonObject("shop_info"), "uid"))) {
                return order;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "订单不存在");
    }

    /**
     * "SellerOrderDetail.L": UserOrderDetailBean of the seller's order (or of a store service order
     * the user wrote off as its technician, FangOrder.S), with its goods totals and what it waits for.
     */
    JsonObject sellerOrderDetail(JsonObject user, String orderId) throws Refused {
        JsonObject writtenOff = byField(store.records("bear-study-ai-domain").getAsJsonArray("fang_writeoffs"), "orderid", orderId);
        JsonObject order = writtenOff != null && text(user, "id").equals(text(writtenOff, "fang_jishi_uid"))
                ? found(byField(store.records("mall").getAsJsonArray("orders"), "id", orderId), "订单不存在") : sellerOrder(user, orderId);
        JsonObject detail = orderBean(order);
        BigDecimal goodsTotal = BigDecimal.ZERO;
        for (JsonElement element : detail.getAsJsonArray("order_goods")) {
            JsonObject line = element.getAsJsonObject();
            goodsTotal = goodsTotal.add(new BigDecimal(text(line, "price")).multiply(new BigDecimal(text(line, "nums"))));
            line.addProperty("sale_status", text(line, "wid").isEmpty() ? "0" : "1");
        }
        detail.addProperty("total_price", MallArea.money(goodsTotal));
        detail.addProperty("type_name", "balance".equals(text(order, "paytype")) ? "余额支付" : "");
        if (!text(order, "paytime").isEmpty()) {
            detail.addProperty("paytime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(text(order, "paytime")) * 1000)));
        }
        String desc;
        switch (text(order, "status")) {
            case MallArea.WAIT_PAY: desc = "等待买家付款"; break;
            case MallArea.WAIT_SHIP: desc = "买家已付款，请尽快发货"; break;
            case MallArea.WAIT_RECEIVE: desc = "已发货，等待买家收货"; break;
            case MallArea.WAIT_EVALUATE: desc = "买家已收货"; break;
            default: desc = "订单已关闭";
        }
        detail.addProperty("status_desc", desc);
        return detail;
    }

    /**
     * "Mall.sellerSendOrder": the seller ships a paid order by hand with an express company and
     * its waybill number; the order then waits to be received (the buyer's to-receive tab), and the
     * buyer has an order notice of it.
     */
    void send(JsonObject user, String orderId, String expressId, String expressNumber, String remark) throws Refused {
        JsonObject order = sellerOrder(user, orderId);
        if (!MallArea.WAIT_SHIP.equals(text(order, "status")) || "1".equals(text(order, "order_is_after"))) {
            throw new Refused(MallArea.REFUSED, "订单状态已改变，请刷新");
        }
        JsonObject company = null;
        for (JsonElement element : records.getAsJsonArray("express_companies")) {
            if (expressId.equals(text(element.getAsJsonObject(), "id"))) {
                company = element.getAsJsonObject();
            }
        }
        if (company == null) {
            throw new Refused(Refused.MISSING_INPUT, "请选择物流公司");
        }
        if (expressNumber.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请填写物流单号");
        }
        JsonObject express = new JsonObject();
        express.addProperty("id", expressNumber);
        express.addProperty("express_thumb", text(company, "thumb"));
        express.addProperty("state_name", "已发货");
        express.addProperty("desc", text(company, "name") + " " + expressNumber);
        order.add("express_info", express);
        order.addProperty("express_id", expressId);
        order.addProperty("express_name", text(company, "name"));
        order.addProperty("express_number", expressNumber);
        order.addProperty("order_remark", remark);
        order.addProperty("shipment_time", String.valueOf(Store.now()));
        order.addProperty("status", MallArea.WAIT_RECEIVE);
        MallArea mall = new MallArea();
        mall.store = store;
        mall.records = store.records("mall");
        mall.notice(text(order, "uid"), order, 0, "订单" + text(order, "orderno") + "已发货（" + text(company, "name") + " "
                + expressNumber + "），请注意查收");
    }

    /**
     * "Public.SelectApi": the express company whose waybill numbers start as the number does, as
     * ChooseLogisticsBean (the waybill dialogs read it as info[0], the after-sales screens, which
     * send the number as logisticCode, as the info itself).
     */
    JsonObject expressOf(String number) throws Refused {
        for (JsonElement element : records.getAsJsonArray("express_companies")) {
            JsonObject company = element.getAsJsonObject();
            if (number.toUpperCase().startsWith(text(company, "number_prefix"))) {
                JsonObject express = new JsonObject();
                express.addProperty("id", text(company, "id"));
                express.addProperty("express_name", text(company, "name"));
                express.addProperty("express_code", text(company, "code"));
                express.addProperty("express_thumb", text(company, "thumb"));
                return express;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "未识别到快递公司");
    }

    /**
     * "OrderScan.S": MerchantScanCodeToShipBean of a goods code scanned for the seller's order, a
     * piece's bar code or its box's code (all its pieces), with the order's goods and spec; refused
     * when the code is unknown, a piece is sold or is no goods of the order.
     */
    JsonObject scannedGoods(JsonObject order, String code) throws Refused {
        String shopId = text(order.getAsJsonObject("shop_info"), "uid");
        List<JsonObject> pieces = piecesOfCode(order, shopId, code, SellerFactoryArea::goodsLine, "商品码已出库");
        JsonObject first = pieces.get(0);
        JsonObject line = goodsLine(order, first);
        JsonObject bean = new JsonObject();
        bean.addProperty("productId", text(first, "productId"));
        bean.addProperty("productSKUId", text(first, "productSkuId"));
        bean.addProperty("productName", text(line, "goods_name"));
        bean.addProperty("specName", text(line, "spec_name"));
        bean.addProperty("specImg", text(line, "image"));
        bean.addProperty("priceSale", text(line, "price"));
        bean.addProperty("shopId", shopId);
        bean.addProperty("containerCode", text(first, "containerCode"));
        bean.addProperty("code", code);
        bean.add("concreteSkus", new JsonArray());
        for (JsonObject piece : pieces) {
            JsonObject sku = new JsonObject();
            for (String field : new String[] {"productId", "productSkuId", "barCode", "containerCode", "qrCode"}) {
                sku.addProperty(field, text(piece, field));
            }
            sku.addProperty("shopId", shopId);
            bean.getAsJsonArray("concreteSkus").add(sku);
        }
        return bean;
    }

    /** The order's goods line of the piece's goods and spec, or null. */
    private static JsonObject goodsLine(JsonObject order, JsonObject piece) {
        for (JsonElement element : order.getAsJsonArray("order_goods")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "goods_id").equals(text(piece, "productId")) && text(line, "spec_id").equals(text(piece, "productSkuId"))) {
                return line;
            }
        }
        return null;
    }

    /**
     * "OrderScan.C": the seller's order shipped by the codes of its pieces (code_base, the JSON list
     * the app posts, a bar code each), as many of each goods as ordered, each once: the pieces are
     * sold to the order, which then waits to be received (the buyer has a notice of it).
     */
    void shipByCodes(JsonObject order, String given) throws Refused {
        if (!MallArea.WAIT_SHIP.equals(text(order, "status")) || "1".equals(text(order, "order_is_after"))) {
            throw new Refused(MallArea.REFUSED, "订单状态已改变，请刷新");
        }
        sellPieces(order, given, "code", text(order.getAsJsonObject("shop_info"), "uid"), order.getAsJsonArray("order_goods"), "nums",
                SellerFactoryArea::goodsLine, "请添加商品", "商品码已出库");
        order.addProperty("shipment_time", String.valueOf(Store.now()));
        order.addProperty("status", MallArea.WAIT_RECEIVE);
        MallArea mall = new MallArea();
        mall.store = store;
        mall.records = store.records("mall");
        mall.notice(text(order, "uid"), order, 0, "订单" + text(order, "orderno") + "已发货，请注意查收");
    }

    /**
     * "OrderCancel.S": the seller writes off a paid order to be picked up at the shop by the
     * buyer's write-off code (her order detail shows it, and its QR "XQ:CODE"): the order is then
     * received (to be reviewed) with its write-off time. Returns MerchantWriteOffBean {orderid}.
     */
    JsonObject writeOff(JsonObject user, String code) throws Refused {
        String uid = text(shop(user), "uid");
        JsonObject order = found(byField(store.records("mall").getAsJsonArray("orders"), "order_cancel_code", code), "核销码不存在");
        if (!uid.equals(text(order.getAsJsonObject("shop_info"), "uid"))) {
            throw new Refused(MallArea.REFUSED, "非本店订单，无法核销");
        }
        if (!text(order, "order_cancel_time").isEmpty()) {
            throw new Refused(MallArea.REFUSED, "该订单已核销");
        }
        if (!MallArea.WAIT_SHIP.equals(text(order, "status")) || "1".equals(text(order, "order_is_after"))) {
            throw new Refused(MallArea.REFUSED, "订单状态已改变，请刷新");
        }
        order.addProperty("order_cancel_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.addProperty("status", MallArea.WAIT_EVALUATE);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderid", text(order, "id"));
        return answer;
    }

    // ---- the factory orders (UserOrder) of a store: the write-off by the order's code and its goods' codes ----

    /** orderStatus of a factory order: paid, to be handed over at the store (待发货); handed over (待评价). */
    static final String USER_ORDER_WAITING = "20";
    static final String USER_ORDER_HANDED = "40";
    /** orderStatus of a handed-over factory order its buyer has reviewed (已完成). */
    static final String USER_ORDER_REVIEWED = "50";

    /** Whether the factory order was handed over to its buyer (reviewed or not). */
    static boolean handedOver(JsonObject order) {
        return USER_ORDER_HANDED.equals(text(order, "orderStatus")) || USER_ORDER_REVIEWED.equals(text(order, "orderStatus"));
    }

    /** The factory order of the user's store (the user's shop) whose field holds the value; refused when there is none. */
    JsonObject storeOrder(JsonObject user, String field, String value) throws Refused {
        String storeId = text(shop(user), "uid");
        JsonObject order = found(byField(records.getAsJsonArray("user_orders"), field, value), "userOrderNo".equals(field) ? "核销码不存在" : "订单不存在");
        if (!storeId.equals(text(order, "storeId"))) {
            throw new Refused(MallArea.REFUSED, "非本店订单，无法核销");
        }
        if (!text(order, "storeVerifyTime").isEmpty()) {
            throw new Refused(MallArea.REFUSED, "该订单已核销");
        }
        if (!USER_ORDER_WAITING.equals(text(order, "orderStatus"))) {
            throw new Refused(MallArea.REFUSED, "订单状态已改变，请刷新");
        }
        return order;
    }

    /** "UserOrderVerifyDetailByUserOrderNo": WriteOffBean of each goods of the order, no goods code given yet. */
    JsonArray verifyDetail(JsonObject user, String orderNo) throws Refused {
        JsonObject order = storeOrder(user, "userOrderNo", orderNo);
        JsonArray lines = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            line.addProperty("userOrderId", text(order, "id"));
            line.addProperty("userOrderNo", text(order, "userOrderNo"));
            line.add("userOrderConcreteList", new JsonArray());
            lines.add(line);
        }
        return lines;
    }

    /**
     * "UserOrderStoreExchangeBarCodeVerify": the store's pieces of a goods code, a piece's bar code
     * or its box's code (all its pieces), as UserOrderConcreteListBean; refused when the code is
     * unknown, a piece is sold or is no goods of the order.
     */
    JsonArray codePieces(JsonObject order, String code) throws Refused {
        JsonArray pieces = new JsonArray();
        for (JsonObject piece : piecesOfCode(order, text(order, "storeId"), code, SellerFactoryArea::orderLine, "商品码已核销")) {
            JsonObject bean = new JsonObject();
            for (String field : new String[] {"containerCode", "barCode", "qrCode", "productId", "productSkuId"}) {
                bean.addProperty(field, text(piece, field));
            }
            pieces.add(bean);
        }
        return pieces;
    }

    /**
     * The store's pieces of a goods code, a piece's bar code or its box's code (all its pieces);
     * refused when the code is unknown, a piece is sold (with the message sold) or is no goods of the
     * order (none of its goods lines, lineOf).
     */
    private List<JsonObject> piecesOfCode(JsonObject order, String storeId, String code, java.util.function.BinaryOperator<JsonObject> lineOf,
            String sold) throws Refused {
        List<JsonObject> pieces = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("store_pieces")) {
            JsonObject piece = element.getAsJsonObject();
            if (!storeId.equals(text(piece, "storeId"))
                    || !code.equals(text(piece, "barCode")) && !code.equals(text(piece, "containerCode"))) {
                continue;
            }
            if (!text(piece, "userOrderId").isEmpty()) {
                throw new Refused(MallArea.REFUSED, sold);
            }
            if (lineOf.apply(order, piece) == null) {
                throw new Refused(MallArea.REFUSED, "该商品不在此订单中");
            }
            pieces.add(piece);
        }
        if (pieces.isEmpty()) {
            throw new Refused(Refused.NOT_FOUND, "商品码不存在");
        }
        return pieces;
    }

    /** The order's goods line of the piece's goods and spec, or null. */
    private static JsonObject orderLine(JsonObject order, JsonObject piece) {
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "productId").equals(text(piece, "productId")) && text(line, "productSkuId").equals(text(piece, "productSkuId"))) {
                return line;
            }
        }
        return null;
    }

    /**
     * The store's pieces of the codes given (the JSON list the app posts, a code each under codeField)
     * sold to the order: each once, unsold, of the store and of one of the order's goods lines
     * (lineOf), as many of each line as it counts (quantity).
     */
    private void sellPieces(JsonObject order, String given, String codeField, String storeId, JsonArray lines, String quantity,
            java.util.function.BinaryOperator<JsonObject> lineOf, String noCodes, String sold) throws Refused {
        JsonArray codes;
        try {
            codes = JsonParser.parseString(given).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, noCodes);
        }
        List<JsonObject> pieces = new ArrayList<>();
        for (JsonElement element : codes) {
            JsonObject piece = byField(records.getAsJsonArray("store_pieces"), "barCode", text(element.getAsJsonObject(), codeField));
            found(piece, "storeId", storeId, "商品码不存在");
            if (!text(piece, "userOrderId").isEmpty() || pieces.contains(piece)) {
                throw new Refused(MallArea.REFUSED, sold);
            }
            if (lineOf.apply(order, piece) == null) {
                throw new Refused(MallArea.REFUSED, "该商品不在此订单中");
            }
            pieces.add(piece);
        }
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            long count = pieces.stream().filter(piece -> lineOf.apply(order, piece) == line).count();
            if (count != Integer.parseInt(text(line, quantity))) {
                throw new Refused(MallArea.REFUSED, "商品码数量与订单商品数量不一致");
            }
        }
        for (JsonObject piece : pieces) {
            piece.addProperty("userOrderId", text(order, "id"));
        }
    }

    /**
     * "UserOrderStoreExchangeVerify": the order handed over with the bar codes of its pieces (the
     * JSON list the app posts), as many of each goods as ordered, each once: the pieces are sold to
     * the order, which is then to be reviewed, with its write-off time.
     */
    void verifyOrder(JsonObject order, String given) throws Refused {
        sellPieces(order, given, "barCode", text(order, "storeId"), order.getAsJsonArray("items"), "quantity",
                SellerFactoryArea::orderLine, "请扫描商品条形码并确定", "商品码已核销");
        order.addProperty("storeVerifyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("orderStatus", USER_ORDER_HANDED);
        order.addProperty("orderStatusName", "待评价");
    }

    // ---- the store's inventory (its pieces not sold) and its sold factory orders ----

    /** The store of the id, the user's own shop; refused to others. */
    private String ownStore(JsonObject user, String storeId) throws Refused {
        String own = text(shop(user), "uid");
        if (!storeId.isEmpty() && !own.equals(storeId)) {
            throw new Refused(MallArea.REFUSED, "您不是该门店的店主");
        }
        return own;
    }

    /** "storeStockApp" (its total: "storeStockTotalCountApp"): FactoryInventoryBean of each goods spec of the store's unsold pieces (a keyword in its name), with its pieces and boxes. */
    List<JsonObject> storeStock(JsonObject user, String storeId, String keyword) throws Refused {
        String storeUid = ownStore(user, storeId);
        Map<String, JsonObject> bySku = new java.util.LinkedHashMap<>();
        Map<String, java.util.Set<String>> boxes = new java.util.HashMap<>();
        for (JsonElement element : records.getAsJsonArray("store_pieces")) {
            JsonObject piece = element.getAsJsonObject();
            // the goods spec as the factory made it (its name, picture and packing)
            JsonObject made = byField(records.getAsJsonArray("factory_output"), "sku_id", text(piece, "productSkuId"));
            if (!storeUid.equals(text(piece, "storeId")) || !text(piece, "userOrderId").isEmpty() || made == null
                    || !text(made, "name").contains(keyword)) {
                continue;
            }
            JsonObject row = bySku.computeIfAbsent(text(piece, "productSkuId"), sku -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", sku);
                bean.addProperty("productId", text(piece, "productId"));
                bean.addProperty("productSkuId", sku);
                bean.addProperty("name", text(made, "name"));
                bean.addProperty("specImg", text(made, "spec_img"));
                bean.addProperty("specName", text(made, "spec_name"));
                bean.addProperty("stock", "0");
                bean.addProperty("unit", text(made, "packing_spec"));
                bean.addProperty("containerUnit", text(made, "packing_xiang"));
                return bean;
            });
            row.addProperty("stock", String.valueOf(Integer.parseInt(text(row, "stock")) + 1));
            boxes.computeIfAbsent(text(piece, "productSkuId"), sku -> new java.util.HashSet<>()).add(text(piece, "containerCode"));
            row.addProperty("containerNums", String.valueOf(boxes.get(text(piece, "productSkuId")).size()));
        }
        return new ArrayList<>(bySku.values());
    }

    /** "UserOrderListStore" (its pieces: "UserOrderStoreSaleQty"): FactorySoleBean of the store's paid factory orders, newest first (a keyword in the order number or buyer). */
    List<JsonObject> storeSold(JsonObject user, String storeId, String keyword) throws Refused {
        String storeUid = ownStore(user, storeId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("user_orders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject buyer = store.accounts.byId(text(order, "buyerId"));
            if (!storeUid.equals(text(order, "storeId")) || text(order, "paymentTime").isEmpty()
                    || !(text(order, "userOrderNo").contains(keyword) || text(buyer, "user_nicename").contains(keyword))) {
                continue;
            }
            JsonObject bean = order.deepCopy();
            bean.remove("items");
            bean.addProperty("buyerNickName", text(buyer, "user_nicename"));
            bean.addProperty("buyerAvatar", text(buyer, "avatar"));
            bean.addProperty("buyerShowNumber", text(buyer, "id"));
            bean.addProperty("creationTimeFormat", text(order, "creationTime"));
            // the amount alone (the detail puts the ¥ before it)
            bean.addProperty("settlementBalanceFormat", text(order, "amountPayFormat").replace("¥", ""));
            bean.addProperty("settlementStatus", text(order, "storeVerifyTime").isEmpty() ? "1" : "2");
            bean.addProperty("paymentTimeFormat", text(order, "paymentTime"));
            bean.addProperty("storeVerifyTimeFormat", text(order, "storeVerifyTime"));
            bean.addProperty("orderTypeName", "到店自提");
            bean.addProperty("buyerIMId", text(buyer, "id"));
            JsonArray lines = new JsonArray();
            for (JsonElement item : order.getAsJsonArray("items")) {
                JsonObject line = item.getAsJsonObject().deepCopy();
                List<String> codes = new ArrayList<>();
                for (JsonElement piece : records.getAsJsonArray("store_pieces")) {
                    if (text(order, "id").equals(text(piece.getAsJsonObject(), "userOrderId")) && orderLine(order, piece.getAsJsonObject()) == item) {
                        codes.add(text(piece.getAsJsonObject(), "barCode"));
                    }
                }
                line.addProperty("barCodes", String.join(",", codes));
                lines.add(line);
            }
            bean.add("userOrderItemList", lines);
            rows.add(bean);
        }
        rows.sort((a, b) -> text(b, "creationTime").compareTo(text(a, "creationTime")));
        return rows;
    }

    /** The store's unsold pieces of the goods spec (in the box, when one is given). */
    List<JsonObject> unsoldPieces(JsonObject user, String sku, String containerCode) throws Refused {
        String storeUid = ownStore(user, "");
        List<JsonObject> pieces = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("store_pieces")) {
            JsonObject piece = element.getAsJsonObject();
            if (storeUid.equals(text(piece, "storeId")) && text(piece, "userOrderId").isEmpty() && sku.equals(text(piece, "productSkuId"))
                    && (containerCode.isEmpty() || containerCode.equals(text(piece, "containerCode")))) {
                pieces.add(piece);
            }
        }
        return pieces;
    }

    /** "storeStockContainersApp": FactoryInventoryBoxBean of each box of the goods spec's unsold pieces, with its pieces counted. */
    JsonArray storeBoxes(JsonObject user, String sku) throws Refused {
        JsonObject made = byField(records.getAsJsonArray("factory_output"), "sku_id", sku);
        Map<String, JsonObject> boxes = new java.util.LinkedHashMap<>();
        for (JsonObject piece : unsoldPieces(user, sku, "")) {
            JsonObject box = boxes.computeIfAbsent(text(piece, "containerCode"), code -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("containerCode", code);
                bean.addProperty("number", 0);
                bean.addProperty("unit", text(made, "packing_spec"));
                bean.addProperty("containerUnit", text(made, "packing_xiang"));
                return bean;
            });
            box.addProperty("number", box.get("number").getAsInt() + 1);
        }
        JsonArray list = new JsonArray();
        boxes.values().forEach(list::add);
        return list;
    }

    /** The sum of the rows' field (the pieces in stock, the pieces sold). */
    private static int total(List<JsonObject> rows, String field) {
        return rows.stream().mapToInt(row -> Integer.parseInt(text(row, field))).sum();
    }

    // ---- the store's after-sales of its factory orders (the boss's list and detail) ----

    /** status of a store after-sale: the buyer's application waiting for the store, refused, refunded. */
    static final String AFTER_SALE_WAITING = "10";
    static final String AFTER_SALE_REFUSED = "101";
    static final String AFTER_SALE_REFUNDED = "304";
    /** status of a return of the goods (serviceType 2): agreed, the buyer to send them back; sent back; the store did not receive them. */
    static final String AFTER_SALE_RETURNING = "20";
    static final String AFTER_SALE_SENT_BACK = "204";
    static final String AFTER_SALE_NOT_RECEIVED = "103";
    /** serviceType of an application to return the goods (1: a refund only). */
    static final String RETURN_GOODS = "2";

    /** The after-sale of the user's store; refused when there is none. */
    JsonObject storeAfterSale(JsonObject user, String id) throws Refused {
        JsonObject sale = byField(records.getAsJsonArray("after_sales"), "id", id);
        if (sale == null || !text(shop(user), "uid").equals(text(sale, "storeId"))) {
            throw new Refused(Refused.NOT_FOUND, "售后单不存在");
        }
        return sale;
    }

    /** An after-sale as AfterSalesListBean / AfterSalesDetailBean: its order, applicant and store, and what its status means. */
    JsonObject afterSalesBean(JsonObject sale) {
        JsonObject bean = sale.deepCopy();
        JsonObject order = byField(records.getAsJsonArray("user_orders"), "id", text(sale, "userOrderId"));
        JsonObject buyer = store.accounts.byId(text(sale, "applicantId"));
        bean.addProperty("userOrderSN", text(order, "userOrderNo"));
        bean.addProperty("applicantNickName", text(buyer, "user_nicename"));
        bean.addProperty("applicantAvatar", text(buyer, "avatar"));
        bean.addProperty("applicantShowNumber", text(buyer, "id"));
        bean.addProperty("applicantIMId", text(buyer, "id"));
        bean.addProperty("storeName", text(order, "storeName"));
        bean.addProperty("shopId", text(sale, "storeId"));
        // the goods go back by express, to the address the store gives when it agrees
        bean.addProperty("allowedReturnMethod", "1");
        String status = text(sale, "status");
        boolean refundOnly = "1".equals(text(sale, "serviceType"));
        bean.addProperty("statusDescription", AFTER_SALE_WAITING.equals(status) ? (refundOnly ? "买家申请仅退款，请尽快处理" : "买家申请退货退款，请尽快处理")
                : AFTER_SALE_REFUNDED.equals(status) ? "退款成功，款项已退回买家余额"
                : AFTER_SALE_RETURNING.equals(status) ? "商家已同意退货，等待买家寄回商品"
                : AFTER_SALE_SENT_BACK.equals(status) ? "买家已寄回商品，请确认收货"
                : AFTER_SALE_NOT_RECEIVED.equals(status) ? "商家未收到退货：" + text(sale, "rejectReason")
                : AFTER_SALE_CANCELLED.equals(status) ? "买家已撤销申请" : "商家已拒绝：" + text(sale, "rejectReason"));
        bean.addProperty("processStage", AFTER_SALE_WAITING.equals(status) ? 2 : AFTER_SALE_REFUNDED.equals(status) ? 6
                : AFTER_SALE_RETURNING.equals(status) ? 3 : AFTER_SALE_SENT_BACK.equals(status) ? 4 : 1);
        if (sale.has("returnAddress")) {
            // the return address given (2), then the waybill of the goods sent back (1, by express)
            bean.addProperty("returnMethodDisplayMode", text(sale, "expressNo").isEmpty() ? "2" : "1");
            bean.addProperty("returnMethod", "1");
        }
        bean.addProperty("canConfer", false);
        bean.addProperty("reviewerType", 1);
        return bean;
    }

    /** "aftersales/listForStore": the store's after-sales, newest first, of a keyword (after-sale, order number or buyer). */
    JsonObject storeAfterSales(JsonObject user, String keyword, int page, int size) throws Refused {
        String storeId = text(shop(user), "uid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("after_sales")) {
            JsonObject bean = afterSalesBean(element.getAsJsonObject());
            if (storeId.equals(text(bean, "storeId")) && (keyword.isEmpty() || text(bean, "sn").contains(keyword)
                    || text(bean, "userOrderSN").contains(keyword) || text(bean, "applicantNickName").contains(keyword))) {
                rows.add(0, bean);
            }
        }
        return listPage(rows, page, size);
    }

    /** "aftersales/detail": AfterSalesDetailBean of the store's after-sale, or of the buyer's own one (in her words; she may add to its talk while it is open). */
    JsonObject afterSalesDetail(JsonObject user, String id) throws Refused {
        JsonObject sale = byField(records.getAsJsonArray("after_sales"), "id", id);
        if (sale == null || !text(user, "id").equals(text(sale, "applicantId"))) {
            return afterSalesBean(storeAfterSale(user, id));
        }
        JsonObject bean = afterSalesBean(sale);
        String status = text(sale, "status");
        if (AFTER_SALE_WAITING.equals(status)) {
            bean.addProperty("statusDescription", "您已提交申请，等待商家处理");
        } else if (AFTER_SALE_RETURNING.equals(status)) {
            bean.addProperty("statusDescription", "商家已同意退货，请寄回商品");
        } else if (AFTER_SALE_SENT_BACK.equals(status)) {
            bean.addProperty("statusDescription", "您已寄回商品，等待商家收货");
        }
        bean.addProperty("canConfer", isOpen(sale));
        return bean;
    }

    /** The refund of an after-sale in the status given (a refund only waiting, goods sent back): the refund amount goes back to the buyer's balance. */
    void approveRefund(JsonObject sale, String from) throws Refused {
        if (!from.equals(text(sale, "status"))) {
            throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
        }
        JsonObject buyer = store.accounts.byId(text(sale, "applicantId"));
        BigDecimal balance = new BigDecimal(text(buyer, "balance").isEmpty() ? "0" : text(buyer, "balance"));
        buyer.addProperty("balance", MallArea.money(balance.add(new BigDecimal(text(sale, "refundAmount")))));
        sale.addProperty("status", AFTER_SALE_REFUNDED);
    }

    /** "aftersales/approve" of an application to return the goods: the buyer is to send them to the address chosen (BossAddressList). */
    void approveReturn(JsonObject sale, String address) throws Refused {
        if (!AFTER_SALE_WAITING.equals(text(sale, "status"))) {
            throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
        }
        sale.add("returnAddress", JsonParser.parseString(address).getAsJsonObject());
        sale.addProperty("status", AFTER_SALE_RETURNING);
    }

    /**
     * "aftersales/scan": the store's after-sale of the goods the buyer brings back to the store, by
     * the piece's bar code: a return the store agreed to (or the goods sent back), not refunded yet.
     */
    JsonObject scannedReturn(JsonObject user, String barCode) throws Refused {
        String storeId = text(shop(user), "uid");
        for (JsonElement element : records.getAsJsonArray("after_sales")) {
            JsonObject sale = element.getAsJsonObject();
            JsonObject item = sale.getAsJsonArray("items").get(0).getAsJsonObject();
            if (storeId.equals(text(sale, "storeId")) && barCode.equals(text(item, "barCode"))
                    && (AFTER_SALE_RETURNING.equals(text(sale, "status")) || AFTER_SALE_SENT_BACK.equals(text(sale, "status")))) {
                return sale;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "该商品没有待退货的售后单");
    }

    /** "aftersales/notReceived": the goods the buyer says she sent back did not come, with the store's account of it. */
    void notReceived(JsonObject sale, String content) throws Refused {
        if (!AFTER_SALE_SENT_BACK.equals(text(sale, "status"))) {
            throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
        }
        sale.addProperty("status", AFTER_SALE_NOT_RECEIVED);
        sale.addProperty("rejectReason", content);
    }

    /** "shop/returnAddresses": BossAddressList of the shop's return address (its contact, phone and address). */
    JsonArray returnAddresses(JsonObject user, String shopId) throws Refused {
        JsonObject shop = shop(user);
        if (!shopId.isEmpty() && !text(shop, "uid").equals(shopId)) {
            throw new Refused(MallArea.REFUSED, "您不是该门店的店主");
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", text(shop, "uid"));
        address.addProperty("contact", contact(shop));
        address.addProperty("phone", text(shop, "phone"));
        address.addProperty("detail", text(shop, "shop_address"));
        return array(address);
    }

    /** "aftersales/reject": the store refuses the application, with its reason. */
    void rejectAfterSale(JsonObject sale, String reason) throws Refused {
        if (!AFTER_SALE_WAITING.equals(text(sale, "status"))) {
            throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
        }
        sale.addProperty("status", AFTER_SALE_REFUSED);
        sale.addProperty("rejectReason", reason);
    }

    // ---- the shop's address (where goods are sent back to) ----

    /** The shop's contact: the one the seller gave with its address, else the seller's name. */
    static String contact(JsonObject shop) {
        return text(shop, "contact").isEmpty() ? text(shop, "user_nicename") : text(shop, "contact");
    }

    /** "Mall.getSellerAddress": the shop's contact, phone, area (its address before the street) and street. */
    JsonObject sellerAddress(JsonObject shop) {
        String full = text(shop, "shop_address");
        String street = text(shop, "address");
        JsonObject address = new JsonObject();
        address.addProperty("name", contact(shop));
        address.addProperty("phone", text(shop, "phone"));
        address.addProperty("area", full.endsWith(street) ? full.substring(0, full.length() - street.length()) : full);
        address.addProperty("address", street);
        return address;
    }

    /** "Mall.setSellerAddress": the shop's contact, phone and address (area and street) become the ones given. */
    void setSellerAddress(JsonObject shop, String name, String phone, String area, String street) {
        shop.addProperty("contact", name);
        shop.addProperty("phone", phone);
        shop.addProperty("shop_address", area + street);
        shop.addProperty("address", street);
    }

    // ---- the user's counter (秀员专柜) ----

    /** "ShoppeInfo.S": MyCountBean of the user's counter (open when the user's is_shoppe is 1): its level, and its buttons and functions, each with its count (members: the users who took the user as their referrer; points: the user's user_point). */
    JsonObject myCounter(JsonObject user) {
        JsonObject shoppe = records.getAsJsonObject("shoppe");
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", text(user, "id"));
        bean.addProperty("is_open", "1".equals(text(user, "is_shoppe")) ? "1" : "0");
        bean.addProperty("shoppe_level", text(shoppe, "level"));
        bean.addProperty("shoppe_level_img", text(shoppe, "level_img"));
        bean.addProperty("shoppe_limit", text(user, "user_point"));
        long members = store.accounts.profiles().stream().filter(person -> text(user, "id").equals(text(person, "p_uid"))).count();
        for (String list : new String[]{"btn", "content"}) {
            JsonArray entries = new JsonArray();
            for (JsonElement element : shoppe.getAsJsonArray(list)) {
                JsonObject entry = element.getAsJsonObject().deepCopy();
                String count = text(entry, "count");
                entry.remove("count");
                entry.addProperty("num", "members".equals(count) ? String.valueOf(members) : "points".equals(count) ? text(user, "user_point") : "");
                entries.add(entry);
            }
            bean.add(list, entries);
        }
        return bean;
    }

    // ---- opening a counter (秀员专柜): its packages, a mall order of them, the counter open once it is paid ----

    /** The user, her counter opened (is_shoppe 1) once a counter order of hers is paid. */
    JsonObject counterOpened(JsonObject user) {
        for (JsonElement element : store.records("mall").getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            String status = text(order, "status");
            if (order.has("shoppe_packages") && text(user, "id").equals(text(order, "uid"))
                    && !MallArea.WAIT_PAY.equals(status) && !MallArea.CANCELLED.equals(status)) {
                user.addProperty("is_shoppe", "1");
            }
        }
        return user;
    }

    /** "ShoppePackage.L": OpenCountBean: the agreement and a page of the counter's packages, each with its goods counted and valued. */
    JsonObject counterPackages(int page) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("shoppe_packages")) {
            JsonObject pack = element.getAsJsonObject();
            int count = 0;
            BigDecimal value = BigDecimal.ZERO;
            for (JsonElement goods : pack.getAsJsonArray("goods")) {
                int nums = Integer.parseInt(text(goods.getAsJsonObject(), "nums"));
                count += nums;
                value = value.add(mallPrice(goods.getAsJsonObject()).multiply(BigDecimal.valueOf(nums)));
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "name", "cover_image", "price"}) {
                row.addProperty(field, text(pack, field));
            }
            row.addProperty("goods_count", String.valueOf(count));
            row.addProperty("goods_total", MallArea.money(value));
            row.addProperty("num", "");
            row.add("label_row", new JsonArray());
            rows.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("shoppe_agreement", text(records, "shoppe_agreement"));
        bean.addProperty("shoppe_agreement_url", text(records, "shoppe_agreement_url"));
        JsonArray goods = new JsonArray();
        page(rows, page, MallArea.PAGE_SIZE).forEach(goods::add);
        bean.add("goods", goods);
        return bean;
    }

    /** The price of a goods' spec ({goodsid, spec_id}) in the mall. */
    BigDecimal mallPrice(JsonObject line) throws Refused {
        JsonObject detail = byField(store.records("mall").getAsJsonArray("goods_details"), "goods_id", text(line, "goodsid"));
        JsonObject sku = found(detail == null ? null : byField(detail.getAsJsonArray("skus"), "skuid", text(line, "spec_id")), "商品不存在");
        return new BigDecimal(text(sku, "price"));
    }

    /** The packages chosen ([{package_id, num}]) with their counts; refused past a package's limit (1007, as the app checks). */
    Map<JsonObject, Integer> chosenPackages(String goodsContent) throws Refused {
        Map<JsonObject, Integer> chosen = new java.util.LinkedHashMap<>();
        JsonArray lines;
        try {
            lines = goodsContent.isEmpty() ? new JsonArray() : JsonParser.parseString(goodsContent).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "请添加商品");
        }
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject pack = found(byField(records.getAsJsonArray("shoppe_packages"), "id", text(line, "package_id")), "套餐不存在");
            int num = Integer.parseInt("0" + text(line, "num"));
            if (num > Integer.parseInt(text(pack, "limit_num"))) {
                throw new Refused(COUNTER_LIMIT, text(pack, "name") + "限购" + text(pack, "limit_num") + "份");
            }
            if (num > 0) {
                chosen.put(pack, num);
            }
        }
        return chosen;
    }

    /** The code the counter page reads as a package's limit reached (its add button then disabled). */
    static final int COUNTER_LIMIT = 1007;

    /** The price of the packages chosen. */
    static BigDecimal counterTotal(Map<JsonObject, Integer> chosen) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<JsonObject, Integer> pack : chosen.entrySet()) {
            total = total.add(new BigDecimal(text(pack.getKey(), "price")).multiply(BigDecimal.valueOf(pack.getValue())));
        }
        return total;
    }

    /** "ShoppeOrder.D": CountPackMoneyBean: the price of the packages chosen, and what paying them does. */
    JsonObject counterPrice(String goodsContent) throws Refused {
        Map<JsonObject, Integer> chosen = chosenPackages(goodsContent);
        JsonObject bean = new JsonObject();
        bean.addProperty("total", MallArea.money(counterTotal(chosen)));
        bean.addProperty("shoppe_limit", chosen.isEmpty() ? "" : text(records, "shoppe_order_desc"));
        return bean;
    }

    /**
     * "Wrap.CreateShoppeOrders": one unpaid mall order of the packages' goods to the address (the
     * mall area's order making), its total the packages' price; paid (Mall.buyerPayOrder), it
     * opens the user's counter.
     */
    JsonArray counterOrder(JsonObject user, String goodsContent, String addressId) throws Refused {
        Map<JsonObject, Integer> chosen = chosenPackages(goodsContent);
        if (chosen.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请添加商品");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (Map.Entry<JsonObject, Integer> pack : chosen.entrySet()) {
            for (JsonElement element : pack.getKey().getAsJsonArray("goods")) {
                JsonObject line = element.getAsJsonObject().deepCopy();
                line.addProperty("nums", String.valueOf(Integer.parseInt(text(line, "nums")) * pack.getValue()));
                lines.add(line);
            }
        }
        MallArea mall = new MallArea();
        mall.store = store;
        mall.records = store.records("mall");
        String id = mall.placeOrder(text(user, "id"), "1010", addressId, lines, "");
        JsonObject order = byField(mall.records.getAsJsonArray("orders"), "id", id);
        order.addProperty("total", MallArea.money(counterTotal(chosen).add(new BigDecimal(text(order, "postage")))));
        order.add("shoppe_packages", JsonParser.parseString(goodsContent));
        JsonObject created = new JsonObject();
        created.addProperty("orderid", id);
        return array(created);
    }

    // ---- the brand merchant's home: the sums of its factories, warehouses and agents ----

    /** The merchant record of the user (merchants: the factories, warehouses and agents of the brand); refused to others. */
    JsonObject merchant(JsonObject user) throws Refused {
        JsonObject merchant = byField(records.getAsJsonArray("merchants"), "uid", text(user, "id"));
        if (merchant == null) {
            throw new Refused(MallArea.REFUSED, "您还不是品牌商家");
        }
        return merchant;
    }

    /**
     * "ShopHome.H": MerchantDataBean: the pieces the merchant's factories made, sent to the
     * warehouse and still in the factory; the pieces its warehouses took in, sent out and hold
     * (the agent-roles area's warehouse home); its agents' distributions, those waiting to be
     * signed and their stock (the agent-roles area's agent home); all the pieces in stock along
     * the way. An id is given where the merchant has one factory, warehouse or agent.
     */
    JsonObject merchantHome(JsonObject merchant) {
        AgentRolesArea roles = new AgentRolesArea();
        roles.store = store;
        roles.records = store.records("agent-roles");
        int[] sums = new int[9];
        for (JsonElement id : merchant.getAsJsonArray("factories")) {
            JsonObject home = factoryHome(byField(records.getAsJsonArray("factories"), "id", id.getAsString()));
            add(sums, 0, home, "scan_num", "shop_ok_house_num", "shop_wait_house_num");
        }
        for (JsonElement id : merchant.getAsJsonArray("warehouses")) {
            JsonObject home = roles.warehouseHome(byField(roles.records.getAsJsonArray("warehouses"), "id", id.getAsString()));
            add(sums, 3, home, "house_enter_num", "house_exit_num", "house_inventory_num");
        }
        for (JsonElement id : merchant.getAsJsonArray("agents")) {
            add(sums, 6, roles.agentHome(id.getAsString()), "puhuo_count", "puhuo_wait_qian", "puhuo_inventory");
        }
        String[] fields = {"scan_num", "shop_ok_house_num", "shop_wait_house_num", "house_enter_num", "house_exit_num",
                "house_inventory_num", "puhuo_count", "puhuo_wait_qian", "puhuo_inventory"};
        JsonObject bean = new JsonObject();
        bean.addProperty("factory_id", only(merchant, "factories"));
        bean.addProperty("house_id", only(merchant, "warehouses"));
        bean.addProperty("agents_uid", only(merchant, "agents"));
        for (int i = 0; i < fields.length; i++) {
            bean.addProperty(fields[i], String.valueOf(sums[i]));
        }
        bean.addProperty("now_inventory", String.valueOf(sums[2] + sums[5] + sums[8]));
        bean.add("content", new JsonArray());
        return bean;
    }

    /** Adds the home's counts of the fields to the sums from the index on. */
    private static void add(int[] sums, int from, JsonObject home, String... fields) {
        for (int i = 0; i < fields.length; i++) {
            sums[from + i] += Integer.parseInt(text(home, fields[i]));
        }
    }

    /**
     * Whether the user asks from the merchant's screens (their shop_uid his own id) as the brand
     * merchant whose record names the unit among its factories, warehouses or agents.
     */
    static boolean merchantOf(Store store, String uid, String shopUid, String units, String id) {
        JsonObject merchant = byField(store.records("seller-factory").getAsJsonArray("merchants"), "uid", uid);
        return merchant != null && uid.equals(shopUid) && merchant.getAsJsonArray(units).contains(new JsonPrimitive(id));
    }

    /** The one id of the merchant's list, "" when it has none or several. */
    private static String only(JsonObject merchant, String list) {
        JsonArray ids = merchant.getAsJsonArray(list);
        return ids.size() == 1 ? ids.get(0).getAsString() : "";
    }

    // ---- the seller's after-sales (the mall area's work_orders of the shop's orders) ----

    /** seller_action of a work order: the seller's answer (none yet: 10, the buyer's application). */
    static final int RETURN_AGREED = 31;
    static final int REFUND_REFUSED = 32;
    static final int GOODS_RETURNED = 33;
    static final int REFUNDED = 34;

    /** The work order of the seller's shop; refused when there is none. */
    JsonObject sellerWorkOrder(JsonObject user, String wid) throws Refused {
        String shopUid = text(shop(user), "uid");
        JsonObject work = byField(store.records("mall").getAsJsonArray("work_orders"), "wid", wid);
        if (work == null || !shopUid.equals(text(workOrder(work).getAsJsonObject("shop_info"), "uid"))) {
            throw new Refused(Refused.NOT_FOUND, "售后单不存在");
        }
        return work;
    }

    /** The mall order of the work order. */
    JsonObject workOrder(JsonObject work) {
        return byField(store.records("mall").getAsJsonArray("orders"), "id", text(work, "orderid"));
    }

    /** The order goods line of the work order. */
    JsonObject workLine(JsonObject work) {
        return byField(workOrder(work).getAsJsonArray("order_goods"), "ogid", text(work, "ogid"));
    }

    /** The work order's state: the seller's answer, or the goods sent back by the buyer, else 10. */
    static int action(JsonObject work) {
        if (!text(work, "seller_action").isEmpty()) {
            int action = work.get("seller_action").getAsInt();
            return action == RETURN_AGREED && !text(work, "express_number").isEmpty() ? GOODS_RETURNED : action;
        }
        return 10;
    }

    /** "Seller.GetWorkOrderList": the shop's work orders of a status (1 being handled, 2 done), newest first. */
    JsonObject sellerWorkOrders(JsonObject user, String status, String keyword, int page) throws Refused {
        String shopUid = text(shop(user), "uid");
        List<JsonObject> rows = new ArrayList<>();
        JsonArray works = store.records("mall").getAsJsonArray("work_orders");
        for (int i = works.size() - 1; i >= 0; i--) {
            JsonObject work = works.get(i).getAsJsonObject();
            JsonObject order = workOrder(work);
            if (!status.equals(text(work, "status")) || !shopUid.equals(text(order.getAsJsonObject("shop_info"), "uid"))) {
                continue;
            }
            JsonObject line = workLine(work);
            if (!keyword.isEmpty() && !text(line, "goods_name").contains(keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", text(work, "ogid"));
            row.addProperty("wid", text(work, "wid"));
            row.addProperty("orderid", text(order, "id"));
            row.addProperty("shop_uid", shopUid);
            row.addProperty("name", text(store.accounts.byId(text(work, "uid")), "user_nicename"));
            row.addProperty("goods_name", text(line, "goods_name"));
            row.addProperty("spec_name", text(line, "spec_name"));
            row.addProperty("spec_thumb", text(line, "image"));
            row.addProperty("price", text(line, "price"));
            row.addProperty("postage", text(line, "postage"));
            row.addProperty("nums", text(line, "nums"));
            row.addProperty("workno", text(work, "workno"));
            row.addProperty("type", work.get("type").getAsInt());
            row.addProperty("type_name", text(work, "type_name"));
            row.addProperty("action_desc", actionName(action(work)));
            row.addProperty("desc", text(work, "reason") + "：" + text(work, "title"));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        page(rows, page, 20).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("ordergoods", list);
        return answer;
    }

    private static String actionName(int action) {
        switch (action) {
            case RETURN_AGREED: return "待买家退货";
            case GOODS_RETURNED: return "买家已退货，待商家收货";
            case REFUND_REFUSED: return "商家已拒绝";
            case REFUNDED: return "退款成功";
            default: return "待商家处理";
        }
    }

    /**
     * "Buyer.SendContent": a message of the work order's negotiation (协商记录), with its pictures,
     * from its buyer or its shop's seller: kept in its history.
     */
    void confer(JsonObject user, String wid, String content, String images) throws Refused {
        JsonObject work = byField(store.records("mall").getAsJsonArray("work_orders"), "wid", wid);
        if (work == null || !text(user, "id").equals(text(work, "uid"))) {
            work = sellerWorkOrder(user, wid);
        }
        JsonObject message = new JsonObject();
        message.addProperty("uid", text(user, "id"));
        message.addProperty("content", content);
        message.addProperty("images", images);
        message.addProperty("addtime", String.valueOf(Store.now()));
        if (!work.has("history")) {
            work.add("history", new JsonArray());
        }
        work.getAsJsonArray("history").add(message);
    }

    /** RefunDtBean.HistoryBean list of the work order's negotiation messages, each with its sender. */
    JsonArray history(JsonObject work) {
        JsonArray list = new JsonArray();
        for (int i = 0; work.has("history") && i < work.getAsJsonArray("history").size(); i++) {
            JsonObject message = work.getAsJsonArray("history").get(i).getAsJsonObject();
            JsonObject sender = store.accounts.byId(text(message, "uid"));
            JsonObject userinfo = new JsonObject();
            userinfo.addProperty("avatar", text(sender, "avatar"));
            userinfo.addProperty("user_nicename", text(sender, "user_nicename"));
            JsonArray pictures = new JsonArray();
            for (String key : text(message, "images").split(",")) {
                if (!key.trim().isEmpty()) {
                    pictures.add(picture(key.trim()));
                }
            }
            JsonObject bean = new JsonObject();
            bean.add("userinfo", userinfo);
            bean.addProperty("content", text(message, "content"));
            bean.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(text(message, "addtime")) * 1000)));
            bean.add("picture", pictures);
            list.add(bean);
        }
        return list;
    }

    /** "Seller.GetWorkOrderInfo": RefunDtBean of the work order as the seller sees it. */
    JsonObject sellerWorkOrderInfo(JsonObject work) {
        JsonObject order = workOrder(work);
        JsonObject line = workLine(work);
        int action = action(work);
        JsonObject info = new JsonObject();
        info.addProperty("id", text(work, "wid"));
        info.addProperty("ogid", text(work, "ogid"));
        info.addProperty("workno", text(work, "workno"));
        info.addProperty("action", action);
        info.addProperty("status", text(work, "status"));
        info.addProperty("type", work.get("type").getAsString());
        info.addProperty("type_name", text(work, "type_name"));
        info.addProperty("nums", text(line, "nums"));
        info.addProperty("price", MallArea.money(new BigDecimal(text(line, "price")).multiply(new BigDecimal(text(line, "nums")))));
        info.addProperty("reason", text(work, "reason"));
        info.addProperty("fail_reason", text(work, "fail_reason"));
        info.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(text(work, "addtime")) * 1000)));
        info.addProperty("consignee", text(work, "consignee"));
        info.addProperty("consignee_phone", text(work, "consignee_phone"));
        info.addProperty("consignee_address", text(work, "consignee_address"));
        JsonObject actionInfo = new JsonObject();
        actionInfo.addProperty("name", actionName(action));
        switch (action) {
            case RETURN_AGREED:
                actionInfo.addProperty("title", "等待买家退货");
                actionInfo.addProperty("desc_title", "您已同意退货，等待买家寄回商品");
                actionInfo.addProperty("desc", "退货地址：" + text(work, "consignee_address"));
                break;
            case GOODS_RETURNED:
                actionInfo.addProperty("title", "买家已寄回商品");
                actionInfo.addProperty("desc_title", "买家已寄回商品，请签收后退款");
                actionInfo.addProperty("desc", "");
                break;
            case REFUND_REFUSED:
                actionInfo.addProperty("title", "退款关闭");
                actionInfo.addProperty("desc_title", "您已拒绝买家的" + text(work, "type_name") + "申请");
                actionInfo.addProperty("desc", text(work, "reason") + "：" + text(work, "title"));
                break;
            case REFUNDED:
                actionInfo.addProperty("title", "退款成功");
                actionInfo.addProperty("desc_title", "已退款给买家");
                actionInfo.addProperty("desc", "");
                break;
            default:
                actionInfo.addProperty("title", "等待商家处理");
                actionInfo.addProperty("desc_title", "买家发起了" + text(work, "type_name") + "申请，请尽快处理");
                actionInfo.addProperty("desc", text(work, "reason") + "：" + text(work, "title"));
        }
        info.add("action_info", actionInfo);
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_name", text(line, "goods_name"));
        goods.addProperty("spec_name", text(line, "spec_name"));
        goods.addProperty("spec_thumb", text(line, "image"));
        goods.addProperty("price", text(line, "price"));
        goods.addProperty("postage", text(line, "postage"));
        goods.addProperty("shop_uid", text(order.getAsJsonObject("shop_info"), "uid"));
        info.add("goods_info", goods);
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("orderno", text(order, "orderno"));
        info.add("order_info", orderInfo);
        JsonObject logistics = new JsonObject();
        logistics.addProperty("express_name", text(work, "express_name"));
        logistics.addProperty("express_number", text(work, "express_number"));
        info.add("logistics_info", logistics);
        JsonObject shop = byField(records.getAsJsonArray("shops"), "uid", text(order.getAsJsonObject("shop_info"), "uid"));
        JsonObject address = new JsonObject();
        address.addProperty("receiver", contact(shop));
        address.addProperty("receiver_phone", text(shop, "phone"));
        address.addProperty("add", text(shop, "shop_address"));
        info.add("address", address);
        JsonArray steps = new JsonArray();
        String[] names = {"买家申请", "商家处理", "买家退货", "退款完成"};
        int reached = action == REFUNDED ? 4 : action == GOODS_RETURNED ? 3 : action == 10 ? 1 : 2;
        for (int i = 0; i < names.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("name", names[i]);
            step.addProperty("ischoose", i < reached);
            steps.add(step);
        }
        info.add("line_list", steps);
        info.add("history", history(work));
        return info;
    }

    /** "Seller.AgreeReturn": the seller agrees to take the goods back at the address given. */
    void agreeReturn(JsonObject work, String name, String phone, String address) throws Refused {
        if (action(work) != 10) {
            throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
        }
        work.addProperty("seller_action", RETURN_AGREED);
        work.addProperty("consignee", name);
        work.addProperty("consignee_phone", phone);
        work.addProperty("consignee_address", address);
    }

    /** "Seller.Refuse": the application is refused with the reason; the order leaves after-sales. */
    void refuseRefund(JsonObject work, String reason) throws Refused {
        if (action(work) != 10 && action(work) != GOODS_RETURNED) {
            throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
        }
        work.addProperty("seller_action", REFUND_REFUSED);
        work.addProperty("fail_reason", reason);
        work.addProperty("status", "2");
        workOrder(work).addProperty("order_is_after", "0");
    }

    /**
     * "Seller.AgreeRefund": the goods' money goes back to the buyer's balance; a return (type 3)
     * is refunded once the buyer has sent the goods back.
     */
    void agreeRefund(JsonObject work) throws Refused {
        int action = action(work);
        if ("3".equals(text(work, "type")) ? action != GOODS_RETURNED : action != 10) {
            throw new Refused(MallArea.REFUSED, action == RETURN_AGREED ? "请等待买家寄回商品" : "售后状态已改变，请刷新");
        }
        JsonObject line = workLine(work);
        JsonObject buyer = store.accounts.byId(text(work, "uid"));
        BigDecimal balance = new BigDecimal(text(buyer, "balance").isEmpty() ? "0" : text(buyer, "balance"));
        buyer.addProperty("balance", MallArea.money(balance.add(new BigDecimal(text(line, "price")).multiply(new BigDecimal(text(line, "nums"))))));
        work.addProperty("seller_action", REFUNDED);
        work.addProperty("status", "2");
        workOrder(work).addProperty("order_is_after", "0");
    }

    // ---- the factory role: its homes and its output by date and by goods ----

    /** The factory of the id whose staff the user is, or whose brand merchant asks from his screens (shop_uid); refused to others. */
    JsonObject factory(JsonObject user, String id, String shopUid) throws Refused {
        JsonObject factory = byField(records.getAsJsonArray("factories"), "id", id);
        if (factory == null || !factory.getAsJsonArray("staff").contains(user.get("id")) && !merchantOf(store, text(user, "id"), shopUid, "factories", id)) {
            throw new Refused(MallArea.REFUSED, "您不是该工厂的工作人员");
        }
        return factory;
    }

    /** "FactoryOption.R": FactoryHomeDataBean of each factory the user works at. */
    JsonArray factories(JsonObject user, String keyword, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("factories")) {
            JsonObject factory = element.getAsJsonObject();
            if (factory.getAsJsonArray("staff").contains(user.get("id")) && text(factory, "name").contains(keyword)) {
                rows.add(factoryHome(factory));
            }
        }
        return pageOf(rows, page);
    }

    /** "FactoryOption.H": FactoryHomeDataBean, the pieces made, sent to the warehouse and still in the factory. */
    JsonObject factoryHome(JsonObject factory) {
        int made = 0;
        int warehoused = 0;
        for (JsonObject row : factoryRows(factory, "1", "", "")) {
            int pieces = pieces(row);
            made += pieces;
            warehoused += "2".equals(text(row, "state")) ? pieces : 0;
        }
        JsonObject home = new JsonObject();
        home.addProperty("id", text(factory, "id"));
        home.addProperty("name", text(factory, "name"));
        home.addProperty("is_production", text(factory, "is_production"));
        home.addProperty("scan_num", String.valueOf(made));
        home.addProperty("shop_ok_house_num", String.valueOf(warehoused));
        home.addProperty("shop_wait_house_num", String.valueOf(made - warehoused));
        return home;
    }

    /** The factory's output rows of the state (1 all, 2 sent to the warehouse, 3 in the factory), newest first. */
    List<JsonObject> factoryRows(JsonObject factory, String state, String keyword, String date) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("factory_output")) {
            JsonObject row = element.getAsJsonObject();
            if (text(factory, "id").equals(text(row, "factory_id")) && ("1".equals(state) || state.isEmpty() || state.equals(text(row, "state")))
                    && text(row, "name").contains(keyword) && (date.isEmpty() || date.equals(text(row, "factory_date")))) {
                rows.add(0, row);
            }
        }
        rows.sort((a, b) -> text(b, "factory_date").compareTo(text(a, "factory_date")));
        return rows;
    }

    /** "FactoryOption.L": FactoryChooseGoodsBean of each goods' spec the factory makes (those of its output), to seal its boxes. */
    JsonArray factoryGoods(JsonObject factory, String keyword) {
        JsonArray goods = bySku(factoryRows(factory, "1", keyword, ""));
        goods.forEach(sku -> sku.getAsJsonObject().addProperty("factory_id", text(factory, "id")));
        return goods;
    }

    /** The goods' spec the factory makes (a row of its output); refused when it makes none of it. */
    JsonObject factorySku(JsonObject factory, String skuId) throws Refused {
        return found(byField(factoryGoods(factory, ""), "sku_id", skuId), "商品不存在");
    }

    /** The codes scanned into the box of the goods' spec the factory is filling (factory_scans), the box's code first, then its pieces, newest first. */
    List<JsonObject> scanned(JsonObject factory, String skuId) {
        List<JsonObject> codes = new ArrayList<>();
        JsonObject box = null;
        for (JsonElement element : list("factory_scans")) {
            JsonObject code = element.getAsJsonObject();
            if (text(factory, "id").equals(text(code, "factory_id")) && skuId.equals(text(code, "sku_id"))) {
                if ("1".equals(text(code, "ctype"))) {
                    box = code;
                } else {
                    codes.add(0, code);
                }
            }
        }
        if (box != null) {
            codes.add(0, box);
        }
        return codes;
    }

    /** "FactoryOption.X": FactoryScanCodeDetailBean, the goods' spec and the codes scanned into its box so far (huoma), its pieces counted. */
    JsonObject boxInProgress(JsonObject factory, String skuId) throws Refused {
        JsonObject detail = factorySku(factory, skuId).deepCopy();
        List<JsonObject> codes = scanned(factory, skuId);
        JsonArray huoma = new JsonArray();
        codes.forEach(code -> huoma.add(code.deepCopy()));
        detail.addProperty("pinma_count", String.valueOf(codes.stream().filter(code -> !"1".equals(text(code, "ctype"))).count()));
        detail.add("huoma", huoma);
        return detail;
    }

    /**
     * "FactoryOption.S": a code scanned into the box of the goods' spec (HuomaBean, ctype 1 the box's
     * code): one of the factory's labels (box_labels, piece_labels), not sealed or scanned yet; a box
     * takes one box code and as many pieces as it holds (packing_num).
     */
    JsonObject scanIntoBox(JsonObject factory, String skuId, String tmCode) throws Refused {
        JsonObject sku = factorySku(factory, skuId);
        for (JsonObject row : factoryRows(factory, "1", "", "")) {
            for (JsonElement sealed : row.has("codes") ? row.getAsJsonArray("codes") : new JsonArray()) {
                if (tmCode.equals(text(sealed.getAsJsonObject(), "tm_code")) || sealed.getAsJsonObject().getAsJsonArray("pin_huoma").contains(new JsonPrimitive(tmCode))) {
                    throw new Refused(MallArea.REFUSED, "该码已封箱");
                }
            }
        }
        boolean box = factory.getAsJsonArray("box_labels").contains(new JsonPrimitive(tmCode));
        if (!box && !factory.getAsJsonArray("piece_labels").contains(new JsonPrimitive(tmCode))) {
            throw new Refused(Refused.NOT_FOUND, "该码不存在");
        }
        for (JsonElement element : list("factory_scans")) {
            if (tmCode.equals(text(element.getAsJsonObject(), "tm_code"))) {
                throw new Refused(MallArea.REFUSED, "该码已扫描");
            }
        }
        List<JsonObject> codes = scanned(factory, skuId);
        boolean hasBox = !codes.isEmpty() && "1".equals(text(codes.get(0), "ctype"));
        if (box && hasBox) {
            throw new Refused(MallArea.REFUSED, "该箱已扫描箱码");
        }
        if (!box && codes.size() - (hasBox ? 1 : 0) >= Integer.parseInt(text(sku, "packing_num"))) {
            throw new Refused(MallArea.REFUSED, "该箱已装满，请封箱");
        }
        JsonObject code = new JsonObject();
        code.addProperty("factory_id", text(factory, "id"));
        code.addProperty("goods_id", text(sku, "goods_id"));
        code.addProperty("sku_id", skuId);
        code.addProperty("tm_code", tmCode);
        code.addProperty("ctype", box ? "1" : "2");
        list("factory_scans").add(code);
        return code;
    }

    /** "FactoryOption.F": the box scanned so far is sealed, a box of the factory's output made today and kept in the factory (state 3), its codes as scanned. */
    void seal(JsonObject factory, String skuId) throws Refused {
        JsonObject sku = factorySku(factory, skuId);
        List<JsonObject> codes = scanned(factory, skuId);
        if (codes.isEmpty() || !"1".equals(text(codes.get(0), "ctype"))) {
            throw new Refused(MallArea.REFUSED, "您还未扫描箱码");
        }
        if (codes.size() == 1) {
            throw new Refused(MallArea.REFUSED, "请扫描商品码");
        }
        JsonObject box = new JsonObject();
        box.addProperty("tm_code", text(codes.get(0), "tm_code"));
        JsonArray pieces = new JsonArray();
        for (int i = codes.size() - 1; i > 0; i--) {
            pieces.add(text(codes.get(i), "tm_code"));
        }
        box.add("pin_huoma", pieces);
        JsonObject row = new JsonObject();
        row.addProperty("factory_id", text(factory, "id"));
        for (String field : new String[]{"goods_id", "sku_id", "name", "spec_name", "spec_img", "packing_spec", "packing_num", "packing_xiang"}) {
            row.addProperty(field, text(sku, field));
        }
        row.addProperty("factory_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        row.addProperty("boxes", 1);
        row.addProperty("pieces", pieces.size());
        row.addProperty("state", "3");
        row.add("codes", array(box));
        records.getAsJsonArray("factory_output").add(row);
        codes.forEach(list("factory_scans")::remove);
    }

    /** FactoryByDateGoodsInfoBean of each goods' spec among the rows: its boxes and pieces counted. */
    static JsonArray bySku(List<JsonObject> rows) {
        java.util.LinkedHashMap<String, JsonObject> skus = new java.util.LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject sku = skus.computeIfAbsent(text(row, "sku_id"), id -> {
                JsonObject bean = new JsonObject();
                for (String field : new String[]{"sku_id", "goods_id", "name", "spec_name", "spec_img", "packing_num", "packing_spec", "packing_xiang"}) {
                    bean.addProperty(field, text(row, field));
                }
                bean.addProperty("xiang_count", "0");
                bean.addProperty("pin_count", "0");
                return bean;
            });
            addCounts(sku, row);
        }
        JsonArray list = new JsonArray();
        skus.values().forEach(list::add);
        return list;
    }

    /** FactoryDialogGoodsInfoBean of each box of the goods' spec among the rows: its code and its pieces' bar codes (a row's codes, as the factory sealed them). */
    static List<JsonObject> boxCodes(List<JsonObject> rows, String skuId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            for (int i = 0; text(row, "sku_id").equals(skuId) && row.has("codes") && i < row.getAsJsonArray("codes").size(); i++) {
                JsonObject box = row.getAsJsonArray("codes").get(i).getAsJsonObject();
                JsonArray pieces = new JsonArray();
                for (JsonElement code : box.getAsJsonArray("pin_huoma")) {
                    JsonObject piece = new JsonObject();
                    piece.addProperty("tm_code", code.getAsString());
                    piece.addProperty("factory_id", text(row, "factory_id"));
                    pieces.add(piece);
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("id", text(box, "tm_code"));
                bean.addProperty("tm_code", text(box, "tm_code"));
                bean.addProperty("factory_id", text(row, "factory_id"));
                bean.addProperty("packing_spec", text(row, "packing_spec"));
                bean.addProperty("pinma_count", String.valueOf(pieces.size()));
                bean.add("pin_huoma", pieces);
                list.add(bean);
            }
        }
        return list;
    }

    /** FactoryGoodsByDateBean of each day among the rows: its boxes and pieces counted (the goods on asking). */
    JsonArray byDate(List<JsonObject> rows) {
        java.util.LinkedHashMap<String, JsonObject> dates = new java.util.LinkedHashMap<>();
        for (JsonObject row : rows) {
            JsonObject day = dates.computeIfAbsent(text(row, "factory_date"), date -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("factory_date", date);
                bean.addProperty("packing_spec", text(row, "packing_spec"));
                bean.addProperty("packing_xiang", text(row, "packing_xiang"));
                bean.addProperty("xiang_count", "0");
                bean.addProperty("pin_count", "0");
                return bean;
            });
            addCounts(day, row);
        }
        JsonArray list = new JsonArray();
        dates.values().forEach(list::add);
        return list;
    }

    private static void addCounts(JsonObject bean, JsonObject row) {
        bean.addProperty("xiang_count", String.valueOf(Integer.parseInt(text(bean, "xiang_count")) + row.get("boxes").getAsInt()));
        bean.addProperty("pin_count", String.valueOf(Integer.parseInt(text(bean, "pin_count")) + pieces(row)));
    }

    /** The pieces of an output row: its own count (a box sealed short), else its boxes full. */
    private static int pieces(JsonObject row) {
        return row.has("pieces") ? row.get("pieces").getAsInt() : row.get("boxes").getAsInt() * Integer.parseInt(text(row, "packing_num"));
    }

    private static JsonArray pageOf(JsonArray rows, int page) {
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(row -> list.add(row.getAsJsonObject()));
        return pageOf(list, page);
    }

    private static JsonArray pageOf(List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        page(rows, page, 10).forEach(list::add);
        return list;
    }

    // ---- meetings: sign-in and the gift write-off by a person's 秀员号 ----

    /** The meeting (kind meeting or training) the signed-in user is staff of; refused to others. */
    JsonObject meeting(JsonObject user, String kind) throws Refused {
        for (JsonElement element : records.getAsJsonArray("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (kind.equals(text(meeting, "kind")) && meeting.getAsJsonArray("staff").contains(user.get("id"))) {
                return meeting;
            }
        }
        throw new Refused(MallArea.REFUSED, "您不是会议工作人员");
    }

    /** The person of the code (秀员号, or the user's id); refused when there is none. */
    JsonObject person(String code) throws Refused {
        JsonObject person = store.accounts.byCode(code);
        if (person == null) {
            person = store.accounts.byId(code);
        }
        found(person, "秀员号不存在");
        return person;
    }

    /** The person's record of the meeting in the list (meeting_signs, meeting_gifts), newest first. */
    List<JsonObject> meetingRows(JsonObject meeting, String list, String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray(list)) {
            JsonObject row = element.getAsJsonObject();
            if (text(meeting, "id").equals(text(row, "meeting_id")) && (uid == null || uid.equals(text(row, "uid")))) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** "MeetingSign.S", "MeetingInnerSign.S": the person of the code signs in, once. */
    JsonObject meetingSign(JsonObject meeting, JsonObject staff, String code, String type) throws Refused {
        String uid = text(person(code), "id");
        if (!meetingRows(meeting, "meeting_signs", uid).isEmpty()) {
            throw new Refused(MallArea.REFUSED, "该秀员已签到");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("id", store.newId());
        sign.addProperty("meeting_id", text(meeting, "id"));
        sign.addProperty("uid", uid);
        sign.addProperty("open_uid", text(staff, "id"));
        sign.addProperty("type", type);
        sign.addProperty("qian_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        sign.addProperty("add_time", text(sign, "qian_time"));
        records.getAsJsonArray("meeting_signs").add(sign);
        return sign.deepCopy();
    }

    /** "Meeting.u": SignInfoBean of the person of the code, signed in to the meeting: the gifts taken. */
    JsonObject signInfo(JsonObject meeting, String code) throws Refused {
        JsonObject person = person(code);
        List<JsonObject> signs = meetingRows(meeting, "meeting_signs", text(person, "id"));
        if (signs.isEmpty()) {
            throw new Refused(MallArea.REFUSED, "该秀员未签到");
        }
        int taken = meetingRows(meeting, "meeting_gifts", text(person, "id")).size();
        JsonObject info = new JsonObject();
        info.addProperty("meeting_id", text(meeting, "id"));
        info.addProperty("avatar", text(person, "avatar"));
        info.addProperty("user_nicename", text(person, "user_nicename"));
        info.addProperty("xycode", text(person, "xycode"));
        info.addProperty("qian_time", text(signs.get(0), "qian_time"));
        info.addProperty("nums", String.valueOf(taken));
        info.addProperty("nums_count", String.valueOf(taken));
        return info;
    }

    /** "MeetingCancel.S": the signed-in person's gift written off, up to the meeting's gift_times. */
    JsonObject giftWriteOff(JsonObject meeting, JsonObject staff, String code, String meetingId) throws Refused {
        if (!text(meeting, "id").equals(meetingId)) {
            throw new Refused(MallArea.REFUSED, "会议不存在");
        }
        JsonObject info = signInfo(meeting, code);
        if (Integer.parseInt(text(info, "nums_count")) >= meeting.get("gift_times").getAsInt()) {
            throw new Refused(MallArea.REFUSED, "礼品已领取");
        }
        JsonObject gift = new JsonObject();
        gift.addProperty("id", store.newId());
        gift.addProperty("meeting_id", meetingId);
        gift.addProperty("uid", text(person(code), "id"));
        gift.addProperty("open_uid", text(staff, "id"));
        gift.addProperty("qian_time", text(info, "qian_time"));
        gift.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        records.getAsJsonArray("meeting_gifts").add(gift);
        return gift.deepCopy();
    }

    /** "MeetingSign.L", "MeetingCancel.l", ...: SignRecordBean, the meeting's records newest first, a page of them. */
    JsonObject meetingRecords(JsonObject meeting, String list, int page) {
        List<JsonObject> rows = meetingRows(meeting, list, null);
        JsonArray items = new JsonArray();
        for (JsonObject row : page(rows, page, 10)) {
            JsonObject item = row.deepCopy();
            JsonObject person = store.accounts.byId(text(row, "uid"));
            item.addProperty("user_nicename", text(person, "user_nicename"));
            item.addProperty("avatar", text(person, "avatar"));
            item.addProperty("xycode", text(person, "xycode"));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(rows.size()));
        answer.add("item", items);
        return answer;
    }

    // ---- distribution (a user's code, "A:CODE" of the user's QR card) ----

    /**
     * "AgentUser.s": the signed-in user takes the user of the code as the distributor (p_uid of the
     * user's record): mode 2 a 秀员号, otherwise the user's id (or 秀员号). A user has one
     * distributor: the same one again is answered as before, another one is refused.
     */
    JsonObject bindDistributor(JsonObject user, String code, String mode) throws Refused {
        JsonObject distributor = "2".equals(mode) ? null : store.accounts.byId(code);
        if (distributor == null) {
            distributor = store.accounts.byCode(code);
        }
        found(distributor, "推广码不存在");
        String uid = text(distributor, "id");
        if (uid.equals(text(user, "id"))) {
            throw new Refused(MallArea.REFUSED, "不能绑定自己");
        }
        if (!text(user, "p_uid").isEmpty() && !uid.equals(text(user, "p_uid"))) {
            throw new Refused(MallArea.REFUSED, "您已绑定推荐人");
        }
        user.addProperty("p_uid", uid);
        return distributor;
    }

    // ---- the agent's outbound orders ----

    /** The signed-in agent's id; refused to a user who is no agent. */
    String agent(JsonObject user) throws Refused {
        if (!"1".equals(text(user, "agents"))) {
            throw new Refused(Refused.MISSING_INPUT, "您还不是经销商");
        }
        return text(user, "id");
    }

    /** "AgentsOption.Y": OutgoingGoodsBean list of the agent's stock left (its units: 箱 and the piece). */
    JsonArray outgoingGoods(String agentUid, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("agent_stock")) {
            JsonObject stock = element.getAsJsonObject();
            if (!agentUid.equals(text(stock, "agents_uid")) || Integer.parseInt(text(stock, "stock")) <= 0
                    || !keyword.isEmpty() && !(text(stock, "name") + text(stock, "spec_name")).contains(keyword)) {
                continue;
            }
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"goods_id", "sku_id", "spec_img", "name", "packing_spec", "packing_num"}) {
                bean.addProperty(field, text(stock, field));
            }
            bean.addProperty("spec_name", text(stock, "spec_name") + "  库存" + text(stock, "stock") + text(stock, "packing_spec"));
            JsonArray units = new JsonArray();
            units.add(text(stock, "packing_xiang"));
            units.add(text(stock, "packing_spec"));
            bean.add("packing_spec_arr", units);
            list.add(bean);
        }
        return list;
    }

    /**
     * "AgentsOption.C": an outbound order of the agent's stock to the consignee: content
     * [{goods_id, sku_id, count, spec}] (spec the unit: a 箱 holds packing_num pieces); the pieces
     * leave the stock. Returns its number.
     */
    String createOutbound(String agentUid, Map<String, String> params) throws Refused {
        for (String[] required : new String[][]{{"name", "请输入收货人姓名"}, {"mobile", "请输入收货人联系人方式"},
                {"province", "请选择地区"}, {"address", "请输入详细地址"}}) {
            if (param(params, required[0]).isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, required[1]);
            }
        }
        JsonArray lines;
        try {
            lines = JsonParser.parseString(param(params, "content")).getAsJsonArray();
        } catch (RuntimeException e) {
            lines = new JsonArray();
        }
        if (lines.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请增加出库商品");
        }
        JsonArray content = new JsonArray();
        List<JsonObject> stocks = new ArrayList<>();
        List<Integer> pieces = new ArrayList<>();
        int boxes = 0;
        int total = 0;
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.newId();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject stock = null;
            for (JsonElement candidate : records.getAsJsonArray("agent_stock")) {
                JsonObject s = candidate.getAsJsonObject();
                if (agentUid.equals(text(s, "agents_uid")) && text(line, "sku_id").equals(text(s, "sku_id"))) {
                    stock = s;
                }
            }
            found(stock, "商品不存在");
            int count = Integer.parseInt(text(line, "count").isEmpty() ? "0" : text(line, "count"));
            if (count <= 0) {
                throw new Refused(Refused.MISSING_INPUT, "商品出库数量最少为1");
            }
            boolean box = text(stock, "packing_xiang").equals(text(line, "spec"));
            int piece = box ? count * Integer.parseInt(text(stock, "packing_num")) : count;
            int taken = 0;
            for (int i = 0; i < stocks.size(); i++) {
                taken += stocks.get(i) == stock ? pieces.get(i) : 0;
            }
            if (taken + piece > Integer.parseInt(text(stock, "stock"))) {
                throw new Refused(Refused.MISSING_INPUT, text(stock, "name") + text(stock, "spec_name") + "库存不足");
            }
            stocks.add(stock);
            pieces.add(piece);
            boxes += box ? count : 0;
            total += piece;
            JsonObject goods = new JsonObject();
            for (String field : new String[]{"goods_id", "sku_id", "name", "spec_name", "spec_img", "packing_num", "packing_spec", "packing_xiang"}) {
                goods.addProperty(field, text(stock, field));
            }
            goods.addProperty("orderno", orderNo);
            goods.addProperty("xiang_count", String.valueOf(box ? count : 0));
            goods.addProperty("pin_count", String.valueOf(piece));
            content.add(goods);
        }
        for (int i = 0; i < stocks.size(); i++) {
            JsonObject stock = stocks.get(i);
            stock.addProperty("stock", String.valueOf(Integer.parseInt(text(stock, "stock")) - pieces.get(i)));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", store.newId());
        order.addProperty("orderno", orderNo);
        order.addProperty("agents_uid", agentUid);
        order.addProperty("status", "0");
        for (String field : new String[]{"name", "mobile", "province", "city", "area", "address"}) {
            order.addProperty(field, param(params, field));
        }
        order.addProperty("xiang_count", String.valueOf(boxes));
        order.addProperty("pin_count", String.valueOf(total));
        order.addProperty("packing_xiang", text(stocks.get(0), "packing_xiang"));
        order.addProperty("packing_spec", text(stocks.get(0), "packing_spec"));
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.add("content", content);
        records.getAsJsonArray("outbound_orders").add(order);
        return orderNo;
    }

    /** The agent's outbound order of the number; refused for another's. */
    JsonObject outbound(String agentUid, String orderNo) throws Refused {
        return found(byField(records.getAsJsonArray("outbound_orders"), "orderno", orderNo), "agents_uid", agentUid, "出库单不存在");
    }

    /**
     * The order of the number the units' records hand on to its detail: a distribution a warehouse
     * sent (the agent-roles area's), for its agent or the staff of that warehouse; else the agent's
     * own outbound order.
     */
    JsonObject exitOrder(JsonObject user, String orderNo) throws Refused {
        JsonObject distribution = byField(store.records("agent-roles").getAsJsonArray("distributions"), "orderno", orderNo);
        if (distribution == null) {
            return outbound(agent(user), orderNo);
        }
        if (!text(user, "id").equals(text(distribution, "agents_uid"))) {
            AgentRolesArea.of(store).warehouse(text(user, "id"), text(distribution, "house_id"), "");
        }
        JsonObject order = distribution.deepCopy();
        JsonObject counted = AgentRolesArea.recordBean(distribution);
        for (String field : new String[]{"xiang_count", "pin_count", "packing_xiang", "packing_spec"}) {
            order.addProperty(field, text(counted, field));
        }
        order.add("content", counted.getAsJsonArray("goods"));
        return order;
    }

    /** "HouseExit.D": OutgoingOrderDetailBean: the order with its agent and its goods. */
    JsonObject outboundDetail(JsonObject order) {
        JsonObject detail = order.deepCopy();
        JsonObject agent = store.accounts.byId(text(order, "agents_uid"));
        detail.addProperty("agents_avatar", text(agent, "avatar"));
        detail.addProperty("agents_user_nicename", text(agent, "user_nicename"));
        detail.addProperty("agents_user_xycode", text(agent, "user_xycode"));
        detail.addProperty("order_date", text(detail, "add_time"));
        return detail;
    }

    /** "HouseExit.V": FactoryByDateGoodsInfoBean list of the order's goods. */
    JsonArray outboundGoods(JsonObject order) {
        return order.getAsJsonArray("content").deepCopy();
    }

    /** "HouseExit.Z": the boxes of the goods' spec the outbound order holds (its goods' box_codes). */
    List<JsonObject> outboundBoxes(JsonObject order, String skuId) {
        List<String> codes = AgentRolesArea.boxesOf(java.util.Collections.singletonList(order));
        List<JsonObject> rows = new ArrayList<>();
        records.getAsJsonArray("factory_output").forEach(row -> rows.add(row.getAsJsonObject()));
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonObject box : boxCodes(rows, skuId)) {
            if (codes.contains(text(box, "tm_code"))) {
                boxes.add(box);
            }
        }
        return boxes;
    }

    /** "AgentsOrder.T": AgentSummaryBean: the agent's outbound orders, those waiting to be signed, those signed. */
    JsonObject outboundSummary(String agentUid) {
        int all = 0;
        int waiting = 0;
        for (JsonElement element : records.getAsJsonArray("outbound_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (agentUid.equals(text(order, "agents_uid"))) {
                all++;
                waiting += "2".equals(text(order, "status")) ? 0 : 1;
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("order_total", String.valueOf(all));
        summary.addProperty("qian_total", String.valueOf(waiting));
        summary.addProperty("jin_total", String.valueOf(all - waiting));
        return summary;
    }

    /** "AgentsOrder.S": OutgoingRecordBean list, newest first: all (state 0), waiting to be signed (1), signed (2). */
    JsonArray outboundList(String agentUid, String state, int page) {
        List<JsonObject> matching = new ArrayList<>();
        JsonArray orders = records.getAsJsonArray("outbound_orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            boolean signed = "2".equals(text(order, "status"));
            if (agentUid.equals(text(order, "agents_uid"))
                    && (state.isEmpty() || "0".equals(state) || "1".equals(state) && !signed || "2".equals(state) && signed)) {
                matching.add(order);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : page(matching, page, MallArea.PAGE_SIZE)) {
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"orderno", "status", "packing_spec", "packing_xiang", "xiang_count", "pin_count"}) {
                bean.addProperty(field, text(order, field));
            }
            list.add(bean);
        }
        return list;
    }

    /** The mall area's orders in the status, of the buyer ("uid") or of the seller's shop ("shop"). */
    int orders(String whose, String uid, String status) {
        JsonArray orders = store.records("mall").getAsJsonArray("orders");
        int count = 0;
        for (int i = 0; orders != null && i < orders.size(); i++) {
            JsonObject order = orders.get(i).getAsJsonObject();
            String owner = "shop".equals(whose) ? text(order.getAsJsonObject("shop_info"), "uid") : text(order, "uid");
            if (uid.equals(owner) && status.equals(text(order, "status"))) {
                count++;
            }
        }
        return count;
    }

    // ---- the buyer's side of a store's order: scanned, paid from the balance, and her after-sales ----

    /** orderStatus of a store's order made at its cash register, to be paid by the one who scans its code. */
    static final String USER_ORDER_UNPAID = "10";
    /** orderStatus of a store's order its buyer cancelled before paying, or closed when her payment did not go through. */
    static final String USER_ORDER_CANCELLED = "910";
    static final String USER_ORDER_CLOSED = "911";
    /** status of an after-sale the buyer has withdrawn. */
    static final String AFTER_SALE_CANCELLED = "30";
    /** paymentType of a payment from the balance (DaoNetPayUtils). */
    static final String PAY_BALANCE = "5";

    void registerBuyersSide(Routes routes) {
        // the balance pay asks the wallet area for the pay password: this file's users' are put with its own
        JsonObject wallet = store.records("wallet-profile");
        if (!wallet.has("pay_passwords")) {
            wallet.add("pay_passwords", new JsonObject());
        }
        for (JsonElement user : records.getAsJsonArray("users")) {
            if (!text(user.getAsJsonObject(), "pay_password").isEmpty()) {
                wallet.getAsJsonObject("pay_passwords").addProperty(text(user.getAsJsonObject(), "id"), text(user.getAsJsonObject(), "pay_password"));
            }
        }
        routes.api("api/order/UserOrder/UserOrderExchangeOfflineDetail", call -> counterCart(call.user()));
        routes.api("api/order/UserOrder/UserOrderExchangeOfflineScan", call -> scanInfo(offerCoupon(call.user(), scannedOrder(call.user(), call.require("userOrderNo", "订单不存在")))));
        routes.api("api/order/UserOrder/UserOrderExchangeOfflinePay", call -> payInfo(call.user(),
                selectCoupon(call.user(), scannedOrder(call.user(), call.require("userOrderNo", "订单不存在")), call.param("userCouponId"))));
        routes.api("api/order/UserOrder/UserCouponList", call -> userCoupons(call.user(), call.param("Status")));
        routes.api("api/order/UserOrder/UserCouponSelect", call -> scanInfo(selectCoupon(call.user(),
                scannedOrder(call.user(), call.require("UserOrderNo", "订单不存在")), call.param("UserCouponId"))));
        routes.api("api/pay/trade/prepare", call -> prepare(call.user(), call.require("orderId", "订单不存在"), call.param("paymentType")));
        // the buyer leaves the scanned order's page (取消交易), or her payment is cancelled or fails
        routes.api("api/order/UserOrder/UserOrderCancelByUser", call -> closeUnpaid(call.user(), call.require("userOrderNo", "订单不存在"), USER_ORDER_CANCELLED));
        routes.api("api/order/UserOrder/UserOrderCloseByUserOrderNo", call -> closeUnpaid(call.user(), call.require("userOrderNo", "订单不存在"), USER_ORDER_CLOSED));
        routes.api("api/account/balance/balancePay", call -> {
            balancePay(call.user(), call.require("orderId", "支付单不存在"), call.require("password", "请输入支付密码"));
            call.message = "支付成功";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/UserOrder/UserOrderDetail", call -> buyerOrderDetail(buyerOrder(call.user(), call.require("userOrderId", "订单不存在"))));
        routes.api("api/order/UserOrder/OrderCommentList", call -> commentGoods(buyerOrder(call.user(), call.require("OrderId", "订单不存在"))));
        routes.api("api/order/UserOrder/UserComment", call -> {
            comment(call.user(), buyerOrder(call.user(), call.require("orderId", "订单不存在")), call.param("expressPoints"), call.param("servicePoints"), call.param("contents"));
            call.message = "评价成功";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/UserOrder/UserCommentDetail", call -> commentDetail(orderComment(buyerOrder(call.user(), call.require("OrderId", "订单不存在")))));
        routes.api("api/order/UserOrder/UserCommentAppend", call -> {
            appendComment(orderComment(buyerOrder(call.user(), call.require("orderId", "订单不存在"))), call.param("contents"));
            call.message = "追加评价成功";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/aftersales/reasons", call -> records.getAsJsonArray("after_sales_reasons").deepCopy());
        routes.api("api/order/aftersales/orderItems", call -> {
            JsonObject order = buyerOrder(call.user(), call.require("orderId", "订单不存在"));
            JsonArray beans = new JsonArray();
            for (JsonObject piece : piecesForAfterSale(order, call.param("afterSalesOrderId"))) {
                beans.add(pieceBean(order, piece));
            }
            return beans;
        });
        routes.api("api/order/aftersales/apply", call -> {
            call.message = "提交成功";
            return new JsonPrimitive(applyAfterSale(call.user(), call.params));
        });
        routes.api("api/order/aftersales/cancel", call -> {
            JsonObject sale = ownAfterSale(call.user(), call.require("id", "售后单不存在"));
            if (!isOpen(sale) && !AFTER_SALE_REFUSED.equals(text(sale, "status"))) {
                throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
            }
            sale.addProperty("status", AFTER_SALE_CANCELLED);
            call.message = "已撤销";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/aftersales/confer", call -> {
            JsonObject sale = ownAfterSale(call.user(), call.require("afterSalesOrderId", "售后单不存在"));
            if (!isOpen(sale)) {
                throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
            }
            sale.getAsJsonArray("conferRecords").add(conferRecord(call.user(), call.require("content", "请填写补充信息"), call.param("materials")));
            call.message = "提交成功";
            return new JsonPrimitive(true);
        });
        routes.api("api/order/aftersales/setReturnMethod", call -> {
            JsonObject sale = ownAfterSale(call.user(), call.require("afterSalesOrderId", "售后单不存在"));
            if (!AFTER_SALE_RETURNING.equals(text(sale, "status"))) {
                throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
            }
            if (!"1".equals(call.param("returnMethod"))) {
                throw new Refused(MallArea.REFUSED, "该售后单仅支持快递退货");
            }
            sale.addProperty("returnMethod", "1");
            sale.addProperty("expressName", call.require("expressName", "请选择快递公司"));
            sale.addProperty("expressCode", call.param("expressCode"));
            sale.addProperty("expressNo", call.require("expressNo", "请填写物流单号"));
            sale.addProperty("status", AFTER_SALE_SENT_BACK);
            call.message = "提交成功";
            return new JsonPrimitive(true);
        });
        routes.service("seller.getExpressList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : records.getAsJsonArray("express_companies")) {
                JsonObject company = element.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("id", text(company, "id"));
                bean.addProperty("express_name", text(company, "name"));
                bean.addProperty("express_code", text(company, "code"));
                bean.addProperty("express_thumb", text(company, "thumb"));
                list.add(bean);
            }
            return list;
        });
    }

    /** An amount of the record without its ¥ (the screens put their own before it). */
    private static String plain(JsonObject record, String field) {
        return text(record, field).replace("¥", "");
    }

    /** "UserOrderExchangeOfflineScan" (and the pay info): the store's unpaid order of the number, its scanner now its buyer; refused once another has scanned it or it is paid. */
    JsonObject scannedOrder(JsonObject user, String orderNo) throws Refused {
        JsonObject order = byField(records.getAsJsonArray("user_orders"), "userOrderNo", orderNo);
        if (order == null || !text(order, "buyerId").isEmpty() && !text(user, "id").equals(text(order, "buyerId"))) {
            throw new Refused(Refused.NOT_FOUND, "订单不存在");
        }
        if (!USER_ORDER_UNPAID.equals(text(order, "orderStatus"))) {
            throw new Refused(MallArea.REFUSED, text(order, "paymentTime").isEmpty() ? "该订单已关闭" : "该订单已支付");
        }
        order.addProperty("buyerId", text(user, "id"));
        order.addProperty("buyerNickName", text(user, "user_nicename"));
        return order;
    }

    /** "UserOrderCancelByUser", "UserOrderCloseByUserOrderNo" (its buyer's or its store's): the unpaid order ends unpaid; its pieces are the store's to sell again. */
    JsonPrimitive closeUnpaid(JsonObject user, String orderNo, String status) throws Refused {
        JsonObject order = byField(records.getAsJsonArray("user_orders"), "userOrderNo", orderNo);
        if (order == null || !text(user, "id").equals(text(order, "storeId"))) {
            found(order, "buyerId", text(user, "id"), "订单不存在");
        }
        if (!USER_ORDER_UNPAID.equals(text(order, "orderStatus"))) {
            throw new Refused(MallArea.REFUSED, "订单状态已改变，请刷新");
        }
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", USER_ORDER_CANCELLED.equals(status) ? "已取消" : "已关闭");
        order.addProperty("endedByStore", text(user, "id").equals(text(order, "storeId")));
        for (JsonElement piece : records.getAsJsonArray("store_pieces")) {
            if (text(order, "id").equals(text(piece.getAsJsonObject(), "userOrderId"))) {
                piece.getAsJsonObject().addProperty("userOrderId", "");
            }
        }
        return new JsonPrimitive(true);
    }

    /** The order's goods lines, each with the order's id and number and its pieces under the field named. */
    JsonArray orderLines(JsonObject order, String piecesField) {
        JsonArray lines = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            line.addProperty("userOrderId", text(order, "id"));
            line.addProperty("userOrderNo", text(order, "userOrderNo"));
            JsonArray pieces = new JsonArray();
            List<String> codes = new ArrayList<>();
            for (JsonElement piece : records.getAsJsonArray("store_pieces")) {
                if (text(order, "id").equals(text(piece.getAsJsonObject(), "userOrderId")) && orderLine(order, piece.getAsJsonObject()) == element) {
                    JsonObject bean = piece.getAsJsonObject().deepCopy();
                    bean.addProperty("userOrderItemId", text(line, "userOrderItemId"));
                    pieces.add(bean);
                    codes.add(text(bean, "barCode"));
                }
            }
            line.add(piecesField, pieces);
            line.addProperty("barCodes", String.join(",", codes));
            lines.add(line);
        }
        return lines;
    }

    /**
     * "UserOrderExchangeOfflineDetail": CheckoutGoodsBean of the cart of the user's store at its cash
     * register (the pieces its camera scanned in, "counter_carts"), by goods spec at the goods' price,
     * with their sum.
     */
    JsonObject counterCart(JsonObject user) throws Refused {
        String storeId = text(shop(user), "uid");
        JsonObject cart = byField(records.getAsJsonArray("counter_carts"), "storeId", storeId);
        Map<String, JsonObject> bySku = new java.util.LinkedHashMap<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement code : cart == null ? new JsonArray() : cart.getAsJsonArray("barCodes")) {
            JsonObject piece = byField(records.getAsJsonArray("store_pieces"), "barCode", code.getAsString());
            JsonObject made = byField(records.getAsJsonArray("factory_output"), "sku_id", text(piece, "productSkuId"));
            JsonObject goods = byField(records.getAsJsonArray("goods"), "id", text(piece, "productId"));
            JsonObject spec = byField(goods.getAsJsonArray("specs"), "spec_name", text(made, "spec_name"));
            JsonObject line = bySku.computeIfAbsent(text(piece, "productSkuId"), sku -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("productId", text(piece, "productId"));
                bean.addProperty("productSkuId", sku);
                bean.addProperty("productName", text(made, "name"));
                bean.addProperty("specName", text(made, "spec_name"));
                bean.addProperty("specImg", text(made, "spec_img"));
                bean.addProperty("priceSale", text(spec, "price"));
                bean.add("userOrderConcreteItemCartList", new JsonArray());
                return bean;
            });
            line.getAsJsonArray("userOrderConcreteItemCartList").add(piece.deepCopy());
            line.addProperty("quantity", String.valueOf(line.getAsJsonArray("userOrderConcreteItemCartList").size()));
            sum = sum.add(new BigDecimal(text(spec, "price")));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("storeId", storeId);
        bean.addProperty("amountTotalFormat", MallArea.money(sum));
        bean.addProperty("amountPayFormat", MallArea.money(sum));
        JsonArray lines = new JsonArray();
        bySku.values().forEach(lines::add);
        bean.add("userOrderItemCartList", lines);
        return bean;
    }

    // ---- the store's cash register: its cart filled by scanning, the order made of it, paid by whoever scans its code ----

    /** The states of a store's order as its cash register's screens read them (CheckoutPayStatusBean): 1000 paid, 999 ended unpaid. */
    static final String CART_PAID = "1000";
    static final String CART_ENDED = "999";

    void registerCounter(Routes routes) {
        routes.api("api/order/UserOrder/UserOrderExchangeOfflineBarCodeAdd", call -> {
            addToCart(call.user(), call.require("barCode", "请扫描商品条形码"));
            return counterCart(call.user());
        });
        routes.api("api/order/UserOrder/UserOrderExchangeOfflineBarCodeDelete", call -> {
            if (!cartCodes(text(shop(call.user()), "uid")).remove(new JsonPrimitive(call.require("barCode", "请选择商品")))) {
                throw new Refused(Refused.NOT_FOUND, "该商品不在购物车中");
            }
            return counterCart(call.user());
        });
        routes.api("api/order/UserOrder/UserOrderExchangeOfflineAdd", call -> counterOrder(call.user()));
        routes.api("api/order/UserOrder/GetUserOrderCartStatusByUserOrderNo", call -> payStatus(counterOrderOf(call.user(), call.require("userOrderNo", "订单不存在"))));
        routes.api("api/order/UserOrder/UserOrderDetailByUserOrderNo", call -> paidDetail(counterOrderOf(call.user(), call.require("userOrderNo", "订单不存在"))));
        routes.api("api/order/UserOrder/UserOrderCancelByStore", call -> {
            // its pieces go back into the store's cart, to be ordered again
            JsonObject order = counterOrderOf(call.user(), call.require("userOrderNo", "订单不存在"));
            List<String> codes = new ArrayList<>();
            for (JsonElement piece : records.getAsJsonArray("store_pieces")) {
                if (text(order, "id").equals(text(piece.getAsJsonObject(), "userOrderId"))) {
                    codes.add(text(piece.getAsJsonObject(), "barCode"));
                }
            }
            closeUnpaid(call.user(), text(order, "userOrderNo"), USER_ORDER_CANCELLED);
            codes.forEach(cartCodes(text(order, "storeId"))::add);
            return new JsonPrimitive(true);
        });
        routes.api("api/account/store/StoreHome", call -> storeHome(call.user()));
        routes.api("api/order/UserOrder/GetOrderTypeList", call -> records.getAsJsonArray("order_types").deepCopy());
        routes.api("api/order/UserOrder/StoreOrderLists/{page}/{size}", call -> listPage(collected(call.user(), call.param("ServiceTime"), call.param("OrderType")), call.page(), call.number("size", 20)));
        routes.api("api/order/UserOrder/StoreOrderTotal", call -> {
            List<JsonObject> rows = collected(call.user(), call.param("ServiceTime"), call.param("OrderType"));
            JsonObject bean = new JsonObject();
            bean.addProperty("orderCount", String.valueOf(rows.size()));
            bean.addProperty("orderTotalMoney", MallArea.money(sum(rows, "amountTotal")));
            return bean;
        });
    }

    /** The bar codes in the cart of the store's cash register ("counter_carts"), kept as changed. */
    JsonArray cartCodes(String storeId) {
        JsonObject cart = byField(list("counter_carts"), "storeId", storeId);
        if (cart == null) {
            cart = new JsonObject();
            cart.addProperty("storeId", storeId);
            cart.add("barCodes", new JsonArray());
            records.getAsJsonArray("counter_carts").add(cart);
        }
        return cart.getAsJsonArray("barCodes");
    }

    /** "UserOrderExchangeOfflineBarCodeAdd": a piece of the store's, by its bar code, into its cart; refused when unknown, another store's, sold or already in. */
    void addToCart(JsonObject user, String barCode) throws Refused {
        String storeId = text(shop(user), "uid");
        JsonObject piece = byField(records.getAsJsonArray("store_pieces"), "barCode", barCode);
        if (piece == null || !storeId.equals(text(piece, "storeId"))) {
            throw new Refused(Refused.NOT_FOUND, "商品码不存在");
        }
        if (!text(piece, "userOrderId").isEmpty()) {
            throw new Refused(MallArea.REFUSED, "该商品已售出");
        }
        if (cartCodes(storeId).contains(new JsonPrimitive(barCode))) {
            throw new Refused(MallArea.REFUSED, "该商品已添加");
        }
        cartCodes(storeId).add(barCode);
    }

    /**
     * "UserOrderExchangeOfflineAdd": MerchantCreateOrderBean of the store's order made of its cart (its
     * goods at their price, its pieces sold to it), unpaid until the one who scans its QR code pays it;
     * the cart is then empty. Refused with an empty cart.
     */
    JsonObject counterOrder(JsonObject user) throws Refused {
        JsonObject shop = shop(user);
        JsonObject cart = counterCart(user);
        JsonArray codes = cartCodes(text(shop, "uid"));
        if (codes.isEmpty()) {
            throw new Refused(MallArea.REFUSED, "请添加商品");
        }
        String id = store.newId();
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("userOrderNo", "UO" + new SimpleDateFormat("yyyyMMdd").format(now) + id);
        order.addProperty("buyerId", "");
        order.addProperty("buyerNickName", "");
        order.addProperty("storeId", text(shop, "uid"));
        order.addProperty("storeName", text(shop, "name"));
        order.addProperty("storeOrder", true);
        order.addProperty("orderType", "1");
        order.addProperty("deliveryType", "2");
        order.addProperty("orderStatus", USER_ORDER_UNPAID);
        order.addProperty("orderStatusName", "待支付");
        order.addProperty("quantityTotal", String.valueOf(codes.size()));
        order.addProperty("amountTotalFormat", "¥" + text(cart, "amountTotalFormat"));
        order.addProperty("amountPayFormat", "¥" + text(cart, "amountPayFormat"));
        order.addProperty("creationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.addProperty("paymentTime", "");
        order.addProperty("storeVerifyTime", "");
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("userOrderItemCartList")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("userOrderItemId", store.newId());
            for (String field : new String[]{"productId", "productSkuId", "productName", "specName", "specImg", "priceSale"}) {
                item.addProperty(field, text(line, field));
            }
            item.addProperty("quantity", Integer.parseInt(text(line, "quantity")));
            item.addProperty("priceSaleFormat", "¥" + text(line, "priceSale"));
            item.addProperty("pricePay", text(line, "priceSale"));
            item.addProperty("pricePayFormat", "¥" + text(line, "priceSale"));
            items.add(item);
        }
        order.add("items", items);
        records.getAsJsonArray("user_orders").add(order);
        for (JsonElement code : codes) {
            byField(records.getAsJsonArray("store_pieces"), "barCode", code.getAsString()).addProperty("userOrderId", id);
        }
        while (codes.size() > 0) {
            codes.remove(0);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("userOrderId", id);
        bean.addProperty("userOrderNo", text(order, "userOrderNo"));
        bean.addProperty("userOrderQRCode", "xiuyuanlive://order/detailpay?code=" + text(order, "userOrderNo"));
        bean.addProperty("amountPay", text(cart, "amountPayFormat"));
        bean.addProperty("amountPayFormat", text(cart, "amountPayFormat"));
        return bean;
    }

    /** The order of the number made at the user's store; refused to others. */
    JsonObject counterOrderOf(JsonObject user, String orderNo) throws Refused {
        return found(byField(records.getAsJsonArray("user_orders"), "userOrderNo", orderNo), "storeId", text(shop(user), "uid"), "订单不存在");
    }

    /** "GetUserOrderCartStatusByUserOrderNo": CheckoutPayStatusBean of the store's order: 10 scanned by its buyer, 20 her payment prepared, 1000 paid, 999 ended unpaid by her (none while no one has scanned it, nor once the store ended it). */
    JsonObject payStatus(JsonObject order) {
        JsonObject buyer = store.accounts.byId(text(order, "buyerId"));
        String status = "";
        if (!text(order, "paymentTime").isEmpty()) {
            status = CART_PAID;
        } else if (!USER_ORDER_UNPAID.equals(text(order, "orderStatus"))) {
            status = "true".equals(text(order, "endedByStore")) ? "" : CART_ENDED;
        } else if (buyer != null) {
            status = records.has("trades") && byField(records.getAsJsonArray("trades"), "userOrderId", text(order, "id")) != null ? "20" : "10";
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("userOrderNo", text(order, "userOrderNo"));
        bean.addProperty("userOrderCartStatus", status);
        bean.addProperty("userOrderCartStatusName", CART_PAID.equals(status) ? "支付成功" : "20".equals(status) ? "支付中" : "10".equals(status) ? "待支付" : text(order, "orderStatusName"));
        bean.addProperty("buyerNickName", text(buyer, "user_nicename"));
        bean.addProperty("buyerAvatar", text(buyer, "avatar"));
        return bean;
    }

    /** "UserOrderDetailByUserOrderNo": MerchantCashSuccessDetailBean of the store's order: its buyer, its amounts (the coupon she took off it) and its goods with their pieces. */
    JsonObject paidDetail(JsonObject order) {
        JsonObject buyer = store.accounts.byId(text(order, "buyerId"));
        JsonObject bean = order.deepCopy();
        bean.remove("items");
        bean.addProperty("buyerNickName", text(buyer, "user_nicename"));
        bean.addProperty("buyerAvatar", text(buyer, "avatar"));
        bean.addProperty("amountTotalFormat", plain(order, "amountTotalFormat"));
        bean.addProperty("amountPayFormat", plain(order, "amountPayFormat"));
        bean.addProperty("amountSaveFormat", text(order, "amountCoupon").isEmpty() ? "0.00" : text(order, "amountCoupon"));
        bean.addProperty("amountPensionReturnFormat", "0.00");
        bean.addProperty("creationTimeFormat", text(order, "creationTime"));
        bean.addProperty("paymentTimeFormat", text(order, "paymentTime"));
        bean.addProperty("isStoreOrder", true);
        bean.add("userOrderItemList", orderLines(order, "userOrderConcreteItemList"));
        return bean;
    }

    /** "StoreOrderLists" (its sum: "StoreOrderTotal"): CollectionFlowBean of the store's orders paid on the day (yyyy-MM-dd), of the type, newest first. */
    List<JsonObject> collected(JsonObject user, String day, String type) throws Refused {
        String storeId = text(shop(user), "uid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("user_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (!storeId.equals(text(order, "storeId")) || text(order, "paymentTime").isEmpty()
                    || !text(order, "paymentTime").startsWith(day) || !type.isEmpty() && !type.equals(text(order, "orderType"))) {
                continue;
            }
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"id", "userOrderNo", "storeId", "buyerId", "orderType", "orderStatus", "orderStatusName", "creationTime", "paymentTime"}) {
                bean.addProperty(field, text(order, field));
            }
            bean.addProperty("showNumber", text(store.accounts.byId(text(order, "buyerId")), "xycode"));
            bean.addProperty("amountTotal", plain(order, "amountPayFormat"));
            rows.add(bean);
        }
        rows.sort((a, b) -> text(b, "paymentTime").compareTo(text(a, "paymentTime")));
        return rows;
    }

    /** The sum of the amounts in the rows' field. */
    static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            sum = sum.add(new BigDecimal(text(row, field)));
        }
        return sum;
    }

    /**
     * "StoreHome": FactoryShopInfoBean of the user's store: its name and id, the boss's balance, the
     * money its counter took today and in how many orders (as its 收款流水 counts them), what its paid
     * orders not handed over yet wait to settle, and its pieces (all it received, those unsold).
     */
    JsonObject storeHome(JsonObject user) throws Refused {
        JsonObject shop = shop(user);
        String storeId = text(shop, "uid");
        List<JsonObject> today = collected(user, new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "");
        BigDecimal waiting = BigDecimal.ZERO;
        for (JsonElement element : records.getAsJsonArray("user_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (storeId.equals(text(order, "storeId")) && !text(order, "paymentTime").isEmpty() && text(order, "storeVerifyTime").isEmpty()) {
                waiting = waiting.add(new BigDecimal(plain(order, "amountPayFormat")));
            }
        }
        int pieces = 0;
        int unsold = 0;
        for (JsonElement piece : records.getAsJsonArray("store_pieces")) {
            if (storeId.equals(text(piece.getAsJsonObject(), "storeId"))) {
                pieces++;
                unsold += text(piece.getAsJsonObject(), "userOrderId").isEmpty() ? 1 : 0;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("id", storeId);
        bean.addProperty("name", text(shop, "name"));
        bean.addProperty("storeType", "1");
        bean.addProperty("balance", text(user, "balance"));
        bean.addProperty("orderNum", String.valueOf(today.size()));
        bean.addProperty("orderMoney", MallArea.money(sum(today, "amountTotal")));
        bean.addProperty("waitSettle", MallArea.money(waiting));
        bean.addProperty("specialStorageNum", String.valueOf(pieces));
        bean.addProperty("specialStock", String.valueOf(unsold));
        bean.add("counts", new JsonArray());
        return bean;
    }

    /** "UserOrderExchangeOfflineScan": ScanCodeOrderInfoBean of the order, its goods and their pieces, the coupon it takes. */
    JsonObject scanInfo(JsonObject order) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", text(order, "id"));
        bean.addProperty("userOrderNo", text(order, "userOrderNo"));
        bean.addProperty("amountTotalFormat", plain(order, "amountTotalFormat"));
        bean.addProperty("amountPayFormat", plain(order, "amountPayFormat"));
        bean.add("userOrderItemCartList", orderLines(order, "userOrderConcreteItemCartList"));
        if (!text(order, "userCouponId").isEmpty()) {
            bean.add("userCoupon", couponBean(byField(records.getAsJsonArray("user_coupons"), "id", text(order, "userCouponId"))));
        }
        return bean;
    }

    /** A coupon's state: 1 usable, 2 used, 9 past its end. */
    static int couponStatus(JsonObject coupon) {
        if ("2".equals(text(coupon, "status"))) {
            return 2;
        }
        return text(coupon, "expiryDateEnd").compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) < 0 ? 9 : 1;
    }

    /** UserCouponVo of a coupon, its dates as the coupon card shows them. */
    static JsonObject couponBean(JsonObject coupon) {
        JsonObject bean = coupon.deepCopy();
        bean.remove("uid");
        bean.addProperty("amountFormat", text(coupon, "amount"));
        bean.addProperty("expiryDateStartFormat", text(coupon, "expiryDateStart").substring(0, 10).replace('-', '.'));
        bean.addProperty("expiryDateEndFormat", text(coupon, "expiryDateEnd").substring(0, 10).replace('-', '.'));
        bean.addProperty("status", couponStatus(coupon));
        return bean;
    }

    /** "UserOrder/UserCouponList": UserCouponVo of the user's exchange coupons of the status (1 usable, 2 used, 9 past; 0 all). */
    JsonArray userCoupons(JsonObject user, String status) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("user_coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (text(user, "id").equals(text(coupon, "uid")) && (status.isEmpty() || "0".equals(status) || status.equals(String.valueOf(couponStatus(coupon))))) {
                list.add(couponBean(coupon));
            }
        }
        return list;
    }

    /** The order first scanned takes the buyer's usable coupon worth the most (she may choose another, or none). */
    JsonObject offerCoupon(JsonObject user, JsonObject order) throws Refused {
        if (order.has("userCouponId")) {
            return order;
        }
        String best = "";
        BigDecimal most = BigDecimal.ZERO;
        for (JsonElement coupon : userCoupons(user, "1")) {
            if (new BigDecimal(text(coupon.getAsJsonObject(), "amount")).compareTo(most) > 0) {
                most = new BigDecimal(text(coupon.getAsJsonObject(), "amount"));
                best = text(coupon.getAsJsonObject(), "id");
            }
        }
        return selectCoupon(user, order, best);
    }

    /** "UserOrder/UserCouponSelect" (and the pay info's coupon): the buyer's usable coupon, or none, taken off the order's total; what it asks to be paid follows. */
    JsonObject selectCoupon(JsonObject user, JsonObject order, String couponId) throws Refused {
        BigDecimal total = new BigDecimal(plain(order, "amountTotalFormat"));
        BigDecimal off = BigDecimal.ZERO;
        if (!couponId.isEmpty()) {
            JsonObject coupon = byField(records.getAsJsonArray("user_coupons"), "id", couponId);
            if (coupon == null || !text(user, "id").equals(text(coupon, "uid")) || couponStatus(coupon) != 1) {
                throw new Refused(MallArea.REFUSED, "该兑换券不可用");
            }
            off = new BigDecimal(text(coupon, "amount")).min(total);
        }
        order.addProperty("userCouponId", couponId);
        order.addProperty("amountCoupon", MallArea.money(off));
        order.addProperty("amountPayFormat", "¥" + MallArea.money(total.subtract(off)));
        return order;
    }

    /** "UserOrderExchangeOfflinePay": FactoryOrderPayBean of the order: its amount and the ways to pay it (the balance: WeChat and Alipay can't be had here). */
    JsonObject payInfo(JsonObject user, JsonObject order) {
        JsonObject bean = new JsonObject();
        bean.addProperty("userOrderId", text(order, "id"));
        bean.addProperty("orderType", text(order, "orderType"));
        bean.addProperty("amountPayFormat", plain(order, "amountPayFormat"));
        bean.addProperty("balance", text(user, "balance"));
        JsonObject balance = new JsonObject();
        balance.addProperty("type", PAY_BALANCE);
        balance.addProperty("name", "余额支付");
        balance.addProperty("logo", "{base}static/pay_balance.png");
        balance.addProperty("recommended", true);
        bean.add("paymentMethodList", array(balance));
        bean.add("pensionPaymentMethodList", new JsonArray());
        return bean;
    }

    /** "pay/trade/prepare": a payment of the buyer's unpaid order from the balance (DaoNetPayBean; its config says whether she has a pay password), kept until she pays it. */
    JsonObject prepare(JsonObject user, String orderId, String paymentType) throws Refused {
        JsonObject order = byField(records.getAsJsonArray("user_orders"), "id", orderId);
        found(order, "buyerId", text(user, "id"), "订单不存在");
        if (!USER_ORDER_UNPAID.equals(text(order, "orderStatus"))) {
            throw new Refused(MallArea.REFUSED, "该订单已支付");
        }
        if (!PAY_BALANCE.equals(paymentType)) {
            throw new Refused(MallArea.REFUSED, "暂不支持该支付方式");
        }
        JsonObject trade = new JsonObject();
        trade.addProperty("paymentSerialNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.newId());
        trade.addProperty("paymentMethod", "BALANCE");
        trade.addProperty("amount", plain(order, "amountPayFormat"));
        trade.addProperty("paymentStatus", "WAIT_BUYER_PAY");
        JsonObject config = new JsonObject();
        config.addProperty("hasPassword", !text(store.records("wallet-profile").getAsJsonObject("pay_passwords"), text(user, "id")).isEmpty());
        trade.addProperty("config", config.toString());
        JsonObject kept = trade.deepCopy();
        kept.addProperty("uid", text(user, "id"));
        kept.addProperty("userOrderId", orderId);
        if (!records.has("trades")) {
            records.add("trades", new JsonArray());
        }
        records.getAsJsonArray("trades").add(kept);
        return trade;
    }

    /** "balance/balancePay": with her pay password (the wallet area's) the payment's amount leaves the buyer's balance; the order is paid and, its pieces given at the counter, handed over. */
    void balancePay(JsonObject user, String serialNumber, String password) throws Refused {
        JsonObject trade = records.has("trades") ? byField(records.getAsJsonArray("trades"), "paymentSerialNumber", serialNumber) : null;
        found(trade, "uid", text(user, "id"), "支付单不存在");
        JsonObject order = byField(records.getAsJsonArray("user_orders"), "id", text(trade, "userOrderId"));
        if (!"WAIT_BUYER_PAY".equals(text(trade, "paymentStatus")) || !USER_ORDER_UNPAID.equals(text(order, "orderStatus"))) {
            throw new Refused(MallArea.REFUSED, "该订单已支付");
        }
        WalletProfileArea.of(store).payFromBalance(user, new BigDecimal(text(trade, "amount")), password);
        trade.addProperty("paymentStatus", "PAID");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        order.addProperty("paymentTime", now);
        order.addProperty("paymentNo", serialNumber);
        order.addProperty("paymentTypeName", "余额支付");
        order.addProperty("storeVerifyTime", now);
        order.addProperty("orderStatus", USER_ORDER_HANDED);
        order.addProperty("orderStatusName", "待评价");
        if (!text(order, "userCouponId").isEmpty()) {
            byField(records.getAsJsonArray("user_coupons"), "id", text(order, "userCouponId")).addProperty("status", "2");
        }
    }

    /** The buyer's own factory order; refused to others. */
    JsonObject buyerOrder(JsonObject user, String orderId) throws Refused {
        JsonObject order = byField(records.getAsJsonArray("user_orders"), "id", orderId);
        found(order, "buyerId", text(user, "id"), "订单不存在");
        return order;
    }

    /** "UserOrder/UserOrderDetail": FactoryOrderDetailBean of the buyer's order; after-sales may be asked of a handed-over one with pieces in none yet. */
    JsonObject buyerOrderDetail(JsonObject order) {
        JsonObject bean = order.deepCopy();
        bean.remove("items");
        bean.addProperty("isStoreOrder", order.has("storeOrder") && order.get("storeOrder").getAsBoolean());
        bean.addProperty("amountTotalFormat", plain(order, "amountTotalFormat"));
        bean.addProperty("amountPayFormat", plain(order, "amountPayFormat"));
        bean.addProperty("creationTimeFormat", text(order, "creationTime"));
        bean.addProperty("paymentTimeFormat", text(order, "paymentTime"));
        bean.addProperty("storeVerifyTimeFormat", text(order, "storeVerifyTime"));
        bean.addProperty("storePhone", text(byField(records.getAsJsonArray("shops"), "uid", text(order, "storeId")), "phone"));
        bean.addProperty("storeIMId", text(order, "storeId"));
        bean.addProperty("canAfterSale", handedOver(order) && !piecesForAfterSale(order, "").isEmpty());
        JsonObject comment = byField(list("user_comments"), "userOrderId", text(order, "id"));
        bean.addProperty("canComment", USER_ORDER_HANDED.equals(text(order, "orderStatus")) && comment == null);
        bean.addProperty("isComment", comment != null);
        bean.addProperty("canCommentAppend", comment != null && text(comment, "appendDate").isEmpty());
        bean.add("userOrderItemList", orderLines(order, "userOrderConcreteItemList"));
        return bean;
    }

    /** Whether the after-sale is still being handled (waiting for the store, the goods on their way back). */
    static boolean isOpen(JsonObject sale) {
        String status = text(sale, "status");
        return AFTER_SALE_WAITING.equals(status) || AFTER_SALE_RETURNING.equals(status) || AFTER_SALE_SENT_BACK.equals(status);
    }

    /** The order's pieces that no after-sale holds (but the one given, asked again), refused, withdrawn or not received ones aside. */
    List<JsonObject> piecesForAfterSale(JsonObject order, String againId) {
        java.util.Set<String> taken = new java.util.HashSet<>();
        for (JsonElement element : records.getAsJsonArray("after_sales")) {
            JsonObject sale = element.getAsJsonObject();
            String status = text(sale, "status");
            if (text(order, "id").equals(text(sale, "userOrderId")) && !againId.equals(text(sale, "id"))
                    && (isOpen(sale) || AFTER_SALE_REFUNDED.equals(status))) {
                sale.getAsJsonArray("items").forEach(item -> taken.add(text(item.getAsJsonObject(), "barCode")));
            }
        }
        List<JsonObject> pieces = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("store_pieces")) {
            JsonObject piece = element.getAsJsonObject();
            if (text(order, "id").equals(text(piece, "userOrderId")) && !taken.contains(text(piece, "barCode"))) {
                pieces.add(piece);
            }
        }
        return pieces;
    }

    /** AfterSalesGoodsBean of a piece of the order: its goods and what it was paid. */
    JsonObject pieceBean(JsonObject order, JsonObject piece) {
        JsonObject line = orderLine(order, piece);
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"productId", "productSkuId", "barCode"}) {
            bean.addProperty(field, text(piece, field));
        }
        for (String field : new String[]{"productName", "specName", "specImg"}) {
            bean.addProperty(field, text(line, field));
        }
        bean.addProperty("refundAmount", text(line, "pricePay"));
        bean.addProperty("consumptionAmount", text(line, "pricePay"));
        bean.addProperty("pensionAmount", "0.00");
        return bean;
    }

    /** The buyer's own after-sale; refused to others. */
    JsonObject ownAfterSale(JsonObject user, String id) throws Refused {
        JsonObject sale = byField(records.getAsJsonArray("after_sales"), "id", id);
        found(sale, "applicantId", text(user, "id"), "售后单不存在");
        return sale;
    }

    /** A line of an after-sale's talk (ConferRecordsBean): the buyer's words and the pictures she added. */
    JsonObject conferRecord(JsonObject user, String content, String materials) {
        JsonObject record = new JsonObject();
        record.addProperty("participantType", "1");
        record.addProperty("participantId", text(user, "id"));
        record.addProperty("participantAvatar", text(user, "avatar"));
        record.addProperty("participantName", text(user, "user_nicename"));
        record.addProperty("creationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("content", content);
        record.add("materials", materials.isEmpty() ? new JsonArray() : JsonParser.parseString(materials));
        return record;
    }

    /**
     * "aftersales/apply": the buyer asks the store for the money of pieces of her handed-over order
     * (serviceType 1) or to return them (2), for a reason of the list; the pieces are those the
     * order still has for after-sales. Asked again after a refusal (afterSalesOrderId), the same
     * after-sale waits for the store anew. Answers the after-sale's id.
     */
    String applyAfterSale(JsonObject user, Map<String, String> params) throws Refused {
        JsonObject order = buyerOrder(user, params.getOrDefault("orderId", ""));
        if (!handedOver(order)) {
            throw new Refused(MallArea.REFUSED, "该订单暂不能申请售后");
        }
        String againId = params.getOrDefault("afterSalesOrderId", "");
        JsonObject reason = byField(records.getAsJsonArray("after_sales_reasons"), "type", params.getOrDefault("reason", ""));
        if (reason == null) {
            throw new Refused(Refused.MISSING_INPUT, "请选择退款原因");
        }
        List<JsonObject> open = piecesForAfterSale(order, againId);
        JsonArray items = new JsonArray();
        BigDecimal refund = BigDecimal.ZERO;
        for (JsonElement element : JsonParser.parseString(params.getOrDefault("items", "[]")).getAsJsonArray()) {
            JsonObject piece = open.stream().filter(p -> text(p, "barCode").equals(text(element.getAsJsonObject(), "barCode"))).findFirst()
                    .orElseThrow(() -> new Refused(MallArea.REFUSED, "该商品不可申请售后"));
            JsonObject bean = pieceBean(order, piece);
            refund = refund.add(new BigDecimal(text(bean, "refundAmount")));
            items.add(bean);
        }
        if (items.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请选择售后商品");
        }
        JsonObject sale = againId.isEmpty() ? null : ownAfterSale(user, againId);
        if (sale == null) {
            sale = new JsonObject();
            String id = store.newId();
            sale.addProperty("id", id);
            sale.addProperty("sn", "AS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
            sale.addProperty("userOrderId", text(order, "id"));
            sale.addProperty("userOrderType", "消费单");
            sale.addProperty("applicantId", text(user, "id"));
            sale.addProperty("storeId", text(order, "storeId"));
            sale.add("conferRecords", new JsonArray());
            records.getAsJsonArray("after_sales").add(sale);
        } else if (!AFTER_SALE_REFUSED.equals(text(sale, "status"))) {
            throw new Refused(MallArea.REFUSED, "售后状态已改变，请刷新");
        }
        sale.addProperty("serviceType", RETURN_GOODS.equals(params.get("serviceType")) ? RETURN_GOODS : "1");
        sale.addProperty("status", AFTER_SALE_WAITING);
        sale.addProperty("applyReason", text(reason, "description"));
        sale.addProperty("applyReasonType", text(reason, "type"));
        sale.addProperty("refundAmount", MallArea.money(refund));
        sale.addProperty("pensionAmount", "0.00");
        sale.addProperty("creationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        sale.add("items", items);
        String content = params.getOrDefault("content", "").trim();
        if (!content.isEmpty() || params.containsKey("materials")) {
            sale.getAsJsonArray("conferRecords").add(conferRecord(user, content, params.getOrDefault("materials", "")));
        }
        return text(sale, "id");
    }

    // ---- the buyer's review of her handed-over factory order (FactoryEvaluate*, FactoryViewEvaluateActivity) ----

    /** "UserOrder/OrderCommentList": EvaluateGoodsBean of each goods of the buyer's order, to review (or add to its review). */
    JsonArray commentGoods(JsonObject order) {
        JsonArray goods = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("orderId", text(order, "id"));
            bean.addProperty("productId", text(line, "productId"));
            bean.addProperty("productSkuId", text(line, "productSkuId"));
            bean.addProperty("productName", text(line, "productName"));
            bean.addProperty("productSkuName", text(line, "specName"));
            bean.addProperty("productImg", text(line, "specImg"));
            goods.add(bean);
        }
        return goods;
    }

    /** The review's pictures and videos as EvaluateDetailBean.ThumbsBean: an uploaded file's address (type 1 a picture, 2 a video). */
    private static JsonArray thumbs(JsonObject content) {
        JsonArray thumbs = new JsonArray();
        if (content.has("thumbs") && content.get("thumbs").isJsonArray()) {
            for (JsonElement element : content.getAsJsonArray("thumbs")) {
                JsonObject thumb = new JsonObject();
                String type = "2".equals(text(element.getAsJsonObject(), "type")) ? "2" : "1";
                thumb.addProperty("type", type);
                thumb.addProperty("2".equals(type) ? "videoUrl" : "imgUrl", picture(text(element.getAsJsonObject(), "url")));
                thumbs.add(thumb);
            }
        }
        return thumbs;
    }

    /** The posted contents (EvaluateContentParamBean), each of a goods of the order: its line, refused when none. */
    private static List<JsonObject[]> postedContents(JsonObject order, String contents) throws Refused {
        List<JsonObject[]> posted = new ArrayList<>();
        JsonArray given;
        try {
            given = JsonParser.parseString(contents).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refused(Refused.MISSING_INPUT, "请对商品进行评价");
        }
        for (JsonElement element : given) {
            JsonObject content = element.getAsJsonObject();
            JsonObject line = orderLine(order, content);
            if (line == null) {
                throw new Refused(MallArea.REFUSED, "该商品不在此订单中");
            }
            posted.add(new JsonObject[]{content, line});
        }
        if (posted.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请对商品进行评价");
        }
        return posted;
    }

    /** A score of 1 to 5 stars, refused otherwise with the message. */
    private static String stars(String points, String message) throws Refused {
        if (!points.matches("[1-5]")) {
            throw new Refused(Refused.MISSING_INPUT, message);
        }
        return points;
    }

    /**
     * "UserOrder/UserComment": the buyer's review of her handed-over order, once: the express and
     * service stars, and for each goods its stars, text, anonymity and the pictures' (videos')
     * addresses; the order is then reviewed (no longer 待评价).
     */
    void comment(JsonObject user, JsonObject order, String expressPoints, String servicePoints, String contents) throws Refused {
        if (byField(list("user_comments"), "userOrderId", text(order, "id")) != null) {
            throw new Refused(MallArea.REFUSED, "该订单已评价");
        }
        if (!USER_ORDER_HANDED.equals(text(order, "orderStatus"))) {
            throw new Refused(MallArea.REFUSED, "订单状态已改变，请刷新");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.newId());
        comment.addProperty("userOrderId", text(order, "id"));
        comment.addProperty("uid", text(user, "id"));
        comment.addProperty("expressPoints", stars(expressPoints, "请对物流服务进行评价"));
        comment.addProperty("servicePoints", stars(servicePoints, "请对服务态度进行评价"));
        comment.addProperty("creationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonArray goods = new JsonArray();
        for (JsonObject[] posted : postedContents(order, contents)) {
            JsonObject line = posted[1];
            JsonObject bean = new JsonObject();
            bean.addProperty("id", store.newId());
            bean.addProperty("productId", text(line, "productId"));
            bean.addProperty("productSkuId", text(line, "productSkuId"));
            bean.addProperty("productName", text(line, "productName"));
            bean.addProperty("productSkuName", text(line, "specName"));
            bean.addProperty("productImg", text(line, "specImg"));
            bean.addProperty("qualityPoints", stars(text(posted[0], "qualityPoints"), "请对商品进行评价"));
            bean.addProperty("content", text(posted[0], "content"));
            bean.addProperty("isAnonym", "1".equals(text(posted[0], "isAnonym")) ? "1" : "0");
            bean.add("thumbs", thumbs(posted[0]));
            goods.add(bean);
        }
        comment.add("content", goods);
        list("user_comments").add(comment);
        order.addProperty("orderStatus", USER_ORDER_REVIEWED);
        order.addProperty("orderStatusName", "已完成");
    }

    /** The review of the buyer's order; refused when it has none. */
    JsonObject orderComment(JsonObject order) throws Refused {
        return found(byField(list("user_comments"), "userOrderId", text(order, "id")), "该订单暂无评价");
    }

    /** "UserOrder/UserCommentDetail": EvaluateDetailBean of the review: the stars, each goods' review and what was added to it; more may be added once. */
    JsonObject commentDetail(JsonObject comment) {
        JsonObject bean = new JsonObject();
        bean.addProperty("expressPoints", text(comment, "expressPoints"));
        bean.addProperty("servicePoints", text(comment, "servicePoints"));
        JsonArray goods = new JsonArray();
        for (JsonElement element : comment.getAsJsonArray("content")) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            line.addProperty("isReply", "0");
            line.addProperty("isAppendReply", "0");
            line.addProperty("appendAble", text(comment, "appendDate").isEmpty());
            goods.add(line);
        }
        bean.add("content", goods);
        return bean;
    }

    /** "UserOrder/UserCommentAppend": what the buyer adds to her review of each goods (text and pictures), once. */
    void appendComment(JsonObject comment, String contents) throws Refused {
        if (!text(comment, "appendDate").isEmpty()) {
            throw new Refused(MallArea.REFUSED, "已追加评价");
        }
        JsonObject order = byField(records.getAsJsonArray("user_orders"), "id", text(comment, "userOrderId"));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<JsonObject[]> posted = postedContents(order, contents);
        for (JsonObject[] appended : posted) {
            if (text(appended[0], "content").isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, "请输入追评内容");
            }
            found(reviewedLine(comment.getAsJsonArray("content"), appended[0]), "该商品未评价");
        }
        for (JsonObject[] appended : posted) {
            JsonObject line = reviewedLine(comment.getAsJsonArray("content"), appended[0]);
            line.addProperty("appendContent", text(appended[0], "content"));
            line.add("appendThumbs", thumbs(appended[0]));
            line.addProperty("appendDate", now);
        }
        comment.addProperty("appendDate", now);
    }

    /** The goods' review of the posted content's goods and spec. */
    private static JsonObject reviewedLine(JsonArray reviewed, JsonObject content) {
        for (JsonElement element : reviewed) {
            JsonObject line = element.getAsJsonObject();
            if (text(line, "productId").equals(text(content, "productId")) && text(line, "productSkuId").equals(text(content, "productSkuId"))) {
                return line;
            }
        }
        return null;
    }
}
