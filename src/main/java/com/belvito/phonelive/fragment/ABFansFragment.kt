/*
 * Shows a searchable, pageable list of fans and lets the user open a profile or follow and
 * unfollow a fan. Refresh, load-more and search-text changes all call the address-book model's
 * getADFansList, and fansDataState passes each result to the adapter and refresh layout. Follow
 * and unfollow requests go through a separate FollowViewModel. Their results find the matching row
 * by id, update its friend_type, post an event and redraw that row. mKeyword carries the current
 * search text into later refresh and load-more calls.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ABFansAdapter
import com.belvito.phonelive.databinding.FragmentFriendsBinding
import com.belvito.phonelive.viewmodel.AddressBookModel
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.pelbelia.main.activity.LoginActivity

class ABFansFragment : BaseFragment<AddressBookModel, FragmentFriendsBinding>() {

    private val mAdapter: ABFansAdapter by lazy {
        ABFansAdapter()
    }
    /**
     * Holds the last non-empty search text, or empty once the box is cleared; refresh and
     * load-more reuse it so paging stays within the same search.
     */
    private var mKeyword: String = ""

    private val mFollowViewModel: FollowViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.rvFriend?.init(LinearLayoutManager(mActivity), mAdapter)

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let {
                // Rows without an id are ignored, both for opening a profile and for the follow
                // button below.
                if (!it.id.isNullOrEmpty()) {
                    RouteUtil.forwardUserHome(mActivity, it.id)
                }
            }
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

                    mAdapter.data[position]?.let {
                        if (!it.id.isNullOrEmpty()) {
                            // A friend_type of "1" or "2" is treated as already followed, so the
                            // tap asks for confirmation before unfollowing; any other value, null
                            // included, follows at once.
                            when (it.friend_type) {
                                "1", "2" -> DialogUitl.showSimpleDialog(mAdapter.context, "是否取消关注?", "确认", { dialog, s ->
                                    mFollowViewModel.cancelAttention(it.id, it.id,)
                                })

                                else -> {
                                    mFollowViewModel.attention(it.id, it.id ?: "",)
                                }
                            }
                        }
                    }
                }
            }

        }

        mDatabind?.refreshLayout?.setOnRefreshListener {
            // The flag is true on refresh and false on load-more, which is how the model tells a
            // reload from the next page.
            mViewModel.getADFansList(mActivity, true, mKeyword)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getADFansList(mActivity, false, mKeyword)
        }

        mDatabind?.etSearch?.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every text change triggers a fresh reload. Clearing the text resets mKeyword and
                // reloads without passing a keyword.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getADFansList(mActivity, true, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getADFansList(mActivity, true)
                }
            }
        })
    }

    override fun lazyLoadData() {
        // Only the first load passes the logged-in user's uid as targetUserId and asks for a
        // loading indicator; later reloads leave both out.
        mViewModel.getADFansList(mActivity, true, targetUserId = CacheUtil.uid, isShowLoading = true)
    }

    override fun createObserver() {
        mViewModel.fansDataState.observeInFragment(this) {
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        }

        mFollowViewModel.attentionStatus.observeInFragment(this) {
            if (it.isSuccess) {
                showToast("关注成功")
                updateAttentionStatus(true, it.data)
            } else {
                showToast(it.errorMsg)
            }
        }

        // A successful unfollow updates the row without a toast, unlike a successful follow.
        mFollowViewModel.cancelAttentionStatus.observeInFragment(this) {
            if (it.isSuccess) {
                updateAttentionStatus(false, it.data)
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * Scans the adapter for the first item whose id equals the id returned in the result, then
     * stops; if none matches, nothing changes. Following sets "2", so the next tap offers to
     * unfollow; unfollowing sets "3", so the next tap follows again.
     */
    private fun updateAttentionStatus(isAttention: Boolean, targetId: String?) {
        mAdapter.data.forEachIndexed { index, item ->
            if (item?.id == targetId) {
                if (isAttention) {
                    item.friend_type = "2"
                    val bundle = Bundle()
                    // A follow posts the whole item, while an unfollow posts only its id.
                    bundle.putSerializable("add_to_friend", item)
                    EventBusUtil.postEvent(1015, bundle)
                } else {
                    item.friend_type = "3"
                    val bundle = Bundle()
                    bundle.putString("target_id", item.id)
                    EventBusUtil.postEvent(1014, bundle)
                }


                // Redraws only the changed row instead of the whole list.
                mAdapter.notifyItemChanged(index)
                return
            }
        }
    }


    companion object {
        fun newInstance(): ABFansFragment {
            return ABFansFragment()
        }
    }
}
