/*
 * Shows a buyer's orders as a horizontal tab strip kept in step with a ViewPager2 of pages. The
 * last tab opens BuyerRefunListActivity instead of showing a page. initView wires tab clicks,
 * pager callbacks and the search box, then calls initData, which builds six tabs and six fragments
 * in the same order so that a tab index and a page index are the same number. Badge counts come
 * from HomeViewModel.getMineData, and createObserver writes them into the tab beans by fixed
 * position. Page changes and searches are broadcast through EventBusUtil rather than passed to the
 * fragments directly.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.BarUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.OrderTabBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.ext.hideSoftKeyboard
import com.belvito.common.ext.init
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.adapter.OrderTabAdapter
import com.belvito.phonelive.databinding.ActivityOrderListBinding
import com.belvito.phonelive.fragment.OrderChildFragment
import com.belvito.phonelive.ui.main.EmptyFragment
import com.belvito.phonelive.viewmodel.HomeViewModel
import com.pelbelia.mall.activity.BuyerRefunListActivity

class OrderListActivity: BaseActivity<BaseViewModel, ActivityOrderListBinding>(), TextView.OnEditorActionListener {

    /**
     * Set by the ARouter injector from the "index" extra; it picks the starting page, and only
     * values 0 to 4 also mark a tab as selected in initData.
     */
    @JvmField
    @Autowired(name = "index")
    var mIndex = 0

    /**
     * Set by the ARouter injector from the "toUid" extra and passed unchanged to each
     * OrderChildFragment.
     */
    @JvmField
    @Autowired(name = "toUid")
    var mToUid = ""

    /**
     * The last page the pager was allowed to stay on; onPageSelected uses it both to ignore
     * repeated selections and as the page to jump back to.
     */
    private var mCurrentPosition = 0
    /**
     * Becomes true only at the end of initData, and onResume requests counts only once it is set.
     */
    private var mInitData = false
    /**
     * onPageScrolled fires on every frame of a drag, so this flag limits it to one launch of the
     * refund screen; onResume clears it when the user comes back.
     */
    private var isBuyerActivityOpened = false  // 添加标记位，防止重复打开界面
    private val mLayoutManager: CenterLayoutManager by lazy {
        CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Must stay index-aligned with mDataList: entry i is the page for tab i.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private val mDataList: MutableList<OrderTabBean> = mutableListOf()  // 使用 MutableList
    private var mKeyword = ""
    private val mAdapter: OrderTabAdapter by lazy {
        OrderTabAdapter()
    }

    private val mUserModel: HomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        mDatabind.imgBack.setOnClickListener {
            finish()
        }
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        mDatabind.view.layoutParams = params

        mDatabind.etSearch.setOnEditorActionListener(this)

        mDatabind.vpGift.init(
            this,
            mFragments
        )
        mDatabind.tbOrder.init(mLayoutManager, mAdapter)
        mDatabind.btnClear.setOnClickListener {
            mDatabind.etSearch.setText("")
        }

        // With six tabs the last index is 5, so tapping tab 5 only launches the refund list and
        // leaves the selection and the page unchanged. Any other tab becomes the single selected
        // item, and the pager moves to the same index.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.getItem(i)
            if (bean != null) {
                // 如果点击的是售后选项，打开售后页面
                if (i == mAdapter.data.size - 1) {  // “售后”是最后一个选项
                    startActivity(Intent(this, BuyerRefunListActivity::class.java))
                    return@setOnItemClickListener
                }
                for (item in mAdapter.data) {
                    item?.let {
                        it.isSelect = false
                    }
                }
                bean.isSelect = true
            }
            mAdapter.notifyDataSetChanged()

            // 滑动到对应的 fragment
            mDatabind.vpGift.setCurrentItem(i)
            mLayoutManager.smoothScrollToPosition(mDatabind.tbOrder, RecyclerView.State(), i)

            mUserModel.getMineData(false, false)  // 刷新订单数量
        }


        // 监听ViewPager页面变化，控制是否打开售后页面
        mDatabind.vpGift.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Example: if the user settles on page 5, the pager is set back to mCurrentPosition.
            // That call fires this callback again with the old position, which then returns at the
            // equality check below, so the placeholder page is never kept.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 不停留在售后页
                if (position == mAdapter.data.size - 1) {  // 如果滑动到“售后”页
                    mDatabind.vpGift.setCurrentItem(mCurrentPosition)  // 取消滑动，保持在当前页
                    return
                }

                // 仅当滑动到非售后页时，更新选中状态
                if (mCurrentPosition == position) return
                // This is reached only for a new page, so counts are refreshed and event 4007 is
                // posted once per real change.
                mCurrentPosition = position
                val bean = mAdapter.getItem(position)
                if (bean != null) {
                    for (item in mAdapter.data) {
                        item?.let {
                            it.isSelect = false
                        }
                    }
                    bean.isSelect = true
                }
                mAdapter.notifyDataSetChanged()
                mLayoutManager.smoothScrollToPosition(mDatabind.tbOrder, RecyclerView.State(), position)

                // 刷新订单数量
                mUserModel.getMineData(false, false)

                // The new page index is sent with event 4007 under the key
                // refresh_user_order_list.
                val bundle = Bundle()
                bundle.putInt("refresh_user_order_list", position)
                EventBusUtil.postEvent(4007, bundle)
            }

            // Example with six tabs: position 4 with a positive pixel offset means a drag from
            // page 4 toward page 5. The refund screen starts on the first such frame, and
            // onPageSelected then keeps the pager off page 5.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 从倒数第二页向售后页滑动时打开售后页面
                if (position == mAdapter.data.size - 2 && positionOffsetPixels > 0 && !isBuyerActivityOpened) {
                    // 打开售后页面
                    startActivity(Intent(this@OrderListActivity, BuyerRefunListActivity::class.java))
                    isBuyerActivityOpened = true  // 标记为已打开
                }
            }
        })

        mDatabind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only initData passes this value to new fragments; onEditorAction reads the
                // field's text again rather than using it.
                mKeyword = s.toString().trim()
                // The clear button is shown only while the field has text, including text made
                // only of spaces.
                mDatabind.btnClear.visibility = if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        initData()
    }

    // 初始化数据和Fragment
    private fun initData() {
        // Both lists are cleared first so that tabs and fragments keep the same length and order
        // if this runs again.
        mDataList.clear()
        mFragments.clear()

        // 重新创建数据列表并加载 Fragment
        mDataList.add(OrderTabBean("全部", "0", mIndex == 0))
        // Each of the first five tabs is selected only when its index equals mIndex; the last tab
        // always starts unselected.
        mDataList.add(OrderTabBean("待付款", "0", mIndex == 1))
        mDataList.add(OrderTabBean("待发货/核销", "0", mIndex == 2))
        mDataList.add(OrderTabBean("待收货", "0", mIndex == 3))
        mDataList.add(OrderTabBean("待评价", "0", mIndex == 4))
        mDataList.add(OrderTabBean("售后", "0", false))

        // Fragment types 0 to 4 match tabs 0 to 4. The sixth page is a placeholder that the page
        // callback moves away from.
        mFragments.add(OrderChildFragment.newInstance(0, mKeyword, mToUid))
        mFragments.add(OrderChildFragment.newInstance(1, mKeyword, mToUid))
        mFragments.add(OrderChildFragment.newInstance(2, mKeyword, mToUid))
        mFragments.add(OrderChildFragment.newInstance(3, mKeyword, mToUid))
        mFragments.add(OrderChildFragment.newInstance(4, mKeyword, mToUid))
        mFragments.add(EmptyFragment.newInstance())  // “售后”选项使用空 Fragment 占位

        mAdapter.setList(mDataList)
        // mFragments was filled after it was handed to the pager in initView, so the pager's
        // adapter is told to refresh.
        mDatabind.vpGift.adapter?.notifyDataSetChanged()

        mDatabind.vpGift.currentItem = mIndex
        mLayoutManager.smoothScrollToPosition(mDatabind.tbOrder, RecyclerView.State(), mIndex)
        mUserModel.getMineData(false, false)
        mInitData = true
    }



    // 更新订单数量
    override fun createObserver() {
        super.createObserver()
        // Each non-empty count is written to a fixed tab: num_wait_pay to 1, num_wait_deliver to
        // 2, num_wait_receive to 3, num_wait_comment to 4 and num_refund to 5. Each write is
        // skipped if the list is too short. Tab 0 is never updated. A null or empty count leaves
        // the previous badge in place, and a failed result changes nothing.
        mUserModel.mineData.observeInActivity(this) {
            if (it.isSuccess) {
                it.data?.let { bean ->
                    bean.user_order?.let { userOrder ->
                        val dataArray = mAdapter.data
                        if (!userOrder.num_wait_pay.isNullOrEmpty() && dataArray.size >= 2) {
                            dataArray[1]?.let { data ->
                                data.num = userOrder.num_wait_pay ?: ""
                            }
                        }
                        if (!userOrder.num_wait_deliver.isNullOrEmpty() && dataArray.size >= 3) {
                            dataArray[2]?.let { data ->
                                data.num = userOrder.num_wait_deliver ?: ""
                            }
                        }
                        if (!userOrder.num_wait_receive.isNullOrEmpty() && dataArray.size >= 4) {
                            dataArray[3]?.let { data ->
                                data.num = userOrder.num_wait_receive ?: ""
                            }
                        }
                        if (!userOrder.num_wait_comment.isNullOrEmpty() && dataArray.size >= 5) {
                            dataArray[4]?.let { data ->
                                data.num = userOrder.num_wait_comment ?: ""
                            }
                        }

                        // Update the "售后" (afterSale) count
                        if (!userOrder.num_refund.isNullOrEmpty() && dataArray.size >= 6) {
                            dataArray[5]?.let { data ->
                                data.num = userOrder.num_refund ?: ""
                            }
                        }

                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // 页面重新回到前台时
    override fun onResume() {
        super.onResume()
        // Clearing the flag here lets the next drag toward the last page open the refund screen
        // again.
        isBuyerActivityOpened = false
        if (mInitData)
            mUserModel.getMineData(false, false)
    }

    // 触发搜索按钮时
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Go, Search and Done all start a search. The method returns true for every action, so the
        // event is treated as handled even when no search runs.
        if (actionId == EditorInfo.IME_ACTION_GO ||
            actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            // The raw, untrimmed text and the current page are posted as event 1017; the fragments
            // are not recreated.
            mKeyword = mDatabind.etSearch.text.toString()
            val bundle = Bundle()
            bundle.putString("factory_order_search", mKeyword)
            bundle.putInt("current_position", mCurrentPosition)
            EventBusUtil.postEvent(1017, bundle)
            hideSoftKeyboard(this)
        }
        return true
    }
}
