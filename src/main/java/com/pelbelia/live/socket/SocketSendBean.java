/*
 * Builds a socket message object whose msg array holds one params object, filled by chained param
 * calls.
 */
package com.pelbelia.live.socket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间消息的拼装：param 依次放入字段，create 得到要发送的 JSON 对象（toString 即消息正文），
 * 字段在其 msg 数组的第一项里（收发两端都从 msg[0] 读 _method_）。
 */
public class SocketSendBean {

    private final JSONObject mResult = new JSONObject();
    private final JSONObject mParams = new JSONObject();

    public SocketSendBean() {
        try {
            mResult.put("retcode", "000000");
            mResult.put("retmsg", "OK");
            // The array holds mParams itself, so later param calls show up in msg[0].
            mResult.put("msg", new JSONArray().put(mParams));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public SocketSendBean param(String key, Object value) {
        try {
            mParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject create() {
        // Returns the same object every time; params added afterwards change it.
        return mResult;
    }
}
