/*
 * Lets an agent enter quantities for a store's stock items and submit them as a delivery order for
 * a customer. The customer name, phone and remark arrive as route extras. The stock list pages
 * like other lists: true reloads from the first page and false appends. Confirm sends only items
 * with a positive number to createAgentDeliveryOrder. The result arrives in createObserver:
 * success opens the success page with the returned data and closes this screen, and failure shows
 * errorMsg.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.AgentStockOutList
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.adapter.AgentSelectShopListAdapter
import com.belvito.phonelive.databinding.ActivityAgentSelectShopListBinding
import com.belvito.phonelive.viewmodel.AgentViewModel

class AgentSelectShopListActivity : BaseActivity<AgentViewModel, ActivityAgentSelectShopListBinding>() {


    private val mAdapter: AgentSelectShopListAdapter by lazy {
        AgentSelectShopListAdapter()
    }
    /**
     * The route injector fills these four fields before initView reads them.
     */
    @JvmField
    var mStoreId: String = ""

    @JvmField
    var customerName: String = ""

    @JvmField
    var mobilephone: String = ""

    /**
     * Not displayed; it is only forwarded into the created order.
     */
    @JvmField
    var remark: String = ""

    /**
     * Never reassigned in this class, so every stock request uses an empty keyword.
     */
    private var mKeyword: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.titleTextView?.textSize = 18F
        mDatabind.recyclerView.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 12F)
                .apply {
                    setOnlySetItemOffsetsButNoDraw(
                        false
                    )
                }
        )
        mDatabind.run {
            refreshLayout.setOnRefreshListener {
                // Refresh also re-requests the store's total stock count, which the initial load
                // does not.
                mViewModel.getAgentStockTotalCountApp(mStoreId)
                mViewModel.getAgentStockListByStoreId(true, mStoreId, mKeyword)
            }
            refreshLayout.setOnLoadMoreListener {
                mViewModel.getAgentStockListByStoreId(false, mStoreId, mKeyword)
            }
        }
        mViewModel.getAgentStockListByStoreId(true, mStoreId, mKeyword, true)

        mDatabind.tvCustomerName.text = customerName
        mDatabind.tvMobilePhone.text = mobilephone
        // Going back one step only closes this screen.
        mDatabind.tvPreviewStepBtn.setOnClickListener {
            finish()
        }
        mDatabind.tvConfirmBtn.setOnClickListener {
            val list = ArrayList<AgentStockOutList>()
            // If the list is empty, tapping confirm does nothing, with no toast.
            if (!ListUtils.listIsEmpty(mAdapter.data)) {

                // only items with a positive quantity are delivered
                for (listBean in mAdapter.data) {
                    // Example: numbers 0, 2, 3 give a list of two items, and the zero row is left
                    // out.
                    if (listBean?.number!! > 0) {
                        list.add(listBean)
                    }

                }

                if (!ListUtils.listIsEmpty(list)) {
                    mViewModel.createAgentDeliveryOrder(
                        mStoreId,
                        customerName,
                        mobilephone,
                        remark,
                        list
                    )
                } else {
                    // Reached when rows exist but none has a positive quantity.
                    showToast("请填写出库数量")
                }

            }
        }
    }

    override fun createObserver() {
        mViewModel.agentStockOutistDataState.observeInActivity(this) {
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
        mViewModel.createAgentDeliveryOrderDataState.observeInActivity(this) {
            if (it.isSuccess) {
                RouteUtil.jumpAgentStockOutSuccessPage(it.data)
                // Finishing after routing means back from the success page skips this selection
                // screen.
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }


}
