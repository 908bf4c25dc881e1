/*
 * Lists the scanned SKU codes of one parent row, showing each barCode with a close button. Taps on
 * the close button are reported through DeleteClickListener together with the parent row index and
 * the child's position. parentPosition is fixed at construction, so this adapter keeps reporting
 * that index unless it is rebuilt for another parent.
 */
package com.belvito.common.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.MerchantScanCodeToShipBean
import com.belvito.common.view.BaseViewHolderEx

class MerchantScanCodeShipCodeAdapter(
    data: MutableList<MerchantScanCodeToShipBean.ConcreteSkusBean>,
    private var parentPosition: Int
) :
    BaseQuickAdapter<MerchantScanCodeToShipBean.ConcreteSkusBean, BaseViewHolderEx>(
        R.layout.item_merchant_ship_goods_code,
        data
    ) {

    private var onDeleteItemClickListener: DeleteClickListener? = null

    fun setOnDeleteItemClickListener(listener: DeleteClickListener?) {
        onDeleteItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolderEx, item: MerchantScanCodeToShipBean.ConcreteSkusBean) {
       if (item!=null){
           holder
               .setText(R.id.tv_goods_code, item.barCode ?: "")

           holder.getView<AppCompatImageView>(R.id.img_close).setOnClickListener {
               // The listener field is read when the button is tapped, so a listener set after
               // binding still applies; while it is null, a tap does nothing.
               onDeleteItemClickListener?.onItemDeleteClick(item, parentPosition, holder.itemPosition)
           }
       }
    }

    /**
     * As a fun interface it can be passed as a lambda to setOnDeleteItemClickListener.
     */
    fun interface DeleteClickListener {
        fun onItemDeleteClick(
            bean: MerchantScanCodeToShipBean.ConcreteSkusBean,
            parentPosition: Int,
            childPosition: Int,
        )
    }

}
