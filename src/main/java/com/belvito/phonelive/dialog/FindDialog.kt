/*
 * Bottom-anchored dialog offering three actions (publish picture, publish video, open live) above
 * a list of recommended package entries built in place. Each action button forwards to an optional
 * listener registered through setOnBtnClickListener and then closes the dialog. The dialog also
 * watches the view model's bossReceiveDataState and toasts its error message when a result is not
 * successful.
 */
package com.belvito.phonelive.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.customize.CustomizePackageRecommendList
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.util.DM
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.RecommendPackageListAdapter
import com.belvito.phonelive.databinding.DialogFindBinding
import com.belvito.phonelive.viewmodel.BossViewModel

class FindDialog : BaseDialogFragment<BossViewModel, DialogFindBinding>() {

    /**
     * Nullable, so the buttons still close the dialog when no listener was registered.
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null
    /**
     * Lazy, so one adapter instance is created on first use in initView and kept for the dialog's
     * lifetime.
     */
    private val mAdapter by lazy { RecommendPackageListAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivCloseBtn.setOnClickListener {
            dismiss()
        }

        mDatabind.recyclerView.init(LinearLayoutManager(context), mAdapter).addItemDecoration(
            ItemDecoration(
                requireContext(), Color.parseColor("#FFFFFF"), ScreenUtils.getScreenWidth().toFloat(),
                6f
            ).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )
        // Ten fixed entries, all sharing the same second field; setList replaces whatever the
        // adapter held, so a repeated initView does not duplicate rows.
        val data = mutableListOf<CustomizePackageRecommendList>()
        data.add(CustomizePackageRecommendList("瘦肚子包瘦肚子包瘦肚子包瘦肚子包包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))
        data.add(CustomizePackageRecommendList("瘦肚子包", "1.8w人购买过"))

        mAdapter.setList(data)
        // The listener is notified before dismiss(), so the callback runs while the dialog is
        // still attached.
        mDatabind.tvPublishPicture.setOnClickListener {
            mOnBtnClickListener?.onReleasePicture()
            dismiss()
        }
        mDatabind.tvPublishVideo.setOnClickListener {
            mOnBtnClickListener?.onReleaseVideo()
            dismiss()
        }
        mDatabind.tvOpenLive.setOnClickListener {
            mOnBtnClickListener?.onOpenLive()
            dismiss()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // Only failures are acted on; successful results are ignored here.
            bossReceiveDataState.observeInFragment(this@FindDialog) {
                if (!it.isSuccess) {
                    showToast(it.errorMsg)
                }
            }
        }
    }

    /**
     * Safe calls make a null window a no-op. With BOTTOM gravity, y is an offset from the bottom
     * edge, so the full-width dialog floats 50dp above the screen bottom.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.NoTitleDialog2)
        val layoutParams = window?.attributes
        layoutParams?.width = ScreenUtils.getScreenWidth()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.y = DM.dp2px(context, 50f)
        window?.attributes = layoutParams
    }

    interface OnBtnClickListener {
        fun onReleasePicture()
        fun onReleaseVideo()
        fun onOpenLive()
    }

    /**
     * Replaces any previously registered listener.
     */
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        this.mOnBtnClickListener = listener
    }
}
