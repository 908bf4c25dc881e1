/*
 * Shows an order-center summary screen: a balance, a user count and a grid of function entries,
 * all fetched with getOrderCenterData on the view model and delivered through
 * orderCenterDataState. A fetch starts when the screen opens, on pull-to-refresh, and on each
 * resume once a first result has arrived. The observer clears the loading and refresh indicators
 * and then fills the header texts and the grid adapter, or shows a toast on failure. Grid taps
 * jump by each entry's path, and header taps open the service chat, the buyer account or the
 * record list.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OrderCenterFuncAdapter
import com.belvito.phonelive.databinding.ActivityOrderCenterBinding
import com.belvito.phonelive.viewmodel.OrderCenterModel
import com.pelbelia.im.activity.BrandServerActivity
import com.pelbelia.mall.activity.BuyerAccountActivity

class OrderCenterActivity : BaseActivity<OrderCenterModel, ActivityOrderCenterBinding>() {

    private val mAdapter: OrderCenterFuncAdapter by lazy { OrderCenterFuncAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.refreshLayout.setOnRefreshListener {
            showLoading()
            mViewModel.getOrderCenterData()
        }

        // Three-column grid; the decoration only reserves transparent spacing around items and
        // draws nothing.
        mDatabind.rvFunction.init(GridLayoutManager(this, 3), mAdapter)
            .addItemDecoration(ItemDecoration(this, Color.TRANSPARENT, 4f, 2f).also {
                it.setOnlySetItemOffsetsButNoDraw(true)
            })
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // A tap that DoubleClickHelper reports as a repeat within its 800 window is ignored.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            // Entries without a path are not tappable.
            if (item.path.isNullOrEmpty()) return@setOnItemClickListener
            FactoryShopHomeJumpUtils.jumpTo(this, item.path)
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getOrderCenterData()
    }

    override fun createObserver() {
        // Runs for both success and failure, so the loading dialog and refresh spinner are always
        // cleared.
        mViewModel.orderCenterDataState.observeInActivity(this) {
            mIsInitData = true
            dismissLoading()
            // The spinner is only active when the load came from a pull, so the first load and
            // resume reloads skip this.
            if (mDatabind.refreshLayout.isRefreshing) mDatabind.refreshLayout.finishRefresh()
            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    // A null balance or count is shown as formatNum of an empty string.
                    mDatabind.tvBalance.text = formatNum(data.balance.orEmpty())
                    mDatabind.tvNum.text = formatNum(data.user_count.orEmpty())
                    mAdapter.setList(data.content)
                    // The section label is hidden when the list is null or empty, while the
                    // adapter still receives that value.
                    mDatabind.tvFunc.visibility =
                        if (data.content != null && data.content.isNotEmpty()) View.VISIBLE else View.GONE
                }
            } else {
                // On failure the previously shown values stay in place.
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgServer, mDatabind.layoutBalance, mDatabind.layoutNum) {
            when (it.id) {
                R.id.img_server -> {
                    val intent = Intent(this, BrandServerActivity::class.java)
                    intent.putExtra("t", "秀员")
                    intent.putExtra("type", "xy")
                    startActivity(intent)
                }
                R.id.layout_balance -> {
                    BuyerAccountActivity.forward(this)
                }

                R.id.layout_num -> {
                    RouteUtil.startOrderCenterRecord()
                }
            }
        }
    }

    /**
     * Set by the first result of any kind, so a resume before that result does not start a second
     * request alongside the one from initData.
     */
    private var mIsInitData = false
    override fun onResume() {
        super.onResume()
        if (mIsInitData)
            mViewModel.getOrderCenterData()
    }


}
