/*
 * Handles GetPropsDialog buttons by opening the speed dating screen, then dismissing the dialog in
 * every case.
 */
package com.belvito.phonelive.ui.home

import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.dialog.GetPropsDialog

/**
 * 道具卡弹窗的按钮回调：使用道具卡或看完广告后进入速配页面。
 */
class ItemCardDialogListener(private val getPropsDialog: GetPropsDialog) : GetPropsDialog.OnBtnClickListener {
    override fun onBtnClick(ownerItemCardId: String?) {
        // Card path: the flags are true then false, with the card id filled in and the ad id
        // empty; the ad path below swaps both.
        RouteUtil.startSpeedDatingActivity(
            null, true, false, ownerItemCardId, ""
        )
        getPropsDialog.dismiss()
    }

    override fun onClosePageClick() {
        getPropsDialog.dismiss()
    }

    override fun onADCompleteCallback(adVerifyId: String?) {
        RouteUtil.startSpeedDatingActivity(
            null, false, true, "", adVerifyId
        )
        getPropsDialog.dismiss()
    }
}
