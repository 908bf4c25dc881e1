/*
 * Lists hot party rooms in a two-column staggered grid and opens a room when one is tapped.
 * lazyLoadData starts the first fetch, and the refresh and load-more listeners fetch again; each
 * result reaches the grid through hotDataState and loadListData. A tap goes to login when no token
 * is cached. Otherwise realEnterRoom runs a server entry check and opens the room as its host or
 * as a viewer.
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
import com.belvito.common.global.Global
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

class PartyHotFragment :
    BaseFragment<PartyListViewModel, FragmentRecommendBinding>() {

    companion object {
        fun newInstance() = PartyHotFragment()
    }

    /**
     * Built on first use with the host activity. The grid setup, the click listener and the
     * hotDataState observer all work on this one instance, so loaded rooms land in the grid that
     * receives the taps.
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
        // The tapped room is whatever loadListData last put at that position. With no cached
        // token, login opens and no request is sent. No avatar is known here, so an empty string
        // is passed on.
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

        // Pull-to-refresh fetches with true, as the first load does, and also posts event 1009
        // through EventBusUtil.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getHotPartyData(true)
            EventBusUtil.postEvent(1009)
        }
        // Load-more fetches with false, unlike refresh and the first load.
        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mViewModel.getHotPartyData(false)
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
     * Sends the room id under key "id" to the entry-check endpoint on the IO scheduler and
     * observes on the main thread, so the callbacks below can start activities and show toasts.
     */
    private fun realEnterRoom(roomId: String, avatar: String, imRoomIdStr: String) {
        val paramHashMap = HashMap<String?, Any?>()
        paramHashMap["id"] = roomId
        HttpCallNew.getApiService().enterCheck(
            ConverterParamUtils.postRequest(paramHashMap), ApiUrlKeyConstants.apiPartyEnterCheck
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PartyRoomInfo>() {
                override fun _OnSuccess(bean: PartyRoomInfo?) {
                    // Host path: the cached user id equals the host id in the check result. The
                    // click-float flag is set in Global before the anchor screen opens with the
                    // cached IM id and the returned theme id.
                    if (CacheUtil.getUserId() == bean?.host?.id) {
                        // 进入主播自己的房间
                        Global.instance().setClickFloat(true)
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
                            // Viewer path, reached only when CheckUtils.checkStatus(1005) passes
                            // and after any floating window is destroyed. The route gets the whole
                            // check result rather than the tapped list item.
                            RouteUtil.startPartyRoomActivity(
                                bean
                            )
                        }
                    }
                }

                // A failed check only shows the server message; no screen opens and the list stays
                // as it was.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun lazyLoadData() {
        //加载数据
        mViewModel.getHotPartyData(true, true)
    }

    override fun createObserver() {

        //热门数据回来了
        mViewModel.hotDataState.observeInFragment(this) {
            loadListData(it, mAdapter, mDatabind?.refreshLayout)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
