/*
 * Handles an incoming link intent and then always finishes. If no other task of this app is
 * running, it starts SplashActivity and passes the data URI as the "uri" string extra. Otherwise
 * DispatchController receives the original intent directly.
 */
package com.belvito.phonelive.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.util.scheme.DispatchController

class SchemeFilterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isOtherUIExisting(this)) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("uri", this.intent?.data?.toString())
            startActivity(intent)
        } else {
            DispatchController.getInstance().dispatch(this, intent)
        }
        finish()
    }

    //判断是否存在其它UI存在
    private fun isOtherUIExisting(context: Context): Boolean {
        var isOtherUIExisting = false
        try {
            val selfClassName = javaClass.name
            val selfPackageName = packageName
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskInfoList = am.getRunningTasks(10)
            if (taskInfoList.isNullOrEmpty()) return false
            for (taskInfo in taskInfoList) {
                val className = taskInfo.baseActivity?.className ?: ""
                if (className != selfClassName) {
                    val packageName: String = taskInfo.baseActivity?.packageName ?: continue
                    if (packageName.equals(selfPackageName, ignoreCase = false)) {
                        isOtherUIExisting = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isOtherUIExisting
    }
}
