/*
 * Lists the users who browsed, with avatar, nickname and code. Null values show as empty text, and
 * the follow control is shown only for users other than the one signed in.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.BrowseUserBean
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * 浏览用户的Adapter
 */
class BrowseUserAdapter :
    BaseQuickAdapter<BrowseUserBean, BaseViewHolderEx>(R.layout.item_browse_user) {

    override fun convert(holder: BaseViewHolderEx, item: BrowseUserBean) {
        item?.let {
            ImageUtil.display(context, item.avatar, holder.getView<ImageView>(R.id.avatar), false)
            holder.setText(R.id.tv_nickname, item.user_nicename ?: "")
                .setText(R.id.tv_code, "秀员号：" + (item.xycode ?: ""))
            // Comparing the item's uid with the cached uid hides the follow control on the
            // viewer's own entry.
            holder.setVisible(R.id.layout_attention, if (item.uid != CacheUtil.uid)  true else  false
            )
        }
    }
}
