/*
 * Shows a list of collection flow records plus a total amount and record count, both filtered by a
 * date and a type. initView sets up the list and its pull-to-refresh and load-more listeners, sets
 * the date to today, then initData requests the type options, the summary and the list. Observers
 * copy the type options into mTypeData, write the summary into the text views and pass list
 * results to loadListData. Tapping the time or type view opens a picker. A choice updates
 * mServiceTime or mType, and every request reads these two fields.
 */
package com.belvito.phonelive.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.CollectionFlowBean
import com.belvito.common.bean.CollectionFlowInfoBean
import com.belvito.common.bean.CollectionFlowTypeBean
import com.belvito.common.dialog.CollectionFlowTypeDialog
import com.belvito.common.ext.formatMoney
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclick
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.DateUtil
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FlowAdapter
import com.belvito.phonelive.databinding.ActivityFactoryCollectionFlowBinding
import com.belvito.phonelive.viewmodel.FactoryShopViewModel

class FactoryCollectionFlowActivity :
    BaseActivity<FactoryShopViewModel, ActivityFactoryCollectionFlowBinding>() {
    private val mAdapter: FlowAdapter by lazy { FlowAdapter() }
    /**
     * Type id sent with every summary and list request. It starts empty and is replaced by the id
     * picked in the type dialog, or by an empty string when that id is null.
     */
    var mType = ""
    /**
     * Date value sent with every request. It comes from the date dialog's second callback
     * argument, not from the text shown in tvTime.
     */
    var mServiceTime = ""
    /**
     * Options handed to the type dialog. They stay empty until the type response arrives, so
     * opening the dialog earlier shows none.
     */
    private var mTypeData: MutableList<CollectionFlowTypeBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)

        mDatabind.rvFlow.init(LinearLayoutManager(this), mAdapter)
        // Pull-to-refresh passes true and load-more passes false. Both read mServiceTime and mType
        // when they fire, so they follow the current filters.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getCollectionFlowList(true, mServiceTime, mType, false)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getCollectionFlowList(false, mServiceTime, mType, false)
        }
        // Must run before initData so the first requests carry today's date. The label and the
        // request value come from two separate DateUtil calls.
        mServiceTime = DateUtil.getNowDateShort()
        mDatabind.tvTime.text = DateUtil.getNowDate1()
        initData()
    }

    private fun initData() {
        mViewModel.getCollectionFlowType()
        mViewModel.getCollectionFlowInfo(mServiceTime, mType)
        mViewModel.getCollectionFlowList(true, mServiceTime, mType, false)
    }

    override fun createObserver() {
        mViewModel.flowTypeDataState.observeInActivity(this, Observer {
            it as DataUiState<List<CollectionFlowTypeBean>>
            // Clearing happens before the success check, so a failed reload leaves the dialog with
            // no options.
            mTypeData.clear()
            if (it.isSuccess) {
                it.data?.let {
                    mTypeData.addAll(it)
                }
            } else {
                showToast(it.errorMsg)
            }
        })
        mViewModel.flowInfoDataState.observeInActivity(this, Observer {
            it as DataUiState<CollectionFlowInfoBean>
            if (it.isSuccess) {
                it.data?.let {
                    // A null total or count falls back to "0" before it is shown.
                    mDatabind.tvCollectAmount.text = (it.orderTotalMoney ?: "0").formatMoney()
                    mDatabind.tvCounter.text = "共" + (it.orderCount ?: "0") + "笔"
                }
            } else {
                showToast(it.errorMsg)
            }
        })
        mViewModel.flowDataState.observeInActivity(this, Observer {
            it as ListDataUiState<CollectionFlowBean>
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        })
    }

    override fun onViewClicked() {
        setOnclick(mDatabind.tvType, mDatabind.tvTime) {
            when (it.id) {
                R.id.tv_time -> {
                    DialogUitl.showDateAndAMAndPM(
                        this,
                        false,
                        true,
                        intArrayOf(2018, 1, 1),
                        IntArray(3)
                    ) { content, s ->
                        mDatabind.tvTime.text = content
                        // A new date reruns the summary and the list with true, the same flag
                        // pull-to-refresh uses.
                        mServiceTime = s
                        mViewModel.getCollectionFlowInfo(mServiceTime, mType)
                        mViewModel.getCollectionFlowList(true, mServiceTime, mType, false)
                    }
                }
                R.id.tv_type -> {
                    // The current mType is passed with the loaded options, and the listener below
                    // reruns both requests with the existing date.
                    val dialog = CollectionFlowTypeDialog(mType, mTypeData)
                    dialog.setOnChooseListener(object : CollectionFlowTypeDialog.OnChooseListener{
                        override fun onChooseListener(name: String?, id: String?) {
                            mType = id ?: ""
                            mDatabind.tvType.text = name ?: ""
                            mViewModel.getCollectionFlowInfo(mServiceTime, mType)
                            mViewModel.getCollectionFlowList(true, mServiceTime, mType, false)
                        }
                    })
                    dialog.show(supportFragmentManager, "CollectionFlowTypeDialog")
                }
            }
        }
    }
}
