/*
 * Lets the user pick a return or exchange reason from a list that ReasonReturnViewModel loads.
 * initData requests the list. createObserver marks as selected the entry whose type equals the
 * constructor's type and fills the adapter. A tap on an entry with both fields set reports its
 * description and type to the OnChooseListener and closes the dialog.
 */
package com.belvito.common.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.R
import com.belvito.common.adapter.ReasonReturnAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.databinding.DialogReasonReturnBinding
import com.belvito.common.ext.init
import com.belvito.common.viewmodel.ReasonReturnViewModel

/**
 * 退换货原因
 */
class ReasonReturnDialog(private var type: String? = "") :
    BaseDialogFragment<ReasonReturnViewModel, DialogReasonReturnBinding>(), View.OnClickListener {

    private var mChooseListener: OnChooseListener? = null

    private val mAdapter: ReasonReturnAdapter by lazy { ReasonReturnAdapter() }

    fun setOnChooseListener(listener: OnChooseListener) {
        mChooseListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener(this)

        // canScrollVertically returns false, so the RecyclerView does not scroll the list itself.
        mDatabind.recyclerView.init(object : LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)

        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mAdapter.data[position]?.description.isNullOrEmpty() && !mAdapter.data[position]?.type.isNullOrEmpty()) {
                mChooseListener?.onChooseListener(mAdapter.data[position]?.description, mAdapter.data[position]?.type)
                dismiss()
            }
        }
    }

    override fun initData() {
        mViewModel.getReasonReturnList()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.reasonReturnDataState.observeInFragment(this, {
            if (it.isSuccess) {
                it.data?.forEach { reasonBean ->
                    reasonBean?.apply {
                        // Only items whose type equals the constructor's type get isSelect set to
                        // true; every other item is reset to false.
                        isSelect = this@ReasonReturnDialog.type == reasonBean.type
                    }
                }
                mAdapter.setList(it.data)
            } else {
                //显示错误信息
                showToast(it.errorMsg)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    interface OnChooseListener {
        fun onChooseListener(description: String? = "", type: String? = "")
    }
}
