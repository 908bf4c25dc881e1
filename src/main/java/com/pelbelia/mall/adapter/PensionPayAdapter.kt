/*
 * Binds each GoodsPayBean to an item_factory_pension_pay row in a BaseQuickAdapter. Each row shows
 * a name, a description line, a check icon chosen from mChecked and a thumb loaded through
 * ImgLoader. The description depends on two strings held by the adapter, set through setBalance
 * and setPensionAmount. New values appear only in rows bound after the call.
 */
package com.pelbelia.mall.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.ImgLoader
import com.belvito.common.bean.GoodsPayBean
import com.belvito.common.util.StringUtil
import com.belvito.common.util.WordUtil
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

/**
 * 消费养老支付方式：图标、名称、说明和选中标记。余额方式（id 为 "balance"）显示当前余额；
 * 没有说明的方式显示养老金说明。
 */
class PensionPayAdapter :
    BaseQuickAdapter<GoodsPayBean, BaseViewHolderEx>(R.layout.item_factory_pension_pay) {

    /**
     * Empty until setBalance is called. While empty, the balance row falls back to its own desc.
     */
    private var mBalance: String? = ""
    private var mPensionAmount: String? = ""

    fun setBalance(balance: String?) {
        mBalance = balance
    }

    fun setPensionAmount(pensionAmount: String?) {
        mPensionAmount = pensionAmount
    }

    override fun convert(holder: BaseViewHolderEx, item: GoodsPayBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val imgIcon = holder.getView<ImageView>(R.id.img)
        val imgCheck = holder.getView<AppCompatImageView>(R.id.img_check)
        // A missing name shows as a single space.
        tvName.text = if (TextUtils.isEmpty(item.name)) " " else item.name
        // Checked in order: the balance row with a known balance, then the bean's own desc, then
        // the pension amount, then a space. Example: for id "balance" and mBalance "12.00", the
        // row shows the mall_pay_balance string joined with "12.00", even when desc is set.
        tvDesc.text = when {
            item.id == "balance" && !TextUtils.isEmpty(mBalance) ->
                StringUtil.contact(WordUtil.getString(R.string.mall_pay_balance), mBalance)
            !TextUtils.isEmpty(item.desc) -> item.desc
            !TextUtils.isEmpty(mPensionAmount) -> mPensionAmount
            else -> " "
        }
        imgCheck.setImageResource(if (item.mChecked) R.drawable.ic_select else R.drawable.ic_unselect)
        ImgLoader.display(context, item.thumb, imgIcon)
    }
}
