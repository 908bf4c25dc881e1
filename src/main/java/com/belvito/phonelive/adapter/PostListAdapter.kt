/*
 * Binds a list of posts, each either an image post (type "1") or a video post (type "2"), into
 * rows that show text, media, like and comment counts, and an optional address and goods link.
 * Each bind reads one GraphicDetailBean, sets visibility and content, and attaches click listeners
 * that capture that bean and route to detail, big-image, video or goods screens. Liking changes
 * the bean in place and sends a request; the response then updates the icon and count. Delete taps
 * are passed to an OnItemDeleteListener set from outside; posts with no id are treated as still
 * being published and show fewer controls.
 */
package com.belvito.phonelive.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.bean.home.NineImgBean
import com.belvito.common.custom.gridimage.NineGridImageView
import com.belvito.common.custom.gridimage.NineGridImageViewAdapter
import com.belvito.common.ext.getDynamicCoverHeight
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.topic.ContentTextUtil
import com.belvito.phonelive.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * All rows share one view holder type, built from the context given to the base adapter.
 */
class PostListAdapter(context: Context) : AppAdapterKt<GraphicDetailBean>(context) {

    /**
     * Stays null until setOnClickDeleteListener is called, so delete taps before then are dropped
     * by the safe call.
     */
    private var listener: OnItemDeleteListener? = null

    /**
     * Replaces any earlier listener; only one can be registered at a time.
     */
    fun setOnClickDeleteListener(listener: OnItemDeleteListener) {
        this.listener = listener
    }

    /**
     * viewType is ignored, so every row uses the same layout and binding logic.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdapterKt<GraphicDetailBean>.AppViewHolder {
        return ViewHolder()
    }

    /**
     * Receives the position that was passed to onBindView when the row was last bound.
     */
    interface OnItemDeleteListener {
        fun onDelete(position: Int)
    }

    /**
     * Each view is looked up on first access and cached for the life of this holder. The like icon
     * and like count are not private, so code outside the holder can reach them.
     */
    inner class ViewHolder : AppViewHolder(R.layout.item_dynamic_image_person) {

        private val tv_time_address: AppCompatTextView? by lazy { findViewById(R.id.tv_time_address) }
        private val tv_address: AppCompatTextView? by lazy { findViewById(R.id.tv_address) }
        private val tv_content: AppCompatTextView? by lazy { findViewById(R.id.tv_content) }
        private val tv_delete_btn: AppCompatTextView? by lazy { findViewById(R.id.tv_delete_btn) }
        private val img_shop: AppCompatImageView? by lazy { findViewById(R.id.img_shop) }
        val iv_img_prise: AppCompatImageView? by lazy { findViewById(R.id.iv_img_prise) }
        private val iv_video_icon: AppCompatImageView? by lazy { findViewById(R.id.iv_video_icon) }
        private val img_video: RoundedImageView? by lazy { findViewById(R.id.img_video) }
        private val nine_img: NineGridImageView<NineImgBean>? by lazy { findViewById(R.id.nine_img) }
        private val tv_comment_num: AppCompatTextView? by lazy { findViewById(R.id.tv_comment_num) }
        val tv_prise_num: AppCompatTextView? by lazy { findViewById(R.id.tv_prise_num) }
        private val tv_release_doing: AppCompatTextView? by lazy { findViewById(R.id.tv_release_doing) }

        override fun onBindView(position: Int) {
            // Every listener set below captures this bean, so a later bind of a recycled holder
            // replaces them with listeners for the new item.
            val bean = getItem(position)
            tv_time_address?.apply { text = bean.add_time ?: "" }
            tv_content?.apply {
                // The title, or an empty string when it is null, is parsed together with the
                // adapter context and the target text view.
                text = ContentTextUtil.getInstance().parseContent(
                    bean.title
                        ?: "", this@PostListAdapter.context, this
                )
            }
            // Image posts show the nine-grid and hide both video views.
            if ("1" == bean.type) {
                img_video?.visibility = View.GONE
                iv_video_icon?.visibility = View.GONE
                nine_img?.visibility = View.VISIBLE
                if (!bean.thumb_arr.isNullOrEmpty()) {
                    bean.thumb_arr?.apply {
                        // The single-image size is set only for exactly one image: its width is
                        // 180dp, and its height comes from getDynamicCoverHeight with the image
                        // height and width; a missing dimension is passed as "0" before
                        // conversion.
                        if (this.size == 1) {
                            nine_img?.setSingleImgSize(
                                SizeUtils.dp2px(180f),
                                getDynamicCoverHeight(
                                    SizeUtils.dp2px(180f),
                                    NumberUtils.string2Int(
                                        get(0)?.height
                                            ?: "0"
                                    ),
                                    NumberUtils.string2Int(
                                        get(0)?.width
                                            ?: "0"
                                    )
                                )
                            )
                        }
                    }

                    // A new adapter object is created on every bind, so its click handler refers
                    // to this bind's bean.
                    nine_img?.setAdapter(object : NineGridImageViewAdapter<NineImgBean>() {
                        override fun onDisplayImage(
                            context: Context,
                            imageView: RoundedImageView,
                            t: NineImgBean
                        ) {
                            // Each image is drawn with 6dp corners and center-crop, and Glide
                            // caches both the source and the transformed image on disk.
                            imageView.cornerRadius = SizeUtils.dp2px(6f).toFloat()
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(context).load(t.imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView)
                        }

                        override fun onItemImageClick(
                            view: View,
                            index: Int,
                            list: MutableList<NineImgBean>?
                        ) {
                            super.onItemImageClick(view, index, list)
                            val bundle = Bundle()
                            // An empty or null list opens nothing. Otherwise the big-image screen
                            // gets every URL in grid order, the tapped index as "position", and
                            // the bean, which must be Serializable for putSerializable.
                            if (!list.isNullOrEmpty()) {
                                val imageUrls = ArrayList<String>()
                                for (item in list) {
                                    imageUrls.add(item.imgUrl)
                                }
                                bundle.putStringArrayList("image_urls", imageUrls)
                                bundle.putInt("position", index)
                                bundle.putSerializable("bean", bean)
                                RouteUtil.startBigImg(bundle)
                            }
                        }
                    })
                    nine_img?.setImagesData(bean.thumb_arr)
                } else {
                    // Clears images left over from an earlier item when this post has none.
                    nine_img?.setImagesData(null)
                }
            }
            // Video posts show the cover and play icon and hide the grid.
            if ("2" == bean.type) {
                img_video?.visibility = View.VISIBLE
                iv_video_icon?.visibility = View.VISIBLE
                nine_img?.visibility = View.GONE
                img_video?.apply {
                    // The cover is loaded at 240dp wide, with a height from getDynamicCoverHeight
                    // using the thumb height and then the width; def_img is shown if loading
                    // fails.
                    Glide.with(this@PostListAdapter.context).load(bean.video_thumb_nail)
                        .error(R.drawable.def_img)
                        .apply(
                            RequestOptions().override(
                                SizeUtils.dp2px(240F),
                                getDynamicCoverHeight(
                                    SizeUtils.dp2px(240F),
                                    NumberUtils.string2Int(bean.video_thumb_height),
                                    NumberUtils.string2Int(bean.video_thumb_width)
                                )
                            )
                        ).into(this)
                }
                img_video?.setOnClickListener {
                    // A post with no id cannot be opened. The uid is passed when present and an
                    // empty string otherwise.
                    if (TextUtils.isEmpty(bean.id)) {
                        return@setOnClickListener
                    }
                    if (!TextUtils.isEmpty(bean.uid)) {
                        RouteUtil.startVideoDetailActivity(
                            bean.id,
                            bean.add_time ?: "", "1", bean, bean.uid ?: "", "", "", ""
                        )
                    } else {
                        RouteUtil.startVideoDetailActivity(
                            bean.id,
                            bean.add_time ?: "", "1", bean, "", "", "", ""
                        )
                    }
                }
            }
            tv_delete_btn?.setOnClickListener {
                // Repeated taps that the helper reports as a double click are ignored, so one tap
                // cannot raise several deletes.
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnClickListener
                }
                listener?.onDelete(position)
            }
            iv_img_prise?.apply {
                isSelected = "1" == bean.user_is_like
            }
            tv_prise_num?.apply {
                // Only a positive count is shown as stored; anything that converts to zero or less
                // shows "0". For example, likes "-1" shows "0".
                text = if (NumberUtils.string2Int(bean.likes) > 0) {
                    bean.likes
                } else {
                    "0"
                }
            }

            iv_img_prise?.setOnClickListener {
                // The local like flag is flipped before the request is sent. On success the icon
                // and count follow the new flag, with the count moved by exactly one. On error the
                // flag is flipped back, so it matches the icon again.
                bean.user_is_like =
                    if ("1" == bean.user_is_like) {
                        "0"
                    } else {
                        "1"
                    }
                val map = LinkedHashMap<String, Any>()
                // The post id goes under "dynamicid", or an empty string when it is null.
                map["dynamicid"] = bean.id ?: ""
                // The request runs on the IO scheduler and its result arrives on the main thread,
                // so the callbacks can update views.
                HttpCall.apiService.likeDynamic(ConverterParamUtils.postRequestMap(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CommonResponse<Any?>() {
                        // The result ignores the response body and relies only on the flag flipped
                        // before the request.
                        override fun _OnSuccess(`object`: Any?) {
                            iv_img_prise?.apply {
                                isSelected = "1" == bean.user_is_like
                            }
                            if ("1" == bean.user_is_like) {
                                // For example, likes "5" becomes "6" after a like and "4" after an
                                // unlike; unliking from "0" stores "-1", which the display below
                                // turns into "0".
                                bean.likes = "${NumberUtils.string2Int(bean.likes) + 1}"
                            } else {
                                bean.likes = "${NumberUtils.string2Int(bean.likes) - 1}"
                            }
                            tv_prise_num?.apply {
                                text = if (NumberUtils.string2Int(bean.likes) > 0) {
                                    bean.likes
                                } else {
                                    "0"
                                }
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            // Only the flag is restored; the icon and count were not changed
                            // before the request, so they need no rollback.
                            bean.user_is_like = if ("1" == bean.user_is_like) "0" else "1"
                            GlobalToastUtils.showToast(msg)
                        }
                    })
            }
            itemView.setOnClickListener({
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnClickListener
                }

                // A post without an id shows a toast instead of opening any screen.
                if (TextUtils.isEmpty(bean.id)) {
                    GlobalToastUtils.showToast("正在发布...")
                    return@setOnClickListener
                }
                if ("1" == bean.type) {
                    // Image posts open the graphic detail screen with false here, while the
                    // comment count passes true.
                    RouteUtil.startGraphicDetailActivity(bean.id, false)
                }
                if ("2" == bean.type) {
                    if (!TextUtils.isEmpty(bean.uid)) {
                        RouteUtil.startVideoDetailActivity(
                            bean.id,
                            bean.add_time, "1", bean, bean.uid, "", "", ""
                        )
                    } else {
                        RouteUtil.startVideoDetailActivity(
                            bean.id,
                            bean.add_time, "1", bean, "", "", "", ""
                        )
                    }
                }
            })
            tv_comment_num?.apply {
                text = if (NumberUtils.string2Int(bean.comments) > 0) {
                    // The same rule as the like count applies: values that convert to zero or less
                    // show "0".
                    bean.comments.toString()
                } else {
                    "0"
                }
            }
            // The routing matches the row click above, except that the graphic detail screen gets
            // true.
            tv_comment_num?.setOnClickListener {
                if (DoubleClickHelper.isOnDoubleClick(800)) {
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(bean.id)) {
                    GlobalToastUtils.showToast("正在发布...")
                    return@setOnClickListener
                }

                if ("1" == bean.type) {
                    RouteUtil.startGraphicDetailActivity(bean.id, true)
                }
                if ("2" == bean.type) {
                    if (!TextUtils.isEmpty(bean.uid)) {
                        RouteUtil.startVideoDetailActivity(
                            bean.id,
                            bean.add_time ?: "", "1", bean, bean.uid, "", "", ""
                        )
                    } else {
                        RouteUtil.startVideoDetailActivity(
                            bean.id,
                            bean.add_time ?: "", "1", bean, "", "", "", ""
                        )
                    }
                }
            }
            var addressText = ""
            // A full address takes priority. Otherwise province, city and area are joined with no
            // separators, skipping empty parts, so province "A", city "B" and no area give "AB".
            if (!bean.address.isNullOrEmpty()) {
                addressText += bean.address
            } else {
                if (!bean.province.isNullOrEmpty()) {
                    addressText += bean.province
                }
                if (!bean.city.isNullOrEmpty()) {
                    addressText += bean.city
                }
                if (!bean.area.isNullOrEmpty()) {
                    addressText += bean.area
                }
            }
            tv_address?.text = addressText
            // The address row is hidden when nothing was built, so empty rows take no space.
            tv_address?.visibility =
                if (TextUtils.isEmpty(addressText)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The goods icon appears only when the post links to goods, and its click checks
            // goods_id again before opening the goods detail.
            img_shop?.visibility =
                if (TextUtils.isEmpty(bean.goods_id)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            img_shop?.setOnClickListener {
                if (TextUtils.isEmpty(bean.goods_id)) {
                    return@setOnClickListener
                }
                RouteUtil.forwardGoodsDetail(bean.goods_id, false)
            }
            // The in-progress label shows only for posts with no id, the same check that hides the
            // delete button, counts and like icon below.
            tv_release_doing?.visibility = if (TextUtils.isEmpty(bean.id)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // For a post with no id the inner check always gives GONE, so the delete button stays
            // hidden.
            if (TextUtils.isEmpty(bean.id)) {
                tv_delete_btn?.visibility =
                    if (TextUtils.isEmpty(bean.id)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            } else {
                // only the author of a published post can delete it
                tv_delete_btn?.visibility =
                    if (TextUtils.equals(bean.uid, CacheUtil.getUid())) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            // The comment count, like count and like icon are hidden together for posts with no
            // id, so a like request cannot be started from a post that has no id yet.
            tv_comment_num?.visibility =
                if (TextUtils.isEmpty(bean.id)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            tv_prise_num?.visibility =
                if (TextUtils.isEmpty(bean.id)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            iv_img_prise?.visibility =
                if (!TextUtils.isEmpty(bean.id)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
