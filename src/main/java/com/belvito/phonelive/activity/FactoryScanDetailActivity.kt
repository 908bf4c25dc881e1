/*
 * Shows the scan details recorded at one creation time as a three-level list: product rows, boxes
 * inside each product and goods codes inside each box. The view model pages the product rows into
 * the adapter. Boxes and codes are fetched only the first time a row is opened and are then kept
 * on the beans. Expansion is a flag on each bean, set before a fetch and cleared by the observers
 * if it fails. Results come back tagged with the parent and child positions captured at request
 * time, so the observers write into those rows and redraw the parent.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.FactoryInventoryBoxBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryInventoryAdapter
import com.belvito.phonelive.databinding.ActivityFactoryScanDetailBinding
import com.belvito.phonelive.viewmodel.FactoryScanDetailViewModel

class FactoryScanDetailActivity : BaseActivity<FactoryScanDetailViewModel, ActivityFactoryScanDetailBinding>(), FactoryInventoryAdapter.ExpandListener {

    /**
     * Creation time that keys every request and begins the title; filled from the route extras.
     */
    @JvmField
    var mCreationTime = ""

    /**
     * Shown in brackets at the end of the title.
     */
    @JvmField
    var mCounter = ""

    private val mAdapter by lazy { FactoryInventoryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("${mCreationTime}扫码详情($mCounter)")
        // The decoration only reserves spacing and draws nothing.
        mDatabind.rvInventory.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
                ItemDecoration(this, 0, 12f, 12f).apply {
                    setOnlySetItemOffsetsButNoDraw(
                            true
                    )
                }
        )

        mAdapter.addChildClickViewIds(
            R.id.tv_num,
            R.id.img_arrow
        )
        // Tapping the count or the arrow cycles a product row. An open row closes, and a closed
        // row with cached boxes reopens. A closed row without boxes fetches them if it has a SKU
        // id; without one the tap does nothing.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_arrow,
                R.id.tv_num -> {
                    val item = mAdapter.data[position]

                    item?.let { parentItem ->
                        if (parentItem.isExpand) {
                            parentItem.isExpand = false
                            mAdapter.notifyItemChanged(position)
                        } else if (parentItem.boxList.isNullOrEmpty()) {
                            if (!parentItem.productSkuId.isNullOrEmpty()) {
                                // The flag is set before the fetch so the row renders open once
                                // scanBoxDataState fills boxList; that observer clears it again on
                                // failure.
                                parentItem.isExpand = true
                                mViewModel.getFactoryScanBoxList(
                                    mCreationTime,
                                    parentItem.productSkuId,
                                    position
                                )
                            }
                        } else {
                            parentItem.isExpand = true
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }

        mAdapter.setOnExpandListener(this)

        mDatabind.refreshLayout.setOnRefreshListener {
            // true asks for the first page, false for the next one.
            mViewModel.getFactoryScanList(mCreationTime, true)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getFactoryScanList(mCreationTime, false)
        }

        initData()
    }

    private fun initData() {
        mViewModel.getFactoryScanList(mCreationTime, true, true)
    }

    override fun createObserver() {
        mViewModel.scanDataState.observeInActivity(this) { resultState ->
            resultState.loadListData(
                mAdapter, mDatabind.refreshLayout
            )
        }

        // Box results land on the product row at the position stored with the request.
        mViewModel.scanBoxDataState.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.let { list ->
                    mAdapter.data[resultState.position]?.boxList = list
                    mAdapter.notifyItemChanged(resultState.position)
                }
            } else {
                mAdapter.data[resultState.position]?.isExpand = false
                showToast(resultState.errorMsg)
            }
        }

        mViewModel.scanGoodsCodeDataState.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.let { list ->
                    mAdapter.data[resultState.position]?.boxList?.get(resultState.childPosition)?.goodsCodeList =
                        list
                    mAdapter.notifyItemChanged(resultState.position)
                }
            } else {
                mAdapter.data[resultState.position]?.boxList?.get(resultState.childPosition)?.isExpand = false
                showToast(resultState.errorMsg)
            }
        }
    }

    /**
     * Same three-way toggle as the product rows, one level down: boxes fetch goods codes by
     * containerCode, and redraws go through the parent position.
     */
    override fun onItemExpandClick(
        id: String,
        boxBean: FactoryInventoryBoxBean,
        parentPosition: Int,
        childPosition: Int
    ) {
        boxBean?.let { child ->
            if (child.isExpand) {
                child.isExpand = false
                mAdapter.notifyItemChanged(parentPosition)
            } else if (child.goodsCodeList.isNullOrEmpty()) {
                if (!child.containerCode.isNullOrEmpty()) {
                    child.isExpand = true
                    mViewModel.getFactoryScanGoodsCodeList(
                        mCreationTime, child.containerCode, parentPosition, childPosition
                    )
                }
            } else {
                child.isExpand = true
                mAdapter.notifyItemChanged(parentPosition)
            }
        }
    }

}
