/*
 * Shows the party room list screen: a horizontal strip of recommended rooms, two tabs backed by a
 * ViewPager2, and buttons for search, creating a room and quick matching. The view model loads
 * recommendations and match results, and createObserver turns them into UI updates. A tap on a
 * recommended room and a successful match both go through enterRoom. enterRoom runs an enter-check
 * request and then opens either the host's anchor screen or the ordinary party room. The tab
 * highlight and the pager page are kept in step from both sides by rewriting every tab's isSelect
 * flag.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.PartyCommendBean
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.bean.home.TabBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.parseState
import com.belvito.common.global.Global
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.state.ResultState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.RouteUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PartyAttentionAdapter
import com.belvito.phonelive.adapter.ShowTabAdapter
import com.belvito.phonelive.databinding.ActivityPartyListBinding
import com.belvito.phonelive.fragment.PartyHotFragment
import com.belvito.phonelive.fragment.PartyLatestFragment
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity
import com.belvito.phonelive.viewmodel.PartyListViewModel
import com.pelbelia.main.activity.LoginActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PartyListActivity : BaseActivity<PartyListViewModel,ActivityPartyListBinding>(), View.OnClickListener {

    /**
     * Assigned at the end of tab setup in initView, before any tab click or page callback can read
     * it.
     */
    private lateinit var tabAdapter: ShowTabAdapter
    /**
     * The list is passed to the pager's init before the two fragments are added, so the pager's
     * adapter is notified of them afterwards.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    val mPartyAttentionAdapter:PartyAttentionAdapter by lazy { PartyAttentionAdapter() }


    /** 设置标题  */
    private val mTabList: MutableList<TabBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.layoutCreateParty.setOnClickListener(this)
        mDatabind.layoutMatch.setOnClickListener(this)
        mDatabind.titleBar.rightImageView?.setOnClickListener(this)


        // One horizontal row of recommended rooms; the transparent decoration only adds 12f
        // offsets between items and draws nothing.
        mDatabind.rvAttentionParty.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            mPartyAttentionAdapter).addItemDecoration(
            ItemDecoration(this,Color.TRANSPARENT,12f,0f).apply { setOnlySetItemOffsetsButNoDraw(true) })


        // A span count of 1 with horizontal orientation lays the tabs out as a single scrolling
        // row.
        val manager = GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvTabParty.layoutManager = manager
        mDatabind.rvTabParty.setHasFixedSize(true)
        val adapter = ShowTabAdapter()
        mDatabind.rvTabParty.adapter = adapter
        // Only the tapped tab stays selected: tapping position 1 sets data[0].isSelect to false
        // and data[1].isSelect to true, and then moves the pager to the same index.
        adapter.setOnItemClickListener { _, _, position ->
            //之前选中的置为false,选中现在选中
            for (i in 0 until tabAdapter.data.size) {
                tabAdapter.data[i].isSelect = i == position
            }
            mDatabind.viewPage.setCurrentItem(position)
            adapter.notifyDataSetChanged()
        }
        tabAdapter = adapter


        //初始化Tab数据源
        mTabList.add(TabBean("热门", true))
        // The tab order must match the fragment order added below, because tab positions are used
        // directly as pager positions; "热门" starts selected because the pager opens on page 0.
        mTabList.add(TabBean("最新", false))

        tabAdapter.setList(mTabList)
        mDatabind.viewPage.init(this,mFragments)
        //创建Fragment
        mFragments.add(PartyHotFragment())
        mFragments.add(PartyLatestFragment())
        mDatabind.viewPage.adapter?.notifyItemRangeChanged(0,mFragments.size)
        // With two pages this keeps both fragments alive, so switching tabs does not rebuild them.
        mDatabind.viewPage.offscreenPageLimit = mFragments.size

        //页面切换时同步Tab的选中状态
        mDatabind.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Covers swipes, which change the page without going through the tab click handler.
            override fun onPageSelected(position: Int) {
                for (i in 0 until tabAdapter.data.size) {
                    tabAdapter.data[i].isSelect = i == position
                }
                tabAdapter.notifyDataSetChanged()
            }
        })


        initData()

    }

    private fun initData() {

        // The result comes back through recommendDataState, which createObserver handles.
        mViewModel.getPartyRecommend()

        mPartyAttentionAdapter.setOnItemClickListener { _, _, position ->

            var  partyRoomInfo = mPartyAttentionAdapter.data[position]

            partyRoomInfo?.also {
                // A tap with no cached token opens login instead of entering the room.
                if(TextUtils.isEmpty(CacheUtil.getToken())){
                    LoginActivity.forward(this@PartyListActivity)
                }else{
                    enterRoom(it.id,it.host.avatar,it.imRoomId)
                }
            }

        }

    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.recommendDataState.observeInActivity(this, Observer<ResultState<ArrayList<PartyCommendBean>>> {

            parseState(it, {

                // A null or empty list hides the strip, and so does a failed request, so an empty
                // strip is never shown.
                if(it.isNullOrEmpty()){
                    mDatabind.rvAttentionParty.visibility = View.GONE
                }else{
                    mDatabind.rvAttentionParty.visibility = View.VISIBLE

                    mPartyAttentionAdapter.setList(it)
                }
            },{

                mDatabind.rvAttentionParty.visibility = View.GONE

            })

        })


        mViewModel.randomMatchData.observeInActivity(this){

            // The room is entered only when the match result, its id and its host avatar are all
            // non-null; otherwise a successful response does nothing.
            parseState(it, {

                //速配的房间
                it?.also { info ->
                    info.id?.also { id ->
                        info.host?.avatar?.also { avatar ->
                            enterRoom(
                                id,avatar,info.imRoomId
                            )
                        }
                    }
                }
            } ,{

                // Only a failed match request shows a toast; a success with missing fields stays
                // silent.
                showToast(it.errorMsg)

            })

        }

    }

    /**
     * Shared entry point for both recommended-room taps and match results.
     */
    fun enterRoom(roomId: String, avatar: String, imRoomId: String?) {
        realEnterRoom(roomId, avatar, imRoomId)
    }


    /**
     * 校验后进入房间
     */
    private fun realEnterRoom(roomId: String, avatar: String,imRoomIdStr: String?) {
        val map: MutableMap<String, Any> = HashMap()
        // The enter-check request body carries only the room id.
        map["id"] = roomId

        HttpCallNew.getApiService()
            .enterCheck( ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.apiPartyEnterCheck)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PartyRoomInfo>() {
                override fun _OnSuccess(bean: PartyRoomInfo?) {
                    // When the signed-in user is the room's host, the anchor screen opens with the
                    // IM id and theme id; every other user is routed to the party room.
                    if (CacheUtil.getUserId() == bean?.host?.id) {
                        Global.instance().setClickFloat(true)
                        VoiceRoomAnchorActivity.enterRoom(this@PartyListActivity, roomId, avatar,
                            imRoomIdStr, CacheUtil.getIMId(), bean!!.themeId, true)
                    } else {
                        // Entry is allowed only if the status check for code 1005 passes, and any
                        // floating window is destroyed before the room opens.
                        if (CheckUtils.checkStatus(1005)) {
                            FloatWindow.destroy()
                            RouteUtil.startPartyRoomActivity(bean)
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // On failure the server message is shown and no screen is opened.
                    showToast(msg)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Search checks CacheUtil.isLogin, while the create and match buttons check whether
            // the token is empty.
            R.id.iv_right_action_img -> {
                //搜索
                if(!CacheUtil.isLogin()){
                    LoginActivity.forward(this)
                    return
                }


                RouteUtil.startPartySearchActivity()
            }
            R.id.layout_create_party -> {
                //开启房间
                if(TextUtils.isEmpty(CacheUtil.getToken())){
                    LoginActivity.forward(this)
                }else{
                    // The create screen opens only if the status check for code 1006 passes.
                    if(CheckUtils.checkStatus(1006)){
                        RouteUtil.startCreatePartyActivity()
                    }
                }

            }
            R.id.layout_match -> {
                //速配

                if(TextUtils.isEmpty(CacheUtil.getToken())){
                    LoginActivity.forward(this)
                }else{
                    if(CheckUtils.checkStatus(1007)){
                        // The match result is delivered to randomMatchData, whose observer enters
                        // the room.
                        mViewModel.getPartyRandomMatch()
                    }
                }


            }
        }
    }


    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            // Event 1009 reloads the recommended rooms; any other event code is ignored.
            1009->{
                mViewModel.getPartyRecommend()
            }
        }
    }

    override fun isNeedUseEvenBus(): Boolean {
        return true
    }
}
