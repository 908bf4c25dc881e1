/*
 * Lets the user pick a sex from two fixed rows and reports the choice through OnChooseListener.
 * initData builds 男 with type "1" and 女 with type "2", marks the row whose text equals the sex
 * passed in, and hands the list to a ReasonReturnAdapter. initView sets up the non-scrolling list,
 * its divider and the close button. A row click sends that row's description and type to the
 * listener and closes the dialog.
 */
package com.belvito.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.R
import com.belvito.common.adapter.ReasonReturnAdapter
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.ReasonReturnBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.databinding.DialogSelectSexBinding
import com.belvito.common.ext.init
import com.belvito.common.viewmodel.ReasonReturnViewModel

/**
 * @Description: 选择性别
 */
class SelectSexDialog(private val sex: String? = "") : BaseDialogFragment<ReasonReturnViewModel, DialogSelectSexBinding>(), View.OnClickListener {

    //选择监听
    private var mChooseListener: OnChooseListener? = null

    //适配器
    private val mAdapter: ReasonReturnAdapter by lazy { ReasonReturnAdapter() }

    //数据集合
    private val mData: MutableList<ReasonReturnBean> = ArrayList()

    /**
     * 设置选择监听
     */
    fun setOnChooseListener(listener: OnChooseListener) {
        mChooseListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.btnClose.setOnClickListener(this)
        mDatabind.recyclerView
                .init(object : LinearLayoutManager(mActivity, VERTICAL, false) {
                    // The list does not scroll, so both rows must fit inside the dialog.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }, mAdapter).apply {
                    addItemDecoration(ItemDecoration(mActivity, Color.parseColor("#0D000000"), ScreenUtils.getScreenWidth(), 1f).apply { setOnlySetItemOffsetsButNoDraw(false) })
                }
        // Only the description is checked, so a null type is still passed on; the dialog closes
        // whether or not a listener is set.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mAdapter.data[position]?.description.isNullOrEmpty()) {
                mChooseListener?.onChooseListener(mAdapter.data[position]?.description, mAdapter.data[position]?.type)
                dismiss()
            }
        }
    }

    override fun initData() {
        mData.add(ReasonReturnBean().apply {
            description = "男"
            type = "1"
            // Selection compares sex with the display text, not the type code, so a sex of "1"
            // preselects neither row.
            isSelect = (sex == "男")
        })
        mData.add(ReasonReturnBean().apply {
            description = "女"
            type = "2"
            isSelect = (sex == "女")
        })
        mAdapter.setList(mData)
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
