/*
 * Feeds a MarqueeView one TextView per search entry, showing each entry's title and opening
 * GoodsSearchActivity1 with that entry when tapped.
 */
package com.belvito.phonelive.fragment

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvito.common.bean.HomeBean
import com.belvito.common.view.marquee.MarqueeView
import com.pelbelia.main.activity.GoodsSearchActivity1
import java.io.Serializable

class TradePlanViewFactory(private val data: List<HomeBean.PublicSearchBean?>,
                           private val fragment: HomeFragment1) : MarqueeView.ViewFactoryEx {
    override fun getCount(): Int = data.size

    override fun makeView(index: Int): View {
        val textView = TextView(fragment.context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        textView.setTextColor(Color.parseColor("#A1A8B3"))
        textView.gravity = Gravity.CENTER_VERTICAL
        // Single line with an end ellipsis keeps a long title to one marquee row.
        textView.setSingleLine()
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A null entry or a null title shows an empty string.
        textView.text = data[index]?.title ?: ""
        textView.setOnClickListener {
            try {
                // The cast to Serializable? lets a null entry through as a null extra, but an
                // entry that is not Serializable throws ClassCastException, and the catch then
                // opens the search screen with no extra.
                fragment.startActivity(Intent(fragment.mActivity, GoodsSearchActivity1::class.java).putExtra("publicBean", data[index] as Serializable?))
            } catch (e: Exception) {
                fragment.startActivity(Intent(fragment.mActivity, GoodsSearchActivity1::class.java))
            }
        }
        return textView
    }
}
