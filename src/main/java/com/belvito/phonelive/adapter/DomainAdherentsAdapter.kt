/*
 * Lists a user's followers as rows with an avatar, nickname, code, money and a time line. One
 * flag, set by the caller, switches between the direct-apprentice layout and the layout for
 * apprentices of apprentices. In the direct layout, each row's status decides which action
 * controls appear.
 */
package com.belvito.phonelive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.DomainAdherentsBean.FriendsBean
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class DomainAdherentsAdapter : BaseQuickAdapter<FriendsBean, BaseViewHolderEx>(R.layout.item_domain_adherents) {

  /**
   * Read during every bind, so after changing it the caller must refresh the list before rows
   * reflect the new mode.
   */
  private var mIsApprentice:Boolean = true   /*true: 我的徒弟  false: 徒弟的徒弟*/

  fun setIsApprentice(isFlag:Boolean){
    mIsApprentice = isFlag
  }

  override fun convert(baseViewHolder: BaseViewHolderEx, friendsBean: FriendsBean) {
    friendsBean?.let {
      ImageUtil.display(
        context,
        friendsBean.avatar ?: "",
        baseViewHolder.getView(R.id.img_avatar),
        false
      )
      baseViewHolder.setText(R.id.tv_nickname,it.user_nicename ?: "")
        .setText(R.id.tv_code,"秀员号：${it.xycode ?: ""}")
        .setText(R.id.tv_money,"+${it.money ?: ""}")     /*金额*/

      // In the indirect mode both action controls are hidden whatever the status, and money shows
      // whenever it is non-empty.
      if (!mIsApprentice){
        baseViewHolder.setText(R.id.tv_time,"入门时间：${it.addtime ?: ""}")
          .setGone(R.id.tv_dismissal_apprentice,true)    /*解除弟子*/
          .setGone(R.id.layout_btn,true)                 /*'确认收款'点击按钮*/
          .setVisible(R.id.tv_money,!it.money.isNullOrEmpty())
      }else{
        // Status "1" shows only the dismiss control and status "0" shows only the confirm layout.
        // Any other value hides both controls.
        baseViewHolder.setGone(R.id.tv_dismissal_apprentice,"1" != it.status)       /*1:已收徒  0:待收徒*/
          .setGone(R.id.layout_btn,"0" != it.status)         /*'确认收款'点击按钮*/
        if ("1" == it.status){
          baseViewHolder.setText(R.id.tv_time,"入门时间：${it.addtime ?: ""}")
            .setVisible(R.id.tv_money,!it.money.isNullOrEmpty())
        }else{
          baseViewHolder.setText(R.id.tv_time,"申请时间：${it.addtime ?: ""}")
            .setVisible(R.id.tv_money,false)
        }
      }
    }
  }

}
