/*
 * Shows one goods record fetched by mGoodsId and lets the user chat with the shop, pick a spec,
 * buy, or save the media to the album. initView sets up the scroll-driven title bar, the pager
 * listener and the effect grid, then initData starts the detail request. The success handler fills
 * the shared fields (mGoodsInfo, mThumbs, mSpecList, goodsclssBeans, list, mDownUrl, mToUid,
 * mShopName) that the click handlers, chat messages and order calls read later. Buying goes
 * through OrderBuyNowConfirm, then getStoreInfo, then GoodsMakeOrderActivity. Chat and forwarding
 * build the same custom goods message and send it through the IM SDK.
 */
package com.belvito.phonelive.activity.domain

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean
import com.belvito.common.CommonAppConfig
import com.belvito.common.ImHttpUtil
import com.belvito.common.MallHttpUtil
import com.belvito.common.adapter.GoodsElementAdapter
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.ClassAttributeBean
import com.belvito.common.bean.DomainDownBean
import com.belvito.common.bean.DomainGoodsDetailBean
import com.belvito.common.bean.GoodsChooseSpecBean
import com.belvito.common.bean.GoodsSpecBean
import com.belvito.common.bean.GoodsclssBean
import com.belvito.common.bean.StoreInfoWriteBean
import com.belvito.common.dialog.GoodsabDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.isSelfOperated
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DateFormatUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.DownloadUtil
import com.belvito.common.util.ImMessageTipUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SaveUtils
import com.belvito.common.util.StringUtil
import com.belvito.common.util.WordUtil
import com.belvito.common.util.setDrawableText
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityDomainGoodsDetailBinding
import com.belvito.phonelive.dialog.GoodsSpecDialogDomainFragment
import com.belvito.phonelive.dialog.GoodsSpecDialogDomainFragment1
import com.pelbelia.im.bean.ImUserBean
import com.pelbelia.mall.activity.GoodsMakeOrderActivity
import com.pelbelia.mall.adapter.GoodsDetailAdapter
import com.pelbelia.mall.adapter.GoodsTitleAdapter
import com.pelbelia.mall.dialog.GoodsCertDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Implements the pager listener so that page changes keep the "n/total" label and the banner
 * video's play state in step.
 */
class DomainGoodsDetailActivity : BaseActivity<BaseViewModel, ActivityDomainGoodsDetailBinding>(), ViewPager.OnPageChangeListener {
    /**
     * A public field so that the injector class in this package can assign it from the intent.
     * While it is empty, both effect click paths do nothing.
     */
    @JvmField
    var mGoodsId = ""
    private var mGoodsTitle : String? = ""
    private var mPaused = false
    private var mTitleAdapter:GoodsTitleAdapter? = null
    private var mGoodsInfo: DomainGoodsDetailBean.GoodsInfoBean? = null
    /**
     * Replaced by thumbs_format on each load. Its first entry becomes the image of the goods
     * messages sent to chats.
     */
    private var mThumbs: List<String>? = ArrayList<String>()
    /**
     * The first entry is marked checked on load and supplies both the shown price and the price in
     * chat messages. forwardMakeOrder1 buys whichever entry is checked.
     */
    private var mSpecList: List<GoodsChooseSpecBean>? = ArrayList<GoodsChooseSpecBean>()
    /**
     * When this is non-empty, chooseSpec opens GoodsSpecDialogDomainFragment; otherwise it falls
     * back to the mSpecList dialog. selectText replaces it.
     */
    private var goodsclssBeans: List<GoodsclssBean>? = ArrayList<GoodsclssBean>()
    private var setSpecsBeans: List<ClassAttributeBean>? = ArrayList<ClassAttributeBean>()
    /**
     * Only forwardMakeOrder1 assigns this. getStoreInfo passes it to the order page in both of its
     * branches.
     */
    var specBean: GoodsSpecBean? = null
    /**
     * Parsed to a double when the order page is opened.
     */
    var mPostageVal = "0"
    /**
     * The shop owner's uid from shop_info. It is sent as shop_uid in the store request, and while
     * it is empty forwardChat returns at once.
     */
    var mToUid = ""
    var mShopName = ""
    /**
     * Compared with "4" to build the flag passed to the order page.
     */
    var mActivity = ""
    /**
     * Entries take the form "text>attr_name", with "-" standing in for a blank part. GoodsabDialog
     * shows them when btnSx is tapped.
     */
    private val list: MutableList<String> = ArrayList()
    /**
     * Holds the names of the first two attributes joined by two spaces, for the tvSx label.
     */
    private var attrname = ""
    private val mGoodsElementAdapter: GoodsElementAdapter by lazy {
        GoodsElementAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackground(R.color.transparent)
        mDatabind.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 按滚动距离与轮播图底部位置的比例切换标题栏样式
            var alpha = scrollY / mDatabind.viewPager.bottom.toFloat()
            if (alpha >= 1) {
                alpha = 1f
            }
            // At or below 0.3 the bar is transparent, with a white title and the light back icon;
            // above 0.3 it turns white, with a dark title and a black back icon.
            mDatabind.titleBar.setLeftActionDrawable(if(alpha <= 0.3f) com.belvito.phonelive.R.drawable.shop_detail_back_icon else com.belvito.phonelive.R.drawable.icon_left_back_black)
            mDatabind.titleBar.setBackground(if(alpha <= 0.3f) com.belvito.phonelive.R.color.transparent else com.belvito.phonelive.R.color.white)

            mDatabind.titleBar.setTitleColor(Color.parseColor(if(alpha <= 0.3f) "#FFFFFF" else "#232221"))
        })
        mDatabind.viewPager.addOnPageChangeListener(this)
        mDatabind.recyclerViewDetail.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // A two-column grid with vertical scrolling turned off, so the list lays out at full
        // height inside the NestedScrollView and never scrolls by itself.
        mDatabind.rvElement.init(object : GridLayoutManager(this@DomainGoodsDetailActivity, 2, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mGoodsElementAdapter)
        // Ignores taps that come within 800 ms of the previous one. The route is the same one used
        // for the layoutElement click.
        mGoodsElementAdapter.setOnItemClickListener {_, _, _ ->
            if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemClickListener
            if (mGoodsId.isEmpty()) return@setOnItemClickListener
            RouteUtil.startElementEffect(mGoodsId);
        }
        // Runs last, so the listeners and adapters already exist when the response arrives.
        initData()
    }

    private fun initData() {
        // The spinner stays up until the success or error callback dismisses it.
        showLoading()
        getGoodsDetail()
    }


    private fun getGoodsDetail() {
        val map: MutableMap<String, Any> = HashMap()
        map["goods_id"] = mGoodsId
        // Posts goods_id and runs the call on the io scheduler. Results are observed on the main
        // thread so the callbacks can update views directly. Any exception in the success path is
        // caught, which leaves the rest of the page unfilled.
        HttpCall.getApiService().getDomainGoodsDetail(ConverterParamUtils.postRequestMap(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<List<DomainGoodsDetailBean?>?>() {
            public override fun _OnSuccess(bean: List<DomainGoodsDetailBean?>?) {
                try {
                    // Dismissed before the empty check, so the spinner also closes when no data
                    // comes back.
                    dismissLoading()
                    if (bean.isNullOrEmpty()) {
                        return
                    }
                    // Only the first element of the list is used.
                    val data = bean[0]
                    if(data != null){
                        if (data.goods_info != null) {
                            val goodsInfo: DomainGoodsDetailBean.GoodsInfoBean = data.goods_info
                            mGoodsInfo = goodsInfo
                            mPostageVal = goodsInfo.postage ?: ""
                            mActivity = goodsInfo.activity ?: ""
                            mThumbs = goodsInfo.thumbs_format
                            mGoodsTitle = goodsInfo.name ?: ""
                            // When detail_pic_img is present, it is passed to the banner adapter
                            // as an extra argument.
                            if (!goodsInfo.detail_pic_img.isNullOrEmpty()) {
                                this@DomainGoodsDetailActivity.mTitleAdapter = GoodsTitleAdapter(this@DomainGoodsDetailActivity, goodsInfo.video_url_format ?: "", goodsInfo.video_thumb_format ?: "", goodsInfo.thumbs_format, goodsInfo.detail_pic_img ?: "")
                            } else {
                                this@DomainGoodsDetailActivity.mTitleAdapter = GoodsTitleAdapter(this@DomainGoodsDetailActivity, goodsInfo.video_url_format ?: "", goodsInfo.video_thumb_format ?: "", goodsInfo.thumbs_format)
                            }
                            // Uses the character length of the raw thumbs value, or 0 when it is
                            // absent.
                            mDatabind.viewPager.offscreenPageLimit = goodsInfo.thumbs?.length ?: 0
                            if (mTitleAdapter != null) {
                                mDatabind.viewPager.adapter = mTitleAdapter
                            }
                            // The label starts at "1/total", matching the pager's first page.
                            mDatabind.pageIndex.text = StringUtil.contact("1/", (mTitleAdapter?.count ?: 0).toString())
                            // When sale_specs_info is empty, the previous goodsclssBeans stays in
                            // place and chooseSpec uses the fallback dialog.
                            if (!goodsInfo.sale_specs_info.isNullOrEmpty()) {
                                goodsclssBeans = goodsInfo.sale_specs_info
                            }
                            if (!goodsInfo.attribute_info.isNullOrEmpty()) {
                                // setSpecsBeans points to the same list object, so the removal
                                // below affects it as well.
                                setSpecsBeans = goodsInfo.attribute_info
                                // removeIf exists only from API 24. On older devices, blank
                                // entries stay in the list and show as "-".
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    goodsInfo.attribute_info.removeIf {
                                        TextUtils.isEmpty(it?.text?: "")
                                    };
                                }
                                // For example, attr_names "Size", "Color" and "Brand" give three
                                // list entries, and attrname becomes "Size  Color".
                                for (i in goodsInfo.attribute_info.indices) {
                                    val attrsBean = goodsInfo.attribute_info[i]
                                    val b_name = attrsBean?.text?: ""
                                    val a_name = attrsBean?.attr_name ?: ""
                                    val attrShow = if (a_name.isEmpty()) "-" else a_name
                                    val textShow = if (b_name.isEmpty()) "-" else b_name
                                    list.add("$textShow>$attrShow")
                                    // Only indices 0 and 1 add to attrname. Index 1 is prefixed
                                    // with two spaces.
                                    if (i < 2) {
                                        if (i == 1) {
                                            attrname = "$attrname  $a_name"
                                        } else {
                                            attrname += a_name
                                        }
                                    }
                                }
                                mDatabind.tvSx.text = attrname
                                // The attribute button shows only when at least one of the first
                                // two names is non-blank.
                                if (attrname.isNotEmpty()) {
                                    mDatabind.btnSx.visibility = View.VISIBLE
                                } else {
                                    mDatabind.btnSx.visibility = View.GONE
                                }
                            } else {
                                mDatabind.btnSx.visibility = View.GONE
                                mDatabind.tvSx.setText("暂无属性")
                            }
                            val deliveryTime = goodsInfo.delivery_time
                            if (!deliveryTime.isNullOrEmpty()) {
                                mDatabind.linFh.visibility = View.VISIBLE

                                // "1" shows the 24-hour notice and "2" the 48-hour notice, both
                                // with linJsfh visible. "0" hides the whole row. Any other value,
                                // such as "5", gives "付款后5天内发货" with linJsfh hidden.
                                when (deliveryTime) {
                                    "0" -> mDatabind.linFh.visibility = View.GONE
                                    "1" -> {
                                        mDatabind.linJsfh.visibility = View.VISIBLE
                                        mDatabind.tvFamin.text = "付款后24小时内发货"
                                    }
                                    "2" -> {
                                        mDatabind.linJsfh.visibility = View.VISIBLE
                                        mDatabind.linJsfh.visibility = View.VISIBLE
                                        mDatabind.tvFamin.text = "付款后48小时内发货"
                                    }
                                    else -> {
                                        mDatabind.linJsfh.visibility = View.GONE
                                        mDatabind.tvFamin.text = "付款后" + goodsInfo.delivery_time + "天内发货"
                                    }
                                }
                            } else {
                                mDatabind.linFh.visibility = View.GONE
                            }
                            // When content text is present it becomes the first item, and isText
                            // tells GoodsDetailAdapter to treat that item as text.
                            val isText = !goodsInfo.content.isNullOrEmpty()
                            val detailImgs: MutableList<String> = ArrayList()
                            if (isText) {
                                detailImgs.add(goodsInfo.content?: "")
                            }
                            if (!goodsInfo.pictures_format.isNullOrEmpty()) {
                                for (detailImg in goodsInfo.pictures_format) {
                                    detailImgs.add(detailImg?: "")
                                }
                            }
                            if (detailImgs.isEmpty()) {
                                mDatabind.recyclerViewDetail.visibility = View.GONE
                            } else {
                                mDatabind.recyclerViewDetail.visibility = View.VISIBLE
                                val detailAdapter = GoodsDetailAdapter(this@DomainGoodsDetailActivity, detailImgs, isText)
                                mDatabind.recyclerViewDetail.adapter = detailAdapter
                            }
                            // Falls back to "0" in the mall_179 format when postage is null.
                            mDatabind.goodsPostage.text = java.lang.String.format(WordUtil.getString(R.string.mall_179), goodsInfo.postage ?: "0")
                            mDatabind.goodsSaleNum.text = goodsInfo.sale_format ?: ""
                            // Any failure while rendering the labelled name is ignored, so the
                            // rest of the page still fills.
                            try {
                                setDrawableText(this@DomainGoodsDetailActivity, goodsInfo.label_row, mDatabind.goodsName, goodsInfo.name?: "")
                            } catch (e: Exception) {
                            }
                            if (!goodsInfo.specs_format.isNullOrEmpty()) {
                                mSpecList = goodsInfo.specs_format
                                val specBean = goodsInfo.specs_format[0]
                                // This default check is what forwardMakeOrder1 looks for when no
                                // other spec has been chosen.
                                specBean?.isChecked = true
                                mDatabind.goodsPrice.text  = renderBalanceText(specBean?.sphere_price?: "", 12F)
                                mDatabind.goodsPricePlus.text=""
                                // Assigning flags replaces the paint's existing flags, so
                                // anti-aliasing has to be set again on the next line.
                                mDatabind.tvPrice1.paint.flags  = Paint.STRIKE_THRU_TEXT_FLAG;
                                mDatabind.tvPrice1.paint.isAntiAlias = true;//抗锯齿
                                mDatabind.tvPrice1.text="原价:${goodsInfo.min_price?: ""}"
                                // INVISIBLE keeps the layout space. Both the original-price text
                                // and its description hide when min_price is empty or parses to 0
                                // or less.
                                mDatabind.tvDomainDesc.visibility = if(goodsInfo.min_price.isNullOrEmpty()||(NumberUtils.string2Float(goodsInfo.min_price) <= 0)) {
                                    View.INVISIBLE
                                }else{
                                    View.VISIBLE
                                }
                                mDatabind.tvPrice1.visibility = if(goodsInfo.min_price.isNullOrEmpty()|| (NumberUtils.string2Float(goodsInfo.min_price)<=0)) {
                                    View.INVISIBLE
                                }else{
                                    View.VISIBLE
                                }

                            }
                            // tvBgtag is shown when postage is missing or not positive, and hidden
                            // otherwise.
                            if (!goodsInfo.postage.isNullOrEmpty() && (NumberUtils.string2Float(goodsInfo.postage) > 0)) {
                                mDatabind.tvBgtag.visibility = View.GONE
                            } else {
                                mDatabind.tvBgtag.visibility = View.VISIBLE
                            }

                            // The effect grid and its container show only when effect has items.
                            if (!goodsInfo.effect.isNullOrEmpty()) {
                                mDatabind.layoutElement.visibility = View.VISIBLE
                                mGoodsElementAdapter.setList(goodsInfo.effect)
                            } else {
                                mDatabind.layoutElement.visibility = View.GONE
                            }
                            // Rebuilt on each load in this order: thumbs, detail pictures, then
                            // the video. Empty URLs are skipped, and only the video entry is
                            // flagged as a video.
                            mDownUrl.clear()
                            if (!goodsInfo.thumbs_format.isNullOrEmpty()) {
                                for (s in goodsInfo.thumbs_format) {
                                    if (!s.isNullOrEmpty()) {
                                        mDownUrl.add(DomainDownBean(s, false))
                                    }
                                }
                            }
                            if (!goodsInfo.pictures_format.isNullOrEmpty()) {
                                for (s in goodsInfo.pictures_format) {
                                    if (!s.isNullOrEmpty()) {
                                        mDownUrl.add(DomainDownBean(s, false))
                                    }
                                }
                            }
                            if (!goodsInfo.video_url_format.isNullOrEmpty()) {
                                mDownUrl.add(DomainDownBean(goodsInfo.video_url_format, true))
                            }
                        }
                        // mToUid and mShopName feed both chat and ordering. If shop_info is
                        // missing, their earlier values stay.
                        if (data.shop_info != null) {
                            mToUid = data.shop_info.uid ?: ""
                            mShopName = data.shop_info.name ?: ""
                        }
                    }

                } catch (e: Exception) {
                }
            }

            // Closes the spinner and shows the server message. The page stays unfilled.
            override fun onError(code: Int, msg: String) {
                dismissLoading()
                showToast(msg)
            }
        })
    }

    override fun onViewClicked() {
        // setOnclickNoRepeat routes every listed view here by id. Chat, spec, buy and certificate
        // actions first send logged-out users to the login route and stop there.
        setOnclickNoRepeat(mDatabind.tvService, mDatabind.btnChooseSpec, mDatabind.btnBuyNow, mDatabind.btnSx, mDatabind.btnService, mDatabind.layoutElement, mDatabind.tvDown) {
            when (it.id) {
                R.id.tv_down -> {
                    applyDownPermission()
                }
                R.id.tv_service -> {
                    if (!CacheUtil.isLogin()) {
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                        return@setOnclickNoRepeat
                    }
                    forwardChat()
                }
                R.id.btn_choose_spec -> {
                    if (!CacheUtil.isLogin()) {
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                        return@setOnclickNoRepeat
                    }
                    // The number is handed to the spec dialog through setFromc. Buy-now passes 3
                    // instead of 1.
                    chooseSpec(1)
                }
                R.id.btn_buy_now -> {
                    if (!CacheUtil.isLogin()) {
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                        return@setOnclickNoRepeat
                    }
                    chooseSpec(3)
                }
                R.id.btn_sx -> {
                    // The attribute dialog opens only if the load produced attribute entries.
                    if (list.isNotEmpty()) {
                        val goodsabDialog = GoodsabDialog()
                        goodsabDialog.setList(list)
                        goodsabDialog.show(supportFragmentManager, "GoodsabDialog")
                    }
                }
                R.id.btn_service -> {
                    if (!CacheUtil.isLogin()) {
                        ARouter.getInstance().build("/main/LoginActivity").navigation()
                        return@setOnclickNoRepeat
                    }
                    clickService()
                }
                R.id.layout_element -> {
                    if (mGoodsId.isEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    RouteUtil.startElementEffect(mGoodsId);
                }
            }
        }
    }

    /**
     * Created on the first video download and reused after that.
     */
    private var mDownloadUtil: DownloadUtil? = null

    private fun applyDownPermission() {
        // Asks for image and video read permissions, with PermissionInterceptor placed in the
        // request chain.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String?>?, all: Boolean) {
                        // If only some permissions are granted, nothing is downloaded.
                        if (!all) {
                            return
                        }
                        downloadRes();
                    }

                    override fun onDenied(permissions: List<String?>, never: Boolean) {
                        // Only permanent denial gets a response: a dialog that opens the
                        // permission settings and then runs downloadRes. An ordinary denial does
                        // nothing.
                        if (never) {
                            //  如果是被永久拒绝就跳转到应用权限系统设置页面
                            DialogUitl.showSimpleDialog(this@DomainGoodsDetailActivity, "权限申请", "在设置-应用-示例应用-权限中开启允许管理文件权限，以正常使用下载功能", "去设置") { _, _ ->
                                XXPermissions.startPermissionActivity(this@DomainGoodsDetailActivity, permissions) {
                                    downloadRes();
                                }
                            }
                            return
                        }
                    }

                })
    }
    /**
     * Filled by the detail load. downloadRes reads it to choose which items to fetch and how many
     * completions to wait for.
     */
    val mDownUrl: MutableList<DomainDownBean> = ArrayList()

    private fun downloadRes(){
        try {
            if(mDownUrl.isNotEmpty()){
                // Every callback, success or failure, counts as one completion. With three images
                // and one video, the fourth completion shows "下载完成" and hides the loading view.
                var downCount = 0;
                val oneDone = {
                    downCount += 1
                    if (downCount == mDownUrl.size) {
                        showToast("下载完成")
                        hideOldLoading()
                    }
                }
                showOldLoading("下载中")
                for (bean in mDownUrl) {
                    if(bean.isVideo) {
                        if (mDownloadUtil == null) {
                            mDownloadUtil = DownloadUtil()
                        }
                        // The timestamp in the name keeps repeated downloads from sharing a file
                        // name.
                        val filename =  "DOMAIN_VIDEO_DETAIL_${DateFormatUtil.getCurTimeString()}.mp4"
                        // The first argument masks off the sign bit of the URL's hash, so the key
                        // is never negative. For example, a hash of -5 becomes 2147483643.
                        mDownloadUtil?.download(
                            (bean.resUrl.hashCode() and Int.MAX_VALUE).toString(),
                            CommonAppConfig.VIDEO_PATH,
                            filename,
                            bean.resUrl,
                            object : DownloadUtil.Callback {
                                override fun onSuccess(file: File?) {
                                    try {
                                        // If the file is null, the !! throws here. The catch
                                        // swallows it and the completion check below still runs.
                                        SaveUtils.saveVideoToAlbum(
                                            this@DomainGoodsDetailActivity,
                                            file!!.absolutePath
                                        );
                                    } catch (ignored: Exception) {
                                    }
                                    oneDone()
                                }

                                override fun onProgress(progress: Int) {
                                }

                                // A failed download still counts as one completion, so the loading
                                // view can close.
                                override fun onError(e: Throwable?) {
                                    oneDone()
                                }
                            })
                    }else{
                        // Images are loaded as bitmaps and written straight to the album, with no
                        // file download step.
                        Glide.with(this)
                                .asBitmap()
                                .load(bean.resUrl ?: "")
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        try {
                                            SaveUtils.saveBitmapToAlbum(
                                                    this@DomainGoodsDetailActivity,
                                                    resource
                                            );
                                        } catch (ignored: Exception) {
                                        }
                                        oneDone()
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        oneDone()
                                    }

                                    // A cleared target also counts as a completion.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        oneDone()
                                    }
                                });
                    }
                }
            }
        }catch (ignored:java.lang.Exception){
        }
    }

    /**
     * Opens GoodsCertDialogFragment with no goods data passed in.
     */
    private fun clickService() {
        val goodsCertDialogFragment  = GoodsCertDialogFragment()
        goodsCertDialogFragment.show(supportFragmentManager, "fragment")
    }

    /**
     * The spec-class dialog gets the goods id and the from value. The fallback dialog gets only
     * mSpecList.
     */
    private fun chooseSpec(from: Int) {
        if(!goodsclssBeans.isNullOrEmpty()){
            val goodsSpecDialogFragment = GoodsSpecDialogDomainFragment()
            goodsSpecDialogFragment.setSpecList(goodsclssBeans)
            goodsSpecDialogFragment.setGoodsidstr(mGoodsId)
            goodsSpecDialogFragment.setFromc(from)
            goodsSpecDialogFragment.show(supportFragmentManager, "GoodsSpecDialogDomainFragment")
        }else{
            // With neither list filled, the tap does nothing.
            if (mSpecList.isNullOrEmpty()) {
                return
            }
            val goodsSpecDialogFragment1 = GoodsSpecDialogDomainFragment1()
            goodsSpecDialogFragment1.setSpecList(mSpecList)
            goodsSpecDialogFragment1.show(supportFragmentManager, "GoodsSpecDialogDomainFragment1")
        }

    }

    /**
     * Both branches end in sendGoodsMessage. For a self-operated shop, the code first asks
     * UserGetCustomerIM_New for an account and uses its uid. Otherwise it looks up the IM user for
     * mToUid directly.
     */
    private fun forwardChat() {
        if (mToUid.isEmpty()) {
            return
        }
        if (isSelfOperated(mToUid)) {
            ImHttpUtil.UserGetCustomerIM_New("30","xy", object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String?>) {
                    try {
                        if (code == 0) {
                            // info[0] is parsed as a JSON object to read the uid. Parse errors are
                            // caught by the surrounding try.
                            ImHttpUtil.getImUserInfo(JSON.parseObject(info[0]).getString("uid"), object : HttpCallback() {
                                override fun onSuccess(code: Int, msg: String, info: Array<String?>) {
                                    if (code == 0 && info.isNotEmpty()) {
                                        val bean = JSON.parseObject(info[0], ImUserBean::class.java)
                                        if (bean != null) {
                                            sendGoodsMessage(bean)
                                        }
                                    }
                                }
                            })
                        } else {
                            showToast(msg)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        } else {
            ImHttpUtil.getImUserInfo(mToUid, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String, info: Array<String?>) {
                    if (code == 0) {
                        try {
                            if (info.isNotEmpty()) {
                                val bean = JSON.parseObject(info[0], ImUserBean::class.java)
                                if (bean != null) {
                                    sendGoodsMessage(bean)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends the goods card as a one-to-one custom message. The card holds the first thumb, the
     * title, the first spec's price, the goods id, orderType "30", isSphere "1", exchange_type and
     * point. It is serialized with Gson and sent as bytes to imUser.id.
     */
    fun sendGoodsMessage(imUser: ImUserBean) {
        showLoading()
        val gson = Gson()
        val customOrderMessageBean = CustomOrderMessageBean.CustomOrderMessage()
        if (!mThumbs.isNullOrEmpty()) {
            customOrderMessageBean.imageUrl = mThumbs!![0]?: ""
        }
        customOrderMessageBean.title = mGoodsTitle
        if (!mSpecList.isNullOrEmpty()) {
            customOrderMessageBean.price = mSpecList!![0]?.sphere_price ?: ""
        }
        customOrderMessageBean.version = 0
        customOrderMessageBean.goodsID = mGoodsId
        customOrderMessageBean.orderType = "30"
        customOrderMessageBean.isSphere = "1"
        customOrderMessageBean.exchange_type = mGoodsInfo?.exchange_type ?: ""
        customOrderMessageBean.point = mGoodsInfo?.point ?: ""
        val sendMsgJson = gson.toJson(customOrderMessageBean)
        V2TIMManager.getInstance().sendC2CCustomMessage(sendMsgJson.toByteArray(), imUser.id ?: "", object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                dismissLoading()
                // After a 400 ms delay, opens TUIC2CChatActivity with chatId, chatName and
                // chatType 1.
                mDatabind.tvService.postDelayed({
                    val bundle = Bundle()
                    bundle.putString("chatId", imUser.id ?: "")
                    bundle.putString("chatName", imUser.user_nicename ?: "")
                    bundle.putInt("chatType", 1)
                    TUICore.startActivity("TUIC2CChatActivity", bundle)
                }, 400)
            }

            // Closes the spinner and shows the tip that matches the error code.
            override fun onError(code: Int, desc: String) {
                dismissLoading()
                try {
                    ImMessageTipUtils.showTip(code)
                } catch (ignored: Exception) {
                }
            }
        })
    }

    /**
     * Pauses the video only while page 0 is showing. mPaused lets onResume restart playback only
     * after a pause.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mDatabind.viewPager.currentItem == 0) {
                mTitleAdapter?.pausePlayVideo()
            }
            mPaused = true
        } catch (ignored: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Playback resumes only if this screen was paused and page 0 is still current.
            if (mPaused && mDatabind.viewPager.currentItem == 0) {
                mTitleAdapter?.resumePlayVideo()
            }
            mPaused = false
        } catch (ignored: Exception) {
        }
    }

    /**
     * Cancels pending getImUserInfo requests and releases the banner adapter before the base class
     * tears down.
     */
    override fun onDestroy() {
        ImHttpUtil.cancel("getImUserInfo")
        mTitleAdapter?.release()
        super.onDestroy()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Page 0 plays the video and every other page pauses it. The label becomes "position+1/total",
     * so position 2 of 5 reads "3/5".
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            mTitleAdapter?.resumePlayVideo()
        } else {
            mTitleAdapter?.pausePlayVideo()
        }
        mDatabind.pageIndex.text = StringUtil.contact("" + (position + 1), "/", mTitleAdapter?.count?.toString() ?: "")
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Only requestCode 100 with resultCode 101 is handled. The extra maps conversation ids to a
     * group flag, and each conversation gets the goods card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100) {
            if (resultCode == 101) {
                val bundle = intent?.getSerializableExtra("forward_select_conversation_key")
                if (bundle == null || bundle !is HashMap<*, *>) {
                    return
                }
                // An unchecked cast. The keys and values are assumed to be String and Boolean,
                // since only the HashMap type was checked.
                val data = bundle as HashMap<String, Boolean>
                if (data.isEmpty()) {
                    return
                }
                for ((key, value) in data) {
                    sendNewsMessage(key, value)
                }
            }
        }
    }

    /**
     * Builds the same card as sendGoodsMessage, but takes the title from mGoodsInfo.name and shows
     * no loading view. Group sends ignore errors, while one-to-one sends show a tip.
     */
    private fun sendNewsMessage(id: String, isGroup: Boolean) {
        val gson = Gson()
        val customOrderMessageBean = CustomOrderMessageBean.CustomOrderMessage()
        if (!mThumbs.isNullOrEmpty()) {
            customOrderMessageBean.imageUrl = mThumbs!![0]?: ""
        }
        if (!mGoodsInfo?.name.isNullOrEmpty()) {
            customOrderMessageBean.title = mGoodsInfo?.name ?: ""
        } else {
            customOrderMessageBean.title = ""
        }
        if (!mSpecList.isNullOrEmpty()) {
            customOrderMessageBean.price = mSpecList!![0]?.sphere_price ?: ""
        }
        customOrderMessageBean.version = 0
        customOrderMessageBean.goodsID = mGoodsId
        customOrderMessageBean.orderType = "30"
        customOrderMessageBean.isSphere = "1"
        customOrderMessageBean.exchange_type = mGoodsInfo?.exchange_type ?: ""
        customOrderMessageBean.point = mGoodsInfo?.point ?: ""
        val sendMsgJson = gson.toJson(customOrderMessageBean)
        customOrderMessageBean.version = 0
        if (isGroup) {
            // Group sends use high priority.
            V2TIMManager.getInstance().sendGroupCustomMessage(sendMsgJson.toByteArray(), id, V2TIMMessage.V2TIM_PRIORITY_HIGH, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage) {}

                override fun onError(code: Int, desc: String) {

                }
            })
        } else {
            V2TIMManager.getInstance().sendC2CCustomMessage(sendMsgJson.toByteArray(), id, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage) {}
                override fun onError(code: Int, desc: String) {
                    try {
                        ImMessageTipUtils.showTip(code)
                    } catch (ignored: Exception) {

                    }
                }
            })
        }
    }
    /**
     * Updates the spec label and replaces goodsclssBeans, so the next chooseSpec opens the dialog
     * with this list.
     */
    fun selectText(select_text: String?, goodsclssBeans: List<GoodsclssBean>?) {
        mDatabind.tvGg.text = select_text ?: ""
        this.goodsclssBeans = goodsclssBeans
    }

    /**
     * 购买
     */
    fun forwardMakeOrder(countVal: Int, skuid: String?) {
        // The name is read from the view as rendered, not from mGoodsInfo.
        val goodsName = mDatabind.goodsName.text.toString()
        // Confirms the purchase for the given skuid and count. Only code 0 goes on to
        // getStoreInfo; any other code shows the message.
        MallHttpUtil.OrderBuyNowConfirm("", "", mGoodsId, skuid, "" + countVal, "", "", "", true, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String?>) {
                if (code == 0) {
                    getStoreInfo(false, goodsName, countVal, skuid ?: "")
                } else {
                    showToast(msg)
                }
            }
        })
    }

    /**
     * 购买
     */
    fun forwardMakeOrder1(countVal: Int) {
        // Picks the first checked entry of mSpecList. When no entry is checked, it stops without
        // calling the server.
        if (mSpecList.isNullOrEmpty()) {
            return
        }
        specBean = null
        if (mSpecList != null) {
            for(item in  mSpecList!!){
                if(item != null && item.isChecked){
                    specBean = item as GoodsSpecBean?
                    break;
                }
            }
        }
        if (specBean == null) {
            return
        }
        val goodsName = mDatabind.goodsName.text.toString()
        MallHttpUtil.OrderBuyNowConfirm("", "", mGoodsId, specBean?.id?: "", "" + countVal, "", "", "", true, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String?>) {
                if (code == 0) {
                    // Passes an empty skuid here because the choice travels in specBean.
                    getStoreInfo(true, goodsName, countVal, "")
                } else {
                    showToast(msg)
                }
            }
        })
    }

    /**
     * Posts shop_uid and the stored coordinates. A non-null body opens GoodsMakeOrderActivity, and
     * a null body does nothing. The flag argument is true only when mActivity equals "4".
     */
    private fun getStoreInfo(useCheckedSpec: Boolean, goodsName: String?, countVal: Int, skuid: String) {
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        paramsMap["shop_uid"] = mToUid
        paramsMap["longitude"] = Global.instance().longitude
        paramsMap["latitude"] = Global.instance().latitude
        HttpCall.getApiService().getStoreInfo(ConverterParamUtils.postRequestMap(paramsMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : CommonResponse<StoreInfoWriteBean?>() {
            override fun onError(code: Int, msg: String) {
                showToast(msg)
            }

            public override fun _OnSuccess(body: StoreInfoWriteBean?) {
                if (body != null) {
                    if (useCheckedSpec) {
                        GoodsMakeOrderActivity.forward(this@DomainGoodsDetailActivity, mToUid, mShopName, mGoodsId,
                                goodsName, specBean, countVal, NumberUtils.string2Double(mPostageVal)
                        , !TextUtils.isEmpty(mActivity) && (mActivity == "4"), "", true,body)
                    } else {
                        GoodsMakeOrderActivity.forward(this@DomainGoodsDetailActivity, mToUid?: "", mShopName?: "", mGoodsId?: "",
                                goodsName?: "", specBean, countVal, NumberUtils.string2Double(mPostageVal),
                                mActivity == "4", skuid, true, body)
                    }
                }
            }
        })
    }
}
