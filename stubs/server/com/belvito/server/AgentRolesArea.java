/**
 * Part of the stand-in for the app's own server (stubs/server): the agent-roles area. Its records
 * (data/agent-roles.json: the warehouses, the distributions a warehouse sent to an agent, the agent
 * home's function grid) and the answers built from them in the field names of the app's beans
 * (AgentListBean, OutgoingRecordBean, FactoryByDateGoodsInfoBean): the agent's home with its
 * distributions counted, the distributions listed and signed (their pieces then in the agent's
 * stock, the seller-factory area's agent_stock, read and kept through the Store), the stock listed.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class AgentRolesArea extends Area {

    @Override
    void register(Routes routes) {
        routes.service("AgentsHome.H", call -> agentHome(agent(call.user(), call.param("agents_uid"), call.param("shop_uid"))));
        routes.service("AgentsHome.R", call -> pageOf(agents(call.user(), call.param("shop_uid"), call.param("keyword")), call.page()));
        routes.service("AgentsOrder.L", call -> distributions(agent(call.user(), call.param("agents_uid"), call.param("shop_uid")),
                call.param("state"), call.param("keyword"), call.param("agents_date"), call.page()));
        routes.service("AgentsOption.Q", call -> {
            sign(agent(call.user(), ""), call.require("orderno", "铺货单不存在"));
            call.message = "签收成功";
            return new JsonArray();
        });
        routes.service("AgentsOrder.G", call -> agentStock(agent(call.user(), call.param("agents_uid"), call.param("shop_uid")), call.param("keyword"), call.page()));
        routes.service("AgentsOrder.Z", call -> pageOf(agentBoxes(agent(call.user(), call.param("agents_uid"), call.param("shop_uid")), call.param("sku_id")), call.page()));
        routes.service("HouseOption.R", call -> warehouses(call.uid(), call.param("keyword"), call.page()));
        routes.service("HouseOption.H", call -> warehouseHome(warehouse(call.uid(), call.require("house_id", "仓库不存在"), call.param("shop_uid"))));
        routes.service("HouseOption.G", call -> {
            List<JsonObject> rows = inbound(warehouse(call.uid(), call.require("house_id", "仓库不存在"), call.param("shop_uid")), call.param("keyword"), call.param("house_date"));
            return "2".equals(call.param("type")) ? pageOf(bySku(rows, "boxes"), call.page()) : pageOf(byDate(rows), call.page());
        });
        routes.service("HouseExit.U", call -> pageOf(warehouseBoxes(warehouse(call.uid(), call.require("house_id", "仓库不存在"), call.param("shop_uid")),
                call.param("house_date"), call.param("sku_id"), "3".equals(call.param("state"))), call.page()));
        routes.service("HouseOption.U", call -> pageOf(SellerFactoryArea.boxCodes(waiting(warehouse(call.uid(), call.require("house_id", "仓库不存在"), ""), ""),
                call.param("sku_id")), call.page()));
        routes.service("HouseOption.L", call -> bySku(waiting(warehouse(call.uid(), call.require("house_id", "仓库不存在"), ""), call.param("keyword")), "boxes"));
        routes.service("HouseExit.S", call -> {
            takeIn(warehouse(call.uid(), call.require("house_id", "仓库不存在"), ""), call.require("sku_id", "请选择入库商品"));
            call.message = "入库成功";
            return new JsonArray();
        });
        routes.service("HouseOption.C", call -> scanned(waiting(warehouse(call.uid(), call.require("house_id", "仓库不存在"), ""), ""),
                call.require("tm_code", "请扫描箱码或品码"), "该码不是本仓库待入库的商品"));
        routes.service("HouseOption.P", call -> {
            takeInScanned(warehouse(call.uid(), call.require("house_id", "仓库不存在"), ""), call.require("content", "请添加商品"));
            call.message = "入库成功";
            return new JsonArray();
        });
        routes.service("HouseOrder.C", call -> {
            JsonObject house = warehouse(call.uid(), call.require("house_id", "仓库不存在"), "");
            JsonObject box = scanned(held(house), call.require("tm_code", "请扫描箱码或品码"), "该码不在本仓库的库存中");
            if (!hasSku(unsent(house, call.require("orderno", "铺货单不存在")), text(box, "sku_id"))) {
                throw new Refused(MallArea.REFUSED, "该商品不在此铺货单中");
            }
            return box;
        });
        routes.service("HouseOrder.P", call -> {
            JsonObject house = warehouse(call.uid(), call.require("house_id", "仓库不存在"), "");
            send(house, unsent(house, call.require("orderno", "铺货单不存在")), call.param("content"), call.params);
            call.message = "发货成功";
            return new JsonArray();
        });
        routes.service("huoma.scan", call -> {
            scanPiece(call.uid(), call.require("bar_code", "请扫描品码"), "1".equals(call.param("is_del")));
            return new JsonArray();
        });
        routes.service("huoma.scandetail", call -> scanListBean(scanList(call.uid(), call.param("scanlist_id"), false)));
        routes.service("Huoma.Scan_remark", call -> {
            scanList(call.uid(), call.param("scanlist_id"), true).addProperty("remark", call.require("remark", "请输入备注"));
            return new JsonArray();
        });
        routes.service("huoma.scansend", call -> {
            JsonObject list = scanList(call.uid(), "", true);
            if (list.getAsJsonArray("codes").isEmpty()) {
                throw new Refused(MallArea.REFUSED, "请扫描品码");
            }
            list.addProperty("status", "1");
            list.addProperty("send_time", String.valueOf(Store.now()));
            return new JsonArray();
        });
        routes.service("huoma.sendlist", call -> {
            List<JsonObject> sent = new ArrayList<>();
            JsonArray lists = list("scan_lists");
            for (int i = lists.size() - 1; i >= 0; i--) {
                JsonObject list = lists.get(i).getAsJsonObject();
                if (call.uid().equals(text(list, "uid")) && "1".equals(text(list, "status"))
                        && (text(list, "scan_order") + " " + text(list, "remark")).contains(call.param("search"))) {
                    sent.add(scanListBean(list).getAsJsonObject("scanlist"));
                }
            }
            return pageOf(sent, call.page());
        });
        routes.service("HouseExit.L", call -> warehouseExits(warehouse(call.uid(), call.require("house_id", "仓库不存在"), call.param("shop_uid")),
                call.param("keyword"), call.param("house_date"), call.page()));
        routes.service("Visitor.C", call -> visitorInfo(call.require("content", "请输入秀员号或手机号")));
        routes.service("Visitor.S", call -> {
            addVisit(call.uid(), call.params);
            call.message = "登记成功";
            return new JsonArray();
        });
        routes.service("Visitor.L", call -> visits(call.uid(), call.param("type"), call.page()));
        routes.service("User.GetVillage", call -> villageCentres(villageManager(call.uid()), call.page()));
        routes.service("User.GetVillageList", call -> {
            JsonArray towns = new JsonArray();
            for (JsonElement town : villageManager(call.uid()).getAsJsonArray("towns")) {
                JsonObject bean = new JsonObject();
                bean.addProperty("areaName", town.getAsString());
                towns.add(bean);
            }
            return towns;
        });
        routes.service("User.GetVillageUser", call -> villageCandidates(villageManager(call.uid()), call.param("keyword")));
        routes.service("User.SetVillage", call -> {
            setVillageCentre(villageManager(call.uid()), call.require("touid", "请先择用户"), call.require("village", "请先选择乡镇"));
            call.message = "设置成功";
            return new JsonArray();
        });
        routes.service("User.DelVillage", call -> {
            delVillageCentre(villageManager(call.uid()), call.require("id", "运营中心不存在"));
            call.message = "已取消";
            return new JsonArray();
        });
        routes.service("Service.GetList", call -> salesmen(call.uid(), call.param("keyword"), call.page()));
        routes.service("Service.Edit", call -> {
            call.message = editSalesman(call.uid(), call.param("saleid"), call.require("name", "请填写名字"),
                    call.require("mobile", "请填手机号"), "1".equals(call.param("del")));
            return new JsonArray();
        });
        routes.service("Service.Info", call -> {
            JsonObject salesman = salesman(call.uid(), call.require("saleid", "业务员不存在"));
            JsonObject info = new JsonObject();
            info.add("saler", salesmanBean(salesman));
            info.add("list", salesmanLines(store.accounts.byId(text(salesman, "uid")), call.param("type"), call.page()));
            return array(info);
        });
        routes.service("HouseExit.Y", call -> pageOf(warehouseStock(warehouse(call.uid(), call.require("house_id", "仓库不存在"), call.param("shop_uid")), call.param("keyword")), call.page()));
        routes.service("User.getOperationVideoList", call -> operationVideos(call.uid()));
        routes.service("Yunyingvideo.VideoProgress", call -> videoProgress(call.uid()));
        routes.service("User.updateVideoProgress", call -> {
            watched(call.uid(), call.require("videoid", "视频不存在"), call.number("progress", 0));
            return new JsonArray();
        });
        routes.service("Yunyinglevel.Index", call -> equity(call.uid()));
        routes.service("Yunyingdraw.D", call -> equityImage(call.uid(), call.param("id_type")));
        routes.service("FenIndex.L", call -> dividendPlan(call.uid()));
        routes.service("UserCommittee.L", call -> pageOf(committees(call.uid()), call.page()));
        routes.service("UserCommittee.U", call -> pageOf(optionHolders(committee(call.uid(), ""), call.param("type"), call.param("keyword")), call.page()));
        routes.service("ZhuLiInfo.I", call -> assistants(call.uid()));
        routes.service("Zhuli.Package_info", call -> records.getAsJsonArray("assistant_packages").deepCopy());
        routes.service("Zhuli.Zhuli_area", call -> {
            JsonArray taken = new JsonArray();
            for (JsonElement element : records.getAsJsonArray("assistant_applications")) {
                JsonObject application = element.getAsJsonObject();
                if (!"2".equals(text(application, "status"))) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("aid", text(application, "aid"));
                    bean.addProperty("area", text(application, "area"));
                    taken.add(bean);
                }
            }
            return taken;
        });
        routes.service("Zhuli.Apply", call -> {
            applyForAssistant(call.uid(), call.params);
            call.message = "提交成功，请等待审核";
            return new JsonArray();
        });
        routes.service("Zhuli.Follows", call -> {
            String uid = call.uid();
            JsonArray found = new JsonArray();
            for (JsonElement element : store.records("social").getAsJsonArray("follows")) {
                JsonObject user = uid.equals(text(element.getAsJsonObject(), "uid")) ? store.accounts.byId(text(element.getAsJsonObject(), "touid")) : null;
                if (user != null && (text(user, "user_nicename") + " " + text(user, "xycode")).contains(call.param("keyword"))) {
                    JsonObject bean = new JsonObject();
                    for (String field : new String[]{"id", "avatar", "sex", "user_nicename", "xycode"}) {
                        bean.addProperty(field, text(user, field));
                    }
                    found.add(bean);
                }
            }
            return found;
        });
        routes.service("Zhuli.Apply_info", call -> array(assistantApplication(call.uid(), call.require("id", "申请不存在"))));
        routes.service("UserCommittee.A", call -> {
            JsonObject committee = committee(call.uid(), call.require("id", "委员会不存在"));
            String field = "2".equals(call.param("type")) ? "mobile_click_nums" : "message_click_nums";
            committee.addProperty(field, String.valueOf(Integer.parseInt("0" + text(committee, field)) + 1));
            return new JsonArray();
        });
        routes.service("Data.GetVideoData", call -> array(videoData(call.uid(), Store.now())));
        routes.service("Data.GetRank_redData", call -> array(rankData(call.uid(), false, call.param("type"), call.param("chart_type"), Store.now())));
        routes.service("Data.GetRankData", call -> array(rankData(call.uid(), true, call.param("type"), call.param("chart_type"), Store.now())));
        routes.service("AdminOrderOption.H", call -> orderCentre(orderAdmin(call.user())));
        routes.service("AdminOrderOption.S", call -> {
            orderAdmin(call.user());
            JsonObject tip = new JsonObject();
            tip.addProperty("content", text(records.getAsJsonObject("order_centre"), "tip"));
            tip.add("money_array", records.getAsJsonObject("order_centre").getAsJsonArray("amounts").deepCopy());
            return tip;
        });
        routes.service("AdminOrder.L", call -> {
            JsonObject goods = new JsonObject();
            goods.add("goods", orderPackages());
            return goods;
        });
        routes.service("AdminOrder.G", call -> {
            orderAdmin(call.user());
            JsonObject user = store.accounts.byMobile(call.require("mobile", "请输入用户手机号"));
            call.message = user == null ? "新用户，提交后为其注册" : "该用户已注册";
            return user == null ? new JsonObject() : customerBean(user);
        });
        routes.service("AdminOrder.X", call -> {
            JsonObject user = found(store.accounts.byCode(call.require("xycode", "请输入推荐人秀员号")), "推荐人不存在");
            return userBean(user);
        });
        routes.service("AdminOrders.s", call -> {
            bindCustomer(orderAdmin(call.user()), call.params);
            call.message = "绑定成功";
            return new JsonArray();
        });
        routes.service("AdminOrderOption.L", call -> pageOf(adminOrders(orderAdmin(call.user()), call.param("keyword")), call.page()));
        routes.service("Wrap.CreateAdminOrders", call -> {
            orderForCustomer(orderAdmin(call.user()), call.require("touid", "用户不存在"), call.param("goodscontent"), call.param("addressid"));
            call.message = "下单成功";
            return new JsonArray();
        });
        routes.api("api/backend/concreteSku/agentStockTotalCountApp", call -> {
            int pieces = 0;
            for (JsonObject row : stockOf(agent(call.user(), call.param("StoreId")))) {
                pieces += Integer.parseInt(text(row, "stock"));
            }
            return new JsonPrimitive(String.valueOf(pieces));
        });
        routes.api("api/backend/concreteSku/agentStockApp/{page}/{size}", call ->
                listPage(agentStockRows(agent(call.user(), call.param("StoreId")), call.param("Keyword")), call.page(), call.number("size", 20)));
        routes.api("api/backend/agent/createAgentDeliveryOrder", call -> new JsonPrimitive(deliver(agent(call.user(), call.param("storeId")), call.params)));
        routes.api("api/backend/agent/agentDeliveryOrders/{page}/{size}", call ->
                listPage(deliveries(agent(call.user(), call.param("StoreId")), call.param("Keyword")), call.page(), call.number("size", 20)));
        routes.api("api/backend/agent/agentDeliveryOrdersCount", call ->
                new JsonPrimitive(String.valueOf(deliveries(agent(call.user(), call.param("StoreId")), "").size())));
        routes.api("api/backend/agent/agentDeliveryOrderDetail", call -> {
            JsonObject delivery = byField(records.getAsJsonArray("agent_deliveries"), "id", call.require("Id", "配送单不存在"));
            if (delivery == null || !agent(call.user(), "").equals(text(delivery, "agents_uid"))) {
                throw new Refused(Refused.NOT_FOUND, "配送单不存在");
            }
            return deliveryBean(delivery, true);
        });
    }

    // ---- the data centre ----

    /**
     * "Data.GetVideoData": the user's activity data from the social area's records (read through
     * the Store): his fans (follows of him), the likes and comments his posts have (each with its
     * change today, "+N"), his posts and their views, the fans of the last 30 days, his video posts
     * (type 2) with their likes and comments, and the likes and comments per view (in %).
     */
    JsonObject videoData(String uid, long now) {
        JsonObject social = store.records("social");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(now * 1000L));
        java.util.function.Predicate<JsonObject> isToday = row -> today.equals(new java.text.SimpleDateFormat("yyyy-MM-dd")
                .format(new java.util.Date(Long.parseLong(text(row, text(row, "add_time").isEmpty() ? "time" : "add_time")) * 1000L)));
        java.util.Set<String> posts = new java.util.HashSet<>();
        java.util.Set<String> videos = new java.util.HashSet<>();
        int views = 0;
        for (JsonElement element : social.getAsJsonArray("dynamics")) {
            JsonObject post = element.getAsJsonObject();
            if (uid.equals(text(post, "uid"))) {
                posts.add(text(post, "id"));
                views += Integer.parseInt("0" + text(post, "browses"));
                if ("2".equals(text(post, "type"))) {
                    videos.add(text(post, "id"));
                }
            }
        }
        int[] fans = new int[3];
        for (JsonElement element : social.getAsJsonArray("follows")) {
            JsonObject follow = element.getAsJsonObject();
            if (uid.equals(text(follow, "touid"))) {
                fans[0]++;
                fans[1] += isToday.test(follow) ? 1 : 0;
                fans[2] += now - Long.parseLong(text(follow, "add_time")) <= 30L * 24 * 3600 ? 1 : 0;
            }
        }
        int[] likes = new int[3];
        for (JsonElement element : social.getAsJsonArray("likes")) {
            JsonObject like = element.getAsJsonObject();
            if (posts.contains(text(like, "dynamicid"))) {
                likes[0]++;
                likes[1] += isToday.test(like) ? 1 : 0;
                likes[2] += videos.contains(text(like, "dynamicid")) ? 1 : 0;
            }
        }
        int[] comments = new int[3];
        for (JsonElement element : social.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (posts.contains(text(comment, "dynamicid")) && !uid.equals(text(comment, "uid"))) {
                comments[0]++;
                comments[1] += isToday.test(comment) ? 1 : 0;
                comments[2] += videos.contains(text(comment, "dynamicid")) ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("fans", String.valueOf(fans[0]));
        data.addProperty("fans_amount", "+" + fans[1]);
        data.addProperty("likes", String.valueOf(likes[0]));
        data.addProperty("likes_amount", "+" + likes[1]);
        data.addProperty("cmts", String.valueOf(comments[0]));
        data.addProperty("cmts_amount", "+" + comments[1]);
        data.addProperty("videos", String.valueOf(posts.size()));
        data.addProperty("video_pay", String.valueOf(views));
        data.addProperty("fans_month", String.valueOf(fans[2]));
        data.addProperty("video_nums", String.valueOf(videos.size()));
        data.addProperty("video_likes", String.valueOf(likes[2]));
        data.addProperty("video_cmt", String.valueOf(comments[2]));
        data.addProperty("video_share", "0");
        data.addProperty("per_likes", views == 0 ? "0%" : String.format("%.1f%%", likes[0] * 100.0 / views));
        data.addProperty("per_cmt", views == 0 ? "0%" : String.format("%.1f%%", comments[0] * 100.0 / views));
        return data;
    }

    /**
     * "Data.GetRank_redData" (推荐商品: the goods the user recommends in her shop, the mall area's
     * recommends) and "Data.GetRankData" (自营下单: the user's own orders), from the mall's records over
     * the period (type 1 yesterday, 2 the last 7 days, 3 the last 30, 4 the last 90, today with them):
     * the looks at the goods (visits) and their lookers, and of the paid orders holding them the buyers,
     * the pieces, their amount (profit_total, order_amount) and the orders; chart_data is the figure of
     * chart_type (1 to 6 in that order, the first when none is asked) day by day, under chart_label.
     */
    JsonObject rankData(String uid, boolean own, String type, String chartType, long now) {
        JsonObject mall = store.records("mall");
        int days = new int[]{1, 7, 30, 90}[Math.max(1, Math.min(4, Integer.parseInt("0" + type))) - 1];
        java.time.LocalDate first = java.time.Instant.ofEpochSecond(now).atZone(java.time.ZoneId.systemDefault())
                .toLocalDate().minusDays(days == 1 ? 1 : days - 1);
        java.util.Set<String> goods = new java.util.HashSet<>();
        if (!own && mall.getAsJsonObject("recommends").has(uid)) {
            mall.getAsJsonObject("recommends").getAsJsonArray(uid).forEach(id -> goods.add(id.getAsString()));
        }
        int[][] figures = new int[days][6];
        java.math.BigDecimal[] amounts = new java.math.BigDecimal[days];
        java.util.Arrays.fill(amounts, java.math.BigDecimal.ZERO);
        List<java.util.Set<String>> lookers = new ArrayList<>();
        List<java.util.Set<String>> buyers = new ArrayList<>();
        for (int day = 0; day < days; day++) {
            lookers.add(new java.util.HashSet<>());
            buyers.add(new java.util.HashSet<>());
        }
        for (JsonElement element : mall.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            int day = (int) java.time.temporal.ChronoUnit.DAYS.between(first, java.time.LocalDate.parse(text(order, "addtime").substring(0, 10)));
            boolean paid = !MallArea.WAIT_PAY.equals(text(order, "status")) && !MallArea.CANCELLED.equals(text(order, "status"));
            if (day >= 0 && day < days && paid && (!own || uid.equals(text(order, "uid")))) {
                int pieces = figures[day][3];
                for (JsonElement row : order.getAsJsonArray("order_goods")) {
                    JsonObject line = row.getAsJsonObject();
                    if (own || goods.contains(text(line, "goods_id"))) {
                        goods.add(text(line, "goods_id"));
                        figures[day][3] += Integer.parseInt(text(line, "nums"));
                        amounts[day] = amounts[day].add(new java.math.BigDecimal(text(line, "price")).multiply(new java.math.BigDecimal(text(line, "nums"))));
                    }
                }
                if (figures[day][3] > pieces) {
                    buyers.get(day).add(text(order, "uid"));
                    figures[day][5]++;
                }
            }
        }
        for (JsonElement element : mall.has("visits") ? mall.getAsJsonArray("visits") : new JsonArray()) {
            JsonObject visit = element.getAsJsonObject();
            int day = (int) java.time.temporal.ChronoUnit.DAYS.between(first, java.time.Instant.ofEpochSecond(Long.parseLong(text(visit, "addtime")))
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate());
            if (day >= 0 && day < days && goods.contains(text(visit, "goodsid"))) {
                figures[day][0]++;
                lookers.get(day).add(text(visit, "uid"));
            }
        }
        int chart = Math.max(1, Math.min(6, Integer.parseInt("0" + chartType)));
        java.util.Set<String> allLookers = new java.util.HashSet<>();
        java.util.Set<String> allBuyers = new java.util.HashSet<>();
        int[] totals = new int[6];
        java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
        JsonArray labels = new JsonArray();
        JsonArray values = new JsonArray();
        for (int day = 0; day < days; day++) {
            figures[day][1] = lookers.get(day).size();
            figures[day][2] = buyers.get(day).size();
            figures[day][4] = amounts[day].intValue();
            allLookers.addAll(lookers.get(day));
            allBuyers.addAll(buyers.get(day));
            totals[0] += figures[day][0];
            totals[3] += figures[day][3];
            totals[5] += figures[day][5];
            amount = amount.add(amounts[day]);
            labels.add(first.plusDays(day).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")));
            values.add(figures[day][chart - 1]);
        }
        JsonObject data = new JsonObject();
        data.addProperty("goods_view", String.valueOf(totals[0]));
        data.addProperty("goods_click", String.valueOf(allLookers.size()));
        data.addProperty("goods_buyers", String.valueOf(allBuyers.size()));
        data.addProperty("goods_count", String.valueOf(totals[3]));
        data.addProperty(own ? "order_amount" : "profit_total", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        data.addProperty("order_count", String.valueOf(totals[5]));
        data.addProperty("chart_type", chart);
        data.add("chart_label", labels);
        data.add("chart_data", values);
        return data;
    }

    // ---- the order centre ----

    // ---- the agent ----

    /** The agent asked for when his brand merchant asks from his screens (shop_uid), else the signed-in agent's id. */
    String agent(JsonObject user, String asked, String shopUid) throws Refused {
        return !asked.isEmpty() && SellerFactoryArea.merchantOf(store, text(user, "id"), shopUid, "agents", asked) ? asked : agent(user, asked);
    }

    /** The signed-in agent's id (the agent asked for must be himself); refused to a user who is no agent. */
    String agent(JsonObject user, String asked) throws Refused {
        if (!"1".equals(text(user, "agents")) || !asked.isEmpty() && !asked.equals(text(user, "id"))) {
            throw new Refused(Refused.MISSING_INPUT, "您还不是经销商");
        }
        return text(user, "id");
    }

    /** The agent's stock rows (seller-factory's agent_stock: the agent's outbound orders take from them). */
    List<JsonObject> stockOf(String agentUid) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray stock = store.records("seller-factory").getAsJsonArray("agent_stock");
        for (int i = 0; stock != null && i < stock.size(); i++) {
            if (agentUid.equals(text(stock.get(i).getAsJsonObject(), "agents_uid"))) {
                rows.add(stock.get(i).getAsJsonObject());
            }
        }
        return rows;
    }

    /**
     * "AgentsHome.R": AgentListBean of each agent of the brand merchant asking from his screens
     * (shop_uid), or of the signed-in agent himself, of a name holding the keyword.
     */
    List<JsonObject> agents(JsonObject user, String shopUid, String keyword) throws Refused {
        JsonObject merchant = byField(store.records("seller-factory").getAsJsonArray("merchants"), "uid", text(user, "id"));
        List<String> ids = new ArrayList<>();
        if (merchant != null && text(user, "id").equals(shopUid)) {
            merchant.getAsJsonArray("agents").forEach(id -> ids.add(id.getAsString()));
        } else {
            ids.add(agent(user, ""));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject home = agentHome(id);
            if (text(home, "name").contains(keyword)) {
                home.addProperty("shop_uid", shopUid);
                list.add(home);
            }
        }
        return list;
    }

    /** "AgentsHome.H": AgentListBean: the distributions sent to the agent, those waiting to be signed, the pieces in stock. */
    JsonObject agentHome(String agentUid) {
        int all = 0;
        int waiting = 0;
        for (JsonElement element : records.getAsJsonArray("distributions")) {
            JsonObject record = element.getAsJsonObject();
            if (agentUid.equals(text(record, "agents_uid")) && !"0".equals(text(record, "status"))) {
                all++;
                waiting += "1".equals(text(record, "status")) ? 1 : 0;
            }
        }
        int pieces = 0;
        for (JsonObject row : stockOf(agentUid)) {
            pieces += Integer.parseInt(text(row, "stock"));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("agents_uid", agentUid);
        bean.addProperty("name", text(store.accounts.byId(agentUid), "user_nicename"));
        bean.addProperty("puhuo_count", String.valueOf(all));
        bean.addProperty("puhuo_wait_qian", String.valueOf(waiting));
        bean.addProperty("puhuo_inventory", String.valueOf(pieces));
        JsonArray functions = new JsonArray();
        for (JsonElement function : records.getAsJsonArray("agent_functions")) {
            JsonObject copy = function.getAsJsonObject().deepCopy();
            copy.addProperty("path", text(copy, "path").replace("{agents_uid}", agentUid));
            functions.add(copy);
        }
        bean.add("content", functions);
        return bean;
    }

    /**
     * "AgentsOrder.L": OutgoingRecordBean list of the distributions sent to the agent, newest first:
     * all (state 0) or waiting to be signed (1); of a goods' name (keyword) and a day (yyyy-MM-dd).
     */
    JsonArray distributions(String agentUid, String state, String keyword, String date, int page) {
        List<JsonObject> matching = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("distributions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            if (agentUid.equals(text(record, "agents_uid")) && !"0".equals(text(record, "status")) && (!"1".equals(state) || "1".equals(text(record, "status")))
                    && text(record, "add_time").startsWith(date) && (keyword.isEmpty() || holds(record, keyword))) {
                matching.add(record);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject record : page(matching, page, MallArea.PAGE_SIZE)) {
            list.add(recordBean(record));
        }
        return list;
    }

    /** Whether a goods of the record holds the word in its name, or its number does. */
    static boolean holds(JsonObject record, String keyword) {
        if (text(record, "orderno").contains(keyword)) {
            return true;
        }
        for (JsonElement goods : record.getAsJsonArray("content")) {
            if ((text(goods.getAsJsonObject(), "name") + text(goods.getAsJsonObject(), "spec_name")).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** OutgoingRecordBean of a record: its boxes and pieces counted from its goods, the goods with it. */
    static JsonObject recordBean(JsonObject record) {
        int boxes = 0;
        int pieces = 0;
        JsonArray goods = new JsonArray();
        for (JsonElement element : record.getAsJsonArray("content")) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            line.addProperty("orderno", text(record, "orderno"));
            boxes += Integer.parseInt(text(line, "xiang_count"));
            pieces += Integer.parseInt(text(line, "pin_count"));
            goods.add(line);
        }
        JsonObject first = goods.isEmpty() ? new JsonObject() : goods.get(0).getAsJsonObject();
        JsonObject bean = new JsonObject();
        bean.addProperty("orderno", text(record, "orderno"));
        bean.addProperty("status", text(record, "status"));
        bean.addProperty("packing_xiang", text(first, "packing_xiang"));
        bean.addProperty("packing_spec", text(first, "packing_spec"));
        bean.addProperty("xiang_count", String.valueOf(boxes));
        bean.addProperty("pin_count", String.valueOf(pieces));
        bean.add("goods", goods);
        return bean;
    }

    /** "AgentsOption.Q": the agent signs for a distribution sent to him: its pieces go into his stock. */
    void sign(String agentUid, String orderNo) throws Refused {
        JsonObject record = byField(records.getAsJsonArray("distributions"), "orderno", orderNo);
        found(record, "agents_uid", agentUid, "铺货单不存在");
        if (!"1".equals(text(record, "status"))) {
            throw new Refused(MallArea.REFUSED, "该铺货单已签收");
        }
        JsonArray stock = store.records("seller-factory").getAsJsonArray("agent_stock");
        for (JsonElement element : record.getAsJsonArray("content")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject row = null;
            for (JsonObject candidate : stockOf(agentUid)) {
                row = text(line, "sku_id").equals(text(candidate, "sku_id")) ? candidate : row;
            }
            if (row == null) {
                row = new JsonObject();
                for (String field : new String[]{"goods_id", "sku_id", "name", "spec_name", "spec_img", "packing_spec", "packing_num", "packing_xiang"}) {
                    row.addProperty(field, text(line, field));
                }
                row.addProperty("agents_uid", agentUid);
                row.addProperty("stock", "0");
                stock.add(row);
            }
            row.addProperty("stock", String.valueOf(Integer.parseInt(text(row, "stock")) + Integer.parseInt(text(line, "pin_count"))));
        }
        record.addProperty("status", "2");
    }

    /** "AgentsOrder.G": FactoryByDateGoodsInfoBean list of the agent's stock, its boxes (whole) and pieces. */
    JsonArray agentStock(String agentUid, String keyword, int page) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject row : stockOf(agentUid)) {
            if (keyword.isEmpty() || (text(row, "name") + text(row, "spec_name")).contains(keyword)) {
                matching.add(row);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(matching, page, MallArea.PAGE_SIZE)) {
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"goods_id", "sku_id", "name", "spec_name", "spec_img", "packing_spec", "packing_num", "packing_xiang"}) {
                bean.addProperty(field, text(row, field));
            }
            int pieces = Integer.parseInt(text(row, "stock"));
            bean.addProperty("pin_count", String.valueOf(pieces));
            bean.addProperty("xiang_count", String.valueOf(pieces / Math.max(1, Integer.parseInt(text(row, "packing_num")))));
            list.add(bean);
        }
        return list;
    }

    // ---- the warehouse ----

    /** The warehouse of the id whose staff the user is, or whose brand merchant asks from his screens (shop_uid); refused to others. */
    JsonObject warehouse(String uid, String houseId, String shopUid) throws Refused {
        JsonObject house = byField(records.getAsJsonArray("warehouses"), "id", houseId);
        if (house == null || !house.getAsJsonArray("staff").toString().contains("\"" + uid + "\"") && !SellerFactoryArea.merchantOf(store, uid, shopUid, "warehouses", houseId)) {
            throw new Refused(Refused.MISSING_INPUT, "您不是该仓库的工作人员");
        }
        return house;
    }

    /** "HouseOption.R": WareHouseListBean of each warehouse the user works at, with its counts. */
    JsonArray warehouses(String uid, String keyword, int page) throws Refused {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("warehouses")) {
            JsonObject house = element.getAsJsonObject();
            if (house.getAsJsonArray("staff").toString().contains("\"" + uid + "\"") && text(house, "name").contains(keyword)) {
                list.add(warehouseHome(house));
            }
        }
        return pageOf(list, page);
    }

    /**
     * "HouseOption.H": WareHouseListBean: the pieces taken in (the boxes its factories sent to the
     * warehouse), sent out to agents, and left.
     */
    JsonObject warehouseHome(JsonObject house) {
        int in = 0;
        for (JsonObject row : inbound(house, "", "")) {
            in += row.get("boxes").getAsInt() * Integer.parseInt(text(row, "packing_num"));
        }
        int out = 0;
        for (JsonObject record : exits(house, "", "", false)) {
            out += Integer.parseInt(text(recordBean(record), "pin_count"));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("id", text(house, "id"));
        bean.addProperty("name", text(house, "name"));
        bean.addProperty("house_enter_num", String.valueOf(in));
        bean.addProperty("house_exit_num", String.valueOf(out));
        bean.addProperty("house_inventory_num", String.valueOf(in - out));
        return bean;
    }

    /** The boxes the warehouse's factories sent to it (seller-factory's factory_output, state 2), newest first. */
    List<JsonObject> inbound(JsonObject house, String keyword, String date) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray output = store.records("seller-factory").getAsJsonArray("factory_output");
        for (int i = 0; output != null && i < output.size(); i++) {
            JsonObject row = output.get(i).getAsJsonObject();
            if (house.getAsJsonArray("factories").toString().contains("\"" + text(row, "factory_id") + "\"") && "2".equals(text(row, "state"))
                    && (text(row, "name") + text(row, "spec_name")).contains(keyword) && text(row, "factory_date").startsWith(date)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> text(b, "factory_date").compareTo(text(a, "factory_date")));
        return rows;
    }

    /** The boxes the warehouse's factories hold for it (factory_output, state 3: the factory's stock), waiting to be taken in. */
    List<JsonObject> waiting(JsonObject house, String keyword) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.records("seller-factory").getAsJsonArray("factory_output")) {
            JsonObject row = element.getAsJsonObject();
            if (house.getAsJsonArray("factories").contains(row.get("factory_id")) && "3".equals(text(row, "state"))
                    && (text(row, "name") + text(row, "spec_name")).contains(keyword)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** "HouseExit.S": the warehouse takes in the waiting boxes of the goods' specs (sku_id, comma-separated): they are then its own (state 2). */
    void takeIn(JsonObject house, String skuIds) {
        List<String> skus = java.util.Arrays.asList(skuIds.split(","));
        for (JsonObject row : waiting(house, "")) {
            if (skus.contains(text(row, "sku_id"))) {
                row.addProperty("state", "2");
            }
        }
    }

    /**
     * WarehouseToShipBean of a code scanned among the rows' boxes: a box's code (ctype 1, its pieces
     * in pin_huoma) or a piece's (ctype 0, its box in xiang_code).
     */
    static JsonObject scanned(List<JsonObject> rows, String code, String refusal) throws Refused {
        for (JsonObject row : rows) {
            for (JsonObject box : SellerFactoryArea.boxCodes(java.util.Collections.singletonList(row), text(row, "sku_id"))) {
                boolean whole = code.equals(text(box, "tm_code"));
                if (whole || box.getAsJsonArray("pin_huoma").toString().contains("\"" + code + "\"")) {
                    JsonObject bean = new JsonObject();
                    for (String field : new String[]{"goods_id", "sku_id", "name", "spec_img", "spec_name", "packing_spec", "packing_xiang"}) {
                        bean.addProperty(field, text(row, field));
                    }
                    bean.addProperty("ctype", whole ? "1" : "0");
                    bean.addProperty("tm_code", code);
                    bean.addProperty("xiang_code", text(box, "tm_code"));
                    bean.addProperty("xiang_count", "1");
                    if (whole) {
                        for (JsonElement piece : box.getAsJsonArray("pin_huoma")) {
                            piece.getAsJsonObject().addProperty("id", text(piece.getAsJsonObject(), "tm_code"));
                        }
                        bean.add("pin_huoma", box.getAsJsonArray("pin_huoma"));
                    }
                    return bean;
                }
            }
        }
        throw new Refused(MallArea.REFUSED, refusal);
    }

    /** The box codes of a scan's content (ScanCodeToShipParamBean list: xiang_code with its pieces' tm_code). */
    static List<String> scannedBoxes(String content) {
        List<String> codes = new ArrayList<>();
        if (!content.isEmpty()) {
            for (JsonElement box : com.google.gson.JsonParser.parseString(content).getAsJsonArray()) {
                codes.add(text(box.getAsJsonObject(), "xiang_code"));
            }
        }
        return codes;
    }

    /** "HouseOption.P": the warehouse takes in the waiting boxes it scanned (content): they are then its own (state 2), a row's others still waiting. */
    void takeInScanned(JsonObject house, String content) throws Refused {
        List<String> codes = scannedBoxes(content);
        JsonArray output = store.records("seller-factory").getAsJsonArray("factory_output");
        boolean taken = false;
        for (JsonObject row : waiting(house, "")) {
            JsonArray in = new JsonArray();
            JsonArray left = new JsonArray();
            for (JsonElement box : row.getAsJsonArray("codes")) {
                (codes.contains(text(box.getAsJsonObject(), "tm_code")) ? in : left).add(box);
            }
            if (!in.isEmpty()) {
                JsonObject part = row.deepCopy();
                part.add("codes", in);
                part.addProperty("boxes", in.size());
                part.addProperty("state", "2");
                row.add("codes", left);
                row.addProperty("boxes", left.size());
                output.add(part);
                taken = true;
            }
        }
        if (!taken) {
            throw new Refused(MallArea.REFUSED, "该码不是本仓库待入库的商品");
        }
    }

    /** The warehouse's boxes not sent out, of the rows taken in. */
    List<JsonObject> held(JsonObject house) {
        List<String> sent = boxesOf(exits(house, "", "", false));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : inbound(house, "", "")) {
            JsonObject left = row.deepCopy();
            JsonArray codes = new JsonArray();
            for (JsonElement box : row.getAsJsonArray("codes")) {
                if (!sent.contains(text(box.getAsJsonObject(), "tm_code"))) {
                    codes.add(box);
                }
            }
            left.add("codes", codes);
            rows.add(left);
        }
        return rows;
    }

    /** The warehouse's distribution of that number not sent yet (status 0). */
    JsonObject unsent(JsonObject house, String orderNo) throws Refused {
        JsonObject record = found(byField(records.getAsJsonArray("distributions"), "orderno", orderNo), "house_id", text(house, "id"), "铺货单不存在");
        if (!"0".equals(text(record, "status"))) {
            throw new Refused(MallArea.REFUSED, "该铺货单已发货");
        }
        return record;
    }

    /**
     * "HouseOrder.P": the warehouse sends the distribution with the boxes it scanned (content, each
     * kept in its goods' box_codes) and the courier's waybill: it then waits for the agent to sign.
     */
    void send(JsonObject house, JsonObject record, String content, java.util.Map<String, String> params) throws Refused {
        List<String> codes = scannedBoxes(content);
        java.util.Map<String, JsonArray> boxes = new java.util.HashMap<>();
        for (JsonObject row : held(house)) {
            for (JsonElement box : row.getAsJsonArray("codes")) {
                if (hasSku(record, text(row, "sku_id")) && codes.remove(text(box.getAsJsonObject(), "tm_code"))) {
                    boxes.computeIfAbsent(text(row, "sku_id"), sku -> new JsonArray()).add(text(box.getAsJsonObject(), "tm_code"));
                }
            }
        }
        if (!codes.isEmpty()) {
            throw new Refused(MallArea.REFUSED, "该商品不在此铺货单中");
        }
        for (JsonElement line : record.getAsJsonArray("content")) {
            line.getAsJsonObject().add("box_codes", boxes.getOrDefault(text(line.getAsJsonObject(), "sku_id"), new JsonArray()));
        }
        for (String field : new String[]{"logistics_orderno", "logistics_name", "logistics_code"}) {
            record.addProperty(field, params.getOrDefault(field, ""));
        }
        record.addProperty("status", "1");
    }

    /** Whether the distribution holds goods of the spec. */
    static boolean hasSku(JsonObject record, String skuId) {
        for (JsonElement line : record.getAsJsonArray("content")) {
            if (skuId.equals(text(line.getAsJsonObject(), "sku_id"))) {
                return true;
            }
        }
        return false;
    }

    // ---- the single-goods warehouse ----

    /**
     * A scan list of the user's (scan_lists): the one of that id, else the one he is scanning into
     * (status 0, not sent yet), made when asked to (an empty one when not).
     */
    JsonObject scanList(String uid, String id, boolean make) throws Refused {
        for (JsonElement element : list("scan_lists")) {
            JsonObject list = element.getAsJsonObject();
            if (uid.equals(text(list, "uid")) && (id.isEmpty() ? "0".equals(text(list, "status")) : id.equals(text(list, "id")))) {
                return list;
            }
        }
        if (!id.isEmpty()) {
            throw new Refused(Refused.NOT_FOUND, "扫码记录不存在");
        }
        JsonObject list = new JsonObject();
        list.addProperty("id", store.newId());
        list.addProperty("uid", uid);
        list.addProperty("status", "0");
        list.addProperty("remark", "");
        list.addProperty("addtime", String.valueOf(Store.now()));
        list.addProperty("scan_order", "BD" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + text(list, "id"));
        list.addProperty("send_time", "");
        list.add("codes", new JsonArray());
        if (make) {
            list("scan_lists").add(list);
        }
        return list;
    }

    /** "huoma.scan": a piece's code (of the factories' boxes, seller-factory's factory_output) put in the user's scan list, or taken out of it (is_del). */
    void scanPiece(String uid, String barCode, boolean delete) throws Refused {
        JsonArray codes = scanList(uid, "", true).getAsJsonArray("codes");
        JsonObject scanned = byField(codes, "bar_code", barCode);
        if (delete || scanned != null) {
            codes.remove(scanned);
            return;
        }
        boolean known = false;
        for (JsonElement row : store.records("seller-factory").getAsJsonArray("factory_output")) {
            for (int i = 0; row.getAsJsonObject().has("codes") && i < row.getAsJsonObject().getAsJsonArray("codes").size(); i++) {
                known |= row.getAsJsonObject().getAsJsonArray("codes").get(i).getAsJsonObject().getAsJsonArray("pin_huoma").contains(new JsonPrimitive(barCode));
            }
        }
        if (!known) {
            throw new Refused(MallArea.REFUSED, "品码不存在");
        }
        JsonObject code = new JsonObject();
        code.addProperty("id", store.newId());
        code.addProperty("bar_code", barCode);
        code.addProperty("addtime", String.valueOf(Store.now()));
        codes.add(code);
    }

    /** SingleGoodsCodeBean: the scan list (scanlist, its codes counted) and its codes (scanlist_detail). */
    static JsonObject scanListBean(JsonObject list) {
        JsonObject scanlist = list.deepCopy();
        JsonArray detail = new JsonArray();
        for (JsonElement code : scanlist.remove("codes").getAsJsonArray()) {
            code.getAsJsonObject().addProperty("sendlist_id", text(list, "id"));
            detail.add(code);
        }
        scanlist.addProperty("scan_counts", String.valueOf(detail.size()));
        JsonObject bean = new JsonObject();
        bean.add("scanlist", scanlist);
        bean.add("scanlist_detail", detail);
        return bean;
    }

    /** The distributions the warehouse sent (and those it has yet to send, when asked), newest first. */
    List<JsonObject> exits(JsonObject house, String keyword, String date, boolean unsent) {
        List<JsonObject> matching = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("distributions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            if (text(house, "id").equals(text(record, "house_id")) && (unsent || !"0".equals(text(record, "status"))) && text(record, "add_time").startsWith(date)
                    && (keyword.isEmpty() || holds(record, keyword))) {
                matching.add(record);
            }
        }
        return matching;
    }

    /** The codes of the boxes the distributions hold (their goods' box_codes). */
    static List<String> boxesOf(List<JsonObject> distributions) {
        List<String> codes = new ArrayList<>();
        for (JsonObject record : distributions) {
            for (JsonElement line : record.getAsJsonArray("content")) {
                JsonArray boxes = line.getAsJsonObject().getAsJsonArray("box_codes");
                for (int i = 0; boxes != null && i < boxes.size(); i++) {
                    codes.add(boxes.get(i).getAsString());
                }
            }
        }
        return codes;
    }

    /** "HouseExit.U": the boxes of the goods' spec taken in (on the day), only those left when asked for the stock. */
    List<JsonObject> warehouseBoxes(JsonObject house, String date, String skuId, boolean left) {
        List<String> sent = boxesOf(exits(house, "", "", false));
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonObject box : SellerFactoryArea.boxCodes(inbound(house, "", date), skuId)) {
            if (!left || !sent.contains(text(box, "tm_code"))) {
                boxes.add(box);
            }
        }
        return boxes;
    }

    /**
     * "AgentsOrder.Z": the boxes of the goods' spec the agent signed for (the distributions sent to
     * him, signed), less those he sent on (the box_codes of his outbound orders, seller-factory's).
     */
    List<JsonObject> agentBoxes(String agentUid, String skuId) {
        List<JsonObject> signed = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("distributions")) {
            JsonObject record = element.getAsJsonObject();
            if (agentUid.equals(text(record, "agents_uid")) && "2".equals(text(record, "status"))) {
                signed.add(record);
            }
        }
        List<JsonObject> sentOn = new ArrayList<>();
        store.records("seller-factory").getAsJsonArray("outbound_orders").forEach(order -> {
            if (agentUid.equals(text(order.getAsJsonObject(), "agents_uid"))) {
                sentOn.add(order.getAsJsonObject());
            }
        });
        List<String> codes = boxesOf(signed);
        codes.removeAll(boxesOf(sentOn));
        List<JsonObject> rows = new ArrayList<>();
        store.records("seller-factory").getAsJsonArray("factory_output").forEach(row -> rows.add(row.getAsJsonObject()));
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonObject box : SellerFactoryArea.boxCodes(rows, skuId)) {
            if (codes.contains(text(box, "tm_code"))) {
                boxes.add(box);
            }
        }
        return boxes;
    }

    /** "HouseExit.L": OutgoingRecordBean list of the warehouse's distributions, those it has yet to send (去发货) too. */
    JsonArray warehouseExits(JsonObject house, String keyword, String date, int page) {
        JsonArray list = new JsonArray();
        for (JsonObject record : page(exits(house, keyword, date, true), page, MallArea.PAGE_SIZE)) {
            list.add(recordBean(record));
        }
        return list;
    }

    /** "HouseExit.Y": FactoryByDateGoodsInfoBean of each goods' spec left in the warehouse: taken in less sent out. */
    List<JsonObject> warehouseStock(JsonObject house, String keyword) {
        List<JsonObject> rows = new ArrayList<>(inbound(house, keyword, ""));
        for (JsonObject record : exits(house, "", "", false)) {
            for (JsonElement element : record.getAsJsonArray("content")) {
                JsonObject out = element.getAsJsonObject().deepCopy();
                out.addProperty("boxes", -Integer.parseInt(text(out, "xiang_count")));
                out.addProperty("pieces", -Integer.parseInt(text(out, "pin_count")));
                if ((text(out, "name") + text(out, "spec_name")).contains(keyword)) {
                    rows.add(out);
                }
            }
        }
        List<JsonObject> left = new ArrayList<>();
        for (JsonElement sku : bySku(rows, "pieces")) {
            if (Integer.parseInt(text(sku.getAsJsonObject(), "pin_count")) > 0) {
                left.add(sku.getAsJsonObject());
            }
        }
        return left;
    }

    /**
     * FactoryByDateGoodsInfoBean of each goods' spec among the rows: its boxes and pieces counted (a
     * row's pieces, else its boxes of packing_num pieces; boxes whole ones of the pieces when
     * counting by pieces).
     */
    static JsonArray bySku(List<JsonObject> rows, String by) {
        JsonArray list = SellerFactoryArea.bySku(rows);
        if ("pieces".equals(by)) {
            for (JsonElement element : list) {
                JsonObject sku = element.getAsJsonObject();
                sku.addProperty("xiang_count", String.valueOf(Integer.parseInt(text(sku, "pin_count")) / Math.max(1, Integer.parseInt(text(sku, "packing_num")))));
            }
        }
        return list;
    }

    /** WarehouseRecordDateBean of each day among the rows: its boxes and pieces counted (the goods on asking). */
    static List<JsonObject> byDate(List<JsonObject> rows) {
        java.util.LinkedHashMap<String, List<JsonObject>> days = new java.util.LinkedHashMap<>();
        for (JsonObject row : rows) {
            days.computeIfAbsent(text(row, "factory_date"), date -> new ArrayList<>()).add(row);
        }
        List<JsonObject> list = new ArrayList<>();
        days.forEach((date, ofDay) -> {
            int boxes = 0;
            int pieces = 0;
            for (JsonElement sku : bySku(ofDay, "boxes")) {
                boxes += Integer.parseInt(text(sku.getAsJsonObject(), "xiang_count"));
                pieces += Integer.parseInt(text(sku.getAsJsonObject(), "pin_count"));
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("house_date", date);
            bean.addProperty("packing_xiang", text(ofDay.get(0), "packing_xiang"));
            bean.addProperty("packing_spec", text(ofDay.get(0), "packing_spec"));
            bean.addProperty("xiang_count", String.valueOf(boxes));
            bean.addProperty("pin_count", String.valueOf(pieces));
            list.add(bean);
        });
        return list;
    }

    static JsonArray pageOf(JsonArray rows, int page) {
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(row -> list.add(row.getAsJsonObject()));
        return pageOf(list, page);
    }

    static JsonArray pageOf(List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        page(rows, page, MallArea.PAGE_SIZE).forEach(list::add);
        return list;
    }

    // ---- visitors ----

    /** "Visitor.C": InfoByCodeBean of the user of the 秀员号, id (a scanned A: code) or phone; refused when none. */
    JsonObject visitorInfo(String code) throws Refused {
        JsonObject user = store.accounts.byCode(code);
        user = user == null ? store.accounts.byId(code) : user;
        user = user == null ? store.accounts.byMobile(code) : user;
        found(user, "用户不存在");
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"id", "user_nicename", "mobile", "xycode", "avatar"}) {
            bean.addProperty(field, text(user, field));
        }
        return bean;
    }

    /** "Visitor.S": a visit the signed-in user registers: where and when (both asked for), the visitor, what for. */
    void addVisit(String uid, java.util.Map<String, String> params) throws Refused {
        for (String[] required : new String[][]{{"visitor_address", "请输入到访地址"}, {"visitor_time", "请选择到访时间"}}) {
            if (params.getOrDefault(required[0], "").trim().isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, required[1]);
            }
        }
        if (!params.getOrDefault("visitor_uid", "").isEmpty() && store.accounts.byId(params.get("visitor_uid")) == null) {
            throw new Refused(Refused.NOT_FOUND, "用户不存在");
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("id", store.newId());
        visit.addProperty("uid", uid);
        for (String field : new String[]{"visitor_uid", "visitor_address", "visitor_time", "visitor_name", "visitor_mobile", "visitor_desc", "visitor_money"}) {
            visit.addProperty(field, params.getOrDefault(field, "").trim());
        }
        visit.addProperty("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        records.getAsJsonArray("visits").add(visit);
    }

    /**
     * "Visitor.L": VisitorRecordBean list, newest first: the visits the user registered (type 1, with
     * the visitor's profile) or those the user made (type 2, with the profile of who registered it).
     */
    JsonArray visits(String uid, String type, int page) {
        boolean mine = "2".equals(type);
        List<JsonObject> matching = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("visits");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject visit = all.get(i).getAsJsonObject();
            if (uid.equals(text(visit, mine ? "visitor_uid" : "uid"))) {
                matching.add(visit);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject visit : page(matching, page, MallArea.PAGE_SIZE)) {
            JsonObject bean = visit.deepCopy();
            JsonObject other = store.accounts.byId(text(visit, mine ? "uid" : "visitor_uid"));
            bean.addProperty("user_nicename", other == null ? text(visit, "visitor_name") : text(other, "user_nicename"));
            bean.addProperty("xycode", text(other, "xycode"));
            bean.addProperty("avatar", text(other, "avatar"));
            bean.addProperty("mobile", text(other, "mobile"));
            list.add(bean);
        }
        return list;
    }

    // ---- town operations centres ----

    /** The signed-in user's record of the towns he manages; refused to others. */
    JsonObject villageManager(String uid) throws Refused {
        JsonObject manager = byField(records.getAsJsonArray("village_managers"), "uid", uid);
        if (manager == null) {
            throw new Refused(MallArea.REFUSED, "您还不是区县运营中心");
        }
        return manager;
    }

    /** GetVillageBean of a user: his id (the list's and the removal's), name, avatar and town. */
    JsonObject villageBean(String uid, String village) {
        JsonObject user = store.accounts.byId(uid);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", uid);
        bean.addProperty("uid", uid);
        bean.addProperty("user_nicename", text(user, "user_nicename"));
        bean.addProperty("avatar", text(user, "avatar"));
        bean.addProperty("loc_village", village);
        return bean;
    }

    /** "User.GetVillage": the town operations centres the manager set, newest first. */
    JsonArray villageCentres(JsonObject manager, int page) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray centres = records.getAsJsonArray("village_centres");
        for (int i = centres.size() - 1; i >= 0; i--) {
            JsonObject centre = centres.get(i).getAsJsonObject();
            if (text(manager, "uid").equals(text(centre, "manager_uid"))) {
                list.add(villageBean(text(centre, "uid"), text(centre, "village")));
            }
        }
        return pageOf(list, page);
    }

    /** "User.GetVillageUser": the users of the word (their id, 秀员号, phone or name), with the town each runs. */
    JsonArray villageCandidates(JsonObject manager, String keyword) {
        JsonArray list = new JsonArray();
        if (keyword.isEmpty()) {
            return list;
        }
        for (JsonObject user : store.accounts.profiles()) {
            if (keyword.equals(text(user, "id")) || keyword.equals(text(user, "xycode")) || keyword.equals(text(user, "mobile"))
                    || text(user, "user_nicename").contains(keyword)) {
                JsonObject centre = byField(records.getAsJsonArray("village_centres"), "uid", text(user, "id"));
                list.add(villageBean(text(user, "id"), text(centre, "village")));
            }
        }
        return list;
    }

    /** "User.SetVillage": the user runs the town from now; a town has one centre, a user runs one town. */
    void setVillageCentre(JsonObject manager, String toUid, String village) throws Refused {
        if (!manager.getAsJsonArray("towns").toString().contains("\"" + village + "\"")) {
            throw new Refused(Refused.NOT_FOUND, "乡镇不存在");
        }
        found(store.accounts.byId(toUid), "用户不存在");
        JsonArray centres = records.getAsJsonArray("village_centres");
        if (byField(centres, "uid", toUid) != null) {
            throw new Refused(MallArea.REFUSED, "该用户已是乡镇运营中心");
        }
        if (byField(centres, "village", village) != null) {
            throw new Refused(MallArea.REFUSED, "该乡镇已有运营中心");
        }
        JsonObject centre = new JsonObject();
        centre.addProperty("uid", toUid);
        centre.addProperty("village", village);
        centre.addProperty("manager_uid", text(manager, "uid"));
        centres.add(centre);
    }

    /** "User.DelVillage": the user of the id no longer runs his town (one the manager set). */
    void delVillageCentre(JsonObject manager, String uid) throws Refused {
        JsonArray centres = records.getAsJsonArray("village_centres");
        JsonObject centre = byField(centres, "uid", uid);
        found(centre, "manager_uid", text(manager, "uid"), "运营中心不存在");
        centres.remove(centre);
    }

    // ---- salesmen ----

    /** The user's salesman of the id; refused for another's. */
    JsonObject salesman(String uid, String saleId) throws Refused {
        JsonObject salesman = byField(records.getAsJsonArray("salesmen"), "saleid", saleId);
        found(salesman, "boss_uid", uid, "业务员不存在");
        return salesman;
    }

    /** SalesmanManagementBean: the name the boss gave, the user's 秀员号, phone, avatar and balance. */
    JsonObject salesmanBean(JsonObject salesman) {
        JsonObject user = store.accounts.byId(text(salesman, "uid"));
        JsonObject bean = new JsonObject();
        bean.addProperty("saleid", text(salesman, "saleid"));
        bean.addProperty("user_nicename", text(salesman, "name"));
        bean.addProperty("mobile", text(user, "mobile"));
        bean.addProperty("xycode", text(user, "xycode"));
        bean.addProperty("avatar", text(user, "avatar"));
        bean.addProperty("balance", text(user, "balance").isEmpty() ? "0.00" : text(user, "balance"));
        return bean;
    }

    /**
     * "Service.Info"'s lines of the salesman, a page of them: his balance log (type balance), or his
     * commission to settle (profit: the wallet's 待结算 lines, SettledGoldBean with the buyer's name
     * and avatar).
     */
    JsonArray salesmanLines(JsonObject user, String type, int page) {
        WalletProfileArea wallet = WalletProfileArea.of(store);
        if (!"profit".equals(type)) {
            return wallet.balanceLog(user, page).getAsJsonArray("list");
        }
        JsonArray list = new JsonArray();
        for (JsonObject line : page(wallet.settling(user), page, WalletProfileArea.PAGE_SIZE)) {
            JsonObject row = line.deepCopy();
            row.addProperty("username", text(line.getAsJsonObject("orderinfo"), "user_nicename"));
            row.addProperty("avatar", text(line.getAsJsonObject("orderinfo"), "avatar_thumb"));
            row.addProperty("addtime", text(line, "addTime"));
            list.add(row);
        }
        return list;
    }

    /** "Service.GetList": the user's salesmen of the word (name, phone, 秀员号), newest first. */
    JsonArray salesmen(String uid, String keyword, int page) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("salesmen");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject salesman = all.get(i).getAsJsonObject();
            JsonObject bean = salesmanBean(salesman);
            if (uid.equals(text(salesman, "boss_uid"))
                    && (text(bean, "user_nicename") + " " + text(bean, "mobile") + " " + text(bean, "xycode")).contains(keyword)) {
                list.add(bean);
            }
        }
        return pageOf(list, page);
    }

    /**
     * "Service.Edit": a salesman added (no saleid: the registered user of the phone, once), renamed
     * or moved to another phone, or removed (del 1). Returns the message shown.
     */
    String editSalesman(String uid, String saleId, String name, String mobile, boolean remove) throws Refused {
        JsonArray all = records.getAsJsonArray("salesmen");
        JsonObject salesman = saleId.isEmpty() ? null : salesman(uid, saleId);
        if (remove) {
            all.remove(salesman(uid, saleId));
            return "已取消业务员资格";
        }
        JsonObject user = found(store.accounts.byMobile(mobile), "该手机号未注册");
        if (uid.equals(text(user, "id"))) {
            throw new Refused(MallArea.REFUSED, "不能添加自己");
        }
        for (JsonElement element : all) {
            JsonObject other = element.getAsJsonObject();
            if (other != salesman && uid.equals(text(other, "boss_uid")) && text(user, "id").equals(text(other, "uid"))) {
                throw new Refused(MallArea.REFUSED, "该用户已是您的业务员");
            }
        }
        if (salesman == null) {
            salesman = new JsonObject();
            salesman.addProperty("saleid", store.newId());
            salesman.addProperty("boss_uid", uid);
            all.add(salesman);
        }
        salesman.addProperty("uid", text(user, "id"));
        salesman.addProperty("name", name);
        return "保存成功";
    }

    // ---- the operations housekeeper: learning, levels ----

    /** The user's progress (0..100) in the video, 0 when not watched. */
    int progressOf(String uid, String videoId) {
        JsonObject watched = null;
        for (JsonElement element : records.getAsJsonArray("video_progress")) {
            JsonObject record = element.getAsJsonObject();
            if (uid.equals(text(record, "uid")) && videoId.equals(text(record, "videoid"))) {
                watched = record;
            }
        }
        return watched == null ? 0 : Integer.parseInt(text(watched, "progress"));
    }

    /** "User.getOperationVideoList": OperationVideoList rows, in their order, with how far the user watched each. */
    JsonArray operationVideos(String uid) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("operation_videos")) {
            JsonObject bean = element.getAsJsonObject().deepCopy();
            bean.addProperty("video_progress", progressOf(uid, text(bean, "id")));
            list.add(bean);
        }
        return list;
    }

    /** "Yunyingvideo.VideoProgress": VideoProgress: the mean of the videos' progress; the picture shown once all are watched. */
    JsonObject videoProgress(String uid) {
        JsonArray videos = records.getAsJsonArray("operation_videos");
        int sum = 0;
        for (JsonElement element : videos) {
            sum += progressOf(uid, text(element.getAsJsonObject(), "id"));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("progress", videos.size() == 0 ? 0 : sum / videos.size());
        bean.addProperty("gif_url", "{base}static/housekeeper_done.png");
        return bean;
    }

    /** "User.updateVideoProgress": keeps how far the user watched the video (the furthest point reached). */
    void watched(String uid, String videoId, int progress) throws Refused {
        found(byField(records.getAsJsonArray("operation_videos"), "id", videoId), "视频不存在");
        JsonObject record = new JsonObject();
        record.addProperty("uid", uid);
        record.addProperty("videoid", videoId);
        record.addProperty("progress", String.valueOf(Math.max(progressOf(uid, videoId), Math.min(100, Math.max(0, progress)))));
        records.getAsJsonArray("video_progress").add(record);
    }

    /** The user's housekeeper level (the index of equity_levels), -1 for a user who is none. */
    int levelOf(String uid) {
        JsonObject keeper = byField(records.getAsJsonArray("housekeepers"), "uid", uid);
        return keeper == null ? -1 : Integer.parseInt(text(keeper, "level"));
    }

    /** The user's performance: the sum of his performance records. */
    double performanceOf(String uid) {
        double sum = 0;
        for (JsonElement element : records.getAsJsonArray("performance")) {
            JsonObject record = element.getAsJsonObject();
            if (uid.equals(text(record, "uid"))) {
                sum += Double.parseDouble(text(record, "money"));
            }
        }
        return sum;
    }

    /**
     * "Yunyinglevel.Index": OperatingEquityBean: the levels (then the placeholder the tabs end with),
     * index the user's level; the card of his level shows his performance against the next level's
     * threshold (card_progress, in percent). Refused to a user who is no housekeeper.
     */
    JsonObject equity(String uid) throws Refused {
        int level = levelOf(uid);
        if (level < 0) {
            throw new Refused(MallArea.REFUSED, "您还不是运营管家，请先完成学习");
        }
        JsonArray levels = records.getAsJsonArray("equity_levels");
        JsonArray list = new JsonArray();
        for (int i = 0; i < levels.size(); i++) {
            JsonObject bean = levels.get(i).getAsJsonObject().deepCopy();
            if (i == level) {
                double performance = performanceOf(uid);
                double next = i + 1 < levels.size() ? Double.parseDouble(text(levels.get(i + 1).getAsJsonObject(), "threshold")) : 0;
                int percent = next <= 0 ? 100 : (int) Math.min(100, performance * 100 / next);
                bean.addProperty("card_progress", String.valueOf(percent));
                bean.addProperty("card_desc", String.format("当前业绩%.2f元%s", performance,
                        next <= 0 ? "，已是最高等级" : String.format("，距下一等级还差%.2f元", Math.max(0, next - performance))));
                bean.addProperty("btn", "2");
            } else {
                bean.addProperty("card_progress", i < level ? "100" : "0");
                bean.addProperty("btn", "1");
            }
            list.add(bean);
        }
        list.add(new JsonObject());
        JsonObject bean = new JsonObject();
        bean.addProperty("index", String.valueOf(level));
        bean.add("list", list);
        return bean;
    }

    /** "Yunyingdraw.D": EquityImgBean, the picture of a level the user has reached; refused for a level above his. */
    JsonObject equityImage(String uid, String idType) throws Refused {
        JsonArray levels = records.getAsJsonArray("equity_levels");
        JsonObject level = byField(levels, "id_type", idType);
        int index = -1;
        for (int i = 0; level != null && i < levels.size(); i++) {
            index = levels.get(i) == level ? i : index;
        }
        if (level == null || index > levelOf(uid)) {
            throw new Refused(MallArea.REFUSED, "暂未达到该等级");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("gif_url", "{base}static/equity_" + idType + ".png");
        return bean;
    }

    // ---- the dividend plan ----

    /**
     * "FenIndex.L": DividendPlanBean: the user's dividend pools, each with the dividends due to him
     * (bottom: waiting to be paid, paid), their sum (money) and what is left of its quota.
     */
    JsonObject dividendPlan(String uid) {
        JsonArray items = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("dividend_pools")) {
            JsonObject pool = element.getAsJsonObject();
            if (!uid.equals(text(pool, "uid"))) {
                continue;
            }
            double waiting = 0;
            double paid = 0;
            for (JsonElement other : records.getAsJsonArray("dividends")) {
                JsonObject dividend = other.getAsJsonObject();
                if (text(pool, "id").equals(text(dividend, "pool_id"))) {
                    double money = Double.parseDouble(text(dividend, "money"));
                    waiting += "1".equals(text(dividend, "status")) ? money : 0;
                    paid += "2".equals(text(dividend, "status")) ? money : 0;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", text(pool, "id"));
            item.addProperty("title", text(pool, "title"));
            item.addProperty("money", String.format("%.2f", waiting + paid));
            item.addProperty("default_title", "剩余可分配额度");
            item.addProperty("default_money", String.format("%.2f", Math.max(0, Double.parseDouble(text(pool, "quota")) - waiting - paid)));
            JsonArray bottom = new JsonArray();
            bottom.add(moneyRow("待分红", waiting));
            bottom.add(moneyRow("已分红", paid));
            item.add("bottom", bottom);
            items.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.add("item", items);
        return bean;
    }

    static JsonObject moneyRow(String title, double money) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("money", String.format("%.2f", money));
        return row;
    }

    // ---- the confirmation committee ----

    /** The user's committee of the id (any of his when none is given); refused to others. */
    JsonObject committee(String uid, String id) throws Refused {
        for (JsonElement element : records.getAsJsonArray("committees")) {
            JsonObject committee = element.getAsJsonObject();
            if (uid.equals(text(committee, "uid")) && (id.isEmpty() || id.equals(text(committee, "id")))) {
                return committee;
            }
        }
        throw new Refused(MallArea.REFUSED, "您还不是确认委员会成员");
    }

    /** The option holders of the committee's area, of the type (1 秀员, 2 海底王). */
    List<JsonObject> holdersOf(JsonObject committee, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("option_holders")) {
            JsonObject holder = element.getAsJsonObject();
            if (type.equals(text(holder, "type")) && text(committee, "province").equals(text(holder, "province"))
                    && text(committee, "city").equals(text(holder, "city")) && text(committee, "area").equals(text(holder, "area"))) {
                rows.add(holder);
            }
        }
        return rows;
    }

    /** "UserCommittee.L": ConfirmBean rows of the user's terms, the holders of each one's area counted by type. */
    List<JsonObject> committees(String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("committees")) {
            JsonObject committee = element.getAsJsonObject();
            if (uid.equals(text(committee, "uid"))) {
                JsonObject bean = committee.deepCopy();
                bean.addProperty("belvito_count", String.valueOf(holdersOf(committee, "1").size()));
                bean.addProperty("hai_count", String.valueOf(holdersOf(committee, "2").size()));
                rows.add(bean);
            }
        }
        return rows;
    }

    /** "UserCommittee.U": AwaitConfirmBean rows of the area's holders of the type, of the word (name, 秀员号, phone). */
    List<JsonObject> optionHolders(JsonObject committee, String type, String keyword) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject holder : holdersOf(committee, type)) {
            JsonObject user = store.accounts.byId(text(holder, "uid"));
            if (user == null || !keyword.isEmpty() && !text(user, "user_nicename").contains(keyword)
                    && !keyword.equals(text(user, "xycode")) && !keyword.equals(text(user, "mobile"))) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("id", text(user, "id"));
            bean.addProperty("user_nicename", text(user, "user_nicename"));
            bean.addProperty("avatar", text(user, "avatar"));
            bean.addProperty("real_name", text(user, "real_name"));
            bean.addProperty("xycode", text(user, "xycode"));
            bean.addProperty("mobile", text(user, "mobile"));
            bean.addProperty("option_original_balance", text(holder, "option_original_balance"));
            bean.addProperty("option_original_remark", text(holder, "option_original_remark"));
            rows.add(bean);
        }
        return rows;
    }

    // ---- operations assistants ----

    /** The user's applications for an operations assistant, newest first. */
    List<JsonObject> applicationsOf(String uid) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("assistant_applications");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (uid.equals(text(all.get(i).getAsJsonObject(), "uid"))) {
                rows.add(all.get(i).getAsJsonObject());
            }
        }
        return rows;
    }

    /** The applications the user may still make: his quota less those made and not refused. */
    int applicationsLeft(String uid) {
        JsonObject quota = byField(records.getAsJsonArray("assistant_quotas"), "uid", uid);
        int left = quota == null ? 0 : Integer.parseInt(text(quota, "apply_count"));
        for (JsonObject application : applicationsOf(uid)) {
            left -= "2".equals(text(application, "status")) ? 0 : 1;
        }
        return Math.max(0, left);
    }

    /** "ZhuLiInfo.I": OperationsAssistantBean: the applications left to the user and his applications. */
    JsonObject assistants(String uid) {
        JsonObject quota = byField(records.getAsJsonArray("assistant_quotas"), "uid", uid);
        JsonArray list = new JsonArray();
        for (JsonObject application : applicationsOf(uid)) {
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"id", "province", "city", "area", "addtime", "percent", "excounts", "status"}) {
                bean.addProperty(field, text(application, field));
            }
            list.add(bean);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("package_id", text(quota, "package_id"));
        bean.addProperty("apply_count", String.valueOf(applicationsLeft(uid)));
        bean.addProperty("add_count", quota == null ? "0" : text(quota, "add_count"));
        bean.add("list", list);
        return bean;
    }

    /**
     * "Zhuli.Apply": a new application (no id) for an assistant of a district, with a package and
     * the user's address to send it to, or a refused one of his given again. A district taken by
     * another application, a package or address not found and no applications left are refused.
     */
    void applyForAssistant(String uid, java.util.Map<String, String> params) throws Refused {
        String id = params.getOrDefault("id", "");
        JsonObject application = id.isEmpty() ? null : byField(records.getAsJsonArray("assistant_applications"), "id", id);
        if (!id.isEmpty() && (application == null || !uid.equals(text(application, "uid")) || !"2".equals(text(application, "status")))) {
            throw new Refused(MallArea.REFUSED, "该申请不能修改");
        }
        String aid = params.getOrDefault("aid", "");
        if (aid.isEmpty() || params.getOrDefault("area", "").isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请选择城市");
        }
        for (JsonElement element : records.getAsJsonArray("assistant_applications")) {
            JsonObject other = element.getAsJsonObject();
            if (other != application && aid.equals(text(other, "aid")) && !"2".equals(text(other, "status"))) {
                throw new Refused(MallArea.REFUSED, "该地区助理已满");
            }
        }
        if (byField(records.getAsJsonArray("assistant_packages"), "id", params.getOrDefault("goodsid", "")) == null) {
            throw new Refused(Refused.MISSING_INPUT, "请选择商品");
        }
        JsonElement addresses = store.records("mall").getAsJsonObject("addresses").get(uid);
        if (addresses == null || byField(addresses.getAsJsonArray(), "id", params.getOrDefault("addressid", "")) == null) {
            throw new Refused(Refused.MISSING_INPUT, "请选择收货地址");
        }
        if (application == null && applicationsLeft(uid) == 0) {
            throw new Refused(MallArea.REFUSED, "暂无可申请助理次数");
        }
        if (application == null) {
            application = new JsonObject();
            application.addProperty("id", store.newId());
            application.addProperty("uid", uid);
            application.addProperty("percent", "0");
            application.addProperty("excounts", "0");
            records.getAsJsonArray("assistant_applications").add(application);
        }
        for (String field : new String[]{"province", "city", "area", "pid", "cid", "aid", "goodsid", "addressid"}) {
            application.addProperty(field, params.getOrDefault(field, ""));
        }
        application.addProperty("message", params.getOrDefault("content", ""));
        application.addProperty("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Store.now() * 1000L)));
        application.addProperty("status", "0");
        application.addProperty("remark", "申请已提交，等待平台审核");
    }

    /** "Zhuli.Apply_info": one of the user's applications with its package and address. */
    JsonObject assistantApplication(String uid, String id) throws Refused {
        JsonObject application = byField(records.getAsJsonArray("assistant_applications"), "id", id);
        found(application, "uid", uid, "申请不存在");
        JsonObject bean = application.deepCopy();
        JsonObject goods = byField(records.getAsJsonArray("assistant_packages"), "id", text(application, "goodsid"));
        if (goods != null) {
            bean.add("goods", goods.deepCopy());
        }
        JsonElement addresses = store.records("mall").getAsJsonObject("addresses").get(uid);
        JsonObject address = addresses == null ? null : byField(addresses.getAsJsonArray(), "id", text(application, "addressid"));
        if (address != null) {
            JsonObject shown = new JsonObject();
            shown.addProperty("id", text(address, "id"));
            shown.addProperty("name", text(address, "name"));
            shown.addProperty("phone", text(address, "phoneNum"));
            shown.addProperty("province", text(address, "province"));
            shown.addProperty("city", text(address, "city"));
            shown.addProperty("area", text(address, "zone"));
            shown.addProperty("address", text(address, "address"));
            bean.add("address", shown);
        }
        return bean;
    }

    /** The signed-in user's id when the order centre is his (order_centre's admins); refused to others. */
    String orderAdmin(JsonObject user) throws Refused {
        if (!records.getAsJsonObject("order_centre").getAsJsonArray("admins").toString().contains("\"" + text(user, "id") + "\"")) {
            throw new Refused(Refused.MISSING_INPUT, "您还不是下单中心管理员");
        }
        return text(user, "id");
    }

    /** This area over the store's records, for the other areas' services that read them. */
    static AgentRolesArea of(Store store) {
        AgentRolesArea area = new AgentRolesArea();
        area.store = store;
        area.records = store.records("agent-roles");
        return area;
    }

    /**
     * "Mall.getBuyerAddress" / "Mall.setBuyerAddress" with is_admin 1 (the order centre's pages): the
     * user touid, whose addresses an admin of the order centre or the user's referrer keeps; refused to others.
     */
    String addressOwner(JsonObject user, String toUid) throws Refused {
        JsonObject owner = found(store.accounts.byId(toUid), "用户不存在");
        if (!text(user, "id").equals(text(owner, "p_uid"))) {
            orderAdmin(user);
        }
        return toUid;
    }

    /** "AdminOrderOption.H": OrderCenterBean: the admin's balance, the users he bound and the centre's functions. */
    JsonObject orderCentre(String adminUid) {
        JsonObject bean = new JsonObject();
        bean.addProperty("balance", text(store.accounts.byId(adminUid), "balance"));
        bean.addProperty("user_count", String.valueOf(adminOrders(adminUid, "").size()));
        bean.add("content", records.getAsJsonObject("order_centre").getAsJsonArray("functions").deepCopy());
        return bean;
    }

    /** "AdminOrder.L": OrderCenterGoodsBean.GoodsBean of each package of the mall (its packages, read through the Store). */
    JsonArray orderPackages() {
        JsonArray goods = new JsonArray();
        for (JsonElement element : store.records("mall").getAsJsonArray("packages")) {
            JsonObject pack = element.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("id", text(pack, "id"));
            bean.addProperty("cover_image", pack.getAsJsonArray("img").get(0).getAsString());
            bean.addProperty("price", text(pack, "discounts_price"));
            bean.addProperty("name", text(pack, "name"));
            bean.addProperty("title", text(pack, "title"));
            bean.addProperty("sale_format", text(pack, "sale_format"));
            bean.add("label_row", pack.getAsJsonArray("label_row").deepCopy());
            goods.add(bean);
        }
        return goods;
    }

    /** A user's avatar, name, 秀员号, id and phone (OrderSearchUserBean, OrderCenterRecordBean.OneUserBean). */
    JsonObject userBean(JsonObject user) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"id", "avatar", "user_nicename", "xycode", "user_login"}) {
            bean.addProperty(field, text(user, field));
        }
        return bean;
    }

    /** "AdminOrder.G": OrderSearchUserBean of the registered user of a phone: his id and name, his referrer (if any). */
    JsonObject customerBean(JsonObject user) {
        JsonObject referrer = store.accounts.byId(text(user, "p_uid"));
        JsonObject bean = referrer == null ? new JsonObject() : userBean(referrer);
        bean.addProperty("uid", text(user, "id"));
        bean.addProperty("my_user_nicename", text(user, "user_nicename"));
        return bean;
    }

    /**
     * "AdminOrders.s": binds the user of the phone (registered under the name when new) to the
     * referrer of the 秀员号 and keeps him in the admin's records, not ordered yet (the package and
     * amount chosen kept with him). A user with another referrer, or already in the records, is refused.
     */
    void bindCustomer(String adminUid, java.util.Map<String, String> params) throws Refused {
        for (String[] required : new String[][]{{"name", "请输入用户姓名"}, {"mobile", "请输入用户手机号"}, {"xycode", "请输入推荐人秀员号"}}) {
            if (params.getOrDefault(required[0], "").trim().isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, required[1]);
            }
        }
        JsonObject referrer = found(store.accounts.byCode(params.get("xycode").trim()), "推荐人不存在");
        String mobile = params.get("mobile").trim();
        JsonObject user = store.accounts.byMobile(mobile);
        if (user != null && byField(records.getAsJsonArray("admin_orders"), "uid", text(user, "id")) != null) {
            throw new Refused(MallArea.REFUSED, "该用户已在下单记录中");
        }
        if (user != null && !text(user, "p_uid").isEmpty() && !text(user, "p_uid").equals(text(referrer, "id"))) {
            throw new Refused(MallArea.REFUSED, "该用户已有推荐人");
        }
        if (user != null && text(user, "id").equals(text(referrer, "id"))) {
            throw new Refused(MallArea.REFUSED, "不能绑定自己");
        }
        if (user == null) {
            JsonObject sample = new JsonObject();
            sample.addProperty("mobile", mobile);
            sample.addProperty("user_nicename", params.get("name").trim());
            store.accounts.addSample(sample);
            user = store.accounts.byMobile(mobile);
        }
        user.addProperty("p_uid", text(referrer, "id"));
        JsonObject record = new JsonObject();
        record.addProperty("uid", text(user, "id"));
        record.addProperty("admin_uid", adminUid);
        record.addProperty("status", "0");
        record.addProperty("goodscontent", params.getOrDefault("goodscontent", ""));
        record.addProperty("addressid", params.getOrDefault("addressid", ""));
        record.addProperty("money", params.getOrDefault("money", ""));
        record.addProperty("add_time", "");
        records.getAsJsonArray("admin_orders").add(record);
    }

    /** "AdminOrderOption.L": OrderCenterRecordBean of each user the admin bound, newest first; of a name, 秀员号 or phone. */
    List<JsonObject> adminOrders(String adminUid, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("admin_orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject record = all.get(i).getAsJsonObject();
            JsonObject bean = userBean(store.accounts.byId(text(record, "uid")));
            if (adminUid.equals(text(record, "admin_uid")) && (text(bean, "user_nicename") + " " + text(bean, "xycode") + " " + text(bean, "user_login")).contains(keyword)) {
                JsonObject referrer = store.accounts.byId(text(store.accounts.byId(text(record, "uid")), "p_uid"));
                bean.add("one_user", referrer == null ? new JsonObject() : userBean(referrer));
                bean.addProperty("status", text(record, "status"));
                bean.addProperty("add_time", text(record, "add_time"));
                list.add(bean);
            }
        }
        return list;
    }

    /** "Wrap.CreateAdminOrders": orders a package of the mall for a user the admin bound, not ordered yet, to the address. */
    void orderForCustomer(String adminUid, String toUid, String goodsContent, String addressId) throws Refused {
        JsonObject record = null;
        for (JsonElement element : records.getAsJsonArray("admin_orders")) {
            JsonObject candidate = element.getAsJsonObject();
            record = toUid.equals(text(candidate, "uid")) && adminUid.equals(text(candidate, "admin_uid")) ? candidate : record;
        }
        found(record, "用户不存在");
        if ("1".equals(text(record, "status"))) {
            throw new Refused(MallArea.REFUSED, "该用户已下单");
        }
        JsonArray packages = goodsContent.isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(goodsContent).getAsJsonArray();
        if (packages.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请选择套餐");
        }
        for (JsonElement line : packages) {
            found(byField(store.records("mall").getAsJsonArray("packages"), "id", text(line.getAsJsonObject(), "package_id")), "套餐不存在");
        }
        record.addProperty("status", "1");
        record.addProperty("goodscontent", goodsContent);
        record.addProperty("addressid", addressId);
        record.addProperty("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Store.now() * 1000L)));
    }

    // ---- the agent's deliveries to his customers (the agent's store: storeId is the agent's id) ----

    /** "agentStockApp": AgentStockOutList of each goods spec of the agent's stock (seller-factory's agent_stock), of a word in its name. */
    List<JsonObject> agentStockRows(String agentUid, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : stockOf(agentUid)) {
            if ((text(row, "name") + text(row, "spec_name")).contains(keyword)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", text(row, "sku_id"));
                bean.addProperty("productId", text(row, "goods_id"));
                bean.addProperty("productSkuId", text(row, "sku_id"));
                bean.addProperty("specImg", text(row, "spec_img"));
                bean.addProperty("name", text(row, "name"));
                bean.addProperty("specName", text(row, "spec_name"));
                bean.addProperty("stock", Integer.parseInt(text(row, "stock")));
                bean.addProperty("number", 0);
                bean.addProperty("containerNums", String.valueOf(Integer.parseInt(text(row, "stock")) / Math.max(1, Integer.parseInt(text(row, "packing_num")))));
                bean.addProperty("containerUnit", text(row, "packing_xiang"));
                bean.addProperty("unit", text(row, "packing_spec"));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * "createAgentDeliveryOrder": the agent hands goods of his stock to a customer (name and phone
     * asked for): each line's pieces leave the stock (more than the stock is refused, 库存不足, and
     * then nothing leaves). The new delivery's id.
     */
    String deliver(String agentUid, java.util.Map<String, String> params) throws Refused {
        for (String[] required : new String[][]{{"customerName", "请填写客户名称"}, {"mobilephone", "请填写联系方式"}}) {
            if (params.getOrDefault(required[0], "").trim().isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, required[1]);
            }
        }
        JsonArray items = new JsonArray();
        JsonArray asked = params.getOrDefault("items", "").isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(params.get("items")).getAsJsonArray();
        for (JsonElement element : asked) {
            JsonObject line = element.getAsJsonObject();
            JsonObject row = null;
            for (JsonObject candidate : stockOf(agentUid)) {
                row = text(line, "productSkuId").equals(text(candidate, "sku_id")) ? candidate : row;
            }
            int number = line.get("number").getAsInt();
            if (number <= 0) {
                continue;
            }
            if (row == null || number > Integer.parseInt(text(row, "stock"))) {
                throw new Refused(MallArea.REFUSED, "库存不足");
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", text(row, "sku_id"));
            item.addProperty("specImg", text(row, "spec_img"));
            item.addProperty("name", text(row, "name"));
            item.addProperty("specName", text(row, "spec_name"));
            item.addProperty("number", String.valueOf(number));
            item.addProperty("unit", text(row, "packing_spec"));
            items.add(item);
        }
        if (items.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, "请填写出库数量");
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            for (JsonObject row : stockOf(agentUid)) {
                if (text(item, "id").equals(text(row, "sku_id"))) {
                    row.addProperty("stock", String.valueOf(Integer.parseInt(text(row, "stock")) - Integer.parseInt(text(item, "number"))));
                }
            }
        }
        JsonObject delivery = new JsonObject();
        delivery.addProperty("id", store.newId());
        delivery.addProperty("agents_uid", agentUid);
        delivery.addProperty("customerName", params.get("customerName").trim());
        delivery.addProperty("mobilephone", params.get("mobilephone").trim());
        delivery.addProperty("remark", params.getOrDefault("remark", ""));
        delivery.addProperty("creationTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Store.now() * 1000L)));
        delivery.add("items", items);
        records.getAsJsonArray("agent_deliveries").add(delivery);
        return text(delivery, "id");
    }

    /** AgentDeliveryOrderList (with its goods: AgentInventoryDetail) of a delivery: its pieces counted. */
    static JsonObject deliveryBean(JsonObject delivery, boolean withItems) {
        JsonObject bean = new JsonObject();
        int pieces = 0;
        for (JsonElement item : delivery.getAsJsonArray("items")) {
            pieces += Integer.parseInt(text(item.getAsJsonObject(), "number"));
        }
        for (String field : new String[]{"id", "customerName", "mobilephone", "remark", "creationTime"}) {
            bean.addProperty(field, text(delivery, field));
        }
        bean.addProperty("number", String.valueOf(pieces));
        if (withItems) {
            bean.add("items", delivery.getAsJsonArray("items").deepCopy());
        }
        return bean;
    }

    /** "agentDeliveryOrders": the agent's deliveries, newest first; of a customer's name or phone. */
    List<JsonObject> deliveries(String agentUid, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = records.getAsJsonArray("agent_deliveries");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject delivery = all.get(i).getAsJsonObject();
            if (agentUid.equals(text(delivery, "agents_uid")) && (text(delivery, "customerName") + text(delivery, "mobilephone")).contains(keyword)) {
                list.add(deliveryBean(delivery, false));
            }
        }
        return list;
    }
}
