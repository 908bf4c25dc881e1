/**
 * Stand-in for Qiniu's UploadManager (the Qiniu storage service can't be had here, and the served
 * SDK finds its up host through Qiniu's own servers): a put sends the file to the up host that the
 * upload token names, as the app's server stand-in (stubs/server) hands tokens out: the token is
 * "AK:SIGN:POLICY" as Qiniu's, POLICY being URL-safe base64 JSON whose "uphost" is the address the
 * file goes to. The file is sent as JSON ({token, key, mimeType, file: base64}); the answer is the
 * server's ({success, code, message, data}), data being Qiniu's response ({key, hash}). The put
 * runs on a background thread; progress and completion are told on the main thread, as Qiniu does.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UploadManager {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        UploadOptions opts = options == null ? new UploadOptions(null, null, false, null, null) : options;
        EXECUTOR.execute(() -> {
            JSONObject response = null;
            ResponseInfo info;
            try {
                if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
                    info = new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user");
                } else {
                    String upHost = upHost(token);
                    if (upHost == null) {
                        info = new ResponseInfo(ResponseInfo.INVALID_TOKEN, "invalid token");
                    } else {
                        JSONObject body = new JSONObject();
                        body.put("token", token);
                        body.put("key", key);
                        body.put("mimeType", opts.mimeType);
                        for (Map.Entry<String, String> param : opts.params.entrySet()) {
                            body.put(param.getKey(), param.getValue());
                        }
                        body.put("file", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
                        Request request = new Request.Builder().url(upHost)
                                .post(RequestBody.create(body.toString(), JSON)).build();
                        try (Response answer = client.newCall(request).execute()) {
                            ResponseBody answerBody = answer.body();
                            JSONObject json = new JSONObject(answerBody == null ? "{}" : answerBody.string());
                            if (answer.code() == 200 && json.optBoolean("success")) {
                                response = json.optJSONObject("data");
                                info = new ResponseInfo(200, null);
                            } else {
                                info = new ResponseInfo(answer.code() == 200 ? json.optInt("code", 400) : answer.code(),
                                        json.optString("message", "upload failed"));
                            }
                        }
                    }
                }
            } catch (IOException | JSONException | RuntimeException e) {
                info = new ResponseInfo(ResponseInfo.NETWORK_ERROR, String.valueOf(e.getMessage()));
            }
            ResponseInfo done = info;
            JSONObject result = response;
            main.post(() -> {
                if (done.isOK() && opts.progressHandler != null) {
                    opts.progressHandler.progress(key, 1.0);
                }
                completionHandler.complete(key, done, result);
            });
        });
    }

    /** The "uphost" of the token's policy, or null. */
    private static String upHost(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3) {
            return null;
        }
        try {
            String policy = new String(Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
            String host = new JSONObject(policy).optString("uphost");
            return host.isEmpty() ? null : host;
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }
}
