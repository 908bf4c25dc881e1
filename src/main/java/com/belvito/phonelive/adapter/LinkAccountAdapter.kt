/*
 * Lists linked accounts with avatar, nickname and login, showing null text as empty, plus a delete
 * icon whose selected state follows the bean's isSelect flag.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.LinkAccountBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class LinkAccountAdapter : BaseQuickAdapter<LinkAccountBean, BaseViewHolderEx>(R.layout.item_link_account) {

    override fun convert(holder: BaseViewHolderEx, item: LinkAccountBean) {
        if (item == null) return
        ImageUtil.display(context,item.avatar,holder.getView<ImageView>(R.id.avatar),false)
        holder.setText(R.id.tv_nickname, item.user_nicename?:"")
            .setText(R.id.tv_phone, item.user_login?:"")
        // The flag is re-applied on every bind, so a rebound row always reflects its own bean
        // rather than the recycled view's previous state.
        holder.getView<AppCompatImageView>(R.id.img_delete).isSelected =
            item.isSelect
    }
}
