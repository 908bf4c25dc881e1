/*
 * Binds tool buttons for an editable list and implements DraggableModule so the library's drag
 * support can be attached. isAll picks the add or the delete badge, and setIsEdit switches edit
 * mode for all rows at once.
 */
package com.belvito.phonelive.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.belvito.common.bean.MineBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

/**
 * @Description: 我的工具编辑
 */
class MineMyToolsEditAdapter(private var isAll:Boolean) : BaseQuickAdapter<MineBean.AllBtnBean, BaseViewHolderEx>(R.layout.item_mine_my_tools_edit) , DraggableModule {
    /**
     * Read by convert and false at first, so badges stay hidden until setIsEdit(true).
     */
    private var mIsEdit : Boolean = false

    fun setIsEdit(isEdit:Boolean){
        mIsEdit = isEdit
        // Rebinds every row so each badge's visibility is recomputed from the new flag.
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolderEx, item: MineBean.AllBtnBean) {
        item?.apply {
            ImageUtil.display(context,icon.orEmpty(),holder.getView<ImageView>(R.id.icon))
            // In isAll mode the add badge needs both edit mode and isShowEdit. Otherwise the
            // delete badge shows on every row while editing.
            holder.setText(R.id.tv_name,title.orEmpty())
                .setGone(R.id.img_edit,if(isAll) !mIsEdit || !this.isShowEdit else !mIsEdit)
                .setImageResource(R.id.img_edit,if(isAll) R.mipmap.ic_mine_tools_add else R.mipmap.ic_mine_tools_delete)
        }
    }
}
