/*
 * Binds String items to item_goods_data rows, but convert sets no views, so each row shows its
 * layout exactly as inflated.
 */
package com.belvito.factory.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class GoodsDataAdapter :
    BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_goods_data) {

    override fun convert(holder: BaseViewHolderEx, item: String) {

    }
}
