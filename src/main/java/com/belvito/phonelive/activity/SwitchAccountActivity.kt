/*
 * Lists the saved accounts and lets the user switch between them, delete them, or add one through
 * the login route. The account list is stored in CacheUtil as one JSON string, read with fastjson
 * and written with Gson. Switching has a fixed order: clear the current login cache, write the
 * chosen account's fields into it, log out of Tencent IM, then fetch user info. On success the
 * chosen row is marked selected, the list is saved, IM is re-initialised and login_success is
 * posted, which finishes this screen. On failure the row is dropped, the list is saved and the
 * login screen opens.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.analytics.MobclickAgent
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.AddAccountBean
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.SwitchAccountAdapter
import com.belvito.phonelive.databinding.ActivitySwitchAccountBinding
import com.pelbelia.main.utils.ImUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 切换账号
 */
class SwitchAccountActivity : BaseActivity<BaseViewModel, ActivitySwitchAccountBinding>() {
    /**
     * Manage mode, toggled by the title bar's right action and copied onto every list item's
     * isManager flag.
     */
    private var mIsManager = false
    private val mAdapter by lazy { SwitchAccountAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                // The label reads "完成" while manage mode is on and "管理" while it is off; null
                // items are skipped when the flag is copied.
                mIsManager = !mIsManager
                mDatabind.titleBar.setRightActionText(if (mIsManager) "完成" else "管理")
                if (!mAdapter.data.isNullOrEmpty()) {
                    for (datum in mAdapter.data) {
                        datum?.let {
                            it.isManager = mIsManager
                        }
                    }
                }
                // A full refresh is used because every row's flag may have changed.
                mAdapter.notifyDataSetChanged()
            }
        })

        val linearLayoutManager = LinearLayoutManager(this)
        val itemDecoration =
            ItemDecoration(this,Color.TRANSPARENT, ScreenUtils.getScreenWidth(), 6f)
        // The decoration only adds 6f spacing between rows and draws nothing, so the transparent
        // colour is never painted.
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        mDatabind.rvAccount
            .init(linearLayoutManager, mAdapter)
            .addItemDecoration(itemDecoration)
        // The footer is inflated against the RecyclerView without being attached, so it gets that
        // parent's layout params; the adapter adds it later.
        val footerView = LayoutInflater.from(this).inflate(R.layout.footer_add_account,mDatabind.rvAccount,false)
        footerView.setOnClickListener {
           // Taps within 800 ms of the previous one are ignored, so a double tap opens the login
           // screen only once.
           if (DoubleClickHelper.isOnDoubleClick(800)){
               return@setOnClickListener
           }
           ARouter.getInstance().build("/main/LoginActivity").navigation()
        }
        //设置是否在列表流显示
        mAdapter.footerViewAsFlow = true
        // The check keeps the footer from being added a second time.
        if (!mAdapter.hasFooterLayout()) {
            mAdapter.addFooterView(footerView)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position]?.let {
                // Tapping the account already in use does nothing, so no loading, logout or
                // request takes place.
                if (it.isSelect) {//当前有在使用账号
                    return@setOnItemClickListener
                }
                // The loading view is dismissed in either callback of refreshMyM.
                showLoading("3")
                CommonAppConfig.getInstance().clearLoginInfo()
                CacheUtil.clearLoginInfo()
                MobclickAgent.onProfileSignOff()
                // The cache now holds the tapped account; null fields become empty strings, and
                // the IM id is set to the uid.
                CacheUtil.setUid(it.uid ?: "")
                CacheUtil.setToken(it.token ?: "")
                CacheUtil.setIMId(it.uid ?: "")
                CacheUtil.setAvatar(it.avatar ?: "")
                CacheUtil.setUserNickname(it.nickname ?: "")
                // The adapter position is passed on so the later callbacks can select or remove
                // this same row.
                logoutTXIM(position,it)
            }

        }
        // Registers img_delete so its taps reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.img_delete)
        //子view的点击事件
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.img_delete -> {
                    mAdapter.data[position]?.let {
                        // Only on confirm is the row removed and the shortened list saved back, so
                        // cancelling changes nothing. The position used is the one captured when
                        // the dialog opened.
                        DialogUitl.showSimpleDialog(mAdapter.context, "确定退出此账号？", "确认") { ds, b ->
                            mAdapter.removeAt(position)
                            CacheUtil.saveAccountList(Gson().toJson(mAdapter.data))
                        }
                    }
                }
            }
        }

        // Closes this screen once a login succeeds; refreshMyM posts this event after a switch
        // succeeds.
        LiveEventBus
            .get("login_success", Boolean::class.java)
            .observe(this) {
                finish()
            }
        initData()
    }

    /**
     * Both IM callbacks continue to refreshMyM, so a failed IM logout does not stop the switch.
     */
    private fun logoutTXIM(position: Int,account: AddAccountBean) {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                refreshMyM(position,account)

            }

            override fun onError(code: Int, desc: String) {
                refreshMyM(position,account)
            }
        })

    }

    private fun initData() {
        readAccountHistory()
    }

    /**
     * Handles three cases. A stored list is loaded with every isManager reset to false. With no
     * stored list but cached user info, a single selected entry is built from that info, shown and
     * saved. Otherwise the list is cleared.
     */
    private fun readAccountHistory() {
        val accountList = CacheUtil.getAccountList()
        if (accountList.isNotEmpty()) {
            val list = arrayListOf<AddAccountBean>()
            // fastjson parses the stored string into AddAccountBean objects.
            val parseArray = JSON.parseArray(accountList, AddAccountBean::class.java)
            for (addAccountBean in parseArray) {
                addAccountBean.isManager = false
                list.add(addAccountBean)
            }
            mAdapter.setList(list)
        } else {
            if (CacheUtil.getUserInfo() != null) {
                val list = arrayListOf<AddAccountBean>()
                val addAccountBean = AddAccountBean()
                addAccountBean.avatar = CacheUtil.getUserInfo()?.avatar?:""
                addAccountBean.phoneNum = CacheUtil.getUserInfo()?.mobile?:""
                addAccountBean.nickname = CacheUtil.getUserInfo()?.user_nicename?:""
                addAccountBean.token = CacheUtil.getToken()
                addAccountBean.uid = CacheUtil.getUserInfo()?.id?:""
                addAccountBean.isManager = false
                addAccountBean.isSelect = true
                list.add(addAccountBean)
                mAdapter.setList(list)
                saveAccountInfo(addAccountBean)
            } else {
                mAdapter.setList(null)
            }
        }

    }

    /**
     * Merges one account into the stored list by uid. Example: stored [A selected, B] plus B with
     * isSelect true gives [A unselected, B with updated fields, selected]. Adding a new C instead
     * sets A and B unselected and appends C. A null argument saves nothing.
     */
    private fun saveAccountInfo(pAccountBean: AddAccountBean?) {
        pAccountBean ?: return
        val list = arrayListOf<AddAccountBean>()
        val accountList = CacheUtil.getAccountList()
        if (TextUtils.isEmpty(accountList)) {
            list.add(pAccountBean)
            CacheUtil.saveAccountList(Gson().toJson(list))
        } else {

            val targetList = JSON.parseArray(accountList, AddAccountBean::class.java)
            // A list that is empty after parsing is replaced by a fresh list holding only the new
            // account.
            if (targetList.isNullOrEmpty()){
                val listNullArray = arrayListOf<AddAccountBean>()
                listNullArray.add(pAccountBean)
                CacheUtil.saveAccountList(Gson().toJson(listNullArray))

                return
            }
            var isContains = false
            for (addAccountBean in targetList) {
                // A matching uid has its stored fields overwritten; every other account is
                // unselected, so at most the merged account keeps a selection.
                if (TextUtils.equals(addAccountBean.uid, pAccountBean.uid)){
                    addAccountBean.uid = pAccountBean.uid
                    addAccountBean.token = pAccountBean.token
                    addAccountBean.countryNum = pAccountBean.countryNum
                    addAccountBean.phoneNum = pAccountBean.phoneNum
                    addAccountBean.avatar = pAccountBean.avatar
                    addAccountBean.nickname = pAccountBean.nickname
                    addAccountBean.isSelect = pAccountBean.isSelect
                    isContains = true
                }else{
                    addAccountBean.isSelect = false
                }
            }
            // An unknown uid is appended to the end, so the existing order is kept.
            if (!isContains) {
                targetList.add(pAccountBean)
            }
            CacheUtil.saveAccountList(Gson().toJson(targetList))
        }
    }
    /**
     * Asks the API for user info on an io thread and handles the result on the main thread, where
     * the adapter and views may be changed.
     */
    private fun refreshMyM(position: Int,account: AddAccountBean) {
        HttpCall.getApiService()
            .getUserInfo(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<NewUserInfoBean>() {

                override fun _OnSuccess(bean: NewUserInfoBean?) {
                    dismissLoading()
                    try {
                        // Clears every selection first, so exactly the switched-to row ends up
                        // selected.
                        mAdapter.data?.let {
                            for (datum in it) {
                                datum?.let {
                                    it.isSelect = false
                                }
                            }
                        }
                        mAdapter.data[position]?.let {
                            it.isSelect = true
                        }
                        // The saved list keeps the new selection, so readAccountHistory shows it
                        // on the next visit.
                        CacheUtil.saveAccountList(Gson().toJson(mAdapter.data))
                        CacheUtil.setUserInfo(bean)
                        CommonAppConfig.getInstance()?.setUserBean(bean)
                        ImUtil().initIM()
                        // Posting login_success reaches this screen's own observer, which finishes
                        // the activity.
                        LiveEventBus.get<Boolean>("login_success").post(true)
                        EventBusUtil.postEvent(1033)


                    } catch (e: Exception) {
                    }
                }

                // A failed switch deletes the account from the list. The shortened list is saved
                // and a close_switch_account event is posted. The app then goes to the login
                // screen and finishes here.
                override fun onError(code: Int, msg: String) {
                    showToast("切换失败")
                    mAdapter.removeAt(position)
                    EventBusUtil.postEvent(1033)
                    LiveEventBus.get<Boolean>("close_switch_account").post(true)
                    CacheUtil.saveAccountList(Gson().toJson(mAdapter.data))
                    ARouter.getInstance().build("/main/LoginActivity").navigation()
                    finish()
                    dismissLoading()
                }
            })
    }
}
