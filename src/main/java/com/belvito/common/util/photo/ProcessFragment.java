/*
 * Fragment that runs permission requests and activity results for its host. requestPermissions
 * runs a Runnable at once when XXPermissions reports every permission granted. Otherwise it
 * requests them with a PermissionInterceptor, runs the Runnable on a full grant, and on a
 * permanent denial offers a dialog that leads to the settings page. startActivityForResult stores
 * one ActivityResultCallback, and onActivityResult routes to it by result code. mContext is only
 * assigned in onCreate, so these calls need the fragment created first.
 */
package com.belvito.common.util.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.belvito.common.R;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;

import java.util.List;

public class ProcessFragment extends Fragment {

    /**
     * 回调对象
     */
    private Runnable mPermissionCallback;
    /**
     * Single slot: each startActivityForResult call replaces the previous callback, and it stays
     * set after delivery until release.
     */
    private ActivityResultCallback mActivityResultCallback;
    private Context mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only assignment of mContext; checkPermissions, XXPermissions.with and the denial dialog
        // all use this value.
        mContext = getActivity();
    }

    private boolean checkPermissions(String[] permissions) {
        return XXPermissions.isGranted(mContext,permissions);
    }


    /**
     * 权限申请结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs the stored runnable only when every result is granted, then clears it either way so
        // a later result cannot run it again.
        if (isAllGranted(permissions, grantResults)) {
            //权限都申请通过
            if (mPermissionCallback != null)
                mPermissionCallback.run();
        }
        mPermissionCallback = null;
    }

    /**
     * Stops at the first denied entry and toasts for that permission alone; e.g. [granted, denied,
     * denied] toasts only for permissions[1]. An empty result array counts as all granted.
     */
    private boolean isAllGranted(String[] permissions, int[] grantResults) {
        String permission;
        boolean isAllGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                permission = permissions[i];
                showTip(permission);
                break;
            }
        }
        return isAllGranted;
    }

    private void showTip(String permission) {
        // Unlisted permissions show no toast; on API 33 and above the storage and media group
        // shows a fixed photo/video message instead of the storage resource.
        switch (permission) {
            case Manifest.permission.CAMERA:
                GlobalToastUtils.INSTANCE.showToast(R.string.permission_camera_refused);
                break;
            case Manifest.permission.RECORD_AUDIO:
                GlobalToastUtils.INSTANCE.showToast(R.string.permission_record_audio_refused);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                GlobalToastUtils.INSTANCE.showToast(R.string.permission_read_phone_state_refused);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    GlobalToastUtils.INSTANCE.showToast("您拒绝了访问照片或视频的权限,请到设置中修改");
                } else {
                    GlobalToastUtils.INSTANCE.showToast(R.string.permission_storage_refused);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the settings-dialog text with the same grouping as showTip; unlisted permissions get
     * an empty string.
     */
    private String getTip(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "您拒绝了使用摄像头的权限，请到设置中修改";
            case Manifest.permission.RECORD_AUDIO:
                return "您拒绝了使用麦克风的权限，请到设置中修改";
            case Manifest.permission.READ_PHONE_STATE:
                return "您拒绝了读取手机信息的权限，请到设置中修改";
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return "您拒绝了访问照片或视频的权限,请到设置中修改";
                }
                return "您拒绝了文件读写的权限，请到设置中修改";
            default:
                return "";
        }
    }

    /**
     * 申请权限
     *
     * @param permissions
     * @param runnable
     */
    public void requestPermissions(String[] permissions, Runnable runnable) {
        // A null runnable makes the whole call do nothing: no check and no request.
        if (runnable != null) {
            //是否已经授予
            if (checkPermissions(permissions)) {
                // Already granted: runs synchronously on the calling thread with no prompt.
                runnable.run();
            } else {
                //申请权限
                mPermissionCallback = runnable;
                //开启权限申请;
                XXPermissions.with(mContext)
                        .permission(permissions)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // A partial grant does nothing, since the runnable needs every
                                // requested permission.
                                if (!allGranted) {
                                    return;
                                }
                                runnable.run();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                // Only a denial marked do-not-ask-again leads to the settings
                                // dialog; an ordinary denial ends silently.
                                if (doNotAskAgain) {
                                    // The dialog text comes from the first denied permission, and
                                    // any exception thrown while showing the dialog is swallowed.
                                    try {
                                        //引导去设置页开启权限
                                        DialogUitl.showSimpleDialog(mContext, "权限申请", getTip(permissions.get(0)), "去设置", (dialog, which) -> {
                                            // Opens the permission settings page for the denied
                                            // list, handing XXPermissions a callback that runs
                                            // runnable.
                                            XXPermissions.startPermissionActivity(getActivity(), permissions, () -> runnable.run());
                                        });
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * 请求调用 startActivityForResult
     *
     * @param intent
     */
    public void startActivityForResult(Intent intent, ActivityResultCallback activityResultCallback) {
        // The request code is always 0, so requests are not told apart and only the last stored
        // callback receives a result.
        mActivityResultCallback = activityResultCallback;
        super.startActivityForResult(intent, 0);
    }

    /**
     * 仅设置 activity 结果回调
     *
     * @param activityResultCallback
     */
    public void startActivityForResult(ActivityResultCallback activityResultCallback) {
        // Stores the callback without launching anything; the next onActivityResult on this
        // fragment delivers to it.
        mActivityResultCallback = activityResultCallback;
    }

    /**
     * activity 回调结果
     *
     * @param requestCode 请求code
     * @param resultCode  结果
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no callback stored, the result is dropped.
        if (mActivityResultCallback == null) return;

        // Any code other than RESULT_OK, including RESULT_CANCELED, goes to onFailure, and data is
        // passed on unchanged.
        if (resultCode == Activity.RESULT_OK) {
            mActivityResultCallback.onSuccess(data);
        } else {
            mActivityResultCallback.onFailure();
        }
    }

    /**
     * Clears both slots; the XXPermissions callbacks hold runnable directly, so release does not
     * stop a request already in flight.
     */
    public void release() {
        mPermissionCallback = null;
        mActivityResultCallback = null;
    }



}
