/*
 * Gathers the app's network requests as static methods, each building its parameters and handing
 * the reply straight to the caller's callback. Most backend calls read the uid and token from
 * CacheUtil or CommonAppConfig at call time and take the current time in epoch seconds. They MD5 a
 * key=value string that ends with SALT and send everything through the HttpClient singleton under
 * a service name and a tag. The map and QQ lookups call OkGo directly and adapt the replies to
 * HttpCallback or CommonCallback, while setAttention uses the Rx-based HttpCall service. getConfig
 * also writes the returned configuration into shared singletons.
 */
package com.belvito.common.network.live;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.R;
import com.belvito.common.event.FollowEvent;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.interfaces.CommonCallbackErre;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.L;
import com.belvito.common.util.MD5Util;
import com.belvito.common.util.RomUtil;
import com.belvito.common.util.SpUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordFilterUtil;
import com.belvito.common.util.WordUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络请求
 */
public class CommonHttpUtil {
    /**
     * Appended after the final '&' of each "sign" source string in this class before hashing, so
     * changing it changes every sign value sent.
     */
    public static final String SALT = "YOUR_SIGN_SALT";
    /**
     * Joined as the last dash-separated part of the random_str digest in setVideoShare, which is
     * its only use in this class.
     */
    private static final String VIDEO_SALT = "YOUR_VIDEO_SALT";

    /**
     * Shared do-nothing callback for requests whose reply is ignored, as in checkTokenInvalid and
     * updatePushId. Only onSuccess is overridden, so every other callback keeps HttpCallback's own
     * behaviour.
     */
    public static final HttpCallback NO_CALLBACK = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {

        }
    };

    /**
     * Fetches a list for id_type with a GET on Userids.Lists under an empty tag. The signature
     * source is uid, token and time in that order, followed by SALT, for example
     * uid=42&token=abc&time=1700000000& and then the SALT text. Its MD5 is sent as sign, while
     * id_type is sent but not signed.
     */
    public static void getPrivilegeList(String id_type, HttpCallback callback) {
        // Epoch seconds as text, so 1700000000123 ms becomes "1700000000". It is computed once
        // because the same value must appear both in the signature and in the time param.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance()
                .get("Userids.Lists", "")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("id_type", id_type)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);

    }

    /**
     * Posts brand_uid to AgentUser.C with the tag agent_user. Unlike the CacheUtil-based methods,
     * identity comes from CommonAppConfig and the signature fields run alphabetically: time,
     * token, uid. Because MD5 output changes with any reordering, each method's field order must
     * be kept exactly as written.
     */
    public static void changeAgentBrand(String brand_uid, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = MD5Util.getMD5(StringUtil.contact("time=", time, "&token=", token, "&uid=", uid, "&", SALT));
        HttpClient.getInstance().post("AgentUser.C", "agent_user")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("brand_uid", brand_uid)
                .params("sign", sign)
                .params("time", time)
                .execute(callback);
    }

    /**
     * Records a share of videoId via Video.addShare. Instead of a time-based sign it sends
     * random_str, the MD5 of uid, videoId and VIDEO_SALT joined by dashes. For example, uid 42 and
     * video 7 hash "42-7-" followed by VIDEO_SALT. With no time in the source, the same user and
     * video pair always yields the same value.
     */
    public static void setVideoShare(String videoId, HttpCallback callback) {
        String uid = CommonAppConfig.getInstance().getUid();
        String randomStr = MD5Util.getMD5(uid + "-" + videoId + "-" + VIDEO_SALT);

        HttpClient.getInstance().post("Video.addShare", "setVideoShare")
                .params("uid", uid)
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("videoid", videoId)
                .params("random_str", randomStr)
                .execute(callback);
    }

    /**
     * Posts group_id, page number p and title to Course.C. Only uid, token and time enter the
     * signature, so the other params can vary without changing sign.
     */
    public static void CourseC(String group_id, int p, String title, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Course.C", "CourseC")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("group_id", group_id)
                .params("p", p)
                .params("title", title)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Signs like CourseC and posts type, title and page p to Course.M under the tag CourseM.
     */
    public static void CourseM(int type, String title, int p, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Course.M", "CourseM")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("p", p)
                .params("type", type)
                .params("title", title)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts a share report made of state and content to Share.F. It is signed as uid, token and
     * time plus SALT, with the identity read from CommonAppConfig rather than CacheUtil.
     */
    public static void shareReport(int state, String content, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = CommonAppConfig.getInstance().getUid();
        String token = CommonAppConfig.getInstance().getToken();
        String sign = StringUtil.contact("uid=", uid, "&token=", token, "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Share.F", "share_report")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("time", time)
                .params("state", state)
                .params("content", content)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts group_id to ImGroupRele.H. The tag string CourseM is the same one used by CourseM and
     * by the other ImGroupRele calls.
     */
    public static void ImGroupReleH(String group_id, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("ImGroupRele.H", "CourseM")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("group_id", group_id)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Same request shape and signature as ImGroupReleH, sent to ImGroupRele.A instead.
     */
    public static void ImGroupReleA(String group_id, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("ImGroupRele.A", "CourseM")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("group_id", group_id)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts share_id, gid and memberUids to ImGroupShare.A. memberUids is passed as one string, so
     * any joining of several uids is up to the caller.
     */
    public static void ImGroupShareA(String share_id, String gid, String memberUids, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("ImGroupShare.A", "ImGroupShareA")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("share_id", share_id)
                .params("gid", gid)
                .params("memberUids", memberUids)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts id and rele_group_id to ImGroupRele.D, signed with uid, token and time only.
     */
    public static void ImGroupReleD(String id, String rele_group_id, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("ImGroupRele.D", "CourseM")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("id", id)
                .params("rele_group_id", rele_group_id)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts ids and group_id to ImGroupRele.P. Like memberUids, ids travels as a single string.
     */
    public static void ImGroupReleP(String ids, String group_id, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("ImGroupRele.P", "CourseM")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("ids", ids)
                .params("group_id", group_id)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts rele_group_id and group_id to ImGroupRele.G with the shared uid, token and time
     * signature.
     */
    public static void ImGroupReleG(String rele_group_id, String group_id, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("ImGroupRele.G", "CourseM")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("rele_group_id", rele_group_id)
                .params("group_id", group_id)
                .params("time", time)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Pages through ImGroup.A by keyword and type for group_id, with p as the page number. It uses
     * the tag CourseC, as do CourseC and CourseQ.
     */
    public static void ImGroupA(int p, int type, String keyword, String group_id, HttpCallback callback) {

        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("ImGroup.A", "CourseC")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("time", time)
                .params("group_id", group_id)
                .params("keyword", keyword)
                .params("type", type)
                .params("p", p)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts a single id to Course.Q with the uid, token and time signature.
     */
    public static void CourseQ(String id, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Course.Q", "CourseC")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("time", time)
                .params("id", id)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Posts course_id, group_id and type to Course.K. As elsewhere in this class, type and the ids
     * are not part of the signature.
     */
    public static void CourseK(String course_id, String group_id, int type, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Course.K", "CourseK")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("time", time)
                .params("course_id", course_id)
                .params("group_id", group_id)
                .params("type", type)
                .params("sign", md5)
                .execute(callback);
    }


    /**
     * 取消网络请求
     */
    public static void cancel(String TAG) {
        // Passes the tag straight to HttpClient. Several methods here share one tag string:
        // getUploadQiNiuToken, CarTotals, ActivityGetList, ActivityAddRead and UserSetAgent all
        // use "getUploadQiNiuToken", and most cart and balance calls use "getBalance".
        HttpClient.getInstance().cancel(TAG);
    }

    /**
     * Reverse-geocodes a coordinate, optionally with nearby points of interest, through the
     * Tencent map web service, bypassing HttpClient and its reply envelope. The parameter list
     * takes longitude first, but every string built and sent puts latitude first, as "lat,lon".
     */
    public static void getAddressInfoByTxLocationSdk(final double lon, double lat, int isPoi, int pageindex, String tag, final HttpCallback commonCallback) {
        String key = CommonAppConfig.getInstance().getTxMapAppKey();
        // Signature source is the request path, then the query keys in alphabetical order
        // (get_poi, key, location, poi_options) with raw unencoded values, then the app secret
        // appended with no separator. For example, isPoi 1 at lat 31.2, lon 121.5 and page 1 gives
        // ?get_poi=1&key=K&location=31.2,121.5&poi_options=...page_index=1;policy=5 followed by
        // the secret. Radius 1000 and page size 20 are fixed, and these values must match the
        // params below exactly.
        String value = "/ws/geocoder/v1/?get_poi=" + isPoi + "&key=" + key + "&location=" + lat + "," + lon +
                "&poi_options=address_format=short;radius=1000;page_size=20;page_index=" + pageindex + ";policy=5" +
                CommonAppConfig.getInstance().getTxMapAppSecret();
        String sigStr = MD5Util.getMD5(value);
        OkGo.<String>get("https://apis.map.qq.com/ws/geocoder/v1/")
                .params("location", lat + "," + lon)
                .params("get_poi", isPoi)
                .params("poi_options", "address_format=short;radius=1000;page_size=20;page_index=" + pageindex + ";policy=5")
                .params("key", key)
                .params("sig", sigStr)
                .tag(tag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The service's own status goes into the code slot, and result goes into
                        // info[0] as raw JSON text with an empty msg. A body that parses to null
                        // produces no onSuccess call at all.
                        JSONObject obj = JSON.parseObject(response.body());
                        if (obj != null) {
                            if (commonCallback != null) {
                                commonCallback.onSuccess(obj.getIntValue("status"), "", new String[]{obj.getString("result")});
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // OkGo's own handling runs first, and then the error is forwarded. OkGo
                        // calls onFinish after either outcome, so the caller's onFinish runs
                        // whether the request succeeded or failed.
                        super.onError(response);
                        if (commonCallback != null) {
                            commonCallback.onError();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (commonCallback != null) {
                            commonCallback.onFinish();
                        }
                    }
                });
    }

    /**
     * Searches for places matching keyword within 1000 m of the coordinate, ordered by distance,
     * 20 per page, via the Tencent place search service. It runs under the fixed tag
     * searchInfoByTxSdk, whatever the caller needs.
     */
    public static void searchAddressInfoByTxLocationSdk(final double lon, double lat, String keyword, int pageIndex, final HttpCallback commonCallback) {
        String key = CommonAppConfig.getInstance().getTxMapAppKey();
        // Signature source follows the same rule as the reverse geocode: path, then the
        // alphabetical keys boundary, key, keyword, orderby, page_index and page_size with raw
        // values, then the secret. The keyword is hashed unencoded, so it must be the same text
        // passed to params below.
        String value = "/ws/place/v1/search?boundary=nearby(" + lat + "," + lon + ",1000)&key=" +
                key + "&keyword=" + keyword + "&orderby=_distance&page_index=" + pageIndex + "&page_size=20" +
                CommonAppConfig.getInstance().getTxMapAppSecret();
        String sigStr = MD5Util.getMD5(value);
        OkGo.<String>get("https://apis.map.qq.com/ws/place/v1/search")
                .params("keyword", keyword)
                .params("boundary", "nearby(" + lat + "," + lon + ",1000)")
                .params("orderby", "_distance")
                .params("page_size", 20)
                .params("page_index", pageIndex)
                .params("key", key)
                .params("sig", sigStr)
                .tag("searchInfoByTxSdk")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the reverse geocode, the payload handed over is the data field,
                        // again with the service status as the code.
                        JSONObject object = JSON.parseObject(response.body());
                        if (object != null) {
                            if (commonCallback != null) {
                                commonCallback.onSuccess(object.getIntValue("status"), "", new String[]{object.getString("data")});
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (commonCallback != null) {
                            commonCallback.onError();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (commonCallback != null) {
                            commonCallback.onFinish();
                        }
                    }
                });
    }


    /**
     * 获取配置
     */
    public static void getConfig(final CommonCallback<ConfigBean> commonCallback) {
        // Vendor name sent as now_plat. The checks run in this order and the first match wins; the
        // value stays an empty string when none of the four ROM checks matches.
        String platform = "";
        if (RomUtil.isMiui()) {
            platform = "xiaomi";
        } else if (RomUtil.isEmui()) {
            platform = "huawei";
        } else if (RomUtil.isOppo()) {
            platform = "oppo";
        } else if (RomUtil.isVivo()) {
            platform = "vivo";
        }
        // A caller without a cached uid is sent as "0" rather than as an empty value.
        String uid = CacheUtil.INSTANCE.getUid();
        if (TextUtils.isEmpty(uid)) {
            uid = "0";
        }
        HttpClient.getInstance().get("Home.getConfig", "getConfig")
                .params("now_plat", platform)
                .params("uid", uid)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only a zero code with at least one info entry counts as success, and
                        // info[0] then holds the configuration JSON.
                        if (code == 0 && info.length > 0) {
                            try {
                                // Every store happens before the caller's callback, so the
                                // callback can already read the new config from CacheUtil or
                                // CommonAppConfig. If any step throws, the stores already done
                                // stay applied and the caller gets null.
                                JSONObject obj = JSON.parseObject(info[0]);
                                ConfigBean bean = JSON.toJavaObject(obj, ConfigBean.class);
                                CacheUtil.INSTANCE.setAppConfig(bean);
                                CommonAppConfig.getInstance().setConfig(bean);
                                CommonAppConfig.getInstance().setLevel(obj.getString("level"));
                                CommonAppConfig.getInstance().setAnchorLevel(obj.getString("levelanchor"));
                                // The raw JSON is also persisted under the key "config" in SpUtil.
                                // The CommonCallbackErre overload below skips this step.
                                SpUtil.getInstance().setStringValue("config", info[0]);
                                // sensitive_words is read as a JSON array of strings that reseeds
                                // the word filter. A malformed array throws and lands in the catch
                                // below, giving callback(null).
                                WordFilterUtil.getInstance().initWordMap(JSON.parseArray(obj.getString("sensitive_words"), String.class));
                                if (commonCallback != null) {
                                    commonCallback.callback(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (commonCallback != null) {
                                    commonCallback.callback(null);
                                }
                            }
                        } else if (commonCallback != null) {
                            // A non-zero code or empty info yields callback(null), just like the
                            // transport error below, so callers treat null as failure.
                            commonCallback.callback(null);
                        }
                    }

                    @Override
                    public void onError() {
                        if (commonCallback != null) {
                            commonCallback.callback(null);
                        }
                    }
                });
    }

    /**
     * Posts the user_is_recommend setting to Setting.R under the tag "222". This value is part of
     * the signature, placed between time and SALT, for example
     * uid=42&token=abc&time=1700000000&user_is_recommend=1& followed by SALT.
     */
    public static void getADConfig(final CommonCallback<String> commonCallback, int userIsRecommend) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("uid=", CacheUtil.INSTANCE.getUid(), "&token=", CacheUtil.INSTANCE.getToken(), "&time=", time, "&user_is_recommend=", userIsRecommend + "", "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Setting.R", "222")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("time", time)
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("user_is_recommend", userIsRecommend + "")
                .params("sign", md5)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The callback receives "success" only for code 0 with non-empty info. Any
                        // other server reply produces no callback at all, while a transport error
                        // delivers "error".
                        if (code == 0 && info.length > 0) {
                            try {

                                if (commonCallback != null) {
                                    commonCallback.callback("success");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        if (commonCallback != null) {
                            commonCallback.callback("error");
                        }
                    }
                });
    }

    /**
     * 获取配置
     */
    public static void getConfig(final CommonCallbackErre<ConfigBean> commonCallback) {
        // Same vendor detection and guest uid handling as the other getConfig, but this overload
        // posts instead of using GET.
        String platform = "";
        if (RomUtil.isMiui()) {
            platform = "xiaomi";
        } else if (RomUtil.isEmui()) {
            platform = "huawei";
        } else if (RomUtil.isOppo()) {
            platform = "oppo";
        } else if (RomUtil.isVivo()) {
            platform = "vivo";
        }
        String uid = CacheUtil.INSTANCE.getUid();
        if (TextUtils.isEmpty(uid)) {
            uid = "0";
        }
        HttpClient.getInstance().post("Home.getConfig", "getConfig")
                .params("now_plat", platform)
                .params("uid", uid)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Parses and stores the config in the same order as the CommonCallback
                        // version, but does not save the raw JSON to SpUtil.
                        if (code == 0 && info.length > 0) {
                            try {
                                JSONObject obj = JSON.parseObject(info[0]);
                                ConfigBean bean = JSON.toJavaObject(obj, ConfigBean.class);
                                CacheUtil.INSTANCE.setAppConfig(bean);
                                CommonAppConfig.getInstance().setConfig(bean);
                                CommonAppConfig.getInstance().setLevel(obj.getString("level"));
                                CommonAppConfig.getInstance().setAnchorLevel(obj.getString("levelanchor"));
                                WordFilterUtil.getInstance().initWordMap(JSON.parseArray(obj.getString("sensitive_words"), String.class));
                                if (commonCallback != null) {
                                    commonCallback.callback(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Every failure path, whether parse failure, bad code or transport
                                // error, calls err() first and then callback(null). A listener on
                                // err() therefore runs before the null result arrives.
                                if (commonCallback != null) {
                                    commonCallback.err();
                                    commonCallback.callback(null);
                                }
                            }
                        } else if (commonCallback != null) {
                            commonCallback.err();
                            commonCallback.callback(null);
                        }
                    }

                    @Override
                    public void onError() {
                        if (commonCallback != null) {
                            commonCallback.err();
                            commonCallback.callback(null);
                        }
                    }
                });
    }

    /**
     * 获取QQ登录的unionid
     */
    public static void getQQLoginUnionID(String token, final CommonCallback<String> commonCallback) {
        // Asks the QQ OAuth "me" endpoint, with unionid=1, for the unionid behind the given access
        // token. There is no onError override, so a failed request never reaches commonCallback.
        OkGo.<String>get("https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1")
                .tag("getQQLoginUnionID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With no listener, the body is not parsed at all.
                        if (commonCallback == null) {
                            return;
                        }
                        String body = response.body();
                        // The body arrives with the JSON object wrapped in other text, so only the
                        // span from the first '{' through the last '}' is kept. For example,
                        // callback( {"openid":"A","unionid":"U"} ); becomes
                        // {"openid":"A","unionid":"U"}, and the callback receives "U".
                        body = body.substring(body.indexOf("{"), body.lastIndexOf("}") + 1);
                        L.e("getQQLoginUnionID------>" + body);
                        JSONObject jsonObject = JSONObject.parseObject(body);
                        commonCallback.callback(jsonObject.getString("unionid"));
                    }
                });
    }

    /**
     * 使用会议道具提交会议信息
     * @param meeting_from
     * @param meeting_tel
     * @param meeting_name
     * @param callback
     */
    public static void BuyerAddMeetingInfo(String oid,String meeting_from, String meeting_tel,String meeting_name,HttpCallback callback) {

        // Posts the meeting details for order oid under an empty tag. This call sends uid and
        // token but no time or sign.
        HttpClient.getInstance().post("Buyer.AddMeetingInfo", "" )
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("meeting_from", meeting_from)
                .params("meeting_tel", meeting_tel)
                .params("meeting_name", meeting_name)
                .params("oid", oid)
                .execute(callback);
    }

    /**
     * Toggles the follow relation with uid. attent 1 sends type "2" and reports 0, attent 0 sends
     * type "1" and reports 1, and any other value sends nothing. Requests run on the io scheduler
     * and are observed on the Android main thread, where the event, callback and toasts happen.
     * The outer catch also covers a null uid, whose equals call throws.
     */
    public static void setAttention(final String uid, final int attent, final CommonCallback<Integer> callback) {
        try {
            // Acting on one's own uid sends nothing and only shows the cannot_follow_self toast.
            if (!uid.equals(CacheUtil.INSTANCE.getUid())) {
                if (attent == 1) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("touid", uid);
                    hashMap.put("type", "2");
                    HttpCall.INSTANCE.getApiService().follow(ConverterParamUtils.postRequestMap(hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<Object>() {
                        @Override
                        public void _OnSuccess(Object o) {
                            // FollowEvent is posted on EventBus before the callback, so
                            // subscribers elsewhere learn of the change even when callback is
                            // null.
                            EventBus.getDefault().post(new FollowEvent(uid, 0));
                            if (callback != null) {
                                callback.callback(0);
                            }
                        }

                        @Override
                        public void onError(int i, String msg) {
                            // On server failure only the message is toasted. The callback is never
                            // called, so a caller waiting on it for the error case gets nothing.
                            GlobalToastUtils.INSTANCE.showToast(msg);
                        }
                    });
                }
                if (attent == 0) {
                    HashMap<String, Object> hashMap2 = new HashMap<>();
                    hashMap2.put("touid", uid);
                    hashMap2.put("type", "1");
                    HttpCall.INSTANCE.getApiService().follow(ConverterParamUtils.postRequestMap(hashMap2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<Object>() {
                        @Override
                        public void _OnSuccess(Object o) {

                            try {
                                // Same event-then-callback order as the other branch, this time
                                // carrying 1. Anything thrown inside this block is swallowed by
                                // the empty catch.
                                EventBus.getDefault().post(new FollowEvent(uid, 1));
                                if (callback != null) {
                                    callback.callback(1);
                                }
                                // After a successful follow, a logged-in user whose cached info
                                // has is_chat set sends uid a one-to-one IM text. The text
                                // introduces the sender by nickname and invites a chat, and both
                                // outcomes of that send are ignored.
                                if (!TextUtils.isEmpty(uid) && CacheUtil.INSTANCE.isLogin()) {
                                    if (CacheUtil.INSTANCE.getUserInfo() != null) {
                                        if (CacheUtil.INSTANCE.getUserInfo().is_chat) {
                                            V2TIMManager.getInstance().sendC2CTextMessage("我是" + CacheUtil.INSTANCE.getUserNickname() + "，让我们开始聊天吧", uid, new V2TIMValueCallback<V2TIMMessage>() {
                                                @Override
                                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                                }

                                                @Override
                                                public void onError(int i, String s) {

                                                }
                                            });
                                        }
                                    }
                                }
                            } catch (Exception e) {


                            }
                        }

                        @Override
                        public void onError(int i, String msg) {
                            GlobalToastUtils.INSTANCE.showToast(msg);
                        }
                    });
                }
            } else {
                GlobalToastUtils.INSTANCE.showToast(WordUtil.getString(R.string.cannot_follow_self));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the balance, unsigned, with a fixed type of 2 under the tag getBalance.
     */
    public static void getBalance(HttpCallback callback) {
        HttpClient.getInstance().post("User.getBalance", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("type", 2)
                .execute(callback);
    }

    /**
     * 余额充值
     *
     * @param callback
     * @param changeid
     * @param coin
     * @param money
     * @param paypass
     */
    public static void payBalance(HttpCallback callback, String changeid, String coin, String money, String paypass) {
        // Creates a balance top-up order. The signature lists changeid, coin, money, paypass,
        // time, token and uid alphabetically, then SALT, for example
        // changeid=3&coin=100&money=10&paypass=P&time=1700000000&token=abc&uid=42& plus SALT.
        // paypass is sent both inside that digest and as its own param.
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("changeid=", changeid, "&coin=", coin, "&money=", money, "&paypass=", paypass, "&time=", t, "&token=", token, "&uid=", uid, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Charge.GetBalanceOrder", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("changeid", changeid)
                .params("coin", coin)
                .params("paypass", paypass)
                .params("money", money)
                .params("time", t)
                .params("sign", md5)
                .execute(callback);
    }


    /**
     * 添加购物车
     *
     * @param callback
     * @param goodsId
     * @param specId
     * @param liveUid
     * @param nums
     */
    public static void CarAdd(HttpCallback callback, String goodsId, String specId, String liveUid, String nums) {
        // Adds goods of a given spec and quantity to the cart via Car.Add, along with the liveUid
        // value.
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        // The labels and their order in this signature source must stay character for character as
        // written, because the MD5 of any altered text differs.
        String sign = StringUtil.contact("goodsid=", goodsId, "&spec_id=", specId, "&live_uids=", liveUid, "&nums", nums, "&time=", t, "&token=", token, "&uid=", uid, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Car.Add", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("goodsid", goodsId)
                .params("spec_id", specId)
                .params("nums", nums)
                .params("live_uid", liveUid)
                .params("time", t)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * Overload that also sends type. In the signature, type sits between token and uid, so the
     * rest of the source string matches the four-argument version.
     */
    public static void CarAdd(HttpCallback callback, String goodsId, String specId, String liveUid, String nums, String type) {
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("goodsid=", goodsId, "&spec_id=", specId, "&live_uids=", liveUid, "&nums", nums, "&time=", t, "&token=", token, "&type=", type, "&uid=", uid, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Car.Add", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("goodsid", goodsId)
                .params("spec_id", specId)
                .params("nums", nums)
                .params("live_uid", liveUid)
                .params("time", t)
                .params("type", type)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * 删除购物车
     *
     * @param callback
     * @param carId
     */
    public static void CarDel(HttpCallback callback, String carId) {
        // Removes cart entries by car_ids. carId is sent and signed as one string, so any multi-id
        // format is the caller's to build.
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("car_ids=", carId, "&time=", t, "&token=", token, "&uid=", uid, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("Car.Del", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("car_ids", carId)
                .params("time", t)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * 获取验证码
     *
     * @param mobile
     * @param callback
     */
    public static void UserGetCaptcha(String mobile, HttpCallback callback) {
        // Requests a captcha for mobile. The token enters the signature but is not sent as a
        // param, so the request carries uid, time, mobile and sign.
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("mobile=", mobile, "&time=", t, "&token=", token, "&uid=", uid, "&", SALT);
        String md5 = MD5Util.getMD5(sign);
        HttpClient.getInstance().post("User.GetCaptcha", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("time", t)
                .params("mobile", mobile)
                .params("sign", md5)
                .execute(callback);
    }

    /**
     * 查询购物车
     *
     * @param carId
     * @param callback
     */
    public static void CarList(String carId, HttpCallback callback) {
        // Runs an unsigned GET on Car.List for the given car_ids.
        HttpClient.getInstance().get("Car.List", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("car_ids", carId)
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(callback);
    }

    public static void CarListRef(String carId, HttpCallback callback) {
        // Same Car.List query, with status fixed at 0.
        HttpClient.getInstance().get("Car.List", "getBalance")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("car_ids", carId)
                .params("status", 0)
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(callback);
    }

    /**
     * 获取阿里支付信息
     *
     * @param url
     * @param callback
     */
    public static void getAliOrder(String url, HttpCallback callback) {
        // url goes into the same slot of HttpClient.post that the other methods fill with a
        // service name. Nothing is added to it, so the caller's string must carry everything the
        // order needs.
        HttpClient.getInstance().post(url, "getAliOrder")
                .execute(callback);
    }

    /**
     * 获取微信支付信息
     *
     * @param url
     * @param callback
     */
    public static void getWxOrder(String url, HttpCallback callback) {
        // Same pass-through as getAliOrder, under the getWxOrder tag.
        HttpClient.getInstance().post(url, "getWxOrder")
                .execute(callback);
    }


    /**
     * 检测Token是否失效
     */
    public static void checkTokenInvalid() {
        // Sends uid and token to User.ifToken and discards the reply through NO_CALLBACK, so
        // nothing is reported back to the caller.
        HttpClient.getInstance().post("User.ifToken", "checkTokenInvalid")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(NO_CALLBACK);
    }


    public static void getUploadQiNiuToken(HttpCallback callback) {
        // Requests an upload token from Video.getQiniuToken with uid and token only. The reply
        // reaches callback unchanged.
        HttpClient.getInstance().post("Video.getQiniuToken", "getUploadQiNiuToken")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(callback);
    }

    public static void CarTotals(HttpCallback callback) {
        // Runs a GET on Car.Totals with uid and token only.
        HttpClient.getInstance().get("Car.Totals", "getUploadQiNiuToken")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(callback);
    }

    public static void ActivityGetList(HttpCallback callback) {
        // Lists activities with an unsigned GET.
        HttpClient.getInstance().get("Activity.GetList", "getUploadQiNiuToken")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(callback);
    }

    public static void ActivityAddRead(String id, HttpCallback callback) {
        // Posts activity id to Activity.AddRead together with uid and token.
        HttpClient.getInstance().post("Activity.AddRead", "getUploadQiNiuToken")
                .params("id", id)
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(callback);
    }


    public static void UserSetAgent(String id, HttpCallback callback) {
        // Sends the given id as the xycode param to User.SetAgent.
        HttpClient.getInstance().post("User.SetAgent", "getUploadQiNiuToken")
                .params("xycode", id)
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .execute(callback);
    }

    /**
     * 更新推送id
     */
    public static void updatePushId(String pushId) {
        // Without a cached uid nothing is sent. Otherwise only uid and pushid go out, with no
        // token, and the reply is dropped via NO_CALLBACK.
        if (TextUtils.isEmpty(CacheUtil.INSTANCE.getUid())) {
            return;
        }
        HttpClient.getInstance()
                .post("Login.upUserPush", "updatePushId")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("pushid", pushId)
                .execute(NO_CALLBACK);
    }

    /**
     * 校验短信验证码
     *
     * @param callback
     */
    public static void UserCheckPayCode(String code, HttpCallback callback) {
        // Posts the SMS code with uid and token but no sign, under the tag updatePushId.
        HttpClient.getInstance().post("User.CheckPayCode", "updatePushId")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("code", code)
                .execute(callback);
    }

    /**
     * 获取支付密码验证码
     */
    public static void UserGetPayCode(String code, HttpCallback callback) {
        // Signs code, time, token and uid in alphabetical order plus SALT, then posts to
        // User.GetPayCode_new with an empty tag.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String sign;
        sign = StringUtil.contact("code=", code, "&time=", time, "&token=", token, "&uid=", uid, "&", SALT);
        sign = MD5Util.getMD5(sign);
        HttpClient.getInstance()
                .post("User.GetPayCode_new", "")
                .params("uid", uid)
                .params("token", token)
                .params("time", time)
                .params("code", code)
                .params("sign", sign)
                .execute(callback);
    }

    /**
     * Sets the payment password. code, paypass, time, token and uid are signed alphabetically, for
     * example code=1234&paypass=P&time=1700000000&token=abc&uid=42& plus SALT, and every one of
     * them is also sent as a param.
     */
    public static void UserSetPayPass(String paypass, String code, HttpCallback callback) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String sign;
        sign = StringUtil.contact("code=", code, "&paypass=", paypass, "&time=", time, "&token=", token, "&uid=", uid, "&", SALT);
        sign = MD5Util.getMD5(sign);
        HttpClient.getInstance()
                .post("User.SetPayPass", "")
                .params("uid", uid)
                .params("token", token)
                .params("time", time)
                .params("paypass", paypass)
                .params("code", code)
                .params("sign", sign)
                .execute(callback);
    }

    /**
     * 上传头像
     */
    public static void uploadFaceFile(File file, HttpCallback callback) {
        // Uploads a face image file to Aicamera.G with type 1, signed as time, token and uid taken
        // from CacheUtil.
        String uid = CacheUtil.INSTANCE.getUid();
        String token = CacheUtil.INSTANCE.getToken();
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = StringUtil.contact("time=", time, "&token=", token, "&uid=", uid, "&", SALT);
        sign = MD5Util.getMD5(sign);
        HttpClient.getInstance()
                .post("Aicamera.G", "Aicamera.G")
                .params("uid", uid)
                .params("time", time)
                .params("token", token)
                .params("sign", sign)
                .params("file", file)
                .params("type", 1)
                .execute(callback);
    }

    /**
     * 认证上传身份证
     */
    public static void uploadIdCard(File file, String type, HttpCallback callback) {
        // Sends an identity card image as a multipart file part together with the card type. type
        // is not part of the time, token and uid signature.
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String uid = appConfig.getUid();
        String signTemp = StringUtil.contact("time=", t, "&token=", appConfig.getToken(), "&uid=", uid, "&", SALT);
        String sign = MD5Util.getMD5(signTemp);
        HttpClient.getInstance()
                .post("AuthCard.C", "AuthCard.C")
                .isMultipart(true)
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("time", t)
                .params("sign", sign)
                .params("type", type)
                .params("file", file)
                .execute(callback);
    }

    /**
     * 充值
     *
     * @param file
     * @param type
     * @param money
     * @param callback
     */
    public static void recharge(File file, String type, String money, HttpCallback callback) {
        // Recharge request to Recharge.F, where the image part is always attached. Only time,
        // token and uid are signed, so type and money can change without affecting sign.
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String uid = appConfig.getUid();
        String signTemp = StringUtil.contact("time=", t, "&token=", appConfig.getToken(), "&uid=", uid, "&", SALT);
        String sign = MD5Util.getMD5(signTemp);
        HttpClient.getInstance()
                .post("Recharge.F", "Recharge.F")
                .isMultipart(true)
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("time", t)
                .params("sign", sign)
                .params("type", type)
                .params("money", money)
                .params("image", file)
                .execute(callback);
    }

    /**
     * Variant for Recharges.F in which the image is optional. The request is held in r so the
     * image part can be added only when file is non-null, before executing.
     */
    public static void recharge1(File file, String type, String money, HttpCallback callback) {
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String uid = appConfig.getUid();
        String signTemp = StringUtil.contact("time=", t, "&token=", appConfig.getToken(), "&uid=", uid, "&", SALT);
        String sign = MD5Util.getMD5(signTemp);
        PostRequest<JsonBean> r = HttpClient.getInstance()
                .post("Recharges.F", "Recharges.F")
                .isMultipart(true)
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("time", t)
                .params("sign", sign)
                .params("type", type)
                .params("money", money);
        if (file != null) {
            r.params("image", file);
        }

        r.execute(callback);
    }

    /**
     * Overload posting to Recharge.ad that adds keyword and, like recharge1, attaches the image
     * only when file is non-null. keyword is not signed.
     */
    public static void recharge(File file, String type, String money, String keyword, HttpCallback callback) {
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String uid = appConfig.getUid();
        String signTemp = StringUtil.contact("time=", t, "&token=", appConfig.getToken(), "&uid=", uid, "&", SALT);
        String sign = MD5Util.getMD5(signTemp);
        PostRequest<JsonBean> r = HttpClient.getInstance()
                .post("Recharge.ad", "Recharge.ad")
                .isMultipart(true)
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("time", t)
                .params("sign", sign)
                .params("type", type)
                .params("money", money)
                .params("keyword", keyword);
        if (file != null) {
            r.params("image", file);
        }

        r.execute(callback);
    }

    /**
     * 企业认证的识别接口
     *
     * @param file
     * @param callback
     */
    public static void identifyBusinessLicense(File file, HttpCallback callback) {
        // Posts a business licence image as a multipart file part to Public.GetBusinessLicense,
        // signed with time, token and uid.
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String uid = appConfig.getUid();
        String signTemp = StringUtil.contact("time=", t, "&token=", appConfig.getToken(), "&uid=", uid, "&", SALT);
        String sign = MD5Util.getMD5(signTemp);
        HttpClient.getInstance()
                .post("Public.GetBusinessLicense", "GetBusinessLicense")
                .isMultipart(true)
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("time", t)
                .params("sign", sign)
                .params("file", file)
                .execute(callback);
    }

    /**
     * 设置分销别名
     *
     * @param code
     * @param mode
     */
    public static void setDistribut(String code, int mode, HttpCallback callback) {
        // Posts code and mode to AgentUser.s. The signature reads uid and token from
        // CommonAppConfig, while the sent uid and token come from CacheUtil, so both must hold the
        // same identity for sign to match the sent values.
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        String uid = appConfig.getUid();
        String signTemp = StringUtil.contact("time=", t, "&token=", appConfig.getToken(), "&uid=", uid, "&", SALT);
        String sign = MD5Util.getMD5(signTemp);
        HttpClient.getInstance()
                .post("AgentUser.s", "AgentUser.s")
                .params("uid", CacheUtil.INSTANCE.getUid())
                .params("mode", mode)
                .params("token", CacheUtil.INSTANCE.getToken())
                .params("time", t)
                .params("sign", sign)
                .params("code", code)
                .execute(callback);
    }

}
