/*
 * Streams a URL into dir/fileName with OkHttp and reports progress, success or failure. The
 * transfer runs on OkHttp's background threads through one client shared by all instances. Every
 * result except an invalid URL is posted to the main thread through this instance's Handler, in
 * the order it was produced. An invalid URL is reported directly on the caller's thread before any
 * request is made.
 */
package com.belvito.common.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件到 dir/fileName，回调在主线程
 */
public class DownloadUtil {

    /**
     * Static, so all instances share one connection pool and dispatcher.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void download(String tag, File dir, String fileName, String url, final Callback callback) {
        // The File overload only converts the directory to its absolute path.
        download(tag, dir.getAbsolutePath(), fileName, url, callback);
    }

    public void download(String tag, String dir, String fileName, String url, final Callback callback) {
        final File target = new File(dir, fileName);
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, and that
            // error is reported immediately without posting.
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        sClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                postError(callback, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Runs on an OkHttp worker thread; try-with-resources closes the body on every
                // path.
                try (ResponseBody body = response.body()) {
                    // A non-2xx code or a missing body becomes an IOException, so it reaches the
                    // same onError path as a write failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("下载失败：" + response.code());
                    }
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("无法创建目录：" + parent);
                    }
                    // contentLength is -1 when the server sends no length. Progress is then never
                    // reported, and only onSuccess follows.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // Long arithmetic avoids overflow on large files. Progress is
                                // posted only when the whole percent changes, so there are at most
                                // 101 posts. With a total of 200,000 bytes, the first 8,192-byte
                                // read gives 4.
                                final int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mHandler.post(() -> {
                                        if (callback != null) {
                                            callback.onProgress(progress);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    // Posted after the inner try has closed the file stream, so the file is fully
                    // written when onSuccess runs.
                    mHandler.post(() -> {
                        if (callback != null) {
                            callback.onSuccess(target);
                        }
                    });
                } catch (IOException e) {
                    postError(callback, e);
                }
            }
        });
    }

    /**
     * Posts to the main thread and tolerates a null callback.
     */
    private void postError(final Callback callback, final Throwable e) {
        mHandler.post(() -> {
            if (callback != null) {
                callback.onError(e);
            }
        });
    }

    public interface Callback {
        void onSuccess(File file);

        /**
         * @param progress 0~100
         */
        void onProgress(int progress);

        void onError(Throwable e);
    }
}
