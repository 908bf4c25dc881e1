/*
 * Fills a LinearLayoutCompat with one tag image per string in the list, and hides the container
 * when the list is null or empty. It first adds or removes inflated item_pack_active children
 * until their count equals the list size. It then binds each child's img_tag to the string at the
 * same index. Each image is loaded once through a CustomTarget only to learn its aspect ratio, and
 * the view is resized to a fixed 14dp height. Glide then loads the same source into the view
 * itself with full disk caching.
 */
package com.pelbelia.mall.help

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.notice.time.NumberUtils
import com.pelbelia.mall.R

import android.view.LayoutInflater

object BearCardHelper {



    /**
     * Can be called again on the same container. Existing children are reused, so a refresh only
     * inflates or removes the difference.
     */
    fun reFreshData(dataList: List<String>?, parentView: LinearLayoutCompat?) {
        if (dataList.isNullOrEmpty()) {
            parentView?.visibility=View.GONE
            return
        }


        parentView?.visibility=View.VISIBLE
        if (parentView != null) {
            try {

                val dataCount = dataList.size
                val tagViewCount = parentView.childCount

                if (dataCount > tagViewCount) {
                    for (i in 0 until dataCount - tagViewCount) {
                        // Inflated with a null root, so layout_* attributes on the item's root are
                        // not applied, and addView gives it the container's default params.
                        val itemView: View = LayoutInflater.from(parentView.context).inflate(
                            R.layout.item_pack_active, null,
                        )
                        parentView.addView(itemView)
                    }
                } else {
                    // Removes the surplus from the front. With 5 children and 3 strings, i runs 1
                    // then 0, so the first two children go and the last three stay. When the
                    // counts are equal, the range -1 downTo 0 is empty.
                    for (i in tagViewCount - dataCount - 1 downTo 0) {
                        val itemView: View = parentView.getChildAt(i)
                        parentView.removeView(itemView)
                    }
                }



                // After the adjustment childCount equals dataList.size, so dataList[i] is in range
                // for every child.
                for (i in 0 until parentView.childCount) {

                    val mBtnTag = dataList[i]
                    val tagView: AppCompatImageView = parentView.getChildAt(i).findViewById(R.id.img_tag)
                    if (mBtnTag != null) {
                        // The tag records which string this view was last bound to, so a late
                        // callback from an earlier binding can tell the view has since been
                        // rebound.
                        tagView.tag = mBtnTag
                        Glide.with(parentView.context).asDrawable().load(mBtnTag)
                            .into(object : CustomTarget<Drawable>() {

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // Skips the resize and load when the view now belongs to a
                                    // different string.
                                    if (tagView.tag != mBtnTag) return
                                    // 按图片宽高比缩放，高度固定 14dp
                                    val params: ViewGroup.LayoutParams = tagView.getLayoutParams()
                                    // Width keeps the drawable's aspect ratio at a 14dp height. A
                                    // 60x20 drawable gives a ratio of 3, so at a density where
                                    // 14dp is 42px the width becomes 126px.
                                    params.width =
                                        NumberUtils.mul(
                                            SizeUtils.dp2px(14f).toString(),
                                            NumberUtils.div(
                                                resource.minimumWidth.toString(),
                                                resource.minimumHeight.toString()
                                            ).toString()
                                        )
                                            .toFloat().toInt()
                                    params.height = SizeUtils.dp2px(14f)
                                    tagView.setLayoutParams(params)
                                    // The first request only measured the drawable. This second
                                    // load is what displays the image, with Glide caching both the
                                    // source data and the decoded resource on disk.
                                    Glide.with(parentView.context).load(mBtnTag).diskCacheStrategy(
                                        DiskCacheStrategy.ALL
                                    ).into(tagView)
                                }


                                // Nothing to release, because the measuring target keeps no
                                // reference to the drawable after onResourceReady.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }


                }

            } catch (e: Exception) {

            }
        }


    }


}
