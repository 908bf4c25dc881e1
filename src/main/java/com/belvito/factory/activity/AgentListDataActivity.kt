/*
 * Shows a searchable, paged list of agents whose rows open an agent distribution record. The view
 * model publishes each page through agentListState, and the observer passes it to loadListData
 * together with the shared adapter and refresh layout. The first load, pull-to-refresh, load-more
 * and every edit of the search field all call getAgentList with the current keyword and
 * mIsFromMerchant. Tapping a row's title or one of its three panels opens the record for that
 * row's agents_uid, with a mode number of 0, 1 or 2.
 */
package com.belvito.factory.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.factory.AgentListBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.adapter.AgentListAdapter
import com.belvito.factory.databinding.ActivityFactoryListBinding
import com.belvito.factory.viewmodel.AgentModel

class AgentListDataActivity :
    BaseActivity<AgentModel, ActivityFactoryListBinding>() {

    // 是否从商户列表进入
    @Autowired(name = "isFromMerchant")
    @JvmField
    var mIsFromMerchant = false

    // 搜索关键词
    private var mKeyword = ""

    /**
     * Created lazily on first use in initView. The observer and the click listener use this same
     * instance, so loaded data and clicked positions always refer to one list.
     */
    private val mAdapter: AgentListAdapter by lazy { AgentListAdapter() }

    override fun createObserver() {
        /**
         * 以下是 liveData 的监听方式
         */
        mViewModel.agentListState.observeInActivity(this) {
            // Every emitted state first closes the loading dialog opened by initData or
            // pull-to-refresh, and only then is the list updated.
            dismissLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitle("代理商数据")
        mDatabind.etSearch.hint = "请输入代理商名称查询"
        // init returns the RecyclerView, which lets the item decoration be chained onto the same
        // call.
        mDatabind.rvFactory.init(LinearLayoutManager(this), mAdapter)
            .addItemDecoration(
                ItemDecoration(this, 0, 6f, 12f).apply {
                    // 如果想完全自定义分割线可以 设置为true，则 ItemDecoration 的 onDraw，onDrawOver 两个方法不会被调用，只会调用 getItemOffsets 方法。
                    setOnlySetItemOffsetsButNoDraw(true)
                }
            )

        //为 item 添加点击
        mAdapter.addChildClickViewIds(
            R.id.tv_agent_title,
            R.id.layout_distributing_goods,
            R.id.layout_not_signed,
            R.id.layout_agent_inventory
        )

        // View 的点击事件须通过 BaseQuickAdapter 的方法设置监听才会生效
        mAdapter.setOnItemChildClickListener { _, view, position ->

            if (DoubleClickHelper.isOnDoubleClick(800)) {
                // When DoubleClickHelper reports a repeat click within the 800 interval, the tap
                // is dropped before any view id is checked.
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tv_agent_title) {
                // position indexes the adapter's current data list, so the tapped row is resolved
                // against whatever page state was loaded last.
                val item: AgentListBean? = mAdapter.data[position]
                // 判空
                if (item != null) {
                    // 出货数据时；
                    // agents_uid 为空不响应跳转操作；
                    if (item.agents_uid.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // 跳转到代理商经销数据列表；
                    val id = item.agents_uid ?: ""
                    // 是否跳转
                    val isNeedJump = true
                    // A title tap uses mode 0, the same mode and target as the distributing-goods
                    // panel below.
                    RouteUtil.startAgentDistributionRecord(id, 0, isNeedJump)
                }
            }
            // layout_distributing_goods
            if (view.id == R.id.layout_distributing_goods) {
                val item: AgentListBean? = mAdapter.data[position]
                // 判空
                if (item != null) {
                    // 出货数据时；
                    // agents_uid 为空不响应跳转操作；
                    if (item.agents_uid.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // 跳转到代理商经销数据列表；
                    val id = item.agents_uid ?: ""
                    // 是否跳转
                    val isNeedJump = true
                    RouteUtil.startAgentDistributionRecord(id, 0, isNeedJump)
                }
            }
            // layout_not_signed
            if (view.id == R.id.layout_not_signed) {
                val item: AgentListBean? = mAdapter.data[position]
                // 判空
                if (item != null) {
                    // 出货数据时；
                    // agents_uid 为空不响应跳转操作；
                    if (item.agents_uid.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // 跳转到代理商经销数据列表；
                    val id = item.agents_uid ?: ""
                    // 是否跳转
                    val isNeedJump = true
                    // The not-signed panel opens the same record with mode 1.
                    RouteUtil.startAgentDistributionRecord(id, 1, isNeedJump)
                }
            }
            // layout_agent_inventory
            if (view.id == R.id.layout_agent_inventory) {
                val item: AgentListBean? = mAdapter.data[position]
                // 判空
                if (item != null) {
                    // 库存数据时；
                    // agents_uid 为空不响应跳转操作；
                    if (item.agents_uid.isNullOrEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // 跳转到代理商库存数据列表；
                    val id = item.agents_uid ?: ""
                    // 是否跳转
                    val isNeedJump = true
                    // The inventory panel uses mode 2. Each of the three mode values picks a
                    // different view of the same agent's record.
                    RouteUtil.startAgentDistributionRecord(id, 2, isNeedJump)
                }
            }
        }

        //刷新监听
        mDatabind.refreshLayout.run {
            setOnRefreshListener {
                if (it.isRefreshing) {
                    // A still-running pull indicator is closed at once, and the loading dialog
                    // takes its place until the observer dismisses it.
                    it.finishRefresh()
                }
                showLoading()
                mViewModel.getAgentList(true, mKeyword, mIsFromMerchant)
            }
            // Load-more passes false with the same keyword and flag, so the next page stays within
            // the current search.
            setOnLoadMoreListener {
                // 加载下一页数据
                mViewModel.getAgentList(false, mKeyword, mIsFromMerchant)
            }
        }
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both branches store the text and request the first page again. Clearing the
                // field resets mKeyword, so the unfiltered list is fetched. A request is sent on
                // every keystroke, with no delay.
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString()
                    mViewModel.getAgentList(true, mKeyword, mIsFromMerchant)
                } else {
                    mKeyword = ""
                    mViewModel.getAgentList(true, mKeyword, mIsFromMerchant)
                }
            }
        })
        initData()
    }

    private fun initData() {
        showLoading()
        // The keyword argument is left out here, so getAgentList falls back to its own default for
        // that parameter.
        mViewModel.getAgentList(isRefresh = true, isFromMerchant = mIsFromMerchant)
    }
}
