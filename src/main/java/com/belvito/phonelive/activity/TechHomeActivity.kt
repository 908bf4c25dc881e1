/*
 * Shows a tab grid that switches between two fragments in a ViewPager2, with tab entries loaded
 * through the view model. initView builds the grid and the pager, shows page mIndex, wires tab
 * clicks, then requests the tab data. createObserver receives that data, marks the tab matching
 * mIndex as selected and fills the adapter. A tab whose path contains the homepage or mine path
 * switches pages in place and passes the URL's title parameter to that fragment. Any other path is
 * handed to FactoryShopHomeJumpUtils. mIndex and mTitle come from the launching intent via
 * TechHomeActivity$$ARouter$$Autowired.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.belvito.common.adapter.FragmentAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.scheme.UrlUtils
import com.belvito.phonelive.adapter.TechTabAdapter
import com.belvito.phonelive.databinding.ActivityTechHomeBinding
import com.belvito.phonelive.ui.main.TechHomeFragment
import com.belvito.phonelive.ui.main.TechMineFragment
import com.belvito.phonelive.viewmodel.TechHomeModel

class TechHomeActivity : BaseActivity<TechHomeModel, ActivityTechHomeBinding>() {
    /**
     * Starting page, where 0 is home and 1 is mine; for any other value createObserver preselects
     * no tab.
     */
    @JvmField
    var mIndex: Int? = 0
    /**
     * Initial title given to both fragments through newInstance.
     */
    @JvmField
    var mTitle: String = ""

    private val mFragments = mutableListOf<Fragment>()
    /**
     * Both fragments are assigned in initView, and the click handler later calls setTitle on them
     * directly.
     */
    private lateinit var mTechHomeFragment: TechHomeFragment
    private lateinit var mTechMineFragment: TechMineFragment
    private val mAdapter: TechTabAdapter by lazy { TechTabAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        // Fixed tab grid: four columns, no scrolling
        val layoutManager =
            object : GridLayoutManager(this, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        mDatabind.rvTab.init(layoutManager, mAdapter)

        mTechHomeFragment = TechHomeFragment.newInstance(mTitle)
        mTechMineFragment = TechMineFragment.newInstance(mTitle)
        mFragments.add(mTechHomeFragment)
        mFragments.add(mTechMineFragment)
        val mFragmentAdapter = FragmentAdapter(this)
        mFragmentAdapter.setFragmentList(mFragments)
        // Swiping is disabled, so only tab clicks change the page, which keeps the page in step
        // with the selected tab.
        mDatabind.viewPager.isUserInputEnabled = false
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        mDatabind.viewPager.offscreenPageLimit = 1
        mDatabind.viewPager.adapter = mFragmentAdapter
        //切换
        mDatabind.viewPager.setCurrentItem(mIndex ?: 0, false)

        // Tabs are matched by substring of their path, and the homepage check runs first, so a
        // path containing both markers opens page 0.
        mAdapter.setOnItemClickListener { _, _, position ->
            val contentBean = mAdapter.data[position]
            if (contentBean != null) {
                if (!contentBean.path.isNullOrEmpty()) {
                    if (contentBean.path.contains("xiuyuanlive://fsyxHomepage")) {
                        // Every flag is cleared before the clicked tab is set, so at most one tab
                        // is selected; notifyDataSetChanged then redraws the whole grid.
                        for (bean in mAdapter.data) {
                            bean?.isSelect = false
                        }
                        contentBean.isSelect = true
                        mAdapter.notifyDataSetChanged()

                        mDatabind.viewPager.setCurrentItem(0, false)
                        // The title comes from the path's query; if the parameter is missing, the
                        // fragment title is set to an empty string.
                        val uri = UrlUtils.getParamsFromUrl(contentBean.path)
                        if (uri != null) {
                            mTechHomeFragment.setTitle(uri.getParameter("title") ?: "")
                        }
                    } else if (contentBean.path.contains("xiuyuanlive://fsyxMine")) {
                        for (bean in mAdapter.data) {
                            bean?.isSelect = false
                        }
                        contentBean.isSelect = true
                        mAdapter.notifyDataSetChanged()

                        mDatabind.viewPager.setCurrentItem(1, false)
                        val uri = UrlUtils.getParamsFromUrl(contentBean.path)
                        if (uri != null) {
                            mTechMineFragment.setTitle(uri.getParameter("title") ?: "")
                        }
                    } else {
                        // Other paths navigate elsewhere and leave both the page and the tab
                        // selection unchanged.
                        FactoryShopHomeJumpUtils.jumpTo(this, contentBean.path ?: "")
                    }
                }
            }
        }
        // The request is sent only after the adapter and listener exist, so the returned list is
        // shown and clickable at once.
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getTechHomePathData()
    }

    override fun isStatusBarWhite(): Boolean {
        return true
    }

    override fun createObserver() {
        // Loading is dismissed on both success and failure; null or empty content leaves the grid
        // empty.
        mViewModel.pathData.observeInActivity(this) { resultState ->
            dismissLoading()
            when (resultState.isSuccess) {
                true -> {
                    val data = resultState.data
                    if (data == null || data.content.isNullOrEmpty()) {
                        return@observeInActivity
                    }
                    val beans = data.content
                    for (bean in beans) {
                        // For example, with mIndex 1 only the first tab whose path contains the
                        // mine path is marked; break stops later matches.
                        if (mIndex == 0) {
                            if (bean?.path?.contains("xiuyuanlive://fsyxHomepage") == true) {
                                bean.isSelect = true
                                break
                            }
                        } else if (mIndex == 1) {
                            if (bean?.path?.contains("xiuyuanlive://fsyxMine") == true) {
                                bean.isSelect = true
                                break
                            }
                        }
                    }
                    mAdapter.setList(beans)
                }
                else -> {
                    // On failure the grid is left as it was and only the error message is shown.
                    showToast(resultState.errorMsg)
                }
            }
        }

    }


}
