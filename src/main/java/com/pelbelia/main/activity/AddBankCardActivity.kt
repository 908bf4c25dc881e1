/*
 * Collects the issuer, card number and holder from the form, together with a default-card toggle
 * and a card type code, and sends them to BankCardViewModel.addBankCard behind a loading
 * indicator. The addData observer dismisses that indicator, then closes the page on success or
 * shows the error message otherwise. Clicks on the switch, the confirm button and the type field
 * are routed through a single handler.
 */
package com.pelbelia.main.activity

import android.os.Bundle
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.dialog.CommonOptionDialog
import com.belvito.common.ext.setOnclickNoRepeat
import com.pelbelia.main.R
import com.pelbelia.main.databinding.ActivityAddBankCardBinding
import com.pelbelia.main.viewmodel.BankCardViewModel

/**
 * @Description: 添加银行卡页面
 */
class AddBankCardActivity :
    BaseActivity<BankCardViewModel, ActivityAddBankCardBinding>() {

    /**
     * Mirrors the switch's selected state and is sent as the default-card flag.
     */
    private var mIsChoose = false

    /**
     * Card type code sent with every add request; nothing in this class reassigns it.
     */
    private var mCardType = "3"
    /**
     * Options shown in the card type dialog.
     */
    private val mTypeData = mutableListOf("个人银行卡")


    override fun createObserver() {
        mViewModel.addData.observeInActivity(this) {
            dismissLoading()
            if (it.isSuccess) {
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.imgSwitch,
            mDatabind.tvConfirmAdd,
            mDatabind.tvCardType
        ) {
            when (it.id) {
                R.id.img_switch -> {
                    // Each tap inverts the flag and the switch image: false becomes true and the
                    // switch shows as selected.
                    mIsChoose = !mIsChoose
                    mDatabind.imgSwitch.isSelected = mIsChoose
                }

                R.id.tv_confirm_add -> {
                    addBankCard()
                }

                R.id.tv_card_type -> {
                    // The field's current text is passed so the dialog can mark it as the current
                    // choice.
                    val dialog = CommonOptionDialog(
                        mTypeData,
                        mDatabind.tvCardType.text.toString()
                    )
                    dialog.setOnBtnClickListener { label ->

                    }
                    dialog.show(supportFragmentManager, "CommonOptionDialog")
                }
            }
        }
    }

    /**
     * Fields are trimmed, so "  1234 " is sent as "1234"; the loading shown here is dismissed only
     * by the addData observer.
     */
    private fun addBankCard() {
        showLoading()
        mViewModel.addBankCard(
            mDatabind.etIssuer.text.toString().trim(),
            mDatabind.etCardNum.text.toString().trim(),
            mDatabind.etCardHolder.text.toString().trim(),
            mIsChoose,
            mCardType
        )
    }


    override fun initView(savedInstanceState: Bundle?) {
    }
}
