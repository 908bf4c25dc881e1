/*
 * Party-room search screen that shows either a flow layout of past search keywords or a
 * refreshable list of results, switched by setViewDisplayed. Each text change stores the raw text
 * in mKeyword and requests a first page from the view model. The keyboard's search action also
 * saves the trimmed keyword to the cached history and switches to the results panel. Results
 * arrive through searchDataState in createObserver and go into mAdapter. Tapping a result needs a
 * cached token, or else opens login, and then runs a server enter check before opening a room
 * screen.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.PartyRoomInfo
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.global.Global
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CheckUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SystemUtil
import com.belvito.floatwindow.FloatWindow
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PartySearchAdapter
import com.belvito.phonelive.adapter.PartySearchLatelyAdapter
import com.belvito.phonelive.databinding.ActivityPartySearchBinding
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity
import com.belvito.phonelive.viewmodel.PartySearchViewModel
import com.pelbelia.main.activity.LoginActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList

class PartySearchActivity : BaseActivity<PartySearchViewModel, ActivityPartySearchBinding>(),
    TextView.OnEditorActionListener, View.OnClickListener {

    private val mAdapter: PartySearchAdapter by lazy {
        PartySearchAdapter()
    }
    private val mLatelyAdapter: PartySearchLatelyAdapter by lazy {
        PartySearchLatelyAdapter()
    }
    /**
     * Raw, untrimmed text last seen by the text watcher; pull-to-refresh and load-more reuse it,
     * so a history tap only affects paging after setText has passed through the watcher.
     */
    private var mKeyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The screen starts with the history panel visible and the results hidden.
        setViewDisplayed(true)
        mDatabind.tvCancelSearch.setOnClickListener(this)
        mDatabind.imgDelete.setOnClickListener(this)
        mDatabind.imgDeleteLately.setOnClickListener(this)
        SystemUtil.showSoftInputFromWindow(mDatabind.etSearch)
        mDatabind.etSearch.setOnEditorActionListener(this)
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // Non-empty text only shows the clear icon; the results panel stays hidden until
                // searchData runs.
                if (s.toString().isNotEmpty()) {
                    //输入框有值时显示删除图标
                    mDatabind.imgDelete.visibility = View.VISIBLE
                } else {
                    mDatabind.imgDelete.visibility = View.GONE
                    readSearchHistory()
                    //显示历史标签
                    setViewDisplayed(true)
                }
                mKeyword = s.toString()
                // Every keystroke, including one that empties the box, requests page one, so the
                // hidden result list keeps following the typed text.
                mViewModel.getPartySearch(true, s.toString())
            }
        })

        //历史标签
        val mFlexBoxManager = FlexboxLayoutManager(this)
        //是否水平展示
        mFlexBoxManager.flexDirection = FlexDirection.ROW
        //对齐方式
        mFlexBoxManager.justifyContent = JustifyContent.FLEX_START
        mDatabind.rvLatelySearch.init(mFlexBoxManager, mLatelyAdapter)
        mLatelyAdapter.setOnItemClickListener { adapter, view, position ->
            val key = mLatelyAdapter.data[position]
            // setText fires onTextChanged, which updates mKeyword and issues a query before
            // searchData sets the highlight key and queries again; a history tap does not reorder
            // the saved history.
            mDatabind.etSearch.setText(key)
            searchData(key)
        }

        mDatabind.rvSearchResult.init(LinearLayoutManager(this, RecyclerView.VERTICAL, false), mAdapter)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            bean?.apply {
                //跳转到房间
                if (TextUtils.isEmpty(CacheUtil.getToken())) {
                    LoginActivity.forward(this@PartySearchActivity)
                } else {
                    // The avatar is always passed as an empty string from this screen.
                    enterRoom(id,"",imRoomId)
                }
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // Refresh passes true and load-more passes false, both with the current mKeyword.
            mViewModel.getPartySearch(true,mKeyword)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getPartySearch(false,mKeyword)
        }

        initData()
    }

    /**
     * Passes straight through to realEnterRoom with the same arguments.
     */
    private fun enterRoom(roomId: String, avatar: String, imRoomId: String) {
        realEnterRoom(roomId, avatar, imRoomId)
    }

    private fun realEnterRoom(roomId: String, avatar: String, imRoomIdStr: String) {
        val map = mutableMapOf<String, Any>()
        map["id"] = roomId
        // Posts {"id": roomId} to the enter-check endpoint on the IO scheduler and handles the
        // reply on the main thread.
        HttpCallNew.getApiService().enterCheck(
                ConverterParamUtils.postRequest(map), ApiUrlKeyConstants.apiPartyEnterCheck
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CommonResponse<PartyRoomInfo>(){
                    override fun _OnSuccess(bean: PartyRoomInfo?) {
                        // If the current user id equals the room host's id, the anchor room opens
                        // with the room's themeId and this screen closes.
                        if (CacheUtil.getUserId() == bean?.host?.id) {
                            Global.instance().setClickFloat(true)
                            VoiceRoomAnchorActivity.enterRoom(this@PartySearchActivity, roomId, avatar, imRoomIdStr, CacheUtil.getIMId(), bean!!.themeId, true)
                            finish()
                        } else if (CheckUtils.checkStatus(1005)) {
                            FloatWindow.destroy()
                            RouteUtil.startPartyRoomActivity(bean)
                            finish()
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        // A failed check only shows the server message; no navigation occurs.
                        showToast(msg)
                    }
                })

    }



    private fun initData() {
        readSearchHistory()
        // The first load uses the empty keyword.
        mViewModel.getPartySearch(true, mKeyword)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.searchDataState.observeInActivity(this, Observer {
            // Each emitted state is passed to loadListData together with mAdapter and
            // refreshLayout.
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        })
    }

    private fun readSearchHistory() {
        // History is stored as a JSON array string; an empty value clears the tag list.
        val txt = CacheUtil.getPartySearchTag()
        if (!TextUtils.isEmpty(txt)) {
            val listPartyHistorySearch = JSON.parseArray(txt, String::class.java)
            mLatelyAdapter.setList(listPartyHistorySearch)
        } else {
            mLatelyAdapter.setList(null)
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val key = mDatabind.etSearch.text.toString().trim()
        // Only the DONE, SEARCH and GO actions trigger a search, and a blank trimmed key is
        // ignored; returning true consumes every editor action.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
            if (key.isNotEmpty()) {
                //保存聊吧历史标签
                saveSearchTag()
                searchData(key)
            }
        }
        return true
    }

    private fun searchData(key: String) {
        //搜索
        mAdapter.setSearchKey(key)
        mViewModel.getPartySearch(true, key)
        setViewDisplayed(false)
    }

    //保存搜索标签
    private fun saveSearchTag() {
        // History is kept newest first with no size limit, written with Gson and read with
        // fastjson. For example, with ["b","a"] saved, the key "a" gives ["a","b"] and the key "c"
        // gives ["c","b","a"].
        val keyList: MutableList<String> = ArrayList()
        val analysisStr = CacheUtil.getPartySearchTag()
        // The key is read again from the edit box and trimmed, matching what onEditorAction
        // searched.
        val key = mDatabind.etSearch.text.toString().trim()
        if (TextUtils.isEmpty(analysisStr)) {
            keyList.add(key)
            val json = Gson().toJson(keyList)
            CacheUtil.setPartySearchTag(json)
        } else {
            val historyList = JSON.parseArray(analysisStr, String::class.java)
            if (!historyList.contains(key)) { // 添加
                historyList.add(0, key)
            } else { //包含 将这个数据放在第一位并移除之前的
                historyList.remove(key)
                historyList.add(0, key)
            }
            val json = Gson().toJson(historyList)
            CacheUtil.setPartySearchTag(json)
        }
    }

    /**
     * The history group and the refresh layout are never visible together.
     */
    private fun setViewDisplayed(isShowLately: Boolean) {
        if (isShowLately) {
            mDatabind.latelyGroup.visibility = View.VISIBLE
            mDatabind.refreshLayout.visibility = View.GONE
        } else {
            mDatabind.latelyGroup.visibility = View.GONE
            mDatabind.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_delete -> {
                setViewDisplayed(true)
                // Clearing the text also fires the watcher, which reloads history and queries with
                // an empty keyword before readSearchHistory runs again here.
                mDatabind.etSearch.setText("")
                readSearchHistory()
            }
            R.id.img_delete_lately -> {
                //清除数据
                CacheUtil.clearPartySearchTag()
                mLatelyAdapter.setList(null)
            }
            R.id.tv_cancel_search -> {
                finish()
            }
        }
    }
}
