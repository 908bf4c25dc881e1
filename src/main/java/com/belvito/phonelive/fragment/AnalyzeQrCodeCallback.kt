/*
 * Handles the reply to a QR code analysis request for HomeFragment1, routing by result code to a
 * user home page, GoodFriendActivity or a toast, and posting true on the "set_up_relationships"
 * event bus channel when the request finishes.
 */
package com.belvito.phonelive.fragment

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.RouteUtil
import com.pelbelia.main.activity.GoodFriendActivity

class AnalyzeQrCodeCallback(private val fragment: HomeFragment1, activity: AppCompatActivity?) : HttpCallback(activity) {

    override fun onSuccess(code: Int, msg: String, info: Array<String>) {
        // On code 0, msg is passed to RouteUtil.forwardUserHome as its argument rather than being
        // shown to the user.
        when (code) {
            0 -> {
                RouteUtil.forwardUserHome(fragment.mActivity, msg)
            }
            2001 -> {
                fragment.startActivity(Intent(fragment.mActivity, GoodFriendActivity::class.java))
            }
            else -> {
                fragment.showToast(msg)
            }
        }
    }

    override fun onFinish() {
        super.onFinish()
        LiveEventBus.get<Boolean>("set_up_relationships").post(true)
    }
}
