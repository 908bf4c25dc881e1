/*
 * A wait dialog built through BaseDialog.Builder. It uses the wait_dialog layout with no
 * background dim and cannot be cancelled by the user.
 */
package com.belvito.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.belvito.common.R
import com.belvito.common.app.BaseDialog

/**
 *    desc   : 等待对话框
 */
class WaitDialog {
    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {
        /**
         * Looked up on first use, so it resolves after init has set the content view.
         */
        private val messageView: TextView? by lazy {
            findViewById(R.id.tv_wait_message)
        }

        init {
            setContentView(R.layout.wait_dialog)
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }

        fun setMessage(id: Int): Builder {
            return this
        }

        fun setMessage(text: CharSequence?): Builder {
            messageView?.text = text
            // A null message hides the text view; any non-null text shows it.
            messageView?.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }
    }
}
