/*
 * Opens another app's page in an app market, and checks whether a package name is among the
 * installed packages. The two static methods share no state and can be called in any order.
 */
package com.belvito.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**************************************************************
 * @文件描述 跳转其它app详情页或应用市场
 **************************************************************/
public class LaunchAppUtils {

    /**
     * 检测程序是否安装 一般根据包名
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        //拿到包管理器
        PackageManager manager = context.getPackageManager();
        //获取所有手机中安装的应用程序
        List<PackageInfo> infoList = manager.getInstalledPackages(0);
        //创建一个list集合将所有程序的包名加入集合中
        List<String> list = new ArrayList<>();
        // A null package list leaves the name list empty, so the result is false.
        if (infoList != null) {
            for (int i = 0; i < infoList.size(); i++) {
                list.add(infoList.get(i).packageName);
            }
        }
        return list.contains(packageName);
    }

    /**
     * 打开应用市场详情页
     *
     * @param context
     * @param marketId    商店id
     * @param packageName APP包名
     */
    public static void launchAppDetail(Context context, String packageName, String marketId) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }

            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A market package name pins the intent to that app; without one, any handler of the
            // link may open it.
            if (!TextUtils.isEmpty(marketId)) {
                intent.setPackage(marketId);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The new-task flag lets a non-Activity context start the screen; failures such as no
            // handler for the link are caught and only printed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
