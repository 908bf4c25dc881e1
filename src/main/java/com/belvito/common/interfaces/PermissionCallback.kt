/*
 * Base class for XXPermissions result callbacks that handles denial and leaves the granted case to
 * subclasses. When a denial is permanent, it shows a dialog on the top activity whose confirm
 * button opens the permission settings page. Any other denial gets a toast. The dialog text comes
 * from getPermissionHint, which maps each denied permission to a readable label, drops duplicates
 * and joins the labels into one message.
 */
package com.belvito.common.interfaces

import android.content.Context
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belvito.common.R
import com.belvito.common.app.BaseDialog
import com.belvito.common.dialog.MessageDialog
import com.belvito.common.manager.ActivityManager
import com.belvito.common.util.GlobalToastUtils

abstract  class PermissionCallback : OnPermissionCallback {

    /**
     * never is true when the user has chosen not to be asked again, so the request cannot simply
     * be repeated. That case gets the settings dialog instead of a toast.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        if (never) {
            showPermissionDialog(permissions)
            return
        }
        // A lone background-location denial gets its own toast. For example,
        // [ACCESS_BACKGROUND_LOCATION] shows fail_4, while [CAMERA] or
        // [ACCESS_BACKGROUND_LOCATION, CAMERA] shows fail_1.
        if (permissions.size == 1 && Permission.ACCESS_BACKGROUND_LOCATION.equals(permissions[0])) {
            GlobalToastUtils.showToast(R.string.common_permission_fail_4)
        } else {
            GlobalToastUtils.showToast(R.string.common_permission_fail_1)
        }
    }

    protected fun showPermissionDialog(permissions: List<String>) {
        // With no top activity there is nothing to host the dialog, so the method returns without
        // showing anything.
        val topActivity = ActivityManager.getInstance().topActivity ?: return

        // A finishing or destroyed activity must not host a new dialog, so this case also returns
        // silently.
        if (topActivity.isFinishing || topActivity.isDestroyed) {
            return
        }

        // The dialog is built non-cancelable, and its confirm action opens the settings page for
        // the same permission list that produced the message.
        MessageDialog.Builder(topActivity)
            .setTitle(R.string.common_permission_alert)
            .setMessage(getPermissionHint(topActivity, permissions))
            .setConfirm(R.string.common_permission_goto)
            .setCancel(null)
            .setCancelable(false)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                    XXPermissions.startPermissionActivity(topActivity, permissions)
                }
            })
            .show()
    }

    /**
     * Builds the dialog message from the denied permissions. An empty list, or one where no
     * permission has a label, yields fail_2. Example: [CAMERA, READ_EXTERNAL_STORAGE,
     * WRITE_EXTERNAL_STORAGE] produces the camera label once and the storage label once, joins
     * them with the separator, and formats the result into fail_3.
     */
    protected fun getPermissionHint(context: Context, permissions: List<String?>): String {
        if (permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2)
        }

        val messages = java.util.ArrayList<String>()

        for (permission in permissions) {
            // -1 marks a permission with no label. Anything the when does not list keeps -1 and is
            // skipped below.
            var id = -1
            when (permission) {
                Permission.REQUEST_INSTALL_PACKAGES -> id = R.string.common_permission_install
                Permission.NOTIFICATION_SERVICE -> id = R.string.common_permission_notification
                Permission.SYSTEM_ALERT_WINDOW -> id = R.string.common_permission_window
                Permission.WRITE_SETTINGS -> id = R.string.common_permission_setting
                Permission.MANAGE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE -> id = R.string.common_permission_storage
                Permission.CAMERA -> id = R.string.common_permission_camera
                Permission.ACTIVITY_RECOGNITION -> id = R.string.common_permission_activity_recognition
                // Background location on its own gets the background label. If fine or coarse
                // location is also in the list, every location entry maps to the general label,
                // which the duplicate check then keeps only once.
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION -> if (!permissions.contains(
                        Permission.ACCESS_FINE_LOCATION
                    ) && !permissions.contains(
                        Permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    id = R.string.common_permission_location_background
                } else {
                    id = R.string.common_permission_location
                }
                Permission.RECORD_AUDIO -> id = R.string.common_permission_microphone
                Permission.READ_PHONE_STATE, Permission.CALL_PHONE, Permission.ADD_VOICEMAIL, Permission.USE_SIP, Permission.READ_PHONE_NUMBERS, Permission.ANSWER_PHONE_CALLS -> id = R.string.common_permission_phone
                Permission.BODY_SENSORS -> id = R.string.common_permission_sensors
                Permission.SEND_SMS, Permission.RECEIVE_SMS, Permission.READ_SMS, Permission.RECEIVE_MMS, Permission.RECEIVE_WAP_PUSH -> id =
                    R.string.common_permission_sms
                Permission.READ_CONTACTS, Permission.WRITE_CONTACTS, Permission.GET_ACCOUNTS -> id =
                    R.string.common_permission_contacts
                Permission.READ_CALENDAR, Permission.WRITE_CALENDAR -> id =
                    R.string.common_permission_calendar
                // From Android P on, call-log permissions get their own label; on earlier versions
                // they are shown as phone.
                Permission.READ_CALL_LOG, Permission.WRITE_CALL_LOG, Permission.PROCESS_OUTGOING_CALLS -> id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    R.string.common_permission_call_log
                } else {
                    R.string.common_permission_phone
                }
                else -> {
                }
            }
            if (id == -1) {
                continue
            }
            val hint = context.getString(id)
            // Several permissions share one label, so repeats are dropped while the labels stay in
            // first-seen order.
            if (messages.contains(hint)) {
                continue
            }
            messages.add(hint)
        }

        if (messages.isNotEmpty()) {
            val builder = StringBuilder()
            for (message in messages) {
                if (builder.isEmpty()) {
                    builder.append(message)
                } else {
                    // Labels are joined with the 、 separator, with none before the first label,
                    // and a trailing space follows the last one before formatting.
                    builder.append("、").append(message)
                }
            }
            builder.append(" ")
            return context.getString(R.string.common_permission_fail_3, builder.toString())
        }
        return context.getString(R.string.common_permission_fail_2)
    }
}
