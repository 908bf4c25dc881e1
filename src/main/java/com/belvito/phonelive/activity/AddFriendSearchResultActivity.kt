/*
 * Shows friend-search results in a paged list and lets the user follow or unfollow each result.
 * The four search parameters arrive in public fields that must be filled before initView runs,
 * because initView hands the keyword to the adapter and starts the first load. Refresh and
 * load-more both call getFriendSearch with the same parameters, and the resulting list state
 * reaches the adapter through loadListData. Follow actions go through a separate FollowViewModel,
 * and its result streams update the tapped row's friend_type in place.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AddFriendResultAdapter
import com.belvito.phonelive.databinding.ActivitySearchFriendResultBinding
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.belvito.phonelive.viewmodel.FriendSearchViewModel
import com.pelbelia.main.activity.LoginActivity

class AddFriendSearchResultActivity:BaseActivity<FriendSearchViewModel,ActivitySearchFriendResultBinding>() {

    private val mAdapter: AddFriendResultAdapter by lazy { AddFriendResultAdapter() }

    @JvmField
    var mKeyword:String=""

    @JvmField
    var mMinAge :String=""

    @JvmField
    var mMaxAge :String=""

    @JvmField
    var mSex :String=""

    /**
     * Scoped to the activity, created on first use, and kept apart from mViewModel, which handles
     * the search.
     */
    private val mFollowViewModel: FollowViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        mAdapter.setSearchKey(mKeyword)
        mDatabind.rvSearchResult.init(LinearLayoutManager(this), mAdapter)
        mAdapter.setOnItemClickListener{ _,_, position ->
            val bean = mAdapter.data[position]
            // Rows without an id are ignored, so no profile opens for them.
            if (bean != null&& !TextUtils.isEmpty(bean.id)) {
                RouteUtil.forwardUserHome(this@AddFriendSearchResultActivity,bean.id)
            }
        }
        mAdapter.addChildClickViewIds(R.id.layout_attention)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.layout_attention -> {
                    // A signed-out user is sent to login, and no follow request is made.
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this@AddFriendSearchResultActivity)
                        return@setOnItemChildClickListener
                    }
                    val bean = mAdapter.data[position]
                    if (bean!= null&&!TextUtils.isEmpty(bean.id)) {
                        // friend_type "1" or "2" counts as already followed and needs confirmation
                        // before unfollowing. Any other value, null included, follows at once.
                        if (bean.friend_type == "1" || bean.friend_type == "2") {
                            //已关注，取消关注
                            DialogUitl.showSimpleDialog(
                                mAdapter.context,
                                "是否取消关注?",
                                "确认"
                            ) { _, _ ->
                                mFollowViewModel.cancelAttention(bean.id ?: "", bean.id ?: "")
                            }
                        } else {
                            mFollowViewModel.attention(bean.id ?: "", bean.id ?: "")
                        }
                    }
                }
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // The first argument is true for the initial load and for refresh, and false for
            // load-more.
            mViewModel.getFriendSearch(true,mKeyword,mMinAge,mMaxAge, mSex)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getFriendSearch(false,mKeyword,mMinAge,mMaxAge,mSex)
        }

        initData()

    }

    private fun initData(){
        mViewModel.getFriendSearch(true,mKeyword,mMinAge,mMaxAge,mSex)
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.searchDataState.observeInActivity(this,{
            it.loadListData(mAdapter,mDatabind.refreshLayout)
        })

        mFollowViewModel.attentionStatus.observeInActivity(this,{ resultState ->
            if (resultState.isSuccess) {
                showToast("关注成功")
                // data carries the id that was followed. Only a follow success shows a toast; an
                // unfollow success just updates the row.
                updateAttentionStatus(true, resultState.data!!)
            } else {
                showToast(resultState.errorMsg)
            }
        })

        mFollowViewModel.cancelAttentionStatus.observeInActivity(this,{ resultState ->
            if (resultState.isSuccess) {
                updateAttentionStatus(false, resultState.data!!)
            } else {
                showToast(resultState.errorMsg)
            }
        })
    }

    /**
     * Updates every row whose id equals targetId and redraws only those rows. A follow sets "2"
     * when isattentions is "1" and sets "1" otherwise. An unfollow always sets "3", which the
     * click handler then treats as not followed.
     */
    private fun updateAttentionStatus(isAttention: Boolean, targetId: String) {
        mAdapter.data.forEachIndexed { index, item ->
            if (item?.id == targetId) {
                if (isAttention) {
                    if (item.isattentions == "1") {
                        item.friend_type = "2"
                    } else {
                        item.friend_type = "1"
                    }
                } else {
                    item.friend_type = "3"
                }
                mAdapter.notifyItemChanged(index)
            }
        }
    }

}
