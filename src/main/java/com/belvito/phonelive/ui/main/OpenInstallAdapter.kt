/*
 * Receives OpenInstall install data; onInstall logs the whole AppData under the OpenInstall tag
 * and reads its channel and custom data.
 */
package com.belvito.phonelive.ui.main

import android.util.Log
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error

class OpenInstallAdapter: AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        Log.d("OpenInstall", "getInstall : installData = $appData")
        val parameterString = appData.channel //获取安装渠道参数
        val Data = appData.data //获取安装自定义参数
    }

    override fun onInstallFinish(appData: AppData?, error: Error?) {
        super.onInstallFinish(appData, error)
        // The channel and custom data are read when there is no error or the error does not ask
        // for a retry; a null appData gives null values.
        if (error?.shouldRetry() != true) {
            val parameterString = appData?.channel  //获取安装渠道参数
            val Data = appData?.data  //获取安装自定义参数
        }
    }

}
