package com.pelbelia.live.socket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间消息的拼装：param 依次放入字段，create 得到要发送的 JSON 对象（toString 即消息正文）。
 */
public class SocketSendBean {

    private final JSONObject mResult = new JSONObject();

    public SocketSendBean param(String key, Object value) {
        try {
            mResult.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject create() {
        return mResult;
    }
}
