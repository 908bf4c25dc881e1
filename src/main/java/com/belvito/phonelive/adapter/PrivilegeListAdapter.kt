/*
 * Binds privilege entries into rows whose button look follows is_ok. The icon and the cover load
 * straight into their views. The remark image is first fetched as a bitmap into a custom target,
 * then loaded again into its view at the bitmap's own size. That target is kept as a view tag, so
 * each rebind can cancel the one before it.
 */
package com.belvito.phonelive.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.PrivilegeList
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class PrivilegeListAdapter :
    BaseQuickAdapter<PrivilegeList, BaseViewHolderEx>(R.layout.item_privilege_list) {

    override fun convert(holder: BaseViewHolderEx, item: PrivilegeList) {
        item?.run {
            holder.setText(R.id.tv_privilege_title, id_title)
            holder.setText(R.id.tv_privilege_desc, id_intro)
            holder.setText(R.id.tv_ok_btn, id_btn)
            // When is_ok is true, the button uses color_684E00 text at normal weight on the fbd98f
            // background. Otherwise it uses white, fake-bold text on the ffb800 background.
            holder.setTextColor(
                R.id.tv_ok_btn,
                ContextCompat.getColor(
                    context,
                    if (is_ok) R.color.color_684E00 else R.color.white
                )
            )
            holder.getView<AppCompatTextView>(R.id.tv_ok_btn).paint.isFakeBoldText = !is_ok
            holder.setBackgroundResource(
                R.id.tv_ok_btn,
                if (is_ok) R.drawable.shape_fbd98f_e5b753_100 else R.drawable.shape_ffb800_fccd01_100
            )

            Glide.with(context)
                .load(id_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_privilege_image))

            Glide.with(context)
                .load(id_bg_no)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_privilege_cover))

            // The remark is hidden when is_ok is false, but its image is still requested.
            holder.setVisible(R.id.iv_privilege_remark,is_ok)
            val remarkView = holder.getView<ImageView>(R.id.iv_privilege_remark)
            // The target from the previous bind is read from the tag and cleared together with any
            // request on the view itself. The new target returned by into is then stored under the
            // same key.
            Glide.with(context).clear(remarkView.getTag(R.id.iv_privilege_remark) as? Target<*>)
            Glide.with(context).clear(remarkView)
            remarkView.setTag(R.id.iv_privilege_remark, Glide.with(context)
                .asBitmap()
                .load(id_bg_yes)
                .into(object : SimpleTarget<Bitmap>() {
                    // override keeps the second load at the bitmap's pixel size instead of letting
                    // Glide size it to the view's bounds.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // This callback runs after the load finishes. A rebind of the holder clears
                        // the earlier request first, so it does not land on another row.
                        Glide.with(context)
                            .load(resource)
                            .override(resource.width,resource.height)
                            .into(holder.getView<ImageView>(R.id.iv_privilege_remark))
                    }

                })
            )

        }
    }

}
