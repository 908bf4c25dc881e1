package com.pelbelia.main.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.HtmlConfig
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.BaseBindingActivity
import com.belvito.common.bean.CommonAdBean
import com.belvito.common.bean.PensionBean
import com.belvito.common.bean.PensionDataBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.dismissLoadingExt
import com.belvito.common.ext.showLoadingExt
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ListUtils
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.SpUtil
import com.pelbelia.im.views.AdListHelper
import com.pelbelia.main.R
import com.pelbelia.main.databinding.ActivityPensionBinding
import com.pelbelia.main.databinding.HeaderPensionBinding
import com.pelbelia.main.http.MainHttpUtil
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 功能描述：养老金
 */
class PensionActivity : BaseBindingActivity<ActivityPensionBinding>(), View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Becomes true once the first pension request has finished, whether it succeeded or failed.
     * onResume only fetches the pension and ad data again after that, so the first onResume right
     * after onCreate does not send those requests a second time.
     */
    private var isInitData: Boolean = false
    /**
     * Binding for the header that initView inflates and hands to the goods adapter. It holds every
     * pension summary view, so all updates go through safe calls and do nothing while it is still
     * null.
     */
    private var mHeaderBinding: HeaderPensionBinding? = null
    /**
     * Page of the recommended goods list, sent as "p". onRefresh resets it to 1 and onLoadMore
     * raises it. getRecommendShopList treats any value above 1 as a page to append rather than a
     * page that replaces the list.
     */
    private var pageNumber: Int = 1
    /**
     * Built on first access, which is the adapter assignment in initView. The same instance's
     * txVodPlayer is later resumed, paused and stopped by the lifecycle methods.
     */
    private val recommendShopListAdapter: UniversalGoodsAdapter2 by lazy {
        UniversalGoodsAdapter2(this)
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so the activity reads no
         * arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PensionActivity::class.java))
        }
    }

    /**
     * initView runs before initData so that the adapter and header binding exist before the three
     * requests start; their callbacks write into those views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pension)
        initView()
        initData()
    }

    private fun initView() {
        showContentView()
        // Gives mBinding.view the status bar's height, so the views below it sit under the system
        // bar.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            BarUtils.getStatusBarHeight()
        )
        mBinding.view.layoutParams = params
        mBinding.imgBack.setOnClickListener { finish() }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // With pull-down refresh disabled, only load-more gestures from the layout reach this
        // listener.
        mBinding.refreshLayout.setEnableRefresh(false)
        // The goods cards are laid out as a two-column vertical staggered grid.
        mBinding.rvRecommendShopList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvRecommendShopList.adapter = recommendShopListAdapter
        // The RecyclerView is passed as parent only for layout params, with attachToParent false,
        // because addHeaderView attaches the header itself.
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.header_pension,
            mBinding.rvRecommendShopList,
            false
        )
        // Keeps the header shown when the goods list is empty, so the pension summary stays
        // visible even with no recommendations.
        recommendShopListAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.root?.setClipBounds(null)
        mHeaderBinding?.root?.let {
            recommendShopListAdapter.addHeaderView(it)
        }
        // All of these clicks go to onClick, which switches on the view id. A view registered here
        // whose id has no branch there is ignored.
        mHeaderBinding?.tvOpenAccount?.setOnClickListener(this)
        mHeaderBinding?.tvReceive?.setOnClickListener(this)
        mHeaderBinding?.tvRecord?.setOnClickListener(this)
        mHeaderBinding?.tvInvite?.setOnClickListener(this)
        mHeaderBinding?.layoutAd?.setOnClickListener(this)
        mBinding.tvTitle.setOnClickListener(this)
        mHeaderBinding?.layoutSettled?.setOnClickListener(this)
        mHeaderBinding?.layoutReceive?.setOnClickListener(this)
        mHeaderBinding?.layoutAccept?.setOnClickListener(this)
        mHeaderBinding?.tvServer?.setOnClickListener(this)
    }

    /**
     * Starts three independent requests whose callbacks can arrive in any order; each one touches
     * only its own part of the header or the list. Only the pension request shows the loading
     * indicator.
     */
    private fun initData() {
        getPensionData(true)
        getRecommendShopList()
        getAdData()
    }

    /**
     * Shown from getPensionStatus when the server answers with code 1001. Cancel does nothing;
     * confirm opens real-name verification through RouteUtil.
     */
    private fun showVerifiedDialog() {
        //养老金页面
        DialogUitl.showVerifiedDialog(
            this,
            "您还未完成实名认证，请先去完成实名认证！",
            "去认证",
            "以后再说",
            false,
            object : DialogUitl.OkAndCancelOnclickCallback {
                override fun onCancelClick() {}
                override fun onOkClick() {
                    verified()
                }
            })
    }

    private fun verified() {
        RouteUtil.startVerifiedNow(this)
    }

    /**
     * 获取养老
     */
     fun getPensionData(isShowLoading:Boolean) {
        if (isShowLoading) showLoadingExt()
        HttpCall.apiService.getPensionData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PensionDataBean>() {
                override fun _OnSuccess(bean: PensionDataBean?) {
                    dismissLoadingExt()
                    // A null bean leaves the header as it was, but isInitData is still set below.
                    bean?.let {
                        // The three amounts are written with a "¥" prefix before the state switch,
                        // so they update for every state.
                        mHeaderBinding?.tvSettled?.setText("¥" + bean.jie)
                        mHeaderBinding?.tvReceive?.setText("¥" + bean.lin)
                        mHeaderBinding?.tvAccept?.setText("¥" + bean.chuli)
                        // A state other than "1", "2" or "3" changes no background or visibility,
                        // so the header keeps whatever the previous response or the layout set.
                        when (bean.state) {
                            "1" -> {      //已开通
                                // tvTotal is only written in this state.
                                mHeaderBinding?.tvTotal?.setText(bean.total)
                                mHeaderBinding?.imgBg?.setBackgroundResource(R.mipmap.bg_pension)
                                mHeaderBinding?.layoutAccount?.visibility = View.VISIBLE
                                mHeaderBinding?.layoutAccountNo?.visibility = View.GONE
                                mHeaderBinding?.tvReview?.visibility = View.GONE
                                try {
                                    // For example, lin "12.50" parses to 12.5 and the choice
                                    // dialog opens, while "0" or "0.00" shows nothing. If lin does
                                    // not parse, toFloat throws and the empty catch skips the
                                    // dialog. Because onResume calls this method again, the dialog
                                    // reappears on each return to the screen while lin stays above
                                    // zero.
                                    if (bean.lin.toFloat() > 0) {
                                        DialogUitl.showSimpleDialog(
                                            this@PensionActivity,
                                            "养老金已支持领取到钱包余额中,是否立即领取？",
                                            "领取到余额",
                                            "领取到养老账户",
                                            true,
                                            object : DialogUitl.SimpleCallback2 {
                                                override fun onCancelClick() {
                                                    // The cancel path hands the same lin string to
                                                    // showReceiveDialog.
                                                    showReceiveDialog(bean.lin)
                                                }

                                                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                                                    // On code 0 the pension data is reloaded without the
                                                    // loading indicator, so the header shows the new
                                                    // amounts. If the reloaded lin is still above zero,
                                                    // this choice dialog opens again.
                                                    MainHttpUtil.transactionReceiveBalance(
                                                        "",
                                                        0,
                                                        object : HttpCallback() {
                                                            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                                                                if (code == 0) {
                                                                    getPensionData(false)
                                                                }
                                                                // Any non-empty server message is shown, whether the
                                                                // claim succeeded or not.
                                                                if (!TextUtils.isEmpty(msg)) showToast(msg)
                                                            }
                                                        }
                                                    )
                                                }
                                            })
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            "2" -> {      //未开通
                                mHeaderBinding?.imgBg?.setBackgroundResource(R.mipmap.bg_pension_no)
                                mHeaderBinding?.layoutAccountNo?.visibility = View.VISIBLE
                                mHeaderBinding?.tvPensionTip?.setText(bean.title)
                                mHeaderBinding?.layoutAccount?.visibility = View.GONE
                                mHeaderBinding?.tvReview?.visibility = View.GONE
                            }
                            "3" -> {      //已申请
                                mHeaderBinding?.imgBg?.setBackgroundResource(R.mipmap.bg_pension_no)
                                mHeaderBinding?.layoutAccountNo?.visibility = View.GONE
                                mHeaderBinding?.layoutAccount?.visibility = View.GONE
                                mHeaderBinding?.tvReview?.visibility = View.VISIBLE
                                mHeaderBinding?.tvReview?.text = bean.title
                            }
                        }
                    }
                    // Also set after a success that carries a null bean, which enables the
                    // refreshes in onResume.
                    isInitData = true
                }

                override fun onError(code: Int, msg: String) {
                    // A failure sets the flag too, so later resumes try the request again.
                    isInitData = true
                    dismissLoadingExt()
                    showToast(msg)
                }
            })
    }


    fun showReceiveDialog(money: String?) {
        // The amount and 元 are wrapped in a font tag with a red colour; money is inserted as
        // passed, so "12.5" becomes 12.5元.
        val content: String =
            "您有  <font color='#FF2A1D'>" + money + "元</font>  养老金待领取"
        DialogUitl.showVerifiedDialog(
            this,
            content,
            "立即领取",
            "稍后领取",
            true,
            object : DialogUitl.OkAndCancelOnclickCallback {
                override fun onOkClick() {
                    // Opens the record list with 1, the same argument the layout_receive click
                    // passes, so both paths lead to the same list.
                    TransactionRecordListActivity.forward(this@PensionActivity, 1)
                }

                override fun onCancelClick() {}
            })
    }

    /**
     * 获取开通养老的信息
     */
    private fun getPensionStatus() {
        // Any successful response, even one with a null bean, opens PensionInfoConfirmActivity;
        // the bean itself is never read.
        HttpCall.apiService.getPensionStatus(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<PensionBean>() {
                override fun _OnSuccess(bean: PensionBean?) {
                    PensionInfoConfirmActivity.start(this@PensionActivity)
                }

                override fun onError(code: Int, msg: String) {
                    // Error code 1001 opens the real-name dialog instead of showing a toast.
                    if (code == 1001) {
                        showVerifiedDialog()
                    } else {
                        showToast(msg)
                    }
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the pension and ad data but not the goods list, so the loaded pages and the
        // scroll position survive a trip to another screen and back.
        if (isInitData) {
            getPensionData(false)
            getAdData()
        }
        try {
            // txVodPlayer belongs to the adapter. Its resume, pause and stop calls are wrapped in
            // empty catches, so a player exception never escapes the lifecycle callback.
            recommendShopListAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    /**
     * 推荐商圈
     */
    private fun getRecommendShopList() {
        // zhuanqu_id and shop_id are always sent as empty strings; the location fields come from
        // Global.
        val params = HashMap<String, Any?>()
        params["zhuanqu_id"] = ""
        params["type"] = UniversalGoodsType.GOODS_TYPE_WALLET_PENSION.goodsType
        params["p"] = pageNumber
        params["shop_id"] = ""
        // isNullOrEmpty turns both null and "" into "", so these names are never sent as null.
        // city_name and a_name both carry the district value.
        params["p_name"] = if (Global.instance()?.province.isNullOrEmpty()) "" else Global.instance().province
        params["c_name"] = if (Global.instance()?.city.isNullOrEmpty()) "" else Global.instance().city
        params["city_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        params["a_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        // Latitude and longitude are sent as Global holds them, with no fallback.
        params["lat"] = Global.instance().latitude
        params["lng"] = Global.instance().longitude

        HttpCall.apiService.getUniversalGoodsList(ConverterParamUtils.postRequestMap(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MutableList<UniversalGoodsBean>>() {


                override fun _OnSuccess(
                    list: MutableList<UniversalGoodsBean>?
                ) {
                    try {
                        // A page above 1 is a load-more: a non-empty result is appended, the
                        // load-more finishes, and an empty page marks no more data. For example,
                        // if page 3 returns [] then setNoMoreData(true) stops further loading.
                        if (pageNumber > 1) {
                            if (!list.isNullOrEmpty()) recommendShopListAdapter.addData(list)
                            mBinding.refreshLayout.finishLoadMore()
                            mBinding.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(list))
                        } else {
                            // On the first page, the list and the tvRecommend title are shown only
                            // when there are items. Load-more is enabled only if page 1 returned
                            // items.
                            if (!ListUtils.listIsEmpty(list)) {
                                mHeaderBinding?.tvRecommend?.visibility = View.VISIBLE
                                recommendShopListAdapter.setList(list)
                                mBinding.refreshLayout.finishRefresh()
                            } else {
                                mHeaderBinding?.tvRecommend?.visibility = View.GONE
                            }
                            mBinding.refreshLayout.setEnableLoadMore(!ListUtils.listIsEmpty(list))
                            mBinding.refreshLayout.finishRefresh()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // A failed first page changes nothing: the list, the title and the load-more
                    // state stay as they were.
                    if (pageNumber > 1) {
                        pageNumber--
                        mBinding.refreshLayout.finishLoadMore(false)
                    }
                }

            })
    }

    /**
     * TransactionRecordListActivity receives 0, 1 or 3 for the three amount rows, and no argument
     * for tv_record.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_open_account -> { //开通养老金账户
                getPensionStatus()
            }
            R.id.tv_title -> {
                WebViewActivity.forward(this, HtmlConfig.PENSION_EXPLAIN)
            }
            R.id.tv_record -> {//查看记录
                TransactionRecordListActivity.forward(this)
            }
            R.id.tv_server -> {//帮助
                startActivity(Intent(this, HelpListActivity::class.java))
            }
            R.id.tv_invite -> {   //推荐商户
                // The QR screen receives whatever string SpUtil holds under "agent_code_url",
                // passed on unchanged.
                startActivity(Intent(this, QCodeActivity::class.java).putExtra("qcode", SpUtil.getInstance().getStringValue("agent_code_url")))
            }
            R.id.layout_settled -> {   //已结算
                TransactionRecordListActivity.forward(this, 0)
            }
            R.id.layout_receive -> {   //待领取
                TransactionRecordListActivity.forward(this, 1)
            }
            R.id.layout_accept -> {   //待受理
                TransactionRecordListActivity.forward(this, 3)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends any refresh animation at once instead of waiting for the requests, then reloads
        // page 1 of the goods, the pension data without loading and the ads.
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
        pageNumber = 1
        getPensionData(false)
        getRecommendShopList()
        getAdData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request and is rolled back on error. A failed
        // page is therefore asked for again on the next load-more.
        pageNumber++
        getRecommendShopList()
    }

    private fun getAdData() {
        val map = LinkedHashMap<String, Any?>()
        // Requests ads with banner_type "6" and fills layoutAd through AdListHelper.
        map["banner_type"] = "6"
        HttpCall.apiService.getAdCommonData(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<MutableList<CommonAdBean>>() {
                override fun _OnSuccess(datas: MutableList<CommonAdBean>?) {
                    datas?.let {
                        AdListHelper.reFreshData(this@PensionActivity, datas, mHeaderBinding?.layoutAd)
                    }
                    // Visibility is set after the fill: a null or empty list hides the ad block.
                    // Errors are ignored, which leaves the previous visibility in place.
                    mHeaderBinding?.layoutAd?.visibility =
                        if ((datas.isNullOrEmpty())) View.GONE else View.VISIBLE
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }

    /**
     * Releases the adapter, stops the player and removes its listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            recommendShopListAdapter.onDestroy()
            recommendShopListAdapter.txVodPlayer?.stopPlay(true)
            recommendShopListAdapter.txVodPlayer?.setVodListener(null)
        } catch (e: Exception) {
        }
    }

    /**
     * Pauses the adapter's player, matching the resume in onResume.
     */
    override fun onPause() {
        super.onPause()
        try {
            recommendShopListAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }
}
