/**
 * Stand-in for TUIKit's TUICore (not served): starts one of the app's activities by its simple
 * name. The class is looked up among the activities the app's manifest declares, then in the
 * packages that hold the screens TUIKit is asked to open.
 */
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";
    /**
     * Packages tried in this order, as package plus "." plus the simple name, only when no
     * activity in the manifest matches; naming this app's own packages is particular to this stub,
     * since the public TUICore library cannot know an app's packages.
     */
    private static final String[] ACTIVITY_PACKAGES = {
            "com.tencent.qcloud.tuikit.tuichat.ui.page",
            "com.pelbelia.im.activity",
            "com.pelbelia.main.activity",
            "com.pelbelia.mall.activity",
    };
    private static final Map<String, Class<?>> found = new HashMap<>();

    /** Starts it from the application context. */
    public static void startActivity(String activityName, Bundle param) {
        startActivity(TUILogin.getAppContext(), activityName, param, -1);
    }

    public static void startActivity(Context context, String activityName, Bundle param) {
        startActivity((Object) context, activityName, param, -1);
    }

    /** starter: an Activity or a Fragment (which get the result for requestCode), or any Context. */
    public static void startActivity(Object starter, String activityName, Bundle param, int requestCode) {
        Context context = starter instanceof Fragment ? ((Fragment) starter).getContext()
                : starter instanceof Context ? (Context) starter : TUILogin.getAppContext();
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": no context");
            return;
        }
        Class<?> activityClass = findActivity(context, activityName);
        if (activityClass == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName);
            return;
        }
        Intent intent = new Intent(context, activityClass);
        if (param != null) {
            intent.putExtras(param);
        }
        if (starter instanceof Fragment) {
            ((Fragment) starter).startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static synchronized Class<?> findActivity(Context context, String simpleName) {
        Class<?> cached = found.get(simpleName);
        if (cached != null) {
            return cached;
        }
        Class<?> result = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(simpleName) || activity.name.endsWith("." + simpleName)) {
                        result = loadActivity(activity.name);
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "findActivity: " + e);
        }
        for (int i = 0; result == null && i < ACTIVITY_PACKAGES.length; i++) {
            result = loadActivity(ACTIVITY_PACKAGES[i] + "." + simpleName);
        }
        if (result != null) {
            found.put(simpleName, result);
        }
        return result;
    }

    private static Class<?> loadActivity(String className) {
        try {
            Class<?> c = Class.forName(className);
            return Activity.class.isAssignableFrom(c) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
