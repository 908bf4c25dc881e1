/*
 * Dialog at the bottom of the screen that finds a user from a code typed into the input field,
 * then binds the activation code it was built with to that user. Pressing search, done or go on
 * the keyboard starts the lookup. The lookup result fills the user card and stores the user id and
 * tip text in shared fields. The open button reads those fields, asks for confirmation and then
 * sends the bind request. A successful bind calls the listener with the activation code id and
 * closes the dialog. Each request shows a loading indicator, and its observer hides it.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ImageUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogBindMemberBinding
import com.belvito.phonelive.viewmodel.BindMemberModel

class BindMemberDialog() :
    BaseDialogFragment<BindMemberModel, DialogBindMemberBinding>() {

    /**
     * A null id is stored as null, and each use of the getter below falls back to an empty string.
     */
    constructor(activationCodeId: String?) : this() {
        arguments = Bundle().apply { putString("activationCodeId", activationCodeId) }
    }

    // Kept in the arguments, so the dialog the fragment manager recreates binds the same code.
    private val activationCodeId: String?
        get() = arguments?.getString("activationCodeId")

    /**
     * Called only after a bind whose result code is "200" or "0".
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null
    /**
     * Empty means no lookup has succeeded yet, and the open button refuses to go on while it is
     * empty.
     */
    private var mTargetUid = ""
    /**
     * Taken from the lookup result and shown as the confirmation dialog's message before binding.
     */
    private var mTipMessage = ""

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.etCode.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                // Blank or whitespace-only input sends no request, so the loading indicator never
                // appears without a result to hide it.
                if (mDatabind.etCode.text.toString().trim().isNotEmpty()) {
                    showOldLoading()
                    mViewModel.getCustomerUserInfoByCode(mDatabind.etCode.text.toString().trim())
                }
            }
            // Every editor action is reported as handled, including ones that started no lookup.
            true
        }
    }

    override fun createObserver() {
        mViewModel.infoData.observeInFragment(this) { resultState ->
            mTargetUid = ""
            hideOldLoading()
            if (resultState.isSuccess) {
                val data = resultState.data ?: return@observeInFragment
                mTargetUid = data.id ?: ""
                // The card and the no-message view are shown in opposite cases: a non-empty xycode
                // shows the card, and a null or empty one shows the message.
                mDatabind.groupInfo.isVisible = data.xycode?.isNotEmpty() == true
                mDatabind.tvNoMessage.isVisible = data.xycode.isNullOrEmpty()
                val avatar = data.avatar ?: ""
                ImageUtil.display(mActivity, avatar, mDatabind.imgAvatar, false)
                mDatabind.tvName.text = data.user_nicename ?: ""
                mDatabind.tvCode.text = "秀员号：${data.xycode ?: ""}"
                mTipMessage = data.content ?: ""
            } else {
                // On failure the card is cleared so details from an earlier lookup cannot be bound
                // by mistake.
                mDatabind.imgAvatar.setImageDrawable(null)
                mDatabind.tvName.text = ""
                mDatabind.tvCode.text = ""
                mDatabind.groupInfo.isVisible = false
                mDatabind.tvNoMessage.isVisible = true
                showToast(resultState.errorMsg)
            }
        }
        mViewModel.bindCodeDataState.observeInFragment(this) { resultState ->
            hideOldLoading()
            if (resultState.isSuccess) {
                val state = resultState.data ?: return@observeInFragment
                // Only these two codes count as bound, but the server message is shown as a toast
                // for any code.
                if (state.code == "200" || (state.code == "0")) {
                    mOnBtnClickListener?.onBtnClick(activationCodeId ?: "")
                    dismiss()
                }
                showToast(state.msg)
            }else{
                // A failed request with no error text shows no toast.
                if(resultState.errorMsg.isNullOrEmpty().not()){
                    showToast(resultState.errorMsg)
                }
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvCancel,
            mDatabind.tvOpen, onClick = { v ->
                when (v.id) {
                    R.id.tv_cancel -> {
                        dismiss()
                    }

                    R.id.tv_open -> {
                        // The lookup must have succeeded first, because the bind call needs the
                        // found user's id.
                        if (mTargetUid.isEmpty()) {
                            showToast("未查询到用户信息")
                            return@setOnclickNoRepeat
                        }
                        DialogUitl.showSimpleDialog(mActivity, mTipMessage, "确认") { _, _ ->
                            showOldLoading()
                            // The result arrives through bindCodeDataState, and that observer
                            // hides this loading indicator.
                            mViewModel.bindActivationCode(mTargetUid, activationCodeId ?: "")
                        }
                    }
                }
            })
    }

    /**
     * Full screen width, height wrapped to the content, pinned to the bottom, using the
     * dialogNoAnim window animation style.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.dialogNoAnim)
        val layoutParams = window?.attributes
        layoutParams?.width = ScreenUtils.getScreenWidth()
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    override fun initData() {

    }

    /**
     * As a fun interface, callers can pass a lambda that receives the activation code id.
     */
    fun interface OnBtnClickListener {
        fun onBtnClick(activationCodeId: String)
    }

}
