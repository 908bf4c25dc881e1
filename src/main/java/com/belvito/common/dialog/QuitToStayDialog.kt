/*
 * Shows a retention prompt that slides in from the top of the screen, with an avatar, a nickname
 * and reject, accept and close buttons. The layout is inflated when the object is built, and
 * onCreate sets up the window before binding the views and the QuitToStayBean. showDialog toggles
 * visibility, and both showDialog and dismissDialog skip dismissing once the activity passed as
 * context is finishing or destroyed. Button clicks call the OnNotificationClick listener, if one
 * is set, before closing.
 */
package com.belvito.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.R
import com.belvito.common.bean.QuitToStayBean
import com.belvito.common.util.ImageUtil

/**
 * 挽留弹窗，从顶部弹出
 */
class QuitToStayDialog(private var pContext: Context, var bean: QuitToStayBean?) : Dialog(pContext, R.style.NotificationDialog),
    View.OnClickListener {
    private var mView: View
    private var mListener: OnNotificationClick? = null
    private var mHeight: Int? = 0

    interface OnNotificationClick {
        fun onRejectClick()
        fun onAccessClick()
    }

    init {
        // Inflated with no parent so that onCreate can attach it through setContentView.
        mView = LayoutInflater.from(pContext).inflate(R.layout.dialog_quit, null)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        window?.setGravity(Gravity.TOP or Gravity.TOP)
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度
        // FLAG_NOT_FOCUSABLE keeps the window from taking input focus and lets touches outside it
        // reach the window behind.
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        window?.attributes = layoutParams
        //动画
        window?.setWindowAnimations(R.style.animTop)
        this.setCanceledOnTouchOutside(false)
        // This must run after setContentView, because the findViewById calls in initData search
        // the content view.
        initData()
    }


    private fun initData() {

        val userHeadImg: RoundedImageView=findViewById(R.id.iv_user_head)
        val tvNickname: TextView=findViewById(R.id.tv_nickname)
        val tvReject: TextView=findViewById(R.id.tv_reject)
        tvReject.setOnClickListener(this)
        val tvAccess: TextView=findViewById(R.id.tv_access)
        tvAccess.setOnClickListener(this)
        val imgClose: AppCompatImageView=findViewById(R.id.img_close)
        imgClose.setOnClickListener(this)

        bean?.let {
            ImageUtil.display(context,it.avatar,userHeadImg)
            // A null or empty nickname shows an empty label.
            tvNickname.text=if (!it.nickName.isNullOrEmpty()){ it.nickName }else{""}
        }
    }

    private fun setDialogSize() {
        mView.addOnLayoutChangeListener{view: View?, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int->
            mHeight = view?.height
        }
    }

    /**
     * Acts as a toggle. A hidden dialog is shown and then records its height on each layout. A
     * visible one is dismissed unless its activity is finishing or destroyed.
     */
    fun showDialog() {
        if (!isShowing) {
            this.show()
            setDialogSize()
        } else {
            // These checks use the context passed in, and skip any check whose type does not
            // match that context.
            if((pContext as? AppCompatActivity)?.isDestroyed == true || (pContext as? AppCompatActivity)?.isFinishing == true) return
            if((pContext as? Activity)?.isDestroyed == true || (pContext as? Activity)?.isFinishing == true) return
            dismiss()
        }
    }

    fun setOnNotifyClickListener(listener: OnNotificationClick) {
        mListener = listener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Reject and accept notify the listener first and then close; the close icon only
            // closes.
            R.id.tv_reject -> {
                mListener?.onRejectClick()
                dismissDialog()
            }
            R.id.tv_access -> {
                mListener?.onAccessClick()
                dismissDialog()
            }
            R.id.img_close -> {
                dismissDialog()
            }
        }
    }

    /**
     * Does nothing when the dialog is not showing. A context that is not an Activity is dismissed
     * without the lifecycle check, and any exception thrown while dismissing is caught and
     * ignored.
     */
    fun dismissDialog() {
        try {
            if (isShowing) {
                val pContext = this.pContext
                //判断activity是否销毁
                if (pContext is AppCompatActivity) {
                    if (!pContext.isFinishing && !pContext.isDestroyed) {
                        dismiss()
                    }
                } else if (pContext is Activity) {
                    if (!pContext.isFinishing && !pContext.isDestroyed) {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

}
