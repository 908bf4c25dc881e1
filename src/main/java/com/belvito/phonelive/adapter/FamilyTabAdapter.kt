/*
 * Shows one tab image per row, loading with Glide either the selected or the unselected picture.
 * The view is set to a fixed 36dp height and a width that follows the picture's aspect ratio. Each
 * bind stores its Glide target in the view's tag, so the next bind of the same reused view can
 * cancel it first.
 */
package com.belvito.phonelive.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.FamilyTabBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class FamilyTabAdapter : BaseQuickAdapter<FamilyTabBean.ContentBean, BaseViewHolderEx>(R.layout.item_family_tab) {
    override fun convert(holder: BaseViewHolderEx, item: FamilyTabBean.ContentBean) {
        val img = holder.getView<AppCompatImageView>(R.id.img_tab)
        // Clearing the stored target cancels a load still running for the view's previous item, so
        // a late result cannot land in this row.
        item?.run {
            (img.getTag(R.id.img_tab) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
            // isSelect picks check_image over image, and a null URL becomes an empty string.
            img.setTag(R.id.img_tab, Glide.with(context)
                .load(if (item.isSelect) check_image ?: "" else image ?: "")
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        val layoutParams = img.layoutParams
                        // The width is 36dp times minimumWidth / minimumHeight, computed through
                        // NumberUtils with string arguments. For example, a 120×40 drawable at
                        // density 3 gives 108 × 3 = 324px.
                        val tabWidth = NumberUtils.mul(
                            SizeUtils.dp2px(36f).toString(), NumberUtils.div(
                                resource.minimumWidth.toString(), resource.minimumHeight.toString()
                            ).toString()
                        )
                        layoutParams?.width = tabWidth.toInt()
                        layoutParams?.height = SizeUtils.dp2px(36f)
                        // The params are assigned back to the view so the new size takes effect,
                        // and the drawable is set afterwards.
                        img.layoutParams = layoutParams
                        img.setImageDrawable(resource)
                    }

                    // Nothing is reset when the request is cleared, so the view keeps its last
                    // drawable until the next load completes.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                }))
        }
    }
}
