/*
 * Shows one transaction's details in a header above a two-column list of recommended goods.
 * initView builds the list and header, then makes one detail request, picking the credit or
 * care-money endpoint by mIsFromCredit. Its callback fills the header, stores the shop id and
 * phone, and, if a shop id came back, loads page 1 of recommendations. pageNumber is shared by
 * refresh, load-more and getRecommendShopList, which appends or replaces list data from it. The
 * header's two buttons later use the stored shop fields, and the lifecycle hooks pass pause,
 * resume and destroy to the adapter's video player.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.TransactionDetailsBean
import com.belvito.common.bean.UniversalGoodsBean
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.ext.formatNum
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.global.Global
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.network.httpkt.PCommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.ListUtils
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.ActivityTransactionDetailsBinding
import com.belvito.phonelive.databinding.HeaderTransactionDetailBinding
import com.pelbelia.im.utils.ContactServiceUtils
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.tencent.imsdk.v2.V2TIMConversation

class TransactionDetailsActivity : BaseActivity<BaseViewModel, ActivityTransactionDetailsBinding>(), OnRefreshLoadMoreListener {

    /**
     * Null until initView inflates it, so every header update goes through safe calls and is
     * skipped if initView has not run.
     */
    private var mHeaderBinding: HeaderTransactionDetailBinding? = null

    /**
     * Set by the generated injector from the "id" extra before initView, and sent as the "id"
     * parameter of whichever detail request runs.
     */
    @JvmField
    var mId: String = ""

    /**
     * Selects both the detail endpoint in initData and the goods "type" sent with recommendation
     * requests.
     */
    @JvmField
    var mIsFromCredit: Boolean = false

    /**
     * Empty until a detail response arrives; the chat button passes it to contactService and uses
     * it as the chat id when the looked-up id is empty.
     */
    private var mShopId = ""
    /**
     * Stays empty if the detail has no mobile number, and then the phone button does nothing.
     */
    private var mShopPhoneNum = ""

    private val recommendShopListAdapter by lazy {
        UniversalGoodsAdapter2(this)
    }


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rvRecommendShopList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.rvRecommendShopList.adapter = recommendShopListAdapter
        // Inflated with the RecyclerView as parent for layout params but not attached, because the
        // adapter adds it as a header view below.
        mHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this@TransactionDetailsActivity),
            R.layout.header_transaction_detail,
            mDatabind.rvRecommendShopList,
            false
        )
        // Keeps the header on screen when the list is empty, so the transaction details still show
        // with no recommendations.
        recommendShopListAdapter.headerWithEmptyEnable = true
        mHeaderBinding?.root?.clipBounds = null
        mHeaderBinding?.root?.let {
            recommendShopListAdapter.addHeaderView(it)
        }
        // Pull-to-refresh and load-more both drive getRecommendShopList through pageNumber.
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)
        initData()
    }

    /**
     * Only the detail request starts here; recommendations are requested from its success
     * callback.
     */
    private fun initData() {
        if (mIsFromCredit) {
            getCreditDetail()
        } else {
            getCareMoneyDetail()
        }
    }

    /**
     * Posts mId to the credit-detail endpoint with a loading dialog, which is dismissed on both
     * success and error. A null bean leaves the header empty. A code other than "0" or "9999"
     * shows the server message if it is non-empty.
     */
    private fun getCreditDetail() {
        showLoading()
        val apiMap: MutableMap<String, Any> = LinkedHashMap()
        apiMap["id"] = mId
        PhpHttpCall.getApiService().getCreditDetail(ConverterParamUtils.postRequestMap(apiMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PCommonResponse<PhpBaseBean<TransactionDetailsBean>>() {
                override fun success(bean: PhpBaseBean<TransactionDetailsBean>?) {
                    dismissLoading()
                    if (bean != null) {
                        // Both "0" and "9999" are treated as success; a null info still leaves the
                        // header untouched.
                        if (TextUtils.equals("0", bean.code) || TextUtils.equals("9999", bean.code)) {
                            bean.info?.let { info ->
                                this@TransactionDetailsActivity.mShopId = info.shop_id ?: ""
                                // Without a shop id no recommendation request is made, so the list
                                // stays empty until the user refreshes.
                                if (!info.shop_id.isNullOrEmpty()) {
                                    getRecommendShopList()
                                }
                                this@TransactionDetailsActivity.mShopPhoneNum = info.shop_mobile ?: ""
                                ImageUtil.display(this@TransactionDetailsActivity, info.shop_avatar ?: "", mHeaderBinding?.imgAvatar)
                                mHeaderBinding?.tvShopName?.text = info.shop_name ?: ""
                                // Non-negative amounts get a leading plus before formatNum: "12.5"
                                // becomes "+" plus formatNum("12.5"), and "0" also gets "+".
                                // Negative amounts such as "-3" are shown as the raw string.
                                mHeaderBinding?.tvAmountPay?.text = if (NumberUtils.string2Double(info.money ?: "") >= 0) "+${(info.money ?: "").formatNum()}" else info.money
                                mHeaderBinding?.tvPaymentMethod?.text = info.action_name ?: ""
                                mHeaderBinding?.tvPaymentTime?.text = info.add_time ?: ""
                                mHeaderBinding?.tvOrderNum?.text = info.orderno ?: ""
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.msg)) {
                                this@TransactionDetailsActivity.showToast(bean.msg)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    this@TransactionDetailsActivity.showToast(msg)
                }
            })
    }

    /**
     * Same flow and header filling as getCreditDetail, but against the care-money endpoint; the
     * two differ only in the URL here and in the goods type later.
     */
    private fun getCareMoneyDetail() {
        showLoading()
        val apiMap: MutableMap<String, Any> = LinkedHashMap()
        apiMap["id"] = mId
        PhpHttpCall.getApiService().getCareMoneyDetail(ConverterParamUtils.postRequestMap(apiMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PCommonResponse<PhpBaseBean<TransactionDetailsBean>>() {
                override fun success(bean: PhpBaseBean<TransactionDetailsBean>?) {
                    dismissLoading()
                    if (bean != null) {
                        if (TextUtils.equals("0", bean.code) || TextUtils.equals("9999", bean.code)) {
                            bean.info?.let { info ->
                                this@TransactionDetailsActivity.mShopId = info.shop_id ?: ""
                                if (!info.shop_id.isNullOrEmpty()) {
                                    getRecommendShopList()
                                }
                                this@TransactionDetailsActivity.mShopPhoneNum = info.shop_mobile ?: ""
                                ImageUtil.display(this@TransactionDetailsActivity, info.shop_avatar ?: "", mHeaderBinding?.imgAvatar)
                                mHeaderBinding?.tvShopName?.text = info.shop_name ?: ""
                                mHeaderBinding?.tvAmountPay?.text = if (NumberUtils.string2Double(info.money ?: "") >= 0) "+${(info.money ?: "").formatNum()}" else info.money
                                mHeaderBinding?.tvPaymentMethod?.text = info.action_name ?: ""
                                mHeaderBinding?.tvPaymentTime?.text = info.add_time ?: ""
                                mHeaderBinding?.tvOrderNum?.text = info.orderno ?: ""
                            }
                        } else {
                            if (!TextUtils.isEmpty(bean.msg)) {
                                this@TransactionDetailsActivity.showToast(bean.msg)
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    this@TransactionDetailsActivity.showToast(msg)
                }
            })
    }

    /**
     * One handler serves both header buttons and dispatches on the clicked view's id.
     */
    override fun onViewClicked() {
        setOnclickNoRepeat(mHeaderBinding?.layoutCustomerService, mHeaderBinding?.layoutContactingPhone) {
            when (it.id) {
                R.id.layout_customer_service -> {
                    // A null result opens no chat; otherwise the returned id is used, or mShopId
                    // if that id is null or empty, together with the returned nickname.
                    ContactServiceUtils.contactService(mShopId) { bean ->
                        if (bean != null) {
                            ContactUtils.startChatActivity(if (bean.id.isNullOrEmpty()) mShopId else bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename ?: "", "")
                        }
                    }
                }

                R.id.layout_contacting_phone -> {
                    // Exits the click handler without action when the detail gave no phone number.
                    if (mShopPhoneNum.isEmpty()) return@setOnclickNoRepeat
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so no call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.setData(Uri.parse(StringUtil.contact("tel:", mShopPhoneNum)))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Requests page pageNumber of recommended goods of the type chosen by mIsFromCredit, near the
     * location held in Global. An empty zhuanqu_id and shop_id are sent on every request.
     */
    private fun getRecommendShopList() {
        val map = HashMap<String, Any?>()
        map["zhuanqu_id"] = ""
        map["type"] = if (mIsFromCredit) UniversalGoodsType.GOODS_TYPE_CONSUMPTION_MONEY.goodsType else UniversalGoodsType.GOODS_TYPE_CARE_MONEY_DETAIL.goodsType
        map["p"] = pageNumber
        map["shop_id"] = ""
        // Missing location names are sent as empty strings; district fills both city_name and
        // a_name.
        map["p_name"] = if (Global.instance()?.province.isNullOrEmpty()) "" else Global.instance().province
        map["c_name"] = if (Global.instance()?.city.isNullOrEmpty()) "" else Global.instance().city
        map["city_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        map["a_name"] = if (Global.instance()?.district.isNullOrEmpty()) "" else Global.instance().district
        // Coordinates are passed as Global holds them, without the empty-check used for the names.
        map["lat"] = Global.instance().latitude
        map["lng"] = Global.instance().longitude

        HttpCall.getApiService().getUniversalGoodsList(ConverterParamUtils.postRequestMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonResponse<List<UniversalGoodsBean>>() {
                override fun _OnSuccess(bean: List<UniversalGoodsBean>?) {
                    // Any exception while updating the list is caught and ignored, so the refresh
                    // indicators are then left as they were.
                    try {
                        // Pages after the first append data. An empty page marks no more data,
                        // which stops further load-more calls.
                        if (pageNumber > 1) {
                            if (!bean.isNullOrEmpty()) {
                                recommendShopListAdapter.addData(bean)
                            }
                            mDatabind.refreshLayout.finishLoadMore()
                            mDatabind.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(bean))
                        } else {
                            // On the first page, an empty result hides the recommend title and
                            // clears the list. Load-more is enabled only if something came back.
                            if (ListUtils.listIsEmpty(bean)) {
                                mHeaderBinding?.tvRecommend?.visibility = View.GONE
                                mDatabind.rvRecommendShopList.visibility = View.VISIBLE
                                recommendShopListAdapter.setList(bean)
                            } else {
                                mHeaderBinding?.tvRecommend?.visibility = View.VISIBLE
                                mDatabind.rvRecommendShopList.visibility = View.VISIBLE
                                recommendShopListAdapter.setList(bean)
                            }
                            mDatabind.refreshLayout.setEnableLoadMore(ListUtils.listIsEmpty(bean).not())
                            mDatabind.refreshLayout.finishRefresh()
                        }
                    } catch (e: Exception) {
                    }
                }

                // A failed request closes the indicator, and a failed load-more steps pageNumber
                // back so the same page is requested again.
                override fun onError(code: Int, msg: String) {
                    if (pageNumber > 1) {
                        pageNumber -= 1
                        mDatabind.refreshLayout.finishLoadMore(false)
                    } else {
                        mDatabind.refreshLayout.finishRefresh(false)
                    }
                }
            })
    }

    /**
     * Pages start at 1, so the first request made from a detail callback fetches page 1.
     */
    private var pageNumber = 1
    /**
     * Resets to page 1 so the success handler replaces the list instead of appending;
     * finishRefresh runs again when the response arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (refreshLayout.isRefreshing)
            refreshLayout.finishRefresh()
        pageNumber = 1
        getRecommendShopList()
    }

    /**
     * Increments before the request; onError steps it back, so a failed page is retried on the
     * next load-more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber += 1
        getRecommendShopList()
    }

    /**
     * Resumes the adapter's video player if it has one; any exception is ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            recommendShopListAdapter.txVodPlayer?.resume()
        } catch (e: Exception) {
        }
    }

    /**
     * Releases the adapter, then stops playback and clears the player's listener; exceptions are
     * ignored so destruction always completes.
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
     * Pauses the adapter's video player while the screen is in the background; any exception is
     * ignored.
     */
    override fun onPause() {
        super.onPause()
        try {
            recommendShopListAdapter.txVodPlayer?.pause()
        } catch (e: Exception) {
        }
    }
}
