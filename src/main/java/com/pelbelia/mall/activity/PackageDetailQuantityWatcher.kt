/*
 * Keeps the quantity field's decrease button in step with the entered text. The button is enabled
 * only above 1, and its icon is swapped to match.
 */
package com.pelbelia.mall.activity

import android.text.Editable
import android.text.TextWatcher
import com.belvito.common.notice.time.NumberUtils
import com.pelbelia.mall.R
import com.pelbelia.mall.databinding.ActivityPackageDetailBinding

/**
 * 当前数量的监听
 */
class PackageDetailQuantityWatcher(private val binding: ActivityPackageDetailBinding?) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty or null text counts as "cannot decrease" without being parsed.
        val empty = s == null || s.length == 0
        // For example, "3" enables the button, while "1" or "0" disables it.
        if (!empty && NumberUtils.string2Int(s.toString()) > 1) {
            // With a null binding, the safe calls make both branches do nothing.
            binding?.imgReduce?.isEnabled = true
            binding?.imgReduce?.setImageResource(R.mipmap.icon_reduce_detail_enable)
        } else {
            binding?.imgReduce?.isEnabled = false
            binding?.imgReduce?.setImageResource(R.mipmap.icon_reduce_detail_disenable)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
