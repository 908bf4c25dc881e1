/*
 * Shows a paged list of reserve records for one status tab, filtered by an optional keyword. Every
 * load goes through mViewModel.getBearReserveRecord with the tab's mFrom and the current mKeyword.
 * The listDataState observer closes the refresh, hides loading and fills the adapter. The
 * numDataState observer repackages the per-status counts into a Bundle posted as event 2002. The
 * first load happens in lazyLoadData, and onResume reloads only after a list result has arrived.
 * The search icon and the IME action both reset the keyword and reload.
 */
package com.belvito.bear.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.bear.R
import com.belvito.bear.adapter.ReserveRecordAdapter
import com.belvito.bear.viewmodel.BearReserveRecordModel
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.bear.BearReserveRecordBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.bear.databinding.BearFragmentReserveRecordBinding

class ReserveRecordFragment : BaseFragment<BearReserveRecordModel, BearFragmentReserveRecordBinding>(),
    TextView.OnEditorActionListener {

    /**
     * Set by the first listDataState emission, so onResume reloads only once a list result has
     * come back.
     */
    private var mIsInitData = false
    private val mAdapter: ReserveRecordAdapter by lazy { ReserveRecordAdapter() }
    /**
     * Status filter, one of the FROM_ constants, read from the "type" argument in initView.
     */
    private var mFrom: String = FROM_ALL
    /**
     * Kept between calls so pull-to-refresh and load-more reuse the last search.
     */
    private var mKeyword = ""

    companion object {
        const val FROM_ALL = "0" // 全部
        const val FROM_AWAITING = "1" // 待服务
        const val FROM_SERVING = "2" // 服务中
        const val FROM_COMPLETE = "3" // 已完成
        /**
         * Stores the status under "type", the key initView reads back.
         */
        fun newInstance(type: String): ReserveRecordFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = ReserveRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key both fall back to FROM_ALL.
        mFrom = arguments?.getString("type", FROM_ALL) ?: FROM_ALL

        // The apply receiver is null when the binding or list view is absent, hence this?.
        mDatabind?.rvRecord?.init(LinearLayoutManager(mActivity), mAdapter).apply {
            val itemDecoration =
                ItemDecoration(mActivity, 0, 12F, 10F)
            // Only adds item spacing; no divider is drawn.
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            this?.addItemDecoration(itemDecoration)

        }
        mDatabind?.etSearch?.setOnEditorActionListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            val item: BearReserveRecordBean.ItemBean? = mAdapter.data[position]
            // Records without an id are not opened.
            if (item?.id.isNullOrEmpty().not()) {
                RouteUtil.startBearReserveDetail(item?.id ?: "", false)
            }
        }
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // A leading true is used for refresh, first load, resume and search; false only for
            // load-more.
            mViewModel.getBearReserveRecord(true, mFrom, mKeyword)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getBearReserveRecord(false, mFrom, mKeyword)
        }
    }

    override fun lazyLoadData() {
        showLoading()
        mViewModel.getBearReserveRecord(true, mFrom, mKeyword)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInFragment(this, Observer {
            mIsInitData = true
            // finishRefresh runs only while a refresh gesture is active; paging and the adapter
            // update are left to loadListData.
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        })

        mViewModel.numDataState.observeInFragment(this, Observer {
            if (it.isSuccess) {
                val bean = it.data
                if (bean != null) {
                    // Server fields are renamed for the event, e.g. wait_num becomes awaiting_num,
                    // and null counts become empty strings.
                    val bundle = Bundle().apply {
                        putString("all_num", bean.all_num ?: "")
                        putString("awaiting_num", bean.wait_num ?: "")
                        putString("complete_num", bean.finish_num ?: "")
                        putString("serving_num", bean.service_num ?: "")
                    }
                    // Posted only when the request succeeded and returned data.
                    EventBusUtil.postEvent(2002, bundle)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches with the current keyword, e.g. after returning from the detail screen.
        if (mIsInitData) {
            mViewModel.getBearReserveRecord(true, mFrom, mKeyword)
        }

    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind?.imgSearch) {
            when (it.id) {
                R.id.img_search -> {
                    showLoading()
                    // Blank or whitespace-only input clears the keyword, so the list shows every
                    // record of this status.
                    if (mDatabind?.etSearch?.text.toString().trim().isNotEmpty()) {
                        mKeyword = mDatabind?.etSearch?.text.toString().trim()
                        mViewModel.getBearReserveRecord(true, mFrom, mKeyword)
                    } else {
                        mKeyword = ""
                        mViewModel.getBearReserveRecord(true, mFrom, mKeyword)
                    }

                }
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Search, done and go keys run the same flow as the search icon.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_ACTION_GO
        ) {
            showLoading()
            if (mDatabind?.etSearch?.text.toString().trim().isNotEmpty()) {
                mKeyword = mDatabind?.etSearch?.text.toString().trim()
                mViewModel.getBearReserveRecord(true, mFrom, mKeyword)
            } else {
                mKeyword = ""
                mViewModel.getBearReserveRecord(true, mFrom, mKeyword)
            }
        }
        // Returns true for every action id, so the editor event is always consumed.
        return true
    }
}
