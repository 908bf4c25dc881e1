/*
 * Shows one outbound order. Opening the screen shows a loading indicator and asks AgentModel for
 * the order detail by mOrderId. The observer registered in createObserver fills in the agent
 * header, the recipient and address, and the box and piece counts when a result arrives. The agent
 * uid is kept in mUserId so a tap on the user row can open that user's home page. The order
 * content is passed to OutboundOrderDetailHelper together with whether the status differs from
 * "0".
 */
package com.belvito.factory.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.factory.R
import com.belvito.factory.databinding.ActivityOutboundOrderDetailBinding
import com.belvito.factory.helper.OutboundOrderDetailHelper
import com.belvito.factory.viewmodel.AgentModel

class OutboundOrderDetailActivity :
    BaseActivity<AgentModel, ActivityOutboundOrderDetailBinding>() {
    @JvmField
    @Autowired
    var mOrderId: String = ""

    /**
     * Stays empty until a successful result supplies agents_uid; until then, taps on the user row
     * do nothing.
     */
    private var mUserId = ""

    override fun initView(savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.outgoingOrderDetail(mOrderId)
    }

    override fun createObserver() {
        mViewModel.orderDetailState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    mUserId = it.agents_uid ?: ""
                    ImageUtil.display(
                        this,
                        it.agents_avatar ?: "",
                        mDatabind.imgAvatar,
                        false
                    )


                    Glide.with(this).load(it.agents_icon ?: "")
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(object : CustomTarget<Drawable?>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable?>?
                            ) {
                                // The icon's height is fixed at 18dp, and its width is scaled to
                                // keep the image's width-to-height ratio. For example, a 60×20
                                // image gives a ratio of 3, so a 54px height gives a width of
                                // 162px.
                                val height = SizeUtils.dp2px(18f)
                                var width = resource.minimumWidth;
                                try {
                                    // Scaling is skipped when either dimension is zero, so the
                                    // ratio never divides by zero; the width then stays at
                                    // minimumWidth.
                                    if (resource.minimumWidth > 0 && resource.minimumHeight > 0) {
                                        //重新赋值
                                        val aspectRatio =
                                            NumberUtils.div(
                                                resource.minimumWidth.toString(),
                                                resource.minimumHeight.toString()
                                            )
                                        width =
                                            NumberUtils.mul(height.toString(), aspectRatio.toString())
                                                .toInt()
                                    }
                                } catch (e: Exception) {
                                    // Any failure in the arithmetic falls back to the unscaled
                                    // width while keeping the 18dp height.
                                    width = resource.minimumWidth;
                                }
                                // The bounds fix the drawn size of the drawable before it is
                                // handed to tvTag.
                                resource.setBounds(
                                    0,
                                    0,
                                    width,
                                    height
                                )
                                mDatabind.tvTag.setImageDrawable(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })


                    mDatabind.tvNickname.text = it.agents_user_nicename ?: ""
                    mDatabind.tvXyNum.text = it.agents_user_xycode ?: ""

                    mDatabind.etName.text = it.name ?: ""
                    mDatabind.etPhone.text = it.mobile ?: ""
                    // Province, city and area are joined with no separator, and a missing part
                    // simply drops out.
                    mDatabind.tvArea.text =
                        "${it.province ?: ""}${it.city ?: ""}${it.area ?: ""}"
                    mDatabind.etAddress.text = it.address ?: ""

                    // Counts default to "0" and units to empty; the count and unit views become
                    // visible only on this success path.
                    mDatabind.tvBoxNum.text = it.xiang_count ?: "0"
                    mDatabind.tvBoxNumUnit.text = it.packing_xiang ?: ""
                    mDatabind.tvBoxNum.visibility = View.VISIBLE
                    mDatabind.tvBoxNumUnit.visibility = View.VISIBLE

                    mDatabind.tvNum.text = it.pin_count ?: "0"
                    mDatabind.tvUnit.text = it.packing_spec ?: ""
                    mDatabind.tvNum.visibility = View.VISIBLE
                    mDatabind.tvUnit.visibility = View.VISIBLE

                    // The last argument is true for any status other than "0", including a null
                    // status.
                    OutboundOrderDetailHelper.reFreshData(
                        this,
                        it.content,
                        mDatabind.layoutContainer,
                        it.status != "0"
                    )
                }
            } else {
                // A failure only shows the message; fields filled by an earlier load remain.
                showToast(resultState.errorMsg)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.layoutUser) {
            when (it.id) {
                R.id.layout_user -> {
                    if (mUserId.isNotEmpty()) {
                        RouteUtil.forwardUserHome(this, mUserId)
                    }
                }
            }

        }
    }
}
