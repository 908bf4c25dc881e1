/*
 * Turns a Retrofit response body into T by unwrapping a JSON envelope. When the body is an object
 * with a "success" key, a false flag ends in ApiException after the 401 and 403 side effects,
 * while a true flag fires a task event when flagged and narrows the text to parse down to the
 * "data" field; any other body is parsed whole. Gson then maps the chosen text onto the type given
 * at construction, and JSON parse errors become ApiException with code -1.
 */
package com.belvito.common.network;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.event.LoginInvalidEvent;
import com.belvito.common.network.httpkt.ApiException;
import com.belvito.common.util.EventBusUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.L;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;

public class WrapperResponseBodyConverterNew<T> implements Converter<ResponseBody, T> {
    private final Type mType;

    WrapperResponseBodyConverterNew(Type type) {
        mType = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException { //解析 给实体类赋值
        try {
            // The body can be read only once, so its text is kept in respStr and reused for the
            // final Gson parse.
            String respStr = value.string();
            Object respObject = new JSONTokener(respStr).nextValue();
            if (respObject instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) respObject;
                if (jsonObject.has("success")) {
                    // Read before the success check, so an envelope with "success" but no "code"
                    // fails as a JSONException and ends as code -1.
                    String codeStr = jsonObject.getString("code");
                    if (!jsonObject.getBoolean("success")) {
                        // A 401 posts a login-invalid event and asks for a jump to the home
                        // activity, then still throws.
                        if (TextUtils.equals("401", codeStr)) {
                            L.e(new Gson().toJson(jsonObject));
                            EventBus.getDefault().post(new LoginInvalidEvent());
                            LiveEventBus.get("jump_home_activity").post(true);
                        }
                        if (TextUtils.equals("403", codeStr)) {
                            GlobalToastUtils.INSTANCE.showToast("暂无权限，请联系客服");
                        }
                        // A failed response without "message" throws with an empty message.
                        if (jsonObject.has("message")) {
                            throw new ApiException(jsonObject.getString("message"), Integer.parseInt(codeStr.trim()));
                        } else {
                            throw new ApiException("", Integer.parseInt(codeStr.trim()));
                        }
                    } else {

                        if(jsonObject.has("task")){
                            // getString returns a nested object's JSON text, which is tokenized
                            // again below; a task value that is not an object sends no event.
                            String taskValue = jsonObject.getString("task");
                            if (!TextUtils.isEmpty(taskValue)) {
                                // json数据
                                Object taskObject = new JSONTokener(taskValue).nextValue();
                                if (taskObject instanceof JSONObject) {
                                    JSONObject taskData = (JSONObject) taskObject;
                                    if (taskData.has("isFirstAchieveed") && taskData
                                            .getBoolean("isFirstAchieveed")) {
                                        Bundle taskBundle = new Bundle();
                                        taskBundle.putString("task_data", taskValue);
                                        // Event 1011 carries the raw task JSON under "task_data"
                                        // and is posted only when isFirstAchieveed is true.
                                        EventBusUtil.postEvent(1011, taskBundle);
                                    }
                                }
                            }
                        }
                        // A missing "data" makes get throw JSONException, which surfaces as an
                        // ApiException with code -1.
                        respStr = jsonObject.get("data").toString();

                    }
                }
            }
            // Example: {"success":true,"code":"200","data":{"id":1}} reaches here as {"id":1}; a
            // JSON null in "data" becomes the text "null", which Gson maps to null.
            return new Gson().fromJson(respStr, mType);
        } catch (JSONException | JsonSyntaxException e) {
            throw new ApiException(e.getMessage(), -1);
        }
    }
}
