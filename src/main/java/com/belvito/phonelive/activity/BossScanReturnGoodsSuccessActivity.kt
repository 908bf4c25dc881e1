/*
 * Shows the result of a successful return: the items stored in Global by the scanning screen are
 * listed and their refund amounts are summed into a total. Confirm broadcasts true on
 * "back_factory_shop_home" and closes the page.
 */
package com.belvito.phonelive.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.global.Global
import com.belvito.common.util.ListUtils
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.BossReturnSuccessAdapter
import com.belvito.phonelive.databinding.ActivityReturnGoodsSuccessBinding
import com.belvito.phonelive.viewmodel.ScanReturnGoodsModel

class BossScanReturnGoodsSuccessActivity :
    BaseActivity<ScanReturnGoodsModel, ActivityReturnGoodsSuccessBinding>(), View.OnClickListener {
    private val mAdapter: BossReturnSuccessAdapter by lazy { BossReturnSuccessAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setTitleBackgroundColor(Color.parseColor("#F6F7FA"))
        mDatabind.tvConfirm.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(this)
        mDatabind.rv.layoutManager = layoutManager
        mDatabind.rv.adapter = mAdapter
        initData()
    }

    private fun initData() {
        // With no stored items nothing is set, so the list and the amount stay as the layout
        // defines them.
        if (!ListUtils.listIsEmpty(Global.instance().scanAtStores)) {
            val scanAtStores = Global.instance().scanAtStores
            var total = 0.0
            for (store in scanAtStores) {
                if (!TextUtils.isEmpty(store.refundAmount)) {
                    total += store.refundAmount.toDouble()
                }
            }
            mAdapter.setList(Global.instance().scanAtStores)
            mDatabind.tvRefundAmount.text = "￥$total"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                LiveEventBus.get<Boolean>("back_factory_shop_home").post(true)
                finish()
            }
            else -> {}
        }
    }
}
