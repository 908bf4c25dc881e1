/*
 * Fills each certificate row with the nickname followed by a full-width colon, the title, and the
 * year, month and day. The date parts are shown both as separate fields and as one combined date
 * string. Any null part becomes an empty string, while its 年, 月 or 日 marker stays in place.
 */
package com.belvito.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.study.R
import com.belvito.study.bean.CertificateBean

class CertificateAdapter : BaseQuickAdapter<CertificateBean, BaseViewHolderEx>(R.layout.item_certificate) {
    override fun convert(holder: BaseViewHolderEx, item: CertificateBean) {
        item?.let {
            holder.setText(R.id.tv_nickname, "${it.nickName ?: ""}：")
            holder.setText(R.id.tv_label, "${it.titleName ?: ""}")
            holder.setText(R.id.tv_year, "${it.year ?: ""}")
            holder.setText(R.id.tv_month, "${it.month ?: ""}")
            holder.setText(R.id.tv_day, "${it.day ?: ""}")
            holder.setText(R.id.tv_day, "${it.day ?: ""}")

            holder.setText(R.id.tv_time, "${it.year ?: ""}年${it.month ?: ""}月${it.day ?: ""}日")

        }

    }
}
