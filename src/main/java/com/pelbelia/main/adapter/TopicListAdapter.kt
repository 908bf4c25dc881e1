/*
 * Fills topic rows in a list: each row shows the topic name after a "#", an optional recommend
 * icon, and a participant line. The view holder looks up its two text views lazily and binds them
 * for each position using getItem. For a new topic, the participant line switches color and reads
 * "创建新话题". Otherwise it shows the participant count, which is scaled to "w" units when the count
 * is above 10000.
 */
package com.pelbelia.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.bean.home.TopicBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.TextViewUtil
import com.pelbelia.main.R

class TopicListAdapter(context: Context) :
    AppAdapterKt<TopicBean>(context) {


    /**
     * Every view type gets the same ViewHolder, so the adapter has a single row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_release_topic) {

        private val tv_topic_title by lazy {
            findViewById<AppCompatTextView>(R.id.tv_topic_title)
        }
        private val tv_topic_count by lazy {
            findViewById<AppCompatTextView>(R.id.tv_topic_count)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindView(position: Int) {
            //话题信息
            val topicBean = getItem(position)
            // The "#" is added here, so the title shown always starts with it whatever topicName
            // holds.
            tv_topic_title?.text = "#" + topicBean.topicName

            // Both branches pass a resource, so each bind sets the end drawable again instead of
            // leaving what a recycled row had before.
            TextViewUtil.setDrawableEnd(
                context,
                tv_topic_title,
                if (topicBean.isRecommend) R.drawable.release_topic_remark_icon else 0
            )
            // The color is chosen on every bind in both cases, so a recycled row does not keep the
            // color from a previous new topic.
            tv_topic_count?.setTextColor(
                ContextCompat.getColor(context,
                    if (topicBean.isNew) R.color.color_FCCD01 else R.color.color_A1A8B3)
            )

            //参与人数，超过一万时以w为单位显示
            val participantCount = if (topicBean.participantCount > 10000) {
                // Only counts strictly above 10000 are scaled: 12345 is divided by "10000" with 2
                // as the scale argument, giving about 1.23 and so "1.23w人参与". A count of exactly
                // 10000 shows as "10000人参与".
                NumberUtils.div(topicBean.participantCount.toString(), "10000", 2)
                    .toString() + "w人参与"
            } else {
                topicBean.participantCount.toString() + "人参与"
            }

            // For a new topic the computed count is not shown at all.
            tv_topic_count?.text = if (topicBean.isNew) "创建新话题" else "$participantCount"

        }
    }

}
