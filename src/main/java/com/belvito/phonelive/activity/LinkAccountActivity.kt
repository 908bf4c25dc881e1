/*
 * Lets the user pick linked accounts from a list and sends the picks back to the caller as JSON. A
 * list passed in the routed "data" extra is shown at once, and then the server list is fetched.
 * Later fetches come from pull-to-refresh, from the register dialog's button and from onResume
 * once the first fetch has finished. Each fetch keeps the current selection by matching touid. The
 * back icon and the confirm button both end in setDataResult, which sets result code 666 and
 * finishes.
 */
package com.belvito.phonelive.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.LinkAccountBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.LinkAccountAdapter
import com.belvito.phonelive.databinding.ActivityLinkAccountBinding
import com.belvito.phonelive.dialog.RegisterAccountDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LinkAccountActivity :
    BaseActivity<BaseViewModel, ActivityLinkAccountBinding>() {

    /**
     * Becomes true once the first fetch ends, on success or on error. Until then onResume skips
     * fetching, so the first resume doesn't repeat the request started by initData.
     */
    private var mInitData: Boolean = false

    private val mAdapter: LinkAccountAdapter by lazy { LinkAccountAdapter() }

    /**
     * A JSON array of LinkAccountBean, set from the "data" extra when the screen opens. An empty
     * value means no list was passed in.
     */
    @Autowired(name = "data")
    @JvmField
    var mData: String = ""

    /**
     * Cleared and rebuilt on each setDataResult call.
     */
    private var mSelectData = mutableListOf<LinkAccountBean>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.titleBar.leftImageView?.setOnClickListener {
            setDataResult()
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // The refresh spinner is closed at once, and the request runs without waiting on it.
            if (it.isRefreshing) it.finishRefresh()
            //拉取关联账号
            getLinkAccountList()
        }
        mDatabind.rvAccount.init(
            LinearLayoutManager(this),
            mAdapter
        ).run {
            addItemDecoration(
                ItemDecoration(
                    this@LinkAccountActivity,
                    0,
                    ScreenUtils.getScreenWidth().toFloat(),
                    12f
                ).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                })
        }

        //注册新账号
        val footerView = LayoutInflater.from(this)
            .inflate(R.layout.footer_register_account, mDatabind.rvAccount, false)
        footerView.setOnClickListener {
            // A second tap within 800 ms is ignored, so the dialog isn't opened twice.
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnClickListener
            RegisterAccountDialog().apply {
                setOnBtnClickListener {
                    //拉取关联账号
                    getLinkAccountList()
                }
            }.show(
                supportFragmentManager,
                "RegisterAccountDialog"
            )
        }
        mAdapter.footerViewAsFlow = true
        // The check keeps the footer from being added a second time.
        if (!mAdapter.hasFooterLayout()) {
            mAdapter.addFooterView(footerView)
        }

        with(mAdapter) {
            setOnItemClickListener { _, view, position ->
                data[position]?.let { item ->
                    item.isSelect = !(item.isSelect == true)
                    notifyItemChanged(position)
                }
            }
        }

        if (mData.isNotEmpty()) {
            // The passed-in list shows until the server reply replaces it, and the reply keeps
            // these selections by touid.
            mAdapter.setList(JSON.parseArray(mData, LinkAccountBean::class.java))
        }

        initData()
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvConfirm) {
            when (it.id) {
                R.id.tv_confirm -> {
                    setDataResult()
                }
            }
        }
    }

    private fun setDataResult() {
        mSelectData.clear()
        if (mAdapter.data.isNotEmpty()) {
            mAdapter.data.forEach {
                if (it?.isSelect == true) {
                    mSelectData.add(it)
                }
            }
            if (mSelectData.isNotEmpty()) {
                // For example, with three items and one selected, the caller gets 666 and a
                // one-element JSON array. With nothing selected it gets 666 alone.
                setResult(666, Intent().apply {
                    putExtra("data", JSON.toJSONString(mSelectData))
                })
            } else {
                setResult(666)
            }
        } else {
            setResult(666)
        }
        finish()
    }

    private fun initData() {
        //拉取关联账号
        getLinkAccountList(true)
    }

    private fun getLinkAccountList(isShowLoading: Boolean = false) {
        if (isShowLoading) {
            showLoading()
        }
        HttpCall.getApiService()
            .getLinkAccountList(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<LinkAccountBean>>() {
                override fun _OnSuccess(bean: List<LinkAccountBean>?) {
                    dismissLoading()
                    mInitData = true
                    // Carries isSelect from the current items to new items with the same touid.
                    // For example, if old A is selected, the new A is selected too, and a null old
                    // value becomes false. New items with no match keep the isSelect they came
                    // with.
                    if (mAdapter.data.isNotEmpty()) {
                        if (!bean.isNullOrEmpty()) {
                            mAdapter.data.forEach { oldItem ->
                                bean.forEach { newItem ->
                                    if (oldItem?.touid == newItem?.touid) {
                                        newItem?.isSelect = oldItem?.isSelect ?: false
                                    }
                                }
                            }
                        }
                    }
                    // The reply replaces the list even when it is empty.
                    mAdapter.setList(bean)
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    // An error also sets the flag, so later resumes try the fetch again.
                    mInitData = true
                    showToast(msg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back, for example after an account is added
        // elsewhere.
        if (mInitData) {
            //拉取关联账号
            getLinkAccountList()
        }
    }
}
