/*
 * Binds one saved account in the switching list: the avatar, the nickname and a phone string built
 * from the country code and the number. The flags isManager and isSelect decide whether the delete
 * icon shows and whether the card gets the highlight shadow.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lihang.ShadowLayout
import com.belvito.common.bean.AddAccountBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class SwitchAccountAdapter :
BaseQuickAdapter<AddAccountBean, BaseViewHolderEx>(R.layout.item_switch_account) {
    override fun convert(holder: BaseViewHolderEx, item: AddAccountBean) {
        item?.let {
            ImageUtil.display(
                context,
                it.avatar,
                holder.getView<View>(R.id.avatar) as ImageView,
                false
            )
            // With countryNum "44" and phoneNum "123" the text is "44  123". An empty or null
            // countryNum leaves just "123", and a null phoneNum adds nothing.
            val phoneNum = StringBuilder().append(if (it.countryNum.isNullOrEmpty()) "" else it.countryNum + "  ").append(it.phoneNum?:"").toString()
            holder.setText(R.id.tv_nickname, it.nickname?:"")
                    .setText(R.id.tv_phone, phoneNum)
            // The delete icon shows only in manager mode, and only on rows that are not selected.
            // Every other case hides it, so recycled rows are reset.
            if (it.isManager){
                if (!it.isSelect){
                    holder.getView<AppCompatImageView>(R.id.img_delete).visibility=View.VISIBLE
                }else{
                    holder.getView<AppCompatImageView>(R.id.img_delete).visibility=View.GONE

                }
            }else{
                holder.getView<AppCompatImageView>(R.id.img_delete).visibility=View.GONE
            }
            // Both branches set the shadow colour, so a recycled row never keeps the selected
            // highlight.
            if (it.isSelect){
                holder.getView<ShadowLayout>(R.id.layout_root).shadowColor =Color.parseColor("#99FCCD01")
            }else{
                holder.getView<ShadowLayout>(R.id.layout_root).shadowColor =Color.parseColor("#FFFFFF")
            }
        }
    }
}
