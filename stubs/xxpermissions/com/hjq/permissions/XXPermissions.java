/**
 * Stand-in for XXPermissions (not served here): checks Android permissions and asks for the
 * missing ones through a headless fragment of the activity, then reports granted and refused
 * permissions to the OnPermissionCallback (through the interceptor, if one is set).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new IPermissionInterceptor() {
        };
        List<String> permissions = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        if (activity == null || isGranted(activity, permissions)) {
            // Nothing to ask (or no screen to ask from): report the current state.
            report(activity != null ? activity : mContext, activity, permissions, interceptor, callback);
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionFragment.request(activity, permissions, interceptor, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions, null);
    }

    /** Opens the app's settings page; callback runs when the user comes back from it. */
    public static void startPermissionActivity(Context context, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        Activity activity = findActivity(context);
        // The permissions argument is ignored in this stub, so the app's details page always
        // opens. XXPermissions instead opens the settings page of the given permission where it
        // can, such as the overlay page for SYSTEM_ALERT_WINDOW.
        Intent intent = appDetailsIntent(context);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionFragment.openSettings(activity, intent, callback);
    }

    static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
    }

    /** Splits permissions into granted and refused and hands them to the interceptor. */
    static void report(Context context, Activity activity, List<String> permissions,
                       IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, true, callback);
            return;
        }
        boolean doNotAskAgain = false;
        for (String permission : denied) {
            if (isSpecial(permission) || (activity != null
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, onThisSdk(permission)))) {
                doNotAskAgain = true;
            }
        }
        interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, false, callback);
        }
    }

    /** Permissions that are switched on in a settings page rather than asked for in a dialog. */
    static boolean isSpecial(String permission) {
        // Only two permissions count as special in this stub, and only these two get their own
        // settings page; XXPermissions itself sends further permissions, such as WRITE_SETTINGS
        // and REQUEST_INSTALL_PACKAGES, to settings pages. Here those further permissions go into
        // the ordinary system dialog.
        return (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                || Permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    /** The settings page where a special permission is switched on. */
    static Intent specialIntent(Context context, String permission) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
    }

    /** The name this Android version uses for a permission added in a later version. */
    static String onThisSdk(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && permission.startsWith("android.permission.READ_MEDIA_")) {
            return Permission.READ_EXTERNAL_STORAGE;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Permission.WRITE_EXTERNAL_STORAGE;
        }
        return permission;
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, onThisSdk(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
