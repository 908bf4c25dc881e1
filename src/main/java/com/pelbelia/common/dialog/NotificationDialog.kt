/*
 * Shows a notification popup for an incoming chat message at the top of the screen, filling its
 * text from a NotificationBean and from the remark lists held by Global. onCreate sets the content
 * view and window attributes, then initData writes the content and time text into the inflated
 * views. showDialog and showDialogAutoDismiss show the dialog and then attach a layout listener
 * that stores the view height in mHeight. onTouchEvent uses that height to judge whether a press
 * and release land on the popup. A short tap there calls the registered OnNotificationClick, a
 * vertical move of 20 or more does not, and both dismiss the popup.
 */
package com.pelbelia.common.dialog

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
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.pelbelia.common.R
import com.pelbelia.common.bean.NotificationBean
import com.pelbelia.common.bean.RemarkBean
import com.pelbelia.common.global.Global
import com.pelbelia.common.utils.L
import com.pelbelia.common.utils.ListUtils
import com.pelbelia.common.utils.time.TimeUtils

class NotificationDialog(context: Context,
                         var bean: NotificationBean?
) : Dialog(context, R.style.NotificationDialog) {

    /**
     * Inflated with no parent, so the root's own layout params are dropped and the size comes from
     * the window attributes set in onCreate.
     */
    private var mView: View?= LayoutInflater.from(context).inflate(R.layout.dialog_notification, null)
    private var mListener: OnNotificationClick ?= null
    /**
     * Auto-dismiss delay in milliseconds: 1000 * 4 = 4000, so four seconds.
     */
    private val mShowTime = 1000 * 4L
    private val mContext = context
    /**
     * Written by the layout listener that setDialogSize adds, and stays 0 until the first layout
     * after show.
     */
    private var mHeight: Int ?= 0

    /**
     * Y of an ACTION_DOWN that fell within the popup's height; ACTION_UP acts only while this is
     * above 0.
     */
    private var mStartY = 0f

    /**
     * 说明：单击事件监听
     */
    interface OnNotificationClick{
        /**
         * 点击
         */
        fun onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView!!)
        window?.setGravity(Gravity.TOP)


        // The write back to window.attributes is what makes the window apply the changed width,
        // height and flags.
        window?.attributes.apply {
            this?.width = ViewGroup.LayoutParams.MATCH_PARENT
            this?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning flags replaces the whole flag set, so the popup never takes input focus
            // and the screen below keeps keyboard focus.
            this?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            window?.attributes = this
        }

        window?.setWindowAnimations(R.style.animTop)

        // Runs after setContentView so that findViewById can find the text views.
        initData()

        setCanceledOnTouchOutside(false)
    }

    private fun initData() {
        //标题
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvTime = findViewById<TextView>(R.id.tv_time)

        bean?.apply {
            if (isGroup) {
                //群聊
                tvContent.text = "${groupName}" + "收到一条新消息"

                //查询备注
                //远端保存的备注信息
                val remarkBean = Global.instance().remarkBean
                // Each group entry whose jg_gid equals the message id overwrites the text, and the
                // loop never stops early, so the last match wins.
                remarkBean?.apply {
                    if (ListUtils.listIsEmpty(group_base)) {
                        return@apply
                    }
                    for (i in 0 until group_base.size) {
                        val groupBase = group_base[i]
                        if (groupBase.jg_gid == id) {
                            //显示远端保存的备注
                            tvContent.text = "${groupBase.group_remark}" + "收到一条新消息"
                        }
                    }
                }
            } else {

                // The three listed ids get the bare nickname with no remark lookup; any other
                // sender gets the nickname plus the message suffix, replaced by a matching user
                // remark.
                when {
                    //管理员账号直接显示昵称
                    TextUtils.equals("dsp_admin_1", id) ||
                            TextUtils.equals("dsp_admin_2", id) ||
                            TextUtils.equals("goodsorder_admin", id) -> {
                        tvContent.text = sendNickName
                    }
                    else -> {
                        tvContent.text = "$sendNickName" + "给你发送了一条消息"

                        //查询备注
                        //远端保存的备注信息
                        val remarkBean = Global.instance().remarkBean
                        remarkBean?.apply {
                            if (ListUtils.listIsEmpty(user_base)) {
                                return@apply
                            }
                            for (i in 0 until user_base.size) {
                                val userBase = user_base[i]
                                if (userBase.touid == id) {
                                    //显示远端保存的备注
                                    tvContent.text = "${userBase.user_remark}" + "给你发送了一条消息"
                                }
                            }
                        }

                    }
                }

            }
            //时间
            tvTime.text =  TimeUtils.friendly_time5(pushTime)

            L.e("通知消息：" + id)

        }
    }

    /**
     * Example: a press at y=30 and a release at y=45 with mHeight 120 gives a distance of 15,
     * below 20, so onClick fires; a release at y=60 gives 30 and only dismisses. Returning false
     * leaves the event unconsumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isOutOfBounds(event)) {
                    mStartY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mStartY > 0 && isOutOfBounds(event)) {
                    val y = event.y
                    //竖直滑动距离达到20不算点击
                    if ((0f + Math.abs(mStartY - y)) >= 20) {
                        //滑动
                    }else{
                        mListener?.onClick()
                    }
                    dismiss()
                }
            }
        }

        return false
    }

    /**
     * True when y lies in (0, mHeight]; the fallback of 40 applies only when a null height was
     * stored, not while the height is still 0.
     */
    private fun isOutOfBounds(event: MotionEvent): Boolean {
        val y = event.y
        return y > 0 && y <= (mHeight ?: 40)
    }

    private fun setDialogSize() {
        mView?.apply {
            addOnLayoutChangeListener { v: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                mHeight = v?.height
            }
        }
    }

    fun showDialog() {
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
                // Posted on the main looper; after the delay the runnable casts the context to
                // AppCompatActivity and dismisses only if the dialog still shows and that activity
                // is neither destroyed nor finishing.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    if (isShowing) {
                        val activity = mContext as AppCompatActivity
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            dismiss()
                        }
                    }
                }, mShowTime)
            }
        }catch (e: Exception){
            // Exceptions from show() are only printed; the delayed runnable runs later, outside
            // this try.
            e.printStackTrace()
        }


    }

    fun setOnNotificationClickListener(listener: OnNotificationClick) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.mListener = listener
    }

}
