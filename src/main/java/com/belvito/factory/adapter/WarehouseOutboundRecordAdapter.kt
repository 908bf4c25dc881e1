/*
 * Binds each outbound record in a RecyclerView list: order number, box and piece counts with their
 * units, and a header that depends on status. The record's status ("0", "1" or "2") picks the
 * status label, the colour of the counts, and the logistics and title backgrounds. The
 * constructor's fromPage decides whether an action button (tv_go_send or tv_go_sign) takes the
 * place of the status label. Warehouse id and time are set through the setters and read on every
 * bind, so set them before rows are bound or rebind afterwards. FactoryDataDateGoodsHelper draws
 * the record's goods into the row's container, and isExpand controls the collapsible bottom
 * section.
 */
package com.belvito.factory.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.factory.OutgoingRecordBean
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R
import com.belvito.factory.helper.FactoryDataDateGoodsHelper

class WarehouseOutboundRecordAdapter(activity: AppCompatActivity,fromPage:String) :
    BaseQuickAdapter<OutgoingRecordBean, BaseViewHolderEx>(R.layout.item_warehouse_outbound_record) {
    private var fromPage: String
    private var mWarehouseId: String
    private var mState:String
    private var mTime:String
    private val activity: AppCompatActivity
    init {
        this.activity = activity
        this.fromPage = fromPage
        mWarehouseId = ""
        // Fixed at "2" and never changed here; it is only forwarded to the goods helper on each
        // bind.
        mState = "2"
        mTime = ""
    }

    /**
     * Null becomes an empty string; rows already on screen keep the old value until they are bound
     * again.
     */
    fun setWarehouseId(warehouseId: String?) {
        mWarehouseId = warehouseId ?: ""
    }

    fun setTime(time: String?) {
        mTime = time ?: ""
    }
    override fun convert(holder: BaseViewHolderEx, item: OutgoingRecordBean) {
        if (item!=null){
            val mLayoutContainer = holder.getView<LinearLayoutCompat>(R.id.layout_container)
            val mLayoutExpand = holder.getView<LinearLayoutCompat>(R.id.layout_bottom)
            // The logistics link is hidden only for status "0"; setGone(id, true) hides a view and
            // setGone(id, false) shows it.
            holder.setGone(R.id.tv_check_logistics, item.status == "0")
            holder.setText(R.id.tv_time, "单号："+(item.orderno ?: ""))
                .setText(R.id.tv_package_num, item.xiang_count ?: "0")
                .setText(R.id.tv_pack_unit, item.packing_xiang ?: "箱")
                .setText(R.id.tv_num, item.pin_count ?: "0")
                .setText(R.id.tv_goods_unit, item.packing_spec ?: "个")
                .setText(R.id.tv_package_num1, item.xiang_count ?: "0")
                .setText(R.id.tv_pack_unit1, item.packing_xiang ?: "箱")
                .setText(R.id.tv_num1, item.pin_count ?: "0")
                .setText(R.id.tv_goods_unit1, item.packing_spec ?: "个")

            // A status other than "0", "1" and "2" matches no branch, so the label, colours and
            // backgrounds stay as they were last set on this holder.
            item.status.let {
                when (it) {
                    "0" -> {
                        // For status "0", every page except "1" shows the plain label, and page
                        // "1" shows the send button instead.
                        if (fromPage != "1") {
                            holder.setGone(R.id.tv_sign_status, false)
                                .setGone(R.id.tv_go_send, true)
                                .setGone(R.id.tv_go_sign, true)
                        } else {
                            holder.setGone(R.id.tv_sign_status, true)
                                .setGone(R.id.tv_go_send, false)
                                .setGone(R.id.tv_go_sign, true)
                        }
                        holder.setText(R.id.tv_sign_status, "待发货")
                            .setTextColor(R.id.tv_package_num, Color.parseColor("#FF2A1D"))
                            .setTextColor(R.id.tv_num, Color.parseColor("#FF2A1D"))
                        holder.setBackgroundResource(R.id.layout_logistics, R.drawable.shape_ff2a1d_10dp_bottom)
                        // Expanded rows use the title shape rounded only at the top, so it joins
                        // the open bottom section; collapsed rows use the fully rounded shape. The
                        // same pairing repeats for each status.
                        if (item.isExpand) {
                            holder.setBackgroundResource(R.id.layout_title, R.drawable.shape_feeeed_10_top)
                        } else {
                            holder.setBackgroundResource(R.id.layout_title, R.drawable.shape_feeeed_10)
                        }
                    }
                    "1" -> {
                        // For status "1", only page "2" shows the sign button; any other page
                        // shows the label.
                        if (fromPage == "2") {
                            holder.setGone(R.id.tv_sign_status, true)
                                .setGone(R.id.tv_go_send, true)
                                .setGone(R.id.tv_go_sign, false)
                        } else {
                            holder.setGone(R.id.tv_sign_status, false)
                                .setGone(R.id.tv_go_send, true)
                                .setGone(R.id.tv_go_sign, true)
                        }
                        holder.setText(R.id.tv_sign_status, "待签收")
                            .setTextColor(R.id.tv_package_num, Color.parseColor("#FC5B01"))
                            .setTextColor(R.id.tv_num, Color.parseColor("#FC5B01"))
                        holder.setBackgroundResource(R.id.layout_logistics, R.drawable.shape_fc9801_bottom_10)
                        if (item.isExpand) {
                            holder.setBackgroundResource(R.id.layout_title, R.drawable.shape_fffae8_10_top)
                        } else {
                            holder.setBackgroundResource(R.id.layout_title, R.drawable.shape_fffae8_10)
                        }
                    }
                    "2" -> {
                        // Status "2" ignores fromPage: both action buttons are hidden and the
                        // label reads as signed.
                        holder.setGone( R.id.tv_sign_status, false)
                            .setGone( R.id.tv_go_send, true)
                            .setGone( R.id.tv_go_sign, true)
                            .setText( R.id.tv_sign_status, "已签收")
                            .setTextColor( R.id.tv_package_num, Color.parseColor("#04BC95"))
                            .setTextColor( R.id.tv_num, Color.parseColor("#04BC95"))
                        holder.setBackgroundResource(R.id.layout_logistics,R.drawable.shape_04bc95_bottom_10)
                        if (item.isExpand) {
                            holder.setBackgroundResource(R.id.layout_title,R.drawable.shape_def2f0_10_top)
                        } else {
                            holder.setBackgroundResource(R.id.layout_title,R.drawable.shape_def2f0_10)
                        }
                    }
                }
            }
            // Passes this record's goods, the layout_container view and the record's order number
            // to the helper, together with the warehouse id, state and time held by the adapter,
            // so the goods rows reflect whatever those values were at bind time.
            FactoryDataDateGoodsHelper.reFreshData(activity,  mWarehouseId, item.goods,mLayoutContainer ,mState, mTime,2,item.orderno)
            // The bottom section and the arrow icon both follow isExpand, so changing the flag
            // shows nothing until the row is rebound.
            mLayoutExpand.visibility = if (!item.isExpand ) View.GONE else View.VISIBLE
            holder.setImageResource(R.id.img_arrow, if (item.isExpand) R.mipmap.icon_factory_arrow_top else R.mipmap.icon_factory_arrow_bottom)
        }
    }
}
