/*
 * Binds each skin profile record to a row with its photo, composite score, ranking text, score
 * change and time, plus a nested wrap-around list of state tags. The listener passed to the
 * constructor is handed to each nested FaceSkinRecordTagAdapter, which also receives the row's
 * position.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belvito.common.bean.SkinProfileRecordBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FaceRecordAdapter(private var onTagListener: FaceSkinRecordTagAdapter.onTagItemClickListener) : BaseQuickAdapter<SkinProfileRecordBean, BaseViewHolderEx>(
    R.layout.item_face_record
) {

    override fun convert(holder: BaseViewHolderEx, item: SkinProfileRecordBean) {
        val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
        item?.apply {
            ImageUtil.display(context, images, holder.getView<ImageView>(R.id.img_thumb))
            // differ_score defaults to "0" when null: "3" gives green "+3" with the up icon, "-2"
            // gives red "-2" with the down icon, and 0 hides both icon and text, which also hides
            // the "+null" a null score would produce. ok_remark shows only when the record has no
            // state tags.
            holder.setText(R.id.tv_source, synthesize_score ?: "")
                .setText(R.id.tv_percentage_desc, "超过${defeat_num ?: "0%"}的用户")
                .setText(R.id.tv_up_down, if (NumberUtils.string2Float(differ_score ?: "0") >= 0) "+${differ_score}" else "$differ_score")
                .setTextColor(R.id.tv_up_down, Color.parseColor(if (NumberUtils.string2Float(differ_score ?: "0") >= 0) "#96FF8D" else "#FF2A1D"))
                .setText(R.id.tv_time, add_time ?: "")
                .setGone(R.id.tv_perfect_desc, !synthesize_state_desc.isNullOrEmpty())
                .setText(R.id.tv_perfect_desc, ok_remark ?: "")
                .setImageResource(R.id.img_up_down, if (NumberUtils.string2Float(differ_score ?: "0") >= 0) R.mipmap.icon_face_up else R.mipmap.icon_face_down)
                .setGone(R.id.img_up_down, NumberUtils.string2Float(differ_score ?: "0") == 0f)
                .setGone(R.id.tv_up_down, NumberUtils.string2Float(differ_score ?: "0") == 0f)

            // Vertical scrolling is turned off so the tag list does not scroll on its own inside
            // the outer list.
            val flexboxLayoutManager = object : FlexboxLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            flexboxLayoutManager.apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps tags from an earlier record.
            val facePackTagAdapter = FaceSkinRecordTagAdapter(holder.itemPosition)

            rvTag.layoutManager = flexboxLayoutManager
            rvTag.adapter = facePackTagAdapter

            facePackTagAdapter.setList(synthesize_state_desc)
            facePackTagAdapter.setOnTagItemClickListener(onTagListener)
        }
    }
}
