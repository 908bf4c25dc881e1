/*
 * Starts the CameraX-based capture screen for the picture selector and supplies its permission UI.
 * openCamera configures a SimpleCameraX builder, adds Glide for image loading and the two nested
 * listeners, then launches the builder from the fragment's activity. While a permission is being
 * requested, the description listener adds a tagged explanation banner to the camera container and
 * later removes it by that tag. If a permission is refused, the denied listener shows a dialog
 * whose button opens the app's settings screen under the same request code.
 */
package com.belvito.pictureselector.listener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.belvito.pictureselector.R;

public class MeOnCameraInterceptListener implements OnCameraInterceptListener {
    /**
     * Marks the injected explanation view so removePermissionDescription can find the same view
     * later without keeping a reference to it.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    /**
     * Builds a fresh SimpleCameraX on each call; showCameraAction is passed through unchanged as
     * the camera mode, so the caller decides between photo and video.
     */
    @Override
    public void openCamera(Fragment fragment, int showCameraAction, int requestCode) {
        SimpleCameraX camera = SimpleCameraX.of();
        camera.isAutoRotation(true);
        camera.setCameraMode(showCameraAction);
        camera.setVideoFrameRate(25);
        // 3 * 1024 * 1024 = 3,145,728 bits per second for recorded video, paired with the 25
        // frames per second set above.
        camera.setVideoBitRate(3 * 1024 * 1024);
        camera.isDisplayRecordChangeTime(true);
        camera.setPermissionDeniedListener(new MeOnSimpleXPermissionDeniedListener());
        camera.setPermissionDescriptionListener(new MeOnSimpleXPermissionDescriptionListener());
        camera.setImageEngine(new CameraImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }
        });
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is attached; the capture result comes back under
        // requestCode.
        camera.start(fragment.requireActivity(), fragment, requestCode);
    }


    /**
     * 删除权限说明界面
     *
     * @param container 传入的容器布局
     */
    private static void removePermissionDescription(ViewGroup container) {
        // The banner is found by its tag rather than a stored reference; findViewWithTag returns
        // the first match, so each call removes at most one banner.
        container.removeView(container.findViewWithTag(TAG_EXPLAIN_VIEW));
    }

    /**
     * 添加权限说明界面
     *
     * @param isHasSimpleX 是否CameraX模块
     * @param container    传入的容器布局
     * @param permissions  权限匹配
     */
    private static void addPermissionDescription(boolean isHasSimpleX, ViewGroup container, String[] permissions) {
        // Padding and margins are converted from dp to pixels so the banner keeps the same size
        // across screen densities.
        int padding10 = DensityUtil.dip2px(container.getContext(), 10);
        int padding15 = DensityUtil.dip2px(container.getContext(), 15);
        MediumBoldTextView explainView = new MediumBoldTextView(container.getContext());
        explainView.setTag(TAG_EXPLAIN_VIEW);
        explainView.setTextSize(14);
        explainView.setTextColor(Color.parseColor("#333333"));
        explainView.setPadding(padding10, padding15, padding10, padding15);
        String title;
        String explain;
        // Only the first element of permissions picks the text. The camera permission comes first,
        // then RECORD_AUDIO, whose wording refers to video sound when isHasSimpleX is true. Any
        // other permission gets the storage wording.
        if (TextUtils.equals(permissions[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            explain = title + "\n用户app用于拍照/录视频";
        } else {
            if (TextUtils.equals(permissions[0], android.Manifest.permission.RECORD_AUDIO)) {
                if (isHasSimpleX) {
                    title = "麦克风权限使用说明";
                    explain = title + "\n用户app用于录视频时采集声音";
                } else {
                    title = "录音权限使用说明";
                    explain = title + "\n用户app用于采集声音";
                }
            } else {
                title = "存储权限使用说明";
                explain = title + "\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
            }
        }
        // explain begins with title, so characters 0 to size of explain are the title. For
        // example, the camera title has 8 characters, so the 16dp size and dark colour spans cover
        // indexes 0 to 7, and the line after it keeps the 14sp default.
        int size = title.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(explain);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(container.getContext(), 16)), 0, size,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xff333333), 0, size, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        explainView.setText(builder);
        explainView.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.ps_demo_permission_desc_bg));
        // With isHasSimpleX the banner gets RelativeLayout params and is pushed below the status
        // bar by a top margin; otherwise ConstraintLayout params place it beneath the view with id
        // title_bar.
        if (isHasSimpleX) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.topMargin = DensityUtil.getStatusBarHeight(container.getContext());
            params.leftMargin = padding10;
            params.rightMargin = padding10;
            container.addView(explainView, params);
        } else {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.topToBottom = R.id.title_bar;
            // The left edge is tied to the parent.
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = padding10;
            params.rightMargin = padding10;
            container.addView(explainView, params);
        }
    }

    /**
     * Runs when a camera-module permission is refused. The message names the microphone only for
     * RECORD_AUDIO and treats every other permission as the camera.
     */
    private static class MeOnSimpleXPermissionDeniedListener implements OnSimpleXPermissionDeniedListener {

        @Override
        public void onDenied(Context context, String permission, int requestCode) {
            String message;
            if (TextUtils.equals(permission, android.Manifest.permission.RECORD_AUDIO)) {
                message = "缺少麦克风权限\n可能会导致录视频无法采集声音";
            } else {
                message = "缺少相机权限\n可能会导致不能使用摄像头功能";
            }
            RemindDialog dialog = RemindDialog.buildDialog(context, message);
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(0xff7D7DFF);
            dialog.setContentTextColor(0xff333333);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the system settings page for this app under the same request code,
                    // then closes the dialog; the cast requires that context is an Activity.
                    SimpleXPermissionUtil.goIntentSetting((Activity) context, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Connects the camera module's permission-request steps to the banner helpers. The banner is
     * shown with isHasSimpleX set to true and a one-element array, and is removed when the request
     * is dismissed.
     */
    private static class MeOnSimpleXPermissionDescriptionListener implements OnSimpleXPermissionDescriptionListener {

        @Override
        public void onPermissionDescription(Context context, ViewGroup container, String permission) {
            addPermissionDescription(true, container, new String[]{permission});
        }

        @Override
        public void onDismiss(ViewGroup container) {
            removePermissionDescription(container);
        }
    }
}
