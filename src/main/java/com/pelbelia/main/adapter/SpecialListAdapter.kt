/*
 * Binds topic cards, each with a name, a topic icon, a background color, and up to three product
 * images with the first product's price. Before the data is bound, the card and the product images
 * are sized from the screen width with fixed dp deductions. The old price and images are cleared
 * first so a recycled card keeps nothing from a previous topic, and then only what the current
 * item has is loaded. Each product image load and the color parse sit in their own try block, so a
 * failure in one leaves the others intact.
 */
package com.pelbelia.main.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.factory.SpecialsBean
import com.belvito.common.util.DM
import com.belvito.common.util.ListUtils
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.main.R

/**
 * description: 专题列表适配器
 */
class SpecialListAdapter :
    BaseQuickAdapter<SpecialsBean, BaseViewHolderEx>(R.layout.item_shop_home_special) {
    override fun convert(holder: BaseViewHolderEx, item: SpecialsBean) {
        var imageView1 = holder.getView<RoundedImageView>(R.id.iv_shop_icon)
        var imageView2 = holder.getView<RoundedImageView>(R.id.iv_shop_icon_two)
        var imageView3 = holder.getView<RoundedImageView>(R.id.iv_shop_icon_three)
        var specialView = holder.getView<RoundedImageView>(R.id.iv_special_icon)
        var cardView = holder.getView<CardView>(R.id.card_view)
        // The cast requires the card's parent to give it LinearLayoutCompat params, and the params
        // are set back so the new width takes effect. With a 1080px screen and the two dp terms at
        // 72px and 48px, the width is (1080 - 72 - 48) / 3 = 320px.
        val cardParams = cardView.layoutParams as LinearLayoutCompat.LayoutParams
        cardParams.width =
            (DM.getWidthPixels() - DM.dp2px(context, 24f) - DM.dp2px(context, 16f)) / 3
        cardView.layoutParams = cardParams

        val iconParams = imageView1.layoutParams as ConstraintLayout.LayoutParams
        // The first image is square, one third of the width left after 24dp, 60dp and 16dp: with
        // 1080, 72, 180 and 48 px this is 780 / 3 = 260px.
        iconParams.width =
            (DM.getWidthPixels() - DM.dp2px(context, 24f) - DM.dp2px(
                context,
                60f
            ) - DM.dp2px(context, 16f)) / 3
        iconParams.height =
            (DM.getWidthPixels() - DM.dp2px(context, 24f) - DM.dp2px(
                context,
                60f
            ) - DM.dp2px(context, 16f)) / 3
        imageView1.layoutParams = iconParams

        val iconTwoParams = imageView2.layoutParams as ConstraintLayout.LayoutParams
        // The second image is square, one sixth of the width left after 24dp, 48dp and 16dp: with
        // 1080, 72, 144 and 48 px this is 816 / 6 = 136px.
        iconTwoParams.width =
            (DM.getWidthPixels() - DM.dp2px(context, 24f) - DM.dp2px(
                context,
                48f
            ) - DM.dp2px(context, 16f)) / 6
        iconTwoParams.height =
            (DM.getWidthPixels() - DM.dp2px(context, 24f) - DM.dp2px(
                context,
                48f
            ) - DM.dp2px(context, 16f)) / 6
        imageView2.layoutParams = iconTwoParams
        // The third image uses the same square size as the second.
        val iconThreeParams = imageView3.layoutParams as ConstraintLayout.LayoutParams
        iconThreeParams.width =
            (DM.getWidthPixels() - DM.dp2px(context, 24f) - DM.dp2px(
                context,
                48f
            ) - DM.dp2px(context, 16f)) / 6
        iconThreeParams.height =
            (DM.getWidthPixels() - DM.dp2px(context, 24f) - DM.dp2px(
                context,
                48f
            ) - DM.dp2px(context, 16f)) / 6
        imageView3.layoutParams = iconThreeParams
        holder.setText(R.id.tv_special_name, item?.name)
        Glide.with(context).load(item?.icon).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(specialView)
        // The price is reset to empty on each bind and is filled only when the products list is
        // not empty.
        holder.setText(R.id.tv_shop_price, "")
        // Clearing cancels pending loads and empties each recycled view, so slots without a
        // matching product stay blank instead of showing images from an earlier topic.
        Glide.with(context).clear(imageView1)
        Glide.with(context).clear(imageView2)
        Glide.with(context).clear(imageView3)
        if (!ListUtils.listIsEmpty(item?.products)) {
            item?.let {
                // Only the first product supplies the price, prefixed with ￥.
                holder.setText(R.id.tv_shop_price, "￥" + it.products?.get(0)?.priceDes)

                try {
                    Glide.with(context).load(item.products?.get(0)?.coverImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // With fewer than two products, get(1) throws an index exception that is
                    // caught here, and the slot stays cleared.
                    Glide.with(context).load(item.products?.get(1)?.coverImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The same applies with fewer than three products: get(2) throws, the
                    // exception is caught, and the third slot stays blank.
                    Glide.with(context).load(item.products?.get(2)?.coverImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        try {
            // parseColor throws for a null or unrecognised string, and because the exception is
            // caught, the card keeps whatever background it had before, which on a recycled view
            // is the previous topic's color.
            cardView.setCardBackgroundColor(Color.parseColor(item?.backgroundColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
