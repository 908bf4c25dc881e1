/*
 * Lists the user's bank cards and either opens a card's details or, in choose mode, returns the
 * tapped card to the caller as a result. A view model loads the list, and its listState observer
 * fills the adapter and ends both the loading dialog and the refresh state. Loads happen at start,
 * on pull-to-refresh and on resume once the first load has been issued.
 */
package com.pelbelia.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.pelbelia.main.R
import com.pelbelia.main.adapter.MyBankCardAdapter
import com.pelbelia.main.databinding.ActivityMyBankCardBinding
import com.pelbelia.main.viewmodel.BankCardViewModel

/**
 * @Description: 我的银行卡
 */
class MyBankCardActivity : BaseActivity<BankCardViewModel,ActivityMyBankCardBinding>() {

    // filled from the "is_choose" extra by the ARouter injector
    @JvmField
    var mIsChoose = false

    /**
     * Set in initData right after the first request is issued, so onResume only reloads from then
     * on.
     */
    private var mIsInitData = false
    private val mAdapter : MyBankCardAdapter by lazy {
        MyBankCardAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(LinearLayoutManager(this),mAdapter)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            mAdapter.data[position]?.run {
                if (mIsChoose){
                    // Null card fields are sent as empty strings, so the caller gets a non-null
                    // String for each of the five extras.
                    val intent = Intent()
                    intent.putExtra("cashAccountID",id ?: "")
                    intent.putExtra("cashAccount",account ?: "")
                    intent.putExtra("cashAccountType",bank_type ?: "")
                    intent.putExtra("cashAccountName",name ?: "")
                    intent.putExtra("cash_bank_name",account_bank ?: "")
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }else RouteUtil.startBankCardDetail(this)
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // Reloads the list; the observer ends the refresh state when the new list arrives.
            mViewModel.getBankCardList()
        }
        initData()
    }

    private fun initData(){
        showLoading()
        mViewModel.getBankCardList()
        mIsInitData = true
    }

    override fun createObserver() {
        mViewModel.listState.observeInActivity(this){
            dismissLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        }
    }

    override fun onViewClicked() {
        // The add-card entry opens the add-bank screen.
        setOnclickNoRepeat(mDatabind.layoutAdd) {
            if (it.id == R.id.layout_add) RouteUtil.startAddBank()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mIsInitData) mViewModel.getBankCardList()
    }
}
