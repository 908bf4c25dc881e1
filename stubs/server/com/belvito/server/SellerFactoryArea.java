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
        routes.service("Mall.getShopGoodsList", call -> shopGoods(call.uid(), call.require("touid", "店铺不存在"), call.param("keyword"), call.page()));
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
        routes.service("Mall.sellerSendOrder", call -> {
            send(call.user(), call.require("orderid", "订单不存在"), call.param("express_id"), call.param("express_number"), call.param("remark"));
            call.message = "发货成功";
            return new JsonArray();
        });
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

    /** "Seller.getHome": StoreInfoBean of the seller's shop, its order counts from the mall's orders. */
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
        orderInfo.addProperty("wait_refund", "0");
        orderInfo.addProperty("settlement", "0");
        orderInfo.addProperty("wait_settlement", "0");
        home.add("order_info", orderInfo);
        home.add("content", records.getAsJsonArray("seller_functions").deepCopy());
        home.add("shop_top_arr", new JsonArray());
        return home;
    }

    // ---- the seller's goods ----

    /**
     * "Mall.setGoods": a new goods of the seller's shop, or (goodsid) the seller's goods edited:
     * its classes, title, pictures, postage and specs (attribute: [{spec_name, price, spec_num}]);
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
                spec.addProperty("thumb", text(given, "thumb"));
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
        for (String field : new String[]{"classid1", "classid2", "classid3", "name", "content", "postage", "deliver_time"}) {
            goods.addProperty(field, param(params, field));
        }
        for (String field : new String[]{"thumbs", "pictures"}) {
            if (!param(params, field).isEmpty()) {
                goods.addProperty(field, param(params, field));
            }
        }
        goods.addProperty("pub_type", param(params, "pub_type").isEmpty() ? "1" : param(params, "pub_type"));
        goods.add("specs", specs);
        publish(goods);
        return text(goods, "id");
    }

    /**
     * "Mall.getShopGoodsList": GoodsManageBean list of a shop's goods: all of them to the shop's
     * seller (status 1 on the shelf, 0 off it), those on the shelf to others.
     */
    JsonArray shopGoods(String uid, String shopUid, String keyword, int page) {
        List<JsonObject> matching = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("goods");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject goods = all.get(i).getAsJsonObject();
            if (shopUid.equals(text(goods, "shop_uid")) && (uid.equals(shopUid) || onShelf(goods))
                    && (keyword.isEmpty() || text(goods, "name").contains(keyword))) {
                matching.add(goods);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * MallArea.PAGE_SIZE; i < Math.min(matching.size(), page * MallArea.PAGE_SIZE); i++) {
            JsonObject goods = matching.get(i);
            JsonObject bean = new JsonObject();
            bean.addProperty("id", text(goods, "id"));
            bean.addProperty("name", text(goods, "name"));
            bean.addProperty("thumb", text(goods, "thumbs").split(",")[0]);
            bean.addProperty("price", minPrice(goods));
            bean.addProperty("agent_price", "");
            bean.addProperty("hits", "0");
            bean.addProperty("agent_num", "0");
            bean.addProperty("status", onShelf(goods) ? 1 : 0);
            bean.addProperty("type", 0);
            bean.addProperty("sale_format", (onShelf(goods) ? "出售中" : "仓库中") + "  库存" + stock(goods));
            list.add(bean);
        }
        return list;
    }

    private JsonObject ownGoods(String shopUid, String goodsId) throws Refused {
        for (JsonElement element : records.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            if (goodsId.equals(text(goods, "id")) && shopUid.equals(text(goods, "shop_uid"))) {
                return goods;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "商品不存在");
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
     * group and a SKU a spec (the mall area's goods_details) and, while it is on the shelf, the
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
        detail.addProperty("postage", text(goods, "postage").isEmpty() ? "0" : text(goods, "postage"));
        detail.addProperty("content", text(goods, "content"));
        JsonArray pictures = new JsonArray();
        for (String picture : (text(goods, "pictures").isEmpty() ? text(goods, "thumbs") : text(goods, "pictures")).split(",")) {
            pictures.add(picture);
        }
        detail.add("pictures", pictures);
        detail.addProperty("delivery_time", text(goods, "deliver_time"));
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
        String uid = text(shop(user), "uid");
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
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * MallArea.PAGE_SIZE; i < Math.min(matching.size(), page * MallArea.PAGE_SIZE); i++) {
            list.add(orderBean(matching.get(i)));
        }
        return list;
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

    /** "SellerOrderDetail.L": UserOrderDetailBean of the seller's order, with its goods totals and what it waits for. */
    JsonObject sellerOrderDetail(JsonObject user, String orderId) throws Refused {
        JsonObject order = sellerOrder(user, orderId);
        JsonObject detail = orderBean(order);
        BigDecimal goodsTotal = BigDecimal.ZERO;
        for (JsonElement element : detail.getAsJsonArray("order_goods")) {
            JsonObject line = element.getAsJsonObject();
            goodsTotal = goodsTotal.add(new BigDecimal(text(line, "price")).multiply(new BigDecimal(text(line, "nums"))));
            line.addProperty("sale_status", text(line, "wid").isEmpty() ? "0" : "1");
        }
        detail.addProperty("total_price", MallArea.money(goodsTotal));
        detail.addProperty("coupon_price", "0");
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
     * its waybill number; the order then waits to be received (the buyer's to-receive tab).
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
        order.addProperty("send_status", "1");
        order.addProperty("shipment_time", String.valueOf(Store.now()));
        order.addProperty("status", MallArea.WAIT_RECEIVE);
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
}
