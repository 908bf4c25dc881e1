/*
 * Shows a paged list of item cards from ItemCardViewModel and sends a tap on a card's use button
 * to a screen chosen by the card's type. initView sets up the list, the click handler and the
 * refresh callbacks, then asks for the first page with a loading indicator. createObserver passes
 * each list state from the view model to loadListData, which fills the adapter and updates the
 * refresh layout. Pull-to-refresh asks for the list with true, and load-more asks with false.
 */
package com.belvito.phonelive.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ItemCardAdapter
import com.belvito.phonelive.databinding.ActivityCommonListPadding12Binding
import com.belvito.phonelive.viewmodel.ItemCardViewModel

class ItemCardActivity :
    BaseActivity<ItemCardViewModel, ActivityCommonListPadding12Binding>() {
    private val mAdapter: ItemCardAdapter by lazy { ItemCardAdapter() }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvPadding.init(
            LinearLayoutManager(this),
            mAdapter
        ).run {
            addItemDecoration(
                ItemDecoration(
                    this@ItemCardActivity,
                    0,
                    12f,
                    12f
                ).apply {
                    // Items only get 12f spacing offsets, and no divider is drawn.
                    setOnlySetItemOffsetsButNoDraw(true)
                })
        }

        with(mAdapter) {
            addChildClickViewIds(R.id.tv_use)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_use) {
                    data[position]?.let { item ->
                        if (!item.itemCardType.isNullOrEmpty() && item.isValidity == "1") {
                            item.itemCardType?.let {
                                // Types other than "1", "2" and "3" match no branch, so the tap is
                                // ignored for them.
                                when (it) {
                                    "1" -> {
                                        //跳转首页选择
                                        RouteUtil.startHomeActivity(0)
                                        // Types "1" and "3" do the same thing: they open home at
                                        // index 0 and post event 1001 for listeners to react.
                                        EventBusUtil.postEvent(1001)
                                    }
                                    "2" -> { //创建厅
                                        RouteUtil.startCreatePartyActivity()
                                    }
                                    "3" -> {
                                        //跳转首页选择
                                        RouteUtil.startHomeActivity(0)
                                        EventBusUtil.postEvent(1001)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // Passing true reloads from the first page. The load-more listener below passes false
            // to fetch the next page.
            mViewModel.getItemCardList(true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getItemCardList(false)
        }
        initData()
    }

    private fun initData() {
        mViewModel.getItemCardList(true, isShowLoading = true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.itemCardDataState.observeInActivity(this, Observer {
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        })
    }
}
