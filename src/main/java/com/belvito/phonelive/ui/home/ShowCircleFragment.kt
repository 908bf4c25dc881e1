/*
 * Builds a two-tab screen, with a horizontal tab strip in a RecyclerView kept in step with a
 * ViewPager that holds the recommend and attention fragments. Both a tab click and a page swipe
 * mark one tab as selected and redraw the strip. On either path, a logged-out user who tries to
 * reach the second page is sent to login instead. Bus events clear or set a dot on the second tab,
 * or switch to that tab after a delay, using mCurrentPosition to decide whether the dot should
 * show.
 */
package com.belvito.phonelive.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.TabBean
import com.belvito.common.ext.init
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.adapter.ShowTabAdapter
import com.belvito.phonelive.databinding.FragmentShowCircleBinding
import com.pelbelia.main.activity.LoginActivity

class ShowCircleFragment : BaseFragment<BaseViewModel, FragmentShowCircleBinding>() {

    private val mTabList = ArrayList<TabBean>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Last page reported by onPageSelected, which event 1008 reads to keep the dot hidden while
     * the second page is already showing.
     */
    private var mCurrentPosition: Int = 0

    companion object {
        fun newInstance(): ShowCircleFragment {
            return ShowCircleFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A one-row grid laid out horizontally places the tabs side by side.
        mDatabind?.rvTabSc?.layoutManager = GridLayoutManager(mActivity, 1, GridLayoutManager.HORIZONTAL, false)
        mDatabind?.rvTabSc?.setHasFixedSize(true)
        tabAdapter = ShowTabAdapter()
        mDatabind?.rvTabSc?.adapter = tabAdapter
        // A click on index 1 while logged out only opens login and leaves the selection and page
        // unchanged. Otherwise it marks exactly the clicked tab and moves the pager.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 1 && !CacheUtil.isLogin()) {
                LoginActivity.forward(mActivity)
                return@setOnItemClickListener
            } else {
                tabAdapter.data.forEachIndexed { index, tabBean ->
                    tabBean.isSelect = index == position
                }
                mDatabind?.viewPage?.currentItem = position
                tabAdapter.notifyDataSetChanged()
            }
        }
        // Tab order must match fragment order, because a tab index is used directly as the page
        // index.
        mTabList.apply {
            add(TabBean("推荐", true))
            add(TabBean("关注", false))
        }
        tabAdapter.setList(mTabList)
        mFragments.apply {
            add(RecommendFragment.newInstance())
            add(AttentionFragment.newInstance())
        }
        mDatabind?.viewPage?.init(childFragmentManager, mFragments)
        // Keeps every page alive offscreen, so switching tabs does not rebuild them.
        mDatabind?.viewPage?.offscreenPageLimit = mFragments.size
        mDatabind?.viewPage?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                // Swiping to page 1 while logged out jumps back to page 0, which fires
                // onPageSelected(0) and reselects the first tab.
                if (position == 1 && !CacheUtil.isLogin()) {
                    mDatabind?.viewPage?.currentItem = 0
                    LoginActivity.forward(mActivity)
                } else {
                    tabAdapter.data.forEachIndexed { index, tabBean ->
                        tabBean.isSelect = index == position
                    }
                    tabAdapter.notifyDataSetChanged()
                }
            }

        })
    }

    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // clear the red dot on the second tab
            1005 -> {
                // Guards getItem(1), which needs the second tab that initView adds.
                if (mTabList.size == 2) {
                    tabAdapter.getItem(1).isShowPoint = false
                    tabAdapter.notifyItemChanged(1)
                }
            }
            // new-message state for the second tab
            1008 -> {
                bundle?.takeIf { it.containsKey("massage_num") }?.let {
                    var hasMsg = it.getBoolean("massage_num", false)
                    if (mTabList.size == 2) {
                        // For example, with hasMsg true on page 0 the dot shows; on page 1 the dot
                        // stays hidden and 1005 is posted.
                        tabAdapter.getItem(1).isShowPoint = hasMsg && mCurrentPosition != 1
                        tabAdapter.notifyItemChanged(1)
                        if (mCurrentPosition == 1) {
                            EventBusUtil.postEvent(1005)
                        }
                    }
                }
            }
            // switch to the second tab
            1013 -> {
                // Goes through the pager, so onPageSelected applies the login check and tab
                // marking.
                handler.postDelayed({ mDatabind?.viewPage?.currentItem = 1 }, 300)
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean = true

    /**
     * Set in initView and used by both listeners and onEventMainThread.
     */
    private lateinit var tabAdapter: ShowTabAdapter
}
