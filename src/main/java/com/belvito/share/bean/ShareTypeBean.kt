/*
 * Turns a list of channel keys into ShareTypeBean entries, keeping the input order. Each non-empty
 * key becomes one bean that carries the key, a selected-state icon and a label. icon_def and
 * isChecked are never set here, so they stay at 0 and false.
 */
package com.belvito.share.bean

import com.belvito.share.R
import com.belvito.share.constant.ShareConstants

data class ShareTypeBean(
    var type: String? = "",
    var icon_select: Int? = 0,
    var icon_def: Int? = 0,
    var name: String? = "",
    var isChecked: Boolean = false
)

/**
 * Returns an empty list when typeList is null or holds only null or empty keys. Duplicates are
 * kept, so ["qq", "qq"] yields two QQ entries.
 */
fun getShareChannelData(typeList: List<String?>?): MutableList<ShareTypeBean> {
    val list: MutableList<ShareTypeBean> = mutableListOf()
    typeList?.forEach {
        // Null and empty keys are skipped rather than turned into blank entries.
        if (!it.isNullOrEmpty()) {
            val bean = ShareTypeBean()
            bean.type = it
            // A key with no branch, such as "phone", still gets an entry that keeps its type but
            // has icon_select 0 and an empty name.
            when (it) {
                ShareConstants.SHARE_SAVE_IMG -> {
                    bean.icon_select = R.mipmap.icon_share_save
                    bean.name = "保存图片"
                }
                ShareConstants.SHARE_IN_APP -> {
                    bean.icon_select = R.mipmap.icon_share_xy
                    bean.name = "秀员"
                }
                ShareConstants.SHARE_REPORT -> {
                    bean.icon_select = R.mipmap.icon_share_report
                    bean.name = "举报"
                }
                ShareConstants.SHARE_QQ -> {
                    bean.icon_select = R.mipmap.icon_share_qq_3
                    bean.name = "QQ"
                }
                ShareConstants.SHARE_WX -> {
                    bean.icon_select = R.mipmap.icon_share_wx
                    bean.name = "微信"
                }
                ShareConstants.SHARE_COPY -> {
                    bean.icon_select = R.mipmap.icon_share_copylink
                    bean.name = "复制链接"
                }
                ShareConstants.SHARE_QZONE -> {
                    bean.icon_select = R.mipmap.icon_share_qzone_3
                    bean.name = "QQ空间"
                }
                ShareConstants.SHARE_WX_PYQ -> {
                    bean.icon_select = R.mipmap.icon_share_friend
                    bean.name = "朋友圈"
                }
            }
            list.add(bean)
        }
    }
    return list
}
