/*
 * Shows a top-anchored, full-width dialog inviting the user to a party, filled from a
 * PartyRecommend bean with its title, online count and up to three participant avatars. The layout
 * is inflated at construction and attached in onCreate, which also sets window gravity, size,
 * flags and animation before binding data. showDialog toggles visibility after checking the host
 * activity's lifecycle, and both it and dismiss keep Global's dialogStatus in step with whether
 * the dialog is on screen. Button clicks are forwarded to the single OnNotificationClick listener
 * set through setOnNotifyClickListener.
 */
package com.belvito.common.notice

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.R
import com.belvito.common.bean.PartyRecommend
import com.belvito.common.global.Global
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils

class PartyRecommendDialog(context: Context, var bean: PartyRecommend?) :
    Dialog(context, R.style.NotificationDialog), View.OnClickListener {
    private var mListener: OnNotificationClick? = null
    /**
     * Inflated with no parent so onCreate can install it as the whole content view.
     */
    private val mView: View
    /**
     * Updated with the root view's height by the layout listener that setDialogSize adds.
     */
    private var mHeight: Int? = 0

    init {
        val inflater = LayoutInflater.from(context)
        mView = inflater.inflate(R.layout.dialog_party_recommend, null)
    }

    interface OnNotificationClick {
        fun onAccessClick()
        fun onRejectClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        window?.setGravity(Gravity.TOP)
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning replaces the window's existing flags; a not-focusable window leaves key input
        // to the activity behind and lets touches outside the dialog pass through to it.
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.animTop)  //添加动画
        setCanceledOnTouchOutside(false)
        initData()
    }

    private fun initData() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val ivHead = findViewById<RoundedImageView>(R.id.iv_user_head)
        val ivHead2 = findViewById<RoundedImageView>(R.id.iv_user_head2)
        val ivHead3 = findViewById<RoundedImageView>(R.id.iv_user_head3)
        val tvCount = findViewById<TextView>(R.id.tv_online_count)
        val tvLeft = findViewById<TextView>(R.id.tv_reject)
        tvLeft.setOnClickListener(this)
        val tvRight = findViewById<TextView>(R.id.tv_access)
        tvRight.setOnClickListener(this)
        val imgClose = findViewById<AppCompatImageView>(R.id.img_close)
        imgClose.setOnClickListener(this)
        val context = context
        // With a null bean nothing is bound and the views keep the values from the layout.
        bean?.let {
            tvCount.text = it.onLineCountDes
            tvTitle.text = "邀请你聊「${it.name}」"
            // An empty participant list still gets its title and count but shows no avatars.
            if (ListUtils.listIsEmpty(it.participants)) return@let
            val mUserDataList = it.participants
            // Only lists of exactly one, two or three participants show avatars, one head per
            // entry in list order; a list of four or more shows none.
            if (mUserDataList != null && mUserDataList.size == 1) {
                ivHead.visibility = View.VISIBLE
                ImageUtil.display(context, mUserDataList[0]?.avatar, ivHead)
            }
            if (mUserDataList != null && mUserDataList.size == 2) {
                ivHead.visibility = View.VISIBLE
                ivHead2.visibility = View.VISIBLE
                ImageUtil.display(context, mUserDataList[0]?.avatar, ivHead)
                ImageUtil.display(context, mUserDataList[1]?.avatar, ivHead2)
            }
            if (mUserDataList != null && mUserDataList.size == 3) {
                ivHead.visibility = View.VISIBLE
                ivHead2.visibility = View.VISIBLE
                ivHead3.visibility = View.VISIBLE
                ImageUtil.display(context, mUserDataList[0]?.avatar, ivHead)
                ImageUtil.display(context, mUserDataList[1]?.avatar, ivHead2)
                ImageUtil.display(context, mUserDataList[2]?.avatar, ivHead3)
            }
        }

    }

    private fun setDialogSize() {
        // The height is recorded on every layout pass of the root view, not only the first.
        mView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mHeight = v?.height
        }
    }


    /**
     * Acts as a toggle: it shows the dialog when hidden and dismisses it when already showing.
     * dialogStatus is set to true before that check, and reset to false when show() is then
     * skipped because the host activity is finishing or destroyed.
     */
    fun showDialog() {
        Global.instance().dialogStatus = true
        val activity = hostContext()
        if (!isShowing) {
            if (activity is AppCompatActivity) {
                if (!activity.isDestroyed) {
                    if (!activity.isFinishing) {
                        show()
                        setDialogSize()
                    }
                }
            } else if (activity is Activity) {
                if (!activity.isDestroyed) {
                    if (!activity.isFinishing) {
                        show()
                        setDialogSize()
                    }
                }
            } else if (activity != null) {
                // A host that is not an activity is shown without any lifecycle check.
                show()
                setDialogSize()
            }
        } else {
            // AppCompatActivity is also an Activity, so returning here keeps the following branch
            // from dismissing a second time.
            if (activity is AppCompatActivity) {
                if (!activity.isDestroyed) {
                    if (!activity.isFinishing) {
                        dismiss()
                        return
                    }
                }
            }
            if (activity is Activity) {
                if (!activity.isDestroyed) {
                    if (!activity.isFinishing) {
                        dismiss()
                    }
                }
            }

        }
        if (!isShowing) Global.instance().dialogStatus = false
    }

    private fun hostContext(): Context {
        var c: Context = context
        // Wrappers are peeled off until an Activity or a non-wrapper is reached, and a null base
        // context stops the loop at the current wrapper; for example, a ContextThemeWrapper around
        // an activity yields that activity after one step.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext ?: break
        return c
    }

    fun setOnNotifyClickListener(listener: OnNotificationClick) {
        mListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The close icon counts as a rejection; with no listener set, clicks on any of these
            // views do nothing.
            R.id.tv_reject, R.id.img_close -> {
                mListener?.onRejectClick()
            }

            R.id.tv_access -> {
                mListener?.onAccessClick()
            }
        }
    }

    /**
     * Dismissals through this method, including the manager's and the toggle in showDialog, clear
     * dialogStatus after the window is removed.
     */
    override fun dismiss() {
        super.dismiss()
        Global.instance().dialogStatus = false
    }

}
