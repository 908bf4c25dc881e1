/*
 * Uses the same row layout and badge rules as MineMyToolsEditAdapter but does not implement
 * DraggableModule. setIsEdit rebinds every row, and in isAll mode the add badge appears only while
 * editing and only on items whose isShowEdit is true.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.MineBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class MineMyToolsEditAllAdapter(private var isAll:Boolean) : BaseQuickAdapter<MineBean.AllBtnBean, BaseViewHolderEx>(R.layout.item_mine_my_tools_edit) {

    private var mIsEdit : Boolean = false

    fun setIsEdit(isEdit:Boolean){
        mIsEdit = isEdit
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolderEx, item: MineBean.AllBtnBean) {
        item?.apply {
            ImageUtil.display(context,icon.orEmpty(),holder.getView<ImageView>(R.id.icon))
            // Outside isAll mode the delete badge shows on every row whenever edit mode is on.
            holder.setText(R.id.tv_name,title.orEmpty())
                .setGone(R.id.img_edit,if(isAll) !mIsEdit || !this.isShowEdit else !mIsEdit)
                .setImageResource(R.id.img_edit,if(isAll) R.mipmap.ic_mine_tools_add else R.mipmap.ic_mine_tools_delete)
        }
    }
}
