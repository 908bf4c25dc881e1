/*
 * Shows a notification dialog in the current foreground activity and plays a sound when CacheUtil
 * reports the app is in the foreground. It uses the same lazily created singleton and main-thread
 * routing as the match manager. The dialog is shown through showDialogAutoDismiss, and its single
 * click goes to the caller's onCallback. The dialog field is shared between show and
 * dismissDialog. It is overwritten on each call without dismissing the dialog it held.
 */
package com.belvito.common.notice

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.R
import com.belvito.common.util.CacheUtil

@Suppress("PrivatePropertyName")
class NotificationControlManager {

    /**
     * Holds the most recently built dialog, or null when no foreground activity was found.
     */
    private var dialog: NotificationDialog? = null

    companion object {

        @Volatile
        private var sInstance: NotificationControlManager? = null

        @JvmStatic
        fun getInstance(): NotificationControlManager {
            if (sInstance == null) {
                synchronized(NotificationControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance =
                            NotificationControlManager()
                    }
                }
            }
            return sInstance!!
        }
    }

    fun showNotificationDialog(bean: NotificationBean, listener: OnNotificationCallback? = null) {
        val activity = ForegroundActivityManager.getInstance().currentActivity
        // With no foreground activity the dialog stays null, so nothing is shown, and startPlay
        // below receives a null activity.
        dialog = activity?.let { NotificationDialog(it, bean) }
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            activity?.runOnUiThread {
                showDialog(dialog, listener)
            }
        } else {
            showDialog(dialog, listener)
        }
        // The sound starts on the caller's thread right after the show is posted or done, not
        // after the dialog appears. Failures are swallowed so they cannot affect the dialog.
        try {
            if (CacheUtil.isFrontGround())
                AudioPlayer.getInstance()?.startPlay(activity, R.raw.notice11) {}
        } catch (e: Exception) {
        }
    }

    private fun showDialog(dialog: NotificationDialog?, listener: OnNotificationCallback?) {
        dialog?.showDialogAutoDismiss()
        // The listener is attached only after the dialog has been shown.
        if (listener != null && dialog != null) {
            dialog.setOnNotificationClickListener(object : NotificationDialog.OnNotificationClick {
                override fun onClick() {
                    listener.onCallback()
                }
            })
        }
    }

    /**
     * This dismisses only while an AppCompatActivity host is neither finishing nor destroyed, and
     * dismisses directly for any other non-null context. Exceptions are swallowed.
     */
    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                val context = dialog?.context
                if (context != null && context is AppCompatActivity) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        dialog?.dismiss()
                    }
                } else {
                    if (context != null) {
                        dialog?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    interface OnNotificationCallback {
        fun onCallback()
    }
}
