/*
 * Shows the user's total asset balance and a list of asset entries, both from one request, and
 * sends taps on entries to other screens. main() sets up the views and makes the first request
 * with a loading dialog. The response writes the formatted balance into the header and hands the
 * entry list to the adapter. A flag set by the first response, success or error, lets onResume and
 * pull-to-refresh reload quietly afterwards.
 */
package com.pelbelia.main.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.ItemBean
import com.belvito.common.bean.MyAssetsBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.pelbelia.main.R
import com.pelbelia.main.adapter.MyAssetsAdapter
import com.pelbelia.main.databinding.ActivityMyAssetsBinding
import com.pelbelia.mall.activity.BuyerAccountActivity
import com.pelbelia.mall.activity.SettledGoldActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * @fileName: MyAssetsActivity.kt
 * @description: 我的资产
 */
class MyAssetsActivity : AbsBindActivity<ActivityMyAssetsBinding>() {

    /**
     * Launches this screen with no extras.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyAssetsActivity::class.java))
        }
    }

    /**
     * Becomes true once the first request finishes either way. Until then onResume skips
     * reloading, so the first resume doesn't repeat the request started in main().
     */
    private var mInitData: Boolean = false
    private lateinit var mAdapter: MyAssetsAdapter
    private lateinit var mViewBinding: ActivityMyAssetsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_my_assets
    }

    override fun main(mBinding: ActivityMyAssetsBinding) {
        super.main(mBinding)
        mViewBinding = mBinding
        // Sizes the placeholder view to the status bar height so the content below it clears the
        // bar.
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        mBinding.view.layoutParams = params
        // Ends the pull-to-refresh animation straight away and reloads without the loading dialog.
        // The new data arrives later through the same response handler.
        mBinding.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing) it.finishRefresh()
            getMyAssetsData(false)
        }
        mBinding.imgBack.setOnClickListener { finish() }
        // The list never scrolls vertically by itself.
        mBinding.rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val decoration = ItemDecoration(
            this,
            0,
            ScreenUtils.getScreenWidth(),
            12F
        )
        decoration.setOnlySetItemOffsetsButNoDraw(false)
        mBinding.rv.addItemDecoration(decoration)
        mBinding.rv.setHasFixedSize(true)
        mAdapter = MyAssetsAdapter()
        mBinding.rv.adapter = mAdapter
        // An entry whose id is neither empty nor "0" is routed by id, and ids with no branch below
        // do nothing. Other entries open their href in a web view, and nothing happens if the href
        // is empty too.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemData = mAdapter.data[position]
            if (itemData != null) {
                if (itemData.id.isNotEmpty() && itemData.id != "0") {
                    when ((mAdapter.data[position] as ItemBean).id) {
                        //零钱页面
                        "1" -> {
                            BuyerAccountActivity.forward(this)
                        }
                        //活动红包
                        "2" -> {
                            println("活动红包")
                        }
                        //我的收益
                        "3" -> {
                            startActivity(Intent(this, MyProfitActivity::class.java))
                        }
                        //已入账金币
                        "4" -> {
                            SettledGoldActivity.forward(this)
                        }
                        //泰隆银行
                        "5" -> {
                            println("泰隆银行")
                        }
                        //养老金
                        "6" -> {
                            PensionActivity.start(this)
                        }
                        //总的交易明细
                        "10" -> {
                            // Ids "10" and "11" open the same transaction list, differing only in
                            // the boolean flag, and both use the entry's top_title.
                            RouteUtil.startTransactionDetailsList(
                                true,
                                itemData.top_title
                            )
                        }
                        //不是总的交易明细
                        "11" -> {
                            RouteUtil.startTransactionDetailsList(
                                false,
                                itemData.top_title
                            )
                        }
                        //贡献值记录
                        "410" -> {
                            RouteUtil.startContributionValueRecord()
                        }
                        //益贷兑换记录
                        "420" -> {

                        }
                        // 现金记录
                        "400" -> {
                            RouteUtil.startGinkgoRecord()
                        }
                    }
                } else {
                    if (itemData.href.isNotEmpty()) WebViewActivity.forward(
                        this,
                        itemData.href
                    )
                }
            }
        }
        getMyAssetsData(true)
    }

    private fun getMyAssetsData(showLoading: Boolean) {
        if (showLoading) showLoadingExt()
        // The request runs on the IO scheduler and results come back on the main thread, so both
        // callbacks can touch views and the adapter directly.
        HttpCall.apiService.getMyAssetsData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MyAssetsBean>() {
                override fun _OnSuccess(bean: MyAssetsBean?) {
                    mInitData = true
                    dismissLoadingExt()
                    // Groups thousands and shows two decimals, cut toward negative infinity: a
                    // balance of "1234.567" shows as "1,234.56", not 1,234.57.
                    val decimalFormat = DecimalFormat("#,##0.00")
                    decimalFormat.roundingMode = RoundingMode.FLOOR
                    mViewBinding.tvAssets.text =
                        decimalFormat.format(StringUtil.string2Double(bean?.balance))
                    // A null bean or null list leaves the adapter's current entries in place.
                    bean?.let {
                        if (it.lists != null) {
                            mAdapter.setList(it.lists)
                        }
                    }
                }

                // Errors also set the flag, so later resumes retry after a failed first load.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    mInitData = true
                    dismissLoadingExt()
                }
            })
    }

    /**
     * Fetches again on every return after the first load, so the balance reflects changes made in
     * the screens opened above.
     */
    override fun onResume() {
        super.onResume()
        if (mInitData) {
            getMyAssetsData(false)
        }
    }
}
