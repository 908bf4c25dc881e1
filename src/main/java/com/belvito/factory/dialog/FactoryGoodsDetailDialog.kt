/*
 * Shows one goods item from a FactoryByDateGoodsInfoBean in a dialog and pages through its code
 * list in a fixed-height RecyclerView. initData copies the item's ids into fields and sends the
 * first request. The refresh and load-more listeners set up in initView reuse those fields, so
 * they rely on initData having run. The constructor's type picks which FactoryHomeModel request is
 * made. Every one of them reports back through dialogGoodsCodeState, which createObserver passes
 * to the adapter and refresh layout. Tapping a row expands or collapses it in place.
 */
package com.belvito.factory.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.factory.FactoryByDateGoodsInfoBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.factory.adapter.FactoryGoodsInfoCodeAdapter
import com.belvito.factory.databinding.DialogFactoryGoodsDetailBinding
import com.belvito.factory.viewmodel.FactoryHomeModel

/**
 * type selects the request: 0, 1, 3, 4 and 5 each map to one FactoryHomeModel call, and any other
 * value sends none. state and factoryDate are only sent for types 0 and 1.
 */
class FactoryGoodsDetailDialog(
    private var dataBean: FactoryByDateGoodsInfoBean?,
    private var factoryId: String?,
    private var state: String?,
    private var factoryDate: String?, private var type: Int
) : BaseDialogFragment<FactoryHomeModel, DialogFactoryGoodsDetailBinding>() {

    //是否有箱码
    private var mIsHavePackCode = false
    private val mAdapter: FactoryGoodsInfoCodeAdapter by lazy { FactoryGoodsInfoCodeAdapter() }
    /**
     * These three fields are filled from dataBean in initData and read by the refresh and
     * load-more listeners. They stay empty if dataBean is null.
     */
    private var mGoodsId = ""
    private var mSkuId = ""
    private var mOrderNo = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvCountList.init(LinearLayoutManager(mActivity), mAdapter)
        // Max and min height are both set to 70% of screen height, so the list keeps one fixed
        // height whatever its row count; on a 2000 px tall screen both become 1400.
        mDatabind.rvCountList.layoutParams =
            (mDatabind.rvCountList.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.7).toInt()
                matchConstraintMinHeight = (ScreenUtils.getScreenHeight() * 0.7).toInt()
            }
        mDatabind.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once rather than when the response comes back.
            // Then the first page is requested with true as the first argument.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            if (type == 0) {
                mViewModel.getDialogGoodsCodeInfo(
                    true,
                    factoryId, mGoodsId, mSkuId, state, factoryDate
                )
            }
            if (type == 1) {
                mViewModel.getDialogGoodsCodeInfoByHouse(
                    true,
                    factoryId, mGoodsId, mSkuId, state, factoryDate
                )
            }
            if (type == 3) {
                mViewModel.getDialogGoodsCodeInfoByStorage(
                    true,
                    factoryId, mGoodsId, mSkuId
                )
            }
            if (type == 4) {
                mViewModel.getDialogGoodsCodeToShip(
                    true,
                    mOrderNo, mGoodsId, mSkuId, mIsHavePackCode
                )
            }
            if (type == 5) {//代理提货
                mViewModel.getDialogGoodsCodeInfoByAgent(
                    true,
                    factoryId, mGoodsId, mSkuId
                )
            }

        }
        // The same type dispatch as refresh, but with false as the first argument. Unlike
        // initData, these calls pass factoryId without an empty-string fallback.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            if (type == 0) {
                mViewModel.getDialogGoodsCodeInfo(
                    false,
                    factoryId, mGoodsId, mSkuId, state,
                    factoryDate
                )
            }
            if (type == 1) {
                mViewModel.getDialogGoodsCodeInfoByHouse(
                    false,
                    factoryId, mGoodsId, mSkuId, state,
                    factoryDate
                )
            }
            if (type == 3) {
                mViewModel.getDialogGoodsCodeInfoByStorage(
                    false,
                    factoryId, mGoodsId, mSkuId
                )
            }
            if (type == 4) {
                mViewModel.getDialogGoodsCodeToShip(
                    false,
                    mOrderNo, mGoodsId, mSkuId, mIsHavePackCode
                )
            }
            if (type == 5) {//代理提货
                mViewModel.getDialogGoodsCodeInfoByAgent(
                    false,
                    factoryId, mGoodsId, mSkuId
                )
            }
        }
        // Flips the row's isExpand flag and redraws only that position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (mAdapter.data[position])?.let {
                it.isExpand = !it.isExpand
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun initData() {
        super.initData()
        // With a null dataBean nothing is filled in, no loading indicator appears and no request
        // is made.
        dataBean?.let {
            mGoodsId = it.goods_id ?: ""
            mSkuId = it.sku_id ?: ""
            ImageUtil.display(
                mActivity,
                it.spec_img ?: "",
                mDatabind.imgGoodsThumb,
                false
            )
            mDatabind.tvTitle.text = it.name ?: ""
            mDatabind.tvGoodsSpec.text = it.spec_name ?: ""
            mDatabind.tvBoxNum.text = it.xiang_count ?: ""
            // INVISIBLE rather than GONE keeps the layout space of the box count and its unit.
            if (it.xiang_count.isNullOrEmpty()) {
                mDatabind.tvBoxNum.visibility = View.INVISIBLE
                mDatabind.tvBoxNumUnit.visibility = View.INVISIBLE
            }
            mDatabind.tvBoxNumUnit.text = it.packing_xiang ?: ""
            mDatabind.tvNum.text = it.pin_count ?: ""
            mDatabind.tvUnit.text = it.packing_spec ?: ""
            // True only when string2Int turns xiang_count into a positive number; the type 4
            // requests send this flag.
            mIsHavePackCode = NumberUtils.string2Int(it.xiang_count) > 0
            mOrderNo = it.orderno ?: ""
            // The loading indicator shown here is closed by the observer when dialogGoodsCodeState
            // emits.
            showLoading()
            // The initial load uses the bean's own ids with empty-string fallbacks, which give the
            // same values as the fields set just above.
            if (type == 0) {
                mViewModel.getDialogGoodsCodeInfo(
                    true,
                    factoryId ?: "", it.goods_id ?: "", it.sku_id ?: "", state, factoryDate
                )
            }
            if (type == 1) {
                mViewModel.getDialogGoodsCodeInfoByHouse(
                    true,
                    factoryId ?: "", it.goods_id ?: "", it.sku_id ?: "", state, factoryDate
                )
            }
            if (type == 3) {
                mViewModel.getDialogGoodsCodeInfoByStorage(
                    true,
                    factoryId ?: "", it.goods_id ?: "", it.sku_id ?: ""
                )
            }
            if (type == 4) {//提货处理
                mViewModel.getDialogGoodsCodeToShip(
                    true,
                    it.orderno ?: "", it.goods_id ?: "", it.sku_id ?: "",
                    NumberUtils.string2Int(it.xiang_count) > 0
                )
            }
            if (type == 5) {
                mViewModel.getDialogGoodsCodeInfoByAgent(
                    true,
                    factoryId ?: "", it.goods_id ?: "", it.sku_id ?: ""
                )
            }

        }
    }

    override fun createObserver() {
        super.createObserver()
        // All request kinds share this one state, so whichever response arrives is loaded into the
        // same adapter and refresh layout.
        mViewModel.dialogGoodsCodeState.observeInFragment(
            this,
        ) { baseListDataUiState ->
            dismissLoading()
            loadListData(baseListDataUiState, mAdapter, mDatabind.refreshLayout)
        }
    }
}
