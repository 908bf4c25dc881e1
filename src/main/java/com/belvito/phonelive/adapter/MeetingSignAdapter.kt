/*
 * Binds a sign-in record row with avatar, nickname, a code line and a sign-in time. Which time
 * field is shown depends on the meeting flag set through setIsMeeting.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.SignRecordBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MeetingSignAdapter : BaseQuickAdapter<SignRecordBean.ItemBean, BaseViewHolderEx>(R.layout.item_meeting_sign) {

    /**
     * Chooses the time field: true shows add_time, false shows qian_time.
     */
    private var mIsMeeting = true

    fun setIsMeeting(isMeeting: Boolean = true) {
        mIsMeeting = isMeeting
    }

    override fun convert(holder: BaseViewHolderEx, item: SignRecordBean.ItemBean) {
        item?.apply {
            ImageUtil.display(context, avatar ?: "", holder.getView<ImageView>(R.id.avatar), false)
            holder.setText(R.id.tv_nickname, user_nicename ?: "")
                .setText(R.id.tv_code, "秀员号：${xycode ?: ""}")
            // A null time leaves only the 签到时间 (sign-in time) label text.
            var time = if (mIsMeeting) add_time else qian_time
            holder.setText(R.id.tv_sign_time, "签到时间：${time ?: ""}")
        }
    }
}
