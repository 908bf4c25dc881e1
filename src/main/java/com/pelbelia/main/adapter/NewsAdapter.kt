/*
 * Binds news entries with a title, a thumbnail that is hidden when absent, a read count with the
 * 阅读 suffix, and a relative publish time. All of these steps share one try block, so an exception
 * in any step silently skips the remaining steps for that row.
 */
package com.pelbelia.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.NewsListBean
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RelativeDateFormat
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.main.R
import java.util.Date

class NewsAdapter() : BaseQuickAdapter<NewsListBean, BaseViewHolderEx>(R.layout.item_newlistbean) {

    override fun convert(holder: BaseViewHolderEx, item: NewsListBean) {
        item?.let {
             try {
                 // setGone collapses the image view when the thumbnail is null or empty, and the
                 // display call below still runs with an empty string.
                 holder.setText(R.id.title, it.post_title ?: "")
                     .setGone(R.id.iv_a, (it.thumbnail.isNullOrEmpty()))
                     .setText(R.id.red_num, (it.post_hits ?: "") + "阅读")
                 ImageUtil.display(context, holder.getView<ImageView>(R.id.iv_a), (it.thumbnail ?: ""))
                 val  publishedTime = it.published_time ?: ""
                 // published_time is treated as seconds since the epoch and multiplied by 1000 for
                 // the milliseconds Date expects, so "1700000000" gives 1700000000000.
                 val date = Date(NumberUtils.string2Long(publishedTime) * 1000) // a Date
                 holder.setText(R.id.time, RelativeDateFormat.format(date))
             }catch (e:Exception){}
        }
    }
}
