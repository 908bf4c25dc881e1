/*
 * Shows recharge channels in a list dialog and hands the tapped channel to a listener before
 * closing. The constructor supplies the channel list and the current channel type. initData marks
 * the matching channel as selected and fills the adapter, and initView wires the list and its
 * click handler.
 */
package com.belvito.phonelive.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.RechargeChannelBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.phonelive.adapter.RechargeChannelAdapter
import com.belvito.phonelive.databinding.DialogRechargeChannelBinding

class RechargeChannelDialog(private val channelData: List<RechargeChannelBean.PaylistBean?>? = null, private val channelType: String? = null): BaseDialogFragment<BaseViewModel, DialogRechargeChannelBinding>() {

    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) { // 自定义监听
        this.mOnBtnClickListener = listener
    }

    fun interface OnBtnClickListener {
        fun onBtnClick(channelBean: RechargeChannelBean.PaylistBean)
    }

    private val mAdapter: RechargeChannelAdapter by lazy { RechargeChannelAdapter() }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvChannel.init(LinearLayoutManager(mActivity), mAdapter).addItemDecoration(
            ItemDecoration(
                mActivity,
                Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(),
                1f
            ).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            })

        // Positions index the adapter's own list, which holds only the non-null beans from
        // initData. The listener is called before dismiss.
        mAdapter.setOnItemClickListener  { _, _, position ->
            val channelBean = mAdapter.data[position]
            if (channelBean != null) {
                mOnBtnClickListener?.onBtnClick(channelBean)
                dismiss()
            }
        }
    }

    override fun initData() {
        if (!channelData.isNullOrEmpty()) {
            for (channelBean in channelData) {
                if (channelBean != null) {
                    // Flags are set on the caller's own bean objects, so the passed list changes
                    // too. For example, with channelType "2" only beans whose type is "2" get
                    // isSelect true, and every other bean is reset to false.
                    channelBean.isSelect = channelBean.type == channelType
                }

            }
        }
        mAdapter.setList(channelData?.filterNotNull())
    }
}
