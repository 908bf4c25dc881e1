/*
 * Shows the friend list from AddressBookModel, with paging and a search box. Search,
 * pull-to-refresh, load-more and the first lazy load all call getADFriendList, and the results
 * come back through friendDataState. Those results go to loadListData together with the adapter
 * and the refresh layout. mKeyword holds the current search text so that load-more keeps the same
 * query. Bus events can remove a friend row by id or insert a new friend at the top.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.phonelive.adapter.ABFriendsAdapter
import com.belvito.phonelive.databinding.FragmentFriendsBinding
import com.belvito.phonelive.viewmodel.AddressBookModel
import com.pelbelia.im.activity.TaChatInfoActivity

class ABFriendsFragment : BaseFragment<AddressBookModel, FragmentFriendsBinding>() {

    companion object {
        fun newInstance(): ABFriendsFragment {
            return ABFriendsFragment()
        }
    }

    private val mAdapter: ABFriendsAdapter by lazy { ABFriendsAdapter() }
    /**
     * Current search text, where empty means no filter. Load-more passes it so that later pages
     * follow the same query.
     */
    private var mKeyword:String=""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.rvFriend?.init(LinearLayoutManager(mActivity),mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].let {
                // Rows with a null or empty id are ignored, so the chat info screen never opens
                // without a target id.
                if (it?.id.isNullOrEmpty()){
                    return@setOnItemClickListener
                }
                context?.let { ctx -> TaChatInfoActivity.forward(ctx, it!!.id) }
            }
        }
        // Pull-to-refresh reloads with the current search text, so the first page matches later
        // pages.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // The refresh indicator is closed at once. New rows arrive later through the
            // friendDataState observer.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            if (mKeyword.isEmpty()) mViewModel.getADFriendList(mActivity, true) else mViewModel.getADFriendList(mActivity, true, mKeyword)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            // Load-more passes false, while refresh, search and the first load pass true.
            mViewModel.getADFriendList(mActivity, false,mKeyword)
        }
        mDatabind?.etSearch?.addTextChangedListener(object : MyTextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every text change reloads with true. An empty box clears mKeyword and calls the
                // overload without a keyword, as refresh does.
                if (!TextUtils.isEmpty(s.toString())){
                    mKeyword=s.toString()
                    mViewModel.getADFriendList(mActivity,true,mKeyword)
                }else{
                    mKeyword=""
                    mViewModel.getADFriendList(mActivity,true)
                }
            }
        })
    }

    override fun lazyLoadData() {
        // Only this call passes null as the keyword and a fourth argument of true.
        mViewModel.getADFriendList(mActivity, true,null,true)
    }

    override fun createObserver() {
        mViewModel.friendDataState.observeInFragment(this) {

            loadListData(
                it,
                mAdapter,
                mDatabind?.refreshLayout
            )
        }
    }

    override fun onEventMainThread(code: Int, bundle: Bundle?) {
        super.onEventMainThread(code, bundle)
        when (code) {
            1014 -> {
                if (bundle != null && bundle.containsKey("target_id")) {
                    val friTargetId = bundle.getString("target_id", "")
                    // Only the first row whose id equals target_id is removed. The return then
                    // leaves onEventMainThread, so the loop never keeps going over the shortened
                    // list. A missing value falls back to "" for the match.
                    mAdapter.data.forEachIndexed { index, adFriendBean ->
                        if (adFriendBean?.id == friTargetId) {
                            mAdapter.removeAt(index)
                            return
                        }
                    }
                }

            }
            1015 -> {
                if (bundle != null && bundle.containsKey("add_to_friend")) {
                    (bundle.getSerializable("add_to_friend") as ADFriendBean?)?.let {
                        // A new friend is put at position 0. A null or non-matching extra adds
                        // nothing.
                        mAdapter.addData(0, it)
                    }
                }
            }

        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }


}
