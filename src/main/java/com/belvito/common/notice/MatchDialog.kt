/*
 * Shows a non-modal dialog at the top of the screen with a matched user's avatar, name, sex, age
 * and score, plus reject, close and accept controls. The layout is inflated at construction.
 * onCreate sets up the window and then fills the views from the bean. Callers use showDialog,
 * which checks whether the host activity is still alive. It also keeps the Global dialog status in
 * step: the status is set true first, and the dismiss override or a failed show clears it. Clicks
 * reach the listener set through setOnNotifyClickListener; close and reject both count as a
 * reject.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.R
import com.belvito.common.bean.home.MatchUserInfoBean
import com.belvito.common.global.Global
import com.belvito.common.util.ImageUtil

/**
 * des:消息弹窗
 */
class MatchDialog(private val pContent: Context, var bean: MatchUserInfoBean?) :
    Dialog(pContent, R.style.NotificationDialog), View.OnClickListener {

    /**
     * Latest height of the inflated view, written by the layout listener that setDialogSize adds;
     * it can be null because the listener's view argument is nullable.
     */
    private var mHeight: Int? = 0
    private var mListener: OnNotificationClick? = null
    /**
     * The view is inflated with a null parent, so the layout_ attributes on the XML root are not
     * applied.
     */
    private var mView: View =
        LayoutInflater.from(pContent).inflate(R.layout.dialog_match, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        val dialogWindow = this.window
        dialogWindow?.setGravity(Gravity.TOP)
        val lp = dialogWindow?.attributes
        // The window takes the full width and sizes its height to the content.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the activity below. This
        // assignment replaces any flags already set rather than adding to them.
        lp?.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        dialogWindow?.attributes = lp
        dialogWindow?.setWindowAnimations(R.style.animTop)
        setCanceledOnTouchOutside(false)
        // findViewById in initData only finds views after setContentView, so this call must come
        // last.
        initData()
    }

    private fun initData() {
        val imgAvatar = findViewById<RoundedImageView>(R.id.iv_user_head)
        val tvName = findViewById<TextView>(R.id.tv_nickname)
        val layoutSexAge = findViewById<LinearLayout>(R.id.layout_sex_age)
        val ivSex = findViewById<AppCompatImageView>(R.id.img_sex)
        val tvAge = findViewById<AppCompatTextView>(R.id.tv_age)
        val tvNum = findViewById<TextView>(R.id.tv_num)
        val tvReject = findViewById<TextView>(R.id.tv_reject)
        tvReject.setOnClickListener(this)
        val tvPlay = findViewById<TextView>(R.id.tv_access)
        tvPlay.setOnClickListener(this)
        val imgClose = findViewById<AppCompatImageView>(R.id.img_close)
        imgClose.setOnClickListener(this)

        // With a null bean the views keep their layout defaults.
        bean?.let {
            ImageUtil.display(pContent, it.avatar, imgAvatar)
            tvName.text = it.nickName ?: ""
            // For example, a score of "85" gives "85%", and a null score gives just "%".
            tvNum.text = buildString {
                append(it.score ?: "")
                append("%")
            }
            tvAge.text = it.age ?: ""

            val sex = it.sex
            // Sex "1" gets the male icon and background and "2" the female ones. Any other value
            // hides the icon with INVISIBLE, which keeps its space, and clears the background.
            if (sex == "1") {
                ivSex.visibility = View.VISIBLE
                ivSex.setImageResource(R.mipmap.icon_sex_male_detail)
                layoutSexAge.setBackgroundResource(R.drawable.shape_2dc4ff_4deaff_35dp)
            } else if (sex == "2") {
                ivSex.visibility = View.VISIBLE
                ivSex.setImageResource(R.mipmap.icon_sex_female_detail)
                layoutSexAge.setBackgroundResource(R.drawable.shape_girl_ff4f6e_ff659c_34)
            } else {
                ivSex.visibility = View.INVISIBLE
                layoutSexAge.setBackgroundResource(R.color.transparent)
            }
        }
    }

    private fun setDialogSize() {
        // Each call adds another listener to the same view, and showDialog calls this after every
        // show.
        mView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            mHeight = v?.height
        }
    }

    /**
     * 显示
     */
    fun showDialog() {
        try {
            // The global dialog flag is set before the host checks run. It is cleared through
            // dismiss(), or here when the dialog is not shown.
            Global.instance().setDialogStatus(true)
            // The dialog is not shown when the host activity is destroyed or finishing. In that
            // case the status set just above is reset.
            if (!isShowing) {
                if (pContent is AppCompatActivity) {
                    if (pContent.isDestroyed || pContent.isFinishing) {
                        Global.instance().setDialogStatus(false)
                        return
                    }
                    if (!pContent.isFinishing) {
                        show()
                        setDialogSize()
                    }
                } else if (pContent is Activity) {
                    if (pContent.isDestroyed || pContent.isFinishing) {
                        Global.instance().setDialogStatus(false)
                        return
                    }
                    if (!pContent.isFinishing) {
                        show()
                        setDialogSize()
                    }
                } else {
                    // A context that is not an activity is shown without any lifecycle check.
                    show()
                    setDialogSize()
                }
            } else {
                // When the dialog is already visible, a second call dismisses it if the host
                // activity is still alive. A destroyed or finishing AppCompatActivity returns
                // early and leaves the dialog as it is.
                if (pContent is AppCompatActivity) {
                    if (pContent.isDestroyed || pContent.isFinishing) {
                        return
                    }
                }
                if (pContent is Activity) {
                    if (pContent.isDestroyed) return
                    if (!pContent.isFinishing)
                        this.dismiss()
                }
            }
        } catch (e: Exception) {
            // If showing threw, the status is cleared unless the dialog did appear.
            if (!isShowing) Global.instance().setDialogStatus(false)

        }
    }

    fun setOnNotifyClickListener(listener: OnNotificationClick) {
        mListener = listener
    }

    /**
     * With no listener set, clicks do nothing; the dialog does not dismiss itself.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_reject || id == R.id.img_close) {
            mListener?.onRejectClick()
        } else if (id == R.id.tv_access) {
            mListener?.onAccessClick()
        }
    }

    /**
     * Every dismissal, including the managers' dismissDialog, passes through here, so the global
     * status is cleared after each one.
     */
    override fun dismiss() {
        super.dismiss()
        Global.instance().setDialogStatus(false)
    }

    interface OnNotificationClick {
        fun onRejectClick()
        fun onAccessClick()
    }
}
