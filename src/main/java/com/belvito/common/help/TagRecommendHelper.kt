/*
 * Binds a user's identity badges to a LinearLayoutCompat, one image child per IdentityBean, and
 * hides the row when the list is null or empty. Children are added or removed until their count
 * matches the list, and each icon is fetched with Glide into a CustomTarget. The icon value is
 * stored in the view's R.id.img_tag tag. A callback only resizes and fills the view while that tag
 * still matches its own icon. Exceptions during the rebuild are caught and ignored.
 */
package com.belvito.common.help

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.R
import com.belvito.common.bean.UserBean2
import com.belvito.common.notice.time.NumberUtils

object TagRecommendHelper {

    fun reFreshData(dataList: List<UserBean2.IdentityBean>?, parentView: LinearLayoutCompat?) {

        if (dataList == null || dataList.isEmpty()) {
            parentView?.visibility = View.GONE
            return
        }

        parentView?.visibility = View.VISIBLE

        try {
            parentView?.apply {
                val currentCount: Int = this.childCount
                val newCount: Int = dataList.size
                if (newCount > currentCount) {
                    val missingCount = newCount - currentCount
                    for (i in 0 until missingCount) {
                        this.addView(LayoutInflater.from(this.context).inflate(R.layout.item_pack_active_tag, null))
                    }
                } else {
                    // Drops the first currentCount - newCount children. With 3 children and 2
                    // badges, j is 0 only, so child 0 is removed; when the counts are equal the
                    // range is empty.
                    for (j in currentCount - newCount - 1 downTo 0) {
                        this.removeView(this.getChildAt(j))
                    }
                }

                for (i in 0 until this.childCount) {
                    val identity = dataList[i]
                    val view = this.getChildAt(i).findViewById<AppCompatImageView>(R.id.img_tag)
                    identity?.let {
                        // Previous loads are not cleared here. Instead, the tag check in
                        // onResourceReady makes a late result for an icon this view no longer
                        // shows return early.
                        view.setTag(R.id.img_tag, identity.icon)
                        Glide.with(this@apply.context).asDrawable().load(identity.icon).into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                if (view.getTag(R.id.img_tag) != identity.icon) return
                                run {
                                    val params = view.layoutParams
                                    // Height is 18dp, and the width comes from NumberUtils applied
                                    // to that height and the drawable's minimum width and height.
                                    params.width = NumberUtils.mul(SizeUtils.dp2px(18F).toString(), NumberUtils.div(resource.minimumWidth.toString(), resource.minimumHeight.toString()).toString()).toFloat().toInt()
                                    params.height = SizeUtils.dp2px(18F)
                                    // 重新设置布局参数
                                    view.layoutParams = params
                                    // Loads identity.icon a second time into the view, after its layout
                                    // params are set, with all disk caching enabled.
                                    Glide.with(this@apply.context).load(identity.icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
