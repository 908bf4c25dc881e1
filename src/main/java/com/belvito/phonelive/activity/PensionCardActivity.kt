/*
 * Shows a pension card screen with header totals, a swipeable banner with one page per card
 * account, and a paged list of records. initView sets up the list, the banner adapter, the refresh
 * and load-more handlers and the scroll listener, then calls initData to start the two view-model
 * requests. createObserver sends the results back to the screen. Record results go through
 * loadListData into mAdapter and refreshLayout, and cardholder results fill the header text and
 * the banner. Pull-to-refresh reloads both requests, while load-more asks only for the next
 * records.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.PensionCardCardHolderBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.formatMoney
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.views.bgabanner.BGABanner
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.PensionCardRecordAdapter
import com.belvito.phonelive.databinding.ActivityPensionCardBinding
import com.belvito.phonelive.viewmodel.PensionCardViewModel

/**
 * @describe 养老卡
 */
class PensionCardActivity : BaseActivity<PensionCardViewModel, ActivityPensionCardBinding>() {

    /**
     * Created on first use and shared by the record list and the recordDataState observer, so both
     * work on the same instance.
     */
    private val mAdapter by lazy { PensionCardRecordAdapter() }


    override fun initView(savedInstanceState: Bundle?) {

        setStatusBar(true)
        mDatabind.titleBar.setBackground(R.color.transparent)

        mDatabind.rvRecord.init(
            LinearLayoutManager(this),
            mAdapter
        ).addItemDecoration(
            ItemDecoration(
                this,
                Color.parseColor("#0D000000"),
                ScreenUtils.getScreenWidth(),
                1f
            ).apply { setOnlySetItemOffsetsButNoDraw(false) })



        //卡片列表
        mDatabind.banner.setAutoPlayAble(false)
        // Binds one card page each time it is called; for the first of three cards, position 0 and
        // cardCount 3 give "1" and "/3".
        mDatabind.banner.setAdapter(BGABanner.Adapter<ConstraintLayout, PensionCardCardHolderBean.CardAccountsBean> { banner, itemView, model, position, cardCount ->
            val tvUseBalance =
                itemView.findViewById<AppCompatTextView>(R.id.tv_use_balance)
            val tvCounterMoney =
                itemView.findViewById<AppCompatTextView>(R.id.tv_counter_money)
            val tvValidityPeriod =
                itemView.findViewById<AppCompatTextView>(R.id.tv_validity_period)
            val tvCardIndex = itemView.findViewById<AppCompatTextView>(R.id.tv_card_index)
            val tvCardTotal = itemView.findViewById<AppCompatTextView>(R.id.tv_card_total)
            val tvFrozenAmount =
                itemView.findViewById<AppCompatTextView>(R.id.tv_frozen_amount)
            // With a null model the amount fields keep whatever they held before, but the index
            // and the count are still written.
            if (model != null) {
                tvUseBalance.text = model.balance.formatMoney()
                tvCounterMoney.text = "¥" + model.quota.formatMoney()
                tvValidityPeriod.text = "有效期：截止到 " + model.expireTime
                tvFrozenAmount.text = "冻结金额：" + model.fronzenAmount.formatMoney() + "元"
            }
            tvCardIndex.text = "" + (position + 1)
            tvCardTotal.text = "/$cardCount"
        })



        //刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getPensionCardCardHolder()
            mViewModel.getPensionCardRecord(true)
        }
        //加载更多
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getPensionCardRecord(false)
        }



        // Fades titleBar1 in as the page scrolls toward the background image; with imgBg.top at
        // 400, scrollY 200 gives 0.5 and scrollY 600 gives 1.5, which is capped to 1.
        mDatabind.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alpha = scrollY.toFloat() / mDatabind.imgBg.top //标题栏随滚动渐显，最大不透明度为1
            alpha = if (alpha >= 1) 1f else alpha
            mDatabind.titleBar1.setAlpha(alpha)
        })

        // Runs only after every listener and adapter above is attached, so the first responses
        // have somewhere to go.
        initData()
    }


    private fun initData() {
        mViewModel.getPensionCardCardHolder()
        // The first load passes a second true argument that the refresh handler does not pass.
        mViewModel.getPensionCardRecord(true, true)
    }


    override fun createObserver() {
        super.createObserver()

        // loadListData updates both mAdapter and the refresh or load-more state of refreshLayout
        // from each record result.
        mViewModel.recordDataState.observeInActivity(this) {
            it.loadListData(mAdapter, mDatabind.refreshLayout)
        }

        // A success with null data changes nothing on screen, and only a failure shows a toast.
        mViewModel.cardHolderDataState.observeInActivity(this) {
            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    mDatabind.tvCounter.text = data.totalBalance.formatMoney()
                    mDatabind.tvFrozenAmount.text =
                        "冻结金额：" + data.frozenBalance.formatMoney() + "元"
                    mDatabind.titleBar1.setTitle("养老卡余额(" + data.totalBalance.formatMoney() + "元)")

                    // A null or empty card list hides the banner. A non-empty list makes it
                    // visible again and loads the cards with item_pension_card_card_holder as the
                    // page layout.
                    if (data.cardAccounts.isNullOrEmpty()) {
                        mDatabind.banner.visibility = View.GONE
                    } else {
                        mDatabind.banner.visibility = View.VISIBLE
                        mDatabind.banner.setData(
                            R.layout.item_pension_card_card_holder,
                            data.cardAccounts,
                            listOf("", "")
                        )
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }


}
