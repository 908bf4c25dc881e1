/**
 * Stand-in for TUIKit's TUICore (not served): the content provider that TUICore's manifest adds so
 * that TUIKit has the application context from start-up (ToastUtil, TUICore.startActivity without a
 * context, ...). Declare it in the app manifest as
 * {@code <provider android:name="com.tencent.qcloud.tuicore.ServiceInitializer"
 * android:authorities="${applicationId}.TUICore.Init" android:exported="false"/>}.
 */
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ServiceInitializer extends ContentProvider {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public boolean onCreate() {
        if (getContext() != null) {
            appContext = getContext().getApplicationContext();
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
