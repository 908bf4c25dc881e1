/*
 * Shows the user's coupons in two lists, usable and no longer usable, loaded by one request that
 * is filtered by whichever intent extras were passed in. initView reads the extras, wires both
 * adapters and starts the first load. getCouponList fills the lists, switches the empty state and
 * the top card, and sets mInitData so onResume reloads from then on. Converting a coupon to
 * balance goes through a confirm dialog and then PayPassDialog, whose onConfirmClick callback
 * posts mSid with the entered value. In selection mode (mIssy) the use and unused buttons hand a
 * price and id back to the caller with result code 777 instead of navigating.
 */
package com.pelbelia.mall.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.bean.CouponBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.PCommonResponse
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpkt.PhpHttpCall
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.pelbelia.mall.R
import com.pelbelia.mall.adapter.CouponAdapter
import com.pelbelia.mall.adapter.CouponUsedAdapter
import com.pelbelia.mall.databinding.ActivityUserCouponlistBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CouponListActivity : BaseActivity<BaseViewModel, ActivityUserCouponlistBinding>(),
    PayPassDialog.ActionListener {

    /**
     * Stays false until the first response or error arrives, so onResume does not fire a second
     * request while the one started from initView is still pending.
     */
    private var mInitData = false
    private var mIsAdmin = false
    private var mIssy = false//代用券是否在使用页面使用的
    /**
     * Kept so onConfirmClick can dismiss the open dialog before reloading or reopening it.
     */
    private var mRuleDialog: PayPassDialog? = null

    private val mAdapter by lazy {
        CouponAdapter()
    }

    private val mUsedAdapter by lazy {
        CouponUsedAdapter()
    }
    /**
     * Id of the coupon picked for conversion. It is set in the confirm callback before the pay
     * dialog opens and read later by onConfirmClick.
     */
    private var mSid = ""
    /**
     * The filter extras below default to an empty string when missing, and getCouponList sends
     * only the non-empty ones.
     */
    private var touid = ""
    private var car_id:String = ""
    private var spid = ""
    private var goodsid = ""
    private var mCouponId = ""
    private var mPackageId = ""
    /**
     * Defaults to true when the caller passes no show_btn extra, so the unused button is visible.
     */
    private var mIsShowBtn=true
    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = CacheUtil.getUserInfo()
        // equals on a nullable String returns false for a null user or a null admin_type, so a
        // missing profile counts as non-admin.
        mIsAdmin = userInfo?.admin_type.equals("1")
        mIsShowBtn=intent.getBooleanExtra("show_btn",true)
        touid = intent.getStringExtra("touid") ?: ""
        mCouponId = intent.getStringExtra("coupon_id") ?: ""
        mIssy = intent.getBooleanExtra("isdy", false)
        goodsid = intent.getStringExtra("goodsid") ?: ""
        spid = intent.getStringExtra("spid") ?: ""
        car_id = intent.getStringExtra("car_id")?: ""
        mPackageId = intent.getStringExtra("package_id") ?: ""
        // A pull refresh calls getCouponList directly, without the loading indicator that initData
        // shows.
        mDatabind.refreshLayout.setOnRefreshListener {
            if (it.isRefreshing){
                it.finishRefresh()
            }
            getCouponList()
        }
        mDatabind.tvReceiveMoney.typeface = Typeface.createFromAsset(assets, "font/DIN-Medium.ttf")
        mDatabind.tvUnused.visibility=if (mIsShowBtn)View.VISIBLE else View.GONE
        // Overriding canScrollVertically to return false stops each list from scrolling on its
        // own.
        mDatabind.rvCoupon.init(
            object : LinearLayoutManager(this@CouponListActivity, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mAdapter
        ).addItemDecoration(
            ItemDecoration(
                this, 0, 12f, 12f
            ).apply { run {
                setOnlySetItemOffsetsButNoDraw(true)
                setDrawBorderTopAndBottom(true)
            } })
        mDatabind.rvCouponUsed.init(
            object : LinearLayoutManager(this@CouponListActivity, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }, mUsedAdapter
        ).addItemDecoration(
            ItemDecoration(
                this, 0, 12f, 12f
            ).apply { run {
                setOnlySetItemOffsetsButNoDraw(true)
                setDrawBorderTopAndBottom(true)
            } }
        )
        // Admin handling in the adapter is on only when the user is an admin and a touid was
        // given; for example, an admin opening the screen without touid gets false.
        mAdapter.setIsAdmin(mIsAdmin && touid.isNotEmpty())
        mAdapter.setIssy(mIssy)
        // Only these child views reach the listener below; taps elsewhere in a row are ignored.
        mAdapter.addChildClickViewIds(
            R.id.tv_exchange_money,
            R.id.tv_use,
            R.id.img_use_rule,
            R.id.layout_root,
            R.id.tv_use_rule
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_exchange_money -> {
                    val data =
                        (adapter as CouponAdapter).data[position]
                    data?.let {
                        // is_convert "1" goes through the confirm dialog and the password dialog.
                        // Any other value routes to forwardDHD with the coupon id, or an empty
                        // string when the id is null.
                        if (it.is_convert == "1") {
                            DialogUitl.showSimpleDialog(
                                this@CouponListActivity,
                                "确认兑换为账户余额？"
                            ) { dialog, which ->
                                mSid = it.id
                                // The coupon price goes into showPayPass's title parameter, and
                                // the account id is left empty.
                                showPayPass(this@CouponListActivity, it.price ?: "", "", "抵用券兑换余额", this@CouponListActivity)
                            }

                        } else {
                            RouteUtil.forwardDHD(this@CouponListActivity, it.id ?: "");
                        }

                    }
                }
                R.id.layout_root -> {
                    val data =
                        (adapter as CouponAdapter).data[position]
                    data?.let {
                        // A row tap acts only for status "1" and type "1", and only outside
                        // selection mode.
                        if (it.status == "1") {
                            if (!mIssy) {
                                if (it.type == "1") {
                                    RouteUtil.forwardDHD(this@CouponListActivity, it.id ?: "");
                                }
                            }
                        }
                    }
                }
                R.id.tv_use -> {
                    val data =
                        (adapter as CouponAdapter).data[position]
                    data?.let {
                        // In selection mode the coupon's price and id go back with result code
                        // 777. Otherwise the home screen opens with argument 1 and this screen
                        // closes.
                        if (mIssy) {
                            val intent = Intent()
                            intent.putExtra("price", it.price ?: "")
                            intent.putExtra("dyid", it.id ?: "")
                            setResult(777, intent)
                            finish()
                        } else {
                            RouteUtil.startHomeActivity(1)
                            finish()
                        }
                    }

                }
                R.id.tv_use_rule, R.id.img_use_rule -> {
                    val data =
                        (adapter as CouponAdapter).data[position]
                    data?.let {
                        // Flipping isExpand changes the shared item in place; passing the same
                        // data back to setList re-renders the rows so the rule text shows or
                        // hides.
                        it.isExpand = !it.isExpand
                        mAdapter.setList(mAdapter.data)
                    }
                }
            }
        }
        mUsedAdapter.addChildClickViewIds(R.id.img_use_rule, R.id.tv_use_rule)
        mUsedAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_use_rule, R.id.img_use_rule -> {
                    val data =
                        (adapter as CouponUsedAdapter).data[position]
                    data?.let {
                        it.isExpand = !it.isExpand
                        mUsedAdapter.setList(mUsedAdapter.data)
                    }
                }
            }
        }
        initData()
    }

    private fun initData() {
        showLoading()
        getCouponList()
    }

    private fun getCouponList() {
        // The key names differ from the field names in two places: spid is sent as specsid and
        // mCouponId as cid.
        val postRequestMap = mutableMapOf<String, Any>()
        if (mPackageId.isNotEmpty()){
            postRequestMap["package_id"] = mPackageId
        }
        if (car_id.isNotEmpty()) {
            postRequestMap["car_id"] = car_id
        }
        if (touid.isNotEmpty()) {
            postRequestMap["touid"] = touid
        }
        if (goodsid.isNotEmpty()) {
            postRequestMap["goodsid"] = goodsid
        }
        if (spid.isNotEmpty()) {
            postRequestMap["specsid"] = spid
        }
        if (mCouponId.isNotEmpty()){
            postRequestMap["cid"] = mCouponId
        }
        // The request runs on the IO scheduler and its results come back on the main thread, so
        // the callbacks below can touch views directly.
        PhpHttpCall.getApiService().getCouponList(ConverterParamUtils.postRequestMap(postRequestMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PCommonResponse<PhpBaseBean<CouponBean>>() {
                override fun success(t: PhpBaseBean<CouponBean>?) {
                    dismissLoading()
                    // Set on both success and error, so later resumes reload even after a failed
                    // first attempt.
                    mInitData = true
                    // A null body or null info leaves both lists and all visibility states as they
                    // were.
                    t?.info?.apply {
                        mAdapter.setList(valid_list)
                        mUsedAdapter.setList(invalid_list)
                        // Both lists empty shows only the empty layout. With valid_list empty and
                        // two invalid items, both lists are shown but the divider is hidden,
                        // because it appears only when both lists have items.
                        if ((valid_list.isNullOrEmpty() && invalid_list.isNullOrEmpty())) {
                            mDatabind.rvCoupon.visibility = View.GONE
                            mDatabind.rvCouponUsed.visibility = View.GONE
                            mDatabind.layoutEmpty.visibility = View.VISIBLE
                            mDatabind.viewLine.visibility = View.GONE
                        } else {
                            mDatabind.rvCoupon.visibility = View.VISIBLE
                            mDatabind.rvCouponUsed.visibility = View.VISIBLE
                            mDatabind.layoutEmpty.visibility = View.GONE
                            mDatabind.viewLine.visibility = View.VISIBLE
                            if (valid_list.isNullOrEmpty() || invalid_list.isNullOrEmpty()) {
                                mDatabind.viewLine.visibility = View.GONE
                            }
                        }
                        // The card is hidden first and shown again only when coupon_top is
                        // present, so a card from an earlier load does not stay on screen.
                        mDatabind.cardReceive.visibility = View.GONE
                        coupon_top?.apply {
                            mDatabind.cardReceive.visibility = View.VISIBLE
                            mDatabind.tvReceiveMoney.text = renderBalanceText(money.orEmpty(), 20f)
                            mDatabind.tvCouponContent.text = title.orEmpty()
                            mDatabind.tvSubtitle.text = desc.orEmpty()
                            mDatabind.tvDesc.text = remark.orEmpty()
                            // Status "0" shows the receive image and enables the button. Any other
                            // status, null included, shows the received image and disables it.
                            mDatabind.imgBtn.setImageResource(if (status == "0") R.mipmap.img_coupon_receive else R.mipmap.img_coupon_received)
                            mDatabind.imgBtn.isEnabled = status == "0"
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    mInitData = true
                    showToast(msg)
                }
            })
    }
    /**
     * Creates a new dialog on each call and replaces mRuleDialog. Both callers pass the coupon
     * price as the title.
     */
    private fun showPayPass(
        context: Context,
        title: String = "",
        mAccountID: String = "",
        confirmString:String = "",
        actionListener: PayPassDialog.ActionListener
        ) {
        mRuleDialog = PayPassDialog()
        mRuleDialog!!.setAccountid(mAccountID)
        mRuleDialog?.setConfirmString(confirmString)
        mRuleDialog?.setActionListener(actionListener)
        mRuleDialog?.setTitle(title)
        mRuleDialog?.show(supportFragmentManager, "RuleDialog")
    }

    /**
     * s is the value entered in the dialog and is sent with mSid. money and mAccountID are only
     * reused if the dialog has to be reopened.
     */
    override fun onConfirmClick(money: String, mAccountID: String, s: String) {
        MallHttpUtil.UserCouponCash(mSid,s, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>) {
                // Code 0 reloads the lists and closes the dialog. Any other code closes it and
                // opens a fresh one with the same amount. The server message is shown as a toast
                // in both cases.
                if (code == 0) {
                    initData()
                    mRuleDialog?.dismiss()
                } else {
                    // 失败时重新弹出支付密码框
                    mRuleDialog?.dismiss()
                    showPayPass(this@CouponListActivity, money, mAccountID, "抵用券兑换余额", this@CouponListActivity)
                }
                showToast(msg)
            }
        })
    }

    override fun onViewClicked() {
        // Only tvUnused is registered here. It returns an empty price and id with result code 777,
        // which tells the caller that no coupon was chosen.
        setOnclickNoRepeat(mDatabind.tvUnused) {
            when (it.id) {
                R.id.tv_unused -> {
                    val intent = Intent()
                    intent.putExtra("price", "")
                    intent.putExtra("dyid", "")
                    setResult(777, intent)
                    finish()
                }
                R.id.img_btn -> {

                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After the first load, every return to this screen (for example back from the forwardDHD
        // page) fetches the lists again with the loading indicator.
        if (mInitData) {
            initData()
        }
    }
}
