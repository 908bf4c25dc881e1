/*
 * Shows a centred dialog where the user types how much discount balance to apply. The order cap
 * and the available balance from pointBean are shown above the field. A text watcher cuts the
 * entry to two decimal places as it is typed. Confirm checks the amount against the cap, then
 * against the balance, and only then passes the trimmed text to the listener.
 */
package com.pelbelia.mall.dialog

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CreditBean
import com.belvito.common.notice.time.NumberUtils
import com.pelbelia.mall.R
import com.pelbelia.mall.databinding.DialogCreditDiscountBinding

/**
 * Dialog for choosing how much of the account's discount balance to apply to an order. pointBean
 * supplies the order cap and the user's balance, and presetAmount is the amount to pre-fill.
 */
class CreditDiscountDialog(private val pointBean: CreditBean?, private val presetAmount: String?) :
    BaseDialogFragment<BaseViewModel, DialogCreditDiscountBinding>() {

    private var onBtnClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When pointBean is null, both description lines keep their layout text; a null field
        // inside it prints only the currency sign.
        pointBean?.let {
            mDatabind.tvDesc.text = Html.fromHtml(
                "当前订单最高可抵扣<font color=#FF2A1D>¥${it.point_max_num ?: ""}</font>"
            )
            mDatabind.tvDesc1.text = Html.fromHtml(
                "您当前账户可用大品牌抵用金：<strong><font color=#666666>¥${it.user_point ?: ""}</font></strong>"
            )
        }
        // Pre-fills only a positive amount, so "0" or "0.00" leaves the field empty. This runs
        // before the watcher is attached, so a preset such as "1.234" is not cut to two decimals.
        if (!presetAmount.isNullOrEmpty() && NumberUtils.string2Double(presetAmount) > 0.0) {
            mDatabind.etPoint.setText(presetAmount)
        }


        mDatabind.etPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keep at most two digits after the decimal point
                try {
                    if (s != null && s.contains('.')) {
                        // Trims only when the cursor sits after the point, so editing the integer
                        // part is left alone.
                        if (mDatabind.etPoint.selectionStart > mDatabind.etPoint.text.toString().indexOf('.')) {
                            val decimals = s.toString()
                                .substring(mDatabind.etPoint.text.toString().indexOf('.') + 1)
                            if (decimals.length > 2) {
                                // Keeps the text up to the point plus two digits: for "12.345" the
                                // point is at index 2, so substring(0, 5) gives "12.34". The
                                // setText call fires this method again, but that pass sees two
                                // decimals and stops.
                                val replace = s.toString().substring(
                                    0,
                                    mDatabind.etPoint.text.toString().indexOf('.') + 3
                                )
                                mDatabind.etPoint.setText(replace)
                                mDatabind.etPoint.setSelection(replace.length)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // This handler never dismisses the dialog, so the dialog stays open after a valid confirm.
        mDatabind.btnConfirm.setOnClickListener {
            // Both limits compare decimal values from string2Double, so any decimal part is judged
            // by the exact value typed.
            val etNumber = NumberUtils.string2Double(mDatabind.etPoint.text.toString().trim())
            // A missing cap or balance is read as "0", so any positive amount is rejected in that
            // case.
            val max = NumberUtils.string2Double(pointBean?.point_max_num ?: "0")
            if (etNumber > max) {
                showToast("超出最高使用抵扣金额")
                return@setOnClickListener
            }

            val etNumber2 = NumberUtils.string2Double(mDatabind.etPoint.text.toString().trim())
            val max2 = NumberUtils.string2Double(pointBean?.user_point ?: "0")
            if (etNumber2 > max2) {
                showToast("金额不足")
                return@setOnClickListener
            }

            onBtnClickListener?.onBtnClick(mDatabind.etPoint.text.toString().trim())
        }
    }

    interface OnBtnClickListener {
        fun onBtnClick(pointNum: String)
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        // Width is the screen width less 76dp; on a 1080px screen at density 3 that is 1080 − 228
        // = 852px.
        params?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }
}
