/*
 * Shows a list of groups from which one is picked and sent as a card. Groups come from
 * AddressBookModel.getGroup through groupData, which the observer copies into mAllGroupData and
 * shows in the adapter; the search box filters that copy into mGroupData. Tapping a row marks it
 * as the selection through each group's isSupportTopic flag, and the confirm button posts the
 * marked group on "party_send_group_card" and closes. The list reloads on pull-to-refresh, when
 * the search is cleared, and on the "group_create_success" event.
 */
package com.belvito.phonelive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.lib.camerax.utils.DoubleUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PartyGroupListAdapter
import com.belvito.phonelive.databinding.ActivityPartyGroupListBinding
import com.belvito.phonelive.viewmodel.AddressBookModel
import com.pelbelia.im.activity.CreateGroupActivity

/**
 * 文件描述: 我的房间（群）活动界面
 */
class PartyGroupListActivity : BaseActivity<AddressBookModel, ActivityPartyGroupListBinding>() {
    /**
     * Holds only the current search matches; it is cleared and refilled on each non-empty query,
     * then handed to the adapter.
     */
    private val mGroupData = mutableListOf<V2TIMGroupInfo>()
    /**
     * Last full list delivered by groupData; search reads from here rather than from the adapter,
     * which may hold a filtered subset.
     */
    private val mAllGroupData = mutableListOf<V2TIMGroupInfo?>()
    private val mAdapter by lazy { PartyGroupListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvFriend.init(LinearLayoutManager(this), mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: V2TIMGroupInfo? = mAdapter.data[position]
            //标签刷新
            if (item != null && !item.groupID.isNullOrEmpty()) {
                for (data in mAdapter.data) {
                    if (data == null) {
                        continue
                    }
                    // The compare is case-sensitive, so only rows whose groupID equals the tapped
                    // one stay marked; tapping row 2 of three clears rows 1 and 3.
                    data.isSupportTopic = data.groupID.equals(item.groupID, false)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        //下拉刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing) {
                // Ends the refresh animation at once instead of waiting for the reload to arrive.
                it.finishRefresh()
            }
            mViewModel.getGroup(true)
        }
        //搜索输入监听
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mGroupData.clear()
                    for (item in mAllGroupData) {
                        if (item == null)
                            continue
                        // The filter reads the full list last loaded from the view model, so
                        // widening the query brings back every matching group.
                        if (item.groupName != null && item.groupName.contains(s.toString(), true)) {
                            mGroupData.add(item)
                        }
                    }
                    if (mGroupData.isEmpty()) {
                        // A null list plus the empty view shows the no-data placeholder when no
                        // group name matches.
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(R.layout.layout_no_data)
                    } else {
                        mAdapter.setList(mGroupData)
                    }
                } else {
                    // An empty query reloads from the view model instead of restoring
                    // mAllGroupData; the full list returns through the groupData observer.
                    mViewModel.getGroup(true)
                }
            }
        })
        //标题栏右边点击事件
        mDatabind.titleBar.setRightOnClickListener {
            CreateGroupActivity.forward(this@PartyGroupListActivity)
        }
        //加载数据
        mViewModel.getGroup(true)
        //创建群成功监听
        LiveEventBus
            .get("group_create_success", Boolean::class.java)
            .observe(this) {
                mViewModel.getGroup(true)
            }
        //确认按钮点击监听
        mDatabind.tvOkBtn.setOnClickListener {
            // Ignores rapid repeat taps.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (ListUtils.listIsEmpty(mAdapter.data)) {
                return@setOnClickListener
            }
            for (data in mAdapter.data) {
                if (data == null)
                    continue
                // A group marked by a row tap is posted as the card and the activity finishes;
                // with no row marked the button does nothing.
                if (data.isSupportTopic) {
                    LiveEventBus.get<V2TIMGroupInfo>("party_send_group_card").post(data)
                    finish()
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.groupData.observeInActivity(this) {
            // Cleared first so search never sees stale groups; a null or empty result leaves it
            // empty, so any query then shows the placeholder.
            mAllGroupData.clear()
            if (it.isNullOrEmpty()) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout.layout_no_data)
            } else {
                mAllGroupData.addAll(it)
                mAdapter.setList(it)
            }
        }
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PartyGroupListActivity::class.java))
        }
    }
}
