/*
 * Shows the user's blacklist as a paged list in which each row can be removed. Pull-to-refresh and
 * load-more call getBlackList on the view model, and its blackDataState results are passed to
 * loadListData to fill the adapter and close the refresh layout. Tapping a row's remove view asks
 * for confirmation and then calls removeBlackList with the row's position. removeListStatus
 * reports back that position, which is removed from the adapter, or an error that is shown as a
 * toast.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DialogUitl
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.BlackListAdapter
import com.belvito.phonelive.databinding.ActivityCommonListBinding
import com.belvito.phonelive.viewmodel.BlackListViewModel

class BlackListActivity : BaseActivity<BlackListViewModel, ActivityCommonListBinding>() {
    /**
     * Created lazily on first use in initView, so every listener and observer below shares this
     * one adapter instance.
     */
    private val mAdapter by lazy { BlackListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("黑名单")
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).run {
            this.addItemDecoration(ItemDecoration(this@BlackListActivity, 0, 12f, 12f).apply {
                // The decoration only adds the 12f spacing between rows and draws nothing.
                setOnlySetItemOffsetsButNoDraw(true)
            })
            with(mAdapter) {
                // The adapter reports child clicks only for registered view ids, so this line is
                // what enables the listener below.
                addChildClickViewIds(R.id.tv_remove)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tv_remove) {
                        val bean = data[position]
                        // A null row or a null or empty touid skips the dialog, so nothing is sent
                        // for that row.
                        bean?.touid?.let {
                            if (it.isNotEmpty()) {
                                DialogUitl.showSimpleDialog(
                                    context,
                                    "确定移除吗？",
                                    "确定",
                                    "取消",
                                    true
                                ) { _, _ ->
                                    mViewModel.removeBlackList(this@BlackListActivity, it, position)
                                }
                            }
                        }
                    }
                }
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // The spinner is stopped at once instead of when the data arrives, and the first page
            // is then reloaded.
            if (it.isRefreshing)
                it.finishRefresh()
            mViewModel.getBlackList(this, true)
        }
        // Passing false asks for the next page rather than a reload.
        mDatabind.refreshLayout.setOnLoadMoreListener { mViewModel.getBlackList(this, false) }
        initData()
    }

    private fun initData() {
        // The first load runs when the view is set up, with the extra true flag passed only on
        // this call.
        mViewModel.getBlackList(this, true, true)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.removeListStatus.observeInActivity(this, {
            if (it.isSuccess) {
                // The row is removed at the position the result carries, not by matching its
                // touid.
                mAdapter.removeAt(it.position)
            } else {
                showToast(it.errorMsg)
            }
        })
        mViewModel.blackDataState.observeInActivity(this, {
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        })
    }
}
