/*
 * Binds a list of study entries into one of four row layouts, chosen by each entry's listStyle
 * string. The delegate set up in init maps listStyle to a view type and registers one layout per
 * type. convert then switches on the holder's view type to fill that layout. The three styled rows
 * share the same title, view count and finished/unfinished status handling, and the big and small
 * rows also load a thumbnail and a play marker. Rows that fall back to the default type get their
 * layout but no bound data.
 */
package com.belvito.study.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.StudyListBean

class StudyListAdapter : BaseDelegateMultiAdapter<StudyListBean, BaseViewHolderEx>() {
    /**
     * View type codes handed to the delegate; they must stay distinct from each other and from
     * DEFAULT, since each code is registered to exactly one layout below.
     */
    private val STUDY_BIG = 1
    private val STUDY_SMALL = 2
    private val STUDY_NO = 3

    /**
     * Fallback view type 0, used for any listStyle other than the three known strings, including
     * null.
     */
    private var DEFAULT = 0

    init {
        setMultiTypeDelegate(
            object : BaseMultiTypeDelegate<StudyListBean>() {
                // Only the listStyle string decides the type: "1" gives STUDY_BIG (1), "2" gives
                // STUDY_SMALL (2) and "0" gives STUDY_NO (3). For example, a style of "5" or a
                // null style falls through to the return below and yields DEFAULT (0).
                override fun getItemType(data: List<StudyListBean>, position: Int): Int {
                    when (data[position]?.listStyle) {
                        "1" -> {
                            return STUDY_BIG
                        }
                        "2" -> {
                            return STUDY_SMALL
                        }
                        "0" -> {
                            return STUDY_NO
                        }
                    }
                    return DEFAULT
                }
            })
        // Every type that getItemType can return needs a layout registered here, so a new style
        // needs both a when branch above and an addItemType call.
        getMultiTypeDelegate()?.addItemType(DEFAULT, R.layout.item_study_def)
        getMultiTypeDelegate()?.addItemType(STUDY_BIG, R.layout.item_study_big)
        getMultiTypeDelegate()?.addItemType(STUDY_SMALL, R.layout.item_study_small)
        getMultiTypeDelegate()?.addItemType(STUDY_NO, R.layout.item_study_no)
    }

    override fun convert(holder: BaseViewHolderEx, item: StudyListBean) {
        // No branch handles DEFAULT, so rows of that type show item_study_def with no values
        // bound.
        when (holder.itemViewType) {
            STUDY_BIG -> {
                item?.let {
                    holder.setText(R.id.tv_content, item.title ?: "")
                    // The play icon is removed unless mediaType is exactly "2"; any other value,
                    // null included, hides it.
                    holder.setGone(R.id.img_play, "2" != item.mediaType)
                    ImageUtil.display(
                        item.faceUrl,
                        holder.getView(R.id.img_thumb),
                        R.drawable.transparent
                    )
                    // Only the big row puts a label in front of the view count; a null views value
                    // prints as "0".
                    holder.setText(R.id.tv_read_num, "浏览  ${item.views ?: "0"}")
                    // The status text and both text colors flip together on finished. A finished
                    // row gets the finished label, a highlight color on the status and a muted
                    // title color; an unfinished row gets the reverse.
                    holder.setText(R.id.tv_status, if (item.finished) "已完成" else "未完成")
                    holder.setTextColor(
                        R.id.tv_status,
                        if (item.finished) Color.parseColor(
                            "#FCCD01"
                        ) else Color.parseColor("#A1A8B3")
                    )
                    holder.setTextColor(
                        R.id.tv_content,
                        if (item.finished) Color.parseColor(
                            "#A1A8B3"
                        ) else Color.parseColor("#232221")
                    )
                }

            }
            STUDY_SMALL -> {
                item?.let {
                    holder.setText(R.id.tv_content, item.title ?: "")
                    holder.setGone(R.id.img_play, "2" != item.mediaType)
                    ImageUtil.display(
                        item.faceUrl,
                        holder.getView(R.id.img_thumb),
                        R.drawable.transparent
                    )
                    // Unlike the big row, the small row shows the bare count with no label.
                    holder.setText(R.id.tv_read_num, item.views ?: "0")
                    holder.setText(R.id.tv_status, if (item.finished) "已完成" else "未完成")
                    holder.setTextColor(
                        R.id.tv_status,
                        if (item.finished) Color.parseColor(
                            "#FCCD01"
                        ) else Color.parseColor("#A1A8B3")
                    )
                    holder.setTextColor(
                        R.id.tv_content,
                        if (item.finished) Color.parseColor(
                            "#A1A8B3"
                        ) else Color.parseColor("#232221")
                    )
                }
            }
            // Rows with listStyle "0" have no thumbnail or play icon, so only the text and colors
            // are bound.
            STUDY_NO -> {
                item?.let {
                    holder.setText(R.id.tv_content, item.title ?: "")
                    holder.setText(R.id.tv_read_num, item.views ?: "0")
                    holder.setText(R.id.tv_status, if (item.finished) "已完成" else "未完成")
                    holder.setTextColor(
                        R.id.tv_status,
                        if (item.finished) Color.parseColor(
                            "#FCCD01"
                        ) else Color.parseColor("#A1A8B3")
                    )
                    holder.setTextColor(
                        R.id.tv_content,
                        if (item.finished) Color.parseColor(
                            "#A1A8B3"
                        ) else Color.parseColor("#232221")
                    )
                }
            }
        }
    }

}
