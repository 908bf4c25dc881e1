/*
 * Shows the screen a user sees before joining the domain. initData fills the screen from a
 * DomainPrepareBean that the matching autowired injector sets before initView runs. It also shows
 * a banner of swipe images scaled to the first image's aspect ratio. When the join button is
 * tapped, one of two things happens. If the cached domain status is "0", the user goes straight to
 * the domain screen. Otherwise the agreement checkbox and the code are checked and the code is
 * posted. A reply code of "0" or "9999" then routes onward and closes the screen.
 */
package com.belvito.phonelive.activity.domain

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.ImgLoader
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.DomainPrepareBean
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.RouterConfig
import com.belvito.common.views.bgabanner.BGABanner
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityDomainPrepareBinding
import com.pelbelia.mall.dialog.DomainPayDialogFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Route(path = RouterConfig.DOMAIN_PREPARE)
class DomainPrepareActivity : BaseActivity<BaseViewModel, ActivityDomainPrepareBinding>(),
    DomainPayDialogFragment.ActionListener {

    @JvmField
    var mDomainPrepareData: DomainPrepareBean? = null
    private var mPortalUrl: String = ""// 隐私协议链接
    private var mOrderId: String = ""// 订单id
    /**
     * Passed to RouteUtil.startDomain along with mBillboardUrl from both join paths; it stays
     * empty until initData copies it from the bean.
     */
    private var mIntroduceUrl = ""
    private var mBillboardUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Binds each SwipeBean's image into the item's img view, loading an empty string when the
        // image is null.
        mDatabind.banner.setAdapter(BGABanner.Adapter<FrameLayout, DomainPrepareBean.SwipeBean> { banner, itemView, model, position, _ ->
            val img = itemView.findViewById<AppCompatImageView>(R.id.img)
            if (null != model) {
                ImgLoader.display(this@DomainPrepareActivity, model.image ?: "", img)
            }
        })
        // Runs after setAdapter so the adapter is already in place when initData hands the banner
        // its data.
        initData()
    }

    override fun onViewClicked() {
        // Both views share one handler, which is dispatched by view id.
        setOnclickNoRepeat(mDatabind.tvPrivacyAgreement, mDatabind.tvJoin) {
            when (it.id) {
                R.id.tv_privacy_agreement -> {
                    if (mPortalUrl.isEmpty()) return@setOnclickNoRepeat
                    WebViewActivity.forward(this, mPortalUrl)
                }

                R.id.tv_join -> {
                    // Status "0" skips validation and the network call entirely.
                    if (CacheUtil.getUserDomainStatus() == "0") {
                        RouteUtil.startDomain(mIntroduceUrl, mBillboardUrl)
                        finish()
                    } else {
                        // The checks run in order, checkbox first and then a non-blank code, and
                        // the first failure toasts and stops.
                        if (!mDatabind.cbCheckBox.isChecked) {
                            showToast("请阅读隐私协议")
                            return@setOnclickNoRepeat
                        }
                        if (mDatabind.etCode.text.toString().trim().isEmpty()) {
                            showToast("请输入师傅秀员号")
                            return@setOnclickNoRepeat
                        }
                        applyJoinDomain()
                    }

                }
            }
        }
    }

    private fun initData() {
        mDomainPrepareData?.let {
            mIntroduceUrl = it.introduce_url ?: ""
            mBillboardUrl = it.billboard_url ?: ""
            mPortalUrl = it.agreement ?: ""
            // Any other value, including null, takes the editable branch and leaves the code field
            // as the layout set it.
            if (it.is_sphere == "0") {
                // 我的球是 已申请
                mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_d2d8e3_100)
                mDatabind.tvJoin.text = "审核中,先看看"
                mDatabind.cbCheckBox.isChecked = true
                mDatabind.cbCheckBox.isEnabled = false
                mDatabind.etCode.setText(it.p_xycode ?: "")
                mDatabind.etCode.isEnabled = false
            } else {
                // 我的球是 未申请
                mDatabind.tvJoin.setBackgroundResource(R.drawable.shape_ff9900_100)
                mDatabind.tvJoin.text = "立即申请"
                mDatabind.cbCheckBox.isChecked = false
                mDatabind.cbCheckBox.isEnabled = true
                mDatabind.etCode.isEnabled = true
            }
            // A null or empty swipe list hides the banner, so no image request is made.
            if (it.swipe == null || it.swipe.isEmpty()) {
                // 没轮播图时 轮播图隐藏
                mDatabind.banner.visibility = View.GONE
            } else {
                mDatabind.banner.setAutoPlayAble(true)
                mDatabind.banner.setData(
                    R.layout.item_domain_prepare_banner,
                    it.swipe,
                    listOf("", "")
                )

                // 按第一张图的宽高比设置轮播图高度
                if (isValidContextForGlide(this)) {
                    // Only the first image is fetched here, and only to read its size for the
                    // banner height.
                    Glide.with(this)
                        .load(it.swipe[0]?.image ?: "")
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The height is the screen width times (height ÷ width). For
                                // example, a 750×375 image on a 1080 px wide screen gives 0.5 ×
                                // 1080 = 540 px.
                                val bannerWidth = resource.minimumWidth
                                val bannerHeight = resource.minimumHeight

                                val layoutParams = mDatabind.banner.layoutParams
                                layoutParams.width = ScreenUtils.getScreenWidth()
                                layoutParams.height = (NumberUtils.div(
                                    bannerHeight.toString(),
                                    bannerWidth.toString()
                                ).toFloat() * ScreenUtils.getScreenWidth()).toInt()
                                mDatabind.banner.layoutParams = layoutParams
                            }

                            // The drawable is only read for its size and is not kept, so there is
                            // nothing to clear.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }
    }

    private fun applyJoinDomain() {
        // The request body carries a single key, xycode, holding the trimmed code; the click
        // handler has already ensured it is not blank.
        val map = mutableMapOf<String, Any>()
        map["xycode"] = mDatabind.etCode.text.toString().trim()
        // The call runs on the io scheduler and reports on the main thread, so the toasts and
        // finish run on the UI thread.
        PhpHttpCall.getApiService().applyJoinDomain(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PhpBaseBean<Any?>?>() {
                override fun _OnSuccess(data: PhpBaseBean<Any?>?) {
                    data?.let {
                        // Both codes count as success. Any other code only shows the message and
                        // leaves the user on this screen. A null body does nothing.
                        if (it.code == "0" || it.code == "9999") {
                            showToast(it.msg ?: "")
                            RouteUtil.startDomain(mIntroduceUrl, mBillboardUrl)
                            finish()
                        } else {
                            showToast(it.msg ?: "")
                        }
                    }
                }

                // Network or parse failures show the message and keep the form as it is.
                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                }

            })
    }

    override fun onPayResult(success: Boolean) {

    }
}
