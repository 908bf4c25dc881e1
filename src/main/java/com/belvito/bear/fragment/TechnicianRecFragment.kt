/*
 * Shows a paged, refreshable list of technicians requested by a source type and the stored
 * coordinates, and opens a technician's detail when a row is tapped. newInstance puts the type
 * into the arguments, initView reads it back and wires the list, click and refresh callbacks,
 * lazyLoadData sends the first request, and createObserver hands each result to the adapter. A
 * second, reservation view model is observed too; on success with a non-empty id it opens the
 * reservation detail.
 */
package com.belvito.bear.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.bear.adapter.TechnicianRecAdapter
import com.belvito.bear.databinding.BearFragmentTechnicianRecBinding
import com.belvito.bear.viewmodel.BearTechnicianListModel
import com.belvito.bear.viewmodel.BearTechnicianReserveModel
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil

/**
 *
 * describe ：技师推荐
 *
 */
class TechnicianRecFragment :
    BaseFragment<BearTechnicianListModel, BearFragmentTechnicianRecBinding>() {

    companion object {
        /**
         * 全部推荐技师
         */
        const val FROM_ALL = "1"

        /**
         * 技师推荐，附近的
         */
        const val FROM_NEARBY = "2"

        /**
         * 技师推荐，收藏技师
         */
        const val FROM_COLLECT = "3"

        /**
         * 技师推荐，type：数据来源
         */
        fun newInstance(type: String): TechnicianRecFragment {
            val args = Bundle()
            // The "type" key must match the one initView reads.
            args.putString("type", type)
            val fragment = TechnicianRecFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mAdapter: TechnicianRecAdapter by lazy {
        TechnicianRecAdapter()
    }
    private var mFrom: String = FROM_ALL
    /**
     * Coordinates are read once when the fragment is created; a null config or value leaves an
     * empty string, and neither is updated later.
     */
    private var mLongitude: String = CommonAppConfig.getInstance()?.bearLongitude ?: ""
    private var mLatitude: String = CommonAppConfig.getInstance()?.bearLatitude ?: ""

    /**
     * 技师预约
     */
    private val mBearTecReserveModel : BearTechnicianReserveModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The FROM_ALL default applies only when the key is absent from the arguments.
            mFrom = it.getString("type", FROM_ALL)
        }
        // 界面状态管理
        addLoadingObserve(mBearTecReserveModel)
        mDatabind?.rvGift?.init(LinearLayoutManager(mActivity), mAdapter)?.addItemDecoration(
            ItemDecoration(mActivity, 0, 12f, 10f).apply {
                setOnlySetItemOffsetsButNoDraw(true)
            }
        )
        mAdapter.setOnItemClickListener { _, _, position ->
            //防止重复点击
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            // A null entry at this position is skipped; a blank uid also opens nothing.
            val item = mAdapter.data[position]
            item?.apply {
                if (!uid.isNullOrEmpty()) {
                    RouteUtil.startTechnicianDetail(uid)
                }
            }
        }
        //下拉刷新
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // true asks for the list from the start again.
            mViewModel.getBearTechnicianList(true, mFrom, mLongitude, mLatitude)
        }
        //加载更多
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            // false asks for the next page with the same type and coordinates.
            mViewModel.getBearTechnicianList(false, mFrom, mLongitude, mLatitude)
        }
    }

    override fun lazyLoadData() {
        // The list observer dismisses this indicator.
        showLoading()
        mViewModel.getBearTechnicianList(true, mFrom, mLongitude, mLatitude)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInFragment(this, {
            // finishRefresh runs only while a pull-to-refresh is showing, before loadListData
            // receives the result and the refresh layout.
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        })
        /**
         * 技师预约
         */
        mBearTecReserveModel.tecReserveDataState.observeInFragment(this){
            // Loading is dismissed on both outcomes; a success without an id opens nothing.
            dismissLoading()
            if (it.isSuccess) {
                it.data?.apply{
                    if(!id.isNullOrEmpty()){
                        RouteUtil.startBearReserveDetail(id, true)
                    }
                }
            }else{
                showToast(it.errorMsg)
            }
        }
    }

}
