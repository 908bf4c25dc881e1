/*
 * Lists String items in item_operating_equity rows; convert sets no views, so the strings never
 * appear on screen.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class OperatingEquityAdapter : BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_operating_equity) {

    override fun convert(holder: BaseViewHolderEx, item: String) {
    }

}
