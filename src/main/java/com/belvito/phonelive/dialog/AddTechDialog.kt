/*
 * A bottom-anchored dialog that takes two member codes, shows a profile card for each as it is
 * entered, and then submits both codes as one application. Pressing go, search or done in either
 * field asks TechVerifyModel for that code's user info. The matching LiveData observer then fills
 * in, or clears, that code's own avatar, name, code line and tag row. The open button sends both
 * codes to techApplyVerify, and the applyDataState observer closes the dialog when the reply code
 * is "200" or "0". Each request shows the loading indicator, and each observer hides it first,
 * whether the result succeeded or not.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.AIUserListBean
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.help.TagHelper
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogAddTechBinding
import com.belvito.phonelive.viewmodel.TechVerifyModel

//技师开通
class AddTechDialog() :
    BaseDialogFragment<TechVerifyModel, DialogAddTechBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null
    /**
     * Makes the window as wide as the screen, sizes its height to the content, pins it to the
     * bottom and removes the animation; setAttributes passes the changed params back so the window
     * applies them.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.apply {
            setWindowAnimations(R.style.dialogNoAnim)
            val attributes = attributes
            attributes?.apply {
                width = ScreenUtils.getScreenWidth()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            setAttributes(attributes)
        }
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Returning true consumes every editor action, not only the three handled here. A blank or
        // whitespace-only code starts no lookup and shows no loading indicator.
        mDatabind.etTechCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (mDatabind.etTechCode.text.toString().trim().isEmpty()) {
                } else {
                    showOldLoading()
                    mViewModel.getTechUserInfoByCode(mDatabind.etTechCode.text.toString().trim())
                }
            }
            true
        }
        // Same flow for the recommender field, but it calls getTechUserInfoByCode1, so the result
        // arrives on infoData1 and fills the second card.
        mDatabind.etRecommendCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (mDatabind.etRecommendCode.text.toString().trim().isEmpty()) {
                } else {
                    showOldLoading()
                    mViewModel.getTechUserInfoByCode1(mDatabind.etRecommendCode.text.toString().trim())
                }
            }
            true
        }
    }


    override fun createObserver() {

        // Drives the first card. A failed lookup clears the avatar, name, code and tags, so a
        // profile from an earlier code is not left showing. A success with null data leaves the
        // card unchanged.
        mViewModel.infoData.observeInFragment(
            this,
            Observer { result ->
                hideOldLoading()
                if (result.isSuccess) {
                    result.data?.let {
                        ImageUtil.display(
                            mActivity,
                            it.avatar ?: "",
                            mDatabind.imgTech, false
                        )
                        mDatabind.tvName.text = it.user_nicename ?: ""
                        mDatabind.tvCode.text = "秀员号：${it.xycode ?: ""}"
                        // Any exception from TagHelper is caught here, so it never escapes the
                        // observer.
                        try {
                            TagHelper.reFreshData(it.identity, mDatabind.layoutActiveContainer)
                        } catch (_: Exception) {

                        }
                    }
                } else {
                    mDatabind.imgTech.setImageDrawable(null)
                    mDatabind.tvName.text = ""
                    mDatabind.tvCode.text = ""
                    try {
                        TagHelper.reFreshData(null, mDatabind.layoutActiveContainer)
                    } catch (_: Exception) {

                    }
                    showToast(result.errorMsg)
                }
            }
        )


        // Mirror of the first observer, bound to the views ending in 1 for the recommender's card.
        mViewModel.infoData1.observeInFragment(
            this,
            Observer { result ->
                hideOldLoading()
                if (result.isSuccess) {
                    result.data?.let {
                        ImageUtil.display(
                            mActivity,
                            it.avatar ?: "",
                            mDatabind.imgTech1, false
                        )
                        mDatabind.tvName1.text = it.user_nicename ?: ""
                        mDatabind.tvCode1.text = "秀员号：${it.xycode ?: ""}"
                        try {
                            TagHelper.reFreshData(it.identity, mDatabind.layoutActiveContainer1)
                        } catch (_: Exception) {

                        }
                    }
                } else {
                    mDatabind.imgTech1.setImageDrawable(null)
                    mDatabind.tvName1.text = ""
                    mDatabind.tvCode1.text = ""
                    try {
                        TagHelper.reFreshData(null, mDatabind.layoutActiveContainer1)
                    } catch (_: Exception) {

                    }
                    showToast(result.errorMsg)
                }
            }
        )

        // When data is present, its msg is toasted whether or not the code means success, so a
        // rejected application still shows the server's message. Unlike the lookup observers, a
        // failed state toasts only when errorMsg is non-empty.
        mViewModel.applyDataState.observeInFragment(
            this,
            Observer { resultState ->
                hideOldLoading()
                if (resultState.isSuccess) {
                    resultState.data?.let {
                        if (it.code == "200" || it.code == "0") {
                            dismiss()
                        }
                        showToast(it.msg)
                    }
                } else {
                    if (!resultState.errorMsg.isNullOrEmpty()) {
                        showToast(resultState.errorMsg)
                    }
                }
            },

            )


    }

    override fun onViewClicked() {
        mDatabind.apply {
            // Both buttons share one handler, which decides what to do from the clicked view's id.
            setOnclickNoRepeat(tvCancel, tvOpen) {
                when (it.id) {
                    R.id.tv_cancel -> {
                        dismiss()
                    }

                    R.id.tv_open -> {
                        // Checks the technician code first, then the recommender code, and stops
                        // at the first blank one. A lookup does not have to succeed first: the
                        // request sends whatever text is in the fields, not the profiles that were
                        // looked up.
                        if (mDatabind.etTechCode.text.toString().trim().isEmpty()) {
                            showToast("请填写技师秀员号")
                            return@setOnclickNoRepeat
                        }
                        if (mDatabind.etRecommendCode.text.toString().trim().isEmpty()) {
                            showToast("请填写推荐人秀员号")
                            return@setOnclickNoRepeat
                        }
                        showOldLoading()
                        // The argument order is recommender code, then true, then technician code.
                        // Both codes are strings, so swapping them would still compile.
                        mViewModel.techApplyVerify(
                            mDatabind.etRecommendCode.text.toString().trim(),
                            true,
                            mDatabind.etTechCode.text.toString().trim()
                        )

                    }
                }
            }
        }
    }

    override fun initData() {

    }

    interface OnBtnClickListener {
        fun onBtnClick(bean: AIUserListBean)
    }


}
