/*
 * Binds one technician record to each list row: it fills text fields and hides those that are
 * empty, builds a nested three-column image grid, and picks icons from status and sex. Each bind
 * sets both text and visibility, because a recycled row would otherwise keep views from an earlier
 * item. The click listener given to this adapter is handed to a new image adapter on every bind,
 * so image taps from all rows reach one handler.
 */
package com.belvito.bear.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.bear.R
import com.belvito.common.bean.bear.BeanTechnicianManagerBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx

class TechnicianManagerAdapter(private val functionClickListener: BearManagerImgAdapter.FunctionClickListener) :
    BaseQuickAdapter<BeanTechnicianManagerBean.ItemBean, BaseViewHolderEx>(R.layout.bear_item_technician_manager) {

    override fun convert(holder: BaseViewHolderEx, item: BeanTechnicianManagerBean.ItemBean) {
        val rvImg: RecyclerView = holder.getView(R.id.rv_img)
        item?.let {
            ImageUtil.display(context, item.image ?: "", holder.getView(R.id.img_preview), false)
            // Each text view whose field is null or empty is hidden. The location line joins
            // province, city and area with spaces, so province "A", city null and area "B" gives
            // "A  B". Its visibility, and that of layout_address, depends on province alone.
            // layout_sex_age hides only when both sex and age are empty. The all-photos label
            // appears only with more than three images.
            holder.setText(R.id.tv_name, item.name ?: "")
                .setText(R.id.tv_height, item.stature ?: "")
                .setGone(R.id.tv_height, item.stature.isNullOrEmpty())
                .setText(R.id.tv_weight, item.weight ?: "")
                .setGone(R.id.tv_weight, item.weight.isNullOrEmpty())
                .setText(R.id.tv_num, "已服务 ${item.order_num ?: ""} 单")
                .setText(R.id.tv_income, "服务收入：${item.service_income ?: ""}")
                .setText(R.id.tv_desc, item.remark ?: "")
                .setGone(R.id.tv_desc, item.remark.isNullOrEmpty())
                .setText(
                    R.id.tv_ssq,
                    "${item.province ?: ""} ${item.city ?: ""} ${item.area ?: ""}"
                )
                .setGone(R.id.tv_ssq, item.province.isNullOrEmpty())
                .setGone(R.id.layout_address, item.province.isNullOrEmpty())
                .setText(R.id.tv_age, item.age ?: "")
                .setText(R.id.tv_address, item.address ?: "")
                .setGone(R.id.tv_address, item.address.isNullOrEmpty())
                .setText(R.id.tv_phone_num, item.mobile ?: "")
                .setGone(R.id.layout_sex_age, item.sex.isNullOrEmpty() && item.age.isNullOrEmpty())
                .setGone(R.id.tv_phone_num, item.mobile.isNullOrEmpty())
                .setGone(R.id.tv_photo_title, item.images.isNullOrEmpty())
                .setGone(R.id.rv_img, item.images.isNullOrEmpty())
                .setGone(
                    R.id.view_line,
                    item.images.isNullOrEmpty() || "2" == item.status
                )
                .setGone(
                    R.id.tv_all_photo,
                    item.images.isNullOrEmpty() || item.images.size <= 3
                )
                .setText(R.id.tv_all_photo, if (item.isExpand) "收起" else "全部照片")

            // Three columns with vertical scrolling turned off, so the grid does not scroll inside
            // the outer list.
            val layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            val technicianImgAdapter = BearManagerImgAdapter(null, holder.itemPosition)
            rvImg.layoutManager = layoutManager
            rvImg.adapter = technicianImgAdapter
            technicianImgAdapter.setOnFunctionClickListener(functionClickListener)
            // Collapsed items show only the first three images
            if (!item.images.isNullOrEmpty()) {
                // With five images, a collapsed item gets subList(0, 3), the first three, and an
                // expanded one gets all five; three or fewer always show in full.
                if (item.images.size > 3) {
                    if (item.isExpand) {
                        technicianImgAdapter.setList(item.images)
                    } else {
                        technicianImgAdapter.setList(item.images.subList(0, 3))
                    }
                } else {
                    technicianImgAdapter.setList(item.images)
                }
            } else {
                // Empties the grid so a recycled row does not keep images from an earlier item.
                technicianImgAdapter.setNewInstance(null)
            }
            // For status "0", "1" and "2", view_line is shown again whatever the image check above
            // decided, and tv_pass is hidden only for "1". Any other status leaves these views as
            // set before.
            when (item.status) {
                "0" -> holder.setImageResource(R.id.img_status, R.mipmap.bear_img_under_review_list)
                    .setGone(R.id.view_line, false)
                    .setGone(R.id.tv_fail, false)
                    .setGone(R.id.tv_pass, false)
                "1" -> holder.setImageResource(
                    R.id.img_status,
                    R.mipmap.bear_img_review_success_list
                ).setGone(R.id.view_line, false)
                    .setGone(R.id.tv_fail, false)
                    .setGone(R.id.tv_pass, true)
                "2" -> holder.setImageResource(R.id.img_status, R.mipmap.bear_img_review_fail_list)
                    .setGone(R.id.view_line, false)
                    .setGone(R.id.tv_fail, false)
                    .setGone(R.id.tv_pass, false)
            }
            // Only a sex of "1" picks the male icon and its background; null or any other value
            // falls to the female pair.
            if (item.sex == "1") {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_male_detail)
                holder.setBackgroundResource(R.id.layout_sex_age, R.drawable.shape_2dc4ff_4deaff_35dp)
            } else {
                holder.setImageResource(R.id.img_sex, R.mipmap.icon_sex_female_detail)
                holder.setBackgroundResource(
                    R.id.layout_sex_age,
                    R.drawable.shape_girl_ff4f6e_ff659c_34
                )
            }
        }
    }
}
