/*
 * Shows a factory-data screen with two tabs, a date list and a product list, each held in its own
 * RecyclerView. initView wires both lists and their adapters, then calls setTabStyle(true) so the
 * date tab opens first. onViewClicked switches tabs through the same method and opens a date
 * picker from the calendar icon. The picked value is kept in mCreationTime, and its day text is
 * shown beside the icon.
 */
package com.belvito.factory.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.factory.R
import com.belvito.factory.adapter.FactoryDataDateAdapter
import com.belvito.factory.adapter.FactoryDataProductAdapter
import com.belvito.factory.databinding.ActivityFactoryDataBinding

/**
 * 工厂数据
 */
class FactoryDataActivity : BaseActivity<BaseViewModel, ActivityFactoryDataBinding>() {

    @JvmField
    var mFactoryId = ""
    private var mKeyword = ""
    /**
     * Holds the third string from the date-picker callback. It is empty after cancel or when the
     * picker returns null.
     */
    var mCreationTime = ""

    private val mDateAdapter: FactoryDataDateAdapter by lazy { FactoryDataDateAdapter(this) }
    private val mProductAdapter: FactoryDataProductAdapter by lazy { FactoryDataProductAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("工厂数据")
        mDatabind.rvList.init(LinearLayoutManager(this),mDateAdapter).apply {
            // The transparent decoration only adds item offsets, which spaces the rows without
            // drawing a divider.
            addItemDecoration(ItemDecoration(this@FactoryDataActivity, Color.TRANSPARENT, 6f, 12f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            })
        }

        mDatabind.rvListProduct.init(LinearLayoutManager(this),mProductAdapter)

        // Tapping a date row flips its isExpand flag and rebinds only that row, so the adapter
        // redraws it with the new expand state.
        mDateAdapter.setOnItemClickListener { _, _, position ->
            val bean = mDateAdapter.data[position]
            bean?.apply {
                isExpand = !isExpand
                mDateAdapter.notifyItemChanged(position)
            }
        }

        mProductAdapter.setOnItemClickListener { _, _, position ->
            val bean = mProductAdapter.data[position]
        }

        // Opens on the date tab, so rvList is visible and rvListProduct is hidden from the start.
        setTabStyle(true)
        initData()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvTabDate,
            mDatabind.viewDate,
            mDatabind.tvTabProduct,
            mDatabind.viewProduct,
            mDatabind.imgCalendar){
            when (it.id) {
                R.id.tv_tab_date,
                R.id.view_date -> {
                    setTabStyle(true)
                }
                R.id.tv_tab_product,
                R.id.view_product -> {
                    setTabStyle(false)
                }
                R.id.img_calendar->{
                    DialogUitl.showDateAndAMAndPM1(this@FactoryDataActivity, false, true, intArrayOf(2018, 1, 1), IntArray(3), object : DialogUitl.selectDateCallBack1 {
                        override fun selectDate(str: String?, dayStr: String?, parmaStr: String?) {
                            // 创建时间
                            mCreationTime = parmaStr ?:""
                            mDatabind.tvCalendar.text = dayStr ?:""
                        }

                        // Cancelling clears both the stored time and the shown day text, so no
                        // earlier selection stays behind.
                        override fun cancel() {
                            // 创建时间
                            mCreationTime = ""
                            mDatabind.tvCalendar.text = ""
                        }

                    })
                }
            }
        }
    }

    /**
     * One flag drives both the tab highlight and the list visibility. True selects the date tab
     * and shows rvList, and false selects the product tab and shows rvListProduct. Only one of the
     * two lists is ever visible.
     */
    private fun setTabStyle(isDateSelect:Boolean){
        mDatabind.tvTabDate.isSelected = isDateSelect
        mDatabind.viewDate.isSelected = isDateSelect
        mDatabind.tvTabProduct.isSelected = !isDateSelect
        mDatabind.viewProduct.isSelected = !isDateSelect

        mDatabind.rvList.visibility = if (isDateSelect) View.VISIBLE else View.GONE
        mDatabind.rvListProduct.visibility = if (isDateSelect) View.GONE else View.VISIBLE
    }

    private fun initData() {

    }
}
