/*
 * Binds one browsing-history row per day: a date header, a check mark shown only in edit mode that
 * reflects the selection, and a nested two-column grid of that day's goods. On every bind, convert
 * builds a new grid layout manager and a new UniversalGoodsAdapter2 filled from item.list.
 */
package com.pelbelia.mall.adapter

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.BrowsingRecordTempBean
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.mall.R

class BrowsingRecordAdapter :
    BaseQuickAdapter<BrowsingRecordTempBean, BaseViewHolderEx>(R.layout.item_browsing_record) {

    private var mIsShowBtn = false

    private var mIssy = false

    fun setIsAdmin(isShowBtn:Boolean) {
        mIsShowBtn = isShowBtn
    }

    fun setIssy(isSy: Boolean) {
        mIssy = isSy
    }


    override fun convert(holder: BaseViewHolderEx, item: BrowsingRecordTempBean) {
        val imgCheck = holder.getView<AppCompatImageView>(R.id.img_check)

        // 子项
        val rvGoods = holder.getView<RecyclerView>(R.id.rv_goods)
        item?.apply {
            //日期
            holder.setText(
                R.id.tv_date,
                date?.date ?: ""
            )
            //选中
            imgCheck.visibility = if (date?.isEdit == true) View.VISIBLE else View.GONE
            // A null date or a null flag leaves the check mark unselected, because only an exact
            // true passes the comparison.
            imgCheck.isSelected = date?.isSelect == true
            // the day's goods
            rvGoods.layoutManager = GridLayoutManager(context, 2)
            // The context is cast to AppCompatActivity, so this adapter must be attached to a
            // RecyclerView inside an activity, or the cast throws; each bind replaces the child
            // adapter.
            rvGoods.adapter = UniversalGoodsAdapter2(context as AppCompatActivity).apply { setList(list) }
        }
    }
}
