package com.belvito.phonelive.ui.main

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.RouteUtil
import com.pelbelia.main.activity.GoodFriendActivity

/**
 * Handles the result of a scanned QR code: code 0 opens the user's home page,
 * code 2001 opens the friend list, anything else shows the message.
 */
class AnalyzeQrResultCallback(
    private val fragment: MineFragment,
    activity: AppCompatActivity?
) : HttpCallback(activity) {
    /**
     * msg carries the target user id when code is 0 and is shown verbatim as the toast text for
     * any other code.
     */
    override fun onSuccess(code: Int, msg: String, info: Array<String>?) {
        when (code) {
            0 -> RouteUtil.forwardUserHome(fragment.mActivity, msg)
            2001 -> fragment.startActivity(
                Intent(
                    fragment.mActivity,
                    GoodFriendActivity::class.java
                )
            )

            else -> fragment.showToast(msg)
        }
    }

    /**
     * Posting after super.onFinish() means listeners of "set_up_relationships" hear of every
     * finished request, success or not.
     */
    override fun onFinish() {
        super.onFinish()
        LiveEventBus.get<Boolean>("set_up_relationships").post(true)
    }
}
