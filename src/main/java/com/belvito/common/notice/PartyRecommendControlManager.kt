/*
 * Keeps one process-wide manager that shows a party recommendation dialog over whichever activity
 * ForegroundActivityManager reports as current. showPartyNotifyDialog dismisses any dialog the
 * manager still holds, builds a new one for that activity, and shows it on the main thread,
 * posting through the activity when called from another thread. The dialog field is the only
 * shared state, and the caller's callback is wired to the dialog's buttons so each press also
 * dismisses it.
 */
package com.belvito.common.notice

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.bean.PartyRecommend

class PartyRecommendControlManager {
    private var dialog: PartyRecommendDialog? = null

    companion object {
        /**
         * Double-checked locking: volatile lets the unlocked first check see an instance published
         * by another thread, and the lock stops two threads from both creating one.
         */
        @Volatile
        private var sInstance: PartyRecommendControlManager? = null

        @JvmStatic
        fun getInstance(): PartyRecommendControlManager {
            if (sInstance == null) {
                synchronized(PartyRecommendControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance = PartyRecommendControlManager()
                    }
                }
            }
            return sInstance!!
        }
    }

    fun showPartyNotifyDialog(bean: PartyRecommend?, listener: OnNotificationCallback? = null) {
        val activity = ForegroundActivityManager.getInstance().currentActivity
        dismissDialog()
        // With no foreground activity the field becomes null and nothing is shown on any thread.
        dialog = if (activity != null) {
            PartyRecommendDialog(activity, bean)
        } else {
            null
        }
        // Off the main thread the show is posted with runOnUiThread, and the lambda reads the
        // dialog field only when it runs.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            activity?.runOnUiThread {
                showDialog(dialog, listener)
            }
        } else {
            showDialog(dialog, listener)
        }
    }

    interface OnNotificationCallback {
        fun onAccessCallback()
        fun onRejectCallback()
    }

    private fun showDialog(dialog: PartyRecommendDialog?, listener: OnNotificationCallback?) {
        if (dialog != null && dialog.isShowing) {
            dismissDialog()
        }
        dialog?.showDialog()
        // The listener is attached after showing; without a listener, button presses reach no
        // callback and do not dismiss through the manager.
        if (listener != null && dialog != null) {
            dialog.setOnNotifyClickListener(object : PartyRecommendDialog.OnNotificationClick {
                override fun onAccessClick() {
                    listener.onAccessCallback()
                    dismissDialog()
                }

                override fun onRejectClick() {
                    listener.onRejectCallback()
                    dismissDialog()
                }

            })
        }
    }

    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                val context = dialog!!.context
                // Activity hosts are dismissed only while not finishing or destroyed; any other
                // non-null context is dismissed directly, and exceptions thrown here are caught
                // and ignored.
                if (context != null && context is AppCompatActivity) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        dialog!!.dismiss()
                    }
                } else if (context != null && context is Activity) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        dialog!!.dismiss()
                    }
                } else if (context != null) {
                    dialog!!.dismiss()
                }
            }
        } catch (e: Exception) {

        }

    }
}
