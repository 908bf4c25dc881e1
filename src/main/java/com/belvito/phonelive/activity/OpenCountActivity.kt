/*
 * Shows a list of count packages, each row with a quantity stepper, and turns the chosen
 * quantities into an order that is then paid in a dialog. initView wires the list and its row
 * handlers, then initData asks the view model for the first page and fetches the buyer's
 * addresses. Every quantity change updates the row first, then sends the whole cart for pricing;
 * the moneyDataState observer either shows the total or rolls the row back. Results arrive only
 * through the observers in createObserver, which also dismiss the loading shown before each
 * request. mBuyerAddressBeanId is set by showAddress and must be non-empty before createOrder
 * runs.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belvito.common.MallHttpUtil
import com.belvito.common.activity.WebViewActivity
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.OpenCountBean
import com.belvito.common.bean.OpenCountParamBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OpenCountAdapter
import com.belvito.phonelive.databinding.ActivityOpenCountBinding
import com.belvito.phonelive.viewmodel.CountModel
import com.pelbelia.mall.activity.BuyerAddressActivity
import com.pelbelia.mall.bean.BuyerAddressBean
import com.pelbelia.mall.dialog.GoodsPayDialogFragment

import java.util.Arrays

class OpenCountActivity : BaseActivity<CountModel, ActivityOpenCountBinding>() {
    /**
     * The adapter's data list backs both the price and order payloads, and the positions that
     * handlers pass to the view model index into it.
     */
    private val mAdapter by lazy {
        OpenCountAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvGoodsCounter
            .init(LinearLayoutManager(this), mAdapter)
            .apply {
                val decoration =
                    ItemDecoration(this@OpenCountActivity, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f)
                decoration.setOnlySetItemOffsetsButNoDraw(false)
                addItemDecoration(decoration)
            }
        // Load-more passes false, while initData passes true for the first page; either result
        // comes back through listDataState.
        mDatabind.refreshLayout.setOnLoadMoreListener { mViewModel.getCountPackList(false) }
        mAdapter.addChildClickViewIds(
            R.id.img_goods_thumb,
            R.id.tv_goods_name,
            R.id.img_reduce,
            R.id.img_add
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            if (bean != null) {
                when (view.id) {
                    R.id.img_goods_thumb, R.id.tv_goods_name -> {
                        // A repeated tap inside the 800 interval that DoubleClickHelper checks is
                        // ignored, so the detail page opens once.
                        if (DoubleClickHelper.isOnDoubleClick(800)) return@setOnItemChildClickListener
                        if (!bean.id.isNullOrEmpty())
                            RouteUtil.jumpPackageDetailPage(bean.id)
                    }
                    R.id.img_reduce -> {
                        // Loading stays up until the moneyDataState observer handles the price
                        // response for this change.
                        showLoading()
                        // The count is changed before the server answers: "3" becomes "2", "1"
                        // becomes "0", and "0" or "" becomes "".
                        bean.num =
                            if (NumberUtils.string2Int(bean.num) > 0) (NumberUtils.string2Int(bean.num) - 1).toString() else ""
                        mAdapter.notifyItemChanged(position)
                        // isAdd false lets the response path treat this as a reduce when rolling
                        // back.
                        calculatePrice(position, false)
                    }
                    R.id.img_add -> {
                        showLoading()
                        // When add is disabled the count stays as is, no price request runs and
                        // loading is dismissed here.
                        if (bean.addIsEnable) {
                            bean.num = (NumberUtils.string2Int(bean.num) + 1).toString()
                            mAdapter.notifyItemChanged(position)
                            calculatePrice(position, true)
                        } else {
                            dismissLoading()
                        }
                    }
                }
            }
        }
        initData()
    }

    /**
     * The loading shown here is dismissed by the listDataState observer; the address request runs
     * alongside and does not touch loading.
     */
    private fun initData() {
        showLoading()
        mViewModel.getCountPackList(true)
        getAddress()
    }

    override fun onViewClicked() {
        mDatabind.apply {
            setOnclickNoRepeat(
                btnAddress, tvPlaceOrder,
            ) {
                when (it.id) {
                    //选择地址
                    R.id.btn_address -> {
                        chooseAddress()
                    }
                    //提交订单
                    R.id.tv_place_order -> {
                        // mBuyerAddressBeanId stays empty until an address is shown, so no order
                        // can be placed without one.
                        if (mBuyerAddressBeanId.isEmpty()) {
                            showToast(R.string.mall_189)
                            return@setOnclickNoRepeat
                        }
                        // The checkbox is visible only when setAgreementData got both an agreement
                        // title and a URL, so the agreement check applies only then.
                        if(selectCheckbox.visibility == View.VISIBLE && !selectCheckbox.isChecked){
                            showToast("必须阅读并同意《秀员专柜服务协议》，才能购买哦~")
                            return@setOnclickNoRepeat
                        }
                        createOrder()
                    }
                }
            }
        }
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        // Unlike calculatePrice, this keeps only rows whose count is above zero, so a row left at
        // "0" is not ordered.
        val dataList = mutableListOf<OpenCountParamBean>()
        for (item: OpenCountBean.GoodsBean? in mAdapter.data) {
            if (item != null) {
                if (!item.num.isNullOrEmpty() && !item.id.isNullOrEmpty() &&
                    NumberUtils.string2Int(item.num) > 0
                ) {
                    val paramBean = OpenCountParamBean();
                    paramBean.num = item.num
                    paramBean.package_id = item.id
                    dataList.add(paramBean)
                }
            }
        }
        // Nothing to order means a toast and no request, and loading is never shown.
        if (dataList.isEmpty()) {
            showToast("请添加商品")
            return
        }
        showLoading()
        // The list is serialised with fastjson as a JSON array whose entries carry num and
        // package_id, sent with the chosen address id.
        mViewModel.createCountPackOrder(JSON.toJSONString(dataList), mBuyerAddressBeanId)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInActivity(this, Observer {
            dismissLoading()
            loadListData(it, mAdapter, mDatabind.refreshLayout)
        })
        mViewModel.topDataState.observeInActivity(this, Observer {
            dismissLoading()
            // A successful response supplies the ad image and the agreement title and URL.
            if (it.isSuccess) {
                it.data?.apply {
                    setAdData(shoppe_rule_img)
                    setAgreementData(shoppe_agreement, shoppe_agreement_url)
                }
            }
        })
        mViewModel.moneyDataState.observeInActivity(this, Observer {
            dismissLoading()
            if (it.isSuccess) {
                // A reduce the server accepts re-enables add for that row.
                if (!it.isScan) {
                    // getOrNull skips the update if the position is no longer in the list.
                    mAdapter.data.getOrNull(it.position)?.let { item ->
                        item.addIsEnable = true
                        mAdapter.notifyItemChanged(it.position)
                    }
                }
                it.data?.apply {
                    try {
                        // A null total is shown as "0"; showPayDialog later reads the amount back
                        // from this text.
                        mDatabind.tvMoney.text = (total ?: "0").renderBalanceText(12f)
                        mDatabind.tvDesc.text = shoppe_limit ?: ""
                        mDatabind.tvDesc.isSelected = true
                    } catch (e: Exception) {

                    }
                }

            } else {
                // On failure the count is rolled back: an add that the server rejects is undone by
                // subtracting 1, a reduce by adding 1 unless it left the row empty. Error code 1007
                // additionally disables the add button for that row until a reduce succeeds, any
                // other error re-enables it and shows the message.
                if (it.errCode == 1007) {
                    // Rollback trace: an add from "2" to "3" that fails returns to "2"; a reduce
                    // from "3" to "2" returns to "3"; a reduce from "1" to "0" returns to "1"; a
                    // reduce that left "" stays "".
                    val bean = mAdapter.data[it.position]
                    if (bean != null) {
                        // 可扫数
                        bean.num = if (it.isScan) (NumberUtils.string2Int(bean.num) - 1).toString() else if (bean.num.isNullOrEmpty()) bean.num else (NumberUtils.string2Int(
                            bean.num
                        ) + 1).toString()
                        // With addIsEnable false, the img_add handler only dismisses loading and
                        // changes nothing.
                        bean.addIsEnable = false
                        mAdapter.notifyItemChanged(it.position)
                    }
                } else {
                    val bean = mAdapter.data[it.position]
                    if (bean != null) {
                        bean.num = if (it.isScan) (NumberUtils.string2Int(bean.num) - 1).toString() else if (bean.num.isNullOrEmpty()) bean.num else (NumberUtils.string2Int(
                            bean.num
                        ) + 1).toString()
                        bean.addIsEnable = true
                        mAdapter.notifyItemChanged(it.position)
                    }
                    showToast(it.errorMsg)
                }
            }
        })
        mViewModel.createOrderDataState.observeInActivity(this, Observer {
            dismissLoading()
            if (it.isSuccess) {
                // Only the first returned element is used, and the pay dialog opens only when its
                // orderid is non-empty.
                if (!it.data.isNullOrEmpty()) {
                    it.data?.get(0)?.apply {
                        if (!orderid.isNullOrEmpty()) {
                            orderid?.let { orderId ->
                                showPayDialog(orderId)
                            }
                        }
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    private fun showPayDialog(orderId: String) {
        val mGoodsPayDialogFragment = GoodsPayDialogFragment(this, false)
        val bundle = Bundle()
        bundle.putString("mallOrderId", orderId)
        // The amount is parsed from the total displayed in tvMoney and not from a stored value.
        bundle.putDouble("mallOrderMoney", NumberUtils.string2Double(mDatabind.tvMoney.text.toString()))
        bundle.putString("mallGoodsName", "")

        // The goods name is passed empty and is_package fixed at 1 for this kind of order.
        bundle.putInt("is_package", 1)

        mGoodsPayDialogFragment.arguments = bundle
        mGoodsPayDialogFragment.setActionListener(object :
            GoodsPayDialogFragment.ActionListener {
            // Success or failure, the order list opens and finish removes this screen.
            override fun onPayResult(paySuccess: Boolean) {
                // 无论支付是否成功都跳转至订单页
                RouteUtil.startOrderList(0)
                finish()
            }
        })
        mGoodsPayDialogFragment.show(supportFragmentManager, "GoodsPayDialogFragment")

    }

    /**
     * @param position adapter position
     * @param isAdd true：增加, false：减少
     * 计算总价
     * */
    private fun calculatePrice(position: Int, isAdd: Boolean) {
        // The whole cart goes out on every change, including rows at "0"; position and isAdd go
        // along so the response can be matched to the changed row.
        val dataList = mutableListOf<OpenCountParamBean>()
        for (item: OpenCountBean.GoodsBean? in mAdapter.data) {
            if (item != null) {
                if (!item.num.isNullOrEmpty() && !item.id.isNullOrEmpty()) {
                    val paramBean = OpenCountParamBean();
                    paramBean.num = item.num
                    paramBean.package_id = item.id
                    dataList.add(paramBean)
                }
            }
        }
        mViewModel.getCountPackMoney(JSON.toJSONString(dataList), position, isAdd)
    }

    // 获取买家收货地址list
    private fun getAddress() {
        MallHttpUtil.getBuyerAddress("", object : HttpCallback() {
            override fun onSuccess(
                code: Int,
                msg: String?,
                info: Array<out String?>?
            ) {
                // Any exception while parsing is swallowed, which leaves the address unset.
                try {
                    if (code == 0 && info != null && info.size > 0) {
                        // Arrays.toString joins the strings as "[a, b]", which forms a JSON array
                        // when each element is a JSON object.
                        val addressList = JSON.parseArray(
                            Arrays.toString(
                                info
                            ), BuyerAddressBean::class.java
                        )
                        if (!addressList.isNullOrEmpty()) {
                            // Only an address with isDefault equal to 1 is shown; without one the
                            // id stays empty until the user picks an address.
                            val addressBean = addressList.firstOrNull { it != null && it.isDefault == 1 }
                            if (addressBean != null) {
                                showAddress(addressBean)
                            }
                        }
                    }
                } catch (e: Exception) {

                }

            }
        })
    }

    /**
     * A bean with a null id also stores "", which keeps ordering blocked.
     */
    private var mBuyerAddressBeanId = ""
    /**
     * A null bean changes nothing, so the screen keeps whatever address it showed before.
     */
    private fun showAddress(bean: BuyerAddressBean?) {
        bean?.apply {
            mBuyerAddressBeanId = this.id ?: ""
            if (mDatabind.groupAddress.visibility != View.VISIBLE) {
                mDatabind.groupAddress.visibility = View.VISIBLE
            }
            // INVISIBLE hides the tip but keeps its layout space.
            if (mDatabind.addressTip.visibility == View.VISIBLE) {
                mDatabind.addressTip.visibility = View.INVISIBLE
            }
            mDatabind.name.text = this.name ?: ""
            mDatabind.phone.text = this.phoneNum ?: ""
            // Province, city and zone are joined with single spaces, with null parts as "".
            mDatabind.tvSsq.text =
                StringUtil.contact(
                    this.province ?: "", " ",
                    this.city ?: "", " ", this.zone ?: ""
                )
            mDatabind.address.text = this.address ?: ""
        }
    }

    /**
     * A null or empty URL hides the ad view; otherwise the image is loaded once to measure it and
     * again into the view.
     */
    private fun setAdData(adUrl: String?) {
        if (adUrl.isNullOrEmpty()) {
            mDatabind.imgAd.visibility = View.GONE
        } else {
            mDatabind.imgAd.visibility = View.VISIBLE
            Glide.with(this)
                .load(adUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        //获取资源图片的宽高
                        val intrinsicWidth: Int = resource.minimumWidth
                        // For a drawable, minimum size is its intrinsic size when that is
                        // positive, otherwise 0.
                        val intrinsicHeight: Int = resource.minimumHeight
                        val layoutParams: ViewGroup.LayoutParams = mDatabind.imgAd.layoutParams
                        // The ad spans the screen width less 24dp.
                        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)
                        // Height follows the image aspect ratio, e.g. 200x100 on a 1080px screen
                        // gives 0.5*(1080 - dp2px(24)), matching the width.
                        layoutParams.height =
                            (NumberUtils.div(
                                intrinsicHeight.toString(),
                                intrinsicWidth.toString()
                            ).toDouble() * (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f))).toInt()
                        mDatabind.imgAd.layoutParams = layoutParams
                        // The CustomTarget load only sizes the view; this second load draws the
                        // image into it.
                        Glide.with(this@OpenCountActivity)
                            .load(adUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mDatabind.imgAd)

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

        }
    }

    /**
     * The checkbox appears only when both title and URL are non-empty; otherwise it is GONE and
     * ordering skips the agreement check.
     */
    private fun setAgreementData(agreementTitle: String?, agreementUrl: String?) {
        if (!agreementTitle.isNullOrEmpty() && !agreementUrl.isNullOrEmpty()) {
            mDatabind.selectCheckbox.visibility = View.VISIBLE
            mDatabind.selectCheckbox.text = convertSpannable(agreementTitle, agreementUrl)
            mDatabind.selectCheckbox.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps the link from showing a coloured background when
            // tapped.
            mDatabind.selectCheckbox.highlightColor =
                ContextCompat.getColor(this, R.color.transparent)
        } else {
            mDatabind.selectCheckbox.visibility = View.GONE
        }
    }

    /**
     * The prefix is two spaces plus five characters, so both spans start at 7: a title of length 8
     * gets colour and click over 7 to 15, and any exception yields empty text.
     */
    private fun convertSpannable(agreementTitle: String, agreementUrl: String): CharSequence {
        try {
            val str: StringBuilder = StringBuilder(agreementTitle)
            val spannableString =
                SpannableString("  阅读并同意" + str.substring(0, str.length))
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.color_0AB0F8
                    )
                ), 7, str.length + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the agreement opens its URL in WebViewActivity.
                    WebViewActivity.forward(this@OpenCountActivity, agreementUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The link keeps its colour but draws no underline.
                    ds.isUnderlineText = false
                }
            }, 7, agreementTitle.length + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Request code 100 is matched in onActivityResult; the same key, "mallBuyerAddress", is sent
     * as a flag here and read back as the chosen address.
     */
    private fun chooseAddress() {
        val intent = Intent(this, BuyerAddressActivity::class.java)
        intent.putExtra("mallBuyerAddress", true)
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100 && resultCode == RESULT_OK && intent != null) {
            // A missing parcel gives null, which showAddress ignores.
            val bean = intent.getParcelableExtra<BuyerAddressBean?>("mallBuyerAddress")
            showAddress(bean)
        }
    }


}
