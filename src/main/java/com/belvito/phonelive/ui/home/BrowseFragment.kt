/*
 * Shows a paged list of users for one of three list kinds, chosen by the "type" argument and tied
 * to an optional dynamic id. newInstance packs both values into arguments, and initView reads them
 * back. initView also wires the adapter, pull-to-refresh and load-more to
 * BrowseUserModel.getBrowseUserList, while lazyLoadData shows a loading indicator and starts the
 * first load. createObserver hands each listDataState result to loadListData. Tapping a row opens
 * that user's home, and tapping the attention view opens a chat when logged in or the login route
 * otherwise.
 */
package com.belvito.phonelive.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.BrowseUserAdapter
import com.belvito.phonelive.databinding.FragmentBrowseBinding
import com.belvito.phonelive.viewmodel.BrowseUserModel

/*
* 最近浏览，最近点击，邀请 页面
*/
class BrowseFragment : BaseFragment<BrowseUserModel, FragmentBrowseBinding>(){

    private val mAdapter: BrowseUserAdapter by lazy { BrowseUserAdapter() }
    /**
     * Stays FROM_BROWSE if no argument is supplied, and is passed unchanged as the list kind on
     * every load.
     */
    private var mFrom: String = FROM_BROWSE
    /**
     * Empty when no dynamic id was given.
     */
    private var mDynamicId: String = ""

    companion object {

        const val FROM_BROWSE = "1"
        const val FROM_PRISE = "2"
        const val FROM_INVITE = "3"
        /**
         * A null dynamicId is stored as an empty string, so initView always reads a non-null
         * value.
         */
        fun newInstance(type: String, dynamicId: String?):BrowseFragment{
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("dynamicId", dynamicId?:"")
            val fragment = BrowseFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A fragment created without arguments keeps the defaults above.
        arguments?.let {
            mFrom = it.getString("type", FROM_BROWSE)
            mDynamicId = it.getString("dynamicId", "") ?: ""
        }
        mDatabind?.rvRecommend?.init(LinearLayoutManager(mActivity), mAdapter)
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Refresh passes true and load-more below passes false, so the view model can tell the
            // two kinds of load apart.
            mViewModel.getBrowseUserList(true, mFrom, mDynamicId)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getBrowseUserList(false, mFrom, mDynamicId)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            val bean = mAdapter.data[position]
            // Rows without a uid do nothing.
            if (bean != null && !bean.uid.isNullOrEmpty()) {
                RouteUtil.forwardUserHome(mActivity, bean.uid)
            }
        }

        mAdapter.addChildClickViewIds(R.id.layout_attention)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.layout_attention -> {
                    if(CacheUtil.isLogin()){
                        val bean = mAdapter.data[position]
                        if (bean != null && !bean.uid.isNullOrEmpty()) {
                            //去聊天,
                            val params = Bundle()
                            // The row's uid becomes the chat id, with chatType 1, for
                            // startTUIC2CChat.
                            params.putString("chatId", bean.uid)
                            params.putInt("chatType", 1)
                            RouteUtil.startTUIC2CChat(params)
                        }
                    }else{
                        // Users who are not logged in are sent to the login route instead of the
                        // chat.
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                    }
                }
            }
        }

    }

    override fun lazyLoadData() {
        showLoading()
        // Uses the same true flag as pull-to-refresh; the loading shown above is dismissed in the
        // observer when a result arrives.
        mViewModel.getBrowseUserList(true, mFrom, mDynamicId)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInFragment(this) { resultState ->
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            // Dismissed on every result, including failures, before loadListData updates the
            // adapter and refresh layout.
            dismissLoading()
            loadListData(resultState, mAdapter, mDatabind?.refreshLayout)
        }
    }
}
