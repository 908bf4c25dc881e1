/*
 * Shows a full-screen dialog, anchored to the bottom, for one item card type. From it the user can
 * use a card they already hold, buy one with their balance, open the recharge page, or earn a card
 * by watching a rewarded ad. initData asks ItemCardViewModel for the usable-card state, and
 * createObserver passes each result into setData. setData switches between a "use" layout and a
 * "buy" layout and stores the card id, balance, price and validity flag in fields that the buy
 * button reads later. Using a card, closing the dialog and finishing an ad are all passed to
 * OnBtnClickListener, so they do nothing unless a listener is set.
 */
package com.belvito.phonelive.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.bytedance.msdk.api.AdError
import com.belvito.common.base.dialog.BaseDialogFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.home.CanUsedCardBean
import com.belvito.common.ext.parseState
import com.belvito.common.manager.GroMoreAdManager
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.RouteUtil
import com.belvito.gromore.AdPosition
import com.belvito.gromore.interfaces.IAdLoadCallBack
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.DialogMatchTipBinding
import com.belvito.phonelive.viewmodel.ItemCardViewModel

/** 获取道具弹框  */
class GetPropsDialog(private val pItemCardType: String): BaseDialogFragment<BaseViewModel, DialogMatchTipBinding>() {

    /**
     * The view model is scoped to this dialog fragment, so its purchase and query state lasts only
     * as long as the dialog.
     */
    private val mItemCardViewModel by viewModels<ItemCardViewModel>()

    /**
     * This stays null until setOnBtnClickListener is called, and every callback site checks for
     * null, so clicks made before then are dropped without notice.
     */
    private var mOnBtnClickListener: OnBtnClickListener? = null

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        mOnBtnClickListener = listener
    }

    /**
     * This holds the id of the held card that the "use" button passes on. It stays "" until
     * setData finds an order with an id.
     */
    private var mItemCardId = ""

    /**
     * This is the balance parsed from xiuDiamondCount. Only the "buy" branch of setData sets it,
     * so it stays 0 until a card offer arrives.
     */
    private  var mCoin = 0
    private var mItemCardPrice = 0

    /**
     * This flag decides what the buy button does. It is refreshed on every setData call.
     */
    private var mIsHaveValidityItemCard = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvOriginalPrice.apply {
            //给控件中的字体加上删除线
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            //给控件中的字体加上抗锯齿效果
            paint.isAntiAlias = true
        }
        mDatabind.imgClose.setOnClickListener {
            if (null != mOnBtnClickListener) {
                mOnBtnClickListener!!.onClosePageClick()
            }
        }
        // The same button either uses a held card or buys one, depending on the flag set by the
        // last setData.
        mDatabind.tvBuy.setOnClickListener {
            if (mIsHaveValidityItemCard) {
                if (null != mOnBtnClickListener) {
                    mOnBtnClickListener!!.onBtnClick(mItemCardId)
                }
            } else {
                // A purchase goes ahead only when the balance is strictly above the price. For
                // example, a balance of 50 and a price of 30 buys the card, while 30 against 30
                // opens the recharge page.
                if (mCoin <= 0 || mCoin <= mItemCardPrice) {
                    RouteUtil.forwardMyCoin(mActivity)
                } else {
                    // The result of this call comes back through buyCardDataState in
                    // createObserver.
                    mItemCardViewModel.buyItemCard(pItemCardType, true)
                }
            }
        }
        mDatabind.tvRecharge.setOnClickListener {
            RouteUtil.forwardMyCoin(mActivity)
        }
        mDatabind.tvGetCard.setOnClickListener {
            watchAD(pItemCardType)
        }
    }

    override fun initData() {
        // The result of this query comes back through canUsedDataState, which calls setData.
        mItemCardViewModel.getCanUsedCard(pItemCardType, true)
    }

    override fun createObserver() {
        // After a successful purchase, the usable-card state is requested again, so setData
        // switches the dialog to the "use" layout once the new card shows up.
        mItemCardViewModel.buyCardDataState.observeInFragment(this) {
            parseState(it, {
                showToast("购买成功")
                mItemCardViewModel.getCanUsedCard(pItemCardType)
            }, {
                showToast(it.errorMsg)
            })
        }
        mItemCardViewModel.canUsedDataState.observeInFragment(this) {
            parseState(it, {
                // A successful but empty result leaves the dialog as it was.
                if (it != null) {
                    setData(it)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    /**
     * Only one of the two layouts is shown at a time. The branch is chosen by
     * isHaveValidityItemCard, and each branch fills the shared views from a different part of the
     * bean.
     */
    private fun setData(bean: CanUsedCardBean) {
        mIsHaveValidityItemCard = bean.isHaveValidityItemCard
        if (bean.isHaveValidityItemCard) {
            mDatabind.layoutBuy.visibility = View.GONE
            mDatabind.layoutPriceUsed.visibility = View.VISIBLE
            mDatabind.tvGetCard.visibility = View.GONE
            mDatabind.tvRecharge.visibility = View.GONE
            mDatabind.tvBuy.text = "立即使用"
            // If there is no order, the card id and texts keep their earlier values.
            bean.itemCardOrder?.let {
                mItemCardId = it.id ?: ""
                // Here the artwork is chosen by the type the dialog was opened with. A type other
                // than "1", "2" or "3" leaves the images unchanged.
                if (pItemCardType.isNotEmpty()) {
                    when (pItemCardType) {
                        "1" -> {
                            // 匹配
                            mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_match_num_title)
                            mDatabind.imgType.setImageResource(R.mipmap.img_heart)
                            mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_match)
                        }
                        "2" -> {
                            // 趴T
                            mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_party_num_title)
                            mDatabind.imgType.setImageResource(R.mipmap.img_heart_party)
                            mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_party)
                        }
                        "3" -> {
                            // 打招呼
                            mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_wipe_num_title)
                            mDatabind.imgType.setImageResource(R.mipmap.img_heart_wipe)
                            mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_wipe)
                        }
                    }
                }
                mDatabind.tvNumDesc.text = it.title
                mDatabind.tvUseNum.text = it.leftChance
                mDatabind.tvTime.text = "最近到期：${it.validityDateDesc}"
                mDatabind.tvBottomDesc.text = it.description
                mDatabind.tvShowNum.text = it.xiuDiamondCount
            }
        } else {
            mDatabind.layoutBuy.visibility = View.VISIBLE
            mDatabind.layoutPriceUsed.visibility = View.GONE
            mDatabind.tvGetCard.visibility = View.VISIBLE
            mDatabind.tvRecharge.visibility = View.VISIBLE
            // Unlike the "use" branch, this one picks the artwork by the card's own itemCardType
            // and also sets the "continue" tip text.
            bean.itemCard?.let {
                val itemCardType = it.itemCardType
                if (!itemCardType.isNullOrEmpty()) {
                    when (itemCardType) {
                        "1" -> {
                            // 匹配
                            mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_match_num_title)
                            mDatabind.imgType.setImageResource(R.mipmap.img_heart)
                            mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_match)
                            mDatabind.tvContinueTip.text = "继续匹配需要道具卡"
                        }
                        "2" -> {
                            // 趴T
                            mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_party_num_title)
                            mDatabind.imgType.setImageResource(R.mipmap.img_heart_party)
                            mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_party)
                            mDatabind.tvContinueTip.text = "继续创建趴T需要道具卡"
                        }
                        "3" -> {
                            // 打招呼
                            mDatabind.imgNumTitle.setImageResource(R.mipmap.icon_wipe_num_title)
                            mDatabind.imgType.setImageResource(R.mipmap.img_heart_wipe)
                            mDatabind.layoutMatchNumInfo.setBackgroundResource(R.mipmap.bg_card_wipe)
                            mDatabind.tvContinueTip.text = "继续打招呼需要道具卡"
                        }
                    }
                }

                mDatabind.tvNumDesc.text = it.title
                mDatabind.tvCurrentPrice.text = it.priceDes
                mDatabind.tvOriginalPrice.text = it.originalPriceDes
                mDatabind.tvTime.text = "有效期：${it.validityDateDesc}"
                mDatabind.tvBottomDesc.text = it.description
                mDatabind.tvShowNum.text = it.xiuDiamondCount

                // The balance and price are parsed from strings here, so the buy button compares
                // numbers and not display text.
                mCoin = NumberUtils.string2Int(it.xiuDiamondCount)
                mItemCardPrice = NumberUtils.string2Int(it.price)
            }
        }
    }

    /**
     * The window fills the screen, dims what lies behind it, and slides in from the bottom with
     * the given animation.
     */
    override fun setWindowAttributes(window: Window?) {
        // 设置窗口弹出动画
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // 设置 Dialog 宽高
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)// 背景变暗
        window?.attributes = params
    }

    override fun getDialogStyle(): Int {
        return R.style.dialogStyleTrans
    }

    /**
     * The card type is passed to the ad manager as an integer. Of all the ad callbacks, only
     * completing the reward video has any effect.
     */
    private fun watchAD(itemCardType: String) {
        GroMoreAdManager.loadRewardAd(
            AdPosition.ITEM_CARD,
            mActivity,
            "YOUR_REWARD_AD_ID",
            NumberUtils.string2Int(itemCardType),
            object : IAdLoadCallBack {
                override fun adRewardVideoComplete(id: String) {
                    // The verification id from the ad is passed to the host before the dialog
                    // closes, so the host can grant the card.
                    mOnBtnClickListener?.onADCompleteCallback(id)

                    dismiss()
                }

                override fun adClick() {
                }

                override fun adShow() {
                }

                override fun adError(adError: AdError) {
                }

                override fun adClose() {
                }

            })
    }

    /**
     * This callback set is for the host screen. Closing the dialog only calls onClosePageClick;
     * the dialog does not dismiss itself in that case.
     */
    interface OnBtnClickListener {
        fun onClosePageClick()

        /** 按钮点击：使用道具卡  */
        fun onBtnClick(itemCardId: String?)

        /** 激励视频播放完成回调  */
        fun onADCompleteCallback(adVerifyId: String?)
    }
}
