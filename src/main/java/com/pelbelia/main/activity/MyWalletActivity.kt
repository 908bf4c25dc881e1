/*
 * Shows the user's wallet screen: a hideable block of four balances, a horizontal row of shortcut
 * icons, an optional advert image and a paged, staggered list of recommended goods. main wires
 * every click handler and then starts two independent loads. recommendGood hands paging to the
 * CommonRefreshView and getMyWalletData fetches the wallet on the IO scheduler and applies it on
 * the main thread. The wallet response both fills the views and caches the raw balance strings in
 * fields, which the eye toggle later reads. onResume fetches the wallet again only once a first
 * response or error has set isInit.
 */
package com.pelbelia.main.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelbelia.common.activity.AbsBindActivity
import com.pelbelia.common.activity.WebViewActivity
import com.pelbelia.common.adapter.RefreshAdapter
import com.pelbelia.common.bean.AdvertImg
import com.pelbelia.common.bean.MyWalletBean
import com.pelbelia.common.bean.UserRecommendGoodsBean
import com.pelbelia.common.custom.CommonRefreshView
import com.pelbelia.common.glide.ImgLoader
import com.pelbelia.common.http.HttpCallback
import com.pelbelia.common.httpkt.CommonResponse
import com.pelbelia.common.httpkt.ConverterParamUtils
import com.pelbelia.common.httpkt.HttpCall
import com.pelbelia.common.utils.setDrawableText
import com.pelbelia.common.utils.RouteUtil
import com.pelbelia.common.utils.ScreenDimenUtil
import com.pelbelia.common.utils.StringUtil
import com.pelbelia.common.views.HorizontalScrollBarDecoration
import com.pelbelia.main.R
import com.pelbelia.main.adapter.BaseRecycleViewAdapter
import com.pelbelia.main.adapter.MyWalletAdapter
import com.pelbelia.main.databinding.ActivityMyWalletBinding
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.main.utils.JumpUtils
import com.pelbelia.mall.activity.CouponListActivity
import com.pelbelia.mall.activity.SettledGoldActivity
import com.pelbelia.mall.activity.ShopHomeActivity
import com.pelbelia.mall.databinding.ItemUserRecommendGoodsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Extends AbsBindActivity with the generated view binding for R.layout.activity_my_wallet; setup
 * happens in main, which receives that binding.
 */
class MyWalletActivity : AbsBindActivity<ActivityMyWalletBinding>() {

    /**
     * Stays false until the first wallet request succeeds or fails, so onResume adds no second
     * request while the first is still pending.
     */
    private var isInit = false
    /**
     * Starts false, so balances are masked with "***" until the eye icon is tapped; both the
     * toggle and the wallet callback read it.
     */
    private var mIsShowData = false
    /**
     * Advert from the last wallet response; it is null before then, so an early tap on imgAd
     * passes null id, href and name.
     */
    private var mAdBean: AdvertImg? = null
    private lateinit var mMyWalletAdapter: MyWalletAdapter
    /**
     * Filled from the wallet response; compared with "8" when a type "1" icon is clicked and
     * passed on by the advert click.
     */
    private var mUserId = ""
    /**
     * Raw balance strings cached from the last wallet response, so the eye toggle can reveal them
     * without refetching; each stays "" until then.
     */
    private var mProfile = ""
    private var mSettlement = ""
    private var mDiamonds = ""
    /**
     * Also gates both exchange shortcuts: an empty value or "0" makes them do nothing.
     */
    private var mExchangeNum = ""
    private lateinit var mViewBinding: ActivityMyWalletBinding
    private lateinit var mHorizontalScrollBarDecoration: HorizontalScrollBarDecoration
    /**
     * Adapter for the recommended-goods list; it is created in recommendGood and also returned to
     * the refresh view through its DataHelper.
     */
    private lateinit var mUserGoodsAdapter: BaseRecycleViewAdapter<UserRecommendGoodsBean.GoodsBean, ItemUserRecommendGoodsBinding>

    override fun getLayoutId(): Int = R.layout.activity_my_wallet

    override fun main(binding: ActivityMyWalletBinding) {
        super.main(binding)
        this.mViewBinding = binding
        // -1 is MATCH_PARENT, so the spacer view spans the width and is exactly as tall as the
        // status bar.
        val layoutParams =
            LinearLayoutCompat.LayoutParams(-1, ScreenDimenUtil.getInstance().getStatusBarHeight())
        binding.view.setLayoutParams(layoutParams as ViewGroup.LayoutParams?)
        binding.imgBack.setOnClickListener { view -> finish() }
        binding.tvProfile.setOnClickListener { view -> MyAssetsActivity.start(this) }
        // Created once and reused, so that getMyWalletData can add and remove this same instance.
        this.mHorizontalScrollBarDecoration = HorizontalScrollBarDecoration()
        // single horizontal row that never scrolls vertically
        binding.rv.setLayoutManager(object : GridLayoutManager(this, 1, 0, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        binding.rv.setHasFixedSize(true)
        this.mMyWalletAdapter = MyWalletAdapter()
        binding.rv.setAdapter(this.mMyWalletAdapter)
        // Picks the action from the clicked icon's type: "0" switches on id to in-app screens, "1"
        // opens href inside the app and "2" opens href in an external browser. A null item, an
        // empty type or any other value does nothing.
        this.mMyWalletAdapter.setOnItemClickListener { _, _, i ->
            var advertImg = mMyWalletAdapter.getData().get(i) as AdvertImg?
            if (advertImg != null && !TextUtils.isEmpty(advertImg.type)) {
                when (advertImg.type) {
                    "0" -> if (advertImg.id.length > 0) {
                        when (advertImg.id) {
                            "1" -> RouteUtil.forwardMyCoin(mContext)
                            "2" -> startActivity(
                                Intent(
                                    mContext,
                                    CouponListActivity::class.java
                                )
                            )

                            "3" -> if (mExchangeNum.length > 0 && mExchangeNum != "0") {
                                RouteUtil.forwardGoodsDetail("58", false)
                            }

                            "4" -> RouteUtil.forwardCashAccount1(this as AppCompatActivity)
                        }
                    }

                    "1" -> if (!TextUtils.isEmpty(advertImg.href)) {
                        // Rewrites href on the adapter's own item, so "?" is appended only on the
                        // first click; "a/b" becomes "a/b?" while "a/b?x=1" stays as it is.
                        if (!advertImg.href.contains("?")) {
                            advertImg.href =
                                StringUtil.contact(advertImg.href, "?")
                        }
                        // mUserId comes from the last wallet response; before that it is "" and
                        // the WebViewActivity branch is taken.
                        if (TextUtils.equals("8", mUserId)) {
                            ThreeDistributActivity.forward(
                                mContext,
                                advertImg.name,
                                advertImg.href
                            )
                        } else {
                            WebViewActivity.forward(mContext, advertImg.href)
                        }
                    }

                    "2" -> if (!TextUtils.isEmpty(advertImg.href)) {
                        JumpUtils.openBrowser(mContext, advertImg.href)
                    }
                }
            }
        }
        binding.imgAd.setOnClickListener {
            JumpUtils.commendClick(
                this,
                mUserId,
                mAdBean?.id,
                mAdBean?.href,
                mAdBean?.name
            )
        }
        binding.layoutSettlement.setOnClickListener { view ->
            SettledGoldActivity.forward(
                this
            )
        }
        binding.layoutDiamonds.setOnClickListener { view ->
            RouteUtil.forwardMyCoin(
                mContext
            )
        }
        binding.layoutExchangeNum.setOnClickListener {
            // Repeats the gate of icon id "3", so both entry points open the same goods detail
            // only when the count is non-empty and not "0".
            if (mExchangeNum.length > 0 && !(mExchangeNum == "0")) {
                RouteUtil.forwardGoodsDetail("58", false)
            }
        }
        binding.imgEyes.setOnClickListener {
            // The revealed profile value is floored to two decimals with grouping, for example
            // "1234.567" becomes "1,234.56"; the other three are shown as stored. Before any
            // wallet response the cached strings are "", so revealing shows a formatted
            // string2Double("") and blank fields.
            mIsShowData = !mIsShowData
            if (mIsShowData) {
                binding.imgEyes.setImageResource(R.drawable.ic_open_eyes)
                val decimalFormat = DecimalFormat("#,##0.00")
                decimalFormat.roundingMode = RoundingMode.FLOOR
                mViewBinding.tvProfile.text =
                    decimalFormat.format(StringUtil.string2Double(mProfile))
                mViewBinding.tvSettlement.text = mSettlement
                mViewBinding.tvDiamonds.text = mDiamonds
                mViewBinding.tvExchangeNum.text = mExchangeNum
                return@setOnClickListener
            }
            binding.imgEyes.setImageResource(R.drawable.ic_close_eyes)
            mViewBinding.tvProfile.text = "***"
            mViewBinding.tvSettlement.text = "***"
            mViewBinding.tvDiamonds.text = "***"
            mViewBinding.tvExchangeNum.text = "***"
        }
        // The goods list and the wallet request load independently; neither waits for the other.
        recommendGood(binding)
        getMyWalletData()
    }

    /**
     * Sets a two-column vertical staggered grid, builds the item adapter and a DataHelper, then
     * initData starts the first page.
     */
    private fun recommendGood(activityMyMallBinding: ActivityMyWalletBinding) {
        activityMyMallBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mUserGoodsAdapter =
            object : BaseRecycleViewAdapter<UserRecommendGoodsBean.GoodsBean, ItemUserRecommendGoodsBinding>(
                mContext, R.layout.item_user_recommend_goods
            ) {
                // Every branch sets each field's text or visibility, so a recycled holder never
                // shows values from an earlier item; a null bean leaves the holder untouched.
                override fun onBindViewHolder(
                    binding: ItemUserRecommendGoodsBinding,
                    bean: UserRecommendGoodsBean.GoodsBean?,
                    position: Int
                ) {
                    if (bean != null) {
                        ImgLoader.display(
                            mContext,
                            bean.thumb,
                            binding.img
                        )
                        if (!TextUtils.isEmpty(bean.name)) {
                            // Items whose shop_uid is exactly "40559" get their title through
                            // setDrawableText and not as plain text.
                            if (TextUtils.equals("40559", bean.shop_uid)) {
                                setDrawableText(mContext, binding.tvTitle, bean.name)
                            } else {
                                binding.tvTitle.text = bean.name
                            }
                        } else {
                            if (TextUtils.equals("40559", bean.shop_uid)) {
                                // Such items still go through setDrawableText with a single space
                                // when the name is empty.
                                setDrawableText(mContext, binding.tvTitle, " ")
                            } else {
                                binding.tvTitle.text = ""
                            }
                        }
                        if (!TextUtils.isEmpty(bean.xfyl_money)) {
                            try {
                                if (bean.xfyl_money.toDouble() > 0) {
                                    binding.tvPension.setVisibility(View.VISIBLE)
                                    binding.tvPension.text =
                                        String.format("养¥%s", bean.xfyl_money)
                                } else {
                                    binding.tvPension.setVisibility(View.GONE)
                                }
                            } catch (e: Exception) {
                                binding.tvPension.setVisibility(View.GONE)
                            }
                        } else {
                            binding.tvPension.setVisibility(View.GONE)
                        }
                        if (!TextUtils.isEmpty(bean.price)) {
                            // renderBalanceText sets the decimal part smaller, for example in
                            // "99.90".
                            binding.tvPrice.text = renderBalanceText(bean.price)
                        } else {
                            binding.tvPrice.text = ""
                        }
                        if (!TextUtils.isEmpty(bean.sale_nums)) {
                            binding.tvSaleNum.text =
                                String.format("已售%s件", bean.sale_nums)
                        } else {
                            binding.tvSaleNum.text = ""
                        }
                        // When vip is empty, ivZx is hidden, so a recycled view never keeps a
                        // badge from an earlier item.
                        if (!TextUtils.isEmpty(bean.vip)) {
                            when (bean.vip) {
                                "2", "5" -> {
                                    binding.ivZx.visibility = View.VISIBLE
                                    binding.ivZx.setBackgroundResource(R.drawable.shape_1fe4ff_0aa7ff_10dp)
                                    binding.ivZx.text = "蓝V专享"
                                }

                                "1", "4" -> {
                                    binding.ivZx.visibility = View.VISIBLE
                                    binding.ivZx.setBackgroundResource(R.drawable.shape_ff1818_ff9356_10dp)
                                    binding.ivZx.text = "红V专享"
                                }

                                else -> binding.ivZx.visibility = View.GONE
                            }
                        } else {
                            binding.ivZx.visibility = View.GONE
                        }
                        // Only a postage value of exactly "0" shows tvBgtag; null or any other
                        // value hides it.
                        if (TextUtils.equals("0", bean.postage)) {
                            binding.tvBgtag.visibility = View.VISIBLE
                        } else {
                            binding.tvBgtag.visibility = View.GONE
                        }

                        // Goods with an id open their detail page; goods without one open the home
                        // page of shop_uid instead.
                        binding.root.setOnClickListener {
                            if (!TextUtils.isEmpty(bean.id)) {
                                RouteUtil.forwardGoodsDetail(bean.id, false)
                            } else {
                                ShopHomeActivity.forward(mContext, bean.shop_uid)
                            }
                        }
                    }
                }
            }
        // The refresh view requests pages through loadData, converts each response with
        // processData and fills the adapter returned by getAdapter; the four result callbacks add
        // nothing.
        activityMyMallBinding.recyclerView.setDataHelper(object : CommonRefreshView.DataHelper<UserRecommendGoodsBean.GoodsBean> {
            override fun getAdapter(): RefreshAdapter<UserRecommendGoodsBean.GoodsBean> {
                return mUserGoodsAdapter
            }

            override fun loadData(p: Int, callback: HttpCallback) {
                // p is the page number supplied by the refresh view; the 3 is passed through
                // unchanged to the request.
                MainHttpUtil.getUserRecommendGoods(p, 3, callback)
            }

            // Parses info[0] as a JSON object and maps its "goods" array to beans; with no "goods"
            // key it returns null.
            override fun processData(info: Array<String>): List<UserRecommendGoodsBean.GoodsBean>? {
                var jSONObject: JSONObject = JSON.parseObject(info[0])
                if (jSONObject.containsKey("goods")) {
                    var jSONArray =
                        JSON.parseArray(jSONObject.getString("goods"), UserRecommendGoodsBean.GoodsBean::class.java)
                    // The header and list are hidden only when this page is empty and the adapter
                    // holds nothing yet, so an empty later page leaves earlier goods visible.
                    if (jSONArray == null || jSONArray.size <= 0) {
                        if (mUserGoodsAdapter.list == null || mUserGoodsAdapter.list.size == 0) {
                            activityMyMallBinding.tvRecommend.visibility = View.GONE
                            activityMyMallBinding.recyclerView.visibility = View.GONE
                        }
                    } else {
                        activityMyMallBinding.tvRecommend.visibility = View.VISIBLE
                        activityMyMallBinding.recyclerView.visibility = View.VISIBLE
                    }
                    return jSONArray
                }
                return null
            }

            override fun onRefreshSuccess(
                list: MutableList<UserRecommendGoodsBean.GoodsBean>,
                listCount: Int
            ) {
            }

            override fun onRefreshFailure() {
            }

            override fun onLoadMoreSuccess(
                loadItemList: MutableList<UserRecommendGoodsBean.GoodsBean>,
                loadItemCount: Int
            ) {
            }

            override fun onLoadMoreFailure() {
            }
        })
        activityMyMallBinding.recyclerView.initData()
    }

    /**
     * Returns the text with everything from the first "." to the end at 14dp; a value without "."
     * is returned unstyled. For "12.50" the span covers ".50", indexes 2 to 5.
     */
    private fun renderBalanceText(string: String): CharSequence {
        if (TextUtils.isEmpty(string)) {
            return string
        }
        val spannableStringBuilder = SpannableStringBuilder(string)
        if (string.contains(".")) {
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(14, true),
                string.indexOf("."),
                spannableStringBuilder.length,
                33
            )
        }
        return spannableStringBuilder
    }

    /**
     * Posts an empty parameter map, runs on the IO scheduler and delivers to the main thread, so
     * the callbacks can touch views directly.
     */
    private fun getMyWalletData() {
        HttpCall.getApiService().getMyWalletData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MyWalletBean>() {
                override fun _OnSuccess(bean: MyWalletBean?) {
                    // Set before the null check, so even a null bean allows onResume to refresh
                    // later.
                    isInit = true
                    if (bean != null) {
                        if (bean.icon.isNotEmpty()) {
                            this@MyWalletActivity.mMyWalletAdapter.setList(bean.icon)
                            this@MyWalletActivity.mViewBinding.rv.visibility = View.VISIBLE
                            // The decoration is removed before it is added, so repeated refreshes
                            // never stack two copies; with four icons or fewer it is only removed.
                            if (bean.icon.size > 4) {
                                mViewBinding.rv.removeItemDecoration(this@MyWalletActivity.mHorizontalScrollBarDecoration)
                                mViewBinding.rv.addItemDecoration(this@MyWalletActivity.mHorizontalScrollBarDecoration)
                            } else {
                                mViewBinding.rv.removeItemDecoration(this@MyWalletActivity.mHorizontalScrollBarDecoration)
                            }
                        } else {
                            this@MyWalletActivity.mViewBinding.rv.visibility = View.GONE
                        }
                        mUserId = bean.getId()
                        mAdBean = bean.getAdvert_img()
                        // The advert block is shown only when the advert has a non-empty thumb;
                        // mAdBean is still replaced even when it is hidden.
                        if (!TextUtils.isEmpty(bean.getAdvert_img()?.thumb)) {
                            mViewBinding.layoutAd.visibility = View.VISIBLE
                            ImgLoader.display(
                                mContext,
                                bean.getAdvert_img()?.thumb,
                                this@MyWalletActivity.mViewBinding.imgAd as ImageView
                            )
                        } else {
                            mViewBinding.layoutAd.visibility = View.GONE
                        }
                        // Applies the current mask state to the new values, so a refresh while
                        // revealed shows them straight away, with the same flooring as the eye
                        // toggle.
                        if (mIsShowData) {
                            val decimalFormat = DecimalFormat("#,##0.00")
                            decimalFormat.roundingMode = RoundingMode.FLOOR
                            mViewBinding.tvProfile.text =
                                decimalFormat.format(StringUtil.string2Double(bean.balance_total))
                            mViewBinding.tvSettlement.text = bean.profit_total
                            mViewBinding.tvDiamonds.text = bean.coin
                            mViewBinding.tvExchangeNum.text = bean.dui_num
                        } else {
                            mViewBinding.tvProfile.text = "***"
                            mViewBinding.tvSettlement.text = "***"
                            mViewBinding.tvDiamonds.text = "***"
                            mViewBinding.tvExchangeNum.text = "***"
                        }
                        // Cached after display so that later eye toggles read the newest values.
                        mProfile = bean.balance_total
                        mSettlement = bean.profit_total
                        mDiamonds = bean.coin
                        mExchangeNum = bean.dui_num
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    // An error also enables refetching on later resumes, so a failed first load
                    // can be retried by returning to the screen.
                    isInit = true
                }
            })
    }

    /**
     * The isInit check skips refetching until the first request from main has ended.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) {
            getMyWalletData()
        }
    }

    companion object {
        /**
         * Launches the screen with a plain explicit Intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyWalletActivity::class.java))
        }
    }
}
