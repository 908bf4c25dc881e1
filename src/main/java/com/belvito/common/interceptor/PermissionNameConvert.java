/*
 * Turns a list of denied Android permission strings into one localized text that names the
 * permission groups the user still has to grant. getPermissionString first calls
 * permissionsToNames, which maps each permission to a string resource and keeps each group label
 * only once, in the order it is first seen. listToString then joins those labels with "、", or
 * falls back to the unknown-permission text when no label came out. Several permissions share one
 * label, and some labels depend on the running SDK level or on which other permissions are also in
 * the denied list.
 */
package com.belvito.common.interceptor;

import android.content.Context;
import android.os.Build;

import com.belvito.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 权限类
 */
public final class PermissionNameConvert {

    /**
     * 获取权限文本
     *
     * @param context     上下文
     * @param deniedPermissions 申请失败的权限
     * @return 权限组名
     */
    public static String getPermissionString(Context context, List<String> deniedPermissions) {
        // A null list, or one holding only unrecognized permissions, maps to no names, so the
        // caller gets the unknown-permission text rather than an empty string.
        return listToString(context, permissionsToNames(context, deniedPermissions));
    }

    /**
     * 将集合转成字符串、通过分隔符组装起来
     */
    public static String listToString(Context context, List<String> list) {
        // Null and empty lists both give the fallback label, so callers always get some text to
        // show.
        if (list == null || list.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder builder = new StringBuilder();
        for (String permission : list) {
            // The separator goes only between entries: ["Camera", "Microphone"] becomes
            // "Camera、Microphone", and a single entry is returned as is.
            if (builder.length() == 0) {
                builder.append(permission);
            } else {
                builder.append("、").append(permission);
            }
        }
        return builder.toString();
    }

    /**
     * 根据权限名获取权限组名
     *
     * @param context     上下文
     * @param deniedPermissions 权限名
     * @return 权限组名
     */
    public static List<String> permissionsToNames(Context context, List<String> deniedPermissions) {
        // Each label is added only if the list does not already hold it, so the output keeps
        // first-seen order with no duplicates.
        List<String> names = new ArrayList<>();
        if (context == null) {
            return names;
        }
        if (deniedPermissions == null) {
            return names;
        }
        for (String permission : deniedPermissions) {
            // Every element must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (permission) {
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    String name = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.SCHEDULE_EXACT_ALARM": {
                    String name = context.getString(R.string.common_permission_alarms_reminders);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.PICTURE_IN_PICTURE": {
                    String name = context.getString(R.string.common_permission_picture_in_picture);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.MANAGE_EXTERNAL_STORAGE": {
                    // This label is produced only on API 30 (R) and above; on older devices the
                    // permission adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String name = context.getString(R.string.common_permission_all_file_access);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case "android.permission.NEARBY_WIFI_DEVICES": {
                    // Only from API 31 (S) up; the Bluetooth cases below use the same
                    // nearby-devices label, so denying Wi-Fi and Bluetooth together still yields
                    // one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String name = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO": {
                    // Image and video permissions collapse into one label, and only from API 31
                    // (S) up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String name = context.getString(R.string.common_permission_image_and_video);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_AUDIO": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String name = context.getString(R.string.common_permission_music_and_audio);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case "android.permission.POST_NOTIFICATIONS": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String name = context.getString(R.string.common_permission_post_notifications);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case "android.permission.ACCESS_MEDIA_LOCATION": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String name = context.getString(R.string.common_permission_access_media_location);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                // Read and write storage share one label, so denying both shows it once.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    String name = context.getString(R.string.common_permission_storage);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.READ_PHONE_STATE": {
                    String name = context.getString(R.string.common_permission_status);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                // These five permissions all map to the phone label and are shown once together.
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS": {
                    String name = context.getString(R.string.common_permission_phone);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS": {
                    String name;
                    // From API 29 (Q) the call-log permissions get their own label; below that
                    // they fall under the phone label, so [CALL_PHONE, READ_CALL_LOG] on API 28
                    // gives a single phone entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        name = context.getString(R.string.common_permission_call_logs);
                    } else {
                        name = context.getString(R.string.common_permission_phone);
                    }
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.CAMERA": {
                    String name = context.getString(R.string.common_permission_camera);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS": {
                    String name = context.getString(R.string.common_permission_contacts);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.RECORD_AUDIO": {
                    String name = context.getString(R.string.common_permission_microphone);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH": {
                    String name = context.getString(R.string.common_permission_sms);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND": {
                    String name;
                    // The background label is chosen only on API 31 (S) and above, and only when
                    // the foreground BODY_SENSORS is not denied too. For example,
                    // [BODY_SENSORS_BACKGROUND] alone gives the background label, while
                    // [BODY_SENSORS, BODY_SENSORS_BACKGROUND] gives the plain body-sensor label
                    // just once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                            !deniedPermissions.contains("android.permission.BODY_SENSORS")) {
                        name = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        name = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION": {
                    String name;
                    // The background-location label is used only on API 29 (Q) and above when
                    // neither fine nor coarse location is denied. For example,
                    // [ACCESS_BACKGROUND_LOCATION] alone gives the background label, while adding
                    // ACCESS_FINE_LOCATION turns every location case into the plain location
                    // label, shown once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !deniedPermissions.contains("android.permission.ACCESS_FINE_LOCATION") &&
                            !deniedPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        name = context.getString(R.string.common_permission_location_background);
                    } else {
                        name = context.getString(R.string.common_permission_location);
                    }
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.ACTIVITY_RECOGNITION": {
                    String name;
                    // Activity recognition uses one label from API 30 (R) up and a different one
                    // on earlier versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        name = context.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        name = context.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE": {
                    // The Bluetooth permissions add the nearby-devices label only from API 31 (S)
                    // up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String name = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case "android.permission.SYSTEM_ALERT_WINDOW": {
                    String name = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                // This permission string has no "android." prefix and is matched exactly as
                // written.
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String name = context.getString(R.string.common_permission_get_installed_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.PACKAGE_USAGE_STATS": {
                    String name = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.WRITE_SETTINGS": {
                    String name = context.getString(R.string.common_permission_modify_system_settings);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.NOTIFICATION_SERVICE": {
                    String name = context.getString(R.string.common_permission_allow_notifications);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE": {
                    String name = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.ACCESS_NOTIFICATION_POLICY": {
                    String name = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
                    String name = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "android.permission.BIND_VPN_SERVICE": {
                    String name = context.getString(R.string.common_permission_vpn);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                // Unrecognized permissions add no name.
                default: {
                    break;
                }
            }
        }
        // The list may be empty, which listToString then turns into the unknown-permission text.
        return names;
    }
}
