/*
 * Runs as a bottom-anchored dialog activity where the user types one comment on a moment.
 * mMomentId and mAuthId are filled from the intent by the generated injector, before the message
 * handler can use them. After a 200ms delay the input view opens the keyboard, and each sent
 * message goes to GraphicDetailViewModel.addComment. createObserver then finishes the screen on
 * either result. A soft-keyboard listener also closes the screen when the user dismisses the
 * keyboard, unless a comment is already on its way.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.belvito.common.base.dialog.BaseDialogActivity
import com.belvito.common.bean.home.DynamicCommentBean
import com.belvito.common.global.Global
import com.belvito.common.listener.SoftKeyBoardListener
import com.belvito.common.state.DataUiState
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogVideoInputBinding
import com.belvito.phonelive.view.MyInputView
import com.belvito.phonelive.viewmodel.GraphicDetailViewModel

class VideoInputDialog : BaseDialogActivity<GraphicDetailViewModel, DialogVideoInputBinding>() {

    /**
     * Recorded on every keyboard show, then compared with the height reported on hide to tell a
     * real dismissal apart.
     */
    var mRootViewVisibleHeight: Int = 0

    @JvmField
    var mMomentId = ""

    @JvmField
    var mAuthId = ""

    /**
     * Set when a message is sent and never reset, so after sending, keyboard hides no longer close
     * the screen and only the result observer finishes it.
     */
    private var mIsAddComment = false

    override fun initView(savedInstanceState: Bundle?) {
        // The view is presumably the area outside the input, and tapping it closes the screen
        // without sending.
        mDatabind.view.setOnClickListener {
            finish()
        }

        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener(this), SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int, rootViewVisibleHeight: Int) {
                    mRootViewVisibleHeight = rootViewVisibleHeight
                }

                override fun keyBoardHide(height: Int) {
                    // Close only when the keyboard is fully gone: the input is not in the face input state, the
                    // height reported on hide matches the visible height recorded on show, and no
                    // comment is being sent, so hiding the keyboard to submit does not end the
                    // screen early.
                    if (mDatabind.inputView.getCurrentState() != MyInputView.STATE_FACE_INPUT && height == mRootViewVisibleHeight && !mIsAddComment) {
                        finish()
                    }
                }
            })

        // The keyboard and handler are set up after 200ms rather than at once. Any still-pending
        // run is removed in onDestroy.
        handler.postDelayed(Runnable {
            mDatabind.inputView.showSoftInput()
            mDatabind.inputView.setMessageHandler {
                mIsAddComment = true
                mViewModel.addComment(mMomentId, it, mAuthId)
            }
        }, 200);
    }

    override fun createObserver() {
        // Success and failure both finish the screen. Success shows a fixed toast and failure
        // shows the view model's errorMsg.
        mViewModel.addCommentDataState.observeInActivity(this, Observer<DataUiState<DynamicCommentBean?>> {
            if (it.isSuccess) {
                showToast("发布成功")
                finish()
            } else {
                showToast(it.errorMsg)
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Clears the global video-comment flag every time this screen is destroyed, however it was
        // closed.
        Global.instance().setVideoCommentStatus(false)
        super.onDestroy()
        // Drops the delayed keyboard setup if the screen is destroyed within the 200ms.
        handler.removeCallbacksAndMessages(null)
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim);
        val attributes: WindowManager.LayoutParams? = window?.getAttributes()
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.BOTTOM;
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window?.setAttributes(attributes);
    }
}
