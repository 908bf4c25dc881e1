/*
 * Shows transaction history as a mixed list of header rows and entry rows, chosen by each bean's
 * list_type. The delegate maps list_type to a view type and registers one layout per type. convert
 * then fills in either the header totals or the entry's avatar, remark, amount, time and balance.
 * Rows with any other list_type use item_def and are left unbound.
 */
package com.belvito.phonelive.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.belvito.common.bean.TransactionDetailsListBean
import com.belvito.common.ext.formatNum
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.view.BaseViewHolderEx
import com.belvito.phonelive.R

class TransactionDetailsAdapter :
    BaseDelegateMultiAdapter<TransactionDetailsListBean, BaseViewHolderEx>() {

    /**
     * View type ids are 2 for the fallback, 0 for headers and 1 for entries. They must stay
     * distinct, because each one selects its own layout in the delegate.
     */
    private val default_ = 2
    private var transactionDetailsTitle = 0
    private val transactionDetailsContent = 1

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<TransactionDetailsListBean>() {
            // A null item or list_type, or any value other than "0" or "1", maps to the fallback
            // type.
            override fun getItemType(data: List<TransactionDetailsListBean>, position: Int) =
                when (data[position]?.list_type) {
                    "0" -> transactionDetailsTitle
                    "1" -> transactionDetailsContent
                    else -> default_
                }
        })
        getMultiTypeDelegate()?.addItemType(default_, R.layout.item_def)
            ?.addItemType(transactionDetailsTitle, R.layout.item_transaction_details_title)
            ?.addItemType(transactionDetailsContent, R.layout.item_transaction_details_content)


    }

    override fun convert(holder: BaseViewHolderEx, item: TransactionDetailsListBean) {
        // The fallback type has no branch here, so item_def rows keep whatever their layout shows
        // by default.
        when (holder.itemViewType) {
            transactionDetailsTitle -> item?.let {
                holder.setText(R.id.tv_time, it.title ?: "")
                    .setText(R.id.tv_income_amount, "收入¥${it.income_total ?: ""}")
                    .setText(R.id.tv_expenditure_amount, "支出¥${it.expend_total ?: ""}")
            }
            transactionDetailsContent -> item?.let {
                ImageUtil.display(context, it.shop_avatar ?: "", holder.getView(R.id.img_avatar))
                holder.setText(R.id.tv_name, it.remark ?: "")
                    .setText(
                        R.id.tv_amount, if (NumberUtils.string2Double(it.money ?: "") >= 0) {
                            "+${(it.money ?: "").formatNum()}"
                        } else {
                            it.money
                        }
                    )
                    .setText(R.id.tv_time, it.add_time ?: "")
                    .setText(R.id.tv_balance, "余额：${(it.user_balance ?: "").formatNum()}")
                // The colour check uses > 0 while the sign check above uses >= 0, so a zero amount
                // shows "+" yet takes the second colour, the same as negative amounts.
                holder.setTextColor(
                    R.id.tv_amount,
                    if (NumberUtils.string2Double(it.money ?: "") > 0) Color.parseColor("#232221") else Color.parseColor(
                        "#FF2A1D"
                    )
                )
            }
        }
    }

}
