/*
 * Binds a feed of GraphicDetailBean posts into a RecyclerView, picking one of three layouts for
 * each item from its type string. The init block registers a delegate that maps type "1" to the
 * article layout, "2" to the video layout and any other value to a placeholder layout. convert
 * then fills whichever holder was chosen. Video and article rows share the same author, like,
 * comment, location and follow bindings; they differ only in their media, a sized cover image for
 * video and a nine-image grid for articles, whose taps open BigImgActivity. The viewer's id from
 * CacheUtil.getUid() decides whether the follow and chat controls appear.
 */
package com.belvito.phonelive.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.makeramen.roundedimageview.RoundedImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.NineImgBean
import com.belvito.common.custom.gridimage.NineGridImageView
import com.belvito.common.custom.gridimage.NineGridImageViewAdapter
import com.belvito.common.ext.getDynamicCoverHeight
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.notice.time.NumberUtils.string2Int
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.common.view.exttext.ExpandableTextView
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.BigImgActivity

/**
 * Built on BRVAH's delegate multi-adapter, so the choice of layout is split between the delegate
 * set in init and the itemViewType switch in convert. The three ints below are the shared keys
 * that tie those two places together.
 */
class AttentionHotAdapter(private var activity: Activity): BaseDelegateMultiAdapter<GraphicDetailBean, BaseViewHolderEx>() {
    /**
     * View-type keys. The values used in addItemType and in the when inside convert must match,
     * and the keys must stay distinct so that each maps to exactly one layout.
     */
    private val recommendVideo = 1

    private val recommendArticle = 2

    /**
     * Key for items whose type is neither "1" nor "2". It maps to item_def, and convert binds
     * nothing for it.
     */
    private  var defaultType = 0

    init {

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphicDetailBean>() {
            // The mapping is not numeric. Type "1" yields recommendArticle (2) and type "2" yields
            // recommendVideo (1). For example, a bean with type "1" is drawn with
            // item_dynamic_hot_article, while a null or unknown type falls to key 0.
            override fun getItemType(data: List<GraphicDetailBean>, position: Int): Int {
                return when (data[position]?.type) {
                    "1" ->  recommendArticle
                    "2" ->  recommendVideo
                    else -> defaultType
                }
            }
        })

        // Registers one layout per key. It runs after setMultiTypeDelegate because it configures
        // the delegate installed just above.
        getMultiTypeDelegate()?.apply {
            addItemType(defaultType, R.layout.item_def)
            addItemType(recommendVideo, R.layout.item_dynamic_hot_video)
            addItemType(recommendArticle, R.layout.item_dynamic_hot_article)
        }
    }

    /**
     * Called for each bound row. Holders are recycled, so each branch sets every view both ways
     * (shown or hidden, one text or the other) so that state from a previously bound item does not
     * carry over.
     */
    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean) {
        when (holder.itemViewType) {
            recommendVideo -> {
                if(item == null) return
                // The cover is sized before loading: its width is fixed at 240dp and its height
                // comes from getDynamicCoverHeight, given that width and the thumbnail's height
                // and width strings parsed by string2Int. A null URL is passed as an empty string,
                // and failed loads show def_img.
                Glide.with(context)
                    .load(item.video_thumb_nail ?: "")
                    .error(R.drawable.def_img)
                    .apply(RequestOptions().override(
                        SizeUtils.dp2px(240f),
                        getDynamicCoverHeight(SizeUtils.dp2px(240f), NumberUtils.string2Int(item.video_thumb_height), NumberUtils.string2Int(item.video_thumb_width))
                    ))
                    .into(holder.getView<ImageView>(R.id.img_video))

                holder.getView<ExpandableTextView>(R.id.tv_content).setContent(item.title ?: "")

                // The like icon uses the selected state for posts the viewer liked. The count
                // shows the number only when it is above zero, otherwise the word "like" (赞), and
                // its color switches between the highlight color and grey on the same user_is_like
                // flag.
                holder.getView<AppCompatImageView>(R.id.img_prise).isSelected = item.user_is_like == "1"
                if (string2Int(item.likes) > 0) {
                    holder.setText(R.id.tv_prise_num, item.likes)
                } else {
                    holder.setText(R.id.tv_prise_num, "赞")
                }
                holder.setTextColor(R.id.tv_prise_num, if (item.user_is_like == "1") Color.parseColor("#FCCD01") else Color.parseColor(
                    "#A1A8B3"
                ))

                // A comment count of zero or less shows the label "comment" (评论) in place of a
                // number.
                if (string2Int(item.comments) > 0) {
                    holder.setText(R.id.tv_comment_num, item.comments)
                } else {
                    holder.setText(R.id.tv_comment_num, "评论")
                }
                // Location: a non-empty address is used as it is. Otherwise province, city and
                // area are joined with no separator, skipping empty parts, so province "A", city
                // "" and area "C" give "AC".
                var address = ""
                if (!item.address.isNullOrEmpty()) {
                    address += item.address
                } else {
                    if (!item.province.isNullOrEmpty()) {
                        address += item.province
                    }

                    if (!item.city.isNullOrEmpty()) {
                        address += item.city
                    }

                    if (!item.area.isNullOrEmpty()) {
                        address += item.area
                    }
                }

                // Joins time and place with a middle dot. add_time "T" with address "AC" gives
                // "T·AC". With no address the result is just "T", and with no add_time it is just
                // the address, which may itself be empty.
                var addTime = address
                if (!item.add_time.isNullOrEmpty()) {
                    addTime =
                        if (address.isEmpty()) {
                            item.add_time
                        } else {
                            item.add_time + "·" + address
                        }
                }

                holder.setText(R.id.tv_time_address, addTime)

                // The shop icon shows only when the post has a goods_id. setVisible(false) keeps
                // the icon's space in the layout, whereas setGone removes it.
                holder.setVisible(R.id.img_shop, item.goods_id.isNullOrEmpty().not())

                // On the viewer's own post the follow button is removed, and the chat button is
                // both hidden and disabled so it cannot receive taps while invisible. The follow
                // block further down sets layout_attention again and may override this.
                if (TextUtils.equals(CacheUtil.getUid(), item.uid)) {
                    holder.setGone(R.id.layout_attention, true)
                    holder.setVisible(R.id.layout_chat, false)
                    holder.setEnabled(R.id.layout_chat, false)
                } else {
                    holder.setGone(R.id.layout_attention, false)
                    holder.setVisible(R.id.layout_chat, true)
                    holder.setEnabled(R.id.layout_chat, true)
                }


                // Avatar, nickname and age are set on every bind. A null age becomes an empty
                // string.
                ImageUtil.display(
                    context,
                    item.avatar,
                    holder.getView<ImageView>(
                        R.id.avatar
                    ), false
                )
                holder.setText(R.id.tv_nickname, item.user_nicename)

                holder.setText(R.id.tv_age, item.age ?: "")

                // Sex "1" and "2" each pick an icon and a gradient background for the age badge.
                // Any other value hides the icon and sets a transparent background, so only the
                // age text remains.
                when (item.sex) {
                    "1" -> {
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_2dc4ff_4deaff_35dp
                        )
                    }

                    "2" -> {
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_girl_ff4f6e_ff659c_34
                        )
                    }

                    else -> {
                        holder.setVisible(R.id.img_sex, false)
                        holder.setBackgroundResource(R.id.layout_sex_age, R.color.transparent)
                    }
                }

                // The VIP mark shows only when social_is_vip is exactly "1".
                holder.setVisible(R.id.img_vip, item.social_is_vip == "1")

                // The level badge appears only when a level image URL exists. Otherwise it is
                // hidden so that a recycled holder does not keep a previous author's badge.
                if (item.lever_img.isNullOrEmpty()) {
                    holder.setVisible(R.id.img_user_level, false)
                } else {
                    holder.setVisible(R.id.img_user_level, true)
                    ImageUtil.display(
                        context,
                        item.lever_img,
                        holder.getView<ImageView>(R.id.img_user_level), false
                    )
                }

                // Live authors get an animated badge decoded from the gif_live.svga asset.
                // Decoding is asynchronous, so the callbacks update the view after convert
                // returns, and on error a static live icon is set instead.
                if (item.is_live == "1") {
                    holder.setVisible(R.id.img_user_status, true)
                    val parser = SVGAParser(context)
                    parser.decodeFromAssets("gif_live.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            holder.getView<SVGAImageView>(R.id.img_user_status).setImageDrawable(drawable)
                            holder.getView<SVGAImageView>(R.id.img_user_status).loops = 0 //0为循环播放
                            holder.getView<SVGAImageView>(R.id.img_user_status).startAnimation()
                        }

                        override fun onError() {
                            holder.setImageResource(R.id.img_user_status, R.mipmap.icon_state_live)
                        }
                    })
                } else {
                    holder.setVisible(R.id.img_user_status, false)
                }

                // Followed authors: the follow button is removed, its label reads "following"
                // (已关注) in grey, and the chat button becomes a private-message button (私信).
                // Unfollowed authors get a highlighted "follow" (关注) button, hidden only on the
                // viewer's own post, and a greeting button (打招呼).
                if (item.isattention == "1") {
                    holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_f6f7fa_25)
                    holder.setGone(R.id.layout_attention, true)
                    holder.setText(R.id.tv_attention, "已关注")
                    holder.setTextColor(R.id.tv_attention, Color.parseColor("#A1A8B3"))

                    holder.setBackgroundResource(R.id.layout_chat, R.drawable.shape_bg_ff83af_ff5e98_20)
                    holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                    holder.setText(R.id.tv_chat, "私信")
                } else {
                    holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25)
                    if (TextUtils.equals(CacheUtil.getUid(), item.uid)) {
                        holder.setGone(R.id.layout_attention, true)
                    } else {
                        holder.setGone(R.id.layout_attention, false)
                    }
                    // Makes the follow icon inside the button visible again, in case a recycled
                    // holder had it hidden.
                    holder.setGone(R.id.img_attention, false)
                    holder.setText(R.id.tv_attention, "关注")
                    holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))

                    holder.setBackgroundResource(R.id.layout_chat, R.drawable.shape_fccd01_ffb800_20)
                    holder.setImageResource(R.id.img_chat, R.mipmap.icon_greet)
                    holder.setText(R.id.tv_chat, "打招呼")
                }

            }

            // Below the media, article rows use the same bindings as video rows; only the image
            // grid differs.
            recommendArticle -> {
                if(item == null) return
                // The grid is typed to NineImgBean, so its cells and click callback receive the
                // bean items from thumb_arr.
                val nineGridImageView = holder.getView<NineGridImageView<NineImgBean>>(R.id.nine_img)
                if (!item.thumb_arr.isNullOrEmpty()) {

                    // A single image gets an explicit size: 180dp wide, with the height from
                    // getDynamicCoverHeight using the first thumbnail's height and width. A
                    // missing height or width is treated as "0".
                    if (item.thumb_arr?.size == 1)  {
                        nineGridImageView.setSingleImgSize(
                            SizeUtils.dp2px(180f),
                            getDynamicCoverHeight(SizeUtils.dp2px(180f), string2Int(item.thumb_arr?.get(0)?.height ?: "0"), string2Int(item.thumb_arr?.get(0)?.width ?: "0"))
                        )
                    }

                    // A new grid adapter is created on every bind so that its click handler
                    // captures this row's item rather than that of an earlier row.
                    nineGridImageView.adapter = object : NineGridImageViewAdapter<NineImgBean>() {

                        override fun onDisplayImage(
                            context: Context,
                            imageView: RoundedImageView,
                            t: NineImgBean
                        ) {
                            // Each grid cell is rounded to 6dp corners and center-cropped before
                            // its imgUrl is loaded.
                            imageView.cornerRadius = SizeUtils.dp2px(6f).toFloat()
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            ImageUtil.display(context, imageView, t.imgUrl)
                        }

                        override fun onItemImageClick(
                            view: View,
                            index: Int,
                            list: List<NineImgBean>?
                        ) {
                            // Opens BigImgActivity with every cell URL under "image_urls", the
                            // tapped index under "position" and the whole post under "bean". For
                            // example, tapping the third of three images sends all three URLs and
                            // position 2. Nothing starts if the list is null or empty.
                            super.onItemImageClick(view, index, list)
                            val intent = Intent(context, BigImgActivity::class.java)
                            val bundle = Bundle()
                            if (!list.isNullOrEmpty()) {
                                var imageUrls = arrayListOf<String>()
                                list.forEach {
                                    imageUrls!!.add(it.imgUrl)
                                }
                                bundle.putStringArrayList("image_urls", imageUrls)
                                bundle.putInt("position", index)
                                bundle.putSerializable("bean", item)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }
                    // The grid is filled only after its adapter is set, so every cell is drawn
                    // through onDisplayImage above.
                    nineGridImageView.setImagesData(item.thumb_arr)
                } else {
                    // Passing null clears any images that a recycled holder may still be showing
                    // when this post has none.
                    nineGridImageView.setImagesData(null)
                }

                holder.getView<ExpandableTextView>(R.id.tv_content).setContent(item.title ?: "")

                // From here the like, comment, location, shop, ownership, profile, live and follow
                // bindings follow the same rules as the video branch.
                holder.getView<AppCompatImageView>(R.id.img_prise).isSelected = item.user_is_like == "1"
                if (string2Int(item.likes) > 0) {
                    holder.setText(R.id.tv_prise_num, item.likes.toString())
                } else {
                    holder.setText(R.id.tv_prise_num, "赞")
                }
                holder.setTextColor(R.id.tv_prise_num, if (item.user_is_like == "1") Color.parseColor("#FCCD01") else Color.parseColor(
                    "#A1A8B3"
                ))

                if (string2Int (item.comments) > 0) {
                    holder.setText(R.id.tv_comment_num, item.comments)
                } else {
                    holder.setText(R.id.tv_comment_num, "评论")
                }
                var address = ""
                if (!item.address.isNullOrEmpty()) {
                    address += item.address
                } else {
                    if (!item.province.isNullOrEmpty()) {
                        address += item.province
                    }

                    if (!item.city.isNullOrEmpty()) {
                        address += item.city
                    }

                    if (!item.area.isNullOrEmpty()) {
                        address += item.area
                    }
                }

                var addTime = address
                if (!item.add_time.isNullOrEmpty()) {
                    addTime =
                        if (address.isEmpty()) {
                            item.add_time
                        } else {
                            item.add_time + "·" + address
                        }
                }

                holder.setText(R.id.tv_time_address, addTime)

                holder.setVisible(R.id.img_shop, item.goods_id.isNullOrEmpty().not())

                if (TextUtils.equals(CacheUtil.getUid(), item.uid)) {
                    holder.setGone(R.id.layout_attention, true)
                    holder.setVisible(R.id.layout_chat, false)
                    holder.setEnabled(R.id.layout_chat, false)
                } else {
                    holder.setGone(R.id.layout_attention, false)
                    holder.setVisible(R.id.layout_chat, true)
                    holder.setEnabled(R.id.layout_chat, true)
                }

                ImageUtil.display(
                    context,
                    item.avatar,
                    holder.getView<ImageView>(
                        R.id.avatar
                    ), false
                )
                // Unlike the video branch, a null nickname is passed as an empty string.
                holder.setText(R.id.tv_nickname, item.user_nicename ?: "")

                holder.setText(R.id.tv_age, item.age ?: "")

                when (item.sex) {
                    "1" -> {
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_2dc4ff_4deaff_35dp
                        )
                    }

                    "2" -> {
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_girl_ff4f6e_ff659c_34
                        )
                    }

                    else -> {
                        holder.setVisible(R.id.img_sex, false)
                        holder.setBackgroundResource(R.id.layout_sex_age, R.color.transparent)
                    }
                }

                holder.setVisible(R.id.img_vip, item.social_is_vip == "1")

                if (item.lever_img.isNullOrEmpty()) {
                    holder.setVisible(R.id.img_user_level, false)
                } else {
                    holder.setVisible(R.id.img_user_level, true)
                    ImageUtil.display(
                        context,
                        item.lever_img,
                        holder.getView<ImageView>(R.id.img_user_level), false
                    )
                }

                // Same asynchronous SVGA live badge as in the video branch, with the static live
                // icon used when decoding fails.
                if (item.is_live == "1") {
                    holder.setVisible(R.id.img_user_status, true)
                    val parser = SVGAParser(context)
                    parser.decodeFromAssets("gif_live.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            holder.getView<SVGAImageView>(R.id.img_user_status).setImageDrawable(drawable)
                            holder.getView<SVGAImageView>(R.id.img_user_status).loops = 0 //0为循环播放
                            holder.getView<SVGAImageView>(R.id.img_user_status).startAnimation()
                        }

                        override fun onError() {
                            holder.setImageResource(R.id.img_user_status, R.mipmap.icon_state_live)
                        }
                    })
                } else {
                    holder.setVisible(R.id.img_user_status, false)
                }

                // Same follow and chat styling as in the video branch, except that this branch
                // does not touch img_attention.
                if (item.isattention == "1") {
                    holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_f6f7fa_25)
                    holder.setGone(R.id.layout_attention, true)
                    holder.setText(R.id.tv_attention, "已关注")
                    holder.setTextColor(R.id.tv_attention, Color.parseColor("#A1A8B3"))

                    holder.setBackgroundResource(R.id.layout_chat, R.drawable.shape_bg_ff83af_ff5e98_20)
                    holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                    holder.setText(R.id.tv_chat, "私信")
                } else {
                    holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25)
                    if (TextUtils.equals(CacheUtil.getUid(), item.uid)) {
                        holder.setGone(R.id.layout_attention, true)
                    } else {
                        holder.setGone(R.id.layout_attention, false)
                    }
                    holder.setText(R.id.tv_attention, "关注")
                    holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))

                    holder.setBackgroundResource(R.id.layout_chat, R.drawable.shape_fccd01_ffb800_20)
                    holder.setImageResource(R.id.img_chat, R.mipmap.icon_greet)
                    holder.setText(R.id.tv_chat, "打招呼")
                }
            }

            // Placeholder rows are left as item_def inflates them, with no data bound.
            defaultType -> {

            }
        }
    }



}
