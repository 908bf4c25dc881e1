/**
 * Part of the stand-in for the app's own server (stubs/server): the start-login area. Its records
 * (data/start-login.json: config, banners, function grid, goods, zones, pop-up ads, the rooms live
 * now, friend and group remarks, the "mine" page entries, new-user defaults and the API URL table)
 * and the answers built from them in the field names of the app's beans (HomeBean, HomeShopBean,
 * UniversalGoodsBean, CustomizeHomeListBean, MineBean, ConfigBean, AppUrlBean, AdBean1, LiveBean,
 * RemarkBean); the accounts' services (captcha, SMS code, register, login, find password, WeChat
 * bind check, logout). Pictures named in the records ("static/NAME.png") are plain placeholders.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class StartLoginArea extends Area {

    /** Goods per page of "PackageGoods.L", rooms per page of "Home.getHot". */
    static final int PAGE_SIZE = 10;
    /** "Login.CheckWx": the phone's account is bound to a WeChat already (the app asks to force it). */
    static final int WX_BOUND = 1012;

    @Override
    void register(Routes routes) {
        AccountStore accounts = store.accounts;
        routes.api("api/config", call -> apiUrlTable(call.base));
        routes.service("Home.getConfig", call -> array(config()));
        routes.service("Home01.I", call -> home());
        routes.service("Home02.G", call -> shopHome());
        routes.service("CustomizeZhuanqu.L", call -> zones());
        routes.service("PackageGoods.L", call -> goodsPage(call.param("type"), call.page()));
        routes.service("Home05.M", call -> mine(call.user()));
        routes.service("Home05.U", call -> userInfo(call.user()));
        routes.service("User.getBaseInfo", call -> array(call.user().deepCopy()));
        routes.service("My.M", call -> array(call.user().deepCopy()));
        routes.service("Home01.L", call -> {
            List<JsonObject> rooms = liveRooms();
            return rooms.isEmpty() ? new JsonObject() : rooms.get(0).deepCopy();
        });
        routes.service("Home.getHot", call -> {
            JsonObject hot = new JsonObject();
            hot.add("list", page(liveRooms(), call.page()));
            return array(hot);
        });
        routes.service("Activity.GetList", call -> unreadActivities(call.uid()));
        routes.service("Activity.AddRead", call -> {
            markRead(call.require("id", "缺少活动 id"), call.uid());
            return new JsonArray();
        });
        routes.service("ImGroup.L", call -> array(remarks(call.uid())));
        routes.service("User.GetCaptcha", call -> {
            JsonObject captcha = new JsonObject();
            captcha.addProperty("content", PngImages.dataUri(PngImages.captcha(accounts.newCaptcha(call.param("mobile")))));
            return array(captcha);
        });
        routes.service("Login.getLoginCode", call -> {
            accounts.sendCode(call.param("mobile"), call.param("captcha"), false);
            call.message = "验证码已发送";
            return new JsonArray();
        });
        routes.service("Login.getForgetCode", call -> {
            accounts.sendCode(call.param("mobile"), call.param("captcha"), true);
            call.message = "验证码已发送";
            return new JsonArray();
        });
        routes.service("NetLogin.UserRegs", call -> {
            call.message = "注册成功";
            if (!call.param("user_login").isEmpty()) {
                // the package order's linked accounts (RegisterAccountDialog): the signed-in user registers one
                accounts.registerLinked(call.uid(), call.param("user_login"), call.param("user_pass"), call.param("user_nicename"));
                return new JsonArray();
            }
            return array(accounts.register(call.param("mobile"), call.param("code"), call.param("user_pass")));
        });
        routes.service("Login.userLoginByCode", call -> {
            call.message = "登录成功";
            return array(accounts.loginByCode(call.param("mobile"), call.param("code"), call.param("nickname")));
        });
        routes.service("Login.userLogin", call -> {
            call.message = "登录成功";
            return array(accounts.loginByPassword(call.param("user_login"), call.param("user_pass")));
        });
        routes.service("Login.userFindPass", call -> {
            accounts.resetPassword(call.param("mobile"), call.param("code"), call.param("user_pass"), call.param("user_pass2"));
            call.message = "密码设置成功";
            return new JsonArray();
        });
        routes.service("Login.CheckWx", call -> {
            JsonObject account = accounts.byMobile(call.require("mobile", "请输入手机号"));
            if (account != null && "1".equals(text(account, "is_wx"))) {
                throw new Refused(WX_BOUND, "手机号已被绑定其他微信");
            }
            return new JsonArray();
        });
        routes.service("Login.upUserPush", call -> {
            accounts.setPushId(call.param("uid"), call.param("pushid"));
            return new JsonArray();
        });
        routes.service("Login.logout", call -> {
            accounts.logout(call.param("uid"), call.param("token"));
            call.message = "已退出登录";
            return new JsonArray();
        });
    }

    /**
     * "Home05.U": the user's record; a user with no paid membership order (the social area's
     * vip_orders) is no member, member_role "0" (the course editor then offers 开通会员).
     */
    JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        JsonArray orders = store.records("social").getAsJsonArray("vip_orders");
        boolean bought = false;
        for (JsonElement order : orders == null ? new JsonArray() : orders) {
            bought |= text(user, "id").equals(text(order.getAsJsonObject(), "uid")) && "1".equals(text(order.getAsJsonObject(), "status"));
        }
        if (!bought) {
            info.addProperty("member_role", "0");
        }
        return info;
    }

    /** "Home.getConfig": the ConfigBean record with level, levelanchor and sensitive_words. */
    JsonObject config() {
        return records.getAsJsonObject("config").deepCopy();
    }

    /** "Home01.I": HomeBean: top pictures and searches, banners, function grid and goods blocks. */
    JsonObject home() {
        JsonObject home = records.getAsJsonObject("home").deepCopy();
        home.add("home_swiper", byOrder(withPlace("banners", "home"), "list_order"));
        home.add("home_btns", withPlace("functions", "home"));
        JsonArray blocks = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("home_content")) {
            JsonObject block = element.getAsJsonObject().deepCopy();
            JsonArray goods = new JsonArray();
            for (JsonElement id : block.getAsJsonArray("goods_ids")) {
                JsonObject record = goodsById(id.getAsString());
                if (record != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("price", text(record, "discounts_price"));
                    item.addProperty("image", text(record, "image"));
                    goods.add(item);
                }
            }
            block.remove("goods_ids");
            block.add("goods", goods);
            blocks.add(block);
        }
        home.add("home_content", blocks);
        return home;
    }

    /** "Home02.G": HomeShopBean; its zones (zhuanqu) are the shown zone records. */
    JsonObject shopHome() {
        JsonObject shop = records.getAsJsonObject("shop").deepCopy();
        JsonArray zhuanqu = new JsonArray();
        for (JsonElement element : zones()) {
            JsonObject zone = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", text(zone, "id"));
            item.addProperty("name", text(zone, "name"));
            item.addProperty("image", text(zone, "background_img"));
            zhuanqu.add(item);
        }
        shop.add("zhuanqu", zhuanqu);
        return shop;
    }

    /** "CustomizeZhuanqu.L": the zone records that are shown, by their sort value. */
    JsonArray zones() {
        JsonArray shown = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("zones")) {
            if ("1".equals(text(element.getAsJsonObject(), "is_show"))) {
                shown.add(element.deepCopy());
            }
        }
        return byOrder(shown, "sort");
    }

    /**
     * "PackageGoods.L": one page (from 1) of the goods whose places hold the given goods type
     * (UniversalGoodsType: 10 home, 20 mall home, 30 mine, ...); an empty type means every goods.
     */
    JsonArray goodsPage(String type, int page) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            if (type == null || type.isEmpty() || contains(goods.getAsJsonArray("places"), type)) {
                matching.add(goods);
            }
        }
        JsonArray result = page(matching, page);
        result.forEach(goods -> goods.getAsJsonObject().remove("places"));
        return result;
    }

    /**
     * The rooms live now (LiveBean records), the latest started first: "Home01.L" floats the first
     * on the home screen ({} when none is live, which the app reads as no room), "Home.getHot" pages
     * them.
     */
    List<JsonObject> liveRooms() {
        List<JsonObject> rooms = new ArrayList<>();
        records.getAsJsonArray("live_rooms").forEach(room -> rooms.add(room.getAsJsonObject()));
        rooms.sort(Comparator.comparingInt((JsonObject room) -> number(text(room, "starttime"))).reversed());
        return rooms;
    }

    /** "Activity.GetList": the pop-up ads (AdBean1) the user has not opened or closed yet, by order. */
    JsonArray unreadActivities(String uid) {
        JsonArray unread = new JsonArray();
        for (JsonElement element : byOrder(records.getAsJsonArray("activities"), "list_order")) {
            JsonObject activity = element.getAsJsonObject();
            if (!contains(activity.getAsJsonArray("read_uids"), uid)) {
                JsonObject ad = new JsonObject();
                ad.addProperty("id", text(activity, "id"));
                ad.addProperty("pic", text(activity, "pic"));
                ad.addProperty("path", text(activity, "path"));
                unread.add(ad);
            }
        }
        return unread;
    }

    /** "Activity.AddRead": the user has opened or closed the ad, so it does not pop up again. */
    void markRead(String id, String uid) throws Refused {
        for (JsonElement element : records.getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (id.equals(text(activity, "id"))) {
                if (!contains(activity.getAsJsonArray("read_uids"), uid)) {
                    activity.getAsJsonArray("read_uids").add(uid);
                }
                return;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "活动不存在");
    }

    /** "ImGroup.L": RemarkBean, the names the user gave groups (group_base) and friends (user_base). */
    JsonObject remarks(String uid) {
        JsonObject remarks = new JsonObject();
        remarks.add("group_base", ownedBy("group_remarks", uid));
        remarks.add("user_base", ownedBy("user_remarks", uid));
        return remarks;
    }

    /**
     * "Home05.M": MineBean of a user: wallet amounts from the user's fields, the tools; the counts
     * of the user's mall orders by state, as the buyer's home counts them (Mall.getBuyerHome), and
     * of those in after-sales.
     */
    JsonObject mine(JsonObject user) {
        JsonObject mineRecords = records.getAsJsonObject("mine");
        JsonObject mine = new JsonObject();
        mine.addProperty("is_shop", text(user, "is_shop"));
        SellerFactoryArea seller = new SellerFactoryArea();
        seller.store = store;
        seller.records = store.records("seller-factory");
        JsonObject home = seller.buyerHome(user);
        JsonObject userOrder = new JsonObject();
        userOrder.addProperty("num_wait_pay", text(home, "wait_payment"));
        userOrder.addProperty("num_wait_deliver", text(home, "wait_shipment"));
        userOrder.addProperty("num_wait_receive", text(home, "wait_receive"));
        userOrder.addProperty("num_wait_comment", text(home, "wait_evaluate"));
        int afterSales = 0;
        for (JsonElement order : store.records("mall").getAsJsonArray("orders")) {
            afterSales += text(user, "id").equals(text(order.getAsJsonObject(), "uid")) && "1".equals(text(order.getAsJsonObject(), "order_is_after")) ? 1 : 0;
        }
        userOrder.addProperty("num_refund", String.valueOf(afterSales));
        mine.add("user_order", userOrder);
        JsonArray wallet = new JsonArray();
        for (JsonElement element : mineRecords.getAsJsonArray("wallet")) {
            JsonObject record = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", text(record, "title"));
            item.addProperty("money", text(user, text(record, "field")));
            item.addProperty("path", text(record, "path"));
            wallet.add(item);
        }
        mine.add("wallet", wallet);
        mine.add("bottom_btn", mineRecords.getAsJsonArray("bottom_btn").deepCopy());
        mine.add("member_role_arr", new JsonArray());
        return mine;
    }

    /** "api/config": AppUrlBean list, each ApiUrlKey key with its address on this server. */
    JsonArray apiUrlTable(String base) {
        JsonArray table = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : records.getAsJsonObject("api_urls").entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", entry.getKey());
            item.addProperty("url", base + entry.getValue().getAsString());
            item.addProperty("allowedMethods", "");
            table.add(item);
        }
        return table;
    }

    /** The records of the list that belong to the user, without their uid. */
    private JsonArray ownedBy(String list, String uid) {
        JsonArray owned = new JsonArray();
        for (JsonElement element : records.getAsJsonArray(list)) {
            if (uid.equals(text(element.getAsJsonObject(), "uid"))) {
                JsonObject copy = element.getAsJsonObject().deepCopy();
                copy.remove("uid");
                owned.add(copy);
            }
        }
        return owned;
    }

    /** One page (from 1) of the records, as copies. */
    private static JsonArray page(List<JsonObject> list, int page) {
        JsonArray result = new JsonArray();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(list.size(), from + PAGE_SIZE); i++) {
            result.add(list.get(i).deepCopy());
        }
        return result;
    }

    private JsonArray withPlace(String list, String place) {
        JsonArray result = new JsonArray();
        for (JsonElement element : records.getAsJsonArray(list)) {
            JsonObject record = element.getAsJsonObject();
            if (place.equals(text(record, "place"))) {
                JsonObject copy = record.deepCopy();
                copy.remove("place");
                result.add(copy);
            }
        }
        return result;
    }

    private JsonObject goodsById(String id) {
        for (JsonElement element : records.getAsJsonArray("goods")) {
            if (id.equals(text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray byOrder(JsonArray records, String field) {
        List<JsonElement> list = new ArrayList<>();
        records.forEach(list::add);
        list.sort(Comparator.comparingInt(e -> number(text(e.getAsJsonObject(), field))));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static boolean contains(JsonArray values, String value) {
        if (values == null) {
            return false;
        }
        for (JsonElement element : values) {
            if (value.equals(element.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
