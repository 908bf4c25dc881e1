/*
 * Receives install data from the OpenInstall SDK. onInstall logs the data and reads its channel
 * and custom data into locals.
 */
package com.belvito.phonelive.ui.main

import android.util.Log
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error

class HomeInstallAdapter: AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        Log.d("OpenInstall", "getInstall : installData = $appData")
        //获取渠道数据
        val channel: String = appData.channel
        //获取自定义参数
        val data: String = appData.data
    }

    override fun onInstallFinish(appData: AppData?, error: Error?) {
        super.onInstallFinish(appData, error)
        // 获取完成（含成功与失败），可重试的失败不处理
        if (error == null || !error.shouldRetry()) {
            //获取渠道数据
            appData?.channel
            //获取自定义参数
            appData?.data
        }
    }
}
