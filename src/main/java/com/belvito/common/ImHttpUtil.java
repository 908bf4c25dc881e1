/*
 * Static helpers for IM, group, customer-service, change-request and course calls. Each request
 * method builds one call on the shared HttpClient, adds the caller's uid and token read from
 * CommonAppConfig at that moment, appends its own fields and hands the HttpCallback to execute.
 * These methods return nothing, so every result or failure reaches the caller only through the
 * callback. No state is kept between calls. The choice of get or post is fixed per method: courseJ
 * and PublicWxxType, for example, post even though they fetch lists.
 */
package com.belvito.common;

import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.network.httpold.JsonBean;
import com.lzy.okgo.request.PostRequest;
import java.io.File;

/**
 * IM、群、客服和课程接口（appapi，见 HttpClient）；每个请求的 tag 是它的方法名，可用 cancel 取消
 */
public class ImHttpUtil {

    /**
     * The tag goes to HttpClient unchanged. To cancel a call started by GroupSetAdmin, pass the
     * string "GroupSetAdmin".
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 获取用户的 IM 信息（头像、昵称、IM id）
     */
    public static void getImUserInfo(String touid, HttpCallback callback) {
        // uid and token are looked up again on every call, so the request carries whatever
        // credentials the config holds when it is built, not when the class was loaded.
        HttpClient.getInstance().get("Im.getImUserInfo", "getImUserInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * 群管理员列表
     */
    public static void GroupGetAdmin(String gid, HttpCallback callback) {
        // Sent with get; gid is the only field added beyond the credentials.
        HttpClient.getInstance().get("Group.GetAdmin", "GroupGetAdmin")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("gid", gid)
                .execute(callback);
    }

    /**
     * 设置（type 为 add）或取消（del）群管理员，touids 以逗号分隔
     */
    public static void GroupSetAdmin(String type, String gid, String touids, HttpCallback callback) {
        // type, gid and touids go out exactly as passed, with no checks here. The caller must
        // supply the exact type text and must already have joined several user ids into the one
        // touids string.
        HttpClient.getInstance().post("Group.SetAdmin", "GroupSetAdmin")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .params("gid", gid)
                .params("touids", touids)
                .execute(callback);
    }

    /**
     * 修改群头像
     */
    public static void GroupSetGAvatar(File file, String gid, HttpCallback callback) {
        // The request is held in a local variable rather than chained straight to execute, so the
        // file part can be added only when a file exists.
        PostRequest<JsonBean> request = HttpClient.getInstance().post("Group.SetGAvatar", "GroupSetGAvatar")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("gid", gid);
        // With a null file the request still goes out, carrying only uid, token and gid and no
        // image part.
        if (file != null) {
            request.params("file", file);
        }
        // Executed on both paths, so the callback fires whether or not a file was attached.
        request.execute(callback);
    }

    /**
     * 修改群名称
     */
    public static void GroupSetGName(String gid, String name, HttpCallback callback) {
        // Post with gid followed by name. Both are Strings sent as given.
        HttpClient.getInstance().post("Group.SetGName", "GroupSetGName")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("gid", gid)
                .params("name", name)
                .execute(callback);
    }

    /**
     * 转让群主
     */
    public static void GroupUpOwner(String touid, String gid, HttpCallback callback) {
        // touid comes before gid in both the signature and the request, which is the reverse of
        // GroupSetGName's order of gid first.
        HttpClient.getInstance().post("Group.UpOwner", "GroupUpOwner")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("touid", touid)
                .params("gid", gid)
                .execute(callback);
    }

    /**
     * 设置群备注
     */
    public static void ImGroupS(String gid, String remark, HttpCallback callback) {
        // Post to ImGroup.S with gid and remark. The remark text is sent as given.
        HttpClient.getInstance().post("ImGroup.S", "ImGroupS")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("gid", gid)
                .params("remark", remark)
                .execute(callback);
    }

    /**
     * 搜索好友和群：type 1 全部，2 好友，3 群
     */
    public static void ImSearchGetList(String keyword, int p, String type, HttpCallback callback) {
        // p is an int sent as a number, but type is a String, so the caller must pass the digits
        // as text, for example "2" rather than 2.
        HttpClient.getInstance().get("Im.SearchGetList", "ImSearchGetList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("p", p)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 可选的联系人列表
     */
    public static void MessageGetList(String keyword, int p, HttpCallback callback) {
        // Like ImSearchGetList but without the type field; keyword and the int page p are the only
        // extras.
        HttpClient.getInstance().get("Message.GetList", "MessageGetList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 我想修改的类型列表
     */
    public static void PublicWxxType(HttpCallback callback) {
        // Sends no fields beyond uid and token.
        HttpClient.getInstance().post("Public.WxxType", "PublicWxxType")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 获取客服的 IM 信息
     */
    public static void UserGetCustomerIM_New(String type, String role, HttpCallback callback) {
        // type and role are both Strings passed through unchanged; nothing here limits their
        // values.
        HttpClient.getInstance().get("User.GetCustomerIM_New", "UserGetCustomerIM_New")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", type)
                .params("role", role)
                .execute(callback);
    }

    /**
     * 客服列表
     */
    public static void UserGetService(String keyword, String type, HttpCallback callback) {
        // Uses get with keyword before type, the opposite order to the signature of
        // UserGetCustomerIM_New's fields.
        HttpClient.getInstance().get("User.GetService", "UserGetService")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 提交修改申请
     */
    public static void WoxiangxingAddList(String name, String phone, String idcard, String number, String type, String remark, HttpCallback callback) {
        // All six fields are Strings, including number and type, and they are sent in signature
        // order even when some are empty.
        HttpClient.getInstance().post("Woxiangxing.AddList", "WoxiangxingAddList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("name", name)
                .params("phone", phone)
                .params("idcard", idcard)
                .params("number", number)
                .params("type", type)
                .params("remark", remark)
                .execute(callback);
    }

    /**
     * 修改申请列表
     */
    public static void WoxiangxingGetLists(int p, String keyword, String type, HttpCallback callback) {
        // p is an int while keyword and type are Strings; the fields go out in the order p,
        // keyword, type.
        HttpClient.getInstance().get("Woxiangxing.GetLists", "WoxiangxingGetLists")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("keyword", keyword)
                .params("type", type)
                .execute(callback);
    }

    /**
     * 修改申请的消息记录
     */
    public static void WoxiangxingGetMessageList(String id, HttpCallback callback) {
        // Get with the single id field.
        HttpClient.getInstance().get("Woxiangxing.GetMessageList", "WoxiangxingGetMessageList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .execute(callback);
    }

    /**
     * 在修改申请里发消息
     */
    public static void WoxiangxingSendMessage(String content, String id, HttpCallback callback) {
        // content is sent before id, matching the argument order.
        HttpClient.getInstance().post("Woxiangxing.SendMessage", "WoxiangxingSendMessage")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("content", content)
                .params("id", id)
                .execute(callback);
    }

    /**
     * 处理修改申请：status 1 通过，2 拒绝
     */
    public static void WoxiangxingUpStatus(String content, String status, String id, HttpCallback callback) {
        // status is a String, so the caller passes the text "1" or "2". The content field is sent
        // with it in every case.
        HttpClient.getInstance().post("Woxiangxing.UpStatus", "WoxiangxingUpStatus")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("content", content)
                .params("status", status)
                .params("id", id)
                .execute(callback);
    }

    /**
     * 收藏（1）或取消收藏（0）课程
     */
    public static void courseA(String id, int isCollect, HttpCallback callback) {
        // isCollect is an int placed under the snake_case key is_collect.
        HttpClient.getInstance().post("Course.A", "courseA")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .params("is_collect", isCollect)
                .execute(callback);
    }

    /**
     * 课程详情，加密课程需要密码
     */
    public static void courseG(String id, String password, HttpCallback callback) {
        // password is sent on every call, whatever value the caller holds, including for courses
        // that need none.
        HttpClient.getInstance().post("Course.G", "courseG")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .params("password", password)
                .execute(callback);
    }

    /**
     * 课程列表
     */
    public static void courseJ(HttpCallback callback) {
        // Post with credentials only.
        HttpClient.getInstance().post("Course.J", "courseJ")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 发布或修改课程：is_public 0 公开，1 需密码
     */
    public static void courseT(String id, String title, String file, int isPublic, String password, String groupId, HttpCallback callback) {
        // file here is a String, not a File, so it goes out as an ordinary text field and nothing
        // is uploaded. isPublic is an int under is_public, and groupId maps to group_id.
        HttpClient.getInstance().post("Course.T", "courseT")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("id", id)
                .params("title", title)
                .params("file", file)
                .params("is_public", isPublic)
                .params("password", password)
                .params("group_id", groupId)
                .execute(callback);
    }

    /**
     * 创建群
     */
    public static void createGroup(String name, String notice, String touids, File avatar, String groupId, String addcgroup, HttpCallback callback) {
        // All text fields, including group_id and addcgroup, are set before the optional avatar,
        // using the same held-request pattern as GroupSetGAvatar.
        PostRequest<JsonBean> request = HttpClient.getInstance().post("Im.createGroup", "createGroup")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("name", name)
                .params("notice", notice)
                .params("touids", touids)
                .params("group_id", groupId)
                .params("addcgroup", addcgroup);
        // The avatar is attached under the key file only when one is given; otherwise the group is
        // created without an image part.
        if (avatar != null) {
            request.params("file", avatar);
        }
        request.execute(callback);
    }

    /**
     * 群成员列表
     */
    public static void getMemberUserList(int p, String gid, String keyword, HttpCallback callback) {
        // The int page p is sent before gid and keyword.
        HttpClient.getInstance().get("Im.getMemberUserList", "getMemberUserList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("p", p)
                .params("gid", gid)
                .params("keyword", keyword)
                .execute(callback);
    }
}
