/*
 * Manages the party invitation dialog through a lazily created singleton that holds the current
 * PartyNotifyDialog. showPartyNotifyDialog builds a new dialog on the foreground activity. On the
 * UI thread it then dismisses the stored dialog, stores the new one and shows it. Accept and
 * reject clicks are wired to the caller's OnNotificationCallback. dismissDialog closes the stored
 * dialog only while its host activity is alive.
 */
package com.belvito.common.notice

import android.app.Activity
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.belvito.common.bean.JPushMessage

/**
 * description ：通知消息弹框
 */
class PartyNotifyControlManager {

    private var dialog: PartyNotifyDialog? = null

    companion object {
        /**
         * Volatile plus the second null check inside synchronized let concurrent first callers
         * share one instance.
         */
        @Volatile
        private var sInstance: PartyNotifyControlManager? = null
        @JvmStatic
        fun getInstance(): PartyNotifyControlManager {
            if (sInstance == null) {
                synchronized(PartyNotifyControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance = PartyNotifyControlManager()
                    }
                }
            }
            return sInstance!!
        }
    }

    interface OnNotificationCallback {
        fun onAccessCallback()
        fun onRejectCallback()
    }

    fun showPartyNotifyDialog(bean: JPushMessage?, listener: OnNotificationCallback? = null) {
        val currentActivity = ForegroundActivityManager.getInstance().currentActivity
        // With no foreground activity, newDialog is null. On the main thread the old dialog is
        // then dismissed and the field cleared. Off the main thread nothing runs, because
        // runOnUiThread is reached through a null activity.
        val newDialog = if (currentActivity != null) {
            PartyNotifyDialog(currentActivity, bean)
        } else null
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            //非主线程
            currentActivity?.runOnUiThread {
                dismissDialog()
                dialog = newDialog
                showDialog(dialog, listener)
            }
        } else {
            //主线程直接刷新
            dismissDialog()
            dialog = newDialog
            showDialog(dialog, listener)
        }

    }

    /**
     * The dialog parameter is the field just assigned, so dismissDialog closes this same dialog if
     * it is already visible.
     */
    private fun showDialog(dialog: PartyNotifyDialog?, listener: OnNotificationCallback?) {
        if (dialog != null && dialog.isShowing) {
            dismissDialog()
        }
        if (dialog != null) {
            dialog.showDialog()
        }

        // The click listener is attached after showing. Each click reports to the caller first and
        // then closes the dialog through dismissDialog.
        if (listener != null && dialog != null) {
            dialog.setOnNotifyClickListener(object : PartyNotifyDialog.OnNotificationClick {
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

    /**
     * Skips the dismiss while the host activity is finishing or destroyed, and dismisses directly
     * for a context that is not an Activity. Any exception is swallowed, and the field keeps its
     * reference afterwards.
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
                } else if (context != null) {
                    dialog?.dismiss()
                }
            }
        } catch (ignore: Exception) {
        }
    }
}
