/*
 * Shows a product detail screen and sends the user on to spec choice, ordering, chat, sharing and
 * the shop's pages. On start it reads the goods id, category and special type from the intent,
 * wires the click listeners and builds a two-tab indicator. It then makes one RxJava request whose
 * result fills the prices, the image/video pager, the store card, the attribute labels and the
 * detail images. The click handlers depend on state that the response fills in:
 * mFactoryDetailBean, productId, list, thumbs and mToUid. The spec dialog's callbacks write
 * mGoodsNum and mSpecId back before leading to the order screen. Lifecycle and page callbacks
 * pause or resume the video on pager page 0, and onDestroy disposes the request and releases the
 * pager adapter.
 */
package com.belvito.phonelive.activity

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.HtmlConfig
import com.belvito.common.ImHttpUtil
import com.belvito.common.ImgLoader
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.factory.NearbyStoreVo
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.dialog.GoodsabDialog
import com.belvito.common.global.Global
import com.belvito.common.network.HttpCallNew
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.util.setDrawableText
import com.belvito.common.util.DM
import com.belvito.common.util.DpUtil
import com.belvito.common.util.L
import com.belvito.common.util.ListUtils
import com.belvito.common.util.MobShareUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.WordUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.dialog.FactorySpecDialog
import com.belvito.share.bean.ShareData
import com.belvito.share.interfaces.MobCallback
import com.pelbelia.mall.activity.CarGoodsActivity
import com.pelbelia.mall.activity.GoodsCommentActivity
import com.pelbelia.mall.activity.NewShopHomeActivity
import com.pelbelia.mall.adapter.GoodsDetailAdapter
import com.pelbelia.mall.adapter.GoodsTitleAdapter
import com.pelbelia.mall.databinding.ActivityFactoryShopDetailBinding
import com.pelbelia.mall.dialog.GoodsCertDialogFragment
import com.pelbelia.mall.views.GoodsShareDialogFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The activity is itself the click listener, the share-dialog action listener and the pager
 * listener, so every one of these callbacks can read the fields below.
 */
class FactoryShopDetailActivity : AbsBindActivity<ActivityFactoryShopDetailBinding>(),
    View.OnClickListener,
    GoodsShareDialogFragment.ActionListener, ViewPager.OnPageChangeListener {

    /**
     * Index of the selected tab: 0 shows the details and 1 shows the comments. A title tap
     * compares against it so that tapping the current tab does nothing.
     */
    var mTabIndex = 0
    /**
     * Pixel value of 11.5dp, set in main before the scroll listener is installed; the header fade
     * uses it as its threshold.
     */
    private var marginTop = 0
    /**
     * This id and mCategoryID must come from the intent, because getGoodsInfo dereferences them
     * with !! and throws if either extra is missing.
     */
    private var mGoodsId: String? = null
    private var mCategoryID: String? = null
    /**
     * A value of 2 shows the exchange-store row; the value is also passed on to the order screen.
     */
    private var mSpecialType = 0
    private var mTitleAdapter: GoodsTitleAdapter? = null
    private var mMobShareUtil: MobShareUtil? = null
    private var mToUid: String? = null
    private var mNickname: String? = null
    private var mFactoryDetailBean: GiftDetailBean? = null
    private var productId: String? = null
    /**
     * A summary of the first two label category names, shown in tvSx.
     */
    private var attrName = ""
    /**
     * The SKUs are appended on each successful response and never cleared.
     */
    private val mSkusList: MutableList<GiftDetailBean.Sku?> = ArrayList()
    /**
     * Entries of the form "label>category", shown by the attribute dialog; while the list is
     * empty, the attribute button does nothing.
     */
    private val list: MutableList<String> = ArrayList()
    /**
     * The scroll images; the first one becomes the share image.
     */
    private val thumbs: MutableList<String> = ArrayList()
    /**
     * The spec ids from the last dialog close, passed back into the dialog so it can start from
     * the previous selection.
     */
    private var mSpecId: String = ""
    /**
     * Captured in doOnSubscribe so that onDestroy can cancel a request that is still running.
     */
    private var mGoodsInfoDisposable: Disposable? = null
    /**
     * The purchase quantity: it starts at 1 and is overwritten by each spec dialog callback.
     */
    var mGoodsNum = 1

    /**
     * The order matters here: listeners, tabs and layout managers are set up before getGoodsInfo
     * runs, so the response always finds the views ready, and the loading layout stays on screen
     * until a non-null response hides it.
     */
    override fun main(binding: ActivityFactoryShopDetailBinding) {
        marginTop = DM.dp2px(this, 11.5f)
        mGoodsId = intent.getStringExtra("goodsid")
        mCategoryID = intent.getStringExtra("category_id")
        mSpecialType = intent.getIntExtra("specialType", 0)
        mViewDataBinding?.btnSx?.setOnClickListener(this);
        mViewDataBinding?.llExchangeStore?.setOnClickListener(this);
        mViewDataBinding?.btnBack?.setOnClickListener(this)
        mViewDataBinding?.loadingLayout?.setOnClickListener(this)
        mViewDataBinding?.loadingLayout?.showLoading()
        mViewDataBinding?.btnChooseSpec?.setOnClickListener(this)
        mViewDataBinding?.btnService?.setOnClickListener(this)
        mViewDataBinding?.btnShopHome?.setOnClickListener(this)
        mViewDataBinding?.btnKefu?.setOnClickListener(this)
        mViewDataBinding?.btnBuyNow?.setOnClickListener(this)
        mViewDataBinding?.btnCommentMore?.setOnClickListener(this)
        mViewDataBinding?.tvPension?.setOnClickListener(this)
        mViewDataBinding?.viewPager?.addOnPageChangeListener(this)
        // The exchange-store row is shown only for special type 2.
        mViewDataBinding?.llExchangeStore?.setVisibility(if (mSpecialType == 2) View.VISIBLE else View.GONE)
        //TAB
        val tabTitles = arrayOf(
            WordUtil.getString(R.string.mall_132),
            WordUtil.getString(R.string.mall_131)
        )
        val navigator = CommonNavigator(mContext)
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(mContext, R.color.color_A1A8B3)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(mContext, R.color.textColor)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.setOnClickListener {
                    // A repeated tap on the selected tab returns early and skips the indicator
                    // animation and the group toggling.
                    if (mTabIndex == index) {
                        return@setOnClickListener
                    }
                    mTabIndex = index
                    // The indicator is not attached to the view pager, which holds the images, so
                    // it is driven by hand with the sequence settling, selected, scrolled to
                    // offset 0, then idle, which moves the line to index.
                    mViewDataBinding?.indicator?.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING)
                    mViewDataBinding?.indicator?.onPageSelected(index)
                    mViewDataBinding?.indicator?.onPageScrolled(index, 0f, 0)
                    mViewDataBinding?.indicator?.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
                    // Swaps the visible group between details and comments.
                    tab(index)
                }

                // Keeps the comment title so that getGoodsInfo can later write the comment count
                // into it; if that title view does not exist yet, the ?. in the response handler
                // skips the update.
                if (index == 1) {
                    mCommentCountTextView = simplePagerTitleView
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY gives the line a fixed 12dp width with 3dp rounded ends instead of
                // the width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DpUtil.dp2px(12).toFloat()
                indicator.roundRadius = DpUtil.dp2px(3).toFloat()
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global))
                return indicator
            }
        })
        // Adjust mode spreads the two titles evenly across the navigator's width.
        navigator.setAdjustMode(true)
        mViewDataBinding?.indicator?.setNavigator(navigator)

        // rv ;
        mViewDataBinding?.recyclerViewComment?.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        mViewDataBinding?.recyclerViewDetail?.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))

        getGoodsInfo();
        // Bound to this activity's lifecycle; when another screen posts a NearbyStoreVo under this
        // key, for example after the exchange-store jump, the store name and distance are
        // replaced.
        LiveEventBus.get("choose_store_object", NearbyStoreVo::class.java).observe(
            this
        ) { o ->
            mViewDataBinding?.tvStoreAddress?.text = o.name
            mViewDataBinding?.tvStoreDistance?.text = o.distance
        }
        mViewDataBinding?.scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alpha = (marginTop - scrollY * .5f) * 255 / marginTop
            if (alpha < 0) {
                alpha = 0f
            }
            mViewDataBinding?.flTop?.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (alpha == 0f) R.color.white else R.color.transparent
                )
            )
            mViewDataBinding?.titleView?.visibility = if (alpha == 0f) View.VISIBLE else View.GONE
            mViewDataBinding?.btnBack?.setImageResource(if (alpha == 0f) R.drawable.icon_left_back_black else R.drawable.shop_detail_back_icon)
        })
    }
    private var mCommentCountTextView: TextView? = null

    /**
     * Builds the query map; location fields from Global are added only when present, so the server
     * receives just the values the app knows.
     */
    private fun getGoodsInfo() {

        val map: MutableMap<String, String> = HashMap()
        map["Id"] = mGoodsId!!
        map["CategoryId"] = mCategoryID!!
        if (!TextUtils.isEmpty(Global.instance().province)) {
            map["Province"] = Global.instance().province
        }
        if (!TextUtils.isEmpty(Global.instance().city)) {
            map["City"] = Global.instance().city
        }
        if (!TextUtils.isEmpty(Global.instance().district)) {
            map["District"] = Global.instance().district
        }
        // Latitude and longitude are sent only when greater than zero; other values leave the key
        // out of the map.
        if (Global.instance().latitude > 0) {
            map["Latitude"] = "" + Global.instance().latitude
        }
        if (Global.instance().longitude > 0) {
            map["Longitude"] = "" + Global.instance().longitude
        }
        // The request runs on the IO scheduler and delivers on the main thread, so _OnSuccess and
        // onError can touch views directly.
        HttpCallNew.getApiService().factoryShopDetail(ApiUrlKeyConstants.apiFactoryShopDetail, map)
            .subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnSubscribe { mGoodsInfoDisposable = it }.subscribe(object : CommonResponse<GiftDetailBean>() {
            override fun _OnSuccess(bean: GiftDetailBean?) {
                // A null body returns early and leaves the loading layout showing.
                if (bean == null) {
                    return
                }
                mFactoryDetailBean = bean
                mViewDataBinding?.loadingLayout?.visibility = View.GONE
                productId = bean.id
                // 刷新规格
                if (!ListUtils.listIsEmpty(bean.skus)) {
                    mSkusList.addAll(bean.skus!!)
                }
                mViewDataBinding?.goodsPrice?.text = bean.priceDes;
                // An empty postage description is formatted as "0".
                mViewDataBinding?.goodsPostage?.text = String.format(
                    WordUtil.getString(R.string.mall_179),
                    if (TextUtils.isEmpty(bean.postageDes)) "0" else bean.postageDes
                )
                mViewDataBinding?.goodsSaleNum?.text =
                    String.format(WordUtil.getString(R.string.mall_114), bean.saleCountDes)
                // Goods with platform support get their name through setDrawableText instead of
                // plain text; goodsName is dereferenced with !! on this path.
                if (bean.isPlatformSupport == true) {
                    setDrawableText(
                        mContext,
                        mViewDataBinding?.goodsName!!,
                        bean.name
                    )
                } else {
                    mViewDataBinding?.goodsName?.text = bean.name;
                }

                if (!TextUtils.isEmpty(bean.originalPriceDes)) {
                    // The original price is prefixed with the yuan sign and struck through.
                    // Assigning flags replaces every paint flag, which also clears anti-aliasing,
                    // so the next line turns it back on.
                    val formatStr = "￥" + bean.originalPriceDes
                    mViewDataBinding?.tvPrice1?.text = formatStr
                    mViewDataBinding?.tvPrice1?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG;
                    mViewDataBinding?.tvPrice1?.paint?.isAntiAlias = true
                } else {
                    mViewDataBinding?.tvPrice1?.text = ""
                }
                mViewDataBinding?.tvPrice1?.visibility =
                    if (TextUtils.isEmpty(bean.originalPriceDes)) View.GONE else View.VISIBLE

                // 轮播图
                if (!ListUtils.listIsEmpty(bean.scrollImages)) {
                    thumbs.addAll(bean.scrollImages!!)
                }
                // The adapter receives the video URL and cover (empty strings when absent)
                // together with the scroll images; its count drives the page counter.
                mTitleAdapter = GoodsTitleAdapter(
                    mContext,
                    bean.videoUrl ?: "",
                    bean.videoCoverImage
                        ?: "",
                    bean.scrollImages
                )
                // Keeps as many offscreen pages as there are images so that pages are not rebuilt
                // while swiping; a missing list passes 0, which ViewPager raises to its minimum of
                // 1.
                mViewDataBinding?.viewPager?.offscreenPageLimit = (bean.scrollImages?.size ?: 0);
                mViewDataBinding?.viewPager?.adapter = mTitleAdapter
                // The page counter starts at "1/N", where N is the adapter's count.
                mViewDataBinding?.pageIndex?.text = StringUtil.contact(
                    "1/",
                    mTitleAdapter?.count.toString()
                )

                // The comment tab title becomes the title followed by the count in parentheses,
                // for example "title(12)".
                mCommentCountTextView?.text =
                    StringUtil.contact(WordUtil.getString(R.string.mall_131), "(", bean.countDes,
                        ")"
                    )
                mViewDataBinding?.clStoreDetailDto?.setVisibility(if (bean.storeDetailDto == null) View.GONE else View.VISIBLE)
                // storeDto supplies the nearest store's name and distance; without it, the address
                // line shows a prompt to view stores and the distance is left unchanged.
                if (bean.storeDto != null) {
                    mViewDataBinding?.tvStoreAddress?.setText(bean.storeDto?.name)
                    mViewDataBinding?.tvStoreDistance?.setText(bean.storeDto?.distance)
                } else {
                    mViewDataBinding?.tvStoreAddress?.setText("查看门店")
                }
                if (bean.storeDetailDto != null) {
                    // mToUid comes from the store's IM id and feeds both the chat button and the
                    // shop-home button; when there are no store details it stays null and both
                    // buttons do nothing.
                    mToUid = bean.storeDetailDto?.imId
                    mNickname = bean.storeDetailDto?.name
                    // 店铺信息
                    ImgLoader.display(
                        mContext,
                        bean.storeDetailDto?.logo,
                        mViewDataBinding?.shopThumb
                    )
                    mViewDataBinding?.shopName?.text = bean.storeDetailDto?.name
                    mViewDataBinding?.saleNumAll?.text =
                        "总销量：" + bean.storeDetailDto?.saleNums + "件"
                    mViewDataBinding?.goodsQuality?.text = bean.storeDetailDto?.qualityPoints
                    mViewDataBinding?.taiduFuwu?.text = bean.storeDetailDto?.servicePoints
                    mViewDataBinding?.taiduWuliu?.text = bean.storeDetailDto?.expressPoints
                    mViewDataBinding?.address?.text = bean.storeDetailDto?.addressFormat
                    // The fast-shipping row appears only when isQuickness equals 1.
                    mViewDataBinding?.linJsfh?.setVisibility(if (bean.storeDetailDto != null && bean.storeDetailDto!!.isQuickness == 1) View.VISIBLE else View.GONE)
                    mViewDataBinding?.tvFamin?.setText(bean.storeDetailDto?.quicknessDesc)
                }

                mViewDataBinding?.tvBgtag?.setVisibility(if (bean.isFreePostage == true) View.VISIBLE else View.GONE)
                // The pension label is shown only when the description is non-empty; if setting it
                // throws, the label is hidden instead.
                if (!TextUtils.isEmpty(bean.pensionAmountDes)) {
                    try {
                        mViewDataBinding?.tvPension?.setVisibility(View.VISIBLE)
                        mViewDataBinding?.tvPension?.text =
                            String.format("养¥%s", bean.pensionAmountDes)
                    } catch (e: Exception) {
                        mViewDataBinding?.tvPension?.setVisibility(View.GONE)
                    }
                } else {
                    mViewDataBinding?.tvPension?.setVisibility(View.GONE)
                }
                // Each category produces "label>category", with "-" for a missing part. For
                // example, categories A, B, C with labels x, none, z give "x>A", "->B", "z>C".
                if (!ListUtils.listIsEmpty(bean.genericLabelCategoryDtos)) {
                    for (i in bean.genericLabelCategoryDtos?.indices!!) {
                        val categoryName = bean.genericLabelCategoryDtos!![i].name
                        val labelName =
                            if (bean.genericLabelCategoryDtos!![i].labelDto != null) bean.genericLabelCategoryDtos!![i].labelDto?.name else null
                        val categoryText = if (!TextUtils.isEmpty(categoryName)) categoryName else "-"
                        val labelText = if (TextUtils.isEmpty(labelName)) "-" else labelName
                        list.add("$labelText>$categoryText")
                        // Only the first two categories feed attrName, joined by two spaces, so
                        // the example above yields "A  B".
                        if (i < 2) {
                            attrName =
                                if (i == 1) "$attrName  $categoryName" else attrName + categoryName
                        }
                    }
                    mViewDataBinding?.tvSx?.setText(attrName)
                } else {
                    mViewDataBinding?.tvSx?.setText("暂无属性")
                }
                // Rich-text content, when present, goes first in imgDatas, followed by the content
                // images; showFullImg tells GoodsDetailAdapter that the first entry is that
                // content.
                val showFullImg = !TextUtils.isEmpty(bean.content)
                val imgDatas: MutableList<String> = ArrayList()
                if (showFullImg) {
                    if (bean.content != null)imgDatas.add(bean.content!!) //富文本
                }
                if (!ListUtils.listIsEmpty(bean.contentImages)) {
                    imgDatas.addAll(
                        bean.contentImages!!
                    )
                }
                // With neither content nor images, the "no detail" view is shown and the detail
                // list gets no adapter.
                if (imgDatas.size == 0) {
                    mViewDataBinding?.noDetail?.visibility = View.VISIBLE
                } else {
                    val detailAdapter =
                        GoodsDetailAdapter(mContext, imgDatas, showFullImg)
                    mViewDataBinding?.recyclerViewDetail?.adapter = detailAdapter
                }

            }

            override fun onError(code: Int, msg: String) {
                showToast(msg)
            }
        })
    }

    // tab ;
    fun tab(index: Int) {
        if (index == 1) {
            if (mViewDataBinding?.groupComment?.getVisibility() != View.VISIBLE) {
                mViewDataBinding?.groupComment?.setVisibility(View.VISIBLE)
            }
            if (mViewDataBinding?.groupDetail?.getVisibility() != View.GONE) {
                mViewDataBinding?.groupDetail?.setVisibility(View.GONE)
            }
        } else {
            if (mViewDataBinding?.groupComment?.getVisibility() != View.GONE) {
                mViewDataBinding?.groupComment?.setVisibility(View.GONE)
            }
            if (mViewDataBinding?.groupDetail?.getVisibility() != View.VISIBLE) {
                mViewDataBinding?.groupDetail?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Makes onResume resume the video only after a real pause, not on the first resume after
     * creation.
     */
    private var mPaused = false
    override fun onPause() {
        super.onPause()
        if (mViewDataBinding?.viewPager != null) {
            // The video plays only on page 0, so pausing is limited to that page.
            if (mViewDataBinding?.viewPager?.currentItem == 0) {
                if (mTitleAdapter != null) {
                    mTitleAdapter!!.pausePlayVideo()
                }
            }
        }
        mPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (mPaused) {
            if (mViewDataBinding?.viewPager != null) {
                if (mViewDataBinding?.viewPager?.currentItem == 0) {
                    if (mTitleAdapter != null) {
                        mTitleAdapter!!.resumePlayVideo()
                    }
                }
            }
        }
        mPaused = false
    }

    override fun onDestroy() {
        // Cancels the tagged HTTP calls and disposes the Rx subscription so that a late response
        // cannot update a destroyed screen, then releases the pager adapter's player before the
        // super call.
        MallHttpUtil.cancel("getGoodsInfo")
        ImHttpUtil.cancel("getImUserInfo")
        mGoodsInfoDisposable?.dispose()
        if (mTitleAdapter != null) {
            mTitleAdapter!!.release()
        }
        super.onDestroy()
    }

    // click ;
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btn_back) {
            finish()
        }
        if (id == R.id.tv_pension) {
            WebViewActivity.forward(this, HtmlConfig.PENSION_EXPLAIN)
        }
        if (id == R.id.btn_service) {
            clickService()
        }
        if (id == R.id.btn_choose_spec) {
            chooseSpec()
        }
        if (id == R.id.ll_exchange_store) {
            // Opens the nearby-store list; the chosen store comes back through the LiveEventBus
            // observer registered in main.
            RouteUtil.jumpNearbyStoreActivity(2, mGoodsId, 1, "");
        }
        if (id == R.id.loadingLayout) {
            L.e("nothing")
        }
        if (id == R.id.btn_buy_now) {
            chooseSpec()
        }
        if (id == R.id.btn_sx) {
            // The attribute dialog opens only after labels have loaded.
            if (!ListUtils.listIsEmpty(list)) {
                val dialog = GoodsabDialog()
                dialog.setList(list)
                dialog.show(supportFragmentManager, "fuck")
            }
        }
        if (id == R.id.btn_shop_home) {
            forwardShopHome()
        }
        if (id == R.id.btn_kefu) {
            // Chat opens only when the store's IM id is known.
            if (!TextUtils.isEmpty(mToUid)) {
                ContactUtils.startChatActivity(mToUid, V2TIMConversation.V2TIM_C2C, mNickname, "")
            }
        }
        if (id == R.id.iv_shopping_car) {
            CarGoodsActivity.forward(mContext)
        }
        if (id == R.id.btn_comment_more) {
            GoodsCommentActivity.forward(mContext, mGoodsId)
        }
    }

    /**
     * Does nothing until the details have loaded. The route receives the current spec id, the
     * button text, the quantity and the detail bean; only a FactorySpecDialog result gets the
     * callbacks and is shown.
     */
    private fun chooseSpec() {
        if (mFactoryDetailBean != null) {
            val obj = ARouter.getInstance().build("/home/dialog_shop_spec")
                .withString("specId", mSpecId)
                .withString("buttonName", "立即购买").withInt("goodsNum", mGoodsNum)
                .withSerializable("gift_detail_bean", mFactoryDetailBean).navigation()
            if (obj is FactorySpecDialog) {
                val gsd = obj
                gsd.setOnClosePageListener(object : FactorySpecDialog.onClosePageListener {
                    override fun onClosePageClick(
                        specName: String,
                        goodsNum: Int,
                        specIdStr: String
                    ) {
                        // Closing the dialog stores the quantity and spec ids so the next open
                        // restores them; an empty spec name shows the "please choose a spec"
                        // prompt instead.
                        mGoodsNum = goodsNum
                        mSpecId = specIdStr
                        if (TextUtils.isEmpty(specName)) {
                            mViewDataBinding?.tvGg?.text = "请选择规格"
                        } else {
                            mViewDataBinding?.tvGg?.text = specName
                        }
                    }

                    override fun sendGift(skuId: String, goodsNum: Int) {
                        mGoodsNum = goodsNum
                        // Buying without a SKU only shows a toast; otherwise the order screen
                        // opens with the chosen quantity.
                        if (TextUtils.isEmpty(skuId)) {
                            showToast("请选择规格")
                        } else {
                            forwardMakeOrder(mGoodsNum, skuId)
                        }
                    }
                })
                gsd.show(supportFragmentManager, "GIftSpecDialog")
            }
        }
    }

    private fun clickService() {
        val dialog = GoodsCertDialogFragment()
        dialog.show(supportFragmentManager, "fragment")
    }

    private fun forwardShopHome() {
        // The store's IM id doubles as the shop id for the shop home screen, so nothing happens
        // before it is loaded.
        if (TextUtils.isEmpty(mToUid)) {
            return
        }
        NewShopHomeActivity.forward(mContext, mToUid)
    }

    fun forwardMakeOrder(countVal: Int, productSkuId: String?) {
        // productId comes from the loaded bean and is still null if called before the response
        // arrives.
        FactoryGoodsMakeOrderActivity.forward(mContext, productId, countVal, productSkuId,mSpecialType)
    }

    override fun onItemClick(type: String) {
        // The "senfind" type opens the in-app forward picker with a fixed share message under
        // request code 100; any other type is handed to MobShareUtil.
        if (type == "senfind") {
            val bundles = Bundle()
            val msgList = ArrayList<String>()
            msgList.add("[分享商品]")
            bundles.putInt("forward_mode", 0)
            bundles.putStringArrayList("forward_message_data", msgList)
            //直接启动Activity
            TUICore.startActivity(mContext, "SelcetFindActivity", bundles, 100)
        } else {
            // The share utility is created on first use and reused afterwards.
            if (mMobShareUtil == null) {
                mMobShareUtil = MobShareUtil()
            }
            val data = ShareData()
            // The share data carries only the first scroll image, and only when one exists; the
            // callbacks ignore every outcome.
            if (thumbs.size > 0) {
                data.imgUrl = thumbs[0]
            }
            mMobShareUtil?.execute(
                mContext,
                type,
                data,
                object : MobCallback {
                    override fun onSuccess(data: Any) {}
                    override fun onError() {}
                    override fun onCancel() {}
                    override fun onFinish() {}
                })
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The video resumes on page 0 and pauses on any other page.
        if (position == 0) {
            if (mTitleAdapter != null) {
                mTitleAdapter!!.resumePlayVideo()
            }
        } else {
            if (mTitleAdapter != null) {
                mTitleAdapter!!.pausePlayVideo()
            }
        }
        // Shows a 1-based position, for example "3/5" on the third of five pages.
        mViewDataBinding?.pageIndex?.text =
            StringUtil.contact((position + 1).toString(), "/", mTitleAdapter?.count.toString())
    }

    override fun onPageScrollStateChanged(state: Int) {}


    override fun getLayoutId(): Int {
        return R.layout.activity_factory_shop_detail;
    }

}
