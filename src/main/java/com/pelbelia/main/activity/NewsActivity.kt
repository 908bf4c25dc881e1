/*
 * Shows a paged news list filtered by a route-supplied type and an optional search keyword, and
 * opens a detail screen when an item that has a link is tapped. The type and title are copied from
 * the launching intent into the fields before initView reads them. initView wires the list, the
 * refresh and load-more gestures, the search box and the item taps, then requests the first page.
 * Every request sends the current mKeyword and mType. Results arrive through listState, which ends
 * the refresh, hides the loading view and hands the data to loadListData.
 */
package com.pelbelia.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.pelbelia.main.R
import com.pelbelia.main.adapter.NewsAdapter
import com.pelbelia.main.databinding.ActivityNewsBinding
import com.pelbelia.main.viewmodel.NewsViewModel

/**
 * 资讯
 */
class NewsActivity : BaseActivity<NewsViewModel, ActivityNewsBinding>(), TextView.OnEditorActionListener {

    /**
     * Filled from the "type" route extra. It is passed unchanged as the last argument of every
     * getNewsList call and stays empty when the extra is absent.
     */
    @JvmField
    @Autowired(name = "type")
    var mType = ""

    /**
     * Filled from the "title" route extra and shown in the title bar.
     */
    @JvmField
    @Autowired(name = "title")
    var mTitle = ""

    private val mAdapter: NewsAdapter by lazy {
        NewsAdapter()
    }

    /**
     * Changes only when a search is submitted or cleared, so typing alone does not change what
     * refresh and load-more request.
     */
    private var mKeyword = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle(mTitle)
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter)
        mDatabind.etSearch.setOnEditorActionListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            val bean = mAdapter.data[position]
            bean?.let {
                try {
                    // Items without an href are ignored. Otherwise the whole item is sent as JSON
                    // along with its link, and any exception while opening it is swallowed so the
                    // list keeps working.
                    if (!it.href.isNullOrEmpty()) {
                        NewsShareActivity.forward(
                            this,
                            "详情",
                            it.href ?: "",
                            JSON.toJSONString(it),
                            true
                        )
                    }
                } catch (e: Exception) {
                }
            }


        }
        // Pull-to-refresh passes true and load-more passes false. Both reuse the last submitted
        // keyword, not the text currently in the box.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getNewsList(true, mKeyword, mType)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getNewsList(false, mKeyword, mType)
        }
        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The clear button is visible only while the box holds at least one character,
            // including spaces.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    mDatabind.btnClear.visibility = View.VISIBLE
                } else {
                    mDatabind.btnClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The first load runs only after all the listeners are attached.
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getNewsList(true, mKeyword, mType)
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.btnClear,
            mDatabind.imgSearch
        ) {
            if (it.id == R.id.btn_clear) {
                //清空操作
                mKeyword = ""
                mDatabind.etSearch.setText("")
            } else if (it.id == R.id.img_search) {
                showLoading()
                // The text is trimmed first, so "  cat " searches "cat" and all-blank input
                // searches with an empty keyword. Both branches reload from the first page.
                if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                    mKeyword = mDatabind.etSearch.text.toString().trim()
                    mViewModel.getNewsList(true, mKeyword, mType)
                } else {
                    mKeyword = ""
                    mViewModel.getNewsList(true, mKeyword, mType)
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.listState.observeInActivity(this, Observer {
            // finishRefresh is called only when a pull-to-refresh is in progress. Load-more
            // completion is left to loadListData.
            if (mDatabind.refreshLayout.isRefreshing) mDatabind.refreshLayout.finishRefresh()
            dismissLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        })
    }

    /**
     * Go, Search and Done submit the box exactly like the search icon. It returns true for every
     * action, so the event is consumed even for other action ids.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if ((actionId == EditorInfo.IME_ACTION_GO) || (actionId == EditorInfo.IME_ACTION_SEARCH) || actionId == EditorInfo.IME_ACTION_DONE) {
            showLoading()
            if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                mKeyword = mDatabind.etSearch.text.toString().trim()
                mViewModel.getNewsList(true, mKeyword, mType)
            } else {
                mKeyword = ""
                mViewModel.getNewsList(true, mKeyword, mType)
            }
        }
        return true
    }

}
