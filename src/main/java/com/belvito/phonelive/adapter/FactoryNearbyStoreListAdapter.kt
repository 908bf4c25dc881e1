/*
 * Binds each nearby store to a row with its name, distance, address and phone number. When
 * productId is non-empty, the row also gets a stock label whose text, border and colors follow
 * stockIsShort. When productId is empty the label is hidden, and the title and distance colors are
 * not touched.
 */
package com.belvito.phonelive.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.NearbyStoreVo
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * @ClassName: FactoryNearbyStoreListAdapter
 * @Description: 附近店铺列表
 */
class FactoryNearbyStoreListAdapter : BaseQuickAdapter<NearbyStoreVo, BaseViewHolderEx>(R.layout.item_factory_nearby_store_list) {

    override fun convert(holder: BaseViewHolderEx, item: NearbyStoreVo) {
        item?.run {
            //门店名称
            holder.setText(R.id.tv_title, name) //标题
            holder.setText(R.id.tv_distance, distance) //距离
            // The address is province, city, area and street joined with no separator.
            holder.setText(R.id.tv_address, province + city + area + address) //门店地址
            holder.setText(R.id.tv_phone, mobile) //电话号码
            //库存
            if (!TextUtils.isEmpty(productId)) {
                // Each branch sets the title and distance colors again because row views are
                // recycled and would otherwise keep the grey left by a store bound earlier.
                when (stockIsShort) {
                    // 0 means stock is insufficient: the label reads 库存不足, and the title, distance
                    // and label all turn grey with a grey border, dimming the whole row.
                    0 -> {
                        //库存不足
                        holder.setTextColor(
                            R.id.tv_title,
                            ContextCompat.getColor(context, R.color.color_A1A8B3)
                        )
                        holder.setTextColor(
                            R.id.tv_distance,
                            ContextCompat.getColor(context, R.color.color_A1A8B3)
                        )
                        holder.setTextColor(
                            R.id.tv_stock_short,
                            ContextCompat.getColor(context, R.color.color_A1A8B3)
                        )
                        holder.setVisible(R.id.tv_stock_short, true)
                        holder.setText(R.id.tv_stock_short, "库存不足")
                        holder.setBackgroundResource(
                            R.id.tv_stock_short,
                            R.drawable.shape_border_a1a8b3_2
                        )
                    }

                    // 1 means stock is tight: the label reads 库存紧张 in red with a red border, while
                    // the title and distance keep the normal dark color.
                    1 -> {
                        //库存紧张
                        holder.setTextColor(
                            R.id.tv_title,
                            ContextCompat.getColor(context, R.color.color_232221)
                        )
                        holder.setTextColor(
                            R.id.tv_distance,
                            ContextCompat.getColor(context, R.color.color_232221)
                        )
                        holder.setTextColor(
                            R.id.tv_stock_short,
                            ContextCompat.getColor(context, R.color.color_FF2A1D)
                        )
                        holder.setVisible(R.id.tv_stock_short, true)
                        holder.setText(R.id.tv_stock_short, "库存紧张")
                        holder.setBackgroundResource(
                            R.id.tv_stock_short,
                            R.drawable.shape_border_ff2a1d_2
                        )
                    }

                    else -> {
                        //不显示库存标签
                        holder.setTextColor(
                            R.id.tv_title,
                            ContextCompat.getColor(context, R.color.color_232221)
                        )
                        holder.setTextColor(
                            R.id.tv_distance,
                            ContextCompat.getColor(context, R.color.color_232221)
                        )
                        // Any other value hides the label and clears its text, with the dark
                        // colors restored just above.
                        holder.setVisible(R.id.tv_stock_short, false)
                        holder.setText(R.id.tv_stock_short, "")
                    }
                }
            } else {
                //不显示
                holder.setVisible(R.id.tv_stock_short, false)
            }
        }
    }
}
