/*
 * Returns an animation file from the local cache folder, downloading it there first when it is
 * missing or empty. The callback receives the file on a cache hit or a finished download, and null
 * when the download reports an error.
 */
package com.belvito.common.util;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.interfaces.CommonCallback;

import java.io.File;

/**
 * 动画文件缓存：在 CommonAppConfig.GIF_PATH 下按 fileName 保存，已下载过的直接返回
 */
public class GifCacheUtil {

    /**
     * 取文件，没有时先下载；失败时回调 null
     */
    public static void getFile(String fileName, String url, final CommonCallback<File> callback) {
        File file = new File(CommonAppConfig.GIF_PATH, fileName);
        // A zero-length file counts as missing, so it is downloaded again.
        if (file.exists() && file.length() > 0) {
            if (callback != null) {
                callback.callback(file);
            }
            return;
        }
        // Progress is ignored; only success and error reach the caller's callback.
        new DownloadUtil().download("GifCacheUtil", CommonAppConfig.GIF_PATH, fileName, url, new DownloadUtil.Callback() {
            @Override
            public void onSuccess(File file) {
                if (callback != null) {
                    callback.callback(file);
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.callback(null);
                }
            }
        });
    }
}
