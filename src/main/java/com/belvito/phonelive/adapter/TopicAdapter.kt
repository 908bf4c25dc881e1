/*
 * Binds a RecyclerView feed of GraphicDetailBean posts into one of three row layouts: a video
 * card, an image-grid article card, or a plain placeholder row. The multi-type delegate set up in
 * the constructor reads each bean's type string and picks the view type. The base adapter then
 * passes each recycled holder and its bean to convert, which branches on that view type. Both card
 * branches fill the same author and footer widgets from the bean's string flags, such as like
 * state, follow state, sex, VIP and live status, and differ only in the media area. Tapping a grid
 * image opens BigImgActivity with the post's image URLs, the tapped index and the bean itself.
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
 * Rows are GraphicDetailBean items bound through BaseViewHolderEx, and their view types come from
 * the delegate registered in init.
 */
class TopicAdapter(activity: Activity) : BaseDelegateMultiAdapter<GraphicDetailBean, BaseViewHolderEx>() {

    /**
     * View-type ids passed to addItemType. The type string "2" maps to this constant 1, while "1"
     * maps to recommendArticle.
     */
    private val recommendVideo = 1      //三级推荐-视频
    private val recommendArticle = 2    //三级推荐-图文
    private var activity: Activity
    /**
     * Fallback view type 0 for any bean whose type is neither "1" nor "2", including null.
     */
    private var defaultType = 0         //默认

    /**
     * getMultiTypeDelegate is read only after the delegate is set here, so the layouts below
     * register on that same object.
     */
    init {
        this.activity = activity
        //子项布局类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphicDetailBean>() {
            // Maps the bean's type string to a view type: "1" gives recommendArticle (2), "2"
            // gives recommendVideo (1), and anything else gives defaultType (0). For example, a
            // bean with type "3" is drawn with item_def.
            override fun getItemType(data: List<GraphicDetailBean>, position: Int): Int {
                return if (data[position]?.type == "1") {
                    recommendArticle //图文
                } else if (data[position]?.type == "2") {
                    recommendVideo //视频
                } else {
                    defaultType
                }
            }
        })

        // Each value getItemType can return is registered here with its layout, so the mapping
        // above and these three calls must change together.
        getMultiTypeDelegate()?.run {
            addItemType(defaultType, R.layout.item_def) //防止空布局
            addItemType(recommendVideo, R.layout.item_dynamic_hot_video)
            addItemType(recommendArticle, R.layout.item_dynamic_hot_article)
        }
    }

    /**
     * Runs for every row that is bound or rebound. Because holders are recycled, each branch sets
     * every widget state in both directions rather than only when a flag is on. Placeholder rows
     * (defaultType) match no branch and keep their inflated layout.
     */
    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean) {
        when (holder.itemViewType) {
            recommendVideo -> {
                item?.run {

                    // The thumbnail is requested at a fixed 240dp width. Its height comes from
                    // getDynamicCoverHeight, given that width and the thumbnail's stored height
                    // and width strings parsed to ints. A failed load shows def_img.
                    Glide.with(context).load(video_thumb_nail)
                        .error(R.drawable.def_img)
                        .apply(
                            RequestOptions().override(
                                SizeUtils.dp2px(240f),
                                getDynamicCoverHeight(
                                    SizeUtils.dp2px(240f),
                                    NumberUtils.string2Int(item.video_thumb_height),
                                    NumberUtils.string2Int(item.video_thumb_width),
                                )
                            )
                        )
                        .into(holder.getView<ImageView>(R.id.img_video))
                    //内容
                    when (val tv = holder.getView<ExpandableTextView>(R.id.tv_content)) {
                        else -> tv.setContent(item.title ?: "")
                    }
                    //点赞
                    when (val img = holder.getView<AppCompatImageView>(R.id.img_prise)) {
                        else -> img.isSelected = item.user_is_like == "1"
                    }
                    // Shows the raw likes string only when it parses above zero, and otherwise the
                    // label 赞 (like). For example, likes "12" shows "12", while "0" shows 赞.
                    holder.setText(
                        R.id.tv_prise_num,
                        if (NumberUtils.string2Int(item.likes) > 0) item.likes else "赞"
                    )
                    // The count is tinted #FCCD01 when user_is_like is "1", the same condition
                    // that selects img_prise above, and #A1A8B3 otherwise.
                    holder.setTextColor(
                        R.id.tv_prise_num,
                        if (item.user_is_like == "1") Color.parseColor("#FCCD01") else Color.parseColor(
                            "#A1A8B3"
                        )
                    )
                    //评论
                    holder.setText(
                        R.id.tv_comment_num,
                        if (NumberUtils.string2Int(item.comments) > 0) item.comments else "评论"
                    )
                    //发布时间和地址
                    var timeAndAddress = ""
                    // A non-empty address wins outright. Only when it is null or empty are
                    // province, city and area joined with no separator, each skipped if null or
                    // empty.
                    when {
                        (item.address?.isNotEmpty() == true) -> timeAndAddress += item.address
                        else -> {
                            if (item.province?.isNotEmpty() == true) timeAndAddress += item.province
                            if (item.city?.isNotEmpty() == true) timeAndAddress += item.city
                            if (item.area?.isNotEmpty() == true) timeAndAddress += item.area
                        }
                    }
                    // A non-empty add_time is put in front, joined by a middle dot when a location
                    // exists. For example, add_time "2h" with province "P", city "C", area "D" and
                    // no address gives "2h·PCD", and with no location it gives just "2h". A null
                    // or empty add_time leaves the location string as it is.
                    item.add_time?.takeIf { it.isNotEmpty() }?.run {
                        timeAndAddress = when (timeAndAddress.isNotEmpty()) {
                            true -> {
                                "${this}·${timeAndAddress}"
                            }
                            else -> this
                        }
                    }
                    // When neither time nor location is present, this sets an empty string, which
                    // clears any text left from an earlier row.
                    holder.setText(R.id.tv_time_address, timeAndAddress)
                    //是否有店铺
                    holder.setVisible(R.id.img_shop, item.goods_id?.isNotEmpty() == true)
                    //自己发布的内容隐藏关注和私信按钮
                    when {
                        // Own posts are found by comparing the cached uid with the post's uid;
                        // TextUtils.equals is also true when both are null. The follow-state block
                        // further down sets the attention layout's visibility again and runs
                        // later, so only the chat button settings made here survive.
                        TextUtils.equals(CacheUtil.getUid(), item?.uid) -> {
                            holder.setGone(R.id.layout_attention, true)
                            holder.setVisible(R.id.layout_chat, false)
                            holder.setEnabled(R.id.layout_chat, false)
                        }
                        else -> {
                            holder.setGone(R.id.layout_attention, false)
                            holder.setVisible(R.id.layout_chat, true)
                            holder.setEnabled(R.id.layout_chat, true)
                        }
                    }
                    //头像昵称和年龄
                    ImageUtil.display(context, item?.avatar, holder.getView(R.id.avatar), false)
                    // The nickname is passed as it stands, while a null age falls back to an empty
                    // string.
                    holder.setText(R.id.tv_nickname, item?.user_nicename)
                    holder.setText(R.id.tv_age, item?.age ?: "")
                    //性别
                    when {
                        // Sex "1" and "2" each show an icon plus a badge behind the age. Any other
                        // value hides the icon and sets a transparent background, so a recycled
                        // row doesn't keep the previous badge.
                        item.sex == "1" -> {
                            holder.setVisible(R.id.img_sex, true)
                            holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                            holder.setBackgroundResource(
                                R.id.layout_sex_age,
                                R.drawable.shape_2dc4ff_4deaff_35dp,
                            )
                        }
                        item.sex == "2" -> {
                            holder.setVisible(R.id.img_sex, true)
                            holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                            holder.setBackgroundResource(
                                R.id.layout_sex_age,
                                R.drawable.shape_girl_ff4f6e_ff659c_34,
                            )
                        }
                        else -> {
                            holder.setVisible(R.id.img_sex, false)
                            holder.setBackgroundResource(R.id.layout_sex_age, R.color.transparent)
                        }
                    }
                    //是否是会员
                    holder.setVisible(R.id.img_vip, item.social_is_vip == "1")
                    //用户等级，判空为了空时隐藏，
                    when {
                        item.lever_img.isNullOrEmpty() -> holder.setVisible(
                            R.id.img_user_level,
                            false
                        )
                        else -> {
                            // The level view is made visible before the load, so the icon shows
                            // once ImageUtil fills it in.
                            holder.setVisible(R.id.img_user_level, true)
                            ImageUtil.display(
                                context,
                                item.lever_img,
                                holder.getView(R.id.img_user_level),
                                false
                            )
                        }
                    }
                    //是否正在直播
                    when {
                        // For live authors, the status view is shown and an SVGA animation is
                        // decoded from the gif_live.svga asset. The result arrives later through
                        // the callback, so the view is filled only after decoding ends.
                        item.is_live == "1" -> {
                            holder.setVisible(R.id.img_user_status, true)
                            // A new parser is built on every bind of a live row, so the asset is
                            // decoded again each time the row is rebound.
                            val parser = SVGAParser(context)
                            parser.decodeFromAssets(
                                "gif_live.svga",
                                object : SVGAParser.ParseCompletion {
                                    // On success, the decoded entity is wrapped in an
                                    // SVGADrawable, set on the status view, given a loop count of
                                    // 0 and started.
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        val drawable = SVGADrawable(videoItem)
                                        (holder.getView(R.id.img_user_status) as SVGAImageView).setImageDrawable(
                                            drawable
                                        )
                                        (holder.getView(R.id.img_user_status) as SVGAImageView).loops =
                                            0
                                        (holder.getView(R.id.img_user_status) as SVGAImageView).startAnimation()
                                    }

                                    // If decoding fails, the static icon_state_live image is set
                                    // on the same view, so a live author still gets a marker.
                                    override fun onError() {
                                        holder.setImageResource(
                                            R.id.img_user_status,
                                            R.mipmap.icon_state_live
                                        )
                                    }
                                })

                        }
                        else -> holder.setVisible(R.id.img_user_status, false)
                    }
                    //是否关注
                    when {
                        // Followed authors get 已关注 (followed) tinted #A1A8B3, and the attention
                        // layout is hidden whatever the uid. The chat button is styled as 私信
                        // (private message) with its own background and icon.
                        item.isattention == "1" -> {
                            holder.setBackgroundResource(
                                R.id.layout_attention,
                                R.drawable.shape_f6f7fa_25,
                            )
                            holder.setGone(R.id.layout_attention, true)
                            holder.setText(R.id.tv_attention, "已关注")
                            holder.setTextColor(R.id.tv_attention, Color.parseColor("#A1A8B3"))
                            holder.setBackgroundResource(
                                R.id.layout_chat,
                                R.drawable.shape_bg_ff83af_ff5e98_20,
                            )
                            holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                            holder.setText(R.id.tv_chat, "私信")
                        }
                        else -> {
                            // Unfollowed authors get 关注 (follow) and 打招呼 (say hello). The uid
                            // check is repeated here because this block's setGone is the last one
                            // applied, so it alone decides whether the attention layout shows.
                            holder.setBackgroundResource(
                                R.id.layout_attention,
                                R.drawable.shape_fccd01_25,
                            )
                            when {
                                TextUtils.equals(CacheUtil.getUid(), item?.uid) -> {
                                    holder.setGone(R.id.layout_attention, true)
                                }
                                else -> {
                                    holder.setGone(R.id.layout_attention, false)
                                }
                            }
                            holder.setText(R.id.tv_attention, "关注")
                            holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
                            holder.setBackgroundResource(
                                R.id.layout_chat,
                                R.drawable.shape_fccd01_ffb800_20,
                            )
                            holder.setImageResource(R.id.img_chat, R.mipmap.icon_greet)
                            holder.setText(R.id.tv_chat, "打招呼")
                        }
                    }
                }
            }
            // The article branch binds the nine-image grid in place of the video thumbnail, then
            // does the same author and footer binding as the video branch.
            recommendArticle -> {
                item?.run {
                    // The grid is bound from thumb_arr, and cleared when thumb_arr is null or
                    // empty, so a recycled grid doesn't keep earlier images.
                    run {
                        (holder.getView(R.id.nine_img) as NineGridImageView<NineImgBean>).run {
                            // When thumb_arr has entries, the single-image size, a new adapter and
                            // then the image data are applied in that order on every bind.
                            if (!item.thumb_arr.isNullOrEmpty()) {
                                // Only a single image gets an explicit size. Its width is the
                                // 180dp base, and its height is scaled from that base
                                // using the image's height and width. A missing dimension is
                                // treated as "0".
                                if (item.thumb_arr?.size == 1) {
                                    setSingleImgSize(
                                        SizeUtils.dp2px(180f),
                                        getDynamicCoverHeight(
                                            SizeUtils.dp2px(180f),
                                            NumberUtils.string2Int(item.thumb_arr?.get(0)?.height ?: "0"),
                                            NumberUtils.string2Int(item.thumb_arr?.get(0)?.width ?: "0"),
                                        )
                                    )
                                }
                                //加载网络图片回调，这里可以自行扩展图片加载工具
                                setAdapter(object :
                                    NineGridImageViewAdapter<NineImgBean>() {
                                    // Each grid cell gets a 6dp corner radius converted to pixels,
                                    // is center-cropped, and is loaded from the bean's imgUrl.
                                    override fun onDisplayImage(
                                        context: Context,
                                        imageView: RoundedImageView,
                                        t: NineImgBean
                                    ) {
                                        imageView.cornerRadius = SizeUtils.dp2px(6f).toFloat()
                                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                        ImageUtil.display(context, imageView, t.imgUrl)
                                    }

                                    // The base click handler runs first. Then BigImgActivity is
                                    // opened with every URL in the grid's list, the tapped index
                                    // and the whole post bean as extras. A null or empty list
                                    // starts nothing.
                                    override fun onItemImageClick(
                                        view: View,
                                        index: Int,
                                        list: List<NineImgBean>?
                                    ) {
                                        super.onItemImageClick(view, index, list)
                                        val intent =
                                            Intent(this@TopicAdapter.context, BigImgActivity::class.java)
                                        val bundle = Bundle()
                                        if (!list.isNullOrEmpty()) {
                                            val listStr: ArrayList<String> = ArrayList()
                                            // URLs are copied in list order, so the position extra
                                            // refers to the same order as image_urls.
                                            for (bean in list) listStr.add(bean.imgUrl)
                                            bundle.putStringArrayList("image_urls", listStr)
                                            bundle.putInt("position", index)
                                            // putSerializable requires GraphicDetailBean to be
                                            // Serializable. The bean sent is the item this row was
                                            // bound with when the adapter was created.
                                            bundle.putSerializable("bean", item)
                                            intent.putExtras(bundle)
                                            this@TopicAdapter.context.startActivity(intent)
                                        }
                                    }
                                })
                                setImagesData(item.thumb_arr)
                            } else {
                                setImagesData(null)
                            }
                        }
                    }
                    //内容
                    when (val tv = holder.getView<ExpandableTextView>(R.id.tv_content)) {
                        else -> tv.setContent(item.title ?: "")
                    }
                    //点赞
                    when (val img = holder.getView<AppCompatImageView>(R.id.img_prise)) {
                        else -> img.isSelected = item.user_is_like == "1"
                    }
                    // The like count, its tint, the comment count and the time and location line
                    // follow the same rules as in the video branch.
                    holder.setText(
                        R.id.tv_prise_num,
                        if (NumberUtils.string2Int(item.likes) > 0) item.likes else "赞"
                    )
                    holder.setTextColor(
                        R.id.tv_prise_num,
                        if (item.user_is_like == "1") Color.parseColor("#FCCD01") else Color.parseColor(
                            "#A1A8B3"
                        )
                    )
                    //评论
                    holder.setText(
                        R.id.tv_comment_num,
                        if (NumberUtils.string2Int(item.comments) > 0) item.comments else "评论"
                    )
                    //发布时间和地址
                    var timeAndAddress = ""
                    when {
                        (item.address?.isNotEmpty() == true) -> timeAndAddress += item.address
                        else -> {
                            if (item.province?.isNotEmpty() == true) timeAndAddress += item.province
                            if (item.city?.isNotEmpty() == true) timeAndAddress += item.city
                            if (item.area?.isNotEmpty() == true) timeAndAddress += item.area
                        }
                    }
                    // Same prefix rule as in the video branch: add_time "2h" with location "PCD"
                    // gives "2h·PCD", and with no location gives "2h".
                    item.add_time?.takeIf { it.isNotEmpty() }?.run {
                        timeAndAddress = when (timeAndAddress.isNotEmpty()) {
                            true -> {
                                "${this}·${timeAndAddress}"
                            }
                            else -> this
                        }
                    }
                    holder.setText(R.id.tv_time_address, timeAndAddress)
                    //是否有店铺
                    holder.setVisible(R.id.img_shop, item.goods_id?.isNotEmpty() == true)
                    //自己发布的内容隐藏关注和私信按钮
                    when {
                        // Here too, the attention visibility is overwritten by the follow-state
                        // block at the end, and only the chat button settings stay.
                        TextUtils.equals(CacheUtil.getUid(), item?.uid) -> {
                            holder.setGone(R.id.layout_attention, true)
                            holder.setVisible(R.id.layout_chat, false)
                            holder.setEnabled(R.id.layout_chat, false)
                        }
                        else -> {
                            holder.setGone(R.id.layout_attention, false)
                            holder.setVisible(R.id.layout_chat, true)
                            holder.setEnabled(R.id.layout_chat, true)
                        }
                    }
                    //头像昵称和年龄
                    ImageUtil.display(context, item?.avatar, holder.getView(R.id.avatar), false)
                    // Unlike the video branch, a null nickname is turned into an empty string
                    // before it is set.
                    holder.setText(R.id.tv_nickname, item?.user_nicename ?: "")
                    holder.setText(R.id.tv_age, item?.age ?: "")
                    //性别
                    when {
                        // The sex badge rules match the video branch, including the transparent
                        // background that clears a recycled badge.
                        item.sex == "1" -> {
                            holder.setVisible(R.id.img_sex, true)
                            holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                            holder.setBackgroundResource(
                                R.id.layout_sex_age,
                                R.drawable.shape_2dc4ff_4deaff_35dp,
                            )
                        }
                        item.sex == "2" -> {
                            holder.setVisible(R.id.img_sex, true)
                            holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                            holder.setBackgroundResource(
                                R.id.layout_sex_age,
                                R.drawable.shape_girl_ff4f6e_ff659c_34,
                            )
                        }
                        else -> {
                            holder.setVisible(R.id.img_sex, false)
                            holder.setBackgroundResource(R.id.layout_sex_age, R.color.transparent)
                        }
                    }
                    //是否是会员
                    holder.setVisible(R.id.img_vip, item.social_is_vip == "1")
                    //用户等级，判空为了空时隐藏，
                    when {
                        item.lever_img.isNullOrEmpty() -> holder.setVisible(R.id.img_user_level, false)
                        else -> {
                            holder.setVisible(R.id.img_user_level, true)
                            ImageUtil.display(context, item.lever_img, holder.getView(R.id.img_user_level), false)
                        }
                    }
                    //是否正在直播
                    when {
                        // Live status uses the same per-bind asset decode and static-image
                        // fallback as the video branch.
                        item.is_live == "1" -> {
                            holder.setVisible(R.id.img_user_status, true)
                            val parser = SVGAParser(context)
                            parser.decodeFromAssets(
                                "gif_live.svga",
                                object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        val drawable = SVGADrawable(videoItem)
                                        (holder.getView(R.id.img_user_status) as SVGAImageView).setImageDrawable(drawable)
                                        (holder.getView(R.id.img_user_status) as SVGAImageView).loops = 0
                                        (holder.getView(R.id.img_user_status) as SVGAImageView).startAnimation()
                                    }
                                    override fun onError() {
                                        holder.setImageResource(R.id.img_user_status, R.mipmap.icon_state_live)
                                    }
                                }
                            )
                        }
                        else -> holder.setVisible(R.id.img_user_status, false)
                    }
                    //是否关注
                    when {
                        // This block has the final say on the attention layout for article rows:
                        // hidden when the author is followed or the post is the viewer's own, and
                        // shown otherwise.
                        item.isattention == "1" -> {
                            holder.setBackgroundResource(
                                R.id.layout_attention,
                                R.drawable.shape_f6f7fa_25,
                            )
                            holder.setGone(R.id.layout_attention, true)
                            holder.setText(R.id.tv_attention, "已关注")
                            holder.setTextColor(R.id.tv_attention, Color.parseColor("#A1A8B3"))
                            holder.setBackgroundResource(
                                R.id.layout_chat,
                                R.drawable.shape_bg_ff83af_ff5e98_20,
                            )
                            holder.setImageResource(R.id.img_chat, R.mipmap.icon_private_chat)
                            holder.setText(R.id.tv_chat, "私信")
                        }
                        else -> {
                            holder.setBackgroundResource(R.id.layout_attention, R.drawable.shape_fccd01_25)
                            when {
                                TextUtils.equals(CacheUtil.getUid(), item?.uid) -> {
                                    holder.setGone(R.id.layout_attention, true)
                                }
                                else -> {
                                    holder.setGone(R.id.layout_attention, false)
                                }
                            }
                            // The unfollowed labels, tints and chat styling repeat the video
                            // branch, so any text or drawable change has to be made in both
                            // branches.
                            holder.setText(R.id.tv_attention, "关注")
                            holder.setTextColor(R.id.tv_attention, Color.parseColor("#FCCD01"))
                            holder.setBackgroundResource(R.id.layout_chat, R.drawable.shape_fccd01_ffb800_20)
                            holder.setImageResource(R.id.img_chat, R.mipmap.icon_greet)
                            holder.setText(R.id.tv_chat, "打招呼")
                        }
                    }
                }
            }
        }
    }
}
