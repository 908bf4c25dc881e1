/** Stand-in for TUIKit's TUICore (not served): saving a bitmap under the app's files. */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {
    /** Saves bitmap as a JPEG in folder dir of the app's (external, else internal) files; returns its path, or "" on failure. */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        Context context = TUILogin.getAppContext();
        if (context == null || bitmap == null) {
            return "";
        }
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("FileUtil", "saveBitmap: " + e);
            return "";
        }
    }
}
