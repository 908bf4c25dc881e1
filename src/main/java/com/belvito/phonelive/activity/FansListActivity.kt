/*
 * Shows a searchable, pageable list of fans for the user in mUserID, where each row can be
 * followed or unfollowed. mUserID and the current search text feed every getADFansList call,
 * whether it comes from the first load, a refresh, load-more or a text change. List results come
 * back through fansDataState into the adapter. Follow and unfollow results come back through
 * FollowViewModel and change only the row whose id matches. That row's friend_type is then
 * rewritten so the next tap on it takes the opposite branch.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ABFansAdapter
import com.belvito.phonelive.databinding.ActivityFollowBinding
import com.belvito.phonelive.viewmodel.AddressBookModel
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.pelbelia.main.activity.LoginActivity

class FansListActivity : BaseActivity<AddressBookModel, ActivityFollowBinding>()  {

    private val mAdapter:ABFansAdapter by lazy { ABFansAdapter() }
    /**
     * Search text shared by the search box, refresh and load-more, so paging stays inside the
     * current filter.
     */
    private var mKeyword = ""

    private val mFollowViewModel: FollowViewModel by viewModels()

    /**
     * Exposed as a plain field so the generated injector can assign the "userId" extra to it
     * directly.
     */
    @JvmField
    var mUserID: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("粉丝")
        mDatabind.etSearch.setHint("请输入用户名")
        mDatabind.rvFriend.init(LinearLayoutManager(baseContext),mAdapter)

        mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                // Rows can be null, and rows with no id are ignored, so a tap only opens a user
                // home when an id exists.
                item?.let {
                    if (!item.id.isNullOrEmpty()){
                        RouteUtil.forwardUserHome(baseContext, item.id)
                    }
                }
            }

            addChildClickViewIds(R.id.layout_attention)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.layout_attention) {
                    // Guests are sent to login before any follow request is made.
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(this@FansListActivity)
                        return@setOnItemChildClickListener
                    }
                    val item = data[position]
                    item?.let { it ->
                        if (!it.id.isNullOrEmpty()) {
                            // Type "1" or "2" means the row is already followed, so the tap asks
                            // for confirmation before unfollowing. Any other value, including
                            // null, follows at once.
                            when(it.friend_type) {
                                "1", "2" -> {
                                    DialogUitl.showSimpleDialog(context, "是否取消关注?","确认", { dia, str ->
                                        mFollowViewModel.cancelAttention(it.id, it.id)
                                    })
                                }
                                else -> {
                                    mFollowViewModel.attention(it.id, it.id ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }

        mDatabind.refreshLayout.apply {
            setOnRefreshListener {
                // The pull indicator is closed right away rather than waiting for the reload to
                // finish.
                if (it.isRefreshing) {
                    it.finishRefresh()
                }
                // A refresh reloads with the current search keyword, as load-more does.
                mViewModel.getADFansList(this@FansListActivity, true, mKeyword, mUserID)
            }
            setOnLoadMoreListener {
                mViewModel.getADFansList(this@FansListActivity, false, mKeyword, mUserID)
            }
        }

        mDatabind.etSearch.addTextChangedListener(object :MyTextWatcher{
            override fun onTextChanged(s: CharSequence, start:Int, before: Int, count: Int) {
                // A non-empty query filters the list, and clearing the box reloads the unfiltered
                // list. Every text change starts a new first-page load.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getADFansList(this@FansListActivity, true, mKeyword, mUserID)
                }else {
                    mKeyword = ""
                    mViewModel.getADFansList(this@FansListActivity, true, "", mUserID)
                }

            }
        })

        // The first load uses no keyword, since the box is empty at start.
        mViewModel.getADFansList(this@FansListActivity, true, "", mUserID)
    }

    override fun createObserver() {
        mViewModel.fansDataState.observeInActivity(this@FansListActivity, Observer {
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        })

        mFollowViewModel.attentionStatus.observeInActivity(this@FansListActivity, Observer {
            if (it.isSuccess) {
                showToast("关注成功")
                // The result's data is taken as the followed user's id, and it must be non-null
                // here.
                updateAttentionStatus(true, it.data!!)
            } else {
                showToast(it.errorMsg)
            }
        })

        mFollowViewModel.cancelAttentionStatus.observeInActivity(this@FansListActivity, Observer {
            if (it.isSuccess) {
                updateAttentionStatus(false, it.data!!)

            } else {
                showToast(it.errorMsg)
            }
        })
    }

    /**
     * Scans for the first row whose id equals targetId and sets friend_type to "2" after a follow
     * or "3" after an unfollow, then redraws only that row. For example, after a follow a row
     * moves from "3" to "2", so its next tap opens the unfollow dialog.
     */
    private fun updateAttentionStatus(isAttention: Boolean, targetId: String) {
        for ((index, aDFriendBean) in mAdapter.data.withIndex()) {
            if (aDFriendBean?.id == targetId) {
                if (isAttention) {
                    aDFriendBean?.friend_type  = "2"
                } else {
                    aDFriendBean?.friend_type  = "3"
                }

                mAdapter.notifyItemChanged(index)
                break
            }
        }
    }

}
