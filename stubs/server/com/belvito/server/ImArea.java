/**
 * Part of the stand-in for the app's own server (stubs/server): the im area. Its records
 * (data/im.json: the sample users to chat with, their greetings, the groups created) and the
 * answers the IM screens read: the IM signature (Im.getTxImSign; the user's and the sample users'
 * IM profiles are set then, and the greetings sent once), the other user of a chat
 * (UserOption.u), the people to pick members from (Message.GetList), groups created, searched,
 * joined, left (HxQuit.Q) and dissolved (HxDel.D), their members and join condition
 * (HxSetCondition.S) (the older Hx* group services send the uid without a session), the
 * user's fans to add to a group (HxGetFansList.G), the names the user gives friends and groups
 * (ImGroup.U, ImGroup.S), the chats forwarded to lately (HxMy.G), my courses (Course.M: courses,
 * course_collects; a course's messages, Course.G; its owner edits and deletes it, Course.T, Course.S;
 * a user collects it, Course.A), a group's QR code: its card and joining by it
 * (ImGroupRele.A, ImGroupShare.A), the customer service page (User.GetService), the IM account of a
 * service desk (User.GetCustomerIM_New) and the IM profile of a user, a desk or a shop to chat with
 * (Im.getImUserInfo). Groups are also created on the IM server (the IM stand-in, through its
 * REST API stand-in ImServerRestApi), as the real server does, so the app's IM sees them.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ImServerRestApi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

final class ImArea extends Area {

    /** People per page of "Message.GetList". */
    static final int PAGE_SIZE = 20;

    @Override
    void register(Routes routes) {
        routes.service("Im.getTxImSign", call -> {
            JsonObject user = call.user();
            JsonObject sign = new JsonObject();
            sign.addProperty("sign", sign(text(user, "id"), call.param("token")));
            enterIm(user, call.base);
            return array(sign);
        });
        routes.service("UserOption.u", call -> matchUser(call.user(), call.require("touid", "缺少用户"), call.base));
        routes.service("Message.GetList", call -> people(call.uid(), call.param("keyword"), call.page()));
        routes.service("Im.createGroup", call -> array(createGroup(call)));
        routes.service("HxSearch.S", call -> array(searchGroups(call.require("uid", "缺少用户"), call.param("keyword"))));
        routes.service("HxAddGroupMembers.A", call -> {
            changeMembers(call.require("uid", "缺少用户"), call.require("gid", "缺少群"), call.param("memberUids"), true);
            return new JsonArray();
        });
        routes.service("HxRemoveGroupMembers.R", call -> {
            changeMembers(call.require("uid", "缺少用户"), call.require("gid", "缺少群"), call.param("memberUids"), false);
            return new JsonArray();
        });
        routes.service("Im.getMemberUserList", call -> array(membersOf(call.require("gid", "缺少群"), call.param("keyword"))));
        routes.service("HxAllGroupMembers.gm_510", call -> array(membersOf(call.require("gid", "缺少群"), "")));
        routes.service("HxAllGroupMembers.g_510", call -> array(groupInfo(call.require("uid", "缺少用户"), call.require("gid", "缺少群"), call.base)));
        routes.service("Group.GetAdmin", call -> admins(call.require("gid", "缺少群")));
        routes.service("Group.SetAdmin", call -> {
            boolean add = "add".equals(call.param("type"));
            setAdmins(call.uid(), call.require("gid", "缺少群"), call.require("touids", "请选择群成员!"), add);
            call.message = add ? "设置成功" : "移除成功";
            return new JsonArray();
        });
        routes.service("Group.UpOwner", call -> {
            changeOwner(call.uid(), call.require("gid", "缺少群"), call.require("touid", "缺少用户"));
            return new JsonArray();
        });
        routes.service("Group.SetGName", call -> {
            ownedGroup(call.uid(), call.require("gid", "缺少群")).addProperty("group_name", call.require("name", "请输入群名称!"));
            return new JsonArray();
        });
        routes.service("HxSetCondition.S", call -> {
            ownedGroup(call.require("uid", "缺少用户"), call.require("gid", "缺少群")).addProperty("addcgroup", call.param("condition"));
            return new JsonArray();
        });
        routes.service("HxQuit.Q", call -> {
            quitGroup(call.require("uid", "缺少用户"), call.require("gid", "缺少群"));
            return new JsonArray();
        });
        routes.service("HxDel.D", call -> {
            dissolveGroup(call.require("uid", "缺少用户"), call.require("gid", "缺少群"));
            return new JsonArray();
        });
        routes.service("HxSetDesc.D", call -> {
            ownedGroup(call.require("uid", "缺少用户"), call.require("gid", "缺少群")).addProperty("notice", call.param("jg_Desc"));
            return new JsonArray();
        });
        routes.service("ImGroupRele.H", call -> relatedGroups(call.require("group_id", "缺少群")));
        routes.service("ImGroupRele.D", call -> {
            unrelateGroup(call.uid(), call.require("rele_group_id", "缺少群"), call.require("id", "缺少群"));
            return new JsonArray();
        });
        routes.service("ImGroup.S", call -> array(groupRemark(call.uid(), call.require("gid", "缺少群"), call.param("remark").trim())));
        routes.service("Group.SetGAvatar", call -> {
            ownedGroup(call.uid(), call.require("gid", "缺少群")).addProperty("avatar",
                    "{base}static/group_" + store.newId() + ".png");
            return new JsonArray();
        });
        routes.service("Course.M", call -> myCourses(call.uid(), call.number("type", 0), call.param("title"), call.page()));
        routes.service("Course.G", call -> array(course(call.uid(), call.require("id", "缺少课程"), call.param("password"))));
        routes.service("Course.T", call -> {
            JsonObject course = ownedCourse(call.uid(), call.require("id", "缺少课程"));
            course.addProperty("title", call.require("title", "请输入课程标题"));
            if (!call.param("file").isEmpty()) {
                course.addProperty("img", call.param("file"));
            }
            course.addProperty("is_public", call.number("is_public", 0));
            course.addProperty("password", call.param("password"));
            course.addProperty("group_id", call.param("group_id"));
            return new JsonArray();
        });
        routes.service("Course.S", call -> {
            list("courses").remove(ownedCourse(call.uid(), call.require("id", "缺少课程")));
            return new JsonArray();
        });
        routes.service("Course.A", call -> {
            collectCourse(call.uid(), call.require("id", "缺少课程"), call.number("is_collect", 0) == 1);
            return new JsonArray();
        });
        routes.service("HxMy.G", call -> latelyForwarded(call.uid(), call.param("content"), call.base));
        routes.service("HxGetFansList.G", call -> fansToAdd(call.uid(), call.require("gid", "缺少群"), call.param("keyword"), call.page()));
        routes.service("ImGroup.A", call -> myGroups(call.uid(), call.param("group_id"), call.param("keyword"), call.page(), call.base));
        routes.service("HxMy.M", call -> array(pickableGroups(call.uid(), call.param("keyword"), call.page(), call.base)));
        routes.service("ImGroupRele.G", call -> {
            relateGroups(call.uid(), call.require("group_id", "缺少群"), call.require("rele_group_id", "请选择群聊"));
            return new JsonArray();
        });
        routes.service("ImGroup.U", call -> array(remark(call.uid(), call.require("to_uid", "缺少用户"), call.param("user_remark").trim())));
        routes.service("User.GetService", call -> array(customerService(call.param("type"), call.param("keyword"), call.base)));
        routes.service("User.GetCustomerIM_New", call -> array(serviceAccount(call.require("type", "缺少客服"), call.param("role"))));
        routes.service("Im.getImUserInfo", call -> array(imUser(call.require("touid", "缺少用户"), call.base)));
        routes.service("ImGroupRele.A", call -> array(groupCard(call.uid(), call.require("group_id", "缺少群"), call.base)));
        routes.service("ImGroupShare.A", call -> {
            joinByShare(call.uid(), call.require("gid", "缺少群"), call.param("share_id"));
            call.message = "加入成功";
            return new JsonArray();
        });
        routes.service("Public.WxxType", call -> records.getAsJsonObject("wxx").getAsJsonArray("types"));
        routes.service("Woxiangxing.AddList", call -> {
            addChangeRequest(call.user(), call);
            call.message = "提交成功";
            return new JsonArray();
        });
        routes.service("Woxiangxing.GetMessageList", call -> changeMessages(call.uid(), call.param("id"), call.base));
        routes.service("Woxiangxing.SendMessage", call -> {
            String uid = call.uid();
            addChangeMessage(threadOf(uid, call.param("id")), uid, "0", call.require("content", "请输入内容"), "");
            return new JsonArray();
        });
        routes.service("Woxiangxing.GetLists", call -> changeRequests(call.uid(), call.param("keyword"), call.param("type"), call.page(), call.base));
        routes.service("Woxiangxing.UpStatus", call -> {
            handleChangeRequest(call.uid(), call.require("id", "缺少申请"), call.require("status", "缺少状态"), call.require("content", "请输入内容"));
            call.message = "操作成功";
            return new JsonArray();
        });
    }

    /**
     * "ImGroup.U": the name the user gives a friend, kept in the start-login area's user_remarks
     * (which "ImGroup.L" and the homepage read); one a friend, an empty name takes it away.
     */
    private JsonObject remark(String uid, String touid, String name) {
        return remark("user_remarks", uid, "touid", touid, "user_remark", name);
    }

    /** The name the user gives to the one of that id in the start-login area's list: one each, an empty name takes it away. */
    private JsonObject remark(String list, String uid, String idField, String id, String nameField, String name) {
        JsonArray remarks = store.records("start-login").getAsJsonArray(list);
        for (int i = remarks.size() - 1; i >= 0; i--) {
            JsonObject remark = remarks.get(i).getAsJsonObject();
            if (uid.equals(text(remark, "uid")) && id.equals(text(remark, idField))) {
                remarks.remove(i);
            }
        }
        JsonObject remark = new JsonObject();
        remark.addProperty("uid", uid);
        remark.addProperty(idField, id);
        remark.addProperty(nameField, name);
        if (!name.isEmpty()) {
            remarks.add(remark);
        }
        return remark;
    }

    /**
     * "User.GetService": the customer service page of a role (type, "xy" when none): its title and
     * banner, the service desks to chat with, and the questions whose name holds the keyword.
     */
    private JsonObject customerService(String type, String keyword, String base) {
        String role = type.isEmpty() ? "xy" : type;
        JsonObject service = records.getAsJsonObject("service");
        JsonObject page = new JsonObject();
        page.addProperty("title", text(service, "title"));
        page.addProperty("banner", text(service, "banner").replace("{base}", base));
        JsonArray customers = new JsonArray();
        for (JsonElement element : service.getAsJsonArray("customers")) {
            JsonObject desk = element.getAsJsonObject();
            if (role.equals(text(desk, "role"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(desk, "id"));
                row.addProperty("name", text(desk, "name"));
                row.addProperty("desc", text(desk, "desc"));
                row.addProperty("thumb", text(desk, "thumb").replace("{base}", base));
                customers.add(row);
            }
        }
        page.add("customer", customers);
        JsonArray questions = new JsonArray();
        for (JsonElement element : service.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            if (role.equals(text(question, "role")) && text(question, "gc_name").contains(keyword)) {
                JsonObject row = new JsonObject();
                row.addProperty("gc_id", text(question, "gc_id"));
                row.addProperty("gc_name", text(question, "gc_name"));
                questions.add(row);
            }
        }
        page.add("question", questions);
        return page;
    }

    /**
     * "User.GetCustomerIM_New": the IM account of the service desk of the kind (type: a desk of the
     * service page, 10 the official service, 30 the self-run shop's) for the role ("xy" when none).
     */
    private JsonObject serviceAccount(String type, String role) throws Refused {
        String forRole = role.isEmpty() ? "xy" : role;
        for (JsonElement element : records.getAsJsonObject("service").getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (type.equals(text(account, "type")) && forRole.equals(text(account, "role"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("uid", text(account, "uid"));
                return answer;
            }
        }
        throw new Refused(Refused.NOT_FOUND, "暂无客服");
    }

    /**
     * "Im.getImUserInfo": whom a chat opens with: a user (a sample user or an account), a service
     * desk's account, or a shop (its uid is its owner's, the shop's name its title); its IM profile
     * is set on the IM server, so the chat and the conversation list show the name.
     */
    private JsonObject imUser(String touid, String base) throws Refused {
        JsonObject person = found(chatPartner(touid), "用户不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("id", touid);
        bean.addProperty("user_nicename", text(person, "user_nicename"));
        bean.addProperty("avatar", text(person, "avatar").replace("{base}", base));
        ImServerRestApi.setProfile(touid, text(person, "user_nicename"), text(person, "avatar").replace("{base}", base));
        return bean;
    }

    /** A signature for the IM login, made from the user's id and session. */
    private static String sign(String uid, String token) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(("im:" + uid + ":" + token).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The IM profiles of the user and of the sample users, the groups of the records on the IM
     * server (those there already stay as they are); the greetings of the others, the first time only.
     */
    private synchronized void enterIm(JsonObject user, String base) {
        String uid = text(user, "id");
        ImServerRestApi.setProfile(uid, text(user, "user_nicename"), text(user, "avatar"));
        for (JsonElement element : records.getAsJsonArray("users")) {
            JsonObject sample = element.getAsJsonObject();
            ImServerRestApi.setProfile(text(sample, "id"), text(sample, "user_nicename"), text(sample, "avatar").replace("{base}", base));
        }
        for (JsonElement element : records.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            List<String> members = new ArrayList<>();
            for (JsonElement member : group.getAsJsonArray("members")) {
                members.add(member.getAsString());
            }
            ImServerRestApi.createGroup(text(group, "owner"), "Public", text(group, "id"), text(group, "group_name"),
                    text(group, "avatar").replace("{base}", base), members);
        }
        JsonArray greeted = records.getAsJsonArray("greeted");
        for (JsonElement element : greeted) {
            if (element.getAsString().equals(uid)) {
                return;
            }
        }
        greeted.add(uid);
        for (JsonElement element : records.getAsJsonArray("greetings")) {
            JsonObject greeting = element.getAsJsonObject();
            if (!text(greeting, "from").equals(uid)) {
                ImServerRestApi.sendC2CText(text(greeting, "from"), uid, text(greeting, "text"));
            }
        }
    }

    /** A sample user by id, else an account's profile, else null. */
    private JsonObject person(String id) {
        for (JsonElement element : records.getAsJsonArray("users")) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return store.accounts.byId(id);
    }

    /** Whom a chat is with: a person, else a service desk's account, else a shop (its name and avatar), else null. */
    private JsonObject chatPartner(String id) {
        JsonObject person = person(id);
        if (person == null) {
            person = byField(records.getAsJsonObject("service").getAsJsonArray("accounts"), "uid", id);
        }
        JsonObject shop = person == null ? byField(store.records("mall").getAsJsonArray("shops"), "uid", id) : null;
        if (shop != null) {
            person = new JsonObject();
            person.addProperty("id", id);
            person.addProperty("user_nicename", text(shop, "name"));
            person.addProperty("avatar", text(shop, "avatar"));
        }
        return person;
    }

    private JsonObject matchUser(JsonObject me, String touid, String base) throws Refused {
        JsonObject other = found(chatPartner(touid), "用户不存在");
        JsonObject bean = new JsonObject();
        bean.addProperty("id", touid);
        bean.addProperty("user_nicename", text(other, "user_nicename"));
        bean.addProperty("avatar", text(other, "avatar").replace("{base}", base));
        bean.addProperty("avatar_thumb", text(other, "avatar").replace("{base}", base));
        bean.addProperty("sex", text(other, "sex").isEmpty() ? "0" : text(other, "sex"));
        bean.addProperty("age", text(other, "age"));
        bean.addProperty("signature", text(other, "signature"));
        bean.addProperty("city", text(other, "city"));
        bean.addProperty("matched_degree", text(other, "matched_degree"));
        bean.addProperty("xycode", text(other, "id"));
        bean.addProperty("isattention", follows(text(me, "id"), touid) ? "1" : "0");
        bean.addProperty("isattentions", follows(touid, text(me, "id")) ? "1" : "0");
        return bean;
    }

    /** The sample users (not the signed-in user) whose name or id holds the keyword, a page of them. */
    private JsonArray people(String uid, String keyword, int page) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (!text(user, "id").equals(uid) && (keyword.isEmpty() || text(user, "user_nicename").contains(keyword) || text(user, "id").contains(keyword))) {
                matching.add(user);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject user : page(matching, page, PAGE_SIZE)) {
            list.add(userRow(user, 0));
        }
        return list;
    }

    /** A person as the member lists read it (UserBean1). */
    private static JsonObject userRow(JsonObject user, int isOwner) {
        JsonObject row = new JsonObject();
        row.addProperty("id", text(user, "id"));
        row.addProperty("uid", text(user, "id"));
        row.addProperty("xycode", text(user, "id"));
        row.addProperty("user_nicename", text(user, "user_nicename"));
        row.addProperty("avatar", text(user, "avatar"));
        row.addProperty("avatar_thumb", text(user, "avatar"));
        row.addProperty("sex", text(user, "sex").isEmpty() ? "0" : text(user, "sex"));
        row.addProperty("is_owner", isOwner);
        return row;
    }

    private JsonObject createGroup(Call call) throws Refused {
        String uid = call.uid();
        String name = call.require("name", "请输入群名!");
        List<String> members = ids(call.require("touids", "请选择群成员!"));
        for (String member : members) {
            found(person(member), "用户不存在");
        }
        String id = "@TGS#" + store.newId();
        String avatar = call.param("file").isEmpty() ? "" : "{base}static/group_" + store.newId() + ".png";
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("group_jg_gid", id);
        group.addProperty("group_name", name);
        group.addProperty("notice", call.param("notice"));
        group.addProperty("avatar", avatar);
        group.addProperty("owner", uid);
        group.addProperty("addcgroup", call.param("addcgroup"));
        group.addProperty("relation_groups", call.param("group_id"));
        group.addProperty("addtime", Store.now());
        JsonArray memberIds = new JsonArray();
        memberIds.add(uid);
        for (String member : members) {
            if (!member.equals(uid)) {
                memberIds.add(member);
            }
        }
        group.add("members", memberIds);
        records.getAsJsonArray("groups").add(group);
        ImServerRestApi.createGroup(uid, "Public", id, name, avatar.replace("{base}", call.base), members);
        call.message = "创建成功";
        JsonObject answer = new JsonObject();
        answer.addProperty("group_id", id);
        answer.addProperty("group_name", name);
        return answer;
    }

    private static List<String> ids(String commaList) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (String id : commaList.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return new ArrayList<>(ids);
    }

    private JsonObject group(String gid) throws Refused {
        return found(byField(records.getAsJsonArray("groups"), "id", gid), "群不存在");
    }

    private static boolean isMember(JsonObject group, String uid) {
        for (JsonElement member : group.getAsJsonArray("members")) {
            if (member.getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** The groups whose name or id holds the keyword; isexist 1 where the user is a member. */
    private JsonArray searchGroups(String uid, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement element : records.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (keyword.isEmpty() || text(group, "group_name").contains(keyword) || text(group, "id").contains(keyword)) {
                JsonObject row = group.deepCopy();
                row.addProperty("isexist", isMember(group, uid) ? 1 : 0);
                row.addProperty("member_count", group.getAsJsonArray("members").size());
                list.add(row);
            }
        }
        return list;
    }

    /** Adds members (anyone may add themself; the owner adds others) or removes them (the owner only). */
    private synchronized void changeMembers(String uid, String gid, String memberUids, boolean add) throws Refused {
        JsonObject group = group(gid);
        List<String> changed = ids(memberUids);
        boolean owner = text(group, "owner").equals(uid);
        if (!owner && !(add && changed.size() == 1 && changed.get(0).equals(uid))) {
            throw new Refused(Refused.MISSING_INPUT, "仅群主可以操作");
        }
        JsonArray members = group.getAsJsonArray("members");
        JsonArray kept = new JsonArray();
        for (JsonElement member : members) {
            if (add || !changed.contains(member.getAsString()) || member.getAsString().equals(text(group, "owner"))) {
                kept.add(member);
            }
        }
        if (add) {
            for (String id : changed) {
                if (!isMember(group, id) && person(id) != null) {
                    kept.add(id);
                }
            }
        }
        group.add("members", kept);
        if (add) {
            ImServerRestApi.addGroupMembers(gid, changed);
        } else {
            ImServerRestApi.deleteGroupMembers(gid, changed);
        }
    }

    /** The group, for its owner only (its name, notice, admins and owner are theirs to change). */
    private JsonObject ownedGroup(String uid, String gid) throws Refused {
        JsonObject group = group(gid);
        if (!text(group, "owner").equals(uid)) {
            throw new Refused(Refused.MISSING_INPUT, "仅群主可以操作");
        }
        return group;
    }

    /** "HxQuit.Q": a member leaves the group (the owner dissolves it instead), here and on the IM server. */
    private synchronized void quitGroup(String uid, String gid) throws Refused {
        JsonObject group = group(gid);
        if (!isMember(group, uid)) {
            throw new Refused(Refused.MISSING_INPUT, "你不在该群中");
        }
        group.getAsJsonArray("members").remove(new JsonPrimitive(uid));
        if (group.has("admins")) {
            group.getAsJsonArray("admins").remove(new JsonPrimitive(uid));
        }
        ImServerRestApi.deleteGroupMembers(gid, List.of(uid));
    }

    /** "HxDel.D": the owner dissolves the group: gone from the records and from the IM server. */
    private synchronized void dissolveGroup(String uid, String gid) throws Refused {
        records.getAsJsonArray("groups").remove(ownedGroup(uid, gid));
        ImServerRestApi.destroyGroup(gid);
    }

    private static boolean isAdmin(JsonObject group, String uid) {
        return group.has("admins") && group.getAsJsonArray("admins").contains(new JsonPrimitive(uid));
    }

    /** "Group.GetAdmin": the group's admins (is_owner 3 in its member lists). */
    private JsonArray admins(String gid) throws Refused {
        JsonObject group = group(gid);
        JsonArray list = new JsonArray();
        for (JsonElement element : members(gid, "")) {
            if (isAdmin(group, text(element.getAsJsonObject(), "uid"))) {
                list.add(element);
            }
        }
        return list;
    }

    /** "Group.SetAdmin": the owner makes members admins (add) or takes it away (del). */
    private synchronized void setAdmins(String uid, String gid, String touids, boolean add) throws Refused {
        JsonObject group = ownedGroup(uid, gid);
        if (!group.has("admins")) {
            group.add("admins", new JsonArray());
        }
        JsonArray admins = group.getAsJsonArray("admins");
        for (String id : ids(touids)) {
            JsonPrimitive admin = new JsonPrimitive(id);
            if (!add) {
                admins.remove(admin);
            } else if (isMember(group, id) && !id.equals(uid) && !admins.contains(admin)) {
                admins.add(admin);
            }
        }
    }

    /** "Group.UpOwner": the owner hands the group to a member, who is its owner from then on (first of its members). */
    private synchronized void changeOwner(String uid, String gid, String touid) throws Refused {
        JsonObject group = ownedGroup(uid, gid);
        if (touid.equals(uid) || !isMember(group, touid)) {
            throw new Refused(Refused.MISSING_INPUT, "请选择群成员!");
        }
        group.addProperty("owner", touid);
        if (group.has("admins")) {
            group.getAsJsonArray("admins").remove(new JsonPrimitive(touid));
        }
        JsonArray members = group.getAsJsonArray("members");
        members.remove(new JsonPrimitive(touid));
        JsonArray ordered = new JsonArray();
        ordered.add(touid);
        ordered.addAll(members);
        group.add("members", ordered);
    }

    /** {"members": the group's members whose name or id holds the keyword}. */
    private JsonObject membersOf(String gid, String keyword) throws Refused {
        JsonObject answer = new JsonObject();
        answer.add("members", members(gid, keyword));
        return answer;
    }

    /** The group as its info screen reads it: name, avatar, notice, owner, the members and their count. */
    private JsonObject groupInfo(String uid, String gid, String base) throws Refused {
        JsonObject group = group(gid);
        JsonObject info = new JsonObject();
        info.addProperty("group_id", gid);
        info.addProperty("group_name", text(group, "group_name"));
        info.addProperty("group_avatar", text(group, "avatar").replace("{base}", base));
        info.addProperty("group_desc", text(group, "notice"));
        info.addProperty("group_owner", text(group, "owner"));
        info.addProperty("is_owner", text(group, "owner").equals(uid) ? "1" : isAdmin(group, uid) ? "3" : "0");
        info.addProperty("condition", text(group, "addcgroup"));
        info.addProperty("condition_name", SocialArea.conditionNames(store, group));
        info.addProperty("rele_group_num", ids(text(group, "relation_groups")).size());
        // the group's QR code holds this address: the group (q) and the member who shares it (s)
        info.addProperty("share_url", base + "group?q=" + gid + "&s=" + uid);
        JsonArray members = members(gid, "");
        info.addProperty("member_count", members.size());
        info.add("member", members);
        return info;
    }

    /**
     * "ImGroupRele.A": the group as a scanned QR code shows it to the user: name, avatar, notice,
     * owner, its number of members, is_ok 1 when the user is a member already.
     */
    private JsonObject groupCard(String uid, String gid, String base) throws Refused {
        JsonObject group = group(gid);
        JsonObject owner = person(text(group, "owner"));
        JsonObject card = new JsonObject();
        card.addProperty("id", gid);
        card.addProperty("group_jg_gid", gid);
        card.addProperty("now_group_id", gid);
        card.addProperty("group_name", text(group, "group_name"));
        card.addProperty("group_avatar", text(group, "avatar").replace("{base}", base));
        card.addProperty("group_desc", text(group, "notice"));
        card.addProperty("group_notice", text(group, "notice"));
        card.addProperty("group_owner", text(group, "owner"));
        card.addProperty("group_owner_name", owner == null ? "" : text(owner, "user_nicename"));
        card.addProperty("group_owner_avatar", owner == null ? "" : text(owner, "avatar").replace("{base}", base));
        card.addProperty("condition", text(group, "addcgroup"));
        card.addProperty("group_user_num", group.getAsJsonArray("members").size());
        card.addProperty("is_ok", isMember(group, uid) ? 1 : 0);
        return card;
    }

    /**
     * "ImGroupShare.A": the user joins the group by a member's QR code (s of its address: who shared
     * it), or by a group card sent in a chat (its holder opens the group with no sharer).
     */
    private synchronized void joinByShare(String uid, String gid, String sharer) throws Refused {
        JsonObject group = group(gid);
        if (!sharer.isEmpty() && !isMember(group, sharer)) {
            throw new Refused(Refused.MISSING_INPUT, "二维码已失效");
        }
        if (isMember(group, uid)) {
            throw new Refused(Refused.MISSING_INPUT, "你已在群中");
        }
        addMember(gid, group, uid);
    }

    /** Puts the user among the group's members, and in its IM group. */
    static void addMember(String gid, JsonObject group, String uid) {
        group.getAsJsonArray("members").add(uid);
        List<String> joined = new ArrayList<>();
        joined.add(uid);
        ImServerRestApi.addGroupMembers(gid, joined);
    }

    /**
     * "ImGroup.A": the groups the user is a member of (but the group_id one, which they are picked
     * for), those whose name holds the keyword, a page of them, to relate to a group.
     */
    private JsonArray myGroups(String uid, String except, String keyword, int page, String base) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : records.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (isMember(group, uid) && !text(group, "id").equals(except) && text(group, "group_name").contains(keyword)) {
                JsonObject row = new JsonObject();
                row.addProperty("group_jg_gid", text(group, "id"));
                row.addProperty("group_name", text(group, "group_name"));
                row.addProperty("group_owner", text(group, "owner"));
                row.addProperty("group_avatar", text(group, "avatar").replace("{base}", base));
                mine.add(row);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(mine, page, PAGE_SIZE)) {
            list.add(row);
        }
        return list;
    }

    /**
     * "HxMy.M": the groups the user is in, as the people picker's 群组 tab reads them (jg_gid,
     * jg_gNmae, jg_gAvatar), those whose name holds the keyword, a page of them; the answer holds
     * them in one list.
     */
    private JsonArray pickableGroups(String uid, String keyword, int page, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement element : myGroups(uid, "", keyword, page, base)) {
            JsonObject group = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("jg_gid", text(group, "group_jg_gid"));
            row.addProperty("jg_gNmae", text(group, "group_name"));
            row.addProperty("jg_gAvatar", text(group, "group_avatar"));
            list.add(row);
        }
        return list;
    }

    /** "ImGroupRele.G": the owner relates more groups to the group. */
    private synchronized void relateGroups(String uid, String gid, String related) throws Refused {
        JsonObject group = ownedGroup(uid, gid);
        List<String> all = ids(text(group, "relation_groups"));
        for (String id : ids(related)) {
            group(id);
            if (!all.contains(id) && !id.equals(gid)) {
                all.add(id);
            }
        }
        group.addProperty("relation_groups", String.join(",", all));
    }

    /**
     * "ImGroupRele.D": the owner of a group takes a related group off it (id: "GROUP:RELATED", as
     * the related-group list gives it).
     */
    private synchronized void unrelateGroup(String uid, String related, String id) throws Refused {
        JsonObject group = ownedGroup(uid, id.contains(":") ? id.substring(0, id.indexOf(':')) : id);
        List<String> all = ids(text(group, "relation_groups"));
        if (!all.remove(related)) {
            throw new Refused(Refused.NOT_FOUND, "未关联该群");
        }
        group.addProperty("relation_groups", String.join(",", all));
    }

    /**
     * "ImGroup.S": the name the user gives a group they are in, kept in the start-login area's
     * group_remarks (which "ImGroup.L" reads); one a group, an empty name takes it away.
     */
    private synchronized JsonObject groupRemark(String uid, String gid, String name) throws Refused {
        if (!isMember(group(gid), uid)) {
            throw new Refused(Refused.MISSING_INPUT, "你不在该群中");
        }
        return remark("group_remarks", uid, "jg_gid", gid, "group_remark", name);
    }

    /**
     * "HxMy.G": the chats the user forwarded to lately (content: the JSON list the picker keeps,
     * [{type: 1 a user, 2 a group, id}]), as the picker's 最近转发 row reads them: each user's or
     * group's name and picture, a group only while the user is in it.
     */
    private JsonArray latelyForwarded(String uid, String content, String base) {
        JsonArray list = new JsonArray();
        JsonElement kept;
        try {
            kept = JsonParser.parseString(content);
        } catch (RuntimeException e) {
            return list;
        }
        if (!kept.isJsonArray()) {
            return list;
        }
        for (JsonElement element : kept.getAsJsonArray()) {
            String type = text(element.getAsJsonObject(), "type");
            String id = text(element.getAsJsonObject(), "id");
            JsonObject group = "2".equals(type) ? byField(records.getAsJsonArray("groups"), "id", id) : null;
            JsonObject person = "2".equals(type) ? null : chatPartner(id);
            if (group != null && isMember(group, uid) || person != null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", id);
                row.addProperty("type", type);
                row.addProperty("isGroup", group != null);
                row.addProperty("name", text(group != null ? group : person, group != null ? "group_name" : "user_nicename"));
                row.addProperty("img", text(group != null ? group : person, "avatar").replace("{base}", base));
                list.add(row);
            }
        }
        return list;
    }

    /**
     * "HxGetFansList.G": the user's fans (who follow them: the social area's follows) that are not
     * in the group yet, those whose name or id holds the keyword, a page of them, to add to it.
     */
    private JsonArray fansToAdd(String uid, String gid, String keyword, int page) throws Refused {
        JsonObject group = group(gid);
        List<JsonObject> fans = new ArrayList<>();
        for (JsonElement element : store.records("social").getAsJsonArray("follows")) {
            JsonObject person = uid.equals(text(element.getAsJsonObject(), "touid")) ? person(text(element.getAsJsonObject(), "uid")) : null;
            if (person != null && !isMember(group, text(person, "id"))
                    && (keyword.isEmpty() || text(person, "user_nicename").contains(keyword) || text(person, "id").contains(keyword))) {
                fans.add(userRow(person, 0));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(fans, page, PAGE_SIZE)) {
            list.add(row);
        }
        return list;
    }

    /**
     * "Course.M": my courses (CourseBean), those the user made (type 0) or collected (type 1:
     * course_collects), whose title holds the word, a page of them; courses are made from a chat's
     * messages (ExportCourseActivity).
     */
    private JsonArray myCourses(String uid, int type, String title, int page) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : list("courses")) {
            JsonObject course = element.getAsJsonObject();
            boolean collected = false;
            for (JsonElement collect : list("course_collects")) {
                collected |= uid.equals(text(collect.getAsJsonObject(), "uid")) && text(course, "id").equals(text(collect.getAsJsonObject(), "course_id"));
            }
            if ((type == 1 ? collected : uid.equals(text(course, "uid"))) && text(course, "title").contains(title)) {
                JsonObject row = course.deepCopy();
                row.remove("password");
                row.addProperty("from_type", type);
                row.addProperty("is_collect", collected ? 1 : 0);
                mine.add(row);
            }
        }
        JsonArray rows = new JsonArray();
        page(mine, page, PAGE_SIZE).forEach(rows::add);
        return rows;
    }

    /**
     * "Course.G": a course with its messages (CourseBean), to its owner, or open (is_public 0), or
     * with its password; else 1001 (its password asked for) or 1002 (a wrong one).
     */
    private JsonObject course(String uid, String id, String password) throws Refused {
        JsonObject course = found(byField(list("courses"), "id", id), "课程不存在");
        if (!uid.equals(text(course, "uid")) && course.get("is_public").getAsInt() == 1 && !text(course, "password").equals(password)) {
            throw new Refused(password.isEmpty() ? 1001 : 1002, password.isEmpty() ? "请输入密码" : "密码错误");
        }
        JsonObject row = course.deepCopy();
        row.addProperty("is_collect", byCourse(uid, id) != null ? 1 : 0);
        return row;
    }

    /** A course the user made (Course.T edits it, Course.S deletes it). */
    private JsonObject ownedCourse(String uid, String id) throws Refused {
        JsonObject course = found(byField(list("courses"), "id", id), "课程不存在");
        if (!uid.equals(text(course, "uid"))) {
            throw new Refused(Refused.MISSING_INPUT, "只能操作自己的课程");
        }
        return course;
    }

    /** The user's collect of a course (course_collects), or null. */
    private JsonObject byCourse(String uid, String id) {
        for (JsonElement element : list("course_collects")) {
            JsonObject collect = element.getAsJsonObject();
            if (uid.equals(text(collect, "uid")) && id.equals(text(collect, "course_id"))) {
                return collect;
            }
        }
        return null;
    }

    /** "Course.A": collects a course (is_collect 1) or takes it out of the user's collection (0). */
    private void collectCourse(String uid, String id, boolean collect) throws Refused {
        found(byField(list("courses"), "id", id), "课程不存在");
        JsonObject collected = byCourse(uid, id);
        if (collect && collected == null) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("course_id", id);
            list("course_collects").add(row);
        } else if (!collect && collected != null) {
            list("course_collects").remove(collected);
        }
    }

    /** The groups related to this one when it was created, as the related-group list reads them. */
    private JsonArray relatedGroups(String gid) throws Refused {
        JsonArray list = new JsonArray();
        for (String related : ids(text(group(gid), "relation_groups"))) {
            for (JsonElement element : records.getAsJsonArray("groups")) {
                JsonObject other = element.getAsJsonObject();
                if (text(other, "id").equals(related)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", gid + ":" + related);
                    row.addProperty("rele_group_id", related);
                    row.addProperty("group_name", text(other, "group_name"));
                    row.addProperty("group_avatar", text(other, "avatar"));
                    list.add(row);
                }
            }
        }
        return list;
    }

    /** The group's members, the owner first (is_owner 1), those whose name or id holds the keyword. */
    private JsonArray members(String gid, String keyword) throws Refused {
        JsonObject group = group(gid);
        JsonArray list = new JsonArray();
        for (JsonElement element : group.getAsJsonArray("members")) {
            JsonObject person = person(element.getAsString());
            if (person != null && (keyword.isEmpty() || text(person, "user_nicename").contains(keyword) || text(person, "id").contains(keyword))) {
                list.add(userRow(person, text(group, "owner").equals(element.getAsString()) ? 1 : isAdmin(group, element.getAsString()) ? 3 : 0));
            }
        }
        return list;
    }

    /**
     * "Woxiangxing.AddList": the user asks the service to change their data (name, phone, id card,
     * number, the kind of change of "Public.WxxType", a remark); a request still waiting is changed
     * in place, else a new one waits, shown in the user's thread with the service as its card.
     */
    private synchronized void addChangeRequest(JsonObject user, Call call) throws Refused {
        String uid = text(user, "id");
        JsonObject kind = found(byField(records.getAsJsonObject("wxx").getAsJsonArray("types"), "id", call.require("type", "请输入修改类型")), "请输入修改类型");
        JsonObject request = null;
        for (JsonElement element : records.getAsJsonObject("wxx").getAsJsonArray("requests")) {
            JsonObject waiting = element.getAsJsonObject();
            if (uid.equals(text(waiting, "uid")) && "0".equals(text(waiting, "is_success"))) {
                request = waiting;
            }
        }
        if (request == null) {
            request = new JsonObject();
            request.addProperty("id", store.newId());
            request.addProperty("uid", uid);
            request.addProperty("is_success", "0");
            request.addProperty("addtime", Store.now());
            records.getAsJsonObject("wxx").getAsJsonArray("requests").add(request);
            addChangeMessage(uid, uid, "1", "", text(request, "id"));
        }
        request.addProperty("truename", call.require("name", "请输入姓名"));
        request.addProperty("type", text(kind, "id"));
        request.addProperty("type_name", text(kind, "name"));
        request.addProperty("code", call.param("number"));
        request.addProperty("phone", call.require("phone", "请输入手机号"));
        request.addProperty("id_card", call.require("idcard", "请输入身份证号"));
        request.addProperty("remarks", call.param("remark"));
    }

    /** One line of a user's thread with the service (type 1: a change request, of request). */
    private synchronized void addChangeMessage(String owner, String from, String type, String text, String request) {
        JsonObject message = new JsonObject();
        message.addProperty("owner", owner);
        message.addProperty("uid", from);
        message.addProperty("type", type);
        message.addProperty("message", text);
        message.addProperty("request", request);
        message.addProperty("addtime", Store.now());
        records.getAsJsonObject("wxx").getAsJsonArray("messages").add(message);
    }

    /** The service's staff (wxx.staff) handle the requests; others are refused. */
    private void requireStaff(String uid) throws Refused {
        if (!records.getAsJsonObject("wxx").getAsJsonArray("staff").contains(new JsonPrimitive(uid))) {
            throw new Refused(Refused.NOT_FOUND, "暂无权限");
        }
    }

    /** A change request, for the service's staff. */
    private JsonObject changeRequest(String uid, String id) throws Refused {
        requireStaff(uid);
        return found(byField(records.getAsJsonObject("wxx").getAsJsonArray("requests"), "id", id), "申请不存在");
    }

    /** Whose thread: the user's own (no request), or, for the service's staff, the asker's of the request. */
    private String threadOf(String uid, String id) throws Refused {
        return id.isEmpty() ? uid : text(changeRequest(uid, id), "uid");
    }

    /** "Woxiangxing.GetMessageList": the thread, oldest first; a request's line carries its card and state. */
    private JsonArray changeMessages(String uid, String id, String base) throws Refused {
        String owner = threadOf(uid, id);
        JsonObject wxx = records.getAsJsonObject("wxx");
        JsonArray list = new JsonArray();
        for (JsonElement element : wxx.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (!owner.equals(text(message, "owner"))) {
                continue;
            }
            JsonObject from = chatPartner(text(message, "uid"));
            JsonObject row = new JsonObject();
            row.addProperty("uid", text(message, "uid"));
            row.addProperty("type", text(message, "type"));
            row.addProperty("message", text(message, "message"));
            row.addProperty("createTime", time(message.get("addtime").getAsLong()));
            JsonObject info = new JsonObject();
            info.addProperty("avatar", from == null ? "" : text(from, "avatar").replace("{base}", base));
            row.add("user_info", info);
            JsonObject request = byField(wxx.getAsJsonArray("requests"), "id", text(message, "request"));
            row.addProperty("is_success", request == null ? "" : text(request, "is_success"));
            if (request != null) {
                JsonObject card = new JsonObject();
                for (String field : new String[]{"truename", "type_name", "type", "code", "phone", "id_card", "remarks"}) {
                    card.addProperty(field, text(request, field));
                }
                row.add("message_T", card);
            }
            list.add(row);
        }
        return list;
    }

    /**
     * "Woxiangxing.GetLists", for the service's staff: the requests waiting (type 1) or handled
     * (type 2), newest first, of the askers whose name or number holds the keyword, a page of them.
     */
    private JsonArray changeRequests(String uid, String keyword, String type, int page, String base) throws Refused {
        requireStaff(uid);
        JsonObject wxx = records.getAsJsonObject("wxx");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : wxx.getAsJsonArray("requests")) {
            JsonObject request = element.getAsJsonObject();
            JsonObject asker = chatPartner(text(request, "uid"));
            String name = asker == null ? "" : text(asker, "user_nicename");
            String number = text(request, "uid");
            boolean waiting = "0".equals(text(request, "is_success"));
            if (waiting == "1".equals(type) && (keyword.isEmpty() || name.contains(keyword) || number.contains(keyword))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(request, "id"));
                row.addProperty("type_name", text(request, "type_name"));
                row.addProperty("addtime", time(request.get("addtime").getAsLong()));
                row.addProperty("is_success", Integer.parseInt(text(request, "is_success")));
                JsonObject info = new JsonObject();
                info.addProperty("avatar", asker == null ? "" : text(asker, "avatar").replace("{base}", base));
                info.addProperty("user_nicename", name);
                info.addProperty("xycode", number);
                row.add("user_info", info);
                rows.add(0, row);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, page, PAGE_SIZE)) {
            list.add(row);
        }
        return list;
    }

    /** "Woxiangxing.UpStatus": the staff close a waiting request, done (1) or failed (2), with a line to the asker. */
    private synchronized void handleChangeRequest(String uid, String id, String status, String content) throws Refused {
        JsonObject request = changeRequest(uid, id);
        if (!"0".equals(text(request, "is_success"))) {
            throw new Refused(Refused.MISSING_INPUT, "该申请已处理");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new Refused(Refused.MISSING_INPUT, "缺少状态");
        }
        request.addProperty("is_success", status);
        addChangeMessage(text(request, "uid"), uid, "0", content, "");
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }
}
