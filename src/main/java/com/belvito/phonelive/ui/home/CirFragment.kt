/*
 * Shows a two-column staggered feed of posts with pull-to-refresh, load-more, detail navigation
 * and like toggling. initView reads the feed type and keyword from the arguments and wires the
 * list and listeners. The recommend type starts loading in initData, while every other type waits
 * for lazyLoadData. Each result arrives through the cirDataState observer, which hides the loading
 * view and passes the state to loadListData with the adapter and refresh layout. Event-bus codes
 * sync like state changed elsewhere, scroll back to the top, or rerun the search with a new
 * keyword.
 */
package com.belvito.phonelive.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.CirAdapter
import com.belvito.phonelive.databinding.FragmentCirBinding
import com.belvito.phonelive.viewmodel.CirViewModel
import com.belvito.phonelive.viewmodel.FollowViewModel

class CirFragment : BaseFragment<CirViewModel, FragmentCirBinding>() {

    companion object {
        const val FROM_RECOMMEND = "1"
        const val FROM_ATTENTION = "2"
        const val FROM_ADDRESS = "3"
        /**
         * A null keyword is stored as an empty string, so initView always finds a keyword entry.
         */
        fun newInstance(type: String, keyword: String?): CirFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("keyword", keyword ?: "")
            val fragment = CirFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mAdapter by lazy { CirAdapter() }
    private val mFollowViewModel: FollowViewModel by viewModels()

    /**
     * These defaults stay in force when the fragment is created without arguments.
     */
    private var mFrom: String = FROM_RECOMMEND
    private var mKeyword: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            mFrom = getString("type", FROM_RECOMMEND)
            // The trailing elvis keeps mKeyword non-null even if the bundle entry was stored as
            // null.
            mKeyword = getString("keyword", "") ?: ""
        }
        mDatabind?.rvRecommend?.init(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL), mAdapter)

        mDatabind?.refreshLayout?.setOnRefreshListener {
            // The city falls back to a fixed name when the config instance or its cirCity is null;
            // every list request below uses the same fallback.
            mViewModel.getDynamicList(isRefresh = true, type = mFrom, keyword = mKeyword, city = CommonAppConfig.getInstance()?.cirCity ?: "上海市")
        }

        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getDynamicList(isRefresh = false, type = mFrom, keyword = mKeyword, city = CommonAppConfig.getInstance()?.cirCity ?: "上海市")
        }

        mAdapter.apply {
            //绑定 item 中点击事件
            setOnItemClickListener { _, _, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnItemClickListener
                }
                // The position comes from the adapter, so it indexes the adapter's current data
                // list directly.
                val bean = data[position]
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.id)) {
                        // Only type "1" opens the graphic detail; any other value, including null,
                        // opens the video detail with the current feed type, keyword and city.
                        if ("1" == bean.type) {
                            //图文
                            RouteUtil.startGraphicDetailActivity(bean.id, false)
                        } else {
                            //视频
                            RouteUtil.startVideoDetailActivity(
                                bean.id,
                                bean.add_time ?: "",
                                "2",
                                bean,
                                "",
                                mFrom,
                                mKeyword,
                                CommonAppConfig.getInstance()?.cirCity ?: "上海市")
                        }
                    }
                }
            }
            // 设置item内的按钮点击事件
            addChildClickViewIds(R.id.img_prise, R.id.tv_prise_num)
            // Only the two ids registered above reach this listener, and both toggle the like.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.img_prise, R.id.tv_prise_num -> {
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnItemChildClickListener
                        }
                        // A logged-out user is sent to the login screen and the item is left
                        // unchanged.
                        if (!CacheUtil.isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation()
                            return@setOnItemChildClickListener
                        }
                        data[position]?.let {
                            // The flag flips first, so the count below is adjusted in the
                            // direction of the new state.
                            it.user_is_like = if ("1" == it.user_is_like) "0" else "1"
                            it.likes = if ("1" == it.user_is_like) {
                                // Liking with "5" gives "6"; liking when the parsed count is not
                                // positive gives "1".
                                if (NumberUtils.string2Int(it.likes) > 0) {
                                    (NumberUtils.string2Int(it.likes) + 1).toString()
                                } else {
                                    "1"
                                }
                            } else {
                                // Unliking with "1" gives 1 - 1 = 0, which is not above zero, so
                                // the result is "0" and the count never goes negative.
                                if (NumberUtils.string2Int(it.likes) - 1 > 0) {
                                    (NumberUtils.string2Int(it.likes) - 1).toString()
                                } else {
                                    "0"
                                }
                            }
                            // The row is redrawn before the request is sent, so the new state
                            // shows at once; updatePrise gets the new boolean state and the row
                            // position.
                            notifyItemChanged(position)
                            mFollowViewModel.updatePrise(it.id, "1" == it.user_is_like, position)
                            if ("1" == it.user_is_like) {
                                // The animation plays only when the post becomes liked.
                                val shake = AnimationUtils.loadAnimation(mActivity, R.anim.anim_prise)
                                view.startAnimation(shake)
                            }
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    override fun initData() {
        // Together with lazyLoadData, this makes each feed type load exactly one of the two ways.
        if (FROM_RECOMMEND == mFrom) {
            showLoading()
            mViewModel.getDynamicList(isRefresh = true, type = mFrom, keyword = mKeyword, city = CommonAppConfig.getInstance()?.cirCity ?: "上海市")
        }
    }


    override fun lazyLoadData() {
        if (FROM_RECOMMEND != mFrom) {
            showLoading()
            mViewModel.getDynamicList(isRefresh = true, type = mFrom, keyword = mKeyword, city = CommonAppConfig.getInstance()?.cirCity ?: "上海市")
        }
    }

    override fun createObserver() {
        // Each emission dismisses the loading view first, so both refresh and load-more results
        // clear it.
        mViewModel.cirDataState.observeInFragment(this, Observer {
            dismissLoading()
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        })
    }

    /**
     * Returning true opts this fragment into the event bus, so the codes below are received.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // Code 1006 carries a like change made elsewhere. Every item whose id matches
            // target_id takes the new flag and count, and index tracks each item's adapter
            // position for the redraw. A missing prise_num becomes "0", and any exception is
            // swallowed.
            1006 -> {
                try {
                    if (null != bundle && bundle.containsKey("prise_status") && bundle.containsKey(
                            "target_id"
                        )
                    ) {
                        val prise_status = bundle.getBoolean("prise_status", false)
                        val target_id = bundle.getString("target_id", "")
                        val prise_num = bundle.getString("prise_num", "0")
                        var index = 0
                        for (bean in mAdapter.data) {
                            if (bean?.id == target_id) {
                                bean?.user_is_like = if (prise_status) "1" else "0"
                                bean?.likes = prise_num ?: ""
                                mAdapter.notifyItemChanged(index)
                            }
                            index++
                        }
                    }
                } catch (e: Exception) {
                }
            }
            1027 -> {
                // Code 1027 only scrolls the list back to the first item.
                mDatabind?.rvRecommend?.scrollToPosition(0)
            }
            4003 -> {
                if (null != bundle && bundle.containsKey("factory_order_search")) {
                    // The new keyword replaces mKeyword, so later refreshes, load-mores and video
                    // detail launches also use it.
                    mKeyword = bundle.getString("factory_order_search", "") ?: ""
                    mViewModel.getDynamicList(isRefresh = true, type = mFrom, keyword = mKeyword, city = CommonAppConfig.getInstance()?.cirCity ?: "上海市")
                }
            }
        }
    }
}
