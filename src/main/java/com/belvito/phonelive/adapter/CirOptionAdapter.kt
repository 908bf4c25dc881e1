/*
 * Binds CirOptionBean items to image cells half the screen wide (less 16dp), each as tall as its
 * image's aspect ratio requires. Each bind clears the Glide request left on the image view's tag,
 * then starts a new one whose CustomTarget sizes the layout params and sets the drawable once the
 * image arrives. Odd positions get a negative start margin, so neighbouring cells overlap
 * slightly.
 */
package com.belvito.phonelive.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.CirOptionBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class CirOptionAdapter : BaseQuickAdapter<CirOptionBean, BaseViewHolderEx>(R.layout.item_cir_option, null){

    /**
     * For a 1080px screen at density 3, 16dp is 48px, giving (1080 - 48) / 2 = 516px per cell.
     */
    var mItemWidth:Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f))/2

    override fun convert(holder: BaseViewHolderEx, item: CirOptionBean) {
        val view = holder.getView<AppCompatImageView>(R.id.img)
        item?.let { entity ->
            val imageParams = view.layoutParams as LinearLayoutCompat.LayoutParams
            if (holder.getItemPosition() % 2 ==1 ) {
                imageParams.marginStart =-SizeUtils.dp2px(4f)
            }else{
                imageParams.marginStart =SizeUtils.dp2px(0f)   //复用时margin没有复原，故给设置一下
            }

            // Glide 加载图片简单用法
            (view.getTag(R.id.img) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
            // The target is stored on the view so the next bind of this recycled view can clear
            // it, and an earlier item's image cannot arrive late into it.
            view.setTag(R.id.img, Glide.with(context)
                .asDrawable()
                .load(entity.icon ?: "")
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val width=resource.minimumWidth
                        val height=resource.minimumHeight
                        imageParams.width = mItemWidth
                        // Height is height divided by width, times the cell width: a 200x300
                        // drawable gives 1.5 × 516 = 774px.
                        imageParams.height = (NumberUtils.div(height.toString(),width.toString()).toDouble() * mItemWidth).toInt()
                        view.layoutParams = imageParams
                        view.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }))
        }
    }
}
