/*
 * Shows one agent delivery order: customer, phone, time, optional remark, a cumulative outbound
 * total and its item list. initView sets up the list and asks AgentViewModel for the order
 * identified by mId, which the ARouter injector fills from the id extra. createObserver binds the
 * result from agentDeliveryOrderDetailDataState to the views.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.phonelive.adapter.AgentInventoryDetailAdapter
import com.belvito.phonelive.databinding.ActivityAgentInventoryDetailBinding
import com.belvito.phonelive.viewmodel.AgentViewModel

class AgentInventoryDetailActivity : BaseActivity<AgentViewModel, ActivityAgentInventoryDetailBinding>() {

    private val mAdapter: AgentInventoryDetailAdapter by lazy { AgentInventoryDetailAdapter() }

    @JvmField
    var mId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.titleTextView?.textSize = 18f
        mDatabind.recyclerView
            .init(LinearLayoutManager(this), mAdapter).run {
                val itemDecoration = ItemDecoration(this@AgentInventoryDetailActivity,
                    Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f)
                itemDecoration.setOnlySetItemOffsetsButNoDraw(false)
                addItemDecoration(itemDecoration)
            }
        mViewModel.getAgentDeliveryOrderDetail(mId)
    }

    override fun createObserver() {
        mViewModel.agentDeliveryOrderDetailDataState.observeInActivity(this) {
            // Only a successful state with non-null data updates the views; a failure leaves them
            // as they were.
            if (it.isSuccess) {
                it.data?.run {
                    mDatabind.tvInventoryName.text = customerName
                    mDatabind.tvInventoryPhone.text = mobilephone
                    mDatabind.tvInventoryTime.text = creationTime
                    // The remark label and its value hide together when remark is null or empty,
                    // since TextUtils.isEmpty covers both cases.
                    mDatabind.tvRemark.visibility = if (TextUtils.isEmpty(remark)) View.GONE else View.VISIBLE
                    mDatabind.tvInventoryRemark.visibility = if (TextUtils.isEmpty(remark)) View.GONE else View.VISIBLE
                    mDatabind.tvInventoryRemark.text = remark
                    mDatabind.tvInventoryTotalNumber.text = "累计出库：$number"
                    mAdapter.setList(items)
                }
            }
        }
    }
}
