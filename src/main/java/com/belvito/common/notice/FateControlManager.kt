/*
 * Shows one FateDialog at a time with a recommended user on whichever activity
 * ForegroundActivityManager reports as current. showFateDialog builds the new dialog and stores it
 * in the field. It then dismisses the previous dialog and shows the new one on the main thread,
 * posting through runOnUiThread when called from another thread. Both button callbacks run the
 * caller's listener first and then dismiss that dialog. The manager is a lazily created singleton.
 */
package com.belvito.common.notice

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.bean.RecommendFateBean

class FateControlManager private constructor() {

    private var dialog: FateDialog? = null

    /**
     * 显示推荐的缘分用户
     */
    fun showFateDialog(bean: RecommendFateBean?, listener: OnNotificationCallback? = null) {
        val currentActivity = ForegroundActivityManager.getInstance().currentActivity
        // The old dialog is captured before the field is overwritten; after the next line it can
        // be reached only through this local.
        val previous = dialog
        // With no foreground activity the field becomes null, so nothing new is shown. Off the
        // main thread nothing runs at all in that case, and the previous dialog stays up.
        dialog = if (currentActivity != null) FateDialog(context = currentActivity, bean) else null

        // Showing and dismissing touch views, so both must run on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            currentActivity?.runOnUiThread {
                dismissDialog(previous)
                // The posted block reads the field when it runs, not when it was posted. If
                // another call replaces the dialog first, the newer dialog is the one shown.
                showDialog(dialog, listener)
            }
        } else {
            dismissDialog(previous)
            showDialog(dialog, listener)
        }
    }

    /**
     * 显示dialog并设置监听
     */
    private fun showDialog(dialog: FateDialog?, listener: OnNotificationCallback?) {
        if (dialog != null && dialog.isShowing) {
            // The no-argument overload dismisses the field. When called from showFateDialog, that
            // is the same instance as the parameter.
            dismissDialog()
        }
        dialog?.showDialog()
        if (null != listener && null != dialog) {
            dialog.setOnNotifyClickListener(object : FateDialog.OnNotificationClick {
                override fun onAccessClick() {
                    listener.onAccessCallback()
                    // Dismisses the dialog captured here rather than the field, which a later call
                    // may have replaced.
                    dismissDialog(dialog)
                }

                override fun onRejectClick() {
                    listener.onRejectCallback()
                    dismissDialog(dialog)
                }
            })
        }
    }

    /**
     * 关闭dialog
     */
    fun dismissDialog() {
        dismissDialog(dialog)
    }

    /**
     * Dismisses only a showing dialog whose host activity is not finishing or destroyed. A
     * non-activity context is dismissed without checks, and any exception is swallowed.
     */
    private fun dismissDialog(dialog: FateDialog?) {
        try {
            if (dialog != null && dialog?.isShowing == true) {
                val ctx = dialog?.context
                if (ctx is AppCompatActivity) {
                    if (!ctx.isFinishing && !ctx.isDestroyed) {
                        dialog?.dismiss()
                    }
                } else if (ctx is Activity) {
                    if (!ctx.isFinishing && !ctx.isDestroyed) {
                        dialog?.dismiss()
                    }
                } else if (ctx != null) {
                    dialog?.dismiss()
                }
            }
        } catch (ignore: Exception) {
        }
    }

    companion object {
        /**
         * Volatile lets the unlocked first check see a fully built instance, and the synchronized
         * second check stops two threads from each creating one.
         */
        @Volatile
        private var sInstance: FateControlManager? = null

        @JvmStatic
        fun getInstance(): FateControlManager {
            if (sInstance == null) {
                synchronized(FateControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance = FateControlManager()
                    }
                }
            }
            return sInstance!!
        }
    }

    interface OnNotificationCallback {
        //去查看
        fun onAccessCallback()

        //忽略
        fun onRejectCallback()
    }

}
