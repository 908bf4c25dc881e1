/*
 * Binds each share target into a row with its name and icon.
 */
package com.belvito.common.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.R
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.share.bean.ShareTypeBean

class ShareAdapter :
    BaseQuickAdapter<ShareTypeBean, BaseViewHolderEx>(R.layout.item_share) {
    override fun convert(holder: BaseViewHolderEx, item: ShareTypeBean) {
        val icon = holder.getView<AppCompatImageView>(R.id.icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        if (item != null) {
            tvName.text = item.name
            // icon_select holds a drawable resource id. A null id falls back to 0, which leaves
            // the ImageView with no image.
            icon.setImageResource(item.icon_select ?: 0)
        }
    }
}
