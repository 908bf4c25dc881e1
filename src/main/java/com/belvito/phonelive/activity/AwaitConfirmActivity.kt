/*
 * Shows a searchable, pageable list of entries awaiting confirmation, filtered by the type and
 * region passed in as route extras. From each row the user can open a user home, edit a remark,
 * dial a number or start a chat. Every list request goes through ConfirmModel.getAwaitConfirmList:
 * the first argument is true for the initial load, a search or a refresh, and false for load-more.
 * Results come back through awaitDataState, and createObserver hands them to loadListData with the
 * adapter and refresh layout. Call and chat taps also report to confirmAction with mConfirmId.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.AwaitConfirmBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AwaitConfirmAdapter
import com.belvito.phonelive.databinding.ActivityAwaitConfirmBinding
import com.belvito.phonelive.viewmodel.ConfirmModel
import com.pelbelia.mall.dialog.EditRemarkDialog
import androidx.recyclerview.widget.LinearLayoutManager

class AwaitConfirmActivity : BaseActivity<ConfirmModel, ActivityAwaitConfirmBinding>() {

    // created on first use so that the injected mType is already set
    private val mAdapter by lazy { AwaitConfirmAdapter(mType) }
    /**
     * Keyword that load-more reuses so later pages match the last search. A search sets it from
     * the field, and a refresh resets it to empty.
     */
    private var mKeyword = ""

    /**
     * Not used to fetch the list. It is only sent to confirmAction after a call or chat tap.
     */
    @JvmField
    @Autowired(name = "confirm_id")
    var mConfirmId = ""

    /**
     * Passed to the adapter when it is created, to every list request and to the remark dialog.
     */
    @JvmField
    @Autowired(name = "type")
    var mType = ""

    /**
     * Province, city and area are region filters passed unchanged to every list request.
     */
    @JvmField
    @Autowired(name = "province")
    var mProvince = ""

    @JvmField
    @Autowired(name = "city")
    var mCity = ""
    @JvmField
    @Autowired(name = "area")
    var mArea = ""

    override fun onViewClicked() {
        // Both buttons share one handler, which branches on the view id.
        setOnclickNoRepeat(mDatabind.imgSearch,mDatabind.btnClear){
            when(it.id){
                R.id.btn_clear->{
                    // Clearing the field does not reload the list or change mKeyword, so load-more
                    // keeps using the previous keyword until the next search or refresh.
                    mDatabind.etSearch.setText("")
                    mDatabind.btnClear.visibility=View.GONE
                }
                R.id.img_search->{
                    showLoading()
                    // The keyword is stored as well as sent, so that later load-more calls page
                    // through the same search.
                    mKeyword = mDatabind.etSearch.text.toString()
                    mViewModel.getAwaitConfirmList(true,mType,mKeyword,mProvince,mCity,mArea)
                }
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(this), mAdapter)
        // A tap on a row opens that user's home. Rows with a null or empty id are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            if (item?.id.isNullOrEmpty())return@setOnItemClickListener
            RouteUtil.forwardUserHome(this, item?.id)
        }
        // Only these three child views report child clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_chat, R.id.tv_call, R.id.img_edit)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_edit -> {
                    val item = mAdapter.data[position]
                    if (item?.id.isNullOrEmpty())return@setOnItemChildClickListener
                    // The dialog gets the row id, the current remark (empty if null) and mType. On
                    // confirm, the remark is replaced in memory (a null result becomes empty) and
                    // only that row is redrawn, without reloading the list.
                    EditRemarkDialog(
                        item?.id ?: "",item?.option_original_remark?:"",mType
                    ).apply {
                        setOnBtnClickListener {
                            item?.option_original_remark = it ?: ""
                            mAdapter.notifyItemChanged(position)
                        }
                    }.show(this.supportFragmentManager, "EditRemarkDialog")
                }
                R.id.tv_call -> {
                    val item = mAdapter.data[position]
                    if (item?.mobile.isNullOrEmpty())return@setOnItemChildClickListener
                    // ACTION_DIAL opens the dialer with the number from a tel: URI filled in. It
                    // does not place the call. Rows without a mobile number are skipped.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data =
                        Uri.parse(StringUtil.contact("tel:", item?.mobile))
                    startActivity(intent)
                    // The call is reported as soon as the dialer is started: true for a call,
                    // while the chat branch below passes false.
                    mViewModel.confirmAction(mConfirmId, true)
                }
                R.id.tv_chat -> {
                    val item = mAdapter.data[position]
                    if (item?.id.isNullOrEmpty())return@setOnItemChildClickListener
                    // Opens a one-to-one (C2C) conversation using the row id as the peer and the
                    // nickname as the title. The last argument is passed empty.
                    ContactUtils.startChatActivity(
                        item?.id ?: "",
                        V2TIMConversation.V2TIM_C2C,
                        item?.user_nicename ?: "",
                        ""
                    )
                    mViewModel.confirmAction(mConfirmId, false)
                }
            }
        }

        // Refresh sends an empty keyword and clears mKeyword, so a later load-more pages with no
        // keyword too.
        mDatabind.refreshLayout.setOnRefreshListener {
            // The refresh indicator is stopped at once rather than when the data arrives.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            mKeyword = ""
            mViewModel.getAwaitConfirmList(true,mType,mKeyword,mProvince,mCity,mArea)
        }

        // Load-more passes false and the stored keyword, so it continues the current search or the
        // unfiltered list.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getAwaitConfirmList(false,mType,mKeyword,mProvince,mCity,mArea)
        }


        // The clear button is visible only while the field holds text.
        mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    mDatabind.btnClear.visibility = View.GONE
                } else {
                    mDatabind.btnClear.visibility = View.VISIBLE
                }
            }
        })


        // Search, Done and Go all run the search. Returning true consumes every editor action,
        // including ones that trigger nothing.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                showLoading()
                mKeyword = mDatabind.etSearch.text.toString()
                mViewModel.getAwaitConfirmList(true,mType,mKeyword,mProvince,mCity,mArea)

            }
            true
        }
        showLoading()
        // The initial load always starts unfiltered by keyword, matching the empty starting value
        // of mKeyword.
        mViewModel.getAwaitConfirmList(true,mType,"",mProvince,mCity,mArea)
    }

    override fun createObserver() {
        // Every emitted result first dismisses the loading indicator. loadListData then updates
        // the adapter and refresh layout from it.
        mViewModel.awaitDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            loadListData(resultState, mAdapter, mDatabind.refreshLayout)
        }
    }
}
