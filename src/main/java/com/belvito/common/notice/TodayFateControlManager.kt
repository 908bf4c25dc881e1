/*
 * Keeps one process-wide manager that shows a today-fate dialog for a list of RecommendFateBean
 * over the activity ForegroundActivityManager reports as current. showTodayFateDialog dismisses
 * the dialog it holds, builds a new one for that activity and shows it on the main thread, posting
 * through the activity when called from elsewhere. Both dialog buttons are wired only to dismiss
 * it, so no result reaches the caller.
 */
package com.belvito.common.notice

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.bean.RecommendFateBean

class TodayFateControlManager {
    private var dialog: TodayFateDialog? = null

    companion object {
        /**
         * Double-checked locking: volatile makes an instance created under the lock visible to the
         * unlocked first check in other threads.
         */
        @Volatile
        private var sInstance: TodayFateControlManager? = null

        @JvmStatic
        fun getInstance(): TodayFateControlManager {
            if (sInstance == null) {
                synchronized(TodayFateControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance = TodayFateControlManager()
                    }
                }
            }
            return sInstance!!
        }
    }

    fun showTodayFateDialog(bean: List<RecommendFateBean>?) {
        val activity = ForegroundActivityManager.getInstance().currentActivity
        dismissDialog()
        // With no foreground activity the field is set to null and nothing is shown.
        dialog = if (activity != null) {
            TodayFateDialog(activity, bean)
        } else {
            null
        }
        // Off the main thread showDialog is posted with runOnUiThread and reads the dialog field
        // when the runnable executes.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            activity?.runOnUiThread {
                showDialog(dialog)
            }
        } else {
            showDialog(dialog)
        }
    }

    private fun showDialog(dialog: TodayFateDialog?) {
        if (dialog != null && dialog.isShowing) {
            dismissDialog()
        }
        dialog?.showDialog()
        // Access and reject both just dismiss through the manager, so the held dialog is closed
        // with the same lifecycle checks.
        if (dialog != null) {
            dialog.setOnNotifyClickListener(object : TodayFateDialog.OnNotificationClick {
                override fun onAccessClick() {
                    dismissDialog()
                }

                override fun onRejectClick() {
                    dismissDialog()
                }

            })
        }
    }

    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                val context = dialog!!.context
                // Activity contexts are dismissed only while not finishing or destroyed, other
                // non-null contexts directly, and exceptions thrown here are ignored.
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
