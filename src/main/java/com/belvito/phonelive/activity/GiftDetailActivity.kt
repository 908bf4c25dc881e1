/*
 * Shows one gift's detail page. initView wires the click handlers and the banner pager, then asks
 * the view model for the detail of mId. The detail observer fills in the banner, price, pension
 * tag, like count, attribute labels, comments and content images. Liking goes through updateLike,
 * and the likeStatus observer adjusts the local count. The spec and give buttons open a spec
 * dialog through ARouter and get the chosen spec and count back through its listener; mId must be
 * non-empty when initView runs, or nothing is requested.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.belvito.common.HtmlConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.home.GiftDetailBean
import com.belvito.common.dialog.GoodsabDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.parseState
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.GiftDetailCommentAdapter
import com.belvito.phonelive.databinding.ActivityGiftDetailBinding
import com.belvito.phonelive.dialog.GIftSpecDialog
import com.belvito.phonelive.viewmodel.GiftDetailViewModel
import com.pelbelia.mall.activity.GoodsCommentActivity
import com.pelbelia.mall.adapter.GiftDetailContentAdapter
import com.pelbelia.mall.adapter.GoodsTitleAdapter
import com.pelbelia.mall.dialog.GoodsCertDialogFragment
import com.tencent.qcloud.tuicore.util.NumberUtils

class GiftDetailActivity : BaseActivity<GiftDetailViewModel, ActivityGiftDetailBinding>(),
    View.OnClickListener {

    /**
     * Kept as a plain public field; the autowired injector writes the "id" route extra into it,
     * and initData reads it once.
     */
    @JvmField
    var mId: String = ""// 商品Id

    /**
     * Replaced on every setBannerData call and null before the first detail arrives, which is why
     * onPageSelected checks it first.
     */
    private var mTitleAdapter: GoodsTitleAdapter? = null//视频/图片 轮播图

    /**
     * 商品详情
     */
    private var mGiftDetailBean: GiftDetailBean? = null

    //匹配好的商品规格字段串
    private val mSpecDescList = mutableListOf<String>()

    //属性
    private val mAttributeList = mutableListOf<String>()

    //选择好的商品规格
    var mSpecId = ""

    //选择好的商品数量
    var mGoodsNum = 1

    //评论
    private val mCommentAdapter: GiftDetailCommentAdapter by lazy { GiftDetailCommentAdapter() }

    /**
     * Decides what updateLike sends, which is the opposite of this value. It is set from the
     * detail and from every successful like response.
     */
    private var mIsLike = false
    private var mLikeNum: Long = 0//喜欢的人数

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.imgBack.setOnClickListener(this)
        mDatabind.imgBackPin.setOnClickListener(this)
        mDatabind.tvPension.setOnClickListener(this)
        mDatabind.goodsSaleNum.setOnClickListener(this)
        mDatabind.tvGg.setOnClickListener(this)
        mDatabind.btnSx.setOnClickListener(this)
        mDatabind.btnService.setOnClickListener(this)
        mDatabind.tvCommentNum.setOnClickListener(this)
        mDatabind.tvGiveBtn.setOnClickListener(this)


        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Video playback runs only on page 0 and pauses on any other page. The indicator is
            // 1-based: with 5 pages, position 2 shows "3/5".
            override fun onPageSelected(position: Int) {
                if (mTitleAdapter != null) {
                    if (position == 0) {
                        mTitleAdapter?.resumePlayVideo()
                    } else {
                        mTitleAdapter?.pausePlayVideo()
                    }
                    mDatabind.pageIndex.text =
                        StringUtil.contact("${position + 1}", "/", mTitleAdapter?.count?.toString())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // The adapter is attached before any data exists, so the later setList call fills the list
        // that is already on screen.
        mDatabind.recyclerViewComment.init(
            LinearLayoutManager(this),
            mCommentAdapter
        )
        initData()//数据初始化
    }

    private fun initData() {
        if (mId.isNotEmpty() && mId.length > 0) {
            mViewModel.getGiftDetailData(mId, true)
        }
    }

    override fun createObserver() {
        super.createObserver()
        //点赞
        mViewModel.likeStatus.observeInActivity(this, Observer {
            if (it.isSuccess) {
                // A null result counts as "not liked".
                mIsLike = it.data == true
                mDatabind.goodsSaleNum.isSelected = it.data == true
                if (it.data == true) {
                    // The displayed count follows mLikeNum, which is raised or lowered by one on
                    // each toggle. Example: loaded 5, like shows 6, unlike shows 5.
                    if (mLikeNum > 0) {
                        mLikeNum += 1
                        mDatabind.goodsSaleNum.text = mLikeNum.toString() + "人喜欢"
                    } else {
                        // A count of zero or less goes straight to 1 instead of being incremented.
                        mLikeNum = 1
                        mDatabind.goodsSaleNum.text = "1人喜欢"
                    }
                } else {
                    if (mLikeNum > 0) {
                        mLikeNum -= 1
                        mDatabind.goodsSaleNum.text = mLikeNum.toString() + "人喜欢"
                    } else {
                        // At zero, an unlike leaves mLikeNum as it is, so this path never makes
                        // the count negative.
                        mDatabind.goodsSaleNum.text = "0人喜欢"
                    }

                }

            } else {
                showToast(it.errorMsg)
            }
        })
        /**
         * 商品详情
         */
        mViewModel.giftDetailDataState.observeInActivity(this, Observer {
            // parseState takes a success lambda for the bean and an error lambda that shows the
            // message.
            parseState(it, { bean ->
                bean?.let {
                    mGiftDetailBean = it
                    mIsLike = bean.isLike ?: false
                    // mLikeNum is only overwritten when the server gives a count; otherwise it
                    // keeps its previous value.
                    if (!bean.likeCountDes.isNullOrEmpty()) {
                        mLikeNum = NumberUtils.string2Long(bean.likeCountDes)
                    }
                    setBannerData(bean)
                    mDatabind.goodsPrice.text = renderBalanceText(bean.priceDes ?: "")
                    // Both support views follow the same flag, and a null flag hides both.
                    mDatabind.tvZx.visibility =
                        if (bean.isPlatformSupport == true) View.VISIBLE else View.GONE
                    mDatabind.tvBgtag.visibility =
                        if (bean.isPlatformSupport == true) View.VISIBLE else View.GONE
                    if (!bean.pensionAmountDes.isNullOrEmpty()) {
                        // The tag is shown only when the text parses to a positive number, and it
                        // shows the raw string, not the parsed float. For example, "3.50" shows
                        // the tag, while "0", text that fails to parse, or an empty value hide it.
                        try {
                            val pension = NumberUtils.string2Float(bean.pensionAmountDes)
                            if (pension > 0) {
                                mDatabind.tvPension.visibility = View.VISIBLE
                                mDatabind.tvPension.text =
                                    String.format(
                                        "养¥%s",
                                        bean.pensionAmountDes
                                    )
                            } else {
                                mDatabind.tvPension.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            mDatabind.tvPension.visibility = View.GONE
                        }
                    } else {
                        mDatabind.tvPension.visibility = View.GONE
                    }

                    // Overwrites the optimistic text set in the like observer with the server
                    // count; a null likeCountDes is shown as 0.
                    mDatabind.goodsSaleNum.text = (bean.likeCountDes ?: "0") + "人喜欢 "
                    mDatabind.goodsSaleNum.isSelected = bean.isLike ?: false
                    // Only the first two labels are kept, and the bean's own list is trimmed, so
                    // later readers of the bean also see just two. For labels A, B, C, tvSx shows
                    // "A  B  ". A null list leaves tvSx untouched.
                    val labels = bean.genericLabelCategoryDtos
                    if (labels != null) {
                        if (labels.isNotEmpty()) {
                            if (labels.size > 2) {
                                bean.genericLabelCategoryDtos = labels.subList(0, 2)
                            }
                            //#1 #2 用空格隔开
                            var goodsCat = ""
                            bean.genericLabelCategoryDtos?.let {
                                for (item in it) {
                                    goodsCat += (item.name + "  ")
                                    var labelSimNameStr = item.name ?: ""
                                    var labelRealNameStr = item.labelDto?.name ?: ""
                                    if (TextUtils.isEmpty(labelRealNameStr)) labelRealNameStr = "-"
                                    if (TextUtils.isEmpty(labelSimNameStr)) labelSimNameStr = "-"
                                    // Each kept label adds one entry to mAttributeList.
                                    mAttributeList.add("$labelRealNameStr>$labelSimNameStr")
                                }
                            }
                            mDatabind.tvSx.text = goodsCat
                        } else {
                            mDatabind.tvSx.text = "暂无属性"
                        }
                    }

                    mDatabind.goodsName.text = bean.name
                    mDatabind.tvCommentNum.text = "宝贝评价（" + bean.countDes + "）"
                    val comments = bean.comments
                    // An empty or null list shows the placeholder, but setList is still called so
                    // the adapter matches the bean.
                    if (comments.isNullOrEmpty()) {
                        mDatabind.noComment.visibility = View.VISIBLE
                        mDatabind.recyclerViewComment.visibility = View.GONE
                    } else {
                        mDatabind.noComment.visibility = View.GONE
                        mDatabind.recyclerViewComment.visibility = View.VISIBLE
                    }
                    mCommentAdapter.setList(bean.comments)
                    // The content entry goes first, then the content images in order.
                    val imageUrlList = mutableListOf<String>()
                    if (!bean.content.isNullOrEmpty()) {
                        imageUrlList.add(bean.content ?: "")
                    }
                    if (!bean.contentImages.isNullOrEmpty()) {
                        imageUrlList.addAll(bean.contentImages ?: arrayListOf())
                    }
                    if (imageUrlList.isNotEmpty()) {
                        mDatabind.recyclerViewDetail.visibility = View.VISIBLE
                        mDatabind.noDetail.visibility = View.GONE
                        // The third argument is true exactly when the first entry came from
                        // content rather than from contentImages.
                        val adapter = GiftDetailContentAdapter(
                            this,
                            imageUrlList,
                            !bean.content.isNullOrEmpty()
                        )
                        mDatabind.recyclerViewDetail.adapter = adapter
                    } else {
                        mDatabind.recyclerViewDetail.visibility = View.GONE
                        mDatabind.noDetail.visibility = View.VISIBLE
                    }
                }
            }, {
                showToast(it.errorMsg)
            })

        })

    }

    /**
     * 设置默认规格
     */
    private fun setGoodsDefSpec(bean: GiftDetailBean) {
        // For each spec category, picks the first label, marks it selected, records
        // "categoryId:labelId" when the label has an id and adds the label's name to the shown
        // text. For example, c1 with [l1 "Red"] and c2 with [l5 "L"] gives tvGg " Red L" (with a
        // leading space) and mSpecId "c1:l1_c2:l5". Categories without labelDtos are skipped.
        mSpecDescList.clear()
        val specialLabelDtos = bean.specialLabelCategoryDtos
        if (!specialLabelDtos.isNullOrEmpty()) {

            var goodSpec = ""
            for (item in specialLabelDtos) {
                if (item.labelDtos != null) {
                    val labelDto = item.labelDtos?.get(0)
                    if (labelDto != null) {
                        labelDto.isSelected = true
                        if (!labelDto.id.isNullOrEmpty()) {
                            mSpecDescList.add(item.id + ":" + labelDto.id)
                        }
                        if (!labelDto.name.isNullOrEmpty()) {
                            goodSpec += " " + labelDto.name
                        }
                    }
                }
            }

            mDatabind.tvGg.text = goodSpec
            getSelectSpecStr()
        }

    }

    //拼接选中的规格字段
    private fun getSelectSpecStr() {
        // Puts "_" before each entry, then drops the first character, so ["a:1","b:2"] becomes
        // "a:1_b:2". An empty list leaves mSpecId as it was.
        if (mSpecDescList.isNotEmpty()) {
            var specStr = ""
            for (item in mSpecDescList) {
                specStr += "_$item"
            }
            if (specStr.isNotEmpty() && specStr.startsWith("_")) {
                specStr = specStr.substring(1)
                mSpecId = specStr
            }
        }
    }

    fun setBannerData(bean: GiftDetailBean) {
        // The adapter is built from the video URL, its cover and the scroll images. The offscreen
        // limit is set to the image count so pages stay loaded; a null list gives 0, which
        // ViewPager raises to 1.
        mTitleAdapter = GoodsTitleAdapter(
            this, bean.videoUrl,
            bean.videoCoverImage, bean.scrollImages
        )
        mDatabind.viewPager.offscreenPageLimit = bean.scrollImages?.size ?: 0
        mDatabind.viewPager.adapter = mTitleAdapter
        // The pager starts again at the first page after a new adapter, so the indicator resets to
        // "1/count".
        mDatabind.pageIndex.text = StringUtil.contact(
            "1/",
            mTitleAdapter?.count?.toString()
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_pension -> {
                WebViewActivity.forward(
                    this,
                    HtmlConfig.PENSION_EXPLAIN
                )
            }
            R.id.goods_sale_num -> {
                //喜欢
                mViewModel.updateLike(mId, !mIsLike)

            }
            R.id.btn_service -> {
                GoodsCertDialogFragment().show(
                    this.supportFragmentManager,
                    "fragment"
                )
            }

            R.id.btn_sx -> {
                if (mAttributeList.isNotEmpty()) {
                    val dialog = GoodsabDialog()
                    dialog.setList(mAttributeList)
                    dialog.show(this.supportFragmentManager, "GoodsabDialog")
                }
            }

            R.id.tv_give_btn,
            R.id.tv_gg -> {
                // Does nothing until the detail has loaded, because the dialog needs the bean.
                mGiftDetailBean?.let {
                    // navigation returns the route's target object; only a GIftSpecDialog result
                    // is shown, and anything else is ignored.
                    val obj = ARouter.getInstance().build("/home/dialog_gift_spec")
                        .withString("specId", mSpecId)
                        .withInt("goodsNum", mGoodsNum)
                        .withSerializable(
                            "gift_detail_bean",
                            it
                        ).navigation()

                    if (obj is GIftSpecDialog) {
                        val dialog: GIftSpecDialog = obj
                        dialog.setOnClosePageListener(object :
                            GIftSpecDialog.onClosePageListener {
                            override fun onClosePageClick(
                                specName: String,
                                goodsNum: Int,
                                specIdStr: String
                            ) {
                                // Stores the chosen count and spec id for the next time the dialog
                                // opens. An empty spec name puts the prompt text back.
                                mGoodsNum = goodsNum
                                mSpecId = specIdStr
                                if (specName.isEmpty()) {
                                    mDatabind.tvGg.text = "请选择规格"
                                } else {
                                    mDatabind.tvGg.text = specName
                                }
                            }

                            override fun sendGift(skuId: String, goodsNum: Int) {
                                // The chosen count is recorded before the gift is handed on, just
                                // as on close.
                                mGoodsNum = goodsNum
                                handGift(skuId, goodsNum)
                            }
                        })
                        dialog.show(this.supportFragmentManager, "GIftSpecDialog")
                    }

                }

            }
            R.id.tv_comment_num -> {
                //评论
                mGiftDetailBean?.let {
                    // The comments page is opened with the bean's oldId, not with mId, and is
                    // skipped when oldId is empty.
                    if (!it.oldId.isNullOrEmpty()) {
                        GoodsCommentActivity.forward(this, it.oldId ?: "")
                    }
                }
            }
            R.id.img_back,
            R.id.img_back_pin -> finish()
        }
    }

    /**
     * 赠送礼物
     */
    private fun handGift(skuId: String, goodCount: Int) {
        // An empty skuId is rejected with a toast and nothing else happens.
        if (skuId.isEmpty()) {
            showToast("此商品暂时无法购买")
            return
        }

    }

}
