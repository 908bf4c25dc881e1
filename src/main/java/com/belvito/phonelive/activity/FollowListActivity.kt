/*
 * Shows a searchable, pageable list of follows for the user id passed in, and lets the viewer
 * follow or unfollow each entry. List loads go through AddressBookModel.getADFollowList, and its
 * results come back on followDataState to be bound into the adapter. Follow actions go through
 * FollowViewModel, and its status LiveData call updateAttentionStatus, which patches rows in
 * place. mKeyword is the shared filter used by refresh, load-more and search, so every reload
 * matches the search box.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ABAttentionAdapter
import com.belvito.phonelive.databinding.ActivityFollowBinding
import com.belvito.phonelive.viewmodel.AddressBookModel
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.pelbelia.main.activity.LoginActivity

class FollowListActivity : BaseActivity<AddressBookModel, ActivityFollowBinding>() {

    /**
     * Current search filter, where an empty value means unfiltered. Refresh and load-more read it
     * so paging stays within the same search.
     */
    private var mKeyword = ""
    private val mAdapter: ABAttentionAdapter by lazy { ABAttentionAdapter() }
    /**
     * Filled from the "userId" intent extra by the Autowired injector. It stays at its current
     * value when the intent has no extras.
     */
    @JvmField
    @Autowired(name = "userId")
    var mUserID: String = ""
    private val mFollowViewModel: FollowViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvFriend.init(LinearLayoutManager(baseContext), mAdapter)
        mDatabind.etSearch.hint = "请输入用户名"
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            // Rows with a null or empty id are ignored, so item!! is only reached when an id
            // exists.
            if (!item?.id.isNullOrEmpty()) RouteUtil.forwardUserHome(
                this@FollowListActivity,
                item!!.id
            )
        }

        //关注
        mAdapter.addChildClickViewIds(R.id.layout_attention)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_attention -> {
                    // Guests are sent to login instead of changing follow state.
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this)
                        return@setOnItemChildClickListener
                    }
                    val item = mAdapter.data[position]
                    if (!item?.id.isNullOrEmpty()) {
                        // A friend_type of "1" or "2" is treated as already followed, so the tap
                        // asks for confirmation and then unfollows. Any other value follows
                        // straight away.
                        if (item?.friend_type == "1" || item?.friend_type == "2") {
                            DialogUitl.showSimpleDialog(
                                mAdapter.context,
                                "是否取消关注?",
                                "确认"
                            ) { dialog, text ->
                                mFollowViewModel.cancelAttention(
                                    item.id,
                                    item.id
                                )
                            }
                        } else {
                            mFollowViewModel.attention(item?.id, item?.id ?: "")
                        }
                    }
                }
            }
        }
        //刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads with the current mKeyword so the list keeps the filter
            // shown in the search box.
            mViewModel.getADFollowList(this@FollowListActivity, true, mKeyword, mUserID)
        }

        // Load-more passes false where refresh and search pass true, keeping the same keyword and
        // user id.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getADFollowList(this@FollowListActivity, false, mKeyword, mUserID)
        }

        //搜索
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every text change starts a fresh load. Clearing the box resets mKeyword and
                // reloads unfiltered.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getADFollowList(this@FollowListActivity, true, mKeyword, mUserID)
                } else {
                    mKeyword = ""
                    mViewModel.getADFollowList(this@FollowListActivity, true, "", mUserID)
                }
            }
        })

        // First, unfiltered load. Only this call passes the extra trailing true.
        mViewModel.getADFollowList(this@FollowListActivity, true, "", mUserID, true)
    }

    override fun createObserver() {
        // Each list result is handed to loadListData together with the adapter and the refresh
        // layout.
        mViewModel.followDataState.observeInActivity(this) { resultState ->
            resultState.loadListData(mAdapter, mDatabind.refreshLayout)
        }
        //关注
        mFollowViewModel.attentionStatus.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                showToast("关注成功")
                // The result data is the target user id, which updateAttentionStatus matches
                // against row ids.
                updateAttentionStatus(true, resultState.data!!)
                return@observeInActivity
            }
            showToast(resultState.errorMsg)
        }
        //取消关注
        mFollowViewModel.cancelAttentionStatus.observeInActivity(this) { resultState ->
            if (resultState.isSuccess) {
                // A successful unfollow shows no toast. The row is simply removed.
                updateAttentionStatus(false, resultState.data!!)
                return@observeInActivity
            }
            showToast(resultState.errorMsg)
        }
    }

    /**
     * Scans for the first row whose id equals targetId. A follow sets friend_type to "1" and
     * redraws that row, while an unfollow removes the row. The break stops iteration right after
     * removeAt, so the loop never continues over a shifted list. If nothing matches, the list is
     * left unchanged.
     */
    private fun updateAttentionStatus(isAttention: Boolean, targetId: String) {
        for ((index, item) in mAdapter.data.withIndex()) {
            if (item?.id == targetId) {
                if (isAttention) {
                    item.friend_type = "1"
                    mAdapter.notifyItemChanged(index)
                } else {
                    mAdapter.removeAt(index)
                }
                break
            }
        }
    }

}
