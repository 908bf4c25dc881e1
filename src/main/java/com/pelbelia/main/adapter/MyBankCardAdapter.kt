/*
 * Shows each bank card with its bank name, a masked account number and a tag that is visible only
 * when is_fenhong equals "1". The chained call first sets the raw account, and the branch below
 * then overwrites tv_bank_num, so the text the user sees always comes from that branch.
 */
package com.pelbelia.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvito.common.bean.BankCardListBean
import com.belvito.common.view.BaseViewHolderEx
import com.pelbelia.main.R

/**
 *  我的银行卡适配器
 */
class MyBankCardAdapter :
    BaseQuickAdapter<BankCardListBean, BaseViewHolderEx>(R.layout.item_my_bank_card) {


    override fun convert(holder: BaseViewHolderEx, item: BankCardListBean) {
        item?.let {
            holder.setText(R.id.tv_bank_name, it.bank_name ?: "")
                .setText(R.id.tv_bank_num, it.account ?: "")
                .setVisible(R.id.img_tag, "1" == it.is_fenhong)

            // A null or empty account leaves the number text empty.
            if (it.account.isNullOrEmpty()) {
                holder.setText(R.id.tv_bank_num, it.account ?: "")
            } else {

                // Longer than four characters: the first four and last four are kept around three
                // masked groups, so "6222021234567890" becomes "6222 **** **** 7890" and "12345"
                // becomes "1234 **** **** 2345".
                if (it.account.length > 4) {
                    holder.setText(
                        R.id.tv_bank_num,
                        it.account.substring(0, 4) + " **** **** " + it.account.substring(
                            it.account.length - 4,
                            it.account.length
                        )
                    )
                } else {
                    // Four characters or fewer: the whole account appears on both sides of the
                    // mask, so "123" becomes "123 **** **** 123".
                    holder.setText(
                        R.id.tv_bank_num,
                        it.account.substring(0, it.account.length) + " **** **** " + it.account.substring(
                            0,
                            it.account.length
                        )
                    )
                }

            }


        }
    }
}
