/*
 * Builds a shop home screen: a two-column staggered goods feed whose header, inflated from
 * header_shop, holds two more staggered grids (custom zones and regional zones), a search marquee
 * and a tag layout. ShopViewModel.homeData decides from brand_yunnan which grids appear, and it
 * may request the custom list, whose result arrives in customDataState; UniversalGoodsModel feeds
 * the goods feed. mYNData is shared state: the homeData observer fills it and the custom-list
 * observer reads it, so each custom-list result depends on the home response handled before it.
 * Pull-to-refresh, load-more, two LiveEventBus events and onResume all request the data again.
 */
package com.belvito.phonelive.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.bean.HomeBean
import com.belvito.common.bean.HomeShopBean
import com.belvito.common.bean.SkinProfileRecordBean
import com.belvito.common.bean.customize.CustomizeStatusBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.view.marquee.MarqueeView
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.ShopCustomAdapter
import com.belvito.phonelive.adapter.ShopYNCustomAdapter
import com.belvito.phonelive.databinding.FragmentShopBinding
import com.belvito.phonelive.databinding.HeaderShopBinding
import com.belvito.phonelive.viewmodel.ShopViewModel
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.pelbelia.main.activity.GoodsSearchActivity1
import com.pelbelia.main.views.GoodsListActivity
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable

class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>() {

    /**
     * Set true each time a home-data response is handled, success or not; onResume requests home
     * data again only after this, so it never fires before the first response.
     */
    private var mIsInitData = false

    private val mAdapter: ShopCustomAdapter by lazy { ShopCustomAdapter() }
    private val mYNAdapter: ShopYNCustomAdapter by lazy { ShopYNCustomAdapter() }
    /**
     * Null until initView inflates it; every later use goes through safe calls, so code running
     * before inflation does nothing rather than crash.
     */
    private var mHeaderBinding: HeaderShopBinding? = null
    private val mGoodsAdapter: UniversalGoodsAdapter2 by lazy { UniversalGoodsAdapter2(mActivity) }
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()

    /**
     * Vertical scroll offset of the goods list in pixels, written by the scroll listener; the
     * refresh events use it to skip the scroll-to-top when the list is already at offset 0.
     */
    private var scrollOffset: Int = 0

    /**
     * Regional zones from the latest home response; it is cleared on every home response and
     * refilled only in mode "30", then read by the custom-list observer to decide whether the
     * custom container stays visible.
     */
    private val mYNData: MutableList<HomeShopBean.ZhuanQuBean> = mutableListOf()

    companion object {
        /**
         * @return A new instance of fragment ShopFragment.
         */
        fun newInstance() = ShopFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        getStatusBarConfig()?.statusBarDarkFont(false)?.init()

        // The spacer takes the status bar height so that the content below it starts under the
        // bar; the params object is assigned back so the view picks up the new size.
        val layoutParams: ViewGroup.LayoutParams? = mDatabind?.viewSpace?.layoutParams
        layoutParams?.height = BarUtils.getStatusBarHeight()
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        mDatabind?.viewSpace?.layoutParams = layoutParams

        mDatabind?.rvShopGoods?.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mGoodsAdapter)
        val inflater = LayoutInflater.from(mActivity)
        // The RecyclerView is passed as parent only for layout params, with attachToRoot false,
        // because the goods adapter attaches the header itself.
        mHeaderBinding =
            DataBindingUtil.inflate(inflater, R.layout.header_shop, mDatabind?.rvShopGoods, false)
        mGoodsAdapter.headerWithEmptyEnable = true
        // Setting clipBounds to null removes any clip rectangle from the header root.
        mHeaderBinding?.let { it.root.clipBounds = null }
        //添加自定义view
        mHeaderBinding?.let { mGoodsAdapter.addHeaderView(it.root) }

        mHeaderBinding?.rvCustom?.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mAdapter)
        mHeaderBinding?.rvCustomizeYunnan?.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mYNAdapter)

        // A full reload passes true to getRecommendShopList, here and in every other reload; only
        // load-more passes false.
        mDatabind?.refreshLayout?.setOnRefreshListener {
            mViewModel.getMyCustomHomeData()
            mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_SHOP.goodsType)
        }

        mDatabind?.refreshLayout?.setOnLoadMoreListener {
            mUniversalGoodsModel.getRecommendShopList(false, UniversalGoodsType.GOODS_TYPE_SHOP.goodsType)
        }

        // Refresh event: reloads home data and the first goods page, scrolls to the top only when
        // scrolled, then plays the header animation alone and closes it after 1500 ms; any
        // exception is swallowed.
        LiveEventBus.get("refresh_shop_data", Boolean::class.java).observe(this) {
            try {
                mViewModel.getMyCustomHomeData()
                mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_SHOP.goodsType)
                if (scrollOffset != 0) {
                    mDatabind?.rvShopGoods?.smoothScrollToPosition(0)
                }

                mDatabind?.refreshLayout?.closeHeaderOrFooter()
                mDatabind?.refreshLayout?.autoRefreshAnimationOnly()
                mDatabind?.refreshLayout?.finishRefresh(1500)
            } catch (_: Exception) {

            }

        }

        // Same sequence as the refresh event, but home data is requested with false and nothing is
        // caught here.
        LiveEventBus.get("change_agent_brand_success", Boolean::class.java).observe(this) {
            mViewModel.getMyCustomHomeData(false)
            mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_SHOP.goodsType)
            if (scrollOffset != 0) {
                mDatabind?.rvShopGoods?.smoothScrollToPosition(0)
            }

            mDatabind?.refreshLayout?.closeHeaderOrFooter()
            mDatabind?.refreshLayout?.autoRefreshAnimationOnly()
            mDatabind?.refreshLayout?.finishRefresh(1500)
        }

        // An 800 ms double-click guard drops fast repeats. When is_zhaoshang is "1", a non-empty
        // to_href opens in a web view, else a non-empty zhaoshang_title is toasted, else nothing
        // happens. Other beans route by id; any unlisted id goes to isEvaluated, which asks the
        // server before picking a page.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClickHelper.isOnDoubleClick(800)) {
                val bean = mAdapter.data[position]
                if (bean != null) {
                    if ("1" == bean.is_zhaoshang) {
                        if (!bean.to_href.isNullOrEmpty()) {
                            WebViewActivity.forward(mActivity, bean.to_href ?: "")
                        } else if (!bean.zhaoshang_title.isNullOrEmpty()) {
                            showToast(bean.zhaoshang_title ?: "")
                        }
                    } else {
                        when (bean.id) {
                            "27" -> {
                                RouteUtil.startBearHome(bean.name ?: "")
                                FactoryShopHomeJumpUtils.bearAction("HXX_01")
                            }

                            "26" -> {
                                //私域管理
                                FactoryShopHomeJumpUtils.jumpTo(mActivity, "xiuyuanlive://store/privateDomain")
                            }

                            "33" -> {
                                RouteUtil.startTechHome(0, bean.name ?: "")
                            }
                            "2" -> {
                                //AI面诊
                                RouteUtil.startFaceAi()
                            }
                            else -> {
                                isEvaluated(view, bean.id ?: "")
                            }
                        }
                    }
                }
            }
        }

        // Opens the goods list for the tapped regional zone, with is_from_yn set to true; a null
        // id is sent as an empty string.
        mYNAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClickHelper.isOnDoubleClick(800)) {
                val bean = mYNAdapter.data[position]
                if (bean != null) {
                    val intent = Intent(mActivity, GoodsListActivity::class.java)
                    intent.putExtra("zhuanqu_id", bean.id ?: "")
                    intent.putExtra("is_from_yn", true)
                    startActivity(intent)
                }
            }
        }

        // Fades viewBg in over the first 118 dp of scrolling: alpha is offset divided by 118 dp,
        // capped at 1. At density 3, 118 dp is 354 px, so an offset of 177 gives 0.5 and an offset
        // of 400 gives 1.
        mDatabind?.rvShopGoods?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val dp2px = SizeUtils.dp2px(118f)
                    scrollOffset = recyclerView.computeVerticalScrollOffset()
                    val alpha = if (scrollOffset.toFloat() / dp2px >= 1f) 1f else scrollOffset.toFloat() / dp2px
                    mDatabind?.let {
                        it.viewBg.alpha = alpha
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Posts the zone id, and on success routes by status: "1" opens the prepare-evaluated page,
     * any other non-empty status opens the recommended-package page. A non-empty zhuanqu_id from
     * the server takes priority over the passed id. A null response or empty status only dismisses
     * loading, so nothing opens.
     */
    private fun isEvaluated(view: View, zoneId: String) {
        // Returning before showLoading means an empty id never leaves a spinner on screen.
        if (zoneId.isNullOrEmpty()) return
        showLoading()
        val params = hashMapOf<String, Any>()
        params["zhuanqu_id"] = zoneId
        // Runs on the io scheduler and delivers on the main thread, since both callbacks touch
        // views and start pages.
        HttpCall.getApiService().isEvaluated(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<CustomizeStatusBean>() {
                override fun _OnSuccess(response: CustomizeStatusBean?) {
                    dismissLoading()
                    val bean = response
                    if (bean != null) {
                        if (!bean.status.isNullOrEmpty()) {
                            if (bean.status == "1") {
                                if (!bean.zhuanqu_id.isNullOrEmpty()) {
                                    RouteUtil.jumpPrepareEvaluatedPage(view, bean.zhuanqu_id)
                                } else {
                                    RouteUtil.jumpPrepareEvaluatedPage(view, zoneId)
                                }
                            } else {
                                if (!bean.zhuanqu_id.isNullOrEmpty()) {
                                    RouteUtil.startMallRecommendPackage(view, bean.zhuanqu_id)
                                } else {
                                    RouteUtil.startMallRecommendPackage(view, zoneId)
                                }
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    showToast(msg)
                    dismissLoading()
                }
            })
    }

    /**
     * Shows loading and starts both requests; the home-data and goods observers each call
     * dismissLoading when their response arrives.
     */
    override fun lazyLoadData() {
        showLoading()
        mViewModel.getMyCustomHomeData()
        mUniversalGoodsModel.getRecommendShopList(true, UniversalGoodsType.GOODS_TYPE_SHOP.goodsType)
    }

    /**
     * The status image, the right layout and the tag layer all open the same page; the search bar
     * opens goods search with no preset term.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind?.layoutSearch, mHeaderBinding?.imgStatus, mHeaderBinding?.layoutRight, mHeaderBinding?.viewTagLayer) {
            when (it.id) {
                R.id.img_status, R.id.layout_right, R.id.view_tag_layer -> {
                    //我的定制
                    RouteUtil.startMyCustom()
                }
                R.id.layout_search -> {
                    //搜索商品
                    startActivity(Intent(mActivity, GoodsSearchActivity1::class.java))
                }
            }
        }
    }

    override fun createObserver() {
        // Every response clears mYNData first, so a mode other than "30" leaves it empty. The
        // status image is img_shop_no when is_aicamera is "1" and synthesize_state_desc is empty,
        // img_shop_detail when "1" and non-empty, and img_shop_info otherwise.
        mViewModel.homeData.observeInFragment(this) {
            dismissLoading()
            mYNData.clear()
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            mIsInitData = true
            if (it.isSuccess) {
                it.data?.let { bean ->
                    //用户是否完成AI面诊
                    if ("1" == bean.is_aicamera)
                        mHeaderBinding?.imgStatus?.setImageResource(if (bean.synthesize_state_desc.isNullOrEmpty()) R.mipmap.img_shop_no else R.mipmap.img_shop_detail)
                    else mHeaderBinding?.imgStatus?.setImageResource(R.mipmap.img_shop_info)

                    // Modes: "30" shows both grids, "20" only the regional grid, "10" only the
                    // custom grid; any other value leaves the visibility unchanged. In "30" and
                    // "10", layoutCustom visibility is settled later by the custom-list observer.
                    if (!bean.brand_yunnan.isNullOrEmpty()) {
                        when (bean.brand_yunnan) {
                            "30" -> {   //品牌商双合并 独立+云南
                                // In this mode the regional zones are stored and shown in the
                                // regional adapter; they are compared against the custom list
                                // once that list arrives.
                                mYNData.addAll(bean.zhuanqu)
                                mYNAdapter.setList(bean.zhuanqu)
                                mHeaderBinding?.rvCustom?.visibility = View.VISIBLE
                                // mYNData is filled above before this request goes out, so the
                                // custom-list observer sees the regional zones when it decides
                                // whether layoutCustom stays visible.
                                mViewModel.getCustomizeHomeList()

                                if (!bean.zhuanqu.isNullOrEmpty()) {
                                    mHeaderBinding?.rvCustomizeYunnan?.visibility = View.VISIBLE
                                } else {
                                    mHeaderBinding?.rvCustomizeYunnan?.visibility = View.GONE
                                }
                            }
                            "20" -> {   //品牌商仅云南
                                mHeaderBinding?.rvCustom?.visibility = View.GONE
                                if (!bean.zhuanqu.isNullOrEmpty()) {
                                    mHeaderBinding?.rvCustomizeYunnan?.visibility = View.VISIBLE
                                    // In this mode the container follows the regional list alone.
                                    mHeaderBinding?.layoutCustom?.visibility = View.VISIBLE
                                } else {
                                    mHeaderBinding?.rvCustomizeYunnan?.visibility = View.GONE
                                    mHeaderBinding?.layoutCustom?.visibility = View.GONE
                                }
                                // This mode fills the regional adapter directly, and it does
                                // not request the custom list, so the custom-list observer never
                                // runs for it.
                                mYNAdapter.setList(bean.zhuanqu)
                            }
                            "10" -> {       //品牌商独立
                                mHeaderBinding?.rvCustom?.visibility = View.VISIBLE
                                mHeaderBinding?.rvCustomizeYunnan?.visibility = View.GONE
                                mViewModel.getCustomizeHomeList()
                            }
                        }
                    }

                    // private_search is stored globally on each success; the marquee starts only
                    // for a non-empty public_search, and tags are rebuilt only when isScan is set.
                    // An exception skips the remaining steps of this block without notice.
                    try {
                        Global.instance()?.privateSearch = bean.private_search
                        if (!bean.public_search.isNullOrEmpty()) startTradePlanLoop(bean.public_search)
                        if (it.isScan) setRandomTagData(bean.synthesize_state_desc)
                    } catch (e: Exception) {
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }

        // Sets the custom list, hides its grid when it is empty, and hides the container only when
        // both lists are empty. Example: three regional zones and an empty custom list leave
        // rvCustom gone but layoutCustom visible.
        mViewModel.customDataState.observeInFragment(this) {
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            if (it.isSuccess) {
                mAdapter.setList(it.data)
                if (it.data.isNullOrEmpty()) {
                    mHeaderBinding?.rvCustom?.visibility = View.GONE
                }
                if (mYNData.isNullOrEmpty() && it.data.isNullOrEmpty()) {
                    mHeaderBinding?.layoutCustom?.visibility = View.GONE
                } else {
                    mHeaderBinding?.layoutCustom?.visibility = View.VISIBLE
                }
            } else {
                showToast(it.errorMsg)
            }
        }

        // Each goods page is handed with the adapter and refresh layout to loadListData; the
        // refresh and loading states are closed first.
        mUniversalGoodsModel.listDataState.observeInFragment(this) {
            if (mDatabind?.refreshLayout?.isRefreshing == true) {
                mDatabind?.refreshLayout?.finishRefresh()
            }
            dismissLoading()
            it.loadListData(mGoodsAdapter, mDatabind?.refreshLayout, false)
        }
    }

    /**
     * Hides the tag area for a null or empty list, removes old tags, then adds one inflated tag
     * per entry at a random spot. Text color depends on state: "1", "2" and "3" each get their own
     * color, and any other state gets a fourth. A null entry still adds a tag with the layout's
     * default text.
     */
    private fun setRandomTagData(synthesizeState: MutableList<SkinProfileRecordBean.SynthesizeStateDescBean?>?) {
        try {
            mHeaderBinding?.layoutTag?.visibility = if (synthesizeState.isNullOrEmpty()) View.GONE else View.VISIBLE
            mHeaderBinding?.randomLayout?.removeAllRandomView()
            if (!synthesizeState.isNullOrEmpty()) {
                for (bean in synthesizeState) {
                    val view = LayoutInflater.from(mActivity).inflate(R.layout.item_shop_face_tag, null)
                    val tvTitle: AppCompatTextView = view.findViewById(R.id.tv_title)
                    bean?.let {
                        tvTitle.text = it.synthesize_title ?: ""
                        when (it.state) {
                            "1" -> tvTitle.setTextColor(Color.parseColor("#2BE5FF"))
                            "2" -> tvTitle.setTextColor(Color.parseColor("#FC9801"))
                            "3" -> tvTitle.setTextColor(Color.parseColor("#FF2A1D"))
                            else -> tvTitle.setTextColor(Color.parseColor("#96FF8D"))
                        }
                    }
                    mHeaderBinding?.randomLayout?.addViewAtRandomXY(view, bean)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Copies the search entries into a list that the marquee factory captures. A single entry is
     * added twice, so the count becomes 2. Each view shows its entry's title and, when tapped,
     * opens goods search with that entry; if the entry cannot be cast to Serializable, the search
     * opens without it.
     */
    private fun startTradePlanLoop(searchData: MutableList<HomeBean.PublicSearchBean?>?) {
        try {
            val list = arrayListOf<HomeBean.PublicSearchBean?>()
            list.clear()
            if (!searchData.isNullOrEmpty()) {
                list.addAll(searchData)
                if (searchData.size == 1) list.addAll(searchData)
                mDatabind?.tvSearch?.setFactory(object : MarqueeView.ViewFactoryEx {
                    override fun getCount(): Int {
                        return list.size
                    }

                    override fun makeView(position: Int): View {
                        val textView = TextView(context)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        textView.setTextColor(Color.parseColor("#FFFFFF"))
                        textView.gravity = Gravity.CENTER_VERTICAL
                        textView.setSingleLine()
                        textView.ellipsize = TextUtils.TruncateAt.END
                        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        textView.text = list[position]?.title ?: ""
                        textView.setOnClickListener {
                            try {
                                startActivity(Intent(mActivity, GoodsSearchActivity1::class.java).putExtra("publicBean", list[position] as Serializable?))
                            } catch (e: Exception) {
                                startActivity(Intent(mActivity, GoodsSearchActivity1::class.java))
                            }
                        }
                        return textView
                    }
                })
                mDatabind?.tvSearch?.start()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Once the first home response has arrived, each resume requests home data again with false;
     * the adapter's video player, if any, resumes.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (mIsInitData) {
                mViewModel.getMyCustomHomeData(false)
            }
            mGoodsAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    /**
     * Stops the marquee and pauses the video player while the fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        try {
            mDatabind?.tvSearch?.stop()
            mGoodsAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }

    /**
     * Releases the adapter, stops playback with true and clears the player's listener; errors
     * during teardown are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mGoodsAdapter.onDestroy()
            mGoodsAdapter.txVodPlayer?.stopPlay(true)
            mGoodsAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) {
        }
    }
}
