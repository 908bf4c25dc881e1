/*
 * Searches chat groups by a typed keyword and lets the user join a group from the results.
 * Submitting from the keyboard stores the trimmed text in mKeyword and asks AiSearchModel for the
 * first page. The observer on groupDataState hands each result to loadListData, which fills the
 * adapter. Pull-to-refresh and load-more reuse mKeyword, so they only query after a non-blank
 * search. Tapping a row's join button calls GroupApply. Code 0 opens the group chat and marks the
 * row joined, code 1000 shows the unmet-conditions dialog, and any other code shows the server
 * message.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.AiSearchGroupBean
import com.belvito.common.dialog.UnAddConditionGroupDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AISearchGroupAdapter
import com.belvito.phonelive.viewmodel.AiSearchModel
import com.belvito.phonelive.databinding.FragmentAiSearchGroupBinding
import com.pelbelia.main.http.MainHttpUtil
import com.tencent.imsdk.v2.V2TIMConversation

class AISearchGroupFragment :
    BaseFragment<AiSearchModel, FragmentAiSearchGroupBinding>(), TextView.OnEditorActionListener {

    /**
     * Holds the last submitted search term. It is set only by a non-blank keyboard submit and
     * cleared by the clean button or a blank submit, so typing alone never changes what refresh
     * and load-more query.
     */
    private var mKeyword = ""
    private val mAdapter: AISearchGroupAdapter by lazy { AISearchGroupAdapter() }

    companion object {
        fun newInstance(): AISearchGroupFragment {
            return AISearchGroupFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.rvGroup?.init(LinearLayoutManager(mActivity), mAdapter)
        mDatabind?.etSearch?.setOnEditorActionListener(this)
        mDatabind?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This only toggles the clear icon to match whether the field has text. The list and
            // mKeyword are not touched here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mDatabind?.imgClean?.visibility = View.GONE
                } else {
                    mDatabind?.imgClean?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mAdapter.addChildClickViewIds(R.id.tv_join)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_join -> {
                    // Taps that DoubleClickHelper reports within its 800 ms window are dropped, so
                    // a quick double tap sends one apply request instead of two.
                    if (DoubleClickHelper.isOnDoubleClick(800)) {
                        return@setOnItemChildClickListener
                    }
                    // A null item or one with no group_jg_gid is skipped silently. No request and
                    // no message follow.
                    val data = mAdapter.data[position]
                    data?.let { item ->
                        val groupId = item.group_jg_gid
                        if (groupId.isNullOrEmpty()) {
                            return@let
                        }
                        val groupName = item.group_name ?: ""
                        joinGroup(item, position, groupId, groupName)
                    }
                }
            }
        }
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Refresh passes true and load-more passes false, both with the stored keyword. With
            // no keyword the indicator is finished at once; otherwise nothing would end it.
            if (mKeyword.isNotEmpty()) {
                mViewModel.getSearchGroupData(true, mKeyword)
            } else {
                it.finishRefresh()
            }
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            if (mKeyword.isNotEmpty()) {
                mViewModel.getSearchGroupData(false, mKeyword)
            } else {
                it.finishLoadMore()
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind?.imgClean) { v ->
            when (v.id) {
                R.id.img_clean -> {
                    // Clearing the keyword makes refresh and load-more stop querying. The rows
                    // already shown stay in the list.
                    mKeyword = ""
                    mDatabind?.etSearch?.setText("")
                    mDatabind?.imgClean?.visibility = View.GONE
                }
            }
        }
    }

    private fun joinGroup(
        bean: AiSearchGroupBean,
        position: Int,
        groupId: String,
        groupName: String
    ) {
        // The loading shown here is dismissed in onFinish, whatever code the server returns.
        showLoading()
        MainHttpUtil.GroupApply(groupId, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                if (code == 0) {//成功
                    try {
                        // The group conversation type is passed alongside its id and name.
                        ContactUtils.startChatActivity(groupId, V2TIMConversation.V2TIM_GROUP, groupName, "")
                        //更新按钮状态
                        bean.isJoin = true
                        // The same bean is written back at the position captured at tap time, so
                        // that row redraws its join button as joined. An exception from opening
                        // the chat skips this update.
                        mAdapter.setData(position, bean)
                    } catch (e: Exception) {
                    }
                    return
                } else if (code == 1000) {//群要求不满足，弹条件弹出
                    // The info array is rendered as text and parsed as a JSON array for the
                    // dialog. A parse or show failure is swallowed and no dialog appears.
                    try {
                        val dialog = UnAddConditionGroupDialog()
                        dialog.setJsonArray(JSON.parseArray(info.contentToString()))
                        dialog.show(childFragmentManager, "UnAddConditionGroupDialog")
                    } catch (e: Exception) {
                    }
                    return
                } else {
                    showToast(msg ?: "")
                }
            }

            override fun onFinish() {
                dismissLoading()
            }
        })
    }

    override fun lazyLoadData() {
        // The no-data layout appears whenever the adapter holds no rows, including right after a
        // blank submit clears the list.
        mAdapter.setEmptyView(R.layout.layout_no_data)
    }

    override fun createObserver() {
        mViewModel.groupDataState.observeInFragment(this) {
            // This closes the loading started in onEditorAction. Refresh is finished explicitly,
            // then loadListData gets the same layout along with the adapter.
            dismissLoading()
            val ref = mDatabind?.refreshLayout
            if (ref?.isRefreshing == true) {
                ref.finishRefresh()
            }
            loadListData(it, mAdapter, ref)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // GO, SEARCH and DONE are all treated as a submit. Other action ids fall through to the
        // final return.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
        ) {
            // A non-blank search always passes true, so every new keyword queries in the same way
            // as a pull-to-refresh.
            if (mDatabind?.etSearch?.text.toString().trim().isNotEmpty()) {
                showLoading()
                mKeyword = mDatabind?.etSearch?.text.toString().trim()
                mViewModel.getSearchGroupData(true, mKeyword)
                return true
            } else {
                // A blank submit shows a toast, forgets the keyword and empties the list.
                showToast("请输入群名称")
                mKeyword = ""
                mAdapter.setList(null)
            }
        }
        // True is returned for every action id, so the event is always reported as handled.
        return true
    }
}
