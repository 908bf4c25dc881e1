/*
 * Binds payment-method rows for a factory order: name, a select or unselect icon from mChecked,
 * the logo, and, for type "5" rows only, a balance text. The balance is one value shared by the
 * whole adapter and supplied by setBalance. convert reads it at bind time, so rows already bound
 * keep the old balance until they are bound again.
 */
package com.belvito.common.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.ImgLoader
import com.belvito.common.R
import com.belvito.common.bean.factory.FactoryOrderPayBean
import com.belvito.common.view.BaseViewHolderEx

class FactoryPayAdapter :
    BaseQuickAdapter<FactoryOrderPayBean.PensionPaymentMethodListBean, BaseViewHolderEx>(R.layout.item_factory_pay) {
    /**
     * Until setBalance is called, a type "5" row shows "(¥)".
     */
    private var mBalance: String = ""

    fun setBalance(balance: String) {
        mBalance = balance
    }

    override fun convert(
        holder: BaseViewHolderEx,
        item: FactoryOrderPayBean.PensionPaymentMethodListBean
    ) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val imgIcon = holder.getView<ImageView>(R.id.img)
        holder.getView<View>(R.id.view_line)
        val viewBalance = holder.getView<TextView>(R.id.balance)
        val imgCheck = holder.getView<AppCompatImageView>(R.id.img_check)
        item?.let {
            // TextUtils.isEmpty treats null and "" alike, so both show a single space.
            if (!TextUtils.isEmpty(item.name)) {
                tvName.text = item.name
            } else {
                tvName.text = " "
            }
            if (item.mChecked) {
                imgCheck.setImageResource(R.drawable.ic_select)
            } else {
                imgCheck.setImageResource(R.drawable.ic_unselect)
            }
            // Any type other than "5" clears the text, so a recycled row never keeps a previous
            // balance.
            if (TextUtils.equals("5", item.type)) {
                viewBalance.text = "(¥${mBalance})"
            } else {
                viewBalance.text = ""
            }
            ImgLoader.display(context, item.logo, imgIcon)
        }

    }
}
