/*
 * Shows after-sales evidence thumbnails from a list given to the constructor.
 * AfterSalesRecordAdapter creates one of these for each record row it binds.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.AfterSalesDetailBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class AfterSalesDetailCertificateAdapter(data: MutableList<AfterSalesDetailBean.MaterialsBean>?) : BaseQuickAdapter<AfterSalesDetailBean.MaterialsBean, BaseViewHolderEx>(R.layout.item_after_detail_certificate,data) {

    override fun convert(holder: BaseViewHolderEx, item: AfterSalesDetailBean.MaterialsBean) {
        if (item != null) {
            ImageUtil.display(context,item.materiaUrl,holder.getView<ImageView>(R.id.img_certificate),false)
            // The video marker is shown only when type is "2"; every other value, including null,
            // hides it.
            holder.setGone(R.id.img_video,item.type != "2")
        }
    }
}
