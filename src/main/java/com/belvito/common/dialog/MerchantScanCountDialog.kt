/*
 * Shows the scanned ship-code groups in a dialog fragment and lets the user delete single SKU
 * entries. The constructor's list goes to the adapter in initData, and the dialog itself is the
 * adapter's delete-click callback. Each deletion edits the adapter data in place and reports the
 * remaining list to the cancel listener. The dialog closes once no group is left.
 */
package com.belvito.common.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.adapter.MerchantScanCodeShipCodeAdapter
import com.belvito.common.adapter.MerchantScanCodeToShipAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.MerchantScanCodeToShipBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.databinding.DialogMerchantScanCountBinding
import com.belvito.common.ext.init

class MerchantScanCountDialog(
    private var dataList: List<MerchantScanCodeToShipBean>? = mutableListOf()
) : BaseDialogFragment<BaseViewModel, DialogMerchantScanCountBinding>(),
    MerchantScanCodeShipCodeAdapter.DeleteClickListener {


    private var mOnCancelListener: OnCancelCallBackListener? = null

    /**
     * The dialog is passed in as the delete-click callback, so row deletions come back to
     * onItemDeleteClick.
     */
    private val mAdapter: MerchantScanCodeToShipAdapter by lazy {
        MerchantScanCodeToShipAdapter(this)
    }

    fun setOnCancelCallBack(listener: OnCancelCallBackListener) {
        mOnCancelListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvCountList.init(LinearLayoutManager(mActivity), mAdapter)
            .addItemDecoration(
                ItemDecoration(
                    mActivity,
                    Color.parseColor("#F6F7FA"),
                    ScreenUtils.getScreenWidth(),
                    12f
                ).apply {
                    setOnlySetItemOffsetsButNoDraw(false)
                }
            )

        // Caps the list at 70% of the screen height, for example 1400 px on a 2000 px screen; the
        // cast requires the RecyclerView's parent to be a ConstraintLayout.
        mDatabind.rvCountList.run {
            this.layoutParams.run {
                (this as ConstraintLayout.LayoutParams).matchConstraintMaxHeight =
                    (ScreenUtils.getScreenHeight() * 0.7).toInt()
            }
            // Reassigning the params makes the view pick up the changed max height.
            this.layoutParams = this.layoutParams
        }
    }

    override fun initData() {
        super.initData()
        mAdapter.setList(dataList)
    }

    override fun onItemDeleteClick(
        bean: MerchantScanCodeToShipBean.ConcreteSkusBean,
        parentPosition: Int,
        childPosition: Int
    ) {
        // Guards against stale positions: a null SKU list counts as size 0, so nothing is removed
        // when either index is out of range.
        if (mAdapter.data.size > parentPosition &&
            mAdapter.data[parentPosition]?.concreteSkus?.size ?: 0 > childPosition
            && mAdapter.data[parentPosition]?.concreteSkus?.get(childPosition) != null
        ) {
            mAdapter.data[parentPosition]?.concreteSkus?.removeAt(childPosition)
            // Removing the last SKU also drops its parent row, which shifts every later row, so
            // the whole list is refreshed; otherwise only the parent row is redrawn.
            if (mAdapter.data[parentPosition]?.concreteSkus.isNullOrEmpty()) {
                mAdapter.data.removeAt(parentPosition)
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.notifyItemChanged(parentPosition)
            }
        }

        // This runs even when the guard skipped the removal.
        mOnCancelListener?.onDeleteBarCode(mAdapter.data)

        if (mAdapter.data.isEmpty()){
            dismiss()
        }
    }

    interface OnCancelCallBackListener {
        fun onDeleteBarCode(bean: MutableList<MerchantScanCodeToShipBean>)
    }
}
