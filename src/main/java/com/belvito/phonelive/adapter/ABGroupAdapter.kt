/*
 * Binds IM group info (V2TIMGroupInfo) into item_ab_group cells with the group's face image and
 * its name.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class ABGroupAdapter: BaseQuickAdapter<V2TIMGroupInfo, BaseViewHolderEx>(R.layout.item_ab_group) {
    override fun convert(holder: BaseViewHolderEx, item: V2TIMGroupInfo) {
        item?.let {
            // A null or empty faceUrl falls back to the bundled R.mipmap.group image, so every
            // cell gets some avatar.
            if (it.faceUrl.isNullOrEmpty()) {
                ImageUtil.display(context, R.mipmap.group, holder.getView(R.id.avatar))
            } else {
                ImageUtil.display(context, it.faceUrl, holder.getView(R.id.avatar))
            }
            holder.setText(R.id.tv_nickname, it.groupName)
        }
    }
}
