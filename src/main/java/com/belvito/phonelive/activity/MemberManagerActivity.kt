/*
 * Shows a searchable, paged list of members with two counts (members and remaining Love
 * memberships), and lets the user gift a membership to a listed member. Search text from the
 * button or the keyboard action is stored in mKeyword, and every later refresh and load-more
 * reuses it, so paging stays on the same filter. CountModel's three states feed back here: list
 * data goes into the adapter and refresh layout, counts go into the header, and a gift result
 * updates the one row whose position was sent with the request. The loading indicator shown at
 * start or before a gift is dismissed by the observers.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MemberManagerAdapter
import com.belvito.phonelive.databinding.ActivityMemberManagerBinding
import com.belvito.phonelive.viewmodel.CountModel

class MemberManagerActivity : BaseActivity<CountModel, ActivityMemberManagerBinding>(),
    TextView.OnEditorActionListener  {

    /**
     * Created on first use in initView; the click listeners and observers index mAdapter.data by
     * adapter position.
     */
    private val mAdapter: MemberManagerAdapter by lazy { MemberManagerAdapter() }
    // 当前的搜索关键词
    private var mKeyword: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The list is vertical and not reversed; each divider spans the full screen width, is 1.0f
        // thick and uses the colour #F6F7FA.
        mDatabind.rvUser.init(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            ), mAdapter
        ).addItemDecoration(
            ItemDecoration(
                this,
                Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(),
                1.0f
            ).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )
        // Pull-to-refresh passes true and load-more passes false, and both pass mKeyword, so pages
        // keep the current search filter; an empty keyword gives the unfiltered list.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getMemberManagerData(true, mKeyword)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getMemberManagerData(false, mKeyword)
        }
        mDatabind.etSearch.setOnEditorActionListener(this)
        // Taps within 800 ms of the previous one are ignored, as are rows with a null or empty
        // uid; any other tap passes the row's uid to RouteUtil.forwardUserHome.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            val dataBean = mAdapter.data[position]
            if (dataBean?.uid.isNullOrEmpty())
                return@setOnItemClickListener
            dataBean.let {
                RouteUtil.forwardUserHome(this, dataBean.uid)
            }
        }
        // tv_handsel is the only registered child view, so it is the only child click this
        // listener receives.
        mAdapter.addChildClickViewIds(R.id.tv_handsel)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
            if (view.id == R.id.tv_handsel) {
                val dataBean = mAdapter.data[position]
                dataBean?.let {
                    // After the user confirms, loading is shown and giftMembership gets the uid
                    // ("" if null) and the row position; giftDataState returns that position so
                    // the observer can update the same row.
                    DialogUitl.showSimpleDialog(
                        mAdapter.context,
                        "确认为 ${dataBean.user_nicename ?: ""} 开通Love亲情号？",
                        "确认",
                        { dialog, which ->
                            showLoading()
                            mViewModel.giftMembership(dataBean.uid ?: "", position)
                        }
                    )
                }
            }
        }
        initData()
    }

    /**
     * The first load uses an empty keyword, which matches mKeyword's starting value; the
     * memberDataState observer dismisses the loading indicator.
     */
    private fun initData() {
        showLoading()
        mViewModel.getMemberManagerData(true, "")
    }

    override fun createObserver() {
        mViewModel.memberDataState.observeInActivity(this){
            dismissLoading()
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        }
        mViewModel.managerDataState.observeInActivity(this) {
            // The refresh animation is finished only if one is running; a null count is shown as
            // "0".
            if (mDatabind.refreshLayout.isRefreshing)
                mDatabind.refreshLayout.finishRefresh()
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { data->
                    mDatabind.tvMemberNum.text = data.friends_num ?: "0"
                    mDatabind.tvRemainingNum.text = data.love_num ?: "0"
                }
            } else {
                showToast(it.errorMsg)
            }
        }
        // A successful gift updates the remaining count. When identities come back, the row is
        // marked rank_red = "1", and its identity list is either replaced or extended. Then only
        // that row is redrawn.
        mViewModel.giftDataState.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                it.data?.let { data ->
                    mDatabind.tvRemainingNum.text = data.love_num ?: "0"
                    // If updating the row throws, for example because mAdapter.data no longer has
                    // it.position after a reload, the list is requested again with true and
                    // mKeyword.
                    try {
                        if (!data.identity.isNullOrEmpty()) {
                            val dataBean = mAdapter.data[it.position]
                            dataBean?.let { bean ->
                                bean.rank_red = "1"
                                if (bean.identity.isNullOrEmpty())
                                    bean.identity = data.identity
                                else
                                    bean.identity?.addAll(data.identity)
                                mAdapter.notifyItemChanged(it.position)
                            }
                        }
                    } catch (e: Exception) {
                        mViewModel.getMemberManagerData(true, mKeyword)
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        // The search button trims the input. Blank text clears mKeyword so that the full list
        // comes back; any other text becomes the new keyword. Both paths request with true.
        setOnclickNoRepeat(mDatabind.tvSearch) { v->
            if (v.id == R.id.tv_search) {
                if (!TextUtils.isEmpty(mDatabind.etSearch.text.toString().trim())) {
                    mKeyword = mDatabind.etSearch.text.toString().trim()
                    mViewModel.getMemberManagerData(true, mKeyword)
                } else {
                    mKeyword = ""
                    mViewModel.getMemberManagerData(true, mKeyword)
                }
            }
        }

    }

    /**
     * The Done, Search and Go keys run the same search as the button. The method returns true for
     * every action, including actions not listed here, so the event always counts as handled.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(actionId){
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_GO-> {
                if (mDatabind.etSearch.text.toString().trim().isNotEmpty()) {
                    mKeyword = mDatabind.etSearch.text.toString().trim()
                    // 调用搜索接口
                    mViewModel.getMemberManagerData(true, mKeyword)
                } else {
                    mKeyword = ""
                    // 搜索框为空，恢复显示所有数据
                    mViewModel.getMemberManagerData(true, mKeyword)
                }
            }
        }
        return true
    }
}
