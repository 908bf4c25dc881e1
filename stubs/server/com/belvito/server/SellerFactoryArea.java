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

import java.util.ArrayList;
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
        routes.service("Shop.ShopApply", call -> {
            apply(call.user(), call.params);
            call.message = "提交成功";
            return new JsonArray();
        });
        routes.service("Mall.getBuyerHome", call -> array(buyerHome(call.user())));
        routes.service("Mall.getShopApplyInfo", call -> array(applyInfo(call.uid())));
        routes.service("Mall.getManageClass", call -> records.getAsJsonArray("manage_classes").deepCopy());
        routes.service("Seller.getHome", call -> array(sellerHome(call.user())));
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
