/*
 * Shows a banner dialog for an incoming chat notification at the top of the screen, without taking
 * focus, and closes it on a tap, a swipe or a timeout. onCreate sizes the window and calls
 * initData, which fills the text from the NotificationBean. initData uses a stored remark from
 * Global's RemarkBean in place of the group or sender name when one matches. Callers open it
 * through showDialog or showDialogAutoDismiss, and both start tracking the content height that
 * isInBanner uses to hit-test touches in onTouchEvent. A tap inside the banner calls the
 * registered OnNotificationClick, and then the dialog closes.
 */
package com.belvito.common.notice

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.belvito.common.R
import com.belvito.common.bean.RemarkBean
import com.belvito.common.global.Global
import com.belvito.common.notice.time.TimeUtils
import com.belvito.common.util.L
import com.belvito.common.util.ListUtils

import kotlin.math.abs

/**
 * bean may be null, and initData then leaves every text view as inflated.
 */
class NotificationDialog(context: Context, var bean: NotificationBean?) : Dialog(context, R.style.NotificationDialog) {

    /**
     * Delay in milliseconds before showDialogAutoDismiss closes the banner.
     */
    private val mShowTime = 4000L
    /**
     * Starts at 0, so until the first layout pass isInBanner rejects every touch, since no y
     * satisfies 0 < y <= 0. A null height falls back to 40.
     */
    private var mHeight: Int? = 0
    private val mContext: Context = context
    private val mView: View = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null)
    private var mListener: OnNotificationClick? = null
    /**
     * Y of the last ACTION_DOWN that landed in the banner. ACTION_UP is ignored while it is still
     * 0.
     */
    private var mStartY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)

        val window = window
        window?.setGravity(Gravity.TOP)

        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the flags replaces all window flags with FLAG_NOT_FOCUSABLE, so keys and focus
        // stay with the activity underneath.
        attributes?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        window?.attributes = attributes
        window?.setWindowAnimations(R.style.animTop)

        setCanceledOnTouchOutside(false)

        initData()
    }

    private fun initData() {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val tv_content = findViewById<TextView>(R.id.tv_content)
        val tv_time = findViewById<TextView>(R.id.tv_time)

        bean?.apply {
            // For group messages, id is compared with each group_base jg_gid. The loop has no
            // break, so when several entries match, the last entry's remark wins.
            if (isGroup) {
                tv_content.text = groupName + "收到一条新消息"

                val remarkBean = Global.instance().remarkBean
                if (remarkBean != null && !ListUtils.listIsEmpty(remarkBean.group_base)) {
                    for (i in 0 until remarkBean.group_base.size) {
                        val groupBase = remarkBean.group_base[i] as RemarkBean.GroupBase
                        if (groupBase.jg_gid == id) {
                            tv_content.text = groupBase.group_remark + "收到一条新消息"
                        }
                    }
                }
            } else {
                // These three sender ids show the bare nickname with no suffix and skip the remark
                // lookup.
                if (TextUtils.equals("dsp_admin_1", id)
                    || TextUtils.equals("dsp_admin_2", id)
                    || TextUtils.equals("goodsorder_admin", id)
                ) {
                    tv_content.text = sendNickName
                } else {
                    tv_content.text = sendNickName + "给你发送了一条消息"

                    val remarkBean = Global.instance().remarkBean
                    if (remarkBean != null && !ListUtils.listIsEmpty(remarkBean.user_base)) {
                        for (i in 0 until remarkBean.user_base.size) {
                            val userBase = remarkBean.user_base[i] as RemarkBean.UserBase
                            // A matching touid replaces the nickname with user_remark, and as in
                            // the group branch the last match wins.
                            if (userBase.touid == id) {
                                tv_content.text = userBase.user_remark + "给你发送了一条消息"
                            }
                        }
                    }
                }
            }

            tv_time.text = TimeUtils.friendly_time5(pushTime)

            L.e("通知消息：" + this.id)
        }
    }

    /**
     * Tells a tap from a swipe. A down at y=100 and an up at y=85 moves 15, which is under 20, so
     * it counts as a click and the listener fires. An up at y=60 moves 40, which is a swipe, so
     * the dialog only dismisses. Either way the dialog closes when the up lands in the banner, and
     * false is returned so the event is reported as not consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isInBanner(event)) {
                    mStartY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mStartY > 0f && isInBanner(event)) {
                    if (abs(mStartY - event.y) >= 20f) {
                        //当前手势为滑动
                    } else {
                        //当前手势为点击
                        mListener?.onClick()
                    }
                    this.dismiss()
                }
            }
        }
        return false
    }

    private fun isInBanner(event: MotionEvent): Boolean {
        val y = event.y
        // True only when the event's y lies in the range 0 < y <= the recorded height.
        if (y > 0 && y <= (mHeight ?: 40).toFloat()) {
            return true
        }
        return false
    }

    /**
     * Records the height after each layout pass, for use by the hit test in isInBanner.
     */
    private fun setDialogSize() {
        mView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mHeight = v?.height
        }
    }

    /**
     * 显示弹出框
     */
    fun showDialog() {
        // setDialogSize runs only when the dialog was not already showing, so repeated calls while
        // it is visible do nothing.
        if (!isShowing) {
            show()
            setDialogSize()
        }
    }

    fun showDialogAutoDismiss() {
        try {
            if (!isShowing) {
                show()
                setDialogSize()

                // Main-looper timer. After mShowTime it closes the banner only if it is still
                // showing and the host activity is neither destroyed nor finishing. A context that
                // is not an Activity is never auto-dismissed.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isShowing) {
                        if (mContext is AppCompatActivity) {
                            if (!mContext.isDestroyed) {
                                if (!mContext.isFinishing) {
                                    dismiss()
                                }
                            }
                        }
                        if (mContext is Activity) {
                            if (!mContext.isDestroyed) {
                                if (!mContext.isFinishing) {
                                    dismiss()
                                }
                            }
                        }
                    }
                }, mShowTime)
            }
        } catch (e: Exception) {
            // Any exception thrown while showing or scheduling is printed and not rethrown.
            e.printStackTrace()
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnNotificationClickListener(listener: OnNotificationClick) {
        mListener = listener
    }

    interface OnNotificationClick {
        fun onClick()
    }
}
