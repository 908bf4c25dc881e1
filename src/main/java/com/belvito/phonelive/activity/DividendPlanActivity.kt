/*
 * Shows a dividend plan screen made of a list of plan cards and an optional scrolling notice, each
 * of which can open a path through FactoryShopHomeJumpUtils. initView sets up the list, routes
 * child clicks and pull-to-refresh, then starts the first load. The view model's getDividendPlan
 * is the only fetch here, and its result comes back through planData to createObserver, which
 * fills the notice and the list. The notice's path is kept in mNoticePath so the observer and the
 * marquee click handler in onViewClicked can share it.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.DividendPlanAdapter
import com.belvito.phonelive.databinding.ActivityDividendPlanBinding
import com.belvito.phonelive.viewmodel.DividendPlanViewModel

/**
 * 分红计划
 */
class DividendPlanActivity: BaseActivity<DividendPlanViewModel, ActivityDividendPlanBinding>() {

    /**
     * Created on first use; the click handlers read rows back from its data by adapter position.
     */
    private val mAdapter: DividendPlanAdapter by lazy { DividendPlanAdapter() }

    /**
     * Path opened by a marquee tap; an empty string makes the tap do nothing. It is written only
     * when a response carries a notice.
     */
    private var mNoticePath: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvPlan.init(LinearLayoutManager(this), mAdapter)
        // Only these four child views report clicks; each one is routed below to a different path
        // field of the row.
        mAdapter.addChildClickViewIds(R.id.view_top, R.id.view_left, R.id.view_right, R.id.tv_btn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.view_top -> {
                    val item = mAdapter.data[position]
                    if (item != null) {
                        if (!item.path.isNullOrEmpty()) {
                            FactoryShopHomeJumpUtils.jumpTo(this, item.path ?: "")
                        }
                    }
                }

                R.id.view_left -> {
                    val item = mAdapter.data[position]
                    if (item != null) {
                        if (!item.bottom.isNullOrEmpty()) {
                            // The left area opens the first bottom entry; the non-empty check
                            // above guarantees that index 0 exists.
                            if (!item.bottom?.get(0)?.path.isNullOrEmpty()) {
                                FactoryShopHomeJumpUtils.jumpTo(this, item.bottom?.get(0)?.path)
                            }
                        }
                    }
                }

                R.id.view_right -> {
                    val item = mAdapter.data[position]
                    if (item != null) {
                        // The right area needs a second bottom entry; with a one-entry list, for
                        // example, the size check stops the tap before get(1) is reached.
                        if (!item.bottom.isNullOrEmpty() && item.bottom.size >= 2) {
                            if (!item.bottom?.get(1)?.path.isNullOrEmpty()) {
                                FactoryShopHomeJumpUtils.jumpTo(this, item.bottom?.get(1)?.path)
                            }
                        }
                    }
                }

                R.id.tv_btn -> {
                    val item = mAdapter.data[position]
                    if (item != null) {
                        if (!item.use_path.isNullOrEmpty()) {
                            FactoryShopHomeJumpUtils.jumpTo(this, item.use_path ?: "")
                        }
                    }
                }

            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed at once rather than after the reply; the new data
            // arrives later through planData.
            if (mDatabind.refreshLayout.isRefreshing){
                mDatabind.refreshLayout.finishRefresh()
            }
            mViewModel.getDividendPlan()
        }
        initData()
    }

    private fun initData() {
        // The loading dialog shown here is dismissed by the planData observer, on success and on
        // failure alike.
        showLoading()
        mViewModel.getDividendPlan()
    }

    override fun createObserver() {
        mViewModel.planData.observeInActivity(this, Observer {
            dismissLoading()
            if (it.isSuccess){
                val result = it.data
                if (result != null){
                    val tips = result.tips
                    // With no tips object the notice bar is hidden; otherwise its title and path
                    // are taken, and null fields become empty strings.
                    if (tips == null){
                        mDatabind.layoutNotice.visibility = View.GONE
                    } else {
                        mDatabind.layoutNotice.visibility = View.VISIBLE
                        mNoticePath = tips.path?:""
                        mDatabind.marqueeView.text = tips.title?:""
                        mDatabind.marqueeView.requestFocus()
                    }
                    // setList replaces the rows instead of appending, so a refresh shows only the
                    // latest data.
                    mAdapter.setList(result.item)
                }
            } else {
                // A missing error message gives a toast with empty text.
                showToast(it.errorMsg ?: "")
            }
        })
    }

    override fun onViewClicked() {
        // The marquee is the only view registered here, so the when has a single branch.
        setOnclickNoRepeat(mDatabind.marqueeView) {
            when (it.id) {
                R.id.marquee_view -> {
                    if (mNoticePath.isNotEmpty()){
                        FactoryShopHomeJumpUtils.jumpTo(this, mNoticePath)
                    }
                }
            }
        }
    }
}
