/*
 * Returns a theme package from the app's cache folder, downloading it there first when it is
 * missing or empty. The callback gets the file, or null on a download error.
 */
package com.belvito.common.util;

import com.belvito.common.CommonAppContext;
import com.belvito.common.interfaces.CommonCallback;

import java.io.File;

/**
 * 下载派对房间主题包（zip），已下载过的直接返回
 */
public class ThemeDownloadUtil {

    /**
     * 取主题包文件，没有时先下载；失败时回调 null
     */
    public static void downloadThemeFile(String fileName, String url, final CommonCallback<File> callback) {
        // The system may delete files in the cache folder when storage runs low; they are then
        // fetched again.
        String dir = new File(CommonAppContext.sInstance.getCacheDir(), "theme").getAbsolutePath();
        File file = new File(dir, fileName);
        // A zero-length file counts as missing and is downloaded again.
        if (file.exists() && file.length() > 0) {
            if (callback != null) {
                callback.callback(file);
            }
            return;
        }
        new DownloadUtil().download("ThemeDownloadUtil", dir, fileName, url, new DownloadUtil.Callback() {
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
