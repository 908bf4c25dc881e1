/*
 * Binds activation-code rows into one of two layout groups chosen by an adapter-wide type, filling
 * text from the bean with empty strings for null fields.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MyActivationCodeBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import android.widget.ImageView

class MyActivationCodeAdapter : BaseQuickAdapter<MyActivationCodeBean, BaseViewHolderEx>(R.layout.item_my_activation_code, null) {

    /**
     * "1" shows group_unbind and hides group_bind; any other value does the reverse.
     */
    private var mType = "1"

    /**
     * Only stores the value; rows already bound keep their groups until rebound, so call it before
     * setting data or notify the adapter afterwards.
     */
    fun setType(type: String = "1") {
        mType = type
    }

    override fun convert(holder: BaseViewHolderEx, item: MyActivationCodeBean) {
        if (item == null) {
            return
        }
        holder.setGone(R.id.group_unbind, mType != "1")
        holder.setGone(R.id.group_bind, mType == "1")
        ImageUtil.display(context, item.avatar ?: "", holder.getView<ImageView>(R.id.img_avatar), false)
        // Code and purchase date are written to the views of both groups, so whichever group is
        // visible shows them.
        holder.setText(R.id.tv_activation_code, "激活码：${item.aicode ?: ""}")
            .setText(R.id.tv_activation_code1, "激活码：${item.aicode ?: ""}")
            .setText(R.id.tv_buy_time, "购买日期：${item.utime ?: ""}")
            .setText(R.id.tv_buy_time1, "购买日期：${item.utime ?: ""}")
            .setText(R.id.tv_bind_time, "绑定日期：${item.btime ?: ""}")
            .setText(R.id.tv_point, "赠予AI获客积分：${item.point_num ?: ""}积分")
            .setText(R.id.tv_name, "${item.user_nicename ?: ""}")
            .setText(R.id.tv_code, "秀员号：${item.xycode ?: ""}")
            .setText(R.id.tv_type, "激活码类型：${item.type_name ?: ""}")
    }

}
