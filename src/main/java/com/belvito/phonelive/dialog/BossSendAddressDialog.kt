/*
 * A bottom-sheet dialog where the merchant picks one return address and approves an after-sales
 * order with it. At start, reviewerType 1 loads addresses by shopId, reviewerType 2 loads a store
 * address list by storeId, and any other value loads nothing. Loaded lists replace the adapter's
 * contents. Tapping a row makes it the single selected address by id. Confirm sends bossApprove
 * for the selected entry, and the bossApproveDataState observer notifies the listener and closes
 * the dialog on success, or shows a toast on failure.
 */
package com.belvito.phonelive.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.BossAddressListAdapter
import com.belvito.phonelive.databinding.DialogBossSendAddressBinding
import com.belvito.phonelive.viewmodel.BossViewModel

/**
 * @desc   : 商家同意退货并发送
 */
class BossSendAddressDialog(
    private val storeId: String,
    private val shopId: String,
    private val afterSalesOrderId: String,
    private val reviewerType: Int
) : BaseDialogFragment<BossViewModel, DialogBossSendAddressBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null //相关监听

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivCloseBtn.setOnClickListener {
            dismiss()
        }

        mDatabind.btnConfirm.setOnClickListener {
            // With no addresses loaded, confirm does nothing.
            if (ListUtils.listIsEmpty(mAdapter.data)) return@setOnClickListener
            // A request goes out for each entry with select set; row taps keep this to one entry
            // per id, and with nothing selected no request is sent.
            mAdapter.data.forEach {
                if (it?.select == true) {
                    mViewModel.bossApprove(afterSalesOrderId, it)
                }
            }
        }

        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = mAdapter

        if (reviewerType == 1) {
            mViewModel.bossReturnAddress(shopId)
        }
        if (reviewerType == 2) {
            mViewModel.getStoreAddressList(storeId)
        }

        // Selection is decided by id: tapping an entry with id 5 sets select true on entries whose
        // id is 5 and false on all others, so every row is refreshed.
        mAdapter.setOnItemClickListener { _, _, position ->
            val model = mAdapter.data[position]
            mAdapter.data.forEach { item ->
                item?.select = item?.id == model?.id
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private val mAdapter by lazy { BossAddressListAdapter() }

    override fun createObserver() {
        super.createObserver()

        // A successful load replaces the whole list, so any earlier selection is dropped.
        mViewModel.bossAddressListDataState.observeInFragment(this) {
            if (it.isSuccess) {
                mAdapter.setList(it.data)
            } else {
                showToast(it.errorMsg)
            }
        }

        // Success notifies the listener before dismissing; failure leaves the dialog open so the
        // merchant can retry.
        mViewModel.bossApproveDataState.observeInFragment(this) {
            if (it.isSuccess) {
                mOnBtnClickListener?.onBossApprove()
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        // Subtracting a 0 dp margin leaves the full screen width, anchored to the bottom with
        // content height.
        layoutParams?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(0f)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
    }

    interface OnBtnClickListener {

        fun onBossApprove()

    }
}
