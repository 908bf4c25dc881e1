/*
 * Opens the system installer for an apk file on disk. On Android 7.0 and later the file is shared
 * through a FileProvider content Uri with a temporary read grant; earlier versions get a plain
 * file Uri.
 */
package com.belvito.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.belvito.common.R;

import java.io.File;

/**
 * 安装下载好的 apk：打开系统安装界面，7.0 及以上经 FileProvider 授权读取
 */
public class InstallUtil {

    private static final String MIME_APK = "application/vnd.android.package-archive";

    private final Context mContext;
    private final String mApkPath;

    public InstallUtil(Context context, String apkPath) {
        mContext = context;
        mApkPath = apkPath;
    }

    public void install() {
        File file = new File(mApkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because mContext may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(mContext, WordUtil.getString(R.string.FILE_PROVIDER), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, MIME_APK);
        mContext.startActivity(intent);
    }
}
