/*
 * Shows a two-column staggered video feed with a bottom tab bar, and exits the app when back is
 * pressed twice quickly. initView builds the list, tabs, refresh handlers and back callback, then
 * calls initData for the first load. Results arrive through videoDynamicDataState, which
 * createObserver hands to loadListData with mAdapter and the refresh layout. Global reportStatus
 * is set to 0 in initView and back to 1 in onDestroy.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.belvito.common.adapter.NavigationAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.SpaceItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.global.Global
import com.belvito.common.manager.ActivityManager
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.TeenAdapter
import com.belvito.phonelive.databinding.ActivityTeenMainBinding
import com.belvito.phonelive.viewmodel.TeenViewModel

/**
 * Desc： 青少年模式首页
 */
class TeenMainActivity : BaseActivity<TeenViewModel, ActivityTeenMainBinding>(),
    NavigationAdapter.OnNavigationListener {

    /**
     * Created on first use, which happens in initView when the list is set up.
     */
    private val mAdapter: TeenAdapter by lazy { TeenAdapter() }

    private var navigationAdapter: NavigationAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        Global.instance().reportStatus = 0
        /**************** RecyclerView ****************/
        //状态栏透明后 头部需添加状态栏高度的偏移量
        val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        mDatabind.view.layoutParams = layoutParams
        mDatabind.rvTeen.setBackgroundColor(Color.WHITE)
        // Two columns with vertical scrolling; SpaceItemDecoration gets the same column count, 2,
        // plus a spacing of 12.
        mDatabind.rvTeen.init(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ), mAdapter
        ).addItemDecoration(SpaceItemDecoration(2, 12))
        // A null entry at the clicked position is skipped. Otherwise its id, its add_time (null
        // becomes an empty string) and the item itself go to the teen video screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position]?.let {
                val id = it.id
                val timestamp = it.add_time ?: ""
                //跳转到青少年视频页
                RouteUtil.startTeenVideoActivity(id, timestamp, it)
            }
        }
        // Five items are added in this order: home, shop, an icon-only add entry with an empty
        // label, message and me. Every tab press goes to onNavigationItemSelected on this
        // activity.
        val adapter = NavigationAdapter(this)
        adapter.addItem(
            NavigationAdapter.MenuItem(
                adapter.getString(R.string.home_nav_index),
                0,
                null
            )
        )
        adapter.addItem(
            NavigationAdapter.MenuItem(
                adapter.getString(R.string.home_nav_shop),
                0,
                null
            )
        )
        adapter.addItem(
            NavigationAdapter.MenuItem(
                "", 0, R.drawable.icon_tab_add
            )
        )
        adapter.addItem(
            NavigationAdapter.MenuItem(
                adapter.getString(R.string.home_nav_message),
                0,
                null
            )
        )
        adapter.addItem(
            NavigationAdapter.MenuItem(
                adapter.getString(R.string.home_nav_me),
                0,
                null
            )
        )
        adapter.setOnNavigationListener(this)
        mDatabind.rvTeenTab.adapter = adapter
        navigationAdapter = adapter

        // Pull-to-refresh and load-more send the same arguments except the first flag, which is
        // true for refresh and false for load more. initData differs from refresh only in the last
        // flag.
        mDatabind.refreshLayout.setOnRefreshListener {
            //刷新列表
            mViewModel.getVideoList(true, null, "9", null, "", false)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            //加载列表
            mViewModel.getVideoList(false, null, "9", null, "", false)
        }

        mDatabind.tvCloseTeen.setOnClickListener {
            RouteUtil.startTeenDescActivity(true)
        }

        //设置返回键拦截
        onBackPressedDispatcher.addCallback {
            // A press that DoubleClickHelper does not count as a double click only shows the exit
            // hint. A double click sends the task to the back and calls
            // ActivityManager.finishAllActivities.
            if (!DoubleClickHelper.isOnDoubleClick()) {
                showToast(R.string.home_exit_hint)
            } else {
                moveTaskToBack(false)
                ActivityManager.getInstance().finishAllActivities()
            }
        }

        initData()
    }

    private fun initData() {
        mViewModel.getVideoList(true, null, "9", null, "", true)
    }

    override fun createObserver() {
        mViewModel.videoDynamicDataState.observeInActivity(this) {
            it.loadListData(mAdapter, mDatabind.refreshLayout, false)
        }
    }

    /**
     * Position 0 does nothing and any other position shows a toast; the method returns false in
     * every case.
     */
    override fun onNavigationItemSelected(position: Int): Boolean {
        when (position) {
            0 -> {

            }

            else -> showToast("青少年模式下无法使用")
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        //回收状态
        Global.instance().reportStatus = 1
    }

    /**
     * Code 1010 finishes the screen and other codes are ignored; TeenPwdActivity posts 1010 after
     * switching the mode off.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            1010 -> {
                finish()
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }


}
