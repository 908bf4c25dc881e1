/*
 * Lists the user's groups: each non-null group shows its face image or a default, its name, and a
 * select icon chosen by its isSupportTopic flag.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class PartyGroupListAdapter : BaseQuickAdapter<V2TIMGroupInfo?, BaseViewHolderEx>(R.layout.item_party_invite_user) {
    override fun convert(holder: BaseViewHolderEx, item: V2TIMGroupInfo?) {
        item?.run {
            // A null or empty faceUrl falls back to the bundled default drawable, so a recycled
            // row never keeps another group's face.
            if(faceUrl.isNullOrEmpty()){
                ImageUtil.display(context, R.drawable.def_img, holder.getView<ImageView>(R.id.iv_user_avatar))
            }else{
                ImageUtil.display(context, faceUrl, holder.getView<ImageView>(R.id.iv_user_avatar))
            }
            holder.setText(R.id.tv_user_name, groupName)
            // The selected or unselected icon follows the group's isSupportTopic value on each
            // bind.
            holder.setImageResource(R.id.iv_select_btn, if (isSupportTopic) R.drawable.ic_select else R.drawable.ic_unselect)
        }
    }
}
