/*
 * Builds a confirm/cancel message dialog on top of CommonDialog.Builder using the message_dialog
 * layout. Callers set the text and an OnListener through chained setters, then call create, which
 * refuses to build while the message is empty.
 */
package com.belvito.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.belvito.common.R
import com.belvito.common.aop.SingleClick
import com.belvito.common.app.BaseDialog

class MessageDialog {

    class Builder constructor(context: Context) : CommonDialog.Builder<Builder>(context) {

        /** 提示文本 */
        private val messageView: TextView? by lazy { findViewById(R.id.tv_message_message) }

        /** 监听器 */
        private var listener: OnListener? = null

        /**
         * The custom view must be set here, before the lazy messageView lookup runs in setMessage.
         */
        init {
            setCustomView(R.layout.message_dialog)
        }

        fun setMessage(@StringRes id: Int): Builder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            return this
        }

        /**
         * 设置对话框监听
         */
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * setMessage must have been called with non-empty text first, otherwise this throws
         * IllegalArgumentException.
         */
        override fun create(): BaseDialog {
            // 判断对话框消息文本是否为空
            if ("" == messageView?.text.toString()){
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }

        @SingleClick
        override fun onClick(view: View) {
            when(view.id) {
                com.belvito.common.R.id.tv_ui_confirm -> {
                    // The dialog is dismissed before the listener runs, and the listener receives
                    // the dialog instance.
                    autoDismiss()
                    listener?.onConfirm(getDialog())
                }
                com.belvito.common.R.id.tv_ui_cancel -> {
                    autoDismiss()
                    listener?.onCancel(getDialog())
                }
                else -> {}
            }
        }
    }

    /**
     * onCancel has an empty default body, so implementers only need to supply onConfirm.
     */
    interface OnListener {

        /**
         * 点击确定时回调
         */
        fun onConfirm(dialog: BaseDialog)

        /**
         * 点击取消时回调
         */
        fun onCancel(dialog: BaseDialog) {}
    }
}
