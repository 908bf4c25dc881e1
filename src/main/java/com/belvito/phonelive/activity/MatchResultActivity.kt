/*
 * Shows the users returned by an AI match search in a refreshable list, and lets each row open a
 * profile, start a chat or follow the user. The search filters arrive as fields filled from intent
 * extras, and the same thirteen filter values are sent on the first load, on pull-to-refresh and
 * on load-more. Search results come back through mViewModel.userDataState, and follow results come
 * back through mFollowViewModel.attentionStatus. A successful follow marks the matching row as
 * followed, so the next tap on its chat button opens a chat instead of following again.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.MatchResultAdapter
import com.belvito.phonelive.databinding.ActivityMatchResultBinding
import com.belvito.phonelive.viewmodel.AiSearchModel
import com.belvito.phonelive.viewmodel.FollowViewModel

/**
 * AI匹配结果页面
 */
class MatchResultActivity : BaseActivity<AiSearchModel, ActivityMatchResultBinding>() {
    private val mAdapter by lazy { MatchResultAdapter() }

    /**
     * Kept apart from mViewModel; its attentionStatus observer reports the followed user's id back
     * to updateAttentionStatus.
     */
    private val mFollowViewModel : FollowViewModel by viewModels()

    /**
     * This and the filter fields below are filled by MatchResultActivity$$ARouter$$Autowired from
     * intent extras, and any null is sent to the search as an empty string.
     */
    @JvmField
    var keyword: String? = ""  // 关键词

    @JvmField
    var mSex: String? = ""

    @JvmField
    var mMaxAge: String? = ""

    @JvmField
    var mMinAge: String? = ""


    @JvmField
    var mJob: String? = ""


    @JvmField
    var homeProvince: String? = ""


    @JvmField
    var homeCity: String? = ""


    @JvmField
    var homeArea: String? = ""


    @JvmField
    var permanentProvince: String? = ""

    @JvmField
    var permanentCity: String? = ""

    @JvmField
    var permanentArea: String? = ""

    @JvmField
    var userConstellation: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(LinearLayoutManager(this), mAdapter).also { rv ->
            // 点击跳转用户主页
            mAdapter.setOnItemClickListener { _, _, position ->

                if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
                // Rows with a null or empty id are ignored, so no profile is opened for them.
                mAdapter.data.get(position)?.let {
                    if (!it.id.isNullOrEmpty()) {
                        RouteUtil.forwardUserHome(this@MatchResultActivity, it.id)
                    }
                }
            }
            //关注点击事件
            mAdapter.addChildClickViewIds(R.id.layout_chat)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
                if (view.id == R.id.layout_chat) {
                    mAdapter.data.get(position)?.let {
                        if (!it.id.isNullOrEmpty()) {
                            // The isattention value "1" means already followed, and the tap opens
                            // a one-to-one chat. Any other value, including null, sends a follow
                            // request, and the loading dialog stays up until attentionStatus
                            // answers.
                            if("1" == it.isattention){
                                //已关注 去聊天
                                ContactUtils.startChatActivity(it.id, V2TIMConversation.V2TIM_C2C, it.user_nicename?:"","")
                            } else {
                                //未关注 去关注
                                showLoading()
                                mFollowViewModel.attention(it.id, it.id)
                            }
                        }
                    }
                }
            }
        }
        //刷新事件
        mDatabind.refreshLayout.setOnRefreshListener {
            // The first argument is true here and in initData but false on load-more, so refresh
            // and the first load share one code path.
            mViewModel.getSearchUserData(true, keyword ?: "", mSex ?: "", mMaxAge ?: "", mMinAge ?: "", mJob ?: "", homeProvince ?: "", homeCity ?: "", homeArea ?: "", permanentProvince ?: "", permanentCity ?: "", permanentArea ?: "", userConstellation ?: "")
        }
        //加载事件
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getSearchUserData(false, keyword ?: "", mSex ?: "", mMaxAge ?: "", mMinAge ?: "", mJob ?: "",  homeProvince ?: "", homeCity ?: "", homeArea ?: "", permanentProvince ?: "", permanentCity ?: "", permanentArea ?: "", userConstellation ?: "")
        }

        initData()
    }

    private fun initData(){
        // This loading dialog is closed by dismissLoading in the userDataState observer once the
        // first result arrives.
        showLoading("2_Z", "AI匹配中...")
        mViewModel.getSearchUserData(true, keyword ?: "", mSex ?: "", mMaxAge ?: "", mMinAge ?: "", mJob ?: "",  homeProvince ?: "", homeCity ?: "", homeArea ?: "", permanentProvince ?: "", permanentCity ?: "", permanentArea ?: "", userConstellation ?: "")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userDataState.observeInActivity(this) {
            dismissLoading()
            // The refresh animation is finished here by hand before loadListData hands the result
            // to the adapter and the refresh layout.
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
        //关注状态
        mFollowViewModel.attentionStatus.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                // it.data is used as the followed user's id, and only the first row carrying that
                // id is marked.
                updateAttentionStatus(it.data)
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun updateAttentionStatus(targetId: String?) {
        try {
            // If no row matches, the value stays -1 and nothing is redrawn.
            var itemIndex = -1
            // For example, with row ids [a, b, a] and target a, row 0 becomes "1", row 2 is
            // untouched, and only item 0 is redrawn.
            mAdapter.data.forEachIndexed { index, aiSearchUserBean ->
                // 只处理第一个匹配项
                if (itemIndex == -1 && aiSearchUserBean?.id == targetId) {
                    itemIndex = index
                    aiSearchUserBean?.isattention =  "1"
                    // This only skips to the next element, so the itemIndex == -1 check is what
                    // limits the change to the first match.
                    return@forEachIndexed
                }
            }
            if (itemIndex != -1) {
                mAdapter.notifyItemChanged(itemIndex)
            }
        } catch (e: Exception) { }
    }
}
