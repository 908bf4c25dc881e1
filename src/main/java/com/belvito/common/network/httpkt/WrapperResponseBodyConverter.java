/*
 * Converts a Retrofit response body into mType by unwrapping two nested envelopes. The outer
 * object's ret must be 200, or an ApiException is thrown. On success the data field, when it is an
 * object, replaces the body, and its code decides three things: which events are posted, whether
 * an ApiException is thrown, and whether info becomes the final text. That text is parsed by
 * FastJSON, with Gson as the fallback, and parser errors become ApiException -1.
 */
package com.belvito.common.network.httpkt;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvito.common.event.LoginInvalidEvent;
import com.belvito.common.util.EventBusUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

//泛型数据转换器
public class WrapperResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Type given to both parsers. It is set once by the package-private constructor, so only
     * classes in this package can create instances.
     */
    private final Type mType;

    WrapperResponseBodyConverter(Type type) {
        this.mType = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String body = value.string();
            // Only a JSON object is inspected; arrays and primitive values skip all checks and are
            // parsed as they are, and an empty body ends as ApiException -1.
            Object json = new JSONTokener(body).nextValue();

            if (json instanceof JSONObject) {
                JSONObject response = (JSONObject) json;
                if (response.has("ret")) {
                    String code = response.getString("ret");

                    // A non-200 ret always throws; the message is msg when present, otherwise empty.
                    if (!TextUtils.equals("200", code)) {//弹出业务异常提示，并返回异常类进行异常捕获
                        if (TextUtils.equals("700", code)) {
                            EventBus.getDefault().post(new LoginInvalidEvent()); //发送消息
                        }
                        if (response.has("msg")) {
                            // The trimmed ret becomes the exception's number, e.g. " 500" gives
                            // 500. A non-numeric ret raises NumberFormatException, which is not
                            // among the catch clauses here.
                            throw new ApiException(response.getString("msg"), Integer.parseInt(code.trim()));
                        } else {
                            throw new ApiException("", Integer.parseInt(code.trim()));
                        }
                    } else {//ret : 200 ,请求成功，此处处理业务数据
                        // A missing data field yields an empty string, which the parse below
                        // rejects with a JSONException.
                        String data = response.optString("data"); //获取后台返回的json字符串，进行第二次解析

                        // Tokenizing data decides whether it is an object; a nested object comes
                        // back from optString as its JSON text.
                        Object json2 = new JSONTokener(data).nextValue();
                        if (json2 instanceof JSONObject) {
                            JSONObject response2 = (JSONObject) json2;
                            // body is replaced only when data is an object. If data is an array,
                            // number or string, body keeps the whole envelope text, and that is
                            // what gets parsed into mType.
                            body = data;

                            if (response2.has("code")) {
                                String code2 = response2.getString("code");

                                // Codes 0 and 9999 count as success and skip every failure branch,
                                // including the throw.
                                if (!TextUtils.equals("0", code2) && // 0 : 请求成功
                                        !TextUtils.equals("9999", code2)) {// 9999 : 请求成功并要求判断是否需要升级

                                    // An inner 700 posts LoginInvalidEvent too, and the message it
                                    // throws below is blanked.
                                    if (TextUtils.equals("700", code2))
                                        EventBus.getDefault().post(new LoginInvalidEvent()); //发送消息
                                    //如果响应的 code 不 等于 0 或 9999 (请求成功码) 那么查询是否存在 msg项 ，存在则抛出异常。
                                    if (TextUtils.equals("8001", code2)) {
                                        Bundle bundle = new Bundle();
                                        if (response2.has("msg")) {
                                            bundle.putString("tip_message", response2.getString("msg"));
                                        }else {
                                            bundle.putString("tip_message", "");
                                        }
                                        EventBusUtil.postEvent(1028, bundle);
                                    }
                                    if (TextUtils.equals("8002", code2)) {
                                        Bundle bundle = new Bundle();
                                        if (response2.has("msg")) {
                                            bundle.putString("tip_message", response2.getString("msg"));
                                        }else {
                                            bundle.putString("tip_message", "");
                                        }
                                        EventBusUtil.postEvent(1029, bundle);
                                    }
                                    if (TextUtils.equals("8003", code2)) {
                                        Bundle bundle = new Bundle();
                                        if (response2.has("msg")) {
                                            bundle.putString("tip_message", response2.getString("msg"));
                                        }else {
                                            bundle.putString("tip_message", "");
                                        }
                                        EventBusUtil.postEvent(1030, bundle);
                                    }
                                    if (TextUtils.equals("8004", code2)) {
                                        Bundle bundle = new Bundle();
                                        if (response2.has("msg")) {
                                            bundle.putString("tip_message", response2.getString("msg"));
                                        }else {
                                            bundle.putString("tip_message", "");
                                        }
                                        EventBusUtil.postEvent(1031, bundle);
                                    }
                                    if (TextUtils.equals("8006", code2)) {
                                        Bundle bundle = new Bundle();
                                        if (response2.has("msg")) {
                                            bundle.putString("tip_message", response2.getString("msg"));
                                        }else {
                                            bundle.putString("tip_message", "");
                                        }
                                        EventBusUtil.postEvent(1035, bundle);
                                    }
                                    // A failure code throws only when msg is present. Without msg,
                                    // e.g. {"code":"8001"}, execution goes on, and the data object
                                    // or its info is parsed as the result.
                                    if (response2.has("msg")) {
                                        throw new ApiException(TextUtils.equals("700", code2) ? "" : response2.getString("msg"), Integer.parseInt(code2.trim()));
                                    }
                                }

                                // 9999 posts event 1034 and then goes on to info extraction, as
                                // code 0 does.
                                if (TextUtils.equals("9999", code2)) {//进行判断，是否应该进行升级
                                    EventBusUtil.postEvent(1034);
                                }

                                // info is used only when data has a code field and info is not
                                // null. E.g. {"code":"0","info":{"id":1}} leaves body as {"id":1},
                                // while a null or missing info keeps the whole data object.
                                if (response2.has("info") && !response2.isNull("info")) {
                                    // toString gives JSON text for objects and arrays and the raw
                                    // text for a string info, e.g. "abc" becomes abc.
                                    body = response2.opt("info").toString();
                                }
                            }
                        }

                    }

                }
            }

            //先用 FastJSON 解析，它对简单类型和复杂类型都能够进行解析；失败时再用 Gson
            try {
                // FastJSON is tried first for both simple and structured target types.
                return JSON.parseObject(body, mType);
            } catch (com.google.gson.JsonSyntaxException | JSONException e) {
                // Gson runs only after FastJSON throws; a Gson syntax error then reaches the outer
                // catch.
                Gson gson = new Gson();
                return gson.fromJson(body, mType);
            }

        } catch (org.json.JSONException | com.google.gson.JsonSyntaxException | com.alibaba.fastjson.JSONException e) {//基于OrgJSON包解析jsonObject异常，主要针对非明列类型（简单类型）
            // Parser failures share code -1 and keep the library's message, which sets them apart
            // from codes sent by the server.
            throw new ApiException(e.getMessage(), -1);
        }
    }
}
