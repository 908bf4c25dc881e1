/*
 * Makes a finished video file appear in the system media library. On Android 10 and later it asks
 * the media scanner to index the file and read its details. On older systems it inserts a
 * MediaStore row itself, filling in the name, path, MIME type, caller-supplied duration, size and
 * time added.
 */
package com.belvito.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

/**
 * 把本地视频登记到系统媒体库，相册里就能看到
 */
public class VideoLocalUtil {

    /**
     * @param path     视频文件路径
     * @param duration 时长，毫秒
     */
    public static void saveVideoInfo(Context context, String path, long duration) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //新系统不能直接写文件路径，交给媒体扫描读取时长等信息
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"video/mp4"}, null);
            // Returning here means the direct insert below, which writes the raw file path into
            // the DATA column, runs only on versions before Android 10.
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.DURATION, duration);
        // File.length() returns 0 when the file is missing, so in that case the row records a size
        // of zero.
        values.put(MediaStore.Video.Media.SIZE, file.length());
        // MediaStore's DATE_ADDED is in seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
