/*
 * Shows location POI beans as selectable tags whose background and text color follow each bean's
 * isChecked flag. onCreateViewHolder returns the same holder type for every viewType, and each
 * holder finds its text view once, then rebinds it for whatever position it is given. Binding only
 * reads isChecked, so a selection change appears only after the flag is updated and the row is
 * bound again.
 */
package com.pelbelia.main.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.belvito.common.app.AppAdapterKt
import com.belvito.common.bean.TxLocationPoiBean
import com.pelbelia.main.R

/**
 * description: 用户地址标签适配器
 */
class LocationAdapter(context: Context) : AppAdapterKt<TxLocationPoiBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_location) {
        /**
         * Looked up once per holder on first use and typed nullable, so each use below is a safe
         * call that skips the step if the view is missing.
         */
        private val tv_location_address: AppCompatTextView? by lazy { findViewById(R.id.tv_location_address) }

        /**
         * 绑定视图
         */
        override fun onBindView(position: Int) {
            val item = getItem(position)
            tv_location_address?.text = item.title
            // A checked tag gets the shape_fccd01_ffec3d_30dp drawable with white text, and an
            // unchecked one gets shape_f6f7fa_100 with color_232221 text.
            tv_location_address?.setBackgroundResource(
                if (item.isChecked)
                    R.drawable.shape_fccd01_ffec3d_30dp
                else
                    R.drawable.shape_f6f7fa_100
            )
            tv_location_address?.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isChecked)
                        R.color.white
                    else
                        R.color.color_232221
                )
            )
        }
    }
}
