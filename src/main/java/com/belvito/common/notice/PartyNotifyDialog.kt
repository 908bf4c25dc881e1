/*
 * Shows a party invitation banner at the top of the screen, without taking focus, with accept,
 * reject and close controls filled from a JPushMessage's userinfo. onCreate sizes the window, and
 * initData binds the views and routes their clicks through onClick to a single
 * OnNotificationClick. showDialog shows the banner only when the host is alive, or dismisses it if
 * it is already visible, and keeps the dialog status in Global in step. The dismiss override
 * clears that status.
 */
package com.belvito.common.notice

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.belvito.common.R
import com.belvito.common.bean.JPushMessage
import com.belvito.common.global.Global
import com.belvito.common.util.StringConvert

/**
 * description :聚会通知
 */
class PartyNotifyDialog(context: Context, var bean: JPushMessage?) : Dialog(context, R.style.NotificationDialog), View.OnClickListener {

    private var mHeight: Int? = 0
    private val mView: View = LayoutInflater.from(context).inflate(R.layout.dialog_party_notify, null)
    private var mListener: OnNotificationClick? = null
    /**
     * Kept to check the host activity's state before showing or dismissing.
     */
    private val mHostContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)

        val window = window
        window?.setGravity(Gravity.TOP)

        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the flags replaces all window flags with FLAG_NOT_FOCUSABLE, so focus stays
        // with the activity underneath.
        attributes?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        window?.attributes = attributes
        window?.setWindowAnimations(R.style.animTop)

        setCanceledOnTouchOutside(false)

        initData()
    }

    private fun initData() {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val iv_userHeadImg = findViewById<AppCompatImageView>(R.id.iv_user_head)
        val tv_nickname = findViewById<TextView>(R.id.tv_nickname)
        val tv_reject = findViewById<TextView>(R.id.tv_reject)
        val tv_access = findViewById<TextView>(R.id.tv_access)
        val img_close = findViewById<AppCompatImageView>(R.id.img_close)
        tv_reject.setOnClickListener(this)
        tv_access.setOnClickListener(this)
        img_close.setOnClickListener(this)

        // The head image always gets the same animated GIF resource, whatever the bean holds.
        Glide.with(context).asGif().load(R.drawable.party_animal_icon).into(iv_userHeadImg)

        // A null bean leaves the nickname and title as inflated. A null userinfo passes null to
        // both setters.
        bean?.apply {
            tv_nickname.text = userinfo?.pt_name
            tv_title.text = StringConvert.convertSpannable3(context, userinfo?.pt_user_name)
        }
    }

    private fun setDialogSize() {
        // Records the content view's height after each layout pass.
        mView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mHeight = v?.height
        }
    }

    /**
     * 显示弹出框
     */
    fun showDialog() {
        // The status is set to true before any check, even when show() is skipped or the branch
        // below dismisses. If the dialog ends up not showing, it is reset to false at the end.
        Global.instance().setDialogStatus(true)
        // A call while the banner is visible dismisses it instead, but only when the host activity
        // is alive.
        if (!isShowing) {
            if (mHostContext is AppCompatActivity) {
                if (!mHostContext.isDestroyed && !mHostContext.isFinishing) {
                    show()
                    setDialogSize()
                }
            } else if (mHostContext is Activity) {
                if (!mHostContext.isDestroyed && !mHostContext.isFinishing) {
                    show()
                    setDialogSize()
                }
            } else if (mHostContext != null) {
                show()
                setDialogSize()
            }
        } else {
            if (mHostContext is AppCompatActivity && !mHostContext.isDestroyed && !mHostContext.isFinishing) {
                dismiss()
            } else if (mHostContext is Activity && !mHostContext.isDestroyed && !mHostContext.isFinishing) {
                dismiss()
            }
        }
        // Covers the paths where show() was skipped. After a dismiss, the override has already
        // cleared the status.
        if (!isShowing) Global.instance().setDialogStatus(false)
    }

    /**
     * Only one listener is kept, and with none set the clicks do nothing.
     */
    fun setOnNotifyClickListener(listener: OnNotificationClick) {
        mListener = listener
    }

    interface OnNotificationClick {
        fun onRejectClick()
        fun onAccessClick()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // The close icon counts as a reject.
        if (id == R.id.tv_reject || id == R.id.img_close) {
            mListener?.onRejectClick()
        } else if (id == R.id.tv_access) {
            mListener?.onAccessClick()
        }
    }

    /**
     * Every dismissal, including those from PartyNotifyControlManager, clears the dialog status in
     * Global.
     */
    override fun dismiss() {
        super.dismiss()
        Global.instance().setDialogStatus(false)
    }
}
