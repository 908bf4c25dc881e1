/*
 * Shows one label of a match-result user as a text chip; MatchResultAdapter creates one of these
 * for each row's tag list. A null title is shown as empty text.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AiSearchUserBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MatchResultTagAdapter :
    BaseQuickAdapter<AiSearchUserBean.UserLabelBean, BaseViewHolderEx>(R.layout.item_match_result_tag) {
    override fun convert(holder: BaseViewHolderEx, item: AiSearchUserBean.UserLabelBean) {
        item?.apply {
            holder.setText(R.id.tv_tag, title ?: "")
        }
    }
}
