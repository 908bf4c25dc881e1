/*
 * Puts pictures and videos where the system gallery shows them. A bitmap is saved as JPEG through
 * utilcode's ImageUtils, and its path is returned. A video is copied under DCIM: on Android 10 and
 * later through a new MediaStore entry and its output stream, earlier by writing the file directly
 * and asking the media scanner to index it. Handled failures come back as "" or false.
 */
package com.belvito.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 保存图片、视频到系统相册
 */
public class SaveUtils {

    /**
     * 保存图片到相册，返回保存的文件路径，失败时为 ""
     */
    public static String saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // A null file from save2Album means the save failed and maps to "".
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        return file == null ? "" : file.getAbsolutePath();
    }

    /**
     * 把本地视频复制到相册，返回是否成功
     */
    public static boolean saveVideoToAlbum(Context context, String videoPath) {
        File video = new File(videoPath);
        // A missing source returns false before anything is created in the gallery.
        if (!video.exists()) {
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // RELATIVE_PATH places the entry under DCIM without a file path, which scoped
                // storage requires.
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                // try-with-resources closes the stream even if the copy throws; the IOException
                // then reaches the outer catch.
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    if (out == null) {
                        return false;
                    }
                    copy(video, out);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (!dir.exists() && !dir.mkdirs()) {
                    return false;
                }
                // A file with the same name already in DCIM is overwritten.
                File dest = new File(dir, video.getName());
                try (OutputStream out = new FileOutputStream(dest)) {
                    copy(video, out);
                }
                // The scan lets the copied file show up in the gallery without waiting for the
                // system to find it.
                MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, new String[]{"video/mp4"}, null);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Streams src into out in 8 KB chunks; closes the input but leaves out to the caller.
     */
    private static void copy(File src, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
