/*
 * Converts a Retrofit response body into a value of the configured type. The body is read once as
 * text, and org.json checks it for a ret envelope. A non-200 ret becomes an ApiException; a 200
 * ret narrows the text to its data field, and certain code values inside data are first broadcast
 * as events. The text that remains goes to FastJSON, then to Gson if FastJSON rejects it. Parse
 * failures from these libraries end up as an ApiException with code -1.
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

//响应体解析转换器，将解析好的T泛型数据返回给调用线程。
public class PWrapperResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Target type handed unchanged to both FastJSON and Gson; it is fixed for the life of the
     * converter.
     */
    private final Type mType;

    public PWrapperResponseBodyConverter(Type type) {
        this.mType = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String body = value.string();
            // nextValue yields a JSONObject only for text that starts with an object, so arrays,
            // numbers and bare strings fall through. An empty body throws JSONException, which
            // ends as ApiException -1.
            Object json = new JSONTokener(body).nextValue();

            if (json instanceof JSONObject) {
                JSONObject response = (JSONObject) json;
                if (response.has("ret")) {
                    // getString turns a numeric ret into text, so both 200 and "200" match the
                    // check below.
                    String code = response.getString("ret");

                    // A non-200 ret always throws; the message is msg when present, otherwise empty.
                    if(!TextUtils.equals("200",code)){//弹出业务异常提示，并返回异常类进行异常捕获
                        // Code 700 also posts LoginInvalidEvent on the default EventBus before the
                        // exception is thrown.
                        if (TextUtils.equals("700", code)) {
                            EventBus.getDefault().post(new LoginInvalidEvent()); //发送消息
                        }
                        if (response.has("msg")) {
                            // parseInt on the trimmed code gives the exception's number, e.g. "
                            // 404" becomes 404. A non-numeric ret raises NumberFormatException,
                            // which none of the catch clauses here list, so it leaves convert as
                            // is.
                            throw new ApiException(response.getString("msg"), Integer.parseInt(code.trim()));
                        } else {
                            throw new ApiException("", Integer.parseInt(code.trim()));
                        }
                    }else{//ret : 200 ,请求成功，此处处理业务数据
                        // On success the body is replaced by the data field, so the final parse
                        // targets data, not the envelope. A missing data field makes get throw
                        // JSONException, which the outer catch turns into an ApiException.
                        body = response.get("data").toString(); //获取后台返回的json字符串，进行第二次解析

                        // This second parse only looks for a code field. body stays the full data
                        // text, so code and msg are part of what gets parsed into mType.
                        Object json2 = new JSONTokener(body).nextValue();
                        if (json2 instanceof JSONObject) {
                            JSONObject response2 = (JSONObject) json2;
                            if (response2.has("code")) {
                                String code2 = response2.getString("code");
                                // Each listed code posts its own event id with a tip_message
                                // bundle and then continues to the normal parse; none of them
                                // throws here.
                                if (TextUtils.equals("8001", code2)) {
                                    Bundle bundle = new Bundle();
                                    if (response2.has("msg")) {
                                        bundle.putString("tip_message", response2.getString("msg"));
                                    }else {
                                        // An empty tip_message is stored when msg is absent, so
                                        // receivers always find the key.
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
                                if (TextUtils.equals("9999", code2)) {//进行判断，是否应该进行升级
                                    // 9999 posts event 1034 without a bundle, and like the codes
                                    // above it does not stop the parse.
                                    EventBusUtil.postEvent(1034);
                                }
                            }
                        }

                    }

                }
            }

            //先用 FastJSON 解析，它对简单类型和复杂类型都能够进行解析；失败时再用 Gson
            try{
                // FastJSON is tried first for both simple values and structured types of mType.
                return JSON.parseObject(body, mType);
            }catch (com.google.gson.JsonSyntaxException | com.alibaba.fastjson.JSONException e) {
                // Gson is tried only after FastJSON throws; a JsonSyntaxException from Gson
                // reaches the outer catch.
                Gson gson = new Gson();
                return gson.fromJson(body, mType);
            }

        } catch (org.json.JSONException | com.google.gson.JsonSyntaxException | com.alibaba.fastjson.JSONException e) {//基于OrgJSON包解析jsonObject异常，主要针对非明列类型（简单类型）
            // Every parser failure caught here gets code -1 and carries the library's message,
            // which keeps it apart from codes sent by the server.
            throw new ApiException(e.getMessage(), -1);
        }
    }
}
