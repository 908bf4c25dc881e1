/*
 * Static helpers for live-streaming calls. Each one builds a single request on the shared
 * HttpClient, adds the caller's uid and token from CommonAppConfig, appends its own fields and
 * passes the HttpCallback to execute. Nothing is kept between calls, and results arrive only
 * through the callback. createRoom is the one builder whose field set changes at run time: it adds
 * location and a cover file only when asked.
 */
package com.belvito.common;

import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.network.httpold.JsonBean;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

/**
 * 直播相关接口（appapi，见 HttpClient）；每个请求的 tag 是它的方法名，可用 cancel 取消
 */
public class LiveHttpUtil {

    /**
     * Pass the method name, such as "createRoom", to cancel that call.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 开播前获取直播 SDK 配置（推流方式等）
     */
    public static void getLiveSdk(HttpCallback callback) {
        // Get with credentials only, so nothing but the caller identifies which configuration is
        // wanted.
        HttpClient.getInstance().get("Live.getLiveSdk", "getLiveSdk")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(callback);
    }

    /**
     * 获取主播 liveUid 正在进行的直播
     */
    public static void getLiveInfo(String liveUid, HttpCallback callback) {
        // liveUid is sent under the lowercase key liveuid, as it is in getUserList.
        HttpClient.getInstance().get("Live.getLiveInfo", "getLiveInfo")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .execute(callback);
    }

    /**
     * 按关键词搜索直播，第 p 页
     */
    public static void HomeSearchLive(String key, int p, HttpCallback callback) {
        // The search text goes under the key key, not keyword as in the other search helpers. p is
        // an int page number.
        HttpClient.getInstance().get("Home.SearchLive", "HomeSearchLive")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("key", key)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 直播间观众列表，第 p 页
     */
    public static void getUserList(String liveUid, String stream, int p, HttpCallback callback) {
        // liveuid and stream are sent together with the int page p, in that order.
        HttpClient.getInstance().get("Live.getUserList", "getUserList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveuid", liveUid)
                .params("stream", stream)
                .params("p", p)
                .execute(callback);
    }

    /**
     * 创建直播间
     *
     * @param liveClassId  直播分类
     * @param type         房间类型
     * @param typeVal      房间类型的值
     * @param isShop       是否开启小店 1 是 0 否
     * @param file         封面图，可为 null
     * @param openLocation 是否带上当前位置
     */
    public static void createRoom(String groupId, String title, int liveClassId, int type, String typeVal, int isShop,
                                  File file, boolean openLocation, String liveTypeId, String liveRoomId, String pwd,
                                  String scope, String scopeStr, HttpCallback callback) {
        // The config is fetched once here, so uid, token and the location values below all come
        // from the same instance.
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        // Every text and int field is set before the optional parts, even when the caller has
        // nothing for it. liveClassId, type and isShop go out as numbers, and the camelCase
        // arguments map to snake_case keys such as type_val and scope_str.
        PostRequest<JsonBean> request = HttpClient.getInstance().post("Live.createRoom", "createRoom")
                .params("uid", appConfig.getUid())
                .params("token", appConfig.getToken())
                .params("group_id", groupId)
                .params("title", title)
                .params("liveclassid", liveClassId)
                .params("type", type)
                .params("type_val", typeVal)
                .params("isshop", isShop)
                .params("live_type_id", liveTypeId)
                .params("live_room_id", liveRoomId)
                .params("pwd", pwd)
                .params("scope", scope)
                .params("scope_str", scopeStr);
        // Location is added only when openLocation is true. lng and lat are turned into text with
        // String.valueOf, so a longitude of 116.4 is sent as "116.4".
        if (openLocation) {
            request.params("lng", String.valueOf(appConfig.getLng()))
                    .params("lat", String.valueOf(appConfig.getLat()))
                    .params("city", appConfig.getCity());
        }
        // The cover is attached under the key file only when it is non-null; otherwise the room is
        // created without an image part.
        if (file != null) {
            request.params("file", file);
        }
        // Runs on every path, after the optional location and file have been added.
        request.execute(callback);
    }

    /**
     * 主播结束直播，服务端关闭房间
     */
    public static void stopRoom(String stream, HttpCallback callback) {
        // Get with stream as the only extra field, so the stream value alone selects which room is
        // stopped.
        HttpClient.getInstance().get("Live.stopRoom", "stopRoom")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("stream", stream)
                .execute(callback);
    }

    /**
     * 直播分类 classId（-1 为推荐）下正在直播的列表，第 p 页
     */
    public static void getClassLive(int classId, int p, HttpCallback callback) {
        // classId goes out as an int under the key liveclassid, followed by the int page p.
        HttpClient.getInstance().get("Home.getClassLive", "getClassLive")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("liveclassid", classId)
                .params("p", p)
                .execute(callback);
    }
}
