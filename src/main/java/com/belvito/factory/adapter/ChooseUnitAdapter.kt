/*
 * Shows a list of unit strings and highlights the one that equals the current tag with an orange
 * text color and a pale yellow background; every other row gets dark text on white.
 */
package com.belvito.factory.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.factory.R

class ChooseUnitAdapter :
    BaseQuickAdapter<String, BaseViewHolderEx>(R.layout.item_choose_unit) {
    private var mCurrentTag: String = ""

    /**
     * This only stores the tag, so rows that are already bound keep their old colors until the
     * adapter rebinds them, for example after a notify call.
     */
    fun setCurrentTag(currentTag: String?) {
        mCurrentTag = currentTag ?: ""
    }

    override fun convert(holder: BaseViewHolderEx, item: String) {
        item?.run {
            holder.setText(R.id.tv_unit, this)
                .setTextColor(
                    R.id.tv_unit,
                    if (this == mCurrentTag)
                        Color.parseColor("#FC9801")
                    else
                        Color.parseColor("#232221")
                )
                .setBackgroundColor(
                    R.id.tv_unit,
                    when (this) {
                        // A when branch with a non-constant value matches by equality, so this
                        // branch is taken when the item string equals mCurrentTag, the same test
                        // as the text color above.
                        mCurrentTag -> Color.parseColor("#FFFAE8")
                        else -> Color.parseColor("#FFFFFF")
                    }
                )
        }
    }
}
