/**
 * Part of the stand-in for the app's own server (stubs/server): the live-party area. Its records
 * (data/live-party.json: party themes and topics, the daily room chances, the party and live gifts,
 * the party rooms created and the gifts sent) and the answers built from them in the field names
 * of the app's beans (PartyThemes, PartyRoomInfo, PartyBean / PartyCommendBean in a
 * ListResponseBean, GiftListBean, XiuDiamondBean, MyGiftBean): a voice party room is created, listed
 * (hot and recommended: most people in it first; latest: newest first), searched, matched at
 * random, entered, left and closed; a gift sent takes its coins from the
 * sender's coin field (refused when they are short) and adds them to the receiver's votes, and
 * shows in both users' gift lists. A live started goes on start-login's rooms live now (live_rooms),
 * which its home poll and live list read, and is found by the live search; the sample lives are
 * live from the start. Its viewer list ranks who sent gifts in it; the anchor ends it
 * (Live.stopRoom). An anchor's robot viewers (robots) are handed to the robot page with the live's
 * IM group to enter; those reported in are marked in that live, and the page's messages are sent
 * into the group as them through the IM server. A report (of a user or a live, and of a post for
 * the social area) is kept with its reason.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ImServerRestApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

final class LivePartyArea extends Area {

    /** Rooms or gifts per page when the path gives no size. */
    static final int PAGE_SIZE = 10;
    /** "LiveGift.D" / "LiveGift.s": the sender's coins are short (the app sends the user to recharge). */
    static final int COINS_SHORT = 1008;
    /** A party room that is closed or full can't be entered or created again. */
    static final int ROOM_CLOSED = 1012;

    @Override
    void register(Routes routes) {
        for (JsonElement sample : records.getAsJsonArray("lives")) {
            goLive(sample.getAsJsonObject());
        }
        for (JsonElement robot : records.getAsJsonArray("robots")) {
            ImServerRestApi.setProfile(text(robot.getAsJsonObject(), "uid"), text(robot.getAsJsonObject(), "user_nicename"), "");
        }
        for (JsonElement sample : records.getAsJsonArray("party_rooms")) {
            openSampleRoom(sample.getAsJsonObject());
        }
        for (JsonElement card : records.getAsJsonArray("party_cards")) {
            sendCard(card.getAsJsonObject());
        }
        routes.api("api/social/partyTheme/partyThemes", call -> themes(call.user()));
        routes.api("api/social/partyRoom/create", call -> new JsonPrimitive(createRoom(call)));
        routes.api("api/social/partyRoom/hot/{page}/{size}", call -> roomPage(call, Comparator.comparingInt(
                (JsonObject room) -> room.getAsJsonArray("members").size()).reversed(), ""));
        routes.api("api/social/partyRoom/latest/{page}/{size}", call -> roomPage(call, Comparator.comparingLong(
                (JsonObject room) -> Long.parseLong(text(room, "createTime"))).reversed(), ""));
        routes.api("api/social/partyRoom/search/{page}/{size}", call -> roomPage(call, Comparator.comparingLong(
                (JsonObject room) -> Long.parseLong(text(room, "createTime"))).reversed(), call.param("Name")));
        routes.api("api/social/partyRoom/recommends", call -> {
            JsonArray recommends = new JsonArray();
            roomPage(call, Comparator.comparingInt((JsonObject room) -> room.getAsJsonArray("members").size()).reversed(), "")
                    .getAsJsonArray("list").forEach(recommends::add);
            return recommends;
        });
        routes.api("api/social/partyRoom/getRandom", call -> randomRoom(call.uid()));
        routes.api("api/social/partyRoom/enterCheck", call -> roomInfo(openRoom(call.require("id", "缺少房间 id")), call.uid()));
        routes.api("api/social/partyRoom/enter", call -> {
            JsonObject room = openRoom(call.require("id", "缺少房间 id"));
            addMember(room, call.uid());
            return new JsonPrimitive(text(room, "id"));
        });
        routes.api("api/social/partyRoom/exit", call -> {
            JsonObject room = room(call.require("id", "缺少房间 id"));
            removeMember(room, call.uid());
            return new JsonPrimitive(text(room, "id"));
        });
        // the host puts a user out of her room (her app tells him through the voice room)
        routes.api("api/social/partyRoom/kicking", call -> {
            JsonObject room = ownRoom(call);
            removeMember(room, call.require("userId", "缺少用户 id"));
            return new JsonPrimitive(true);
        });
        routes.api("api/social/partyRoom/close/{Id}", call -> {
            JsonObject room = ownRoom(call);
            room.addProperty("closed", true);
            room.add("members", new JsonArray());
            return new JsonPrimitive(text(room, "id"));
        });
        routes.api("api/social/partyRoom/changeAnnouncement", call -> {
            JsonObject room = ownRoom(call);
            room.addProperty("announcement", call.param("announcement"));
            return new JsonPrimitive(text(room, "id"));
        });
        routes.api("api/social/partyRoom/getAnnouncement/{Id}", call -> new JsonPrimitive(text(room(call.param("Id")), "announcement")));
        routes.api("api/social/partyRoom/getParticipate/{Id}/{page}/{size}", call -> participants(call));
        routes.api("api/social/partyRoom/{Id}", call -> roomInfo(room(call.param("Id")), call.uid()));
        routes.api("api/social/partyRemind/open/{userId}", call -> new JsonPrimitive(remind(call.uid(), call.param("userId"), true)));
        routes.api("api/social/partyRemind/close/{userId}", call -> new JsonPrimitive(remind(call.uid(), call.param("userId"), false)));
        routes.api("api/social/partyTheme/gifts", call -> {
            JsonObject list = new JsonObject();
            list.add("themeGifts", themeGifts(call.param("themeId")));
            list.addProperty("coin", text(call.user(), "coin"));
            return list;
        });
        routes.api("api/Order/Gift/GiftList/{page}/{size}", call -> giftPage(call));
        routes.service("Live.createRoom", call -> array(startLive(call)));
        routes.service("Live.getLiveSdk", call -> array(liveSdk(call.uid(), call.user())));
        routes.service("Live.getUserList", call -> array(userList(call.uid(), liveRoom(call.require("liveuid", "缺少主播")), call.page())));
        routes.service("Live.stopRoom", call -> array(stopLive(call.uid(), call.require("stream", "缺少直播流"))));
        routes.service("Live.getLiveInfo", call -> array(liveRoom(call.require("liveuid", "缺少主播")).deepCopy()));
        routes.service("Home.SearchLive", call -> searchLive(call.param("key"), call.page()));
        routes.service("UserRelation.R", call -> records.getAsJsonArray("report_reasons").deepCopy());
        routes.service("UserRelation.J", call -> {
            report(call);
            return new JsonArray();
        });
        routes.service("LiveRobot.S", call -> robots(liveRoom(text(anchor(call), "id"))));
        routes.service("LiveRobot.D", call -> robotsIn(liveRoom(text(anchor(call), "id")), call.require("ids", "缺少机器人")));
        routes.service("LiveSendMessage.S", call -> robotsSay(liveRoom(text(anchor(call), "id")),
                call.require("content", "请输入消息内容"), Math.max(1, call.number("num", 1))));
        routes.service("LiveGift.L", call -> {
            JsonObject list = new JsonObject();
            list.add("giftlist", records.getAsJsonArray("live_gifts").deepCopy());
            list.addProperty("coin", text(call.user(), "coin"));
            return list;
        });
        routes.service("LiveGift.c", call -> {
            JsonObject coins = new JsonObject();
            coins.addProperty("coin", text(call.user(), "coin"));
            coins.addProperty("xiuTickectNums", text(call.user(), "votes"));
            return coins;
        });
        routes.service("LiveGift.D", call -> sendGift(call, call.require("touid", "请选择送礼物对象"), records.getAsJsonArray("theme_gifts")));
        routes.service("LiveGift.s", call -> sendGift(call, call.require("liveuid", "缺少主播"), records.getAsJsonArray("live_gifts")));
    }

    /**
     * "Live.createRoom": the user's live starts, in the IM group the app made for it; it goes on the
     * rooms live now (start-login's live_rooms, in LiveBean's names plus starttime), in place of the
     * user's live before. Answers the stream and the anchor's votes.
     */
    JsonObject startLive(Call call) throws Refused {
        JsonObject user = call.user();
        String uid = text(user, "id");
        String groupId = call.require("group_id", "缺少直播群");
        JsonArray rooms = store.records("start-login").getAsJsonArray("live_rooms");
        for (int i = rooms.size() - 1; i >= 0; i--) {
            if (uid.equals(text(rooms.get(i).getAsJsonObject(), "uid"))) {
                rooms.remove(i);
            }
        }
        long now = Store.now();
        JsonObject room = new JsonObject();
        room.addProperty("uid", uid);
        room.addProperty("avatar", text(user, "avatar"));
        room.addProperty("avatarThumb", text(user, "avatar_thumb"));
        room.addProperty("userNiceName", text(user, "user_nicename"));
        room.addProperty("title", call.param("title"));
        room.addProperty("stream", uid + "_" + now);
        room.addProperty("pull", "{base}live/" + text(room, "stream") + ".flv");
        room.addProperty("xycode", text(user, "xycode"));
        room.addProperty("isshop", call.number("isshop", 0));
        room.addProperty("starttime", String.valueOf(now));
        room.addProperty("group_id", groupId);
        room.addProperty("liveclassid", call.param("liveclassid"));
        room.addProperty("city", call.param("city"));
        rooms.add(room);
        JsonObject started = new JsonObject();
        started.addProperty("stream", text(room, "stream"));
        started.addProperty("group_id", groupId);
        started.addProperty("votestotal", text(user, "votestotal"));
        return started;
    }

    /** The anchor named by the robot page's xycode (秀员号). */
    JsonObject anchor(Call call) throws Refused {
        return found(store.accounts.byCode(call.require("xycode", "请输入主播秀员号")), "主播不存在");
    }

    /**
     * "LiveRobot.S": the robot viewers of the live's anchor (LiveRobotBean), each with an IM
     * signature and the live's group and stream to enter; is_im 1 for those already in this live.
     */
    JsonArray robots(JsonObject room) {
        String stream = text(room, "stream");
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("robots")) {
            JsonObject robot = element.getAsJsonObject();
            if (text(robot, "live_uid").equals(text(room, "uid"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", text(robot, "uid"));
                bean.addProperty("uid", text(robot, "uid"));
                bean.addProperty("live_uid", text(robot, "live_uid"));
                bean.addProperty("user_nicename", text(robot, "user_nicename"));
                bean.addProperty("level", text(robot, "level"));
                bean.addProperty("sign", Integer.toHexString(("robot:" + text(robot, "uid") + ":" + stream).hashCode()));
                bean.addProperty("group_id", text(room, "group_id"));
                bean.addProperty("stream", stream);
                bean.addProperty("is_im", stream.equals(text(robot, "stream")) ? text(robot, "is_im") : "0");
                bean.addProperty("create_date", text(robot, "create_date"));
                list.add(bean);
            }
        }
        return list;
    }

    /** "LiveRobot.D": the robots (ids, comma separated) that entered the live are marked in it; answers their ids. */
    JsonArray robotsIn(JsonObject room, String ids) {
        JsonArray marked = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject robot = byField(records.getAsJsonArray("robots"), "uid", id);
            if (robot != null && text(robot, "live_uid").equals(text(room, "uid"))) {
                robot.addProperty("is_im", "1");
                robot.addProperty("stream", text(room, "stream"));
                marked.add(id);
            }
        }
        return marked;
    }

    /**
     * "LiveSendMessage.S": num chat lines of the content, said in turn by the robots in the live,
     * sent into its group as them (the live room's SendMsg form); refused when none is in it.
     * Answers the number sent.
     */
    JsonArray robotsSay(JsonObject room, String content, int num) throws Refused {
        List<JsonObject> inside = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("robots")) {
            JsonObject robot = element.getAsJsonObject();
            if (text(robot, "live_uid").equals(text(room, "uid")) && "1".equals(text(robot, "is_im"))
                    && text(room, "stream").equals(text(robot, "stream"))) {
                inside.add(robot);
            }
        }
        if (inside.isEmpty()) {
            throw new Refused(Refused.NOT_FOUND, "暂无进入直播间的机器人");
        }
        int sent = 0;
        for (int i = 0; i < num; i++) {
            JsonObject robot = inside.get(i % inside.size());
            JsonObject line = new JsonObject();
            line.addProperty("_method_", "SendMsg");
            line.addProperty("action", 0);
            line.addProperty("msgtype", 2);
            line.addProperty("usertype", 30);
            line.addProperty("level", text(robot, "level"));
            line.addProperty("uname", text(robot, "user_nicename"));
            line.addProperty("uid", text(robot, "uid"));
            line.addProperty("ct", content);
            JsonObject message = new JsonObject();
            message.addProperty("retcode", "000000");
            message.addProperty("retmsg", "OK");
            message.add("msg", array(line));
            if (ImServerRestApi.sendGroupCustom(text(robot, "uid"), text(room, "group_id"),
                    array(message).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) == 0) {
                sent++;
            }
        }
        return array(new JsonPrimitive(sent));
    }

    /**
     * A sample live (lives: the anchor's uid and title) is live from the start: on the rooms live
     * now, in the IM group its anchor's app names for it (as the ready panel does), made on the IM
     * server.
     */
    void goLive(JsonObject sample) {
        String uid = text(sample, "uid");
        JsonObject user = store.accounts.byId(uid);
        long now = Store.now();
        String groupId = String.valueOf((uid + "_live_room").hashCode() & 0x7FFFFFFF);
        JsonObject room = new JsonObject();
        room.addProperty("uid", uid);
        room.addProperty("avatar", text(user, "avatar"));
        room.addProperty("avatarThumb", text(user, "avatar_thumb"));
        room.addProperty("userNiceName", text(user, "user_nicename"));
        room.addProperty("title", text(sample, "title"));
        room.addProperty("stream", uid + "_" + now);
        room.addProperty("pull", "{base}live/" + text(room, "stream") + ".flv");
        room.addProperty("xycode", text(user, "xycode"));
        room.addProperty("isshop", 0);
        room.addProperty("starttime", String.valueOf(now));
        room.addProperty("group_id", groupId);
        room.addProperty("liveclassid", text(sample, "liveclassid"));
        room.addProperty("city", "");
        store.records("start-login").getAsJsonArray("live_rooms").add(room);
        ImServerRestApi.createGroup(uid, "AVChatRoom", groupId, text(sample, "title"), "", Collections.singletonList(uid));
    }

    /**
     * A sample party room, open from the start: its IM group (the voice room's) is made with its host
     * in it, and the host on seat 0 of the group's seats, where her voice room put her.
     */
    void openSampleRoom(JsonObject room) {
        room.addProperty("createTime", String.valueOf(Store.now()));
        String host = text(room, "hostUid");
        ImServerRestApi.createGroup(host, "AVChatRoom", text(room, "imRoomId"), text(room, "name"), "", Collections.singletonList(host));
        JsonObject profile = store.accounts.byId(host);
        JsonObject seat = new JsonObject();
        seat.addProperty("userId", host);
        seat.addProperty("userName", text(profile, "user_nicename"));
        seat.addProperty("userAvatar", text(profile, "avatar"));
        ImServerRestApi.modifyGroupAttributes(text(room, "imRoomId"), Collections.singletonMap("seat0", seat.toString()));
    }

    /**
     * A room's card (the chat's party message, CustomPartyMessage: businessID partyRoom) that one
     * user sent another (from, to, room, content), sent through the IM server as the sender.
     */
    void sendCard(JsonObject card) {
        JsonObject room = byId(records.getAsJsonArray("party_rooms"), text(card, "room"));
        JsonObject sender = store.accounts.byId(text(card, "from"));
        // both are the IM server's users (the server's address is not known yet while the areas register: no picture)
        ImServerRestApi.setProfile(text(sender, "id"), text(sender, "user_nicename"), "");
        ImServerRestApi.setProfile(text(card, "to"), text(store.accounts.byId(text(card, "to")), "user_nicename"), "");
        JsonObject message = new JsonObject();
        message.addProperty("businessID", "partyRoom");
        message.addProperty("roomId", text(room, "id"));
        message.addProperty("roomTitle", text(room, "name"));
        message.addProperty("roomContent", text(card, "content"));
        message.addProperty("roomCover", "");
        message.addProperty("version", 0);
        ImServerRestApi.sendC2CCustom(text(sender, "id"), text(card, "to"),
                message.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** This area over the store's records, for the social area's report of a post. */
    static LivePartyArea of(Store store) {
        LivePartyArea area = new LivePartyArea();
        area.store = store;
        area.records = store.records("live-party");
        return area;
    }

    /**
     * "UserRelation.J" (and the social area's "DynamicsOperation.J"): a report of a user, a live or
     * a post (type, touid) for one of the reasons (reasonid), kept for the staff.
     */
    void report(Call call) throws Refused {
        String reasonId = call.require("reasonid", "请选择举报理由");
        found(byId(records.getAsJsonArray("report_reasons"), reasonId), "举报理由不存在");
        JsonObject report = new JsonObject();
        report.addProperty("id", store.newId());
        report.addProperty("uid", call.uid());
        report.addProperty("type", call.param("type"));
        report.addProperty("touid", call.require("touid", "缺少举报对象"));
        report.addProperty("reasonid", reasonId);
        report.addProperty("content", call.param("content"));
        report.addProperty("time", Store.now());
        records.getAsJsonArray("reports").add(report);
    }

    /**
     * "Live.getLiveSdk": what the ready panel needs before a live: the push SDK and its (empty)
     * settings, whether the user has a shop to sell from, and the room types and live contents
     * offered (LiveSDKBean lists). The IM groups of the user's ended lives are dismissed now, so
     * the ready panel, which names the group by the anchor, can make it for this live.
     */
    JsonObject liveSdk(String uid, JsonObject user) {
        JsonArray ended = records.getAsJsonArray("ended_lives");
        for (int i = ended.size() - 1; i >= 0; i--) {
            if (uid.equals(text(ended.get(i).getAsJsonObject(), "uid"))) {
                ImServerRestApi.destroyGroup(text(ended.remove(i).getAsJsonObject(), "group_id"));
            }
        }
        JsonObject sdk = new JsonObject();
        sdk.addProperty("live_sdk", records.get("live_sdk").getAsInt());
        sdk.add("android_tx", new JsonObject());
        sdk.addProperty("isshop", number(text(user, "isshop")));
        sdk.addProperty("live_mode", records.getAsJsonArray("live_room_types").toString());
        sdk.addProperty("live_type", records.getAsJsonArray("live_contents").toString());
        return sdk;
    }

    /**
     * "Live.getUserList": a page of the viewers of a live who sent its anchor gifts in it, most coins
     * first (LiveUserGiftBean: contribution in coins, isattent when the asker follows them).
     */
    JsonObject userList(String uid, JsonObject room, int page) {
        String stream = text(room, "stream");
        List<String> order = new ArrayList<>();
        java.util.Map<String, Integer> coins = new java.util.HashMap<>();
        for (JsonElement element : records.getAsJsonArray("gifts")) {
            JsonObject sent = element.getAsJsonObject();
            if (stream.equals(text(sent, "stream"))) {
                String from = text(sent, "uid");
                if (!coins.containsKey(from)) {
                    order.add(from);
                }
                coins.merge(from, number(text(sent, "needcoin")) * number(text(sent, "count")), Integer::sum);
            }
        }
        order.sort(Comparator.comparingInt((String id) -> coins.get(id)).reversed());
        JsonArray list = new JsonArray();
        for (String id : page(order, page, PAGE_SIZE)) {
            JsonObject profile = store.accounts.byId(id);
            JsonObject viewer = new JsonObject();
            viewer.addProperty("id", id);
            viewer.addProperty("user_nicename", text(profile, "user_nicename"));
            viewer.addProperty("avatar", text(profile, "avatar"));
            viewer.addProperty("level", text(profile, "level").isEmpty() ? "0" : text(profile, "level"));
            viewer.addProperty("contribution", String.valueOf(coins.get(id)));
            viewer.addProperty("isattent", follows(uid, id) ? 1 : 0);
            list.add(viewer);
        }
        JsonObject users = new JsonObject();
        users.add("userlist", list);
        users.addProperty("nums", order.size());
        return users;
    }

    /**
     * "Live.stopRoom": the anchor ends the live of that stream: it leaves the rooms live now; its
     * IM group stays for the anchor's end (stopLive) until the anchor opens the next live.
     * Answers the live's length in seconds and the coins its gifts brought.
     */
    JsonObject stopLive(String uid, String stream) throws Refused {
        JsonObject room = liveRoom(uid);
        if (!stream.equals(text(room, "stream"))) {
            throw new Refused(Refused.NOT_FOUND, "直播已结束");
        }
        store.records("start-login").getAsJsonArray("live_rooms").remove(room);
        records.getAsJsonArray("ended_lives").add(room);
        int votes = 0;
        for (JsonElement element : records.getAsJsonArray("gifts")) {
            JsonObject sent = element.getAsJsonObject();
            if (stream.equals(text(sent, "stream"))) {
                votes += number(text(sent, "needcoin")) * number(text(sent, "count"));
            }
        }
        JsonObject ended = new JsonObject();
        ended.addProperty("stream", stream);
        ended.addProperty("length", Store.now() - Long.parseLong(text(room, "starttime")));
        ended.addProperty("votes", votes);
        return ended;
    }

    /** The room the user is live in; refused when the user is not live. */
    JsonObject liveRoom(String uid) throws Refused {
        return found(byField(store.records("start-login").getAsJsonArray("live_rooms"), "uid", uid), "直播已结束");
    }

    /** "Home.SearchLive": a page of the rooms live now whose title or anchor's name holds the word, latest started first. */
    JsonArray searchLive(String key, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.records("start-login").getAsJsonArray("live_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (text(room, "title").contains(key) || text(room, "userNiceName").contains(key)) {
                found.add(room);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject room) -> Long.parseLong(text(room, "starttime"))).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject room : page(found, page, PAGE_SIZE)) {
            result.add(room.deepCopy());
        }
        return result;
    }

    /** PartyThemes: the themes, the topics, the rooms the user may still create today and the user's coins. */
    JsonObject themes(JsonObject user) {
        JsonObject themes = new JsonObject();
        themes.addProperty("partyChances", chancesLeft(text(user, "id")));
        themes.addProperty("xiuDiamond", number(text(user, "coin")));
        themes.add("hots", records.getAsJsonArray("hots").deepCopy());
        themes.add("themes", records.getAsJsonArray("themes").deepCopy());
        return themes;
    }

    /** The rooms the user may still create today: the daily chances less the rooms created since midnight. */
    int chancesLeft(String uid) {
        long midnight = Store.now() - Store.now() % 86400;
        int created = 0;
        for (JsonElement element : records.getAsJsonArray("party_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (uid.equals(text(room, "hostUid")) && Long.parseLong(text(room, "createTime")) >= midnight) {
                created++;
            }
        }
        return Math.max(0, records.get("party_chances").getAsInt() - created);
    }

    /**
     * "Social.PartyRoom.Create": a room of a theme with a topic, in the IM group the app opened
     * (imRoomId); a pay theme takes its price from the user's coins. Answers the room's id.
     */
    String createRoom(Call call) throws Refused {
        JsonObject user = call.user();
        String uid = text(user, "id");
        JsonObject theme = found(byId(records.getAsJsonArray("themes"), call.require("themeId", "请选择玩法")), "玩法不存在");
        String name = call.require("name", "请选择房间话题");
        String imRoomId = call.require("imRoomId", "缺少房间号");
        if (chancesLeft(uid) == 0 && !"true".equals(call.param("isUsePartyCard"))) {
            throw new Refused(ROOM_CLOSED, "今日创建次数已用完");
        }
        for (JsonElement element : records.getAsJsonArray("party_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (uid.equals(text(room, "hostUid")) && !room.get("closed").getAsBoolean()) {
                // the host's earlier room ends when a new one opens
                room.addProperty("closed", true);
                room.add("members", new JsonArray());
            }
        }
        if (theme.get("isPayTheme").getAsInt() == 1) {
            pay(user, theme.get("price").getAsInt());
        }
        JsonObject room = new JsonObject();
        room.addProperty("id", store.newId());
        room.addProperty("imRoomId", imRoomId);
        room.addProperty("themeId", text(theme, "id"));
        room.addProperty("name", name);
        room.addProperty("hostUid", uid);
        room.addProperty("announcement", "");
        room.addProperty("createTime", String.valueOf(Store.now()));
        room.addProperty("closed", false);
        JsonArray members = new JsonArray();
        members.add(uid);
        room.add("members", members);
        records.getAsJsonArray("party_rooms").add(room);
        return text(room, "id");
    }

    /** One page of the open rooms (named like the search word, when given) as PartyBean, in a ListResponseBean. */
    JsonObject roomPage(Call call, Comparator<JsonObject> order, String word) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("party_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (!room.get("closed").getAsBoolean() && text(room, "name").contains(word)) {
                rooms.add(room);
            }
        }
        rooms.sort(order);
        List<JsonElement> beans = new ArrayList<>();
        for (JsonObject room : rooms) {
            beans.add(partyBean(room));
        }
        return listPage(beans, call);
    }

    /** PartyBean (and PartyCommendBean) of a room: its theme's looks, its host and the people in it. */
    JsonObject partyBean(JsonObject room) {
        JsonObject theme = theme(room);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", text(room, "id"));
        bean.addProperty("imRoomId", text(room, "imRoomId"));
        bean.addProperty("themeId", text(room, "themeId"));
        bean.addProperty("name", text(room, "name"));
        bean.addProperty("themeName", text(theme, "name"));
        bean.addProperty("resourcePackage", text(theme, "resourcePackage"));
        bean.addProperty("themeVersion", text(theme, "version"));
        bean.addProperty("themeBackgroundColorLeft", text(theme, "backgroundColor"));
        bean.addProperty("themeBackgroundColorRight", text(theme, "backgroundColor"));
        bean.addProperty("backgroundColor", text(theme, "backgroundColor"));
        bean.addProperty("themeIcon", text(theme, "themeIcon"));
        bean.addProperty("backgroundIcon", text(theme, "backgroundIcon"));
        bean.addProperty("onLineCountDes", onLine(room));
        JsonArray participants = new JsonArray();
        for (JsonElement member : room.getAsJsonArray("members")) {
            JsonObject person = person(member.getAsString(), room);
            person.addProperty("name", text(person, "nickName"));
            person.remove("nickName");
            participants.add(person);
        }
        bean.add("participants", participants);
        bean.add("host", person(text(room, "hostUid"), room));
        bean.addProperty("isAD", "0");
        return bean;
    }

    /** "Social.PartyRoom.GetRandom": PartyRoomInfo of an open room someone else hosts, picked at random. */
    JsonObject randomRoom(String uid) throws Refused {
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("party_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (!room.get("closed").getAsBoolean() && !uid.equals(text(room, "hostUid"))) {
                others.add(room);
            }
        }
        if (others.isEmpty()) {
            throw new Refused(Refused.NOT_FOUND, "暂时没有进行中的派对");
        }
        return roomInfo(others.get(new Random().nextInt(others.size())), uid);
    }

    /** PartyRoomInfo of a room, as the user sees it (isOpenRemind: the user is reminded of its host's parties). */
    JsonObject roomInfo(JsonObject room, String uid) {
        JsonObject theme = theme(room);
        JsonObject info = new JsonObject();
        info.addProperty("id", text(room, "id"));
        info.addProperty("imRoomId", text(room, "imRoomId"));
        info.addProperty("name", text(room, "name"));
        info.addProperty("announcement", text(room, "announcement"));
        info.addProperty("themeId", text(room, "themeId"));
        info.addProperty("themeName", text(theme, "name"));
        info.addProperty("version", text(theme, "version"));
        info.addProperty("resourcePackage", text(theme, "resourcePackage"));
        info.addProperty("onLineCountDes", onLine(room));
        info.addProperty("shareUrl", "");
        info.addProperty("isOpenRemind", reminded(uid, text(room, "hostUid")) == null ? 0 : 1);
        info.add("host", person(text(room, "hostUid"), room));
        return info;
    }

    /**
     * "Social.PartyRoom.GetParticipate": one page of the people in the room (named like the name
     * given, when given), as PartyRoomUser's list.
     */
    JsonObject participants(Call call) throws Refused {
        JsonObject room = room(call.param("Id"));
        List<JsonObject> people = new ArrayList<>();
        for (JsonElement member : room.getAsJsonArray("members")) {
            JsonObject person = person(member.getAsString(), room);
            if (text(person, "nickName").contains(call.param("name"))) {
                people.add(person);
            }
        }
        int size = Math.max(1, call.number("size", PAGE_SIZE));
        JsonArray list = new JsonArray();
        page(people, call.page(), size).forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", people.size());
        result.addProperty("pageNum", call.page());
        result.addProperty("pageSize", size);
        return result;
    }

    /**
     * "Social.PartyRemind.Open" / "Close": the user is (or is no longer) reminded when the host
     * opens a party (reminds: uid, host). Answers true.
     */
    boolean remind(String uid, String host, boolean open) throws Refused {
        found(store.accounts.byId(host), "用户不存在");
        JsonObject remind = reminded(uid, host);
        if (open && remind == null) {
            remind = new JsonObject();
            remind.addProperty("uid", uid);
            remind.addProperty("host", host);
            records.getAsJsonArray("reminds").add(remind);
        } else if (!open && remind != null) {
            records.getAsJsonArray("reminds").remove(remind);
        }
        return true;
    }

    /** The user's reminder of the host's parties, null when there is none. */
    private JsonObject reminded(String uid, String host) {
        for (JsonElement element : records.getAsJsonArray("reminds")) {
            JsonObject remind = element.getAsJsonObject();
            if (uid.equals(text(remind, "uid")) && host.equals(text(remind, "host"))) {
                return remind;
            }
        }
        return null;
    }

    /**
     * "LiveGift.D" (a party room: touid) and "LiveGift.s" (a live room: liveuid): the gift's coins
     * times the count go from the sender's coins to the receiver's votes; the gift is kept for
     * both users' gift lists. Answers the sender's coins left.
     */
    JsonObject sendGift(Call call, String touid, JsonArray gifts) throws Refused {
        JsonObject user = call.user();
        JsonObject gift = found(byId(gifts, call.require("giftid", "请选择礼物")), "礼物不存在");
        JsonObject receiver = found(store.accounts.byId(touid), "收礼人不存在");
        int count = call.number("giftcount", 0);
        if (count <= 0) {
            throw new Refused(Refused.MISSING_INPUT, "请选择礼物数量");
        }
        int total = number(text(gift, "needcoin")) * count;
        pay(user, total);
        receiver.addProperty("votes", String.valueOf(number(text(receiver, "votes")) + total));
        receiver.addProperty("votestotal", String.valueOf(number(text(receiver, "votestotal")) + total));
        JsonObject sent = new JsonObject();
        sent.addProperty("id", store.newId());
        sent.addProperty("uid", text(user, "id"));
        sent.addProperty("touid", touid);
        sent.addProperty("giftid", text(gift, "id"));
        sent.addProperty("giftname", text(gift, "giftname"));
        sent.addProperty("gifticon", text(gift, "gifticon"));
        sent.addProperty("needcoin", text(gift, "needcoin"));
        sent.addProperty("count", count);
        sent.addProperty("stream", call.param("stream"));
        sent.addProperty("time", Store.now());
        records.getAsJsonArray("gifts").add(sent);
        JsonObject coins = new JsonObject();
        coins.addProperty("coin", text(user, "coin"));
        return coins;
    }

    /** "Order.Gift.GiftList": one page of the gifts the user sent (IsSend true) or received, newest first, as MyGiftBean. */
    JsonObject giftPage(Call call) throws Refused {
        String uid = call.uid();
        boolean isSend = "true".equals(call.param("IsSend"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<JsonElement> beans = new ArrayList<>();
        JsonArray gifts = records.getAsJsonArray("gifts");
        for (int i = gifts.size() - 1; i >= 0; i--) {
            JsonObject sent = gifts.get(i).getAsJsonObject();
            if (!uid.equals(text(sent, isSend ? "uid" : "touid"))) {
                continue;
            }
            JsonObject other = store.accounts.byId(text(sent, isSend ? "touid" : "uid"));
            String time = format.format(new Date(sent.get("time").getAsLong() * 1000));
            JsonObject bean = new JsonObject();
            bean.addProperty("id", text(sent, "id"));
            bean.addProperty("isSend", isSend);
            bean.addProperty("isDeleted", false);
            bean.addProperty("giftType", "2");
            bean.addProperty("name", text(sent, "giftname"));
            bean.addProperty("price", text(sent, "needcoin"));
            bean.addProperty("qty", text(sent, "count"));
            bean.addProperty("skuId", text(sent, "giftid"));
            bean.addProperty("skuImgUrl", text(sent, "gifticon"));
            bean.addProperty("status", "2");
            bean.addProperty("userId", text(sent, "uid"));
            bean.addProperty("targetUserId", text(sent, isSend ? "touid" : "uid"));
            bean.addProperty("targetUserImgUrl", text(other, "avatar"));
            bean.addProperty("createTime", time);
            bean.addProperty("sendTimeString", time);
            bean.addProperty("receiveTimeString", time);
            bean.addProperty("deliveryNo", "");
            bean.addProperty("orderId", "");
            beans.add(bean);
        }
        return listPage(beans, call);
    }

    /** Takes the coins from the user; refused when the user has fewer. */
    private static void pay(JsonObject user, int coins) throws Refused {
        int have = number(text(user, "coin"));
        if (have < coins) {
            throw new Refused(COINS_SHORT, "秀钻余额不足");
        }
        user.addProperty("coin", String.valueOf(have - coins));
        user.addProperty("consumption", String.valueOf(number(text(user, "consumption")) + coins));
    }

    private JsonArray themeGifts(String themeId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("theme_gifts")) {
            String giftTheme = text(element.getAsJsonObject(), "themeId");
            if (giftTheme.isEmpty() || giftTheme.equals(themeId)) {
                result.add(element.deepCopy());
            }
        }
        return result;
    }

    private JsonObject theme(JsonObject room) {
        JsonObject theme = byId(records.getAsJsonArray("themes"), text(room, "themeId"));
        return theme == null ? new JsonObject() : theme;
    }

    /** PartyRoomInfo.Host / PartyBean.ParticipantsBean of a user in a room (the app's IM id is the uid). */
    private JsonObject person(String uid, JsonObject room) {
        JsonObject profile = store.accounts.byId(uid);
        JsonObject person = new JsonObject();
        person.addProperty("id", uid);
        person.addProperty("imId", uid);
        person.addProperty("nickName", text(profile, "user_nicename"));
        person.addProperty("avatar", text(profile, "avatar"));
        person.addProperty("isHost", uid.equals(text(room, "hostUid")) ? 1 : 0);
        boolean in = false;
        for (JsonElement member : room.getAsJsonArray("members")) {
            in |= uid.equals(member.getAsString());
        }
        person.addProperty("isOnLine", in ? 1 : 0);
        return person;
    }

    private static String onLine(JsonObject room) {
        return room.getAsJsonArray("members").size() + "人";
    }

    private JsonObject room(String id) throws Refused {
        return found(byId(records.getAsJsonArray("party_rooms"), id), "房间不存在");
    }

    private JsonObject openRoom(String id) throws Refused {
        JsonObject room = room(id);
        if (room.get("closed").getAsBoolean()) {
            throw new Refused(ROOM_CLOSED, "房间已关闭");
        }
        return room;
    }

    /** The room of the path's Id or the body's id, refused unless the user hosts it. */
    private JsonObject ownRoom(Call call) throws Refused {
        String id = call.param("Id").isEmpty() ? call.require("id", "缺少房间 id") : call.param("Id");
        JsonObject room = room(id);
        if (!call.uid().equals(text(room, "hostUid"))) {
            throw new Refused(Refused.NOT_FOUND, "不是你的房间");
        }
        return room;
    }

    private static void addMember(JsonObject room, String uid) {
        removeMember(room, uid);
        room.getAsJsonArray("members").add(uid);
    }

    private static void removeMember(JsonObject room, String uid) {
        JsonArray members = room.getAsJsonArray("members");
        for (int i = members.size() - 1; i >= 0; i--) {
            if (uid.equals(members.get(i).getAsString())) {
                members.remove(i);
            }
        }
    }

    /** ListResponseBean: one page (path page and size) of the beans. */
    private static JsonObject listPage(List<JsonElement> beans, Call call) {
        int page = call.page();
        int size = Math.max(1, call.number("size", PAGE_SIZE));
        return listPage(beans, page, size);
    }

    private static JsonObject byId(JsonArray list, String id) {
        return byField(list, "id", id);
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
