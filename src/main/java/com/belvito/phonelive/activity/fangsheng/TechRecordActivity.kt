/*
 * Shows a searchable, paged list of records and opens an order's detail screen when a record is
 * tapped. TechRecordModel.getTechRecordData takes a boolean and a keyword. Results come back
 * through listDataState and are rendered into TechRecordAdapter by loadListData. mKeyword is the
 * shared state: search actions set it, and pull-to-refresh and load-more reuse it so paging keeps
 * the same query. A loading dialog is shown before each search request and dismissed on every
 * result.
 */
package com.belvito.phonelive.activity.fangsheng

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TechRecordAdapter
import com.belvito.phonelive.databinding.ActivityTechRecordBinding
import com.belvito.phonelive.viewmodel.TechRecordModel

class TechRecordActivity :
    BaseActivity<TechRecordModel, ActivityTechRecordBinding>(), TextView.OnEditorActionListener {

    private val mAdapter: TechRecordAdapter by lazy { TechRecordAdapter() }
    /**
     * Holds the last submitted trimmed search term, and empty means no filter. Paging reads this
     * instead of the edit text, so text typed but not submitted does not affect refresh or
     * load-more.
     */
    private var mKeyword = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.etSearch.hint = "输入订单号或用户秀员号查询"
        mDatabind.rvRecord.init(LinearLayoutManager(this), mAdapter)

        mDatabind.btnClear.setOnClickListener {
            mDatabind.etSearch.setText("")
        }
        mDatabind.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                }
                // The clear button is visible only while the field has text. Clearing also runs
                // this and hides the button, but it does not start a new query: mKeyword keeps its
                // old value until the next search.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null || s.length == 0) {
                        mDatabind.btnClear.visibility = View.GONE
                    } else {
                        mDatabind.btnClear.visibility = View.VISIBLE
                    }
                }
            }
        )
        mDatabind.etSearch.setOnEditorActionListener(this)

        // A tap that DoubleClickHelper flags is dropped, so a quick second tap does not open the
        // detail screen twice. A record with a null or empty orderid opens nothing.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            val bean = mAdapter.data[i]
            if(bean?.orderid?.isNotEmpty() == true) {
                RouteUtil.startMerchantOrderDetail(bean.orderid)
            }
        }
        // layout_tag must be registered here for the child click listener below to receive it.
        // That listener sends the tap to the same detail screen as a row tap.
        mAdapter.addChildClickViewIds(R.id.layout_tag)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.layout_tag) {
                val bean = mAdapter.data[i]
                if(bean?.orderid?.isNotEmpty() == true) {
                    RouteUtil.startMerchantOrderDetail(bean.orderid)
                }
            }
        }
        // Refresh passes true and load-more passes false, and both send the last submitted
        // mKeyword.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getTechRecordData(true, mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getTechRecordData(false, mKeyword)
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getTechRecordData(true, mKeyword)
    }

    override fun createObserver() {
        // Each result ends a running refresh and hides the loading dialog before loadListData
        // fills the adapter and updates the refresh layout.
        mViewModel.listDataState.observeInActivity(this) { resultState ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            resultState.loadListData(mAdapter, mDatabind.refreshLayout)
        }
    }

    /**
     * The Search, Go and Done actions all submit the text. Text with only whitespace becomes an
     * empty keyword, and "  ab " becomes "ab". The method returns true for every action, so each
     * event counts as handled.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
            showLoading()
            if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                mKeyword = mDatabind.etSearch.text.toString().trim()
                mViewModel.getTechRecordData(true, mKeyword)
            } else {
                mKeyword = ""
                mViewModel.getTechRecordData(true, mKeyword)
            }
        }
        return true
    }

    override fun onViewClicked() {
        // Tapping the search icon submits the text the same way the keyboard action does.
        setOnclickNoRepeat(mDatabind.imgSearch) {
            when (it.id) {
                R.id.img_search -> {
                    showLoading()
                    if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                        mKeyword = mDatabind.etSearch.text.toString().trim()
                        mViewModel.getTechRecordData(true, mKeyword)
                    } else {
                        mKeyword = ""
                        mViewModel.getTechRecordData(true, mKeyword)
                    }
                }
            }
        }
    }
}
