/*
 * Shows a full-width, bottom-anchored list of AI users that can be searched, refreshed and paged.
 * Tapping a user hands it to a listener and closes the dialog. Every load goes through the view
 * model's getAIUserList: first from initData, then from the search icon, the keyboard action and
 * pull-to-refresh (all with true), or from load-more (with false), always using mKeyword. Results
 * arrive on userListDataState, whose observer ends any refresh, hides the loading indicator and
 * lets loadListData fill the adapter.
 */
package com.belvito.phonelive.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.bean.AIUserListBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AIUserAdapter
import com.belvito.phonelive.databinding.DialogAiChooseUserBinding
import com.belvito.phonelive.viewmodel.AIAssistantModel

/**
 * AI选择用户
 */
class AIChooseUserDialog : BaseDialogFragment<AIAssistantModel, DialogAiChooseUserBinding>(), TextView.OnEditorActionListener {
    private var mOnBtnClickListener: OnBtnClickListener? = null
    /**
     * Updated only when a search is submitted, so refresh and load-more reuse the last submitted
     * search, not whatever is currently typed.
     */
    private var mKeyword: String = ""
    private val mAdapter by lazy { AIUserAdapter() }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvUser.init(LinearLayoutManager(mActivity), mAdapter).addItemDecoration(
            ItemDecoration(mActivity, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            })
        mDatabind.etSearch.setOnEditorActionListener(this)
        mDatabind.imgSearch.setOnClickListener {
            // DoubleClickHelper gates repeated taps with a threshold of 500. The keyboard search
            // path in onEditorAction has no such gate.
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnClickListener
            }
            showOldLoading()
            // The text is trimmed, so whitespace-only input becomes an empty keyword.
            mKeyword = if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                mDatabind.etSearch.text.toString().trim()
            } else {
                ""
            }
            mViewModel.getAIUserList(true, mKeyword)
        }
        // The item is null-checked before use. The dialog closes after the callback even when no
        // listener is set.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position]?.let { userBean ->
                mOnBtnClickListener?.onBtnClick(userBean)
                dismiss()
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getAIUserList(true, mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getAIUserList(false, mKeyword)
        }
    }

    override fun initData() {
        showOldLoading()
        mViewModel.getAIUserList(true, mKeyword)
    }

    override fun createObserver() {
        mViewModel.userListDataState.observeInFragment(this) {
            // Only a pull-to-refresh that is in progress is finished here.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            hideOldLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            showOldLoading()
            mKeyword = if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                mDatabind.etSearch.text.toString().trim()
            } else {
                ""
            }
            mViewModel.getAIUserList(true, mKeyword)
        }
        // Returns true for every action, including ones outside the three handled, so the editor
        // treats them all as consumed.
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.dialogNoAnim)
        val params = window?.attributes
        // Full screen width, height fits the content, pinned to the bottom, with the no-animation
        // style.
        params?.width = ScreenUtils.getScreenWidth()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    fun interface OnBtnClickListener {
        fun onBtnClick(bean: AIUserListBean)
    }
}
