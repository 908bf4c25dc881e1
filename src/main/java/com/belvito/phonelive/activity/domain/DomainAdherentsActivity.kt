/*
 * Shows the signed-in user's apprentices or grand-apprentices as a paged, searchable list, with
 * their master shown in a header. initView wires the list, refresh, search box and tab state, then
 * starts the first load. createObserver renders what the view model publishes: one stream fills
 * the master header, the other fills the adapter. Row actions open a DomainDialog and then post a
 * review request, whose reply updates the matching row in place. The fields mIsApprentice and
 * mKeyword are shared by every handler, so each reload asks for the current tab and search text.
 */
package com.belvito.phonelive.activity.domain

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.DomainAdherentsBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.DomainAdherentsAdapter
import com.belvito.phonelive.databinding.ActivityDomainAdherentsBinding
import com.belvito.phonelive.dialog.DomainDialog
import com.belvito.phonelive.viewmodel.DomainAdherentsModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 我的徒弟-徒子徒孙
 * */
class DomainAdherentsActivity : BaseActivity<DomainAdherentsModel, ActivityDomainAdherentsBinding>() {

    /**
     * Created lazily on first use, so it already exists when initView attaches it to the
     * RecyclerView and when the observers fill it.
     */
    private val mAdapter: DomainAdherentsAdapter by lazy { DomainAdherentsAdapter() }

    // 搜索条件
    private var mKeyword = ""

    // 徒弟 or 徒子徒孙标识
    private var mIsApprentice = true

    // 我的师傅 uid
    private var mMasterUid = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvUser.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(
                this,
                Color.parseColor("#0D000000"),
                ScreenUtils.getScreenWidth(),
                1f
            ).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )
        // A tap on a row opens that user's home page. Rows with a null or empty uid do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: DomainAdherentsBean.FriendsBean? = mAdapter.data[position]
            item?.let {
                if (!it.uid.isNullOrEmpty()) {
                    RouteUtil.forwardUserHome(this, it.uid)
                }
            }
        }

        mAdapter.apply {
            addChildClickViewIds(R.id.tv_dismissal_apprentice, R.id.tv_reject, R.id.tv_take_disciple)
            // Each button maps to a dialog status: dismissal is "3", reject is "2" and take
            // disciple is "1". A second tap within 800 ms is dropped, and so are rows that are
            // null or have no uid.
            setOnItemChildClickListener { _, view, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
                val item: DomainAdherentsBean.FriendsBean = mAdapter.data[position] ?: return@setOnItemChildClickListener
                if (item.uid.isNullOrEmpty()) return@setOnItemChildClickListener
                if (view.id == R.id.tv_dismissal_apprentice) showConfirmDialog(item.uid, "3", position)
                if (view.id == R.id.tv_reject) showConfirmDialog(item.uid, "2", position)
                if (view.id == R.id.tv_take_disciple) showConfirmDialog(item.uid, "1", position)
            }
        }
        mDatabind.refreshLayout.run {
            // finishRefresh runs at once, so the pull spinner stops without waiting for the reply.
            // Clearing the search box and mKeyword makes the refresh reload page one unfiltered.
            setOnRefreshListener {
                if (it.isRefreshing) it.finishRefresh()
                mDatabind.etSearch.setText("")
                mKeyword = ""
                mViewModel.getDomainAdherents(mIsApprentice, true)
            }
            // The current keyword is passed here, so later pages stay filtered by the same search.
            setOnLoadMoreListener { mViewModel.getDomainAdherents(mIsApprentice, false, mKeyword) }
        }
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            // Each edit reloads page one. Non-empty text becomes the new keyword, and empty text
            // reloads without one, which removes the filter.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getDomainAdherents(mIsApprentice, true, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getDomainAdherents(mIsApprentice, true)
                }
            }
        })
        // Marks the apprentice tab as selected before the first load, to match mIsApprentice
        // starting as true.
        switchRankStyle(true)
        initData()
    }

    /**
     * 徒弟审核通过 or 拒绝
     * */
    private fun showConfirmDialog(toUid: String, status: String, position: Int) {
        // The dialog receives the row's status code. Its confirm button runs apprenticeReview,
        // where only "1" counts as a pass. For example, status "3" (dismissal) and "2" (reject)
        // both post status "2".
        DomainDialog(status).apply {
            setOnBtnClickListener {
                // position is captured when the dialog opens; the row is found again by uid when the
                // reply arrives, since the list may reload in between.
                apprenticeReview(toUid, "1" == status, position)
            }
        }.show(supportFragmentManager, "DomainDialog")
    }

    /**
     * Shows loading, posts touid and status, and then updates the list from the reply. On success
     * an approval updates the row and a rejection removes it.
     */
    private fun apprenticeReview(toUid: String, isPass: Boolean, position: Int) {
        showLoading()
        val map = mutableMapOf<String, Any>().apply {
            put("touid", toUid)
            // 1=通过，2=驳回
            put("status", if (isPass) "1" else "2")
        }
        // The request runs on the IO scheduler. Callbacks come back on the main thread, because
        // they change views and adapter data.
        PhpHttpCall.apiService.apprenticeReview(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : CommonResponse<PhpBaseBean<Any?>?>() {
                    override fun onError(code: Int, msg: String) {
                        dismissLoading()
                        showToast(msg)
                    }

                    override fun _OnSuccess(bean: PhpBaseBean<Any?>?) {
                        dismissLoading()
                        bean?.let {
                            try {
                                // Only reply codes "0" and "9999" change the list. Any other code
                                // just shows the server message.
                                if ("0" == it.code || "9999" == it.code) {
                                    showToast(it.msg ?: "")
                                    // The row is looked up by uid rather than by the saved
                                    // position, because the list may have changed while the dialog
                                    // was open. If the row is gone, index is -1 and nothing is
                                    // changed.
                                    val index = mAdapter.data.indexOfFirst { row -> row?.uid == toUid }
                                    // An approved row keeps its place with status set to "1", and
                                    // only that item is redrawn.
                                    if (isPass) {
                                        if (index >= 0) {
                                            mAdapter.data[index]?.status = "1"
                                            mAdapter.notifyItemChanged(index)
                                        }
                                    } else {
                                        // A rejected row is removed. When this empties the list,
                                        // the adapter is reset and the no-data layout is shown.
                                        if (index >= 0) mAdapter.removeAt(index)
                                        if (mAdapter.data.isEmpty()) {
                                            mAdapter.setList(null)
                                            mAdapter.setEmptyView(R.layout.layout_no_data)
                                        }
                                    }
                                } else {
                                    showToast(it.msg ?: "")
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                })
    }

    /**
     * The loading shown here is hidden when listDataState next emits.
     */
    private fun initData() {
        // 徒弟列表数据
        showLoading()
        mViewModel.getDomainAdherents(mIsApprentice, true)
    }

    /**
     * There are two streams. topDataState fills the master header, and listDataState fills the
     * adapter and ends the refresh or load-more state.
     */
    override fun createObserver() {
        // 师傅数据
        mViewModel.topDataState.observeInActivity(this) {
            // The header is visible only when the call succeeds and returns data. In every other
            // case it is hidden. mMasterUid is kept for the header click, and it stays "" when the
            // bean has no uid.
            if (it.isSuccess) {
                it.data?.let { bean ->
                    mMasterUid = bean.uid ?: ""
                    ImageUtil.display(this, bean.avatar ?: "", mDatabind.imgAvatar, false)
                    mDatabind.tvNickname.text = bean.user_nicename ?: ""
                    // Null fields show as empty text after the label, so a missing xycode shows as
                    // "秀员号：".
                    mDatabind.tvCode.text = "秀员号：${bean.xycode ?: ""}"
                    mDatabind.tvTime.text = "入门时间：${bean.addtime ?: ""}"
                }
                if (it.data != null) mDatabind.layoutMaster.visibility = View.VISIBLE else mDatabind.layoutMaster.visibility = View.GONE
            } else {
                mDatabind.layoutMaster.visibility = View.GONE
            }
        }
        mViewModel.listDataState.observeInActivity(this) {
            // Loading is dismissed on every emission, including refresh and load-more results,
            // where it was never shown.
            dismissLoading()
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        }
    }

    override fun onViewClicked() {
        mDatabind.run {
            // setOnclickNoRepeat sends clicks from both tabs and from the master header to one
            // handler.
            setOnclickNoRepeat(tvApprentice, tvDisciples, layoutMaster) { view ->
                when (view.id) {
                    // The adapter mode, the flag, the tab style and a page-one reload all change
                    // together, so the rows and the requests match the selected tab.
                    R.id.tv_apprentice -> {
                        // mKeyword is kept here, so a tab switch and load-more both filter by it.
                        mAdapter.setIsApprentice(true)
                        mIsApprentice = true
                        switchRankStyle(true)
                        mViewModel.getDomainAdherents(mIsApprentice, true, mKeyword)
                    }

                    R.id.tv_disciples -> {
                        mAdapter.setIsApprentice(false)
                        mIsApprentice = false
                        switchRankStyle(false)
                        mViewModel.getDomainAdherents(mIsApprentice, true, mKeyword)
                    }

                    // The master header opens the master's home page only after topDataState has
                    // supplied a non-empty uid.
                    R.id.layout_master -> if (mMasterUid.isNotEmpty()) RouteUtil.forwardUserHome(
                        this@DomainAdherentsActivity,
                        mMasterUid
                    )
                }
            }
        }
    }

    /**
     * Exactly one tab and its underline are selected at a time. True selects the apprentice pair
     * and false selects the disciples pair.
     */
    private fun switchRankStyle(isApprenticeSelect: Boolean) {
        mDatabind.run {
            tvApprentice.isSelected = isApprenticeSelect
            lineApprentice.isSelected = isApprenticeSelect
            tvDisciples.isSelected = !isApprenticeSelect
            viewDisciples.isSelected = !isApprenticeSelect
        }
    }

}
