/*
 * Binds live-preparation option rows: title, a start icon from a resource id, a selection mark
 * hidden unless isSelect, a count suffixed with "人" that hides when num is empty, and an arrow
 * shown per isShowArrow.
 */
package com.belvito.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.bean.LiveReadyBean
import com.belvito.common.view.BaseViewHolderEx

class ReadyAdapter() :
  BaseQuickAdapter<LiveReadyBean, BaseViewHolderEx>(R.layout.item_ready) {

  override fun convert(holder: BaseViewHolderEx, item: LiveReadyBean) {
    if (item != null) {
      holder.setText(R.id.tv_title, item.title ?: "")
        .setImageResource(R.id.img, item.startImg)
        .setGone(R.id.img_select, !item.isSelect)
        .setText(R.id.tv_num, item.num + "人")
        .setGone(R.id.tv_num, item.num.isNullOrEmpty())
        .setGone(R.id.img_arrow, !item.isShowArrow)
    }
  }

}
