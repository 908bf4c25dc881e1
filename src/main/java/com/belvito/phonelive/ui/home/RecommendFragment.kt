/*
 * Shows recommended posts in a two-column staggered grid and fills it with pages from
 * RecommendViewModel. Tapping an item opens a graphic or video detail screen. Likes are changed
 * locally first and then sent through FollowViewModel. Each page after the first is requested
 * using the add_time of the last loaded item, while pull-to-refresh, login and logout reload from
 * the start. Like changes made elsewhere arrive as event 1006 and are copied into the matching
 * items.
 */
package com.belvito.phonelive.ui.home

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.custom.SpaceItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.RecommendAdapter
import com.belvito.phonelive.databinding.FragmentRecommendBinding
import com.belvito.phonelive.viewmodel.FollowViewModel
import com.belvito.phonelive.viewmodel.RecommendViewModel

/**
 * 描述　推荐
 */

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>() {
    companion object {
        fun newInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }

    /**
     * Created lazily because it needs mActivity. Every listener below reads and changes this same
     * adapter's data list.
     */
    private val mAdapter: RecommendAdapter by lazy { RecommendAdapter(mActivity) }
    /**
     * Scoped to this fragment and registered with addLoadingObserve in initView, so its like
     * requests can show the shared loading state.
     */
    private val mFollowViewModel: FollowViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mFollowViewModel)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the layout does not rebalance columns by itself. The scroll
        // listener below makes up for that by redrawing the whole list near the top.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mDatabind?.rvRecommend?.init(manager, mAdapter)?.run {
            // A zero change duration stops notifyItemChanged after a like from cross-fading the
            // cell.
            itemAnimator?.changeDuration = 0
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(2, 12))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 获取 StaggeredGridLayoutManager 实例
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager

                    // 获取每列第一个可见项的位置
                    val firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null)

                    // The array holds one position per column, and index 0 is the first column.
                    // The full redraw runs on every scroll event while item 0 is visible.
                    if (firstVisiblePositions!=null && firstVisiblePositions[0] == 0) {
                        // 强制刷新数据
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: GraphicDetailBean? = mAdapter!!.data[position]
            // Items without an id are ignored. A type of "1" opens the graphic detail screen, and
            // any other type opens the video detail screen.
            if (bean != null && !bean.id.isNullOrEmpty()) {
                if ("1" == bean.type){
                    RouteUtil.startGraphicDetailActivity(bean.id!!,false)
                }else {
                    // If no city is configured, "上海市" is passed as the city.
                    RouteUtil.startVideoDetailActivity(bean.id!!,bean.add_time?:"","2",bean,"","1","",CommonAppConfig.getInstance()?.cirCity?:"上海市")
                }
            }

        }

        //关注点赞
        mAdapter.addChildClickViewIds(R.id.img_prise, R.id.tv_prise_num)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_prise || view.id == R.id.tv_prise_num) {
                // A guest is sent to the login screen, and the item is left unchanged.
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    return@setOnItemChildClickListener
                }
                val bean: GraphicDetailBean? = mAdapter!!.data[position]
                if (bean != null) {
                    // The like state is flipped first, and the count below follows the new state.
                    // For example, liking with "5" gives "6" and unliking "5" gives "4". Liking
                    // with a count of 0 or less gives "1", and unliking with a count of 1 or less
                    // gives "0".
                    bean.user_is_like = if ("1" == bean.user_is_like) "0" else "1"
                    bean.likes = if ("1" == bean.user_is_like) {
                        if (NumberUtils.string2Int(bean.likes) > 0) {
                            "${NumberUtils.string2Int(bean.likes) + 1}"
                        }else{
                            "1"
                        }
                    } else {
                        if (NumberUtils.string2Int(bean.likes) - 1 > 0) {
                            "${NumberUtils.string2Int(bean.likes) - 1}"
                        }else{
                            "0"
                        }
                    }
                    mAdapter.notifyItemChanged(position)
                    // The cell is already redrawn before this request is sent, with the new state
                    // and the list position.
                    mFollowViewModel.updatePrise(bean.id!!, "1" == bean.user_is_like, position)
                    if ("1" == bean!!.user_is_like) {
                        // The animation plays only when the item becomes liked.
                        view.startAnimation(
                            AnimationUtils.loadAnimation(
                                mActivity,
                                R.anim.anim_prise
                            )
                        )
                    }
                }
            }

        }
        //刷新
        mDatabind?.refreshLayout?.setOnRefreshListener {
            // Passing true reloads from the first page.
            mViewModel.getRecommendData(true)
        }
        //加载更多
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            // The last item's add_time is the cursor for the next page. With an empty list, no
            // request is made.
            if (mAdapter!!.data.isNotEmpty()) {
                val bean: GraphicDetailBean? = mAdapter!!.data[mAdapter!!.data.size - 1]
                mViewModel.getRecommendData(false,bean?.add_time?:"")

            }
        }

        // Logging out or in changes per-user like state, so the list reloads from the start.
        LiveEventBus.get("logout_login",Boolean::class.java).observe(this) {
            mViewModel.getRecommendData(true)
        }
        LiveEventBus.get("login_success",Boolean::class.java).observe(this){
            mViewModel.getRecommendData(true)
        }


    }

    override fun lazyLoadData() {
        //懒加载
        mViewModel.getRecommendData(true,isShowLoading = true)
    }

    override fun createObserver() {
        // Each result is passed to loadListData together with the adapter and the refresh layout.
        mViewModel.recommendDataState.observeInFragment(this, Observer {
            it.loadListData(mAdapter, mDatabind?.refreshLayout)
        })
        //登录成功监听
        LiveEventBus.get("login_success",Boolean::class.java).observe(this){
            mViewModel.getRecommendData(true,isShowLoading = true)
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()

    }
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        // The event needs both prise_status and target_id, and prise_num falls back to "0". Every
        // item whose id matches is updated and redrawn.
        if (eventCode == 1006) {
            if (bundle!=null && bundle.containsKey("prise_status")&&bundle.containsKey("target_id")
            ){
                val priseStatus = bundle.getBoolean("prise_status",false)
                val targetId = bundle.getString("target_id","")
                val priseNum = bundle.getString("prise_num","0")
                mAdapter.data.forEachIndexed { i,bean->
                    if (bean?.id == targetId) {
                        bean?.user_is_like = if (priseStatus) "1" else "0"
                        bean?.likes = priseNum?:""
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }
}
