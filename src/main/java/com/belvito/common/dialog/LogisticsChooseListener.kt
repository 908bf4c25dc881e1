/*
 * Writes a company picked in ChooseLogisticsCompanyDialog into the report dialog: the code goes to
 * mExpressCode and the name to the company field, with empty strings for nulls.
 */
package com.belvito.common.dialog

/**
 * 物流公司选择回调
 */
internal class LogisticsChooseListener(private val dialog: BossBreakageReportDialog) : ChooseLogisticsCompanyDialog.OnChooseListener {
    override fun onChooseListener(logisticsName: String?, logisticsCode: String?) {
        dialog.mExpressCode = logisticsCode?:""
        dialog.mDatabind.tvLogisticsCompany1.text = logisticsName?:""
    }
}
