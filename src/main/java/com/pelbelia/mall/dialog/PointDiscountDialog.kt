/*
 * Lets the user enter a number of points to deduct from an order, shows the cash value while
 * typing and checks the entry on confirm. The constructor's PointBean supplies the maximum usable
 * points, the user's balance and the rate. initView fills three labels from it, a TextWatcher
 * recomputes the deduction label on each change, and confirm validates the entry before handing
 * the text to the registered OnBtnClickListener. The dialog does not dismiss itself on confirm,
 * and setWindowAttributes sizes it as a centred card.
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
import com.belvito.common.bean.PointBean
import com.belvito.common.notice.time.NumberUtils
import com.pelbelia.mall.R
import com.pelbelia.mall.databinding.DialogPointDiscountBinding

//积分抵扣弹框
class PointDiscountDialog(private val pointBean: PointBean?) :
    BaseDialogFragment<BaseViewModel, DialogPointDiscountBinding>() {

    /**
     * Stays null until setOnBtnClickListener is called, so a confirm tap with no listener passes
     * validation and then does nothing.
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null
    /**
     * Holds an empty string when pointBean or its rate is null. The watcher reads this value on
     * every text change.
     */
    private var mRate: String = ""

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {

        // When pointBean is null, this block is skipped and the three labels keep whatever text
        // the layout gives them.
        pointBean?.let { bean ->
            mRate = bean.rate ?: ""
            mDatabind.tvDesc.text =
                Html.fromHtml("当前订单最高可使用" + "<font color=#FF2A1D>${bean.point_max_num ?: ""}</font>" + "积分抵扣")

            mDatabind.tvDesc1.text =
                Html.fromHtml("您当前账户可使用积分：" + "<strong><font color=#666666>${bean.user_point ?: ""}</font></strong>")
            mDatabind.tvDesc2.text =
                Html.fromHtml("可抵扣" + "<font color=#FF2A1D>${"¥"}0</font>")
        }

        mDatabind.etPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any exception in here is swallowed, which leaves the deduction label at its
                // previous value.
                try {
                    // A rate at or below zero shows a toast and leaves the label unchanged.
                    // Because this check runs on every edit, each keystroke repeats the toast.
                    if (NumberUtils.string2Double(mRate) <= 0) {
                        showToast("积分兑换异常,请稍后再试")
                        return
                    }
                    if (!s?.toString().isNullOrEmpty()) {
                        // The amount comes from NumberUtils.div applied to the typed text and
                        // mRate, with 2 as the third argument.
                        mDatabind.tvDesc2.text =
                            Html.fromHtml("可抵扣" + "<font color=#FF2A1D>${"¥"}${NumberUtils.div(s.toString(),mRate,2)}</font>")
                    } else {
                        mDatabind.tvDesc2.text =
                            Html.fromHtml("可抵扣" + "<font color=#FF2A1D>${"¥"}0</font>")
                    }

                } catch (e: Exception) {

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mDatabind.btnConfirm.setOnClickListener {

            // The maximum is checked first, then the balance. For example, with a maximum of 300
            // and a balance of 200, an entry of 250 passes this check but fails the next, while
            // 100 passes both and "100" reaches the listener.
            if (NumberUtils.string2Int(mDatabind.etPoint.text.toString().trim())
                    .toDouble() > NumberUtils.string2Double(pointBean?.point_max_num ?: "0")
            ) {
                showToast("超出最高使用积分数量")
                return@setOnClickListener
            }

            if (NumberUtils.string2Int(mDatabind.etPoint.text.toString().trim())
                    .toDouble() > NumberUtils.string2Double(pointBean?.user_point ?: "0")
            ) {
                showToast("积分不足")
                return@setOnClickListener
            }

            // The listener receives the trimmed text itself, not the number parsed for the checks.
            mOnBtnClickListener?.onBtnClick(mDatabind.etPoint.text.toString().trim())
        }

    }

    override fun setWindowAttributes(window: Window?) {
        // The window enters and exits with bottomToTopAnim, and its width leaves 76dp in total
        // free across the screen.
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)// 设置 Dialog 的宽度
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT // 设置 Dialog 的高度
        params?.gravity = Gravity.CENTER // 设置 Dialog 的显示位置
        window?.attributes = params
    }

    /**
     * Called only after the entry has passed both limit checks.
     */
    interface OnBtnClickListener {
        fun onBtnClick(pointNum: String)
    }
}
