/*
 * Decides whether the installed app is up to date, shows an update dialog, and carries out the
 * update route chosen by server configuration. showDialog builds an UpdateCancelableDialog whose
 * confirm handler reads an action code from ConfigBean. Depending on that code, the handler opens
 * a store detail page through LaunchAppUtils, opens the configured download URL in another app, or
 * calls downloadApk. downloadApk keeps an in-progress marker under the key apkver through SpUtil,
 * shows a progress dialog while DownloadUtil fetches the file, and passes the file to InstallUtil
 * only after isSameSignedPackage accepts it. getVersion caches the installed versionName in a
 * static field that isLatest reads.
 */
package com.belvito.common.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.CommonAppContext;
import com.belvito.common.ConfigBean;
import com.belvito.common.R;
import com.belvito.common.dialog.UpdateCancelableDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Holds no state apart from the cached version string, and every member is static, so callers use
 * it without creating an instance.
 */
public class VersionUtil {

    /**
     * Installed versionName, filled lazily by getVersion. It stays null until the first successful
     * lookup and is shared by every caller in the process.
     */
    private static String sVersion;

    /**
     * 判断当前版本是否是最新版本
     */
    public static boolean isLatest(String latestVersion) {
        // A missing server version counts as up to date, so no update is offered.
        if (TextUtils.isEmpty(latestVersion)) {
            return true;
        }
        // If the installed version cannot be read, this also reports latest rather than prompting.
        String version = getVersion();
        if (TextUtils.isEmpty(version)) {
            return true;
        }
        // Dots are removed and the remaining digits are compared as one integer. For example,
        // 1.2.3 becomes 123 and 1.3.0 becomes 130, so 123 >= 130 is false and an update is due.
        // Any other non-digit character makes parseInt throw NumberFormatException, which is not
        // caught here.
        int latest = Integer.parseInt(latestVersion.replace(".", ""));
        int current = Integer.parseInt(version.replace(".", ""));
        return current >= latest;
    }

    /**
     * 显示版本更新对话框
     */
    public static UpdateCancelableDialog showDialog(AppCompatActivity activity, ConfigBean configBean, String apkUrl) {
        // A forceUpdate of 0 builds the dialog with false as the second setUpdate argument, and
        // every other value takes the else branch with true. Both branches attach a listener that
        // acts only when confirm is tapped. The listener reads the action code from configBean at
        // that moment, not when the dialog is built.
        if (configBean.getForceUpdate() == 0) {
            UpdateCancelableDialog dialog = new UpdateCancelableDialog();
            dialog.setUpdate(configBean.getUpdateDes(),false);
            dialog.setActionListener(new UpdateCancelableDialog.ActionListener() {
                @Override
                public void onConfirmClick(Context context, DialogFragment dialog) {
                    // Action codes work as follows. Code 1 tries stores, then the download URL.
                    // Code 2 downloads the APK in-app. Code 3 opens the download URL directly.
                    // Code 4 tries stores without the final unconditioned store. In this
                    // non-forced branch any other non-empty code matches no case, so the tap does
                    // nothing.
                    String apk_up_action = configBean.getApk_up_action();
                    if (!TextUtils.isEmpty(apk_up_action)) {
                        if (apk_up_action.equals("1")) {
                            // Stores are tried in order, and the first one that is installed and
                            // passes its RomUtil check opens this app's detail page. One RomUtil
                            // check guards two different store packages, so either can be picked
                            // on that ROM.
                            if (LaunchAppUtils.isAvilible(context, "com.xiaomi.market") && RomUtil.isMiui()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.xiaomi.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.oppo.market") && RomUtil.isOppo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.oppo.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.heytap.market") && RomUtil.isOppo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.heytap.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.bbk.appstore") && RomUtil.isVivo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.bbk.appstore");
                            } else if (LaunchAppUtils.isAvilible(context, "com.huawei.appmarket") && RomUtil.isEmui()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.huawei.appmarket");
                            } else if (LaunchAppUtils.isAvilible(context, "com.tencent.android.qqdownloader")) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.tencent.android.qqdownloader");
                            }else {
                                // The URL is read from CommonAppConfig's current config rather
                                // than from the configBean parameter.
                                String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                                if (!TextUtils.isEmpty(downloadApkUrl)) {
                                    // startActivity throws if no installed app can handle a VIEW
                                    // intent for this URI. The catch turns that into the same
                                    // error toast shown for an empty URL.
                                    try {

                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(downloadApkUrl);
                                        intent.setData(content_url);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                    }
                                } else {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                            }
                        } else if (apk_up_action.equals("2")) {
                            // apkUrl is the caller's argument, while the version used to name the
                            // downloaded file comes from configBean.
                            downloadApk(context, apkUrl, configBean.getVersion());
                        } else if (apk_up_action.equals("3")) {
                            // This is the same URL fallback as above, reached directly without
                            // trying any store.
                            String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                            if (!TextUtils.isEmpty(downloadApkUrl)) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(downloadApkUrl);
                                    intent.setData(content_url);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                            } else {
                                GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                            }
                        } else if (apk_up_action.equals("4")) {
                            // The store order matches code 1 minus the unconditioned store, so
                            // without a ROM-matched store this goes straight to the download URL.
                            if (LaunchAppUtils.isAvilible(context, "com.xiaomi.market") && RomUtil.isMiui()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.xiaomi.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.oppo.market") && RomUtil.isOppo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.oppo.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.heytap.market") && RomUtil.isOppo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.heytap.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.bbk.appstore") && RomUtil.isVivo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.bbk.appstore");
                            } else if (LaunchAppUtils.isAvilible(context, "com.huawei.appmarket") && RomUtil.isEmui()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.huawei.appmarket");
                            } else {
                                String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                                if (!TextUtils.isEmpty(downloadApkUrl)) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(downloadApkUrl);
                                        intent.setData(content_url);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                    }
                                } else {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                            }
                        }
                    } else {
                        if ("5".equals(apk_up_action)) {
                            if (LaunchAppUtils.isAvilible(context, "com.tencent.android.qqdownloader") ) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.tencent.android.qqdownloader");
                            }
                        }else {
                            // An empty action code ends up here and uses the same chain as code 1.
                            if (LaunchAppUtils.isAvilible(context, "com.xiaomi.market") && RomUtil.isMiui()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.xiaomi.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.oppo.market") && RomUtil.isOppo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.oppo.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.heytap.market") && RomUtil.isOppo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.heytap.market");
                            } else if (LaunchAppUtils.isAvilible(context, "com.bbk.appstore") && RomUtil.isVivo()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.bbk.appstore");
                            } else if (LaunchAppUtils.isAvilible(context, "com.huawei.appmarket") && RomUtil.isEmui()) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.huawei.appmarket");
                            } else if (LaunchAppUtils.isAvilible(context, "com.tencent.android.qqdownloader")) {
                                LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.tencent.android.qqdownloader");
                            }else {
                                String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                                if (!TextUtils.isEmpty(downloadApkUrl)) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(downloadApkUrl);
                                        intent.setData(content_url);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                    }
                                } else {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                            }
                        }
                    }
                }
            });
            // Shown through the activity's support FragmentManager under a fixed tag. The dialog
            // is returned so the caller can keep a reference or dismiss it.
            dialog.show(activity.getSupportFragmentManager(), "VersionUpdateDialog");
            return dialog;
        } else {
            // In the forced path, true is passed to setUpdate, and the confirm handler is a lambda
            // that handles codes 1 to 4 the same way as the non-forced one.
            UpdateCancelableDialog dialog = new UpdateCancelableDialog();
            dialog.setUpdate(configBean.getUpdateDes(),true);
            dialog.setActionListener((context, dl) -> {
                // Unlike the non-forced branch, a non-empty code outside 1 to 4 here does not end
                // silently but reaches the final else below.
                String apk_up_action = configBean.getApk_up_action();
                if (!TextUtils.isEmpty(apk_up_action)) {
                    if (apk_up_action.equals("1")) {
                        if (LaunchAppUtils.isAvilible(context, "com.xiaomi.market") && RomUtil.isMiui()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.xiaomi.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.oppo.market") && RomUtil.isOppo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.oppo.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.heytap.market") && RomUtil.isOppo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.heytap.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.bbk.appstore") && RomUtil.isVivo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.bbk.appstore");
                        } else if (LaunchAppUtils.isAvilible(context, "com.huawei.appmarket") && RomUtil.isEmui()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.huawei.appmarket");
                        } else if (LaunchAppUtils.isAvilible(context, "com.tencent.android.qqdownloader")) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.tencent.android.qqdownloader");

                        }else {
                            String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                            if (!TextUtils.isEmpty(downloadApkUrl)) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(downloadApkUrl);
                                    intent.setData(content_url);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                            } else {
                                GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                            }
                        }
                    } else if (apk_up_action.equals("2")) {
                        downloadApk(context, apkUrl, configBean.getVersion());
                    } else if (apk_up_action.equals("3")) {
                        String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                        if (!TextUtils.isEmpty(downloadApkUrl)) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(downloadApkUrl);
                                intent.setData(content_url);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                            }
                        } else {
                            GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                        }
                    } else if (apk_up_action.equals("4")) {
                        if (LaunchAppUtils.isAvilible(context, "com.xiaomi.market") && RomUtil.isMiui()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.xiaomi.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.oppo.market") && RomUtil.isOppo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.oppo.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.heytap.market") && RomUtil.isOppo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.heytap.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.bbk.appstore") && RomUtil.isVivo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.bbk.appstore");
                        } else if (LaunchAppUtils.isAvilible(context, "com.huawei.appmarket") && RomUtil.isEmui()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.huawei.appmarket");
                        } else {
                            String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                            if (!TextUtils.isEmpty(downloadApkUrl)) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(downloadApkUrl);
                                    intent.setData(content_url);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                            } else {
                                GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                            }
                        }
                    }else {
                        // Non-empty codes outside 1 to 4 reach this block in the forced path.
                        if (LaunchAppUtils.isAvilible(context, "com.xiaomi.market") && RomUtil.isMiui()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.xiaomi.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.oppo.market") && RomUtil.isOppo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.oppo.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.heytap.market") && RomUtil.isOppo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.heytap.market");
                        } else if (LaunchAppUtils.isAvilible(context, "com.bbk.appstore") && RomUtil.isVivo()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.bbk.appstore");
                        } else if (LaunchAppUtils.isAvilible(context, "com.huawei.appmarket") && RomUtil.isEmui()) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.huawei.appmarket");
                        }
                        if (LaunchAppUtils.isAvilible(context, "com.tencent.android.qqdownloader")) {
                            LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.tencent.android.qqdownloader");
                        }else {
                            String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                            if (!TextUtils.isEmpty(downloadApkUrl)) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(downloadApkUrl);
                                    intent.setData(content_url);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                            } else {
                                GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                            }
                        }
                    }
                } else {
                    // An empty action code in the forced path runs the same sequence as an unknown
                    // non-empty code.
                    if (LaunchAppUtils.isAvilible(context, "com.xiaomi.market") && RomUtil.isMiui()) {
                        LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.xiaomi.market");
                    } else if (LaunchAppUtils.isAvilible(context, "com.oppo.market") && RomUtil.isOppo()) {
                        LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.oppo.market");
                    } else if (LaunchAppUtils.isAvilible(context, "com.heytap.market") && RomUtil.isOppo()) {
                        LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.heytap.market");
                    } else if (LaunchAppUtils.isAvilible(context, "com.bbk.appstore") && RomUtil.isVivo()) {
                        LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.bbk.appstore");
                    } else if (LaunchAppUtils.isAvilible(context, "com.huawei.appmarket") && RomUtil.isEmui()) {
                        LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.huawei.appmarket");
                    }
                    if (LaunchAppUtils.isAvilible(context, "com.tencent.android.qqdownloader")) {
                        LaunchAppUtils.launchAppDetail(context, "com.belvito.phonelive", "com.tencent.android.qqdownloader");
                    }else {
                        String downloadApkUrl = CommonAppConfig.getInstance().getConfig().getDownloadApkUrl();
                        if (!TextUtils.isEmpty(downloadApkUrl)) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(downloadApkUrl);
                                    intent.setData(content_url);
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                                }
                        } else {
                            GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                        }
                    }
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "VersionUpdateDialog");
            return dialog;
        }
    }

    /**
     * 获取版本号
     */
    public static String getVersion() {
        // The lookup runs only while the cache is null or empty, so a failed lookup is tried again
        // on the next call.
        if (TextUtils.isEmpty(sVersion)) {
            try {
                // Uses the application-wide CommonAppContext.sInstance, so no Context argument is
                // needed. If that instance is null, the resulting exception is caught below.
                PackageManager manager = CommonAppContext.sInstance.getPackageManager();
                PackageInfo info = manager.getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0);
                sVersion = info.versionName;
            } catch (Exception e) {
                // On failure the stack trace is printed and the current, possibly null, sVersion
                // is returned; isLatest treats an empty value as latest.
                e.printStackTrace();
            }
        }
        return sVersion;
    }

    private static void downloadApk(Context context, String apkUrl, String ver) {
        // Without a URL there is nothing to fetch, and the user gets no message.
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        // apkver holds the version currently being downloaded. It is set when a download starts
        // and cleared on success, on error, and when a finished file is found.
        String localver = SpUtil.getInstance().getStringValue("apkver");
        // Masking with 0x7fffffff clears the sign bit, so the hash part is never negative. A hash
        // of -5 becomes 2147483643, giving 2.12147483643.apk for version 2.1. The same URL and
        // version always map to the same file name, which lets a finished file be found again on a
        // later tap.
        String apkName = ver + (apkUrl.hashCode() & 0x7fffffff) + ".apk";
        // The hash part is digits only, so a separator can only come from ver. Such names are
        // refused so the file cannot land outside APK_PATH.
        if (apkName.contains("/") || apkName.contains(File.separator)) {
            GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
            return;
        }
        String apkPath = CommonAppConfig.APK_PATH + apkName;
        // A stored version equal to ver means a download of this version started and has not yet
        // cleared the marker, so another tap only shows a toast.
        if (!TextUtils.isEmpty(localver) && localver.equals(ver)) {
            GlobalToastUtils.INSTANCE.showToast("APP下载中。。。");
            return;
        }
        File file = new File(apkPath);
        // A file already at this path is reused instead of being downloaded again, but only after
        // the signature check.
        if (file.exists()) {
            SpUtil.getInstance().setStringValue("apkver", "");
            // A file that fails the check is deleted, so the next tap downloads it afresh.
            if (!isSameSignedPackage(context, apkPath)) {
                file.delete();
                GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                return;
            }
            InstallUtil installUtil = new InstallUtil(context, apkPath);
            installUtil.install();
        } else {
            // The marker is set before the download starts, so taps during the download hit the
            // in-progress check above.
            SpUtil.getInstance().setStringValue("apkver", ver);
            GlobalToastUtils.INSTANCE.showToast("APP开始下载");
            ProgressDialog mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            // Neither the back key nor an outside touch can dismiss the dialog; only the download
            // callbacks cancel it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setTitle("正在下载");
            mProgressDialog.show();
            // DownloadUtil is given APK_PATH and apkName, the two parts that make up apkPath. That
            // is why onSuccess checks and installs by apkPath rather than by the File it receives.
            new DownloadUtil().download("downloadApk", CommonAppConfig.APK_PATH, apkName, apkUrl, new DownloadUtil.Callback() {
                @Override
                public void onSuccess(File apk) {
                    mProgressDialog.cancel();
                    // The downloaded file must carry this app's package name and signature set.
                    // Otherwise it is removed and the marker cleared so a retry can start a fresh
                    // download.
                    if (!isSameSignedPackage(context, apkPath)) {
                        new File(apkPath).delete();
                        SpUtil.getInstance().setStringValue("apkver", "");
                        GlobalToastUtils.INSTANCE.showToast(R.string.version_download_url_error);
                        return;
                    }
                    InstallUtil installUtil = new InstallUtil(context, apkPath);
                    installUtil.install();
                    // The marker is cleared after the install is started, so a later tap finds the
                    // existing file through the reuse branch above.
                    SpUtil.getInstance().setStringValue("apkver", "");
                }

                @Override
                public void onProgress(int progress) {
                    // Progress goes straight into a bar whose maximum is 100, so values are
                    // treated as percentages.
                    mProgressDialog.setProgress(progress);
                }

                @Override
                public void onError(Throwable e) {
                    // Clearing the marker lets the user retry, but no toast is shown on failure.
                    SpUtil.getInstance().setStringValue("apkver", "");
                    mProgressDialog.cancel();
                }
            });
        }
    }

    /**
     * 校验安装包与当前应用包名及签名一致
     */
    @SuppressWarnings("deprecation")
    private static boolean isSameSignedPackage(Context context, String apkPath) {
        // Any exception inside the lookup yields false, so the caller deletes the file and refuses
        // to install.
        try {
            PackageManager pm = context.getPackageManager();
            // Reads the package name and signatures from the APK file without installing it. A
            // null result means the file could not be parsed as a package.
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // The archive must declare the same package name as the running app.
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // The running app's own signatures are the reference set.
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] a = archive.signatures;
            Signature[] b = installed.signatures;
            // A missing or empty signature array on either side counts as a mismatch, so two empty
            // sets never compare equal.
            if (a == null || b == null || a.length == 0 || b.length == 0) {
                return false;
            }
            // Signatures are compared as sets, so order and duplicates are ignored. Archive
            // signatures {A, B} match installed {B, A}, while {A} against {A, B} fails.
            return new HashSet<>(Arrays.asList(a)).equals(new HashSet<>(Arrays.asList(b)));
        } catch (Exception e) {
            return false;
        }
    }
}
