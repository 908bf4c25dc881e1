/*
 * Connects GetPropsDialog button events to MakingFriendsFragment.greetOrChat for one NearbyBean,
 * either spending an item card or passing an ad verification id.
 */
package com.belvito.phonelive.ui.home

import com.belvito.common.bean.home.NearbyBean
import com.belvito.phonelive.dialog.GetPropsDialog

/**
 * 道具卡弹窗的按钮回调：使用道具卡或看完广告后，对该用户调用 greetOrChat。
 */
class ItemCardGreetListener(
    private val bean: NearbyBean,
    private val fragment: MakingFriendsFragment,
    private val getPropsDialog: GetPropsDialog
) : GetPropsDialog.OnBtnClickListener {

    override fun onBtnClick(itemCardId: String?) {
        // greetOrChat is called only when both imId and id are non-empty; otherwise the dialog
        // simply closes.
        bean.imId?.takeIf { it.isNotEmpty() }?.let { imId ->
            bean.id?.takeIf { it.isNotEmpty() }?.let { userId ->
                fragment.greetOrChat(
                    true, false, userId, imId, itemCardId.orEmpty(), ""
                )
            }
        }
        getPropsDialog.dismiss()
    }

    override fun onClosePageClick() {
        getPropsDialog.dismiss()
    }

    override fun onADCompleteCallback(adVerifyId: String?) {
        // The ad path passes id and imId without the emptiness check, maps a null ad id to an
        // empty string, and does not dismiss the dialog.
        fragment.greetOrChat(
            false, true, bean.id, bean.imId, "", adVerifyId ?: ""
        )
    }

}
