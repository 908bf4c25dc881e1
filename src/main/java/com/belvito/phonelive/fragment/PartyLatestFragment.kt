/*
 * Lists the newest party rooms in a two-column staggered grid and opens a room on tap. The first
 * fetch comes from lazyLoadData and later ones from the refresh and load-more listeners.
 * newestDataState hands each result to loadListData, which fills the adapter and settles the
 * refresh layout. Logged-in taps go through realEnterRoom, which checks entry with the server
 * before opening the room as host or viewer.
 */
package com.belvito.phonelive.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.custom.SpaceItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.RouteUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.phonelive.adapter.PartyAdapter
import com.belvito.phonelive.databinding.FragmentRecommendBinding
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity
import com.belvito.phonelive.viewmodel.PartyListViewModel
import com.pelbelia.main.activity.LoginActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PartyLatestFragment : BaseFragment<PartyListViewModel, FragmentRecommendBinding>() {

    companion object {
        fun newInstance() = PartyLatestFragment()
    }

    /**
     * Lazily built with the host activity and shared by the grid, the click listener and the
     * newestDataState observer, so results and taps refer to the same list.
     */
    private val mAdapter: PartyAdapter by lazy { PartyAdapter(mActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.rvRecommend?.setBackgroundColor(Color.WHITE)
        mDatabind?.rvRecommend?.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mAdapter
        )?.addItemDecoration(
            //添加间距
            SpaceItemDecoration(2, 12)
        )
        // An empty cached token sends the user to login instead of calling the server. Otherwise
        // the room at the tapped position is entered with an empty avatar string.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            bean?.let {
                if (TextUtils.isEmpty(CacheUtil.getToken())) {
                    LoginActivity.forward(context)
                } else {
                    enterRoom(bean.id, "", bean.imRoomId)
                }
            }
        }

        // Pull-to-refresh requests with true and posts event 1009 through EventBusUtil; load-more
        // below requests with false.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getNewestPartyData(true)
            EventBusUtil.postEvent(1009)
        }
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getNewestPartyData(false)
        }
    }

    /**
     * The first fetch passes true for both arguments.
     */
    override fun lazyLoadData() {
        //加载数据
        mViewModel.getNewestPartyData(true, true)
    }

    override fun createObserver() {

        //最新数据回来了
        mViewModel.newestDataState.observeInFragment(this) {
            loadListData(it, mAdapter, mDatabind?.refreshLayout)
        }

    }

    /**
     * 进入房间
     */
    private fun enterRoom(
        roomId: String,
        avatar: String,
        imRoomId: String
    ) {
        realEnterRoom(roomId, avatar, imRoomId)
    }

    /**
     * The entry check posts the room id under key "id", subscribes on the IO scheduler and
     * delivers its result on the main thread, which the activity launches and the toast below
     * need.
     */
    private fun realEnterRoom(roomId: String, avatar: String, imRoomIdStr: String) {
        val paramHashMap: MutableMap<String?, Any?> = HashMap()
        paramHashMap["id"] = roomId
        HttpCallNew.getApiService().enterCheck(
            ConverterParamUtils.postRequest(paramHashMap), ApiUrlKeyConstants.apiPartyEnterCheck
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PartyRoomInfo>() {
                override fun _OnSuccess(bean: PartyRoomInfo?) {
                    // A match between the cached user id and the returned host id opens the anchor
                    // screen with the cached IM id and the returned theme id.
                    if (CacheUtil.getUserId() == bean?.host?.id) {
                        // 进入主播自己的房间
                        VoiceRoomAnchorActivity.enterRoom(
                            context,
                            roomId,
                            avatar,
                            imRoomIdStr,
                            CacheUtil.getIMId(),
                            bean?.themeId,
                            true
                        )
                    } else {
                        // 观众进入房间
                        if (CheckUtils.checkStatus(1005)) {
                            // 清除浮窗
                            FloatWindow.destroy()
                            // Viewers enter only if CheckUtils.checkStatus(1005) passes, after any
                            // floating window is destroyed. The route receives the whole check
                            // result, not the tapped item.
                            RouteUtil.startPartyRoomActivity(
                                bean
                            )
                        }
                    }
                }

                // On failure only the server message is toasted; the list is left untouched.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
