/*
 * Declares a list adapter for GinkgoRecordBean rows whose convert sets no views, so each row shows
 * item_agent as inflated.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.GinkgoRecordBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AgentAdapter : BaseQuickAdapter<GinkgoRecordBean, BaseViewHolderEx>(R.layout.item_agent) {

    override fun convert(holder: BaseViewHolderEx, item: GinkgoRecordBean) {

    }
}
