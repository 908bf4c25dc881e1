/*
 * Drives a form that places an order for another user. It collects that user's phone number, a
 * recommender code, a package, an optional amount and a delivery address, then submits them
 * through the view model. Leaving the phone or code field starts a view-model lookup, and the
 * results come back as observed states in createObserver. Those results fill the recommender card,
 * reset or refill the address and store the target uid. The address arrives either as the
 * looked-up user's default or from a separate picker screen, and both paths pass through
 * showAddress, which records the id sent on submit.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.OrderCenterGoodsBean
import com.belvito.common.bean.OrderCenterParamBean
import com.belvito.common.bean.OrderMoneyBean
import com.belvito.common.bean.OrderSearchUserBean
import com.belvito.common.bean.OrderTipsBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpkt.PhpBaseBean
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.state.DataUiState
import com.belvito.common.state.ListDataUiState
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OrderCenterMoneyAdapter
import com.belvito.phonelive.adapter.OrderCenterSecondAdapter
import com.belvito.phonelive.databinding.ActivityOrderCenterFirstBinding
import com.belvito.phonelive.viewmodel.OrderCenterModel
import com.pelbelia.mall.activity.BuyerAddressActivity
import com.pelbelia.mall.bean.BuyerAddressBean

import java.util.Arrays

/**
 * 下单中心第一页
 */
class OrderCenterFirstActivity : BaseActivity<OrderCenterModel, ActivityOrderCenterFirstBinding>(),
    TextView.OnEditorActionListener {

    /**
     * Package list adapter; the isSelect flags on its items are what the submit step reads to
     * build the package list.
     */
    private val mAdapter: OrderCenterSecondAdapter by lazy { OrderCenterSecondAdapter() }

    /**
     * Amount chip adapter; its click listener keeps at most one chip selected at a time.
     */
    private val mMoneyAdapter: OrderCenterMoneyAdapter by lazy { OrderCenterMoneyAdapter() }

    /**
     * Amount of the selected chip, sent unchanged in saveNextData; stays empty when the tip result
     * carries no money_array.
     */
    private var mMoney: String = ""

    /**
     * Uid returned by the phone lookup; emptied at the start of every phone result and used for
     * the default-address fetch and the address picker.
     */
    private var mToUid: String = ""

    /**
     * Id of the address on screen; blank until showAddress runs and emptied again on every phone
     * lookup result, so a blank id can be submitted.
     */
    private var mBuyerAddressBeanId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The listener fires on both gaining and losing focus, so the check keeps only the loss;
        // the trimmed text is sent even when it is empty.
        mDatabind.etPhone.setOnFocusChangeListener { _, _ ->
            if (!mDatabind.etPhone.hasFocus()) {
                showLoading()
                mViewModel.getPhoneData(mDatabind.etPhone.text.toString().trim())
            }
        }
        // Same focus-loss lookup for the recommender code; unlike onEditorAction there is no blank
        // check here.
        mDatabind.etCode.setOnFocusChangeListener { _, _ ->
            if (!mDatabind.etCode.hasFocus()) {
                showLoading()
                mViewModel.getOrderUserInfoByCode(mDatabind.etCode.text.toString().trim())
            }
        }
        mDatabind.etCode.setOnEditorActionListener(this)

        // setFlags replaces every paint flag with the underline flag alone, which is why
        // antialiasing is switched back on in the next line.
        mDatabind.tvRecommender.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
        mDatabind.tvRecommender.paint.setAntiAlias(true)

        val moneyLayoutManager: LinearLayoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDatabind.rvMoney.init(moneyLayoutManager, mMoneyAdapter)

        // Vertical scrolling is turned off for the package list, so it never scrolls by itself.
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val decoration = ItemDecoration(
            this,
            Color.parseColor("#F6F7FA"),
            ScreenUtils.getScreenWidth(),
            1f
        )
        decoration.setOnlySetItemOffsetsButNoDraw(false)
        mDatabind.rvGoodsCounter.init(layoutManager, mAdapter)
            .addItemDecoration(decoration)

        // Single selection: every flag is cleared, the tapped chip is marked and its amount
        // stored, with a null amount stored as an empty string.
        mMoneyAdapter.setOnItemClickListener { _, _, position ->
            for (item in mMoneyAdapter.data) {
                item?.isSelect = false
            }
            mMoneyAdapter.data[position]?.let {
                it.isSelect = true
                mMoney = it.money ?: ""
            }
            mMoneyAdapter.notifyDataSetChanged()
        }

        // A tap arriving within 500 ms of the previous one, as judged by DoubleClickHelper, is
        // dropped; an item with a null or empty id opens nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickHelper.isOnDoubleClick(500)) {
                return@setOnItemClickListener
            }
            val item: OrderCenterGoodsBean.GoodsBean? = mAdapter.data[position]
            item?.let {
                if (!it.id.isNullOrEmpty()) {
                    RouteUtil.jumpPackageDetailPage(it.id)
                }
            }
        }

        // Only the check icon selects a package; tapping elsewhere on the row opens the package
        // detail instead.
        mAdapter.addChildClickViewIds(R.id.img_check)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_check) {
                // Clearing all flags first keeps the selection single, although the submit step
                // would accept several selected packages.
                for (item in mAdapter.data) {
                    item?.isSelect = false
                }
                val item: OrderCenterGoodsBean.GoodsBean? = mAdapter.data[position]
                item?.let {
                    it.isSelect = true
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        initData()
    }

    private fun initData() {
        // One loading indicator covers two requests; each observer dismisses it when its own
        // result arrives.
        showLoading()
        mViewModel.getTip()
        mViewModel.getOrderPackList(true)
    }

    /**
     * Loads the addresses of touid, with null sent as an empty string. A nonzero code, an empty
     * info array or a parse failure leaves the address area as the phone observer left it: hidden,
     * with the tip showing.
     */
    private fun getAddress(touid: String?) {
        MallHttpUtil.getBuyerAddress(true, touid ?: "", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String?>?) {
                try {
                    if (code == 0) {
                        info?.let {
                            if (it.isNotEmpty()) {
                                // Arrays.toString joins the JSON strings into one array text, e.g.
                                // two entries {a} and {b} become "[{a}, {b}]", which fastjson
                                // parses as a list of BuyerAddressBean.
                                val list = JSON.parseArray(
                                    Arrays.toString(it),
                                    BuyerAddressBean::class.java
                                )
                                // Only the address marked default is shown; with none marked, the
                                // address area stays empty and mBuyerAddressBeanId stays blank.
                                if (!list.isNullOrEmpty()) {
                                    // If several addresses are marked default, only the first in
                                    // the list is used.
                                    list.firstOrNull { item -> item?.isDefault == 1 }
                                        ?.let { bean ->
                                            showAddress(bean)
                                        }
                                }
                            }
                        }
                    }
                } catch (ignore: Exception) {
                }
            }
        })
    }

    /**
     * Shared by the default-address fetch and the picker result. A null bean changes nothing;
     * otherwise the id is stored and the address group replaces the empty-address tip.
     */
    private fun showAddress(
        bean: BuyerAddressBean?
    ) {
        bean?.let {
            mBuyerAddressBeanId = it.id ?: ""
            if (mDatabind.groupAddress.visibility != View.VISIBLE) {
                mDatabind.groupAddress.visibility = View.VISIBLE
            }
            if (mDatabind.addressTip.visibility == View.VISIBLE) {
                // INVISIBLE rather than GONE, so the tip keeps its space in the layout.
                mDatabind.addressTip.visibility = View.INVISIBLE
            }
            mDatabind.name.text = it.name ?: ""
            mDatabind.phone.text = it.phoneNum ?: ""
            // Province, city and zone are joined with single spaces, and missing parts become
            // empty strings.
            mDatabind.tvSsq.text = StringUtil.contact(
                it.province ?: "",
                " ",
                it.city ?: "",
                " ",
                it.zone ?: ""
            )
            mDatabind.address.text = it.address ?: ""
        }
    }

    override fun createObserver() {
        // Each phone result first resets the uid, the address id, the address views and the locks
        // on the code field and recommender button, so a new number never keeps the previous
        // user's address or lock.
        mViewModel.phoneDataState.observeInActivity(this) { resultState ->
            mToUid = ""
            mBuyerAddressBeanId = ""
            mDatabind.groupAddress.visibility = View.GONE
            mDatabind.addressTip.visibility = View.VISIBLE
            mDatabind.etCode.isEnabled = true
            mDatabind.tvRecommender.isEnabled = true
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.run {
                    // The server message is shown as a hint even when the lookup succeeds.
                    mDatabind.tvPhoneTip.visibility =
                        if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mDatabind.tvPhoneTip.text = msg ?: ""
                    info?.let { data ->
                        if (!data.id.isNullOrEmpty()) {
                            mDatabind.groupRecommender.visibility = View.VISIBLE
                            mDatabind.tvNoResult.visibility = View.GONE
                            ImageUtil.display(
                                this@OrderCenterFirstActivity,
                                data.avatar ?: "",
                                mDatabind.avatar,
                                false
                            )
                            mDatabind.tvNickname.text = data.user_nicename ?: ""
                            mDatabind.tvCode.text = "秀员号：" + (data.xycode ?: "")
                            mDatabind.etCode.setText(data.xycode ?: "")
                            mDatabind.etCode.isEnabled = false
                            mDatabind.tvRecommender.isEnabled = false
                            mDatabind.etName.setText(data.my_user_nicename ?: "")
                        }
                        // The uid and the default-address fetch happen whether or not a
                        // recommender was found; they are skipped only when info is null.
                        mToUid = data.uid ?: ""
                        getAddress(mToUid, )
                    }
                }
            } else {
                // The error text is replaced only when it is non-empty, while the next statement
                // sets visibility from the same value, so an empty error hides the tip.
                resultState.errorMsg?.apply {
                    if (isNotEmpty()) {
                        mDatabind.tvPhoneTip.text = resultState.errorMsg
                    }
                }
                mDatabind.tvPhoneTip.visibility =
                    if (resultState.errorMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        // Each code result starts in the "no result" state and switches to the card only for
        // successful, non-null data; unlike the phone path, nothing is locked here.
        mViewModel.userDataState.observeInActivity(this) { resultState: DataUiState<OrderSearchUserBean?> ->
            dismissLoading()
            mDatabind.groupRecommender.visibility = View.GONE
            mDatabind.tvNoResult.visibility = View.VISIBLE
            if (resultState.isSuccess) {
                resultState.data?.run {
                    mDatabind.groupRecommender.visibility = View.VISIBLE
                    mDatabind.tvNoResult.visibility = View.GONE
                    ImageUtil.display(
                        this@OrderCenterFirstActivity,
                        this.avatar ?: "",
                        mDatabind.avatar,
                        false
                    )
                    mDatabind.tvNickname.text = this.user_nicename ?: ""
                    mDatabind.tvCode.text = "秀员号：" + (this.xycode ?: "")
                    // Rewrites the field with the code the server returned, so the submitted code
                    // matches the card.
                    mDatabind.etCode.setText(this.xycode ?: "")
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        mViewModel.tipDataState.observeInActivity(this) { resultState: DataUiState<OrderTipsBean?> ->
            dismissLoading()
            // Both tip views are hidden first and shown only for non-empty content; on failure
            // they stay hidden and the amount row is left as it was.
            mDatabind.tvTipContent.visibility = View.GONE
            mDatabind.tvTip.visibility = View.GONE
            if (resultState.isSuccess) {
                resultState.data?.run {
                    mDatabind.tvTipContent.text = content ?: ""
                    mDatabind.tvTipContent.visibility =
                        if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mDatabind.tvTip.visibility =
                        if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // For example, money_array ["100","200"] gives two chips with the first
                    // selected and mMoney "100"; a null or empty array hides the amount title and
                    // list and leaves mMoney unchanged.
                    money_array?.takeIf { it.isNotEmpty() }?.let {
                        mDatabind.tvMoneyTitle.visibility = View.VISIBLE
                        mDatabind.rvMoney.visibility = View.VISIBLE
                        val moneyList: ArrayList<OrderMoneyBean> = arrayListOf()
                        it.withIndex().forEach { (index, money) ->
                            val bean = OrderMoneyBean()
                            bean.isSelect = index == 0
                            bean.money = money ?: ""
                            moneyList.add(bean)
                            if (index == 0) {
                                mMoney = money ?: ""
                            }
                        }
                        mMoneyAdapter.setList(moneyList)
                    } ?: kotlin.run {
                        mDatabind.tvMoneyTitle.visibility = View.GONE
                        mDatabind.rvMoney.visibility = View.GONE
                    }
                }
            }
        }
        // On success the record page opens and this screen closes; on failure a toast is shown and
        // the form keeps its input.
        mViewModel.nextDataState.observeInActivity(this) { resultState: DataUiState<Any?> ->
            dismissLoading()
            if (resultState.isSuccess) {
                RouteUtil.startOrderCenterRecord()
                finish()
            } else {
                showToast(resultState.errorMsg ?: "")
            }
        }
        mViewModel.goodsListDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            resultState.listData.apply {
                // The package section is hidden when fewer than two packages arrive, but the list
                // still goes into the adapter, so a single package is submitted without being
                // shown.
                if (this.isEmpty() || this.size < 2) {
                    mDatabind.layoutGoods.visibility = View.GONE
                } else {
                    mDatabind.layoutGoods.visibility = View.VISIBLE
                }
                resultState.loadListData(mAdapter, null)
            }
        }
    }


    /**
     * Returns true for every action, so the keyboard action is always consumed. Only GO, SEARCH
     * and DONE with a non-blank code start a lookup.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_GO && actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            return true
        }
        if (mDatabind.etCode.text.toString().trim().isEmpty()) {
            return true
        }
        showLoading()
        mViewModel.getOrderUserInfoByCode(mDatabind.etCode.text.toString().trim())
        return true
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvRecommender, mDatabind.tvNext, mDatabind.btnAddress) {
            when (it.id) {
                R.id.btn_address -> {
                    // The picker receives the current uid, which is empty until a phone lookup has
                    // returned info.
                    chooseAddress(mToUid)
                }

                R.id.tv_next -> {
                    // Checks run in order name, phone, code; the first blank one shows its toast
                    // and stops. The address and amount are not checked.
                    if (mDatabind.etName.text.toString().trim().isEmpty()) {
                        showToast("请输入用户姓名")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.etPhone.text.toString().trim().isEmpty()) {
                        showToast("请输入用户手机号")
                        return@setOnclickNoRepeat
                    }
                    if (mDatabind.etCode.text.toString().trim().isEmpty()) {
                        showToast("请输入推荐人秀员号")
                        return@setOnclickNoRepeat
                    }
                    val selectGoodsList: java.util.ArrayList<OrderCenterParamBean?> =
                        java.util.ArrayList<OrderCenterParamBean?>()
                    // With more than one package the user must have checked one. For example, with
                    // three packages and the second checked, the list is [{num "1", package_id of
                    // the second}].
                    if (mAdapter.data.size > 1) {
                        val goodsList: List<OrderCenterGoodsBean.GoodsBean?> =
                            mAdapter.data
                        if (goodsList.none { bean -> bean?.isSelect == true }) {
                            showToast("请选择套餐")
                            return@setOnclickNoRepeat
                        }
                        val targetList =
                            goodsList.filter { bean -> bean?.isSelect == true }
                        if (targetList.isEmpty()) {
                            showToast("请选择套餐")
                            return@setOnclickNoRepeat
                        }
                        for (bean in targetList) {
                            val paramBean = OrderCenterParamBean()
                            paramBean.num = "1"
                            paramBean.package_id = bean?.id ?: ""
                            selectGoodsList.add(paramBean)
                        }
                    } else {
                        // A single package is sent without any selection; with no packages the
                        // list stays empty and is serialized as "[]".
                        if (mAdapter.data.isNotEmpty()) {
                            val paramBean = OrderCenterParamBean()
                            paramBean.num = "1"
                            paramBean.package_id = mAdapter.data[0]?.id ?: ""
                            selectGoodsList.add(paramBean)
                        }
                    }
                    showLoading("3", "账户绑定中，请稍后...")
                    // The package list goes to the view model as fastjson array text, alongside
                    // the address id and amount as they stand.
                    mViewModel.saveNextData(
                        mDatabind.etName.text.toString().trim(),
                        mDatabind.etPhone.text.toString().trim(),
                        mDatabind.etCode.text.toString().trim(),
                        JSON.toJSONString(selectGoodsList!!),
                        mBuyerAddressBeanId,
                        mMoney,
                    )
                }

                R.id.tv_recommender -> {
                    showLoading()
                    // Looks up the logged-in user's own code from the cache; with no cached user
                    // or code, an empty code is sent.
                    mViewModel.getOrderUserInfoByCode(CacheUtil.getUserInfo()?.xycode ?: "")
                }
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and every event still goes to super, so the tap also
        // reaches the view it landed on.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, event)) {
                hideKeyboard(view?.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v     当前焦点所在的View
     * @param event 用户输入事件(这里也就是指的ACTION_DOWN事件)
     * @return true代表需要隐藏,false则表示不需要隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Compares the tap with the focused field's window rectangle, with strict bounds so the
        // edges count as outside. For example, left 40 and width 200 give right 240, and a tap at
        // x 240 hides the keyboard.
        try {
            if (v != null && v is EditText) {
                val location = intArrayOf(0, 0)
                // 获得当前所在的视图的位置
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.height
                val right = left + v.width
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                    // 点击区域在控件内，不需要隐藏
                    return false
                } else {
                    // Clearing focus here also fires the phone or code focus listener, so tapping
                    // outside either field starts its lookup.
                    v.clearFocus()
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception while measuring leaves the keyboard as it is.
            return false
        }
        // 如果焦点不是EditText则不需要隐藏
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private fun hideKeyboard(token: IBinder?) {
        try {
            // A null token does nothing, and any failure while hiding is swallowed.
            token?.let {
                val im =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(
                    it, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun chooseAddress(touid: String?) {
        val intent = Intent(
            this,
            BuyerAddressActivity::class.java
        )
        // These extras are read by the picker screen; request code 100 is the one onActivityResult
        // matches.
        intent.putExtra("mallBuyerAddress", true)
        intent.putExtra("touid", touid ?: "")
        intent.putExtra("fromOrderCenter", true)
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 100 is handled; a missing extra yields null, which
        // showAddress ignores. The picked address does not change mToUid.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                val returnData = data?.getParcelableExtra<BuyerAddressBean>("mallBuyerAddress")
                showAddress(returnData)
            }
        }
    }
}
