/*
 * Binds each sign-in record row: the avatar, the nickname and three labelled texts for the code,
 * the sign-in time and the gift-collection time.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.SignRecordBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SignWriteOffAdapter : BaseQuickAdapter<SignRecordBean.ItemBean, BaseViewHolderEx>(R.layout.item_sign_write_off){
    override fun convert(holder: BaseViewHolderEx, item: SignRecordBean.ItemBean) {

        item?.let {
            ImageUtil.display(context, item?.avatar ?: "", holder.getView(R.id.avatar), false)
            // Each setter returns the holder, so the texts chain. A null field keeps its label and
            // shows nothing after it, so a null qian_time gives just the sign-time label.
            holder.setText(R.id.tv_nickname, it?.user_nicename ?: "")
                    .setText(R.id.tv_code, "秀员号：${it?.xycode ?: ""}")
                    .setText(R.id.tv_sign_time, "签到时间：${it?.qian_time?:""}")
                    .setText(R.id.tv_time, "领取礼品时间：${it?.add_time ?: ""}")
        }

    }
}
