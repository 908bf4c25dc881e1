/*
 * A non-focusable dialog anchored to the top of the screen that shows one recommended user's
 * avatar, name, sex and age badge, score, signature and tags from a RecommendFateBean. onCreate
 * sets up the window and then binds the bean in initData. The view button and the close icon are
 * forwarded to an OnNotificationClick listener, which is responsible for dismissing the dialog.
 * showDialog toggles the dialog against the host activity's state, and together with the dismiss
 * override it keeps the Global dialog status matching whether the dialog is visible.
 */
package com.belvito.common.notice

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.R
import com.belvito.common.adapter.FateUserTagAdapter
import com.belvito.common.bean.RecommendFateBean
import com.belvito.common.global.Global
import com.belvito.common.util.ImageUtil

class FateDialog(context: Context, var bean: RecommendFateBean?) : Dialog(context, R.style.NotificationDialog), View.OnClickListener {

    /**
     * Holds the height from the latest layout pass, written by the listener added in
     * setDialogSize.
     */
    private var mHeight: Int? = 0
    private val mView: View = LayoutInflater.from(context).inflate(R.layout.dialog_fate, null)
    private var mListener: OnNotificationClick? = null
    /**
     * Kept so showDialog can check the host activity's lifecycle before showing or dismissing.
     */
    private val mHostContext: Context = context
    private val mAdapter: FateUserTagAdapter by lazy {
        FateUserTagAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        window?.setGravity(Gravity.TOP)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning replaces any existing window flags. FLAG_NOT_FOCUSABLE keeps key focus on the
        // activity and also lets touches outside the window reach the activity behind it.
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.animTop)
        // Touching outside never closes the dialog. It goes away only through the buttons'
        // listener or code calling dismiss.
        setCanceledOnTouchOutside(false)
        initData()
    }

    private fun initData() {
        val ivUserHead: RoundedImageView = findViewById(R.id.iv_user_head)
        val tvNickName: TextView = findViewById(R.id.tv_nickname)
        val layoutSexAge: LinearLayout = findViewById(R.id.layout_sex_age)
        val imgSex: AppCompatImageView = findViewById(R.id.img_sex)
        val tvAge: AppCompatTextView = findViewById(R.id.tv_age)
        val tvNum: TextView = findViewById(R.id.tv_num)
        val tvSign: TextView = findViewById(R.id.tv_sign)
        val rvTag: RecyclerView = findViewById(R.id.rv_tag)
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rvTag.layoutManager = layoutManager
        rvTag.adapter = mAdapter
        findViewById<TextView>(R.id.tv_access).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener(this)

        // With a null bean, every view keeps its layout defaults.
        bean?.run {
            ImageUtil.display(context, avatar, ivUserHead)
            tvNickName.text = nickName ?: ""
            // A score of 85 shows as "85%". A null score shows only "%".
            tvNum.text = "${score ?: ""}%"
            tvAge.text = age ?: ""
            tvSign.text = personalSignature ?: ""
            // "1" selects the male detail icon and its gradient, and "2" the female ones. Any
            // other value, including null, hides the icon but keeps its space, and clears the
            // badge background.
            if (sex == "1") {
                imgSex.visibility = View.VISIBLE
                imgSex.setImageResource(R.mipmap.icon_sex_male_detail)
                layoutSexAge.setBackgroundResource(R.drawable.shape_2dc4ff_4deaff_35dp)
            } else if (sex == "2") {
                imgSex.visibility = View.VISIBLE
                imgSex.setImageResource(R.mipmap.icon_sex_female_detail)
                layoutSexAge.setBackgroundResource(R.drawable.shape_girl_ff4f6e_ff659c_34)
            } else {
                imgSex.visibility = View.INVISIBLE
                layoutSexAge.setBackgroundResource(R.color.transparent)
            }
            // A null or empty list leaves the adapter's existing list in place, which is empty on
            // first bind.
            if (tags != null && tags.size > 0) {
                mAdapter.setList(tags)
            }
        }
    }

    /**
     * 记录布局高度
     */
    private fun setDialogSize() {
        // The listener fires on every layout change and overwrites mHeight with the view's current
        // height.
        mView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = view?.height
            mHeight = height
        }
    }

    /**
     * 显示Dialog，已显示时关闭
     */
    fun showDialog() {
        try {
            // The global dialog flag is set before the checks and cleared afterwards if nothing
            // is shown.
            Global.instance().setDialogStatus(true)
            val ctx = mHostContext
            // This method toggles visibility: a hidden dialog is shown and a showing one is
            // dismissed.
            if (!this.isShowing) {
                if (ctx is AppCompatActivity) {
                    if (!ctx.isDestroyed && !ctx.isFinishing) {
                        show()
                        setDialogSize()
                    }
                } else if (ctx is Activity) {
                    if (!ctx.isDestroyed && !ctx.isFinishing) {
                        show()
                        setDialogSize()
                    }
                } else if (ctx != null) {
                    show()
                    setDialogSize()
                }
            } else {
                if (ctx is AppCompatActivity) {
                    if (!ctx.isDestroyed && !ctx.isFinishing) {
                        dismiss()
                    }
                } else if (ctx is Activity) {
                    if (!ctx.isDestroyed && !ctx.isFinishing) {
                        dismiss()
                    }
                }
            }
        } catch (ignore: Exception) {
        } finally {
            // Runs even after a swallowed exception. It clears the flag that was set above
            // whenever the dialog did not end up visible.
            if (!this.isShowing) {
                Global.instance().setDialogStatus(false)
            }
        }
    }

    /**
     * 设置点击事件监听
     */
    fun setOnNotifyClickListener(listener: OnNotificationClick) {
        mListener = listener
    }

    override fun onClick(v: View?) {
        // Only forwards the click. Nothing here dismisses the dialog, so with no listener set,
        // both buttons do nothing.
        when (v?.id) {
            //查看
            R.id.tv_access -> {
                mListener?.onAccessClick()
            }

            //关闭
            R.id.img_close -> {
                mListener?.onRejectClick()
            }
        }
    }

    /**
     * Dialog消失
     */
    override fun dismiss() {
        super.dismiss()
        // Any dismissal, including the manager's and the toggle in showDialog, clears the Global
        // dialog status.
        Global.instance().setDialogStatus(false)
    }

    interface OnNotificationClick {
        //去查看
        fun onAccessClick()

        //忽略
        fun onRejectClick()
    }
}
