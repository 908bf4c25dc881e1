/*
 * Lays out nearby users as fixed-size pulsing cells. The constructor derives a cell size from the
 * screen once. convert gives each row that size, a random avatar size and a scale animation of
 * random length, then fills in name, avatar and distance. Avatar size and timing are drawn again
 * on every bind, so a rebound row changes size and rhythm.
 */
package com.belvito.phonelive.adapter

import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.home.NearbyBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R
import java.util.Random

class NearbyAdapter : BaseQuickAdapter<NearbyBean, BaseViewHolderEx>(R.layout.item_nearby, null) {

    /**
     * Five cells fit across the screen width.
     */
    var mWidth: Int = ScreenUtils.getScreenWidth() / 5
    var mHeight: Int = SizeUtils.dp2px(570f)
    var mItemHeight: Int = 0

    init {
        // Caps the height at 375/520 of the screen height. With a 2340 px screen at density 3, the
        // cap is 1687 px, below 570 dp = 1710 px, so mHeight is 1687 and mItemHeight is 337.
        if (ScreenUtils.getScreenHeight() * 375 / 520 < mHeight) {
            mHeight = ScreenUtils.getScreenHeight() * 375 / 520
        }
        mItemHeight = mHeight / 5
    }

    override fun convert(holder: BaseViewHolderEx, item: NearbyBean) {
        val params = FrameLayout.LayoutParams(mWidth, mItemHeight)
        val layoutRoot = holder.itemView.findViewById<LinearLayout>(R.id.layout_root)
        layoutRoot.layoutParams = params

        setScaleAnimation(layoutRoot)

        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_nearby_name)
        val imgAvatar = holder.itemView.findViewById<RoundedImageView>(R.id.avatar)
        // nextInt(32) yields 0 to 31, so the avatar side ranges from 37 to 68 dp.
        val size = 37 + Random().nextInt(32)
        imgAvatar.layoutParams = LinearLayout.LayoutParams(
            SizeUtils.dp2px(size.toFloat()),
            SizeUtils.dp2px(size.toFloat())
        )
        item?.let { bean ->
            if (bean.nickName.isNullOrEmpty()) {
                // A null or empty nickname clears the text, so a recycled row does not keep an
                // earlier name.
                tvName.text = ""
            } else {
                tvName.text = item.nickName
            }
            ImageUtil.display(context, item.avatar, imgAvatar)

            bean.location?.let { location->
                holder.setText(R.id.tv_distance, location.distance)
            }
        }

    }

    /**
     * 设置缩放动画
     * @param target View
     */
    private fun setScaleAnimation(target: View) {

        val animationSet = AnimationSet(true)
        // Scales from full size to 0.7 around the view's centre; with INFINITE and REVERSE it
        // shrinks and grows back without end.
        val scaleAnimation = ScaleAnimation(
            1f,
            0.7f,
            1f,
            0.7f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.repeatCount = ScaleAnimation.INFINITE
        scaleAnimation.repeatMode = ScaleAnimation.REVERSE
        scaleAnimation.interpolator = target.context.let {
            AnimationUtils.loadInterpolator(
                it,
                android.R.anim.decelerate_interpolator
            )
        }
        animationSet.addAnimation(scaleAnimation)
        // The range is inclusive, giving 1500 to 3000 ms, so cells pulse out of step with each
        // other.
        val time = (1500..3000).random().toLong()
        animationSet.duration = time
        animationSet.fillAfter = true
        target.startAnimation(animationSet)
    }

}
