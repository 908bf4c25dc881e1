/*
 * Binds the function entries inside one section, each with a name, an icon and a count badge. A
 * tap calls the listener with the entry, the parent section index fixed at construction and the
 * entry's own position. The badge is driven by num, parsed through NumberUtils.string2Int. It is
 * hidden at zero or below, shows the raw text from 1 to 99, and is capped as "99+" above that.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.FactoryShopInfoBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FactoryShopHomeItemAdapter(data: MutableList<FactoryShopInfoBean.ImageNamesBean>?, private var parentPosition: Int) : BaseQuickAdapter<FactoryShopInfoBean.ImageNamesBean, BaseViewHolderEx>(R.layout.item_factory_shop_home_function, data) {

    /**
     * Null until set. FactoryShopHomeAdapter sets it on every bind.
     */
    private var onFunctionClickListener: FunctionClickListener? = null

    fun setOnFunctionClickListener(listener: FunctionClickListener?) {
        onFunctionClickListener = listener
    }


    override fun convert(holder: BaseViewHolderEx, item: FactoryShopInfoBean.ImageNamesBean) {
        if (item == null) {
            return
        }
        holder.setText(R.id.tv_function_name, item?.name)
        ImageUtil.display(context, item.icon, holder.getView<ImageView>(R.id.img_function), false)

        // The child position is read inside the handler at tap time.
        holder.itemView.setOnClickListener {
            onFunctionClickListener?.onFunctionListener(item, parentPosition, holder.itemPosition)
        }

        // For example, num "5" shows "5", "150" shows "99+", and "0" or a negative value hides the
        // badge and clears its text.
        holder.setGone(R.id.tv_num, NumberUtils.string2Int(item.num) <= 0)
        if (NumberUtils.string2Int(item.num) > 99) {
            holder.setText(R.id.tv_num, "99+")
        } else if (NumberUtils.string2Int(item.num) > 0) {
            holder.setText(R.id.tv_num, item.num)
        } else {
            holder.setText(R.id.tv_num, "")
        }
    }


    /**
     * The callback receives the tapped entry plus the section index and entry index.
     */
    interface FunctionClickListener {
        fun onFunctionListener(bean: FactoryShopInfoBean.ImageNamesBean?, parentPosition: Int, childPosition: Int)
    }
}
