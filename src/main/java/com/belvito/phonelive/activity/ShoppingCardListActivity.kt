/*
 * Shows the user's shopping cards in two lists: usable cards and invalid cards. The data is
 * fetched from the server when the screen opens and again on every pull-to-refresh. initView sets
 * up both lists and the row button handling, then calls initData, which does the first fetch. Each
 * response decides whether the shopping section, the invalid list and the empty layout are shown,
 * then replaces the contents of both adapters. Rows in the usable list let the user copy the card
 * number or password, or pass both to RouteUtil.startCard.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ShoppingCardBean
import com.belvito.common.ext.init
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ShoppingCardAdapter
import com.belvito.phonelive.adapter.ShoppingCardInvalidAdapter
import com.belvito.phonelive.databinding.ActivityShoppingCardListBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ShoppingCardListActivity : BaseActivity<BaseViewModel, ActivityShoppingCardListBinding>() {

    private val mAdapter by lazy { ShoppingCardAdapter() }
    private val mInvalidAdapter by lazy { ShoppingCardInvalidAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val manager = object : LinearLayoutManager(
            this@ShoppingCardListActivity,
            RecyclerView.VERTICAL, false
        ) {
            // Vertical scrolling is switched off so this list never scrolls by itself. The invalid
            // list's manager below repeats the same override.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val unavailableManager = object : LinearLayoutManager(
            this@ShoppingCardListActivity,
            RecyclerView.VERTICAL, false
        ) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDatabind.rvShoppingCard.init(manager, mAdapter)
        mDatabind.rvShoppingCardUnavailable.init(unavailableManager, mInvalidAdapter)
        // Only these three child views send callbacks to the listener below. Taps on other views
        // in a row are not reported there.
        mAdapter.addChildClickViewIds(
            R.id.tv_copy_num,
            R.id.tv_copy_pwd,
            R.id.tv_use
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_copy_num -> {
                    val cardNumBean = mAdapter.data[position]
                    // When the card number is null or empty, nothing is copied and no toast is
                    // shown. The password button below follows the same rule.
                    cardNumBean?.let { bean ->
                        if (!bean.card.isNullOrEmpty()) {
                            ClipboardUtils.copyText(bean.card)
                            showToast("复制成功")
                        }
                    }

                }
                R.id.tv_copy_pwd -> {
                    val passwordBean = mAdapter.data[position]
                    passwordBean?.let { bean ->
                        if (!bean.password.isNullOrEmpty()) {
                            ClipboardUtils.copyText(bean.password)
                            showToast("复制成功")
                        }
                    }
                }
                R.id.tv_use -> {
                    val purchaseBean = mAdapter.data[position]
                    purchaseBean?.let { bean ->
                        val cardNum = bean.card ?: ""
                        val password = bean.password ?: ""
                        RouteUtil.startCard(cardNum, password)
                    }
                }
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // The refresh indicator is finished at once, before the request returns, so it does
            // not wait for the new data to arrive.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            getShoppingCardData()
        }
        initData()
    }

    private fun initData() {
        getShoppingCardData()
    }

    /**
     * 获取购物卡列表
     */
    private fun getShoppingCardData() {
        HttpCall.getApiService().getShoppingCardList(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<ShoppingCardBean>() {
                override fun _OnSuccess(bean: ShoppingCardBean?) {
                    // A null bean leaves all views and both lists exactly as they were.
                    bean?.let {
                        // 购物卡总数
                        if (NumberUtils.string2Int(it.count) > 0) {
                            // For a count of "3", the text reads 当前有3张购物卡 with the 3 drawn in
                            // #FC9801.
                            mDatabind.layoutShopping.visibility = View.VISIBLE
                            mDatabind.tvAvailableNum.text =
                                Html.fromHtml(
                                    "当前有" +
                                            "<font color=" + "#FC9801" + ">" + it.count + "</font>" +
                                            "张购物卡"
                                )
                        } else {
                            mDatabind.layoutShopping.visibility = View.GONE
                        }
                        // 可用的购物卡
                        if (!it.data1.isNullOrEmpty()) {
                            // This replaces the visibility set from count just above. The
                            // section's final visibility therefore depends only on whether data1
                            // has items, and count only changes the text.
                            mDatabind.layoutShopping.visibility = View.VISIBLE
                        } else {
                            mDatabind.layoutShopping.visibility = View.GONE
                        }
                        // 失效的购物卡
                        if (!it.data2.isNullOrEmpty()) {
                            mDatabind.rvShoppingCardUnavailable.visibility = View.VISIBLE
                        } else {
                            mDatabind.rvShoppingCardUnavailable.visibility = View.GONE
                        }
                        if (it.data1.isNullOrEmpty() && it.data2.isNullOrEmpty()) {
                            // The empty layout shows only when data1 and data2 are both null or
                            // empty.
                            mDatabind.layoutEmpty.visibility = View.VISIBLE
                        } else {
                            mDatabind.layoutEmpty.visibility = View.GONE
                        }
                        mAdapter.setList(it.data1)
                        mInvalidAdapter.setList(it.data2)
                    }
                }

                // On failure, both card sections are hidden and the empty layout is shown. The
                // adapters keep whatever items they held before.
                override fun onError(code: Int, msg: String) {
                    mDatabind.layoutShopping.visibility = View.GONE
                    mDatabind.rvShoppingCardUnavailable.visibility = View.GONE
                    mDatabind.layoutEmpty.visibility = View.VISIBLE
                }
            })
    }
}
