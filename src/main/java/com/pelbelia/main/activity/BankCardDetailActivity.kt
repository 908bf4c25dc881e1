/*
 * Shows one bank card passed in through mBankCardInfo, which must be set before initView runs or
 * every field stays empty. Unbinding asks for confirmation, calls deleteBankCard, and the
 * deleteData observer closes the page on success. Toggling the switch calls setDefBankCard with
 * the new flag. The defData observer then redraws the switch and tag from the response, or resets
 * the flag to what the switch shows. A shared loading indicator is opened before each request and
 * closed in the matching observer.
 */
package com.pelbelia.main.activity

import android.os.Bundle
import android.view.View
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.BankCardListBean
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.util.BankCardFormatter
import com.belvito.common.util.DialogUitl
import com.pelbelia.main.R
import com.pelbelia.main.databinding.ActivityBankCardDetailBinding
import com.pelbelia.main.viewmodel.BankCardViewModel

/**
 * @Description: 银行卡详情页面
 */
class BankCardDetailActivity : BaseActivity<BankCardViewModel, ActivityBankCardDetailBinding>() {

    /**
     * Exposed as a plain public field so the injector can assign it directly.
     */
    @JvmField
    var mBankCardInfo: BankCardListBean? = null

    /**
     * Requested default state; while a request is pending it can differ from the switch's
     * displayed state.
     */
    private var mIsChoose: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        if (mBankCardInfo != null) {
            mDatabind.tvBankName.text = mBankCardInfo!!.bank_name ?: ""
            mDatabind.tvCardType.text = mBankCardInfo!!.bank_type ?: ""
            mDatabind.etCardHolder.text = mBankCardInfo!!.name ?: ""
            val accountNum = mBankCardInfo!!.account ?: ""
            mDatabind.etCardNum.text = BankCardFormatter.formatNumberWithSpaces(accountNum)
            mDatabind.etIssuer.text = mBankCardInfo!!.account_bank ?: ""
            // Only the string "1" counts as default; null or any other value shows the switch off
            // and hides the tag.
            mDatabind.imgSwitch.isSelected = mBankCardInfo!!.is_fenhong == "1"
            mDatabind.imgTag.visibility = if (mBankCardInfo!!.is_fenhong == "1") View.VISIBLE else View.INVISIBLE
            mIsChoose = mBankCardInfo!!.is_fenhong == "1"
            // Masked card number: first four and last four digits
            if (mBankCardInfo!!.account.isNullOrEmpty()) {
                mDatabind.tvBankNum.text = mBankCardInfo!!.account ?: ""
            } else {
                // For example, "6222021234567890" becomes "6222 **** **** 7890", while a number of
                // four or fewer digits, such as "1234", appears twice as "1234 **** **** 1234".
                val show = if (mBankCardInfo!!.account.length > 4) {
                    "${
                        mBankCardInfo!!.account.substring(0, 4)
                    } **** **** ${
                        mBankCardInfo!!.account.substring(
                            mBankCardInfo!!.account.length - 4,
                            mBankCardInfo!!.account.length
                        )
                    }"
                } else {
                    "${
                        mBankCardInfo!!.account.substring(0, mBankCardInfo!!.account.length)
                    } **** **** ${
                        mBankCardInfo!!.account.substring(0, mBankCardInfo!!.account.length)
                    }"
                }
                mDatabind.tvBankNum.text = show
            }
        }

    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.layoutUnbundleBank,
            mDatabind.imgSwitch
        ) {
            when (it.id) {
                R.id.layout_unbundle_bank -> {
                    // Deletion starts only when the user confirms; a null id is sent as an empty
                    // string.
                    DialogUitl.showSimpleDialog(
                        this, "是否解绑？", "确认"
                    ) { _, _ ->
                        showLoading("2_Z")
                        mViewModel.deleteBankCard(
                            mBankCardInfo?.id ?: ""
                        )
                    }
                }

                R.id.img_switch -> {
                    // The flag flips before the request; on failure it is reverted to the state
                    // the switch shows.
                    mIsChoose = !mIsChoose
                    showLoading("2_Z")
                    mViewModel.setDefBankCard(
                        mBankCardInfo?.id ?: "",
                        mIsChoose
                    )
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.deleteData.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
        mViewModel.defData.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                // The final state comes from the response's isScan value, not from the locally
                // flipped flag.
                mIsChoose = it.isScan
                mDatabind.imgSwitch.isSelected = mIsChoose
                mDatabind.imgTag.visibility = if (mIsChoose) View.VISIBLE else View.INVISIBLE

            } else {
                // The switch is not redrawn before the request, so its state is the value from
                // before the tap.
                mIsChoose = mDatabind.imgSwitch.isSelected
                showToast(it.errorMsg)
            }
        }

    }


}
