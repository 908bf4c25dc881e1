/*
 * Shows a paged, searchable list of order-center records. One keyword, mKeyword, is shared by
 * pull-to-refresh, load-more, the search button and the keyboard search action. Each of these
 * calls getOrderCenterRecordList, passing true for a first-page load and false to append the next
 * page. Results arrive through listDataState and go to loadListData, which updates the adapter and
 * the refresh layout. Tapping a record opens its detail screen by id, unless its status is "1".
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OrderCenterRecordAdapter
import com.belvito.phonelive.databinding.ActivityOrderCenterRecordBinding
import com.belvito.phonelive.viewmodel.OrderCenterModel

class OrderCenterRecordActivity : BaseActivity<OrderCenterModel, ActivityOrderCenterRecordBinding>(),
    TextView.OnEditorActionListener {

    private val mAdapter: OrderCenterRecordAdapter by lazy { OrderCenterRecordAdapter() }
    /**
     * An empty value means no filter; it changes only when a search is run, so refresh and
     * load-more keep the last searched term even if the field is edited afterwards.
     */
    private var mKeyword = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvRecord.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth().toFloat(), 12f).also {
                it.setOnlySetItemOffsetsButNoDraw(true)
            })
        mDatabind.etSearch.setOnEditorActionListener(this)
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getOrderCenterRecordList(true, mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getOrderCenterRecordList(false, mKeyword)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // Records with status "1" cannot be opened.
            if (item.status == "1") return@setOnItemClickListener
            if (item.id.isNullOrEmpty()) return@setOnItemClickListener
            RouteUtil.startOrderCenterSecond(item.id)
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getOrderCenterRecordList(true, mKeyword)
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgSearch) {
            when (it.id) {
                R.id.img_search -> {
                    showLoading()
                    val key = mDatabind.etSearch.text.toString().trim()
                    // Both branches send a first-page request: a trimmed non-empty term becomes
                    // the filter, while blank input clears it.
                    if (key.isNotEmpty()) {
                        mKeyword = key
                        mViewModel.getOrderCenterRecordList(true, mKeyword)
                    } else {
                        mKeyword = ""
                        mViewModel.getOrderCenterRecordList(true, mKeyword)
                    }
                }
            }
        }
    }


    override fun createObserver() {
        mViewModel.listDataState.observeInActivity(this) {
            // Stops the pull spinner only when a pull started the request; loadListData then
            // handles paging state for load-more.
            if (mDatabind.refreshLayout.isRefreshing) mDatabind.refreshLayout.finishRefresh()
            dismissLoading()
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        }
    }

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (actionId) {
            // Only the GO, SEARCH and DONE keyboard actions run a search, the same way the search
            // button does.
            EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                showLoading()
                val key = mDatabind.etSearch.text.toString().trim()
                if (key.isNotEmpty()) {
                    mKeyword = key
                    mViewModel.getOrderCenterRecordList(true, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getOrderCenterRecordList(true, mKeyword)
                }
            }
        }
        // Returns true for every action id, so the keyboard action counts as handled even when no
        // search ran.
        return true
    }
}
