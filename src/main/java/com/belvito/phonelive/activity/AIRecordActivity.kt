/*
 * Screen that lists AI records with search and paging. The view model is asked for the first page
 * on open, on pull-to-refresh and on each search, and for the next page on load-more, always with
 * the current keyword. List results come back through listDataState and go to loadListData with
 * the adapter and refresh layout, while a count result through numDataState fills the summary
 * text. Event code 3000 is both posted by the title bar's confirm action and handled here, so the
 * screen closes either way.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AIRecordAdapter
import com.belvito.phonelive.databinding.ActivityAiRecordBinding
import com.belvito.phonelive.viewmodel.AIRecordModel

/**
 * AI 记录查询
 */
class AIRecordActivity : BaseActivity<AIRecordModel, ActivityAiRecordBinding>(),
    TextView.OnEditorActionListener {

    private val mAdapter: AIRecordAdapter by lazy { AIRecordAdapter() }
    /**
     * Last submitted search text, reused by refresh and load-more so that later pages follow the
     * same search.
     */
    private var mKeyword: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        //标题栏
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                // Only the dialog's confirm action posts the event and closes the screen;
                // dismissing it leaves the screen open.
                DialogUitl.showSimpleDialog(this@AIRecordActivity,
                    "确认退出？",
                    "确认") { _, _ ->
                    // 3000：通知退出 AI 相关页面
                    EventBusUtil.postEvent(3000)
                    finish()
                }
            }
        })
        // 初始化分页列表控件
        // 展示数据列表
        mDatabind.rvRecord.init(LinearLayoutManager(this), mAdapter).addItemDecoration(ItemDecoration(this,
            Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f).apply { setOnlySetItemOffsetsButNoDraw(false) })
        mDatabind.etSearch.setOnEditorActionListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            val bean = mAdapter.data[position]
            // Null entries and entries whose id is null or empty are skipped, so no detail route
            // starts without an id.
            if (bean != null && bean.id != null && bean.id!!.isNotEmpty()) {
                RouteUtil.startAIRecordDetail(bean.id,"")
            }
        }
        // 设置下拉刷新监听
        mDatabind.refreshLayout.setOnRefreshListener {
            // true is passed for refresh and search, and false only for load-more.
            mViewModel.getAIRecordList(true, mKeyword)
        }
        // 设置上拉加载监听
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getAIRecordList(false, mKeyword)
        }
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getAIRecordList(true, mKeyword)
    }

    /**
     * The trimmed box text becomes the keyword, and whitespace-only text clears it; either way the
     * first page is requested again.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.imgSearch) {
            if (it.id == R.id.img_search) {
                showLoading()
                if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                    mKeyword = mDatabind.etSearch.text.toString().trim()
                    mViewModel.getAIRecordList(true, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getAIRecordList(true, mKeyword)
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInActivity(this, Observer {
            // The refresh animation is finished only when a pull-to-refresh is running, because
            // searches and the first load show the loading dialog instead.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        })
        mViewModel.numDataState.observeInActivity(this, { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    // A missing count shows as "0". For example, ai_user_num 12 and a null
                    // ai_shezhen_num highlight 12 users and 0 uses.
                    mDatabind.tvNumDesc.text =
                        Html.fromHtml("您已为<font color=#11cf7f>" + (it.ai_user_num
                            ?: "0") + "</font>位用户使用AI舌诊<font color=#11cf7f>" + (it.ai_shezhen_num
                            ?: "0") + "</font>次")
                }
            }
        })
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // GO, SEARCH and DONE each run the same search as the search button.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            showLoading()
            if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                mKeyword = mDatabind.etSearch.text.toString().trim()
                mViewModel.getAIRecordList(true, mKeyword)
            } else {
                mKeyword = ""
                mViewModel.getAIRecordList(true, mKeyword)
            }
        }
        // true is returned for every action, so the event counts as handled even when no search
        // ran.
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // The code matches the one posted from the title bar's confirm action.
        if (eventCode == 3000) {
            finish()
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

}
