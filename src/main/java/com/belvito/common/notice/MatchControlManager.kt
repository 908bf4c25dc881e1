/*
 * Keeps one match dialog for the current foreground activity and passes its button clicks to a
 * caller's callback. showMatchDialog gets the activity from ForegroundActivityManager and closes
 * any earlier dialog. It then builds a new MatchDialog in the dialog field and shows it on the
 * main thread. The dialog field is the state that show and dismiss share, so it must be closed
 * before it is replaced. A reject click also closes the dialog, while an accept click leaves it
 * open for the caller to close.
 */
package com.belvito.common.notice

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.bean.home.MatchUserInfoBean

@Suppress("PrivatePropertyName")
class MatchControlManager {

    /**
     * Holds the dialog from the latest showMatchDialog call, or null when that call found no
     * foreground activity.
     */
    private var dialog: MatchDialog? = null

    companion object {

        @Volatile
        private var sInstance: MatchControlManager? = null

        @JvmStatic
        fun getInstance(): MatchControlManager {
            if (sInstance == null) {
                synchronized(MatchControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance =
                            MatchControlManager()
                    }
                }
            }
            return sInstance!!
        }
    }

    fun showMatchDialog(bean: MatchUserInfoBean?, listener: OnNotificationCallback? = null) {
        val activity = ForegroundActivityManager.getInstance().currentActivity
        // This must run before the field is reassigned, because dismissDialog acts on the field;
        // afterwards the earlier dialog could no longer be reached.
        dismissDialog()
        dialog = activity?.let { MatchDialog(it, bean) }
        // Off the main thread the show is posted to the activity's UI thread; with no activity
        // nothing is posted.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            activity?.runOnUiThread {
                showDialog(dialog, listener)
            }
        } else {
            showDialog(dialog, listener)
        }
    }

    private fun showDialog(dialog: MatchDialog?, listener: OnNotificationCallback?) {
        // dismissDialog acts on the manager's field, not on this parameter.
        if (dialog != null && dialog.isShowing) {
            dismissDialog()
        }
        dialog?.showDialog()
        if (listener != null && dialog != null) {
            dialog.setOnNotifyClickListener(object : MatchDialog.OnNotificationClick {
                override fun onAccessClick() {
                    listener.onAccessCallback()
                }

                override fun onRejectClick() {
                    listener.onRejectCallback()
                    dismissDialog()
                }
            })
        }

    }

    /**
     * This dismisses only while the host activity is neither finishing nor destroyed, and
     * dismisses directly for any other non-null context. Exceptions are swallowed, so a failed
     * dismiss leaves the dialog as it was.
     */
    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                val context = dialog?.context
                if (context != null && context is AppCompatActivity) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        dialog?.dismiss()
                    }
                } else if (context != null && context is Activity) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        dialog?.dismiss()
                    }
                } else {
                    if (context != null) {
                        dialog?.dismiss()
                    }
                }
            }
        } catch (e: Exception) { }
    }

    interface OnNotificationCallback {
        fun onAccessCallback()
        fun onRejectCallback()
    }
}
