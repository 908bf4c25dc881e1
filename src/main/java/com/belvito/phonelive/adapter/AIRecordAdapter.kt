/*
 * Binds AIRecordBean.ItemBean records into item_ai_record cells: avatar, name, code, time and a
 * constitution name.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AIRecordBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AIRecordAdapter : BaseQuickAdapter<AIRecordBean.ItemBean, BaseViewHolderEx>(R.layout.item_ai_record) {
    override fun convert(holder: BaseViewHolderEx, item: AIRecordBean.ItemBean) {
        item?.let {
            ImageUtil.display(context, it.avatar ?: "", holder.getView(R.id.avatar), false)
            // Null fields become empty strings, so a missing xycode still shows the "秀员号：" label
            // with nothing after it.
            holder
                .setText(R.id.tv_nickname, it.name ?: "")
                .setText(R.id.tv_code, "秀员号：${it.xycode ?: ""}")
                .setText(R.id.tv_time, "问诊时间：${it.add_time ?: ""}")
                .setText(R.id.tv_constitution, it.tizji_name ?: "")
        }
    }
}
