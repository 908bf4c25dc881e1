/*
 * Binds pension payment-method rows using the same bean type as FactoryPayAdapter but its own
 * layout: name, description, logo and a select or unselect icon. It shows a description where
 * FactoryPayAdapter shows a balance.
 */
package com.belvito.common.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.ImgLoader
import com.belvito.common.R
import com.belvito.common.bean.factory.FactoryOrderPayBean
import com.belvito.common.view.BaseViewHolderEx

class FactoryPensionPayAdapter :
    BaseQuickAdapter<FactoryOrderPayBean.PensionPaymentMethodListBean, BaseViewHolderEx>(R.layout.item_factory_pension_pay) {
    override fun convert(
        holder: BaseViewHolderEx,
        item: FactoryOrderPayBean.PensionPaymentMethodListBean
    ) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val imgIcon = holder.getView<ImageView>(R.id.img)
        val imgCheck = holder.getView<AppCompatImageView>(R.id.img_check)
        item?.let {
            if (!TextUtils.isEmpty(item.name)) {
                tvName.text = item.name
            } else {
                tvName.text = " "
            }
            // A null or empty description shows a single space, as the name does above.
            if (!TextUtils.isEmpty(item.description)) {
                tvDesc.text = item.description
            } else {
                tvDesc.text = " "
            }
            // The icon only reflects mChecked, and nothing here changes it, so a selection change
            // must update the beans and rebind the rows.
            if (item.mChecked) {
                imgCheck.setImageResource(R.drawable.ic_select)
            } else {
                imgCheck.setImageResource(R.drawable.ic_unselect)
            }

            ImgLoader.display(context, item.logo, imgIcon)
        }
    }
}
