/*
 * A dialog that loads a list of outgoing goods through AgentModel, lets the user toggle rows and
 * pick a packing unit for each row from a small popup, and passes the selected rows to a listener
 * on confirm. Each change to the search text reloads the list, with the keyword or without it when
 * the field is cleared. The observer feeds every result into the adapter. Selection state, unit
 * and quantity are kept on the bean objects themselves, so the confirm handler reads them back
 * from the adapter's data.
 */
package com.belvito.factory.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.factory.OutgoingGoodsBean
import com.belvito.common.custom.CustomPopWindow
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DoubleClickHelper
import com.belvito.factory.R
import com.belvito.factory.adapter.ChooseUnitAdapter
import com.belvito.factory.adapter.SelectOutgoingGoodsAdapter
import com.belvito.factory.databinding.DialogSelectOutgoingGoodsBinding
import com.belvito.factory.viewmodel.AgentModel

class SelectOutgoingGoodsDialog : BaseDialogFragment<AgentModel, DialogSelectOutgoingGoodsBinding>() {

    /**
     * Reassigned on each chooseUnit call; the unit item click dismisses whichever popup is
     * current.
     */
    private var customPopWindow: CustomPopWindow? = null

    /**
     * Stays null until setOnConfirmListener is called; a valid confirm then still dismisses the
     * dialog but reports nothing.
     */
    private var mOnConfirmListener: ConfirmListener? = null

    // 搜索关键字
    private var mKeyword: String = ""

    // 出库商品列表
    private val mAdapter by lazy { SelectOutgoingGoodsAdapter() }

    // 选中出库商品列表
    private val mSelectGoods = mutableListOf<OutgoingGoodsBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // 商品列表
        mDatabind.rvCountList.init(LinearLayoutManager(mActivity), mAdapter).apply {
            // Caps the list height at 70% of the screen, e.g. 1400 px on a 2000 px screen.
            // Reassigning layoutParams applies the new maximum.
            val layoutParams = mDatabind.rvCountList.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.7).toInt()
            mDatabind.rvCountList.layoutParams = layoutParams
        }

        mAdapter.also {
            // Flips isSelect on the bean and redraws only the tapped row.
            it.setOnItemClickListener { _, _, position ->
                val item = it.data[position]
                item?.let { item ->
                    item.isSelect = !item.isSelect
                    it.notifyItemChanged(position)
                }
            }

            // The child id must be registered, or the child click listener below never fires for
            // the unit area.
            it.addChildClickViewIds(R.id.layout_unit)

            it.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.layout_unit -> {
                        val item = it.data[position]
                        // Opens the unit picker under the tapped view. It passes the row's current
                        // unit to highlight and the row position so the picker can write the
                        // choice back.
                        item?.let { item ->
                            chooseUnit(view, item.packing_spec_arr, item.unit, position)
                        }
                    }
                }
            }
        }

        // 搜索
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so each edit issues a new request; an empty field loads
                // the unfiltered list.
                if (text.toString() != "") {
                    mKeyword = text.toString()
                    mViewModel.getOutgoingGoodsList(mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getOutgoingGoodsList()
                }
            }
        })

        // 取消
        mDatabind.tvCancel.setOnClickListener {
            dismiss()
        }

        // 确认
        mDatabind.tvConfirm.setOnClickListener {
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            // An empty list stops confirm before any selection check.
            if (mAdapter.data.isEmpty()) {
                showToast("暂无出库商品")
                return@setOnClickListener
            }
            // Cleared first so rows gathered by an earlier, rejected confirm do not carry over.
            mSelectGoods.clear()
            mAdapter.data.forEach { item ->
                if (item?.isSelect == true) {
                    // Rows are checked in list order, and the first selected row without a
                    // quantity aborts the whole confirm, even if other rows are valid.
                    if (item.outgoingNum.isNullOrEmpty()) {
                        showToast("请输入出库数量")
                        return@setOnClickListener
                    } else {
                        mSelectGoods.add(item)
                    }
                }
            }

            // With nothing selected, a toast is shown and the dialog stays open.
            if (mSelectGoods.isEmpty()) {
                showToast("请选择出库商品")
            } else {
                mOnConfirmListener?.onConfirmClick(mSelectGoods)
                dismiss()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Loading is shown only for this first load; search reloads skip it, though the observer
        // still calls dismissLoading for every result.
        showLoading()
        mViewModel.getOutgoingGoodsList()
    }

    override fun createObserver() {
        mViewModel.outgoingGoodsState.observeInFragment(this, Observer { result ->
            dismissLoading()
            result.loadListData(mAdapter, mDatabind.refreshLayout)
        })
    }

    /**
     * 选择商品单位
     */
    private fun chooseUnit(anchorView: View, unitData: MutableList<String>, unit: String, parentPosition: Int) {
        try {
            val popContentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_choose_unit, null)

            val recyclerView = popContentView.findViewById<RecyclerView>(R.id.rv_tag)
            val linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = linearLayoutManager

            val adapter = ChooseUnitAdapter()
            // Marks the row's current unit in the picker.
            adapter.setCurrentTag(unit)
            recyclerView.adapter = adapter
            adapter.setList(unitData)

            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                item?.let {
                    // Uses the position captured when the popup opened, so the unit is written to
                    // whatever row sits at that index in the main list now.
                    val rowItem = this.mAdapter.data[parentPosition]
                    rowItem?.unit = item
                    this.mAdapter.notifyItemChanged(parentPosition)
                    customPopWindow?.dismiss()
                }
            }

            // Fixed 44 dp width, not focusable, no dimmed background, and outside touches enabled.
            customPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity).setView(popContentView)
                .size(SizeUtils.dp2px(44f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .enableBackgroundDark(false)
                .setOutsideTouchable(true)
                .create()

            // 获取popContentView真实的宽高，否则通过popContentView.getMeasuredWidth()获取宽高为0。
            popContentView.measure(0, 0)
            val locations = IntArray(2)
            anchorView.getLocationOnScreen(locations)
            // Drops below the anchor, shifted up by 7 dp so the popup overlaps it slightly.
            customPopWindow?.showAsDropDown(
                anchorView, 0,
                -SizeUtils.dp2px(7f)
            )
        } catch (ignore: java.lang.Exception) {
        }
    }

    fun setOnConfirmListener(listener: ConfirmListener) {
        mOnConfirmListener = listener
    }

    // 设置dialog不能通过点击空白取消和返回键取消
    override fun canCancel(): Boolean = false

    override fun canCancelOnOutside(): Boolean = false

    /**
     * The callback receives mSelectGoods itself, holding the beans with the unit and outgoingNum
     * set in this dialog.
     */
    interface ConfirmListener {
        fun onConfirmClick(selectData: MutableList<OutgoingGoodsBean>)
    }
}
