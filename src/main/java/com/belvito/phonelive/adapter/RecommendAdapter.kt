/*
 * Binds recommendation feed items into a two-column grid, choosing one of three layouts per item
 * from its type string. The delegate set in init maps each GraphicDetailBean to a view type, and
 * each view type is tied to a layout resource. convert then fills video and article cards with a
 * cover sized to the shared column width, a parsed title, the like state and count, and the
 * author's avatar and nickname. Items of any other type get the default layout, and convert binds
 * nothing for them.
 */
package com.belvito.phonelive.adapter

import android.app.Activity
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.ext.getDynamicCoverHeight
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.common.view.topic.ContentTextUtil
import com.belvito.phonelive.R

class RecommendAdapter(activity: Activity) :
    BaseDelegateMultiAdapter<GraphicDetailBean, BaseViewHolderEx>(null) {

    private var activity: Activity = activity
    private val defaultType = 0
    private val recommendVideo = 1
    private val recommendArticle = 2
    /**
     * Column width in pixels: the screen width minus 36dp of horizontal spacing, split between two
     * columns. On a 1080px screen at density 3, dp2px(36f) is 108, so the width is (1080 - 108) /
     * 2 = 486px. It is computed once, when the adapter is built.
     */
    private var mItemWidth =
        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f)) / 2

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GraphicDetailBean>() {

            // Maps the item's type string to a view type. "1" gives the article layout, "2" gives
            // the video layout, and any other value, including null, falls back to the default
            // layout.
            override fun getItemType(data: List<GraphicDetailBean>, position: Int): Int {
                val bean = data[position]
                return when (bean?.type) {
                    "1" -> recommendArticle
                    "2" -> recommendVideo
                    else -> defaultType
                }
            }
        })

        // Pairs each view type that getItemType can return with its layout resource, so every
        // returned value has a layout.
        getMultiTypeDelegate()?.run {

            addItemType(defaultType, R.layout.item_def)
            addItemType(recommendVideo, R.layout.item_recommend_video)
            addItemType(recommendArticle, R.layout.item_recommend_artice)
        }

    }

    override fun convert(holder: BaseViewHolderEx, item: GraphicDetailBean) {
        when (holder.itemViewType) {
            recommendVideo -> {
                if (item != null) {
                    val videoParams = holder.getView<RoundedImageView>(R.id.img).layoutParams
                    // The cover height comes from getDynamicCoverHeight, given the column width
                    // and the thumbnail height and width parsed from strings. The width is pinned
                    // to the column width, and the params are assigned back so the view lays out
                    // with them.
                    videoParams.height = getDynamicCoverHeight(
                        mItemWidth,
                        NumberUtils.string2Int(item.video_thumb_height),
                        NumberUtils.string2Int(item.video_thumb_width)
                    )
                    videoParams.width = mItemWidth
                    holder.getView<RoundedImageView>(R.id.img).layoutParams = videoParams
                    ImageUtil.display(
                        context,
                        item.video_thumb_nail ?: "",
                        holder.getView(R.id.img),
                        false
                    )

                    holder.setText(
                        R.id.tv_title, ContentTextUtil.getInstance()
                            .parseContent(item.title ?: "", context, holder.getView(R.id.tv_title))
                    )

                    // The like icon is selected, and the count gets the first colour, only when
                    // user_is_like is exactly "1". Any other value, including null, shows the
                    // unselected state.
                    holder.getView<AppCompatImageView>(R.id.img_prise).isSelected =
                        item.user_is_like == "1"
                    // Shows the like count when it parses to more than zero. With likes "0", the
                    // fixed label "赞" is shown instead of a number.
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
                    ImageUtil.display(context, item.avatar, holder.getView(R.id.avatar), false)
                    holder.setText(R.id.tv_nickname_recommend, item.user_nicename ?: "")
                }
            }
            recommendArticle -> {
                if (item != null) {

                    // Article covers use the first entry of thumb_arr. Its height and width size
                    // the cover, with a missing value treated as "0", and its imgUrl is loaded
                    // into the cover.
                    if (!item.thumb_arr.isNullOrEmpty()) {
                        val videoParams = holder.getView<RoundedImageView>(R.id.img).layoutParams
                        videoParams.height = getDynamicCoverHeight(
                            mItemWidth,
                            NumberUtils.string2Int(item.thumb_arr!![0]?.height ?: "0"),
                            NumberUtils.string2Int(item.thumb_arr!![0]?.width ?: "0")
                        )
                        videoParams.width = mItemWidth
                        holder.getView<RoundedImageView>(R.id.img).layoutParams = videoParams
                        ImageUtil.display(
                            context,
                            item.thumb_arr!![0]?.imgUrl,
                            holder.getView(R.id.img),
                            false
                        )
                    } else {

                        // Without thumbnails, the cover becomes a square whose side is the column
                        // width, and display is called with an empty URL.
                        val videoParams = holder.getView<RoundedImageView>(R.id.img).layoutParams
                        videoParams.height = mItemWidth
                        videoParams.width = mItemWidth
                        holder.getView<RoundedImageView>(R.id.img).layoutParams = videoParams
                        ImageUtil.display(
                            context,
                            "",
                            holder.getView(R.id.img),
                            false
                        )
                    }
                    holder.setText(
                        R.id.tv_title, ContentTextUtil.getInstance()
                            .parseContent(
                                item.title ?: "", context, holder.getView(R.id.tv_title)
                            )
                    )
                    // Registers a listener on the shared ContentTextUtil instance that takes an
                    // article id and opens the topic detail screen for it. Each article bind sets
                    // this listener again.
                    ContentTextUtil.getInstance().setOnClosePageListener { article_id ->
                        RouteUtil.startTopicDetailActivity(
                            article_id
                        )
                    }
                    holder.getView<AppCompatImageView>(R.id.img_prise).isSelected =
                        item.user_is_like == "1"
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

                    ImageUtil.display(context, item.avatar, holder.getView(R.id.avatar), false)
                    holder.setText(R.id.tv_nickname_recommend, item.user_nicename)
                }
            }
        }
    }
}
