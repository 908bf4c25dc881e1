/*
 * Binds a feed of GraphicDetailBean posts to a RecyclerView, choosing a layout per item from its
 * `type` string and filling the author, counters, location and follow/chat controls. The
 * multi-type delegate set up in `init` maps each item to one of three view types, and each type is
 * registered to a layout, so a type code must never be missing a layout. `convert` then branches
 * on the holder's view type: video posts get a sized cover image, and article posts get a
 * nine-image grid whose taps open BigImgActivity. Both branches then run the same author and
 * follow-state binding.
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
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.common.view.exttext.ExpandableTextView
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.BigImgActivity
import java.util.ArrayList

/**
 *
 * @description 关注
 *
 */
class AttentionAdapter(activity: Activity) :
    BaseDelegateMultiAdapter<GraphicDetailBean, BaseViewHolderEx>() {

    /**
     * Holds the Activity passed to the constructor; the binding code below gets its context from
     * the adapter's own `context` instead.
     */
    private var activity: Activity = activity

    /**
     * View type codes shared by `getItemType` and `addItemType`; each code must be registered to
     * exactly one layout, or the adapter cannot inflate that type.
     */
    private var defaultType = 0
    private val recommendVideo = 1
    private val recommendArticle = 2


    /**
     * The delegate must be installed before `getMultiTypeDelegate()` returns non-null, so the
     * layouts can only be registered after this call.
     */
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphicDetailBean>() {
            override fun getItemType(data: List<GraphicDetailBean>, position: Int): Int {
                // Maps the item's `type` string to a view type: "1" gives recommendArticle (2) and
                // "2" gives recommendVideo (1). Any other value, including null, falls to
                // defaultType (0).
                val resourcesType = data[position]?.type
                return when (resourcesType) {
                    "1" -> {//文章
                        recommendArticle
                    }
                    "2" -> {//视频
                        recommendVideo
                    }
                    else -> {
                        defaultType
                    }
                }
            }
        })

        // Registers a layout for each type code; defaultType uses item_def, and `convert` binds
        // nothing for that type.
        getMultiTypeDelegate()?.let {
            it.addItemType(defaultType, R.layout.item_def)
            it.addItemType(recommendVideo, R.layout.item_dynamic_hot_video)
            it.addItemType(recommendArticle, R.layout.item_dynamic_hot_article)
        }
    }

    /**
     * Branches on the view type chosen by the delegate. Each branch writes every view it touches
     * in both states of each flag, because recycled holders keep values from the previous item.
     */
    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean) {
        when (holder.itemViewType) {
            recommendVideo -> {//视频
                // The cover is requested at a fixed 240dp width. Its height comes from
                // getDynamicCoverHeight, fed the thumbnail's width and height parsed from strings,
                // so the request size follows the source aspect.
                item?.let {
                    // 封面
                    Glide.with(context)
                        .load(it.video_thumb_nail)
                        .error(R.drawable.def_img)
                        .apply(RequestOptions().override(
                            SizeUtils.dp2px(240f),
                            getDynamicCoverHeight(
                                itemWidth = SizeUtils.dp2px(240f),
                                imgHeight = NumberUtils.string2Int(it.video_thumb_height),
                                imgWidth = NumberUtils.string2Int(it.video_thumb_width)
                            )
                        ))
                        .into(holder.getView<ImageView>(R.id.img_video))

                    // A null title is shown as empty text, so a recycled holder never keeps the
                    // previous post's content.
                    holder.getView<ExpandableTextView>(R.id.tv_content).setContent(
                        it.title ?: ""
                    )//内容
                    // Only the exact string "1" counts as liked; null or any other value clears
                    // the selected state.
                    holder.getView<AppCompatImageView>(R.id.img_prise).isSelected =
                        it.user_is_like == "1"//点赞状态
                    // A count that parses to a positive number is shown as is; zero, null or
                    // unparsable values show the placeholder label instead.
                    holder.setText(
                        R.id.tv_prise_num,
                        if (NumberUtils.string2Int(it.likes) > 0) it.likes else "赞"
                    )//点赞数
                    // The like count's color follows the same "1" test as the like icon, so icon
                    // and number always agree.
                    holder.setTextColor(
                        R.id.tv_prise_num,
                        if (it.user_is_like == "1") Color.parseColor("#FCCD01") else Color.parseColor(
                            "#A1A8B3"
                        )
                    )//点赞数
                    // Same rule as the likes: a positive parsed count is shown, otherwise the
                    // placeholder label.
                    holder.setText(
                        R.id.tv_comment_num,
                        if (NumberUtils.string2Int(it.comments) > 0) it.comments else "评论"
                    )//评论数

                    // A non-empty `address` is used alone; otherwise the non-empty parts of
                    // province, city and area are joined with no separator. For example, province
                    // "A", city "B" and area "" give "AB".
                    var address = ""
                    if (!it.address.isNullOrEmpty()) {
                        address += it.address
                    } else {
                        if (!it.province.isNullOrEmpty()) {
                            address += it.province
                        }
                        if (!it.city.isNullOrEmpty()) {
                            address += it.city
                        }
                        if (!it.area.isNullOrEmpty()) {
                            address += it.area
                        }
                    }
                    // The post time is put in front, joined by "·". With add_time "T" and the
                    // address "AB" the text is "T·AB"; with no address it is just "T", and with no
                    // time it is just the address.
                    if (!it.add_time.isNullOrEmpty()) {
                        address = if (address.isEmpty()) it.add_time!! else "${it.add_time}·$address"
                    }
                    holder.setText(
                        R.id.tv_time_address,
                        address
                    )//发布时间和地点


                    // The goods icon is shown whenever the post has a non-empty goods_id.
                    holder.setVisible(
                        R.id.img_shop,
                        !it.goods_id.isNullOrEmpty()
                    )//是否有商品

                    // When the post's uid equals the cached current uid, the follow button is
                    // removed from layout and the chat button is hidden and disabled. Disabling
                    // keeps the invisible view from taking taps.
                    if (TextUtils.equals(CacheUtil.uid, it.uid)) {//不显示自己
                        holder.setGone(R.id.layout_attention, true)
                        holder.setVisible(R.id.layout_chat, false)
                        holder.setEnabled(R.id.layout_chat, false)
                    } else {
                        holder.setGone(R.id.layout_attention, false)
                        holder.setVisible(R.id.layout_chat, true)
                        holder.setEnabled(R.id.layout_chat, true)
                    }

                    // The trailing false is passed straight to ImageUtil.display for the avatar;
                    // its meaning is set inside that helper.
                    ImageUtil.display(
                        context,
                        it.avatar,
                        holder.getView(R.id.avatar),
                        false
                    )//头像
                    holder.setText(
                        R.id.tv_nickname,
                        it.user_nicename ?: ""
                    )//昵称
                    holder.setText(
                        R.id.tv_age,
                        it.age ?: ""
                    )//年龄

                    // Sex "1" and "2" each get their own icon and badge background. Any other
                    // value hides the icon and clears the badge background, so the age text stands
                    // alone.
                    if (it.sex == "1") {//男
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(
                            R.id.img_sex,
                            R.mipmap.icon_sex_male_detail
                        )
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_2dc4ff_4deaff_35dp
                        )
                    } else if (it.sex == "2") {//女
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(
                            R.id.img_sex,
                            R.mipmap.icon_sex_female_detail
                        )
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_girl_ff4f6e_ff659c_34
                        )
                    } else {//没选
                        holder.setVisible(
                            R.id.img_sex,
                            false
                        )
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.color.transparent
                        )
                    }

                    // The VIP badge is shown only when social_is_vip is exactly "1".
                    holder.setVisible(
                        R.id.img_vip,
                        it.social_is_vip == "1"
                    )//是否是VIP

                    // The level icon is hidden when lever_img is null or empty, so a recycled
                    // holder never keeps an old level image.
                    if (it.lever_img.isNullOrEmpty()) {
                        holder.setVisible(
                            R.id.img_user_level,
                            false
                        )
                    } else {
                        holder.setVisible(
                            R.id.img_user_level,
                            true
                        )//等级图标
                        ImageUtil.display(
                            context,
                            it.lever_img,
                            holder.getView(R.id.img_user_level),
                            false
                        )
                    }

                    // The live status view is shown only for is_live "1"; otherwise it is hidden
                    // and the animation below is not loaded.
                    if (it.is_live == "1") {//是否在直播
                        holder.setVisible(
                            R.id.img_user_status,
                            true
                        )//状态图标 用户是否直播
                        // Parses the SVGA asset again on every bind. The view is filled in the
                        // completion callback, which can run after this method has returned.
                        SVGAParser(context).decodeFromAssets(
                            "gif_live.svga",
                            object : SVGAParser.ParseCompletion {
                                // A loop count of 0 makes SVGAImageView repeat the animation
                                // without end. The drawable is set before the animation starts, so
                                // the animation has frames to play.
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    val drawable = SVGADrawable(videoItem)
                                    holder.getView<SVGAImageView>(R.id.img_user_status)
                                        .setImageDrawable(drawable)
                                    holder.getView<SVGAImageView>(R.id.img_user_status)
                                        .setLoops(0)
                                    holder.getView<SVGAImageView>(R.id.img_user_status)
                                        .startAnimation()
                                }

                                // If the asset fails to parse, a static live icon is shown in the
                                // same view.
                                override fun onError() {
                                    holder.setImageResource(R.id.img_user_status,R.mipmap.icon_state_live)
                                }
                            })
                    } else {
                        holder.setVisible(R.id.img_user_status, false)
                    }

                    // Followed state: the follow button gets its followed style and text but is
                    // then removed from layout. The chat button switches to the private-message
                    // style.
                    if (it.isattention == "1") {//关注
                        holder.setBackgroundResource(
                            R.id.layout_attention,
                            R.drawable.shape_f6f7fa_25
                        )
                        // This hides the follow button for every followed post, whatever the uid
                        // check above decided.
                        holder.setGone(
                            R.id.layout_attention,
                            true
                        )
                        holder.setText(
                            R.id.tv_attention,
                            "已关注"
                        )
                        holder.setTextColor(
                            R.id.tv_attention,
                            Color.parseColor("#A1A8B3")
                        )
                        // Chat background, icon and label are set together, so the button always
                        // matches the follow state.
                        holder.setBackgroundResource(
                            R.id.layout_chat,
                            R.drawable.shape_bg_ff83af_ff5e98_20
                        )
                        holder.setImageResource(
                            R.id.img_chat,
                            R.mipmap.icon_private_chat
                        )
                        holder.setText(
                            R.id.tv_chat,
                            "私信"
                        )
                    } else {
                        // Repeats the uid check from above, so the follow button is only shown for
                        // other users' posts that are not yet followed.
                        if (TextUtils.equals(CacheUtil.uid, it.uid)) {//不显示自己
                            holder.setGone(R.id.layout_attention, true)
                        } else {
                            holder.setGone(R.id.layout_attention, false)
                        }
                        holder.setBackgroundResource(
                            R.id.layout_attention,
                            R.drawable.shape_fccd01_25
                        )
                        // Keeps the plus icon inside the follow button in layout for the
                        // not-followed state.
                        holder.setGone(
                            R.id.img_attention,
                            false
                        )
                        holder.setText(
                            R.id.tv_attention,
                            "关注"
                        )
                        holder.setTextColor(
                            R.id.tv_attention,
                            Color.parseColor("#FCCD01")
                        )
                        // Not-followed posts turn the chat button into a greeting action with its
                        // own background, icon and label.
                        holder.setBackgroundResource(
                            R.id.layout_chat,
                            R.drawable.shape_fccd01_ffb800_20
                        )
                        holder.setImageResource(
                            R.id.img_chat,
                            R.mipmap.icon_greet
                        )
                        holder.setText(
                            R.id.tv_chat,
                            "打招呼"
                        )
                    }


                }
            }
            // Article posts show an image grid instead of a video cover. Below the grid, the
            // binding matches the video branch step for step.
            recommendArticle -> {//文章

                // `it` is the bound item; the click handler further down also captures `item` to
                // pass it to the viewer.
                item?.let {

                    // The grid is only bound when thumb_arr has images. Otherwise the grid is
                    // cleared so a recycled holder drops the previous item's images.
                    if (!it.thumb_arr.isNullOrEmpty()) {
                        // The inner check repeats the outer one, so inside this block thumb_arr is
                        // always non-empty.
                        holder.getView<NineGridImageView<NineImgBean>>(R.id.nine_img).apply {
                            if (!it.thumb_arr.isNullOrEmpty()) {
                                // A single image gets its own size: the width is the 180dp base,
                                // and the height comes from getDynamicCoverHeight on that base.
                                // Missing width or height strings become "0" before parsing.
                                if (it.thumb_arr?.size == 1) {//单张
                                    setSingleImgSize(
                                        SizeUtils.dp2px(180f),
                                        getDynamicCoverHeight(
                                            itemWidth = SizeUtils.dp2px(180f),
                                            imgHeight = NumberUtils.string2Int(
                                                it.thumb_arr?.get(0)?.height ?: "0"
                                            ),
                                            imgWidth = NumberUtils.string2Int(
                                                it.thumb_arr?.get(0)?.width ?: "0"
                                            )//封面宽度
                                        )
                                    )
                                }
                                // A new grid adapter object is created on every bind. It is set
                                // before setImagesData so the grid draws the new items with these
                                // callbacks.
                                adapter = object : NineGridImageViewAdapter<NineImgBean>() {
                                    override fun onDisplayImage(
                                        context: Context,
                                        imageView: RoundedImageView,
                                        t: NineImgBean
                                    ) {
                                        // Each cell gets 6dp rounded corners and center-crop
                                        // scaling, so images of any aspect fill their cell.
                                        imageView.cornerRadius = SizeUtils.dp2px(6f).toFloat()
                                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                        ImageUtil.display(context, imageView, t.imgUrl)
                                    }

                                    // Opens BigImgActivity on the tapped image. The superclass
                                    // call runs first, whatever it does.
                                    override fun onItemImageClick(
                                        view: View,
                                        index: Int,
                                        list: MutableList<NineImgBean>?
                                    ) {
                                        super.onItemImageClick(view, index, list)
                                        // The intent uses the adapter's context, not the `context`
                                        // parameter of onDisplayImage.
                                        val intent = Intent(this@AttentionAdapter.context, BigImgActivity::class.java)
                                        val bundle = Bundle()
                                        // Nothing is started for a null or empty list, so the
                                        // viewer never opens with no images.
                                        if (!list.isNullOrEmpty()) {
                                            // The viewer gets plain URL strings, kept in the order
                                            // the grid shows them.
                                            val imageUrls: ArrayList<String> = ArrayList()
                                            list.forEach { bean ->
                                                imageUrls.add(bean.imgUrl)
                                            }
                                            bundle.putStringArrayList(
                                                "image_urls",
                                                imageUrls
                                            )
                                            // The tapped index becomes the starting page; with
                                            // three images, tapping the second one passes 1.
                                            bundle.putInt("position", index)//起始页
                                            // Passing the whole bean requires GraphicDetailBean to
                                            // be Serializable, which putSerializable's parameter
                                            // type enforces.
                                            bundle.putSerializable("bean", item)
                                            intent.putExtras(bundle)
                                            this@AttentionAdapter.context.startActivity(intent)
                                        }
                                    }
                                }
                                //设置图片数据
                                setImagesData(it.thumb_arr)
                            } else {
                                setImagesData(null)
                            }
                        }
                    } else {
                        holder.getView<NineGridImageView<NineImgBean>>(R.id.nine_img).setImagesData(null)
                    }


                    // From here the bindings repeat the video branch, so a change to one branch
                    // usually needs the same change in the other.
                    holder.getView<ExpandableTextView>(R.id.tv_content).setContent(
                        it.title ?: ""
                    )//内容
                    holder.getView<AppCompatImageView>(R.id.img_prise).isSelected =
                        it.user_is_like == "1"//点赞状态
                    // A positive parsed like count is shown as is; otherwise the placeholder
                    // label.
                    holder.setText(
                        R.id.tv_prise_num,
                        if (NumberUtils.string2Int(it.likes) > 0) it.likes else "赞"
                    )//点赞数
                    holder.setTextColor(
                        R.id.tv_prise_num,
                        if (it.user_is_like == "1") Color.parseColor("#FCCD01") else Color.parseColor(
                            "#A1A8B3"
                        )
                    )//点赞数
                    holder.setText(
                        R.id.tv_comment_num,
                        if (NumberUtils.string2Int(it.comments) > 0) it.comments else "评论"
                    )//评论数

                    // Address and time are combined the same way as for video posts, giving
                    // "time·place", "time" or "place".
                    var address = ""
                    if (!it.address.isNullOrEmpty()) {
                        address += it.address
                    } else {
                        if (!it.province.isNullOrEmpty()) {
                            address += it.province
                        }
                        if (!it.city.isNullOrEmpty()) {
                            address += it.city
                        }
                        if (!it.area.isNullOrEmpty()) {
                            address += it.area
                        }
                    }
                    if (!it.add_time.isNullOrEmpty()) {
                        address = if (address.isEmpty()) it.add_time!! else "${it.add_time}·$address"
                    }

                    holder.setText(
                        R.id.tv_time_address,
                        address
                    )//发布时间和地点

                    holder.setVisible(
                        R.id.img_shop,
                        !it.goods_id.isNullOrEmpty()
                    )//是否有商品

                    // The current user's own posts lose the follow and chat controls; other posts
                    // get them back, since holders are reused.
                    if (TextUtils.equals(CacheUtil.uid, it.uid)) {//不显示自己
                        holder.setGone(R.id.layout_attention, true)
                        holder.setVisible(R.id.layout_chat, false)
                        holder.setEnabled(R.id.layout_chat, false)
                    } else {
                        holder.setGone(R.id.layout_attention, false)
                        holder.setVisible(R.id.layout_chat, true)
                        holder.setEnabled(R.id.layout_chat, true)
                    }

                    // The avatar is loaded through the same ImageUtil overload as the video
                    // branch.
                    ImageUtil.display(
                        context,
                        it.avatar,
                        holder.getView(R.id.avatar),
                        false
                    )//头像
                    holder.setText(
                        R.id.tv_nickname,
                        it.user_nicename ?: ""
                    )//昵称
                    holder.setText(
                        R.id.tv_age,
                        it.age ?: ""
                    )//年龄

                    // Sex "1" or "2" gets an icon and badge background; anything else hides the
                    // icon and clears the background.
                    if (it.sex == "1") {//男
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(
                            R.id.img_sex,
                            R.mipmap.icon_sex_male_detail
                        )
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_2dc4ff_4deaff_35dp
                        )
                    } else if (it.sex == "2") {//女
                        holder.setVisible(R.id.img_sex, true)
                        holder.setImageResource(
                            R.id.img_sex,
                            R.mipmap.icon_sex_female_detail
                        )
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.drawable.shape_girl_ff4f6e_ff659c_34
                        )
                    } else {//没选
                        holder.setVisible(
                            R.id.img_sex,
                            false
                        )
                        holder.setBackgroundResource(
                            R.id.layout_sex_age,
                            R.color.transparent
                        )
                    }

                    holder.setVisible(
                        R.id.img_vip,
                        it.social_is_vip == "1"
                    )//是否是VIP

                    // The level icon is shown and loaded only when lever_img is non-empty.
                    if (it.lever_img.isNullOrEmpty()) {
                        holder.setVisible(
                            R.id.img_user_level,
                            false
                        )
                    } else {
                        holder.setVisible(
                            R.id.img_user_level,
                            true
                        )//等级图标
                        ImageUtil.display(
                            context,
                            it.lever_img,
                            holder.getView(R.id.img_user_level),
                            false
                        )
                    }

                    // The live animation is parsed from assets on every bind while the post's
                    // author is live.
                    if (it.is_live == "1") {//是否在直播
                        holder.setVisible(
                            R.id.img_user_status,
                            true
                        )//状态图标 用户是否直播
                        SVGAParser(context).decodeFromAssets(
                            "gif_live.svga",
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    val drawable = SVGADrawable(videoItem)
                                    holder.getView<SVGAImageView>(R.id.img_user_status)
                                        .setImageDrawable(drawable)
                                    holder.getView<SVGAImageView>(R.id.img_user_status)
                                        .setLoops(0)
                                    holder.getView<SVGAImageView>(R.id.img_user_status)
                                        .startAnimation()
                                }

                                // A failed parse falls back to the static live icon.
                                override fun onError() {
                                    holder.setImageResource(R.id.img_user_status,R.mipmap.icon_state_live)
                                }
                            })
                    } else {
                        holder.setVisible(R.id.img_user_status, false)
                    }

                    // Followed posts: the follow button is styled and then removed from layout,
                    // and chat becomes the private-message action.
                    if (it.isattention == "1") {//关注
                        holder.setBackgroundResource(
                            R.id.layout_attention,
                            R.drawable.shape_f6f7fa_25
                        )
                        holder.setGone(
                            R.id.layout_attention,
                            true
                        )
                        holder.setText(
                            R.id.tv_attention,
                            "已关注"
                        )
                        holder.setTextColor(
                            R.id.tv_attention,
                            Color.parseColor("#A1A8B3")
                        )
                        holder.setBackgroundResource(
                            R.id.layout_chat,
                            R.drawable.shape_bg_ff83af_ff5e98_20
                        )
                        holder.setImageResource(
                            R.id.img_chat,
                            R.mipmap.icon_private_chat
                        )
                        holder.setText(
                            R.id.tv_chat,
                            "私信"
                        )
                    } else {
                        // Here the unfollowed background is set before the uid check; the
                        // visibility result is the same as in the video branch.
                        holder.setBackgroundResource(
                            R.id.layout_attention,
                            R.drawable.shape_fccd01_25
                        )
                        if (TextUtils.equals(CacheUtil.uid, it.uid)) {//不显示自己
                            holder.setGone(R.id.layout_attention, true)
                        } else {
                            holder.setGone(R.id.layout_attention, false)
                        }
                        holder.setGone(
                            R.id.img_attention,
                            false
                        )
                        holder.setText(
                            R.id.tv_attention,
                            "关注"
                        )
                        holder.setTextColor(
                            R.id.tv_attention,
                            Color.parseColor("#FCCD01")
                        )
                        // The greeting style for chat is set together with its icon and label,
                        // keeping all three in step with isattention.
                        holder.setBackgroundResource(
                            R.id.layout_chat,
                            R.drawable.shape_fccd01_ffb800_20
                        )
                        holder.setImageResource(
                            R.id.img_chat,
                            R.mipmap.icon_greet
                        )
                        holder.setText(
                            R.id.tv_chat,
                            "打招呼"
                        )
                    }


                }

            }
        }

    }

}
