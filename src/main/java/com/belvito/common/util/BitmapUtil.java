/*
 * Both public methods pick a subfolder, "image" or "cover", under the app's external files
 * directory and hand off to save. save creates the folder if needed, writes the bitmap as a
 * full-quality JPEG named from the current millisecond timestamp, and returns the file. It returns
 * null when the bitmap is null, the folder cannot be made or writing fails.
 */
package com.belvito.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把 Bitmap 存成 App 私有目录下的 jpg 文件
 */
public class BitmapUtil {

    /**
     * 存到 App 的图片目录，失败时返回 null
     */
    public static File getFileSavedBitmap(Context context, Bitmap bitmap) {
        return save(new File(context.getExternalFilesDir(null), "image"), bitmap);
    }

    /**
     * 存为封面图片，失败时返回 null
     */
    public static File getCoverSavedBitmap(Context context, Bitmap bitmap) {
        return save(new File(context.getExternalFilesDir(null), "cover"), bitmap);
    }

    private static File save(File dir, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, DateFormatUtil.getCurTimeString() + ".jpg");
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
