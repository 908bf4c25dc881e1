/*
 * Shows a bottom sheet that lists the after-sales goods for one record and, on confirm, asks
 * BossViewModel to mark that record received by its id. The result comes back through
 * bossReceiveDataState. On success the registered listener is notified and the sheet closes. On
 * failure the error is toasted and the sheet stays open so the user can retry. The window height
 * is chosen from the list size, so long lists scroll inside half the screen.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.AfterSalesGoodsBean
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AfterSalesDetailGoodsAdapter
import com.belvito.phonelive.databinding.DialogBossSignBinding
import com.belvito.phonelive.viewmodel.BossViewModel

class BossSignDialog(private val id: String, private val list: List<AfterSalesGoodsBean>) : BaseDialogFragment<BossViewModel, DialogBossSignBinding>() {
    /**
     * Optional; when it is unset, a successful receive only dismisses the sheet.
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null

    private val mAdapter by lazy { AfterSalesDetailGoodsAdapter() }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivCloseBtn.setOnClickListener {
            dismiss()
        }
        mDatabind.btnConfirm.setOnClickListener {
            // This only starts the request; the sheet stays open until the observer in
            // createObserver sees the result.
            mViewModel.bossReceive(id)
        }

        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = mAdapter

        mAdapter.setList(list)
    }

    override fun createObserver() {
        super.createObserver()
        // On success the listener runs before dismiss; on failure nothing closes and confirm can
        // be pressed again.
        mViewModel.bossReceiveDataState.observeInFragment(this) {
            if (it.isSuccess) {
                mOnBtnClickListener?.onBtnClick()
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)//添加动画
        val lp = window?.attributes // 获取对话框当前的参数值
        lp?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0f)
        // Choosing the height here, from the constructor list, means the window is sized once,
        // before any data could change.
        if (!ListUtils.listIsEmpty(list)) {
            // More than two items cap the height at half the screen, so 3 items on a 2400 px
            // screen give 1200 px and the rest scroll; zero, one or two items wrap to content.
            if (list.size > 2) {
                lp?.height = ScreenUtils.getScreenHeight() / 2
            } else {
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    interface OnBtnClickListener {
        fun onBtnClick()
    }
}
