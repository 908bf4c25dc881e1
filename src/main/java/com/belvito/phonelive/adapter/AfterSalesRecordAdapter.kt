/*
 * Shows the negotiation records of an after-sales case: participant avatar, name, time and text.
 * Each row also holds a nested horizontal strip of evidence images, rebuilt on every bind with
 * AfterSalesDetailCertificateAdapter.
 */
package com.belvito.phonelive.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AfterSalesRecordAdapter : BaseQuickAdapter<AfterSalesDetailBean.ConferRecordsBean, BaseViewHolderEx>(R.layout.item_after_record) {
    override fun convert(holder: BaseViewHolderEx, item: AfterSalesDetailBean.ConferRecordsBean) {
        if (item != null) {
            //头像
            if (item.participantAvatar.isNullOrEmpty()) {
                // An empty avatar sets a transparent drawable, so a recycled row does not keep
                // another participant's picture.
                holder.setImageResource(R.id.img_avatar, R.drawable.transparent)
            } else {
                ImageUtil.display(context, item.participantAvatar, holder.getView<ImageView>(R.id.img_avatar), false)
            }
            //用户名
            holder.setText(R.id.tv_nickname,item.participantName ?: "")
            //时间
            holder.setText(R.id.tv_time,item.creationTime ?: "")
            //描述
            holder.setText(R.id.tv_desc,item.content ?: "")
            //图片
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_certificate)
            // A fresh nested adapter and layout manager replace the ones set for the row's
            // previous item.
            val adapter = AfterSalesDetailCertificateAdapter(item.materials)
            recyclerView.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false) {
                // Horizontal scrolling is turned off, so swipes on the strip do not scroll it.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            recyclerView.adapter = adapter
            // setList sets the list the constructor already received. An empty or null list clears
            // the adapter and hides the strip.
            if (!item.materials.isNullOrEmpty()) {
                adapter.setList(item.materials)
                recyclerView.visibility = View.VISIBLE
            } else {
                adapter.setNewInstance(null)
                recyclerView.visibility = View.GONE
            }
        }
    }
}
