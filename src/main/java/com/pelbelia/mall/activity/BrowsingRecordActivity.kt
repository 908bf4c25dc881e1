/*
 * Shows the buyer's browsing history as a list grouped by day. initView attaches the adapter and
 * starts the load with a loading indicator. createObserver then turns each reply into one
 * BrowsingRecordTempBean per day, which carries a TitleBean with the date and the day's goods
 * converted to UniversalGoodsBean. The goodsid is copied into both id and goods_id.
 */
package com.pelbelia.mall.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.BrowsingRecordTempBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.ext.init
import com.pelbelia.mall.adapter.BrowsingRecordAdapter
import com.pelbelia.mall.databinding.ActivityBrowsingRecordBinding
import com.pelbelia.mall.viewmodel.BrowsingRecordModel

open class BrowsingRecordActivity() : BaseActivity<BrowsingRecordModel, ActivityBrowsingRecordBinding>() {

    /**
     * The adapter is built lazily on its first use in initView.
     */
    private val mAdapter: BrowsingRecordAdapter by lazy {
        BrowsingRecordAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(LinearLayoutManager(this), mAdapter)

        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getBuyerGoodsRecord(true)
    }

    override fun createObserver() {
        mViewModel.recordDataState.observeInActivity(this, Observer {
            // The loading indicator is dismissed on both success and failure.
            dismissLoading()
            if (it.isSuccess) {
                // each day's goods under its date
                mAdapter.setList(it.listData.map { day ->
                    BrowsingRecordTempBean().apply {
                        date = BrowsingRecordTempBean.TitleBean().apply { date = day.date }
                        // A day whose list is null keeps a null goods list.
                        list = day.list?.map { goods ->
                            UniversalGoodsBean().apply {
                                id = goods.goodsid
                                goods_id = goods.goodsid
                                name = goods.goods_name
                                image = goods.goods_thumb
                                price = goods.goods_price
                            }
                        }
                    }
                })
            } else {
                // A failure shows a toast only when isRefresh is set. Any other failure passes
                // with no message.
                if (it.isRefresh) {
                    showToast(it.errMessage)
                }
            }
        })
    }

    override fun onViewClicked() {
    }
}
