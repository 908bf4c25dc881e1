/*
 * Shows the address-book list of followed users with keyword search, paging and a follow/unfollow
 * toggle per row. AddressBookModel.getADFollowList loads pages into followDataState, which the
 * observer hands to loadListData together with the adapter and refresh layout. Follow and unfollow
 * requests go through FollowViewModel, and the uid carried in its result is matched against the
 * adapter's rows by updateAttentionStatus. mKeyword is state shared by the search watcher and the
 * refresh and load-more listeners, so paging keeps the active filter.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ABAttentionAdapter
import com.belvito.phonelive.databinding.FragmentFriendsBinding
import com.belvito.phonelive.viewmodel.AddressBookModel
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.pelbelia.im.activity.TaChatInfoActivity
import com.pelbelia.main.activity.LoginActivity

/**
 * 通讯录 - 关注
 */
class ABAttentionFragment : BaseFragment<AddressBookModel, FragmentFriendsBinding>() {
    private val mAdapter by lazy { ABAttentionAdapter() }
    private val mFollowViewModel: FollowViewModel by viewModels()

    /**搜索关键词**/
    private var mKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.rvFriend?.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // Rows with a null or empty id are ignored rather than opening the chat info screen.
            val uid = bean?.id ?: return@setOnItemClickListener
            if (uid.isEmpty()) return@setOnItemClickListener
            context?.let { TaChatInfoActivity.forward(it, uid) }
        }
        mAdapter.addChildClickViewIds(R.id.layout_attention)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.layout_attention -> {
                    // A logged-out user is sent to login and no follow request is made.
                    if (!CacheUtil.isLogin()) {
                        LoginActivity.forward(mActivity)
                        return@setOnItemChildClickListener
                    }
                    val bean = mAdapter.data[position]
                    val touid = bean?.id ?: return@setOnItemChildClickListener
                    if (touid.isEmpty()) return@setOnItemChildClickListener
                    val type = bean?.friend_type
                    // Only friend_type "1" or "2" counts as followed. Any other value, including
                    // null, takes the follow branch. For example, type "2" asks for confirmation
                    // before unfollowing, while type "0" follows at once.
                    val isAttention = (type == "1" || type == "2")
                    if (isAttention) {
                        //取消关注
                        DialogUitl.showSimpleDialog(mAdapter.context, "是否取消关注?", "确认") { _, _ ->
                            mFollowViewModel.cancelAttention(touid, bean.id)
                        }
                    } else {
                        //关注
                        mFollowViewModel.attention(touid, bean.id ?: "")
                    }
                }
            }
        }
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh reloads the list with the current keyword, as load-more does.
            mViewModel.getADFollowList(mActivity, true, mKeyword)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getADFollowList(mActivity, false, mKeyword)
        }
        // Each text change reloads the first page. The keyword is stored first so that later
        // load-more calls page through the same filtered result.
        mDatabind?.etSearch?.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())){
                    mKeyword = ""
                    // No keyword is passed here, so the first page is loaded unfiltered.
                    mViewModel.getADFollowList(mActivity, true)
                    return
                }
                mKeyword = s.toString()
                mViewModel.getADFollowList(mActivity, true, mKeyword)
            }
        })
    }

    override fun lazyLoadData() {
        // The first load shows a loading indicator and applies no keyword.
        mViewModel.getADFollowList(mActivity, true, isShowLoading = true)
    }

    override fun createObserver() {
        mViewModel.followDataState.observeInFragment(this, Observer {
            loadListData(it, mAdapter, mDatabind?.refreshLayout)
        })
        mFollowViewModel.attentionStatus.observeInFragment(this, Observer {
            if (it.isSuccess) {
                showToast("关注成功")
                // it.data is taken as the uid to mark, so a mismatch against the row ids leaves
                // the list unchanged.
                updateAttentionStatus(isAttention = true, uid = it.data)
            } else {
                showToast(it.errorMsg)
            }
        })
        mFollowViewModel.cancelAttentionStatus.observeInFragment(this, Observer {
            if (it.isSuccess) {
                // A successful unfollow removes the row instead of updating it in place.
                updateAttentionStatus(isAttention = false, uid = it.data)
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    /**
     * 更新关注状态
     */
    private fun updateAttentionStatus(isAttention: Boolean, uid: String?) {
        // The scan stops at the first row whose id equals uid. A null uid matches only rows whose
        // id is null.
        for ((index, bean) in mAdapter.data.withIndex()) {
            if (bean != null && bean.id == uid) {
                if (isAttention) {
                    //加关注
                    bean.friend_type = "1"
                    mAdapter.notifyItemChanged(index)
                } else {
                    //取消关注
                    //发送事件通知已取消关注的用户，并移除该条记录
                    val data = Bundle()
                    data.putString("target_id", bean.id)
                    // Event 1014 carries the unfollowed user's id under "target_id". It is posted
                    // before the row is removed, while bean is still read from the list.
                    EventBusUtil.postEvent(1014, data)
                    mAdapter.removeAt(index)
                }
                break
            }
        }
    }

    companion object {
        fun newInstance(): ABAttentionFragment {
            return ABAttentionFragment()
        }
    }
}
