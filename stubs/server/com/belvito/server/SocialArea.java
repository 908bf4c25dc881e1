/**
 * Part of the stand-in for the app's own server (stubs/server): the social area. Its records
 * (data/social.json: sample people, their posts, follows, the circle's options) and what users
 * add to them: posts (with the pictures and videos put through the upload), comments and replies,
 * likes, follows, the blacklist (UserRelation.B / .l), the Love family accounts a user gives the members
 * who took them as their referrer (ShoppeUser.S / .g), the greetings a user sends (a day's chances,
 * api/social/index and api/social/interact/greet), the prop cards bought with coins that greet
 * when the chances are used up, a user's fan groups (the im area's groups the user owns) and
 * joining them by their conditions, activation codes bound to members (the wallet-profile area's
 * codes), the user's QR code, the user's actions and state in the app, a post reported (kept with
 * the live-party area's reports, for its reasons). Answers are in the field names of the app's beans (GraphicDetailBean,
 * DynamicCommentBean, ADFriendBean, PensionCenterUserBean, CirOptionBean); counts (comments,
 * likes, fans, follows) are computed from the records. The upload: "Video.getQiniuToken" hands
 * out a token in Qiniu's form whose policy names this server's "upload" path as the up host
 * (stubs/qiniu sends the file there); the file is kept and served at static/KEY.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

final class SocialArea extends Area {

    /** Posts, comments and people per page. */
    static final int PAGE_SIZE = 20;
    /** Circle feed tabs (CirFragment): recommended, following, same city. */
    static final String FEED_RECOMMEND = "1";
    static final String FEED_ATTENTION = "2";
    static final String FEED_CITY = "3";
    /** UserRelation.T: 1 follows, 2 unfollows. */
    static final String FOLLOW = "1";
    static final String UNFOLLOW = "2";
    /** Upload tokens stay good for an hour. */
    static final long TOKEN_SECONDS = 3600;
    /** The prop card a greeting takes (itemCardType 3). */
    static final String GREET_CARD = "3";
    /** The prop card a speed-dating match takes (itemCardType 1, GetPropsDialog("1")). */
    static final String MATCH_CARD = "1";
    /** The answer SpeedDatingActivity reads as "no matches left": it offers the prop cards. */
    static final int NO_MATCH_CHANCE = 503;
    /** A match waiting for its partner, and one that has found it. */
    static final String MATCH_WAITING = "waiting";
    static final String MATCH_FOUND = "found";

    /** The upload tokens handed out. */
    private final Set<String> tokens = new HashSet<>();

    @Override
    void register(Routes routes) {
        routes.service("Video.getQiniuToken", call -> {
            call.user();
            JsonObject token = new JsonObject();
            token.addProperty("token", uploadToken(call.base));
            return array(token);
        });
        routes.api("upload", this::upload);
        routes.service("Dynamics.S", this::publish);
        routes.service("DynamicsList.l", call -> feed(call));
        routes.service("DynamicsLists.L", call -> {
            String touid = call.param("touid").isEmpty() ? call.uid() : call.param("touid");
            return page(posts(post -> touid.equals(text(post, "uid"))), call.page(), viewer(call));
        });
        routes.service("DynamicsDetail.D", call -> {
            JsonObject post = post(call.require("dynamicid", "动态不存在"));
            post.addProperty("browses", String.valueOf(number(text(post, "browses")) + 1));
            String viewer = viewer(call);
            if (viewer != null && !viewer.equals(text(post, "uid"))) {
                visit("post_views", viewer, text(post, "id"));
            }
            return view(post, viewer);
        });
        routes.service("DynamicsOperation.D", call -> {
            JsonObject post = post(call.require("dynamicid", "动态不存在"));
            if (!text(post, "uid").equals(call.uid())) {
                throw new Refused(Refused.NOT_FOUND, "只能删除自己的动态");
            }
            list("dynamics").remove(post);
            removeAll(list("comments"), comment -> text(comment, "dynamicid").equals(text(post, "id")));
            removeAll(list("likes"), like -> text(like, "dynamicid").equals(text(post, "id")));
            counts(text(post, "uid"));
            call.message = "删除成功";
            return new JsonArray();
        });
        routes.service("DynamicsLike.K", call -> {
            String uid = call.uid();
            JsonObject post = post(call.require("dynamicid", "动态不存在"));
            String id = text(post, "id");
            Predicate<JsonObject> mine = like -> text(like, "dynamicid").equals(id) && text(like, "uid").equals(uid);
            if (!removeAll(list("likes"), mine)) {
                JsonObject like = new JsonObject();
                like.addProperty("uid", uid);
                like.addProperty("dynamicid", id);
                like.addProperty("add_time", String.valueOf(Store.now()));
                list("likes").add(like);
            }
            counts(text(post, "uid"));
            return array(view(post, uid));
        });
        routes.service("DynamicsOperation.o", call -> records.getAsJsonArray("cir_options").deepCopy());
        // a post's report: the reasons and the reports are the live-party area's, as for a user or a live
        routes.service("DynamicsOperation.E", call -> store.records("live-party").getAsJsonArray("report_reasons").deepCopy());
        routes.service("DynamicsOperation.J", call -> {
            LivePartyArea.of(store).report(call);
            return new JsonArray();
        });
        routes.service("DynamicsComment.C", this::comment);
        routes.service("DynamicsComment.G", call -> {
            String id = text(post(call.require("dynamicid", "动态不存在")), "id");
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject comment : objects(list("comments"))) {
                if (id.equals(text(comment, "dynamicid")) && "0".equals(text(comment, "parentid"))) {
                    top.add(0, comment);
                }
            }
            JsonArray result = new JsonArray();
            for (JsonObject comment : page(top, call.page(), PAGE_SIZE)) {
                result.add(commentView(comment, true));
            }
            return result;
        });
        routes.service("DynamicsComment.R", call -> {
            String commentId = call.require("commentid", "评论不存在");
            List<JsonObject> replies = replies(commentId);
            JsonArray result = new JsonArray();
            for (JsonObject reply : page(replies, call.page(), PAGE_SIZE)) {
                result.add(commentView(reply, false));
            }
            return result;
        });
        routes.service("DynamicsComment.D", call -> {
            String uid = call.uid();
            JsonObject comment = found(byField(list("comments"), "id", call.require("commentid", "评论不存在")), "评论不存在");
            JsonObject post = post(text(comment, "dynamicid"));
            if (!uid.equals(text(comment, "uid")) && !uid.equals(text(post, "uid"))) {
                throw new Refused(Refused.NOT_FOUND, "只能删除自己的评论");
            }
            String id = text(comment, "id");
            removeAll(list("comments"), c -> text(c, "id").equals(id) || text(c, "parentid").equals(id));
            call.message = "删除成功";
            return new JsonArray();
        });
        routes.service("UserRelation.T", this::follow);
        routes.service("UserRelation.F", call -> people(call, false));
        routes.service("UserRelation.G", call -> people(call, true));
        routes.service("UserRelation.Y", call -> {
            String uid = call.uid();
            List<JsonObject> friends = new ArrayList<>();
            for (String id : following(uid)) {
                if (follows(id, uid)) {
                    friends.add(person(id));
                }
            }
            return peopleView(friends, call.param("keyword"), call.page(), "2");
        });
        routes.service("UserRelation.B", this::block);
        routes.service("UserRelation.l", call -> {
            String uid = call.uid();
            List<JsonObject> blocked = new ArrayList<>();
            for (JsonObject black : objects(list("blacks"))) {
                if (uid.equals(text(black, "uid"))) {
                    blocked.add(0, black);
                }
            }
            JsonArray result = new JsonArray();
            for (JsonObject black : page(blocked, call.page(), PAGE_SIZE)) {
                JsonObject person = person(text(black, "touid"));
                JsonObject item = new JsonObject();
                item.addProperty("uid", uid);
                item.addProperty("touid", text(black, "touid"));
                item.addProperty("add_time", text(black, "add_time"));
                for (String field : new String[]{"user_nicename", "avatar", "sex"}) {
                    item.addProperty(field, text(person, field));
                }
                result.add(item);
            }
            return result;
        });
        routes.service("UserHome.G", call -> {
            String viewer = call.uid();
            String touid = call.param("touid").isEmpty() ? viewer : call.param("touid");
            JsonObject home = home(touid, viewer);
            if (!touid.equals(viewer)) {
                visit("home_views", viewer, touid);
            }
            return home;
        });
        routes.service("DynamicsOperation.B", call -> {
            // who viewed the post (type 1) or liked it (type 2), latest first
            String id = text(post(call.require("dynamicid", "动态不存在")), "id");
            List<JsonObject> viewers = new ArrayList<>();
            List<JsonObject> likers = new ArrayList<>();
            for (JsonObject like : objects(list("likes"))) {
                if (id.equals(text(like, "dynamicid"))) {
                    likers.add(0, like);
                }
            }
            for (JsonObject view : "2".equals(call.param("type")) ? likers : visits("post_views", null, id)) {
                JsonObject person = person(text(view, "uid"));
                JsonObject item = new JsonObject();
                item.addProperty("uid", text(person, "id"));
                item.addProperty("user_nicename", text(person, "user_nicename"));
                item.addProperty("avatar", text(person, "avatar"));
                item.addProperty("xycode", text(person, "xycode"));
                viewers.add(item);
            }
            return toArray(page(viewers, call.page(), PAGE_SIZE));
        });
        routes.service("UserOption.L", call -> {
            // type 1: who viewed my homepage; 2: whose homepages I viewed
            String uid = call.uid();
            boolean seenMe = "1".equals(call.param("type"));
            List<JsonObject> meets = new ArrayList<>();
            for (JsonObject view : seenMe ? visits("home_views", null, uid) : visits("home_views", uid, null)) {
                JsonObject person = person(text(view, seenMe ? "uid" : "target"));
                JsonObject item = new JsonObject();
                item.addProperty("id", text(person, "id"));
                item.addProperty("avatar", text(person, "avatar"));
                item.addProperty("user_nicename", text(person, "user_nicename"));
                item.addProperty("remark", seenMe ? "看过你{0}次" : "你看过TA{0}次");
                item.addProperty("remark_key", text(view, "times"));
                item.addProperty("time_remark", date(number(text(view, "time"))));
                meets.add(item);
            }
            return toArray(page(meets, call.page(), PAGE_SIZE));
        });
        routes.service("UserOption.Q", call -> {
            // people search: by name or number, sex, age range
            String uid = call.uid();
            String keyword = call.param("keyword");
            String sex = call.param("sex");
            long minAge = number(call.param("min_age"));
            long maxAge = call.param("max_age").isEmpty() ? Long.MAX_VALUE : number(call.param("max_age"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject person : everyone()) {
                String id = text(person, "id");
                long age = number(text(person, "age"));
                if (!id.equals(uid)
                        && (keyword.isEmpty() || text(person, "user_nicename").contains(keyword) || keyword.equals(text(person, "xycode")))
                        && (sex.isEmpty() || "0".equals(sex) || sex.equals(text(person, "sex")))
                        && age >= minAge && age <= maxAge) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "age", "user_nicename", "avatar", "sex", "xycode"}) {
                        item.addProperty(field, text(person, field));
                    }
                    boolean mutual = follows(uid, id) && follows(id, uid);
                    item.addProperty("isattentions", follows(uid, id) ? "1" : "0");
                    item.addProperty("friend_type", mutual ? "2" : follows(uid, id) ? "1" : "0");
                    found.add(item);
                }
            }
            return toArray(page(found, call.page(), PAGE_SIZE));
        });
        routes.service("UserSearch.q", this::match);
        routes.service("UserUpdate.L", call -> {
            JsonObject user = call.user();
            user.addProperty("lng", call.param("longitude"));
            user.addProperty("lat", call.param("latitude"));
            return new JsonArray();
        });
        routes.service("UserNearby.Q", call -> nearby(call));
        routes.service("UserOption.H", call -> {
            // likes (type 2), comments (type 3) or both (type 1) on the user's posts, latest first
            String uid = call.uid();
            String type = call.param("type");
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject post : posts(post -> uid.equals(text(post, "uid")))) {
                String id = text(post, "id");
                if (!"3".equals(type)) {
                    for (JsonObject like : objects(list("likes"))) {
                        if (id.equals(text(like, "dynamicid")) && !uid.equals(text(like, "uid"))) {
                            notices.add(notice(post, text(like, "uid"), "赞了你的动态", number(text(like, "add_time"))));
                        }
                    }
                }
                if (!"2".equals(type)) {
                    for (JsonObject comment : objects(list("comments"))) {
                        if (id.equals(text(comment, "dynamicid")) && !uid.equals(text(comment, "uid"))) {
                            notices.add(notice(post, text(comment, "uid"), text(comment, "content"), number(text(comment, "time"))));
                        }
                    }
                }
            }
            notices.sort((a, b) -> Long.compare(number(text(b, "time")), number(text(a, "time"))));
            notices.forEach(notice -> notice.remove("time"));
            return toArray(page(notices, call.page(), PAGE_SIZE));
        });
        routes.service("ShoppeUser.S", call -> {
            // the member manager: the user's members (who took the user as their referrer, p_uid),
            // by name or number, and the Love family accounts the user may still give
            String uid = call.uid();
            String keyword = call.param("keyword");
            List<JsonObject> friends = new ArrayList<>();
            for (JsonObject person : members(uid)) {
                if (keyword.isEmpty() || text(person, "user_nicename").contains(keyword) || keyword.equals(text(person, "xycode"))) {
                    JsonObject friend = new JsonObject();
                    friend.addProperty("uid", text(person, "id"));
                    for (String field : new String[]{"user_login", "avatar", "user_nicename", "level", "xycode"}) {
                        friend.addProperty(field, text(person, field));
                    }
                    boolean given = loveGiven(uid, text(person, "id"));
                    friend.addProperty("rank_red", given ? "1" : "0");
                    friend.add("identity", given ? loveIdentity() : new JsonArray());
                    friends.add(friend);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("friends_num", String.valueOf(members(uid).size()));
            answer.addProperty("love_num", String.valueOf(loveLeft(uid)));
            answer.add("friends", toArray(page(friends, call.page(), PAGE_SIZE)));
            return answer;
        });
        routes.service("ShoppeUser.g", call -> {
            // gives a member one of the user's Love family accounts
            String uid = call.uid();
            String touid = call.require("to_uid", "请选择会员");
            if (members(uid).stream().noneMatch(person -> touid.equals(text(person, "id")))) {
                throw new Refused(Refused.NOT_FOUND, "该用户不是您的会员");
            }
            if (loveGiven(uid, touid)) {
                throw new Refused(Refused.MISSING_INPUT, "已开通Love亲情号");
            }
            if (loveLeft(uid) <= 0) {
                throw new Refused(Refused.MISSING_INPUT, "Love亲情号已用完");
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("uid", uid);
            gift.addProperty("touid", touid);
            gift.addProperty("time", String.valueOf(Store.now()));
            list("love_gifts").add(gift);
            call.message = "开通成功";
            JsonObject answer = new JsonObject();
            answer.addProperty("love_num", String.valueOf(loveLeft(uid)));
            answer.add("identity", loveIdentity());
            return answer;
        });
        routes.service("User.getUserIconList", call -> new JsonArray());
        routes.service("AiCustomer.N", call -> {
            // the news articles of a type, by a keyword in the title, latest first
            String type = call.param("type");
            String keyword = call.param("keyword");
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject article : objects(records.getAsJsonArray("news"))) {
                if ((type.isEmpty() || type.equals(text(article, "type")))
                        && (keyword.isEmpty() || text(article, "post_title").contains(keyword))) {
                    news.add(0, article);
                }
            }
            return toArray(page(news, call.page(), PAGE_SIZE));
        });
        routes.service("BelviToHome.G", call -> records.getAsJsonObject("family").deepCopy());
        routes.service("Ad.R", call -> {
            JsonArray ads = new JsonArray();
            for (JsonObject ad : objects(records.getAsJsonArray("ads"))) {
                if (call.param("banner_type").equals(text(ad, "banner_type"))) {
                    JsonObject copy = ad.deepCopy();
                    copy.remove("banner_type");
                    ads.add(copy);
                }
            }
            return ads;
        });
        // membership: its packages and payment channels; an order is paid through Alipay or WeChat,
        // which are not to be had here, so it stays unpaid
        routes.api("api/catalog/vipItem/vipBuy", call -> {
            JsonObject user = call.user();
            JsonObject member = records.getAsJsonObject("membership").deepCopy();
            member.addProperty("userId", text(user, "id"));
            member.addProperty("nickName", text(user, "user_nicename"));
            member.addProperty("avatar", text(user, "avatar"));
            member.addProperty("vip", "1".equals(text(user, "vip")) ? "1" : "0");
            member.addProperty("vipStatus", "1".equals(text(user, "vip")) ? "1" : "0");
            member.addProperty("vipExpiryDate", text(user, "vip_expiry_date"));
            return member;
        });
        routes.api("api/pay/itemCard/vipPay", call -> {
            String uid = call.uid();
            JsonObject item = found(byField(records.getAsJsonObject("membership").getAsJsonArray("vipItems"), "id", call.require("id", "请选择会员")), "会员套餐不存在");
            String channel = call.require("paymentType", "请选择支付渠道");
            JsonObject order = new JsonObject();
            order.addProperty("id", store.newId());
            order.addProperty("uid", uid);
            order.addProperty("item", text(item, "id"));
            order.addProperty("amount", text(item, "price"));
            order.addProperty("paymentType", channel);
            order.addProperty("status", "0");
            order.addProperty("time", String.valueOf(Store.now()));
            JsonObject pay = new JsonObject();
            pay.addProperty("id", text(order, "id"));
            if ("1".equals(channel)) {
                // This order string carries only the trade number, the amount and the subject,
                // with no signature. The string Alipay's app payment takes also carries app_id,
                // method and biz_content, and it is signed.
                pay.addProperty("payInfo", "out_trade_no=" + text(order, "id") + "&total_amount=" + text(item, "price")
                        + "&subject=" + text(item, "name"));
            } else if ("2".equals(channel)) {
                // The fields have the names of WeChat's app-payment request, but appid, partnerid
                // and sign stay empty and prepayid is this server's order id. WeChat's request
                // needs a prepay id from its unified order and a signature over the fields.
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "");
                wx.addProperty("partnerid", "");
                wx.addProperty("prepayid", text(order, "id"));
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", sha256(text(order, "id")).substring(0, 16));
                wx.addProperty("timestamp", String.valueOf(Store.now()));
                wx.addProperty("sign", "");
                pay.addProperty("payInfo", wx.toString());
            } else {
                throw new Refused(Refused.MISSING_INPUT, "不支持的支付渠道");
            }
            list("vip_orders").add(order);
            return pay;
        });
        routes.api("api/order/itemCardOrder/membershipCardOrderIsPay/{Id}", call -> {
            String uid = call.uid();
            JsonObject order = byField(list("vip_orders"), "id", call.param("Id"));
            found(order, "uid", uid, "订单不存在");
            return new JsonPrimitive("1".equals(text(order, "status")));
        });
        routes.api("api/account/basic/IsVip", call -> new JsonPrimitive("1".equals(text(call.user(), "vip"))));
        // the member screen (VipEquityActivity): the membership's packages as its tabs and banners,
        // each one's status its place (which picks its rights: 0 pu_vip_icon, 1 hone_vip_icon,
        // 2 lan_vip_icon), its rights the membership's and its free gift, lit (state 1) for the
        // package the user bought; vip: the status of that package, "" when he bought none
        routes.service("MyVip.M", call -> {
            JsonObject membership = records.getAsJsonObject("membership");
            JsonArray items = membership.getAsJsonArray("vipItems");
            String bought = boughtMembership(call.uid());
            String[] rightLists = {"pu_vip_icon", "hone_vip_icon", "lan_vip_icon"};
            JsonObject vip = new JsonObject();
            JsonArray banners = new JsonArray();
            vip.addProperty("vip", "");
            for (int i = 0; i < rightLists.length; i++) {
                JsonArray rights = new JsonArray();
                if (i < items.size()) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    String status = String.valueOf(i);
                    String state = text(item, "id").equals(bought) ? "1" : "0";
                    if ("1".equals(state)) {
                        vip.addProperty("vip", status);
                    }
                    JsonObject banner = new JsonObject();
                    banner.addProperty("href", "");
                    banner.addProperty("name", text(item, "name"));
                    banner.addProperty("thumb", text(membership, "vipRightsImage"));
                    banner.addProperty("status", status);
                    banners.add(banner);
                    for (String right : text(membership, "vipRightsDes").split("、")) {
                        rights.add(vipRight(membership, status, state, right, ""));
                    }
                    rights.add(vipRight(membership, status, state, text(item, "freeGiftDes"), text(item, "priceDesEachMonth")));
                }
                vip.add(rightLists[i], rights);
            }
            vip.add("top_banner", banners);
            return vip;
        });
        // a user's fan groups (the IM groups the user owns, im area's records; a homepage's 更多 →
        // 粉丝群), and joining one: its conditions (addcgroup) met, the user is put in the IM group,
        // else the answer is 1000 with each condition and whether it is met
        routes.service("Group.GetGroupList", call -> {
            String uid = call.uid();
            JsonArray groups = new JsonArray();
            for (JsonObject group : fanGroups(call.require("touid", "请选择用户"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", text(group, "id"));
                bean.addProperty("group_jg_gid", text(group, "group_jg_gid"));
                bean.addProperty("group_name", text(group, "group_name"));
                bean.addProperty("group_owner", text(group, "owner"));
                bean.addProperty("group_notice", text(group, "notice"));
                bean.addProperty("group_avatar", text(group, "avatar").replace("{base}", call.base));
                bean.addProperty("createtime", text(group, "addtime"));
                bean.addProperty("condition", text(group, "addcgroup"));
                bean.addProperty("nums", String.valueOf(group.getAsJsonArray("members").size()));
                bean.addProperty("condition_name", conditionNames(store, group));
                bean.addProperty("isexist", group.getAsJsonArray("members").contains(new JsonPrimitive(uid)) ? 1 : 0);
                groups.add(bean);
            }
            return groups;
        });
        routes.service("Group.Apply", this::applyToGroup);
        // binding one of the user's activation codes (the wallet-profile area's records) to a
        // member: the member found by 秀员号 with the tip to confirm, then the code bound to him
        routes.service("AiCustomer.X", call -> {
            call.user();
            JsonObject member = found(store.accounts.byCode(call.require("xycode", "请输入秀员号")), "未查询到该用户");
            JsonObject info = new JsonObject();
            for (String field : new String[]{"id", "user_nicename", "avatar", "xycode"}) {
                info.addProperty(field, text(member, field));
            }
            info.addProperty("content", records.get("bind_member_tip").getAsString()
                    .replace("{name}", text(member, "user_nicename")).replace("{xycode}", text(member, "xycode")));
            return info;
        });
        routes.service("AiCustomer.V", call -> {
            String uid = call.uid();
            JsonObject code = byField(store.records("wallet-profile").getAsJsonArray("activation_codes"), "id", call.require("id", "请选择激活码"));
            found(code, "uid", uid, "激活码不存在");
            if (!text(code, "buid").isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, "该激活码已绑定");
            }
            JsonObject member = found(store.accounts.byId(call.require("touid", "请选择会员")), "未查询到该用户");
            code.addProperty("buid", text(member, "id"));
            code.addProperty("btime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Store.now() * 1000)));
            call.message = "绑定成功";
            return new JsonArray();
        });
        // the user's promotion code (秀员号) and the picture of the QR code of the user's code
        // (agent_code_url, as the QR card draws it), put on the server once; an article's share page shows them
        routes.service("User.getQrCode", call -> {
            JsonObject user = call.user();
            String name = "qr_" + text(user, "id") + ".png";
            if (store.file(name) == null) {
                store.putFile(name, PngImages.qr(text(user, "agent_code_url")));
            }
            JsonObject qr = new JsonObject();
            qr.addProperty("code", text(user, "xycode"));
            qr.addProperty("qr", call.base + "static/" + name);
            return array(qr);
        });
        // what a user does that the server keeps (ActionAddViewModel: type 33 the member page
        // opened, 34 to 37 a package picked, 10 a greeting from a list), with its target and remark
        routes.api("api/account/UserAction/UserActionAdd", call -> {
            JsonObject action = new JsonObject();
            action.addProperty("id", store.newId());
            action.addProperty("uid", call.uid());
            action.addProperty("type", call.require("type", "缺少行为类型"));
            action.addProperty("targetId", call.param("targetId"));
            action.addProperty("remark", call.param("remark"));
            action.addProperty("time", String.valueOf(Store.now()));
            list("user_actions").add(action);
            return new JsonPrimitive(text(action, "id"));
        });
        // the user's state in the app, reported by the home screen every 10 seconds (Global's
        // reportStatus: 1 in the app, 2 live, 3 watching a live, 4 and 5 in a party, 6 and 7 in a call)
        routes.service("UserOption.T", call -> {
            JsonObject user = call.user();
            user.addProperty("user_state", call.param("user_state"));
            user.addProperty("heartbeat_time", String.valueOf(Store.now()));
            return new JsonArray();
        });
        // the greeting (GreetUtil): the chances left today, then a greeting takes one and hands
        // back its text, which the app sends to the person greeted by IM
        routes.api("api/social/index", call -> {
            JsonObject index = new JsonObject();
            index.addProperty("matchChances", matchChancesLeft(call.uid()));
            index.addProperty("greetChances", greetChancesLeft(call.uid()));
            return index;
        });
        routes.api("api/social/interact/greet", call -> {
            String uid = call.uid();
            String target = call.require("targetId", "请选择用户");
            if (!exists(target) || target.equals(uid)) {
                throw new Refused(Refused.NOT_FOUND, "用户不存在");
            }
            JsonObject card = null;
            if ("true".equals(call.param("isUseGreetCard"))) {
                card = found(usableCard(uid, GREET_CARD, call.param("itemCardOrderId")), "道具卡不可用");
                card.addProperty("leftChance", String.valueOf(number(text(card, "leftChance")) - 1));
            } else if (greetChancesLeft(uid) == 0) {
                throw new Refused(Refused.MISSING_INPUT, "继续打招呼需要道具卡");
            }
            JsonObject greet = new JsonObject();
            greet.addProperty("uid", uid);
            greet.addProperty("touid", target);
            greet.addProperty("time", String.valueOf(Store.now()));
            greet.addProperty("card", card == null ? "" : text(card, "id"));
            list("greets").add(greet);
            JsonObject answer = new JsonObject();
            answer.addProperty("greetMessage", records.get("greet_message").getAsString());
            return answer;
        });
        // speed dating (SpeedDatingActivity): a match started (the day's chances, or a match card),
        // polled until a partner is found, then reported as the call goes
        routes.api("api/social/match/startMatch", call -> {
            String uid = call.uid();
            JsonObject card = null;
            if ("true".equals(call.param("isUseMatchCard"))) {
                card = found(usableCard(uid, MATCH_CARD, call.param("itemCardOrderId")), "道具卡不可用");
                card.addProperty("leftChance", String.valueOf(number(text(card, "leftChance")) - 1));
            } else if (matchChancesLeft(uid) == 0) {
                throw new Refused(NO_MATCH_CHANCE, "今日匹配次数已用完");
            }
            JsonObject match = new JsonObject();
            match.addProperty("id", store.newId());
            match.addProperty("uid", uid);
            match.addProperty("touid", "");
            match.addProperty("time", String.valueOf(Store.now()));
            match.addProperty("card", card == null ? "" : text(card, "id"));
            match.addProperty("status", MATCH_WAITING);
            list("matches").add(match);
            return new JsonPrimitive(text(match, "id"));
        });
        routes.api("api/social/match/getMatchSuccessUser", call -> matchedUser(call.uid(), call.param("matchId")));
        routes.api("api/social/match/cancelMatch", call -> {
            String uid = call.uid();
            for (JsonObject match : objects(list("matches"))) {
                if (uid.equals(text(match, "uid")) && MATCH_WAITING.equals(text(match, "status"))) {
                    match.addProperty("status", "cancelled");
                }
            }
            return new JsonObject();
        });
        for (String report : new String[]{"matchSuccess", "matchFailure", "matchEnd"}) {
            routes.api("api/social/match/" + report + "/{matchId}", call -> {
                String uid = call.uid();
                JsonObject match = found(byField(list("matches"), "id", call.param("matchId")), "匹配不存在");
                if (!uid.equals(text(match, "uid")) && !uid.equals(text(match, "touid"))) {
                    throw new Refused(Refused.NOT_FOUND, "匹配不存在");
                }
                match.addProperty("status", report);
                return new JsonObject();
            });
        }
        // the user's tags (ChooseTagActivity): the tags by category, and the user's choice kept
        routes.api("api/social/tag/tags", call -> records.getAsJsonArray("tag_categories").deepCopy());
        routes.api("api/social/user/tags/update", call -> {
            String uid = call.uid();
            JsonArray ids;
            try {
                JsonElement parsed = JsonParser.parseString(call.param("newTagIds"));
                ids = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            } catch (JsonSyntaxException e) {
                ids = new JsonArray();
            }
            if (ids.isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, "请选择标签");
            }
            JsonArray tags = new JsonArray();
            for (JsonElement id : ids) {
                tags.add(found(tag(id.getAsString()), "标签不存在").deepCopy());
            }
            JsonObject chosen = byField(list("user_tags"), "uid", uid);
            if (chosen == null) {
                chosen = new JsonObject();
                chosen.addProperty("uid", uid);
                list("user_tags").add(chosen);
            }
            chosen.add("tags", tags);
            return new JsonObject();
        });
        // a user's card in a party room (the host taps an occupied seat: the seat's IM id is the uid)
        routes.api("api/social/user/Card", call -> card(call.uid(), call.require("IMId", "缺少用户")));
        // prop cards (GetPropsDialog): the user's card of a type still good, else the card on sale,
        // bought with the user's coins (秀钻)
        routes.api("api/order/itemCardOrder/validity/{itemCardType}", call -> {
            JsonObject user = call.user();
            JsonObject sale = itemCard(call.param("itemCardType"));
            JsonObject held = usableCard(text(user, "id"), text(sale, "itemCardType"), "");
            JsonObject answer = new JsonObject();
            answer.addProperty("isHaveValidityItemCard", held != null);
            JsonObject card = new JsonObject();
            for (String field : new String[] {"id", "title", "description"}) {
                card.addProperty(field, text(held != null ? held : sale, field));
            }
            card.addProperty("xiuDiamondCount", text(user, "coin"));
            if (held != null) {
                card.addProperty("leftChance", text(held, "leftChance"));
                card.addProperty("validityDateDesc", date(number(text(held, "expire"))));
                answer.add("itemCardOrder", card);
            } else {
                for (String field : new String[] {"itemCardType", "price", "priceDes", "originalPriceDes", "validityDateDesc"}) {
                    card.addProperty(field, text(sale, field));
                }
                answer.add("itemCard", card);
            }
            return answer;
        });
        routes.api("api/pay/itemCard/appPay", call -> {
            JsonObject user = call.user();
            JsonObject sale = itemCard(call.require("itemCardType", "请选择道具卡"));
            long coins = number(text(user, "coin"));
            long price = number(text(sale, "price"));
            if (coins < price) {
                throw new Refused(Refused.MISSING_INPUT, "秀钻余额不足");
            }
            user.addProperty("coin", String.valueOf(coins - price));
            JsonObject order = new JsonObject();
            order.addProperty("id", store.newId());
            order.addProperty("uid", text(user, "id"));
            order.addProperty("itemCardType", text(sale, "itemCardType"));
            order.addProperty("title", text(sale, "title"));
            order.addProperty("description", text(sale, "description"));
            order.addProperty("leftChance", text(sale, "chances"));
            order.addProperty("expire", String.valueOf(Store.now() + number(text(sale, "days")) * 86400));
            list("item_card_orders").add(order);
            return new JsonPrimitive(text(order, "id"));
        });
        // the moment lists of the API URL table: recommended, hot (most liked), following, videos, by topic
        routes.api("api/social/Moment/MomentListRecommend/{page}/{size}", call ->
                listPage(posts(post -> true), call, apiViewer(call)));
        routes.api("api/social/Moment/MomentListHot/{page}/{size}", call -> {
            List<JsonObject> hot = posts(post -> true);
            hot.sort((a, b) -> Integer.compare(likes(text(b, "id")), likes(text(a, "id"))));
            return listPage(hot, call, apiViewer(call));
        });
        routes.api("api/social/Moment/MomentListFollow/{page}/{size}", call -> {
            Set<String> followed = new HashSet<>(following(call.uid()));
            return listPage(posts(post -> followed.contains(text(post, "uid"))), call, call.uid());
        });
        routes.api("api/social/Moment/MomentListVideo/{page}/{size}", call ->
                listPage(posts(post -> "2".equals(text(post, "type"))), call, apiViewer(call)));
        routes.api("api/social/Moment/MomentListByTopicName/{page}/{size}", call -> {
            String tag = "#" + topicName(call.param("TopicName"));
            return listPage(posts(post -> text(post, "content").contains(tag)), call, apiViewer(call));
        });
        routes.api("api/social/Topic/TopicList/{page}/{size}", call -> {
            String name = topicName(call.param("TopicName"));
            List<JsonObject> topics = new ArrayList<>();
            for (JsonObject topic : objects(records.getAsJsonArray("topics"))) {
                if (name.isEmpty() || text(topic, "topicName").contains(name)) {
                    topics.add(topicView(topic));
                }
            }
            return listResponse(topics, call);
        });
        routes.api("api/social/Topic/TopicDetail/{TopicName}", call -> {
            String name = topicName(call.param("TopicName"));
            for (JsonObject topic : objects(records.getAsJsonArray("topics"))) {
                if (name.equals(text(topic, "topicName"))) {
                    return topicView(topic);
                }
            }
            throw new Refused(Refused.NOT_FOUND, "话题不存在");
        });
        routes.service("UserCenter.L", call -> {
            String touid = call.param("to_uid").isEmpty() ? call.uid() : call.param("to_uid");
            if (!exists(touid)) {
                throw new Refused(Refused.NOT_FOUND, "用户不存在");
            }
            // the homepage's tabs: the shop tab for a user with a shop, its goods as the mall area holds them
            MallArea mall = new MallArea();
            mall.store = store;
            mall.records = store.records("mall");
            JsonObject tabs = mall.shopGoods(touid);
            tabs.addProperty("show_shop", "1".equals(text(person(touid), "is_shop")) ? "1" : "0");
            // the recommend tab: the goods the user recommends (推荐店铺, the mall's recommends)
            tabs.addProperty("show_recommend", mall.recommendRows(touid, true, "", 1, 1).isEmpty() ? "0" : "1");
            tabs.add("recommend_goods", mall.recommendRows(touid, true, "", 1, call.page()));
            return tabs;
        });
    }

    // ---- the upload ----

    /** A token in Qiniu's form, AK:SIGN:POLICY; the policy names this server's upload path. */
    private String uploadToken(String base) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "social");
        policy.addProperty("deadline", Store.now() + TOKEN_SECONDS);
        policy.addProperty("uphost", base + "upload");
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        // The middle part is the first 28 hex characters of a SHA-256 of the encoded policy, with
        // no secret key; Qiniu signs the encoded policy with HMAC-SHA1 under the account's secret
        // key and puts the URL-safe base64 of that digest there.
        String token = "social:" + sha256(encoded).substring(0, 28) + ":" + encoded;
        tokens.add(token);
        return token;
    }

    /** "upload": keeps the file (base64 "file") under its key when the token is one handed out and not expired. */
    private JsonElement upload(Call call) throws Refused {
        String token = call.param("token");
        if (!tokens.contains(token)) {
            throw new Refused(Refused.API_LOGIN_INVALID, "上传凭证无效");
        }
        String[] parts = token.split(":");
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < Store.now()) {
            tokens.remove(token);
            throw new Refused(Refused.API_LOGIN_INVALID, "上传凭证已过期");
        }
        String key = call.require("key", "缺少文件名");
        if (key.startsWith("/") || key.contains("..")) {
            throw new Refused(Refused.MISSING_INPUT, "文件名无效");
        }
        byte[] content;
        try {
            content = Base64.getDecoder().decode(call.require("file", "文件为空"));
        } catch (IllegalArgumentException e) {
            throw new Refused(Refused.MISSING_INPUT, "文件无效");
        }
        store.putFile(key, content);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        // The hash is the SHA-256 of the bytes in hex, unlike the hash Qiniu returns for an
        // upload, which is its own etag: a SHA-1-based digest in URL-safe base64.
        answer.addProperty("hash", sha256(content));
        return answer;
    }

    /** A key put through the upload as its address here; an address stays as it is. */
    private static String address(String key) {
        return key.isEmpty() || key.contains("://") || key.startsWith("{base}") ? key : "{base}static/" + key;
    }

    // ---- posts ----

    /** "Dynamics.S": a picture post (type 1, "thumb": JSON [{imgUrl, width, height}]) or a video post (type 2, href, video_thumb). */
    private JsonElement publish(Call call) throws Refused {
        String uid = call.uid();
        String type = call.param("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Refused(Refused.MISSING_INPUT, "动态类型错误");
        }
        String content = call.require("content", "请输入内容");
        JsonObject post = new JsonObject();
        post.addProperty("id", store.newId());
        post.addProperty("uid", uid);
        post.addProperty("type", type);
        post.addProperty("title", call.param("title"));
        post.addProperty("content", content);
        JsonArray pictures = new JsonArray();
        if ("1".equals(type)) {
            JsonArray thumb;
            try {
                JsonElement parsed = JsonParser.parseString(call.param("thumb"));
                thumb = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            } catch (JsonSyntaxException e) {
                thumb = new JsonArray();
            }
            for (JsonObject picture : objects(thumb)) {
                JsonObject item = new JsonObject();
                String url = address(text(picture, "imgUrl"));
                item.addProperty("imgUrl", url);
                item.addProperty("imgUrl_nail", url);
                item.addProperty("width", text(picture, "width"));
                item.addProperty("height", text(picture, "height"));
                pictures.add(item);
            }
            if (pictures.isEmpty()) {
                throw new Refused(Refused.MISSING_INPUT, "图片不能为空");
            }
            post.addProperty("thumb", text(pictures.get(0).getAsJsonObject(), "imgUrl"));
        } else {
            String href = call.require("href", "视频不能为空");
            post.addProperty("href", address(href));
            String cover = address(call.param("video_thumb"));
            post.addProperty("thumb", cover);
            post.addProperty("video_thumb", cover);
            post.addProperty("video_thumb_nail", cover);
            post.addProperty("video_thumb_width", call.param("video_thumb_width"));
            post.addProperty("video_thumb_height", call.param("video_thumb_height"));
        }
        post.add("thumb_arr", pictures);
        for (String field : new String[]{"goods_id", "province", "city", "area", "lat", "lng", "address"}) {
            post.addProperty(field, call.param(field));
        }
        post.addProperty("time", String.valueOf(Store.now()));
        post.addProperty("browses", "0");
        post.addProperty("status", "1");
        list("dynamics").add(post);
        call.message = "发布成功";
        return new JsonArray();
    }

    /** "DynamicsList.l": the circle feed of a tab (recommended, following, same city), a keyword, or one user's posts. */
    private JsonArray feed(Call call) throws Refused {
        String viewer = viewer(call);
        String type = call.param("type");
        String touid = call.param("touid");
        String keyword = call.param("keyword");
        String city = call.param("city");
        if (FEED_ATTENTION.equals(type) && viewer == null) {
            throw new Refused(Refused.MISSING_INPUT, "请先登录");
        }
        Set<String> followed = viewer == null ? new HashSet<>() : new HashSet<>(following(viewer));
        return page(posts(post -> (touid.isEmpty() || touid.equals(text(post, "uid")))
                && (!FEED_ATTENTION.equals(type) || followed.contains(text(post, "uid")))
                && (!FEED_CITY.equals(type) || city.isEmpty() || city.equals(text(post, "city")))
                && (keyword.isEmpty() || text(post, "title").contains(keyword) || text(post, "content").contains(keyword))),
                call.page(), viewer);
    }

    /** The posts that pass, newest first. */
    private List<JsonObject> posts(Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject post : objects(list("dynamics"))) {
            if ("1".equals(text(post, "status")) && filter.test(post)) {
                result.add(post);
            }
        }
        result.sort((a, b) -> Long.compare(number(text(b, "time")), number(text(a, "time"))));
        return result;
    }

    private JsonArray page(List<JsonObject> posts, int page, String viewer) {
        JsonArray result = new JsonArray();
        for (JsonObject post : page(posts, page, PAGE_SIZE)) {
            result.add(view(post, viewer));
        }
        return result;
    }

    /** A post as GraphicDetailBean: its author, counts, and whether the viewer likes it and follows its author. */
    private JsonObject view(JsonObject post, String viewer) {
        JsonObject view = post.deepCopy();
        String id = text(post, "id");
        String uid = text(post, "uid");
        JsonObject author = person(uid);
        for (String field : new String[]{"avatar", "user_nicename", "sex", "age", "level", "birthday"}) {
            view.addProperty(field, text(author, field));
        }
        view.addProperty("comments", String.valueOf(count(list("comments"), c -> id.equals(text(c, "dynamicid")))));
        view.addProperty("likes", String.valueOf(likes(id)));
        view.addProperty("user_is_like", viewer != null && count(list("likes"),
                l -> id.equals(text(l, "dynamicid")) && viewer.equals(text(l, "uid"))) > 0 ? "1" : "0");
        view.addProperty("isattention", viewer != null && follows(viewer, uid) ? "1" : "0");
        view.addProperty("add_time", date(number(text(post, "time"))));
        view.remove("time");
        // who has looked at it: the row that opens its viewers (BrowseUserActivity), their faces latest first
        List<JsonObject> seen = visits("post_views", null, id);
        if (!seen.isEmpty()) {
            JsonArray faces = new JsonArray();
            seen.forEach(one -> faces.add(text(person(text(one, "uid")), "avatar")));
            view.add("browse_arr", faces);
            view.addProperty("browse_desc", seen.size() + "人看过");
        }
        // its goods (关联商品, posted as goods_id): the mall's goods of that id
        JsonObject goods = byField(store.records("start-login").getAsJsonArray("goods"), "id", text(post, "goods_id"));
        if (goods != null) {
            view.addProperty("goods_name", text(goods, "name"));
            view.addProperty("goods_image", text(goods, "image"));
        }
        return view;
    }

    private JsonObject post(String id) throws Refused {
        JsonObject post = byField(list("dynamics"), "id", id);
        found(post, "status", "1", "动态不存在");
        return post;
    }

    private int likes(String id) {
        return count(list("likes"), l -> id.equals(text(l, "dynamicid")));
    }

    // ---- topics ----

    /** A topic's name without its leading "#". */
    private static String topicName(String name) {
        return name.startsWith("#") ? name.substring(1) : name;
    }

    /** TopicBean: the participants (users who posted under it) and likes of its posts, counted. */
    private JsonObject topicView(JsonObject topic) {
        JsonObject view = topic.deepCopy();
        String tag = "#" + text(topic, "topicName");
        Set<String> participants = new HashSet<>();
        int likes = 0;
        for (JsonObject post : posts(post -> text(post, "content").contains(tag))) {
            participants.add(text(post, "uid"));
            likes += likes(text(post, "id"));
        }
        view.addProperty("participantCount", participants.size());
        view.addProperty("likeCount", likes);
        return view;
    }

    // ---- comments ----

    /** "DynamicsComment.C": a comment on a post, or (commentid given) a reply under a comment. */
    private JsonElement comment(Call call) throws Refused {
        String uid = call.uid();
        JsonObject post = post(call.require("dynamicid", "动态不存在"));
        String content = call.require("content", "请输入评论内容");
        String commentId = call.param("commentid");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.newId());
        comment.addProperty("dynamicid", text(post, "id"));
        comment.addProperty("uid", uid);
        comment.addProperty("content", content);
        comment.addProperty("type", call.param("type"));
        comment.addProperty("time", String.valueOf(Store.now()));
        if (commentId.isEmpty()) {
            comment.addProperty("parentid", "0");
            comment.addProperty("commentid", "0");
            comment.addProperty("touid", text(post, "uid"));
        } else {
            JsonObject replied = byField(list("comments"), "id", commentId);
            if (replied == null || !text(replied, "dynamicid").equals(text(post, "id"))) {
                throw new Refused(Refused.NOT_FOUND, "评论不存在");
            }
            // a reply belongs to the top comment of its thread
            String top = "0".equals(text(replied, "parentid")) ? text(replied, "id") : text(replied, "parentid");
            comment.addProperty("parentid", top);
            comment.addProperty("commentid", commentId);
            comment.addProperty("touid", call.param("touid").isEmpty() ? text(replied, "uid") : call.param("touid"));
        }
        list("comments").add(comment);
        call.message = "评论成功";
        return commentView(comment, commentId.isEmpty());
    }

    /** Replies under a top comment, oldest first. */
    private List<JsonObject> replies(String commentId) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject comment : objects(list("comments"))) {
            if (commentId.equals(text(comment, "parentid"))) {
                replies.add(comment);
            }
        }
        return replies;
    }

    /** A comment as DynamicCommentBean (top: with its reply count and replies) or CommentItemListBean. */
    private JsonObject commentView(JsonObject comment, boolean top) {
        JsonObject view = comment.deepCopy();
        view.add("userinfo", userInfo(text(comment, "uid")));
        view.add("touserinfo", userInfo(text(comment, "touid")));
        view.addProperty("add_time", date(number(text(comment, "time"))));
        view.addProperty("datetime", date(number(text(comment, "time"))));
        view.addProperty("likes", "0");
        view.addProperty("status", "1");
        view.remove("time");
        if (top) {
            List<JsonObject> replies = replies(text(comment, "id"));
            view.addProperty("replys", String.valueOf(replies.size()));
            view.addProperty("comments", String.valueOf(replies.size()));
            JsonArray list = new JsonArray();
            for (JsonObject reply : replies) {
                list.add(commentView(reply, false));
            }
            view.add("replylist", list);
        }
        return view;
    }

    private JsonObject userInfo(String uid) {
        JsonObject person = person(uid);
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "user_nicename", "avatar", "avatar_thumb", "sex", "signature", "city", "province", "level", "birthday"}) {
            info.addProperty(field, text(person, field));
        }
        return info;
    }

    // ---- people and follows ----

    /** A user: an account's profile, or one of the sample people; a stand-in record when there is none. */
    private JsonObject person(String uid) {
        JsonObject account = store.accounts.byId(uid);
        if (account != null) {
            return account;
        }
        JsonObject sample = byField(records.getAsJsonArray("people"), "id", uid);
        if (sample != null) {
            return sample;
        }
        JsonObject none = new JsonObject();
        none.addProperty("id", uid);
        return none;
    }

    /** The greetings the user may still send today: the daily chances less the greetings sent since midnight. */
    private int greetChancesLeft(String uid) {
        long midnight = Store.now() - Store.now() % 86400;
        int sent = count(list("greets"), greet -> uid.equals(text(greet, "uid")) && text(greet, "card").isEmpty()
                && number(text(greet, "time")) >= midnight);
        return Math.max(0, records.get("greet_chances").getAsInt() - sent);
    }

    /** The matches the user may still start today: the daily chances less the matches started since midnight (not by a card). */
    private int matchChancesLeft(String uid) {
        long midnight = Store.now() - Store.now() % 86400;
        int started = count(list("matches"), match -> uid.equals(text(match, "uid")) && text(match, "card").isEmpty()
                && number(text(match, "time")) >= midnight);
        return Math.max(0, records.get("match_chances").getAsInt() - started);
    }

    /**
     * "api/social/match/getMatchSuccessUser": the partner of the user's match (MatchUserInfoBean), found
     * at the first poll: another user waiting for a match, else one of the sample people of the other
     * sex, the one matched with the user the fewest times first. score: 60, 20 more in the same city,
     * up to 20 more the closer their ages.
     */
    private JsonObject matchedUser(String uid, String matchId) throws Refused {
        JsonObject match = found(byField(list("matches"), "id", matchId), "uid", uid, "匹配不存在");
        JsonObject me = person(uid);
        if (text(match, "touid").isEmpty() && MATCH_WAITING.equals(text(match, "status"))) {
            String partner = "";
            for (JsonObject other : objects(list("matches"))) {
                if (!uid.equals(text(other, "uid")) && MATCH_WAITING.equals(text(other, "status")) && text(other, "touid").isEmpty()) {
                    partner = text(other, "uid");
                    other.addProperty("touid", uid);
                    other.addProperty("status", MATCH_FOUND);
                    break;
                }
            }
            if (partner.isEmpty()) {
                int fewest = Integer.MAX_VALUE;
                for (JsonObject sample : objects(records.getAsJsonArray("people"))) {
                    String id = text(sample, "id");
                    int times = count(list("matches"), m -> uid.equals(text(m, "uid")) && id.equals(text(m, "touid")));
                    if (!text(sample, "sex").equals(text(me, "sex")) && times < fewest) {
                        partner = id;
                        fewest = times;
                    }
                }
            }
            if (partner.isEmpty()) {
                return new JsonObject();
            }
            match.addProperty("touid", partner);
            match.addProperty("status", MATCH_FOUND);
        }
        String touid = text(match, "touid");
        if (touid.isEmpty()) {
            return new JsonObject();
        }
        JsonObject other = person(touid);
        JsonObject user = socialUser(touid, other);
        user.addProperty("matchId", matchId);
        long score = 60 + (!text(me, "city").isEmpty() && text(me, "city").equals(text(other, "city")) ? 20 : 0);
        if (!text(me, "age").isEmpty() && !text(other, "age").isEmpty()) {
            score += Math.max(0, 20 - 2 * Math.abs(number(text(me, "age")) - number(text(other, "age"))));
        }
        user.addProperty("score", score + "%");
        user.addProperty("isFollow", follows(uid, touid) ? "1" : "0");
        user.addProperty("isFans", follows(touid, uid) ? "1" : "0");
        user.add("tags", tagsOf(touid));
        return user;
    }

    /** A user of the social beans (MatchUserInfoBean, SocialUserList): ids (the IM id is the uid), name, avatar, sex and age. */
    private static JsonObject socialUser(String uid, JsonObject person) {
        JsonObject user = new JsonObject();
        user.addProperty("id", uid);
        user.addProperty("imId", uid);
        user.addProperty("nickName", text(person, "user_nicename"));
        user.addProperty("avatar", text(person, "avatar"));
        user.addProperty("sex", text(person, "sex"));
        user.addProperty("age", text(person, "age"));
        return user;
    }

    /**
     * "api/social/user/Card": SocialUserList of a user as the viewer sees it: profile, the icon of
     * the user's level (the start-login config's level list), membership, whether the viewer follows
     * the user, the name the viewer gave the user, and the user's tags.
     */
    private JsonObject card(String viewer, String touid) throws Refused {
        if (!exists(touid)) {
            throw new Refused(Refused.NOT_FOUND, "用户不存在");
        }
        JsonObject person = person(touid);
        JsonObject card = socialUser(touid, person);
        card.addProperty("personalSignature", text(person, "signature"));
        JsonObject level = byField(store.records("start-login").getAsJsonObject("config").getAsJsonArray("level"),
                "levelid", text(person, "level"));
        card.addProperty("levelImg", text(level, "thumb"));
        card.addProperty("vip", "1".equals(text(person, "vip")) ? "1" : "0");
        card.addProperty("isFollow", follows(viewer, touid) ? "1" : "0");
        card.addProperty("remarkNickName", remark(viewer, touid));
        card.add("tags", tagsOf(touid));
        return card;
    }

    /** The tag of that id, of any category, or null. */
    private JsonObject tag(String id) {
        for (JsonObject category : objects(records.getAsJsonArray("tag_categories"))) {
            JsonObject tag = byField(category.getAsJsonArray("tags"), "id", id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }

    /** The tags the user chose, as UserTagBean. */
    private JsonArray tagsOf(String uid) {
        JsonObject chosen = byField(list("user_tags"), "uid", uid);
        return chosen == null ? new JsonArray() : chosen.getAsJsonArray("tags").deepCopy();
    }

    /** The prop card on sale of the type. */
    private JsonObject itemCard(String type) throws Refused {
        return found(byField(records.getAsJsonArray("item_cards"), "itemCardType", type), "道具卡不存在");
    }

    /** The user's card of the type (the one of that id when given) with chances left and not expired, or null. */
    private JsonObject usableCard(String uid, String type, String id) {
        for (JsonObject order : objects(list("item_card_orders"))) {
            if (uid.equals(text(order, "uid")) && type.equals(text(order, "itemCardType")) && (id.isEmpty() || id.equals(text(order, "id")))
                    && number(text(order, "leftChance")) > 0 && number(text(order, "expire")) >= Store.now()) {
                return order;
            }
        }
        return null;
    }

    private boolean exists(String uid) {
        return store.accounts.byId(uid) != null || byField(records.getAsJsonArray("people"), "id", uid) != null;
    }

    /** "UserRelation.T": type 1 follows touid, 2 unfollows. */
    private JsonElement follow(Call call) throws Refused {
        String uid = call.uid();
        String touid = call.require("touid", "请选择用户");
        String type = call.param("type");
        if (touid.equals(uid)) {
            throw new Refused(Refused.MISSING_INPUT, "不能关注自己");
        }
        if (!exists(touid)) {
            throw new Refused(Refused.NOT_FOUND, "用户不存在");
        }
        if (FOLLOW.equals(type)) {
            if (!follows(uid, touid)) {
                JsonObject follow = new JsonObject();
                follow.addProperty("uid", uid);
                follow.addProperty("touid", touid);
                follow.addProperty("add_time", String.valueOf(Store.now()));
                list("follows").add(follow);
            }
            call.message = "关注成功";
        } else if (UNFOLLOW.equals(type)) {
            removeAll(list("follows"), f -> uid.equals(text(f, "uid")) && touid.equals(text(f, "touid")));
            call.message = "已取消关注";
        } else {
            throw new Refused(Refused.MISSING_INPUT, "操作类型错误");
        }
        counts(uid);
        counts(touid);
        JsonObject state = new JsonObject();
        state.addProperty("isattention", follows(uid, touid) ? "1" : "0");
        return array(state);
    }

    /** "UserRelation.B": type 1 puts touid on the user's blacklist, 2 takes them off. */
    private JsonElement block(Call call) throws Refused {
        String uid = call.uid();
        String touid = call.require("touid", "请选择用户");
        String type = call.param("type");
        if (touid.equals(uid)) {
            throw new Refused(Refused.MISSING_INPUT, "不能拉黑自己");
        }
        if (!exists(touid)) {
            throw new Refused(Refused.NOT_FOUND, "用户不存在");
        }
        if ("1".equals(type)) {
            if (!blocks(uid, touid)) {
                JsonObject black = new JsonObject();
                black.addProperty("uid", uid);
                black.addProperty("touid", touid);
                black.addProperty("add_time", String.valueOf(Store.now()));
                list("blacks").add(black);
            }
            call.message = "已拉黑";
        } else if ("2".equals(type)) {
            removeAll(list("blacks"), b -> uid.equals(text(b, "uid")) && touid.equals(text(b, "touid")));
            call.message = "已取消拉黑";
        } else {
            throw new Refused(Refused.MISSING_INPUT, "操作类型错误");
        }
        JsonObject state = new JsonObject();
        state.addProperty("isblack", blocks(uid, touid) ? "1" : "0");
        return array(state);
    }

    private boolean blocks(String uid, String touid) {
        return count(list("blacks"), b -> uid.equals(text(b, "uid")) && touid.equals(text(b, "touid"))) > 0;
    }

    /** The name the user gave touid (the start-login area's user_remarks, which the IM area writes), or "". */
    private String remark(String uid, String touid) {
        JsonArray remarks = store.records("start-login").getAsJsonArray("user_remarks");
        for (JsonObject remark : objects(remarks == null ? new JsonArray() : remarks)) {
            if (uid.equals(text(remark, "uid")) && touid.equals(text(remark, "touid"))) {
                return text(remark, "user_remark");
            }
        }
        return "";
    }

    /** An account's follows, fans and likes received, as its profile gives them (the mine page). */
    private void counts(String uid) {
        JsonObject profile = store.accounts.byId(uid);
        if (profile != null) {
            profile.addProperty("follows", String.valueOf(following(uid).size()));
            profile.addProperty("fans", String.valueOf(fans(uid).size()));
            int likes = 0;
            for (JsonObject post : posts(post -> uid.equals(text(post, "uid")))) {
                likes += likes(text(post, "id"));
            }
            profile.addProperty("likes", String.valueOf(likes));
        }
    }

    /** Whom the user follows, latest first. */
    private List<String> following(String uid) {
        List<String> ids = new ArrayList<>();
        for (JsonObject follow : objects(list("follows"))) {
            if (uid.equals(text(follow, "uid"))) {
                ids.add(0, text(follow, "touid"));
            }
        }
        return ids;
    }

    /** Who follows the user, latest first. */
    private List<String> fans(String uid) {
        List<String> ids = new ArrayList<>();
        for (JsonObject follow : objects(list("follows"))) {
            if (uid.equals(text(follow, "touid"))) {
                ids.add(0, text(follow, "uid"));
            }
        }
        return ids;
    }

    /** "UserRelation.G" (whom touid follows) or "UserRelation.F" (touid's fans), as ADFriendBean; friend_type 2 when both follow each other. */
    private JsonArray people(Call call, boolean following) throws Refused {
        String uid = call.uid();
        String touid = call.param("touid").isEmpty() ? uid : call.param("touid");
        List<JsonObject> people = new ArrayList<>();
        for (String id : following ? following(touid) : fans(touid)) {
            people.add(person(id));
        }
        JsonArray result = peopleView(people, call.param("keyword"), call.page(), null);
        for (JsonElement element : result) {
            JsonObject friend = element.getAsJsonObject();
            String id = text(friend, "id");
            friend.addProperty("friend_type", follows(touid, id) && follows(id, touid) ? "2" : "1");
        }
        return result;
    }

    private JsonArray peopleView(List<JsonObject> people, String keyword, int page, String friendType) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject person : people) {
            if (keyword.isEmpty() || text(person, "user_nicename").contains(keyword) || text(person, "id").equals(keyword)) {
                matching.add(person);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject person : page(matching, page, PAGE_SIZE)) {
            JsonObject friend = new JsonObject();
            for (String field : new String[]{"id", "user_nicename", "avatar", "sex", "signature"}) {
                friend.addProperty(field, text(person, field));
            }
            friend.addProperty("avatar_thumb", text(person, "avatar_thumb").isEmpty() ? text(person, "avatar") : text(person, "avatar_thumb"));
            if (friendType != null) {
                friend.addProperty("friend_type", friendType);
            }
            result.add(friend);
        }
        return result;
    }

    /** Every user: the sample people and the accounts. */
    private List<JsonObject> everyone() {
        List<JsonObject> people = new ArrayList<>(objects(records.getAsJsonArray("people")));
        people.addAll(store.accounts.profiles());
        return people;
    }

    /** The user's members: everyone who took the user as their referrer (p_uid). */
    private List<JsonObject> members(String uid) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject person : everyone()) {
            if (uid.equals(text(person, "p_uid"))) {
                members.add(person);
            }
        }
        return members;
    }

    private boolean loveGiven(String uid, String touid) {
        return count(list("love_gifts"), g -> uid.equals(text(g, "uid")) && touid.equals(text(g, "touid"))) > 0;
    }

    /** The Love family accounts the user may still give: each user's share less those given. */
    private long loveLeft(String uid) {
        return number(text(records.getAsJsonObject("love"), "love_num")) - count(list("love_gifts"), g -> uid.equals(text(g, "uid")));
    }

    /** The identity icons of a member given a Love family account. */
    private JsonArray loveIdentity() {
        return array(records.getAsJsonObject("love").get("identity"));
    }

    /** Counts a view (of a post or a homepage) by the user: times and the last time. */
    private void visit(String list, String uid, String target) {
        for (JsonObject view : objects(list(list))) {
            if (uid.equals(text(view, "uid")) && target.equals(text(view, "target"))) {
                view.addProperty("times", String.valueOf(number(text(view, "times")) + 1));
                view.addProperty("time", String.valueOf(Store.now()));
                return;
            }
        }
        JsonObject view = new JsonObject();
        view.addProperty("uid", uid);
        view.addProperty("target", target);
        view.addProperty("times", "1");
        view.addProperty("time", String.valueOf(Store.now()));
        list(list).add(view);
    }

    /** The views by the user (or anyone: null) of the target (or any: null), latest first. */
    private List<JsonObject> visits(String list, String uid, String target) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject view : objects(list(list))) {
            if ((uid == null || uid.equals(text(view, "uid"))) && (target == null || target.equals(text(view, "target")))) {
                views.add(view);
            }
        }
        views.sort((a, b) -> Long.compare(number(text(b, "time")), number(text(a, "time"))));
        return views;
    }

    /** InteractionVo: a like or comment by someone on one of the user's posts. */
    private JsonObject notice(JsonObject post, String from, String content, long time) {
        JsonObject person = person(from);
        JsonObject notice = new JsonObject();
        notice.addProperty("vid", text(post, "id"));
        notice.addProperty("dynamic_type", text(post, "type"));
        notice.addProperty("thumb", text(post, "thumb"));
        notice.addProperty("fromuid", from);
        notice.addProperty("user_nicename", text(person, "user_nicename"));
        notice.addProperty("avatar", text(person, "avatar"));
        notice.addProperty("content", content);
        notice.addProperty("info", date(time));
        notice.addProperty("time", String.valueOf(time));
        return notice;
    }

    /** "UserSearch.q": the AI match's people search, by name or number, sex, age range, career, constellation and place (AiSearchUserBean). */
    private JsonArray match(Call call) throws Refused {
        String uid = call.uid();
        String keyword = call.param("keyword");
        String sex = call.param("sex");
        long minAge = number(call.param("min_age"));
        long maxAge = call.param("max_age").isEmpty() ? Long.MAX_VALUE : number(call.param("max_age"));
        // a filter's parameter and the person's field it is matched against
        String[][] filters = {{"user_career", "career"}, {"user_constellation", "constellation"}, {"permanent_province", "province"},
                {"permanent_city", "city"}, {"permanent_area", "area"}, {"home_province", "home_province"}, {"home_city", "home_city"},
                {"home_area", "home_area"}};
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject person : everyone()) {
            String id = text(person, "id");
            long age = number(text(person, "age"));
            boolean matches = !id.equals(uid)
                    && (keyword.isEmpty() || text(person, "user_nicename").contains(keyword) || keyword.equals(text(person, "xycode")))
                    && (sex.isEmpty() || "0".equals(sex) || sex.equals(text(person, "sex")))
                    && age >= minAge && age <= maxAge;
            for (String[] filter : filters) {
                matches = matches && (call.param(filter[0]).isEmpty() || call.param(filter[0]).equals(text(person, filter[1])));
            }
            if (matches) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "age", "user_nicename", "avatar", "sex", "xycode", "birthday"}) {
                    item.addProperty(field, text(person, field));
                }
                item.addProperty("user_career", text(person, "career"));
                item.addProperty("user_constellation", text(person, "constellation"));
                item.addProperty("permanent_province", text(person, "province"));
                item.addProperty("permanent_city", text(person, "city"));
                item.addProperty("permanent_area", text(person, "area"));
                item.addProperty("isattention", follows(uid, id) ? "1" : "0");
                item.add("user_label", new JsonArray());
                found.add(item);
            }
        }
        return toArray(page(found, call.page(), PAGE_SIZE));
    }

    /** "UserNearby.Q": the people with a location, nearest first, with their distance from the one given. */
    private JsonObject nearby(Call call) throws Refused {
        String uid = call.uid();
        double lat = decimal(call.param("latitude"));
        double lng = decimal(call.param("longitude"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject person : everyone()) {
            if (uid.equals(text(person, "id")) || text(person, "lat").isEmpty() || text(person, "lng").isEmpty()) {
                continue;
            }
            double km = kilometres(lat, lng, decimal(text(person, "lat")), decimal(text(person, "lng")));
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "user_nicename", "avatar", "signature"}) {
                item.addProperty(field, text(person, field));
            }
            item.addProperty("permanent_province", text(person, "province"));
            item.addProperty("permanent_city", text(person, "city"));
            item.addProperty("permanent_area", text(person, "area"));
            item.addProperty("user_career", text(person, "career"));
            item.addProperty("user_constellation", text(person, "constellation"));
            item.addProperty("km", km);
            item.addProperty("distance", distance(km));
            item.add("user_label", new JsonArray());
            near.add(item);
        }
        near.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        near.forEach(item -> item.remove("km"));
        JsonObject answer = records.getAsJsonObject("nearby").deepCopy();
        answer.add("user", toArray(page(near, call.page(), PAGE_SIZE)));
        return answer;
    }

    /** "UserHome.G": PensionCenterUserBean of a user as the viewer sees it. */
    private JsonObject home(String touid, String viewer) throws Refused {
        if (!exists(touid)) {
            throw new Refused(Refused.NOT_FOUND, "用户不存在");
        }
        JsonObject person = person(touid);
        JsonObject home = new JsonObject();
        for (String field : new String[]{"id", "user_nicename", "avatar", "avatar_thumb", "sex", "signature", "age", "province",
                "city", "level", "level_anchor", "birthday", "consumption", "votestotal", "xycode", "user_banner"}) {
            home.addProperty(field, text(person, field));
        }
        home.addProperty("islive", byField(store.records("start-login").getAsJsonArray("live_rooms"), "uid", touid) != null ? "1" : "0");
        home.addProperty("follows", String.valueOf(following(touid).size()));
        home.addProperty("fans", String.valueOf(fans(touid).size()));
        int likes = 0;
        for (JsonObject post : posts(post -> touid.equals(text(post, "uid")))) {
            likes += likes(text(post, "id"));
        }
        home.addProperty("like", String.valueOf(likes));
        home.addProperty("likes", String.valueOf(likes));
        home.addProperty("isattention", follows(viewer, touid) ? "1" : "0");
        home.addProperty("isattentions", follows(viewer, touid) && follows(touid, viewer) ? "1" : "0");
        home.addProperty("isblack", viewer != null && blocks(viewer, touid) ? "1" : "0");
        home.addProperty("isblack2", viewer != null && blocks(touid, viewer) ? "1" : "0");
        home.addProperty("remarks", viewer == null ? "" : remark(viewer, touid));
        home.add("label", new JsonArray());
        home.addProperty("groupnums", String.valueOf(fanGroups(touid).size()));
        return home;
    }

    /** "Group.Apply": the user joins the fan group when its conditions are met. */
    private JsonElement applyToGroup(Call call) throws Refused {
        String uid = call.uid();
        String gid = call.require("gid", "缺少群");
        JsonObject group = null;
        for (JsonElement element : store.records("im").getAsJsonArray("groups")) {
            if (gid.equals(text(element.getAsJsonObject(), "group_jg_gid"))) {
                group = element.getAsJsonObject();
            }
        }
        found(group, "群不存在");
        JsonArray members = group.getAsJsonArray("members");
        if (members.contains(new JsonPrimitive(uid))) {
            throw new Refused(Refused.MISSING_INPUT, "你已在群中");
        }
        String owner = text(group, "owner");
        JsonObject follow = null;
        for (JsonObject f : objects(list("follows"))) {
            if (uid.equals(text(f, "uid")) && owner.equals(text(f, "touid"))) {
                follow = f;
            }
        }
        long days = follow == null ? -1 : (Store.now() - number(text(follow, "add_time"))) / 86400;
        JsonArray conditions = new JsonArray();
        boolean met = true;
        for (String level : levels(group)) {
            boolean ok;
            switch (level) {
                case "lev_1": ok = follow != null; break;
                case "lev_2": ok = days >= 7; break;
                case "lev_3": ok = days >= 15; break;
                case "lev_4": ok = days >= 30; break;
                case "lev_5": ok = count(list("love_gifts"), g -> uid.equals(text(g, "touid"))) > 0; break;
                default: throw new Refused(Refused.MISSING_INPUT, "该群仅管理员邀请");
            }
            JsonObject condition = new JsonObject();
            condition.addProperty("level", level.substring("lev_".length()));
            condition.addProperty("issuccess", ok ? 1 : 0);
            conditions.add(condition);
            met &= ok;
        }
        if (!met) {
            call.code = 1000;
            call.message = "未满足入群条件";
            return conditions;
        }
        ImArea.addMember(gid, group, uid);
        call.message = "加入成功";
        return new JsonArray();
    }

    /** The IM groups the user owns (the im area's records), oldest first. */
    private List<JsonObject> fanGroups(String owner) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement element : store.records("im").getAsJsonArray("groups")) {
            if (owner.equals(text(element.getAsJsonObject(), "owner"))) {
                groups.add(element.getAsJsonObject());
            }
        }
        return groups;
    }

    /** A group's join conditions by their names (group_conditions), "无" for none. */
    static String conditionNames(Store store, JsonObject group) {
        List<String> names = new ArrayList<>();
        for (String level : levels(group)) {
            names.add(text(store.records("social").getAsJsonObject("group_conditions"), level));
        }
        return names.isEmpty() ? "无" : String.join(",", names);
    }

    /** A group's join conditions (addcgroup: "lev_1" to "lev_6", comma separated). */
    private static List<String> levels(JsonObject group) {
        List<String> levels = new ArrayList<>();
        for (String level : text(group, "addcgroup").split(",")) {
            if (!level.trim().isEmpty()) {
                levels.add(level.trim());
            }
        }
        return levels;
    }

    // ---- helpers ----

    /** The signed-in user's id of an API call, or null for a guest. */
    private static String apiViewer(Call call) {
        try {
            return call.uid();
        } catch (Refused guest) {
            return null;
        }
    }

    /** A page ({page}/{size} of the path) of posts as ListResponseBean. */
    private JsonObject listPage(List<JsonObject> posts, Call call, String viewer) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject post : posts) {
            views.add(view(post, viewer));
        }
        return listResponse(views, call);
    }

    /** ListResponseBean: one page ({page}/{size} of the path) of the records, with the totals. */
    private static JsonObject listResponse(List<JsonObject> records, Call call) {
        int size = Math.max(1, call.number("size", PAGE_SIZE));
        int page = call.page();
        return listPage(records, page, size);
    }

    /** The signed-in user's id, or null for a guest (browsing needs no login). */
    private static String viewer(Call call) throws Refused {
        return call.param("uid").isEmpty() ? null : call.uid();
    }

    private static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    /** The package (vipItems id) of the user's latest paid membership order, "" when he bought none. */
    private String boughtMembership(String uid) {
        String bought = "";
        for (JsonObject order : objects(list("vip_orders"))) {
            if (uid.equals(text(order, "uid")) && "1".equals(text(order, "status"))) {
                bought = text(order, "item");
            }
        }
        return bought;
    }

    /** One right of a package on the member screen (HoneVipIconBean). */
    private static JsonObject vipRight(JsonObject membership, String status, String state, String title, String descs) {
        JsonObject right = new JsonObject();
        right.addProperty("title", title);
        right.addProperty("descs", descs);
        right.addProperty("img", text(membership, "vipRightsImage"));
        right.addProperty("href", "");
        right.addProperty("status", status);
        right.addProperty("state", state);
        return right;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                result.add(element.getAsJsonObject());
            }
        }
        return result;
    }

    private static int count(JsonArray array, Predicate<JsonObject> test) {
        int count = 0;
        for (JsonObject record : objects(array)) {
            if (test.test(record)) {
                count++;
            }
        }
        return count;
    }

    /** Removes the records that pass; whether any did. */
    private static boolean removeAll(JsonArray array, Predicate<JsonObject> test) {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String sha256(String text) {
        return sha256(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
