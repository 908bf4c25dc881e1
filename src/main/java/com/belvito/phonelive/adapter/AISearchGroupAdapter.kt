/*
 * Binds AiSearchGroupBean search results into cells: group avatar, name, member count and
 * description.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AiSearchGroupBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AISearchGroupAdapter : BaseQuickAdapter<AiSearchGroupBean, BaseViewHolderEx>(R.layout.item_ai_search_group) {
    override fun convert(holder: BaseViewHolderEx, item: AiSearchGroupBean) {
        item?.let {
            // This display overload takes no context and receives R.mipmap.group along with the
            // avatar URL, which is "" when group_avatar is null.
            ImageUtil.display(
                item.group_avatar ?: "",
                holder.getView(R.id.avatar),
                R.mipmap.group
            )
            // nums "12" shows "12人"; when nums is null or empty the text would be just "人", so
            // tv_num is hidden instead.
            holder
                .setText(R.id.tv_name, item.group_name ?: "")
                .setText(R.id.tv_num, "${item.nums ?: ""}人")
                .setVisible(R.id.tv_num, !item.nums.isNullOrEmpty())
                .setText(R.id.tv_desc, item.group_desc ?: "")
        }
    }
}
