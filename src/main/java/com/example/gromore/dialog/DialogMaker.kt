/*
 * Shows a cancel-configurable loading dialog built from the dialog_load layout and dismisses it
 * later. showProgressDialog dismisses any earlier dialog, then builds and shows a new BaseDialog.
 * The dialog is kept in a ThreadLocal, so dismissProgressDialog finds it only when called on the
 * thread that showed it.
 */
package com.example.gromore.dialog

import android.content.Context
import com.belvito.gromore.dialog.BaseDialog
import com.xy.ad.R

class DialogMaker(private val context: Context, private val canCancelable: Boolean) {

    fun showProgressDialog() {
        // Dismissing first keeps one live dialog per thread before the slot is overwritten.
        dismissProgressDialog()
        showDialog(context, canCancelable)
    }

    fun dismissProgressDialog() {
        try {
            val dialog = sLocalDialog.get() ?: return
            if (dialog.isShowing) {
                dialog.dismiss()
                // The slot is cleared only when the dialog was still showing.
                sLocalDialog.remove()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        private const val WARP_WIDTH = -2.0f
        private const val WARP_HEIGHT = -2.0f
        /**
         * A dismiss from another thread sees null and returns at once.
         */
        private val sLocalDialog = ThreadLocal<BaseDialog?>()

        private fun showDialog(context: Context?, canCancelable: Boolean) {
            if (context == null) return
            try {
                val dialog = BaseDialog(context, R.style.dialog_trans)
                dialog.setContentView(R.layout.dialog_load)
                dialog.setCanceledOnTouchOutside(canCancelable)
                dialog.setGravityLayout(2)
                dialog.setWidthDialogdp(WARP_WIDTH)
                dialog.setHeightDialogdp(WARP_HEIGHT)
                dialog.initOnCreate()
                dialog.show()
                // Stored only once show() returns without throwing.
                sLocalDialog.set(dialog)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
