/*
 * Shows goods that can be exchanged for points, lets the user change each quantity, keeps a points
 * total from the view model, and places an exchange order. The adapter's item list holds the only
 * copy of the quantities. Each add, reduce or focus-loss edit rebuilds a JSON list of skuid and
 * num from all items and sends it to CountModel. The observers in createObserver then write
 * counts, the addIsEnable flag and the total back into the list and into mNeedPayMoney. An order
 * needs a non-empty mBuyerAddressBeanId, set from the default address or from the address picker,
 * and a password entered in PayPassDialog.
 */
package com.belvito.phonelive.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.DiscountPointsExchangeBean
import com.belvito.common.bean.ExchangeParamBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.dialog.PayPassDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.renderBalanceText1
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.DiscountPointExchangeAdapter
import com.belvito.phonelive.databinding.ActivityDiscountPointExchangeBinding
import com.belvito.phonelive.viewmodel.CountModel
import com.pelbelia.mall.activity.BuyerAddressActivity
import com.pelbelia.mall.bean.BuyerAddressBean
import java.util.ArrayList
import java.util.Arrays

/**
 * Receives the confirmed password through PayPassDialog.ActionListener and typed quantities
 * through LoseFocusListener; CountModel supplies every LiveData observed in createObserver.
 */
class DiscountPointsExchangeActivity : BaseActivity<CountModel, ActivityDiscountPointExchangeBinding>(),
    PayPassDialog.ActionListener,
    DiscountPointExchangeAdapter.LoseFocusListener {
    /**
     * Lazily created and shared by initView, the observers and every request builder, so its data
     * list is what gets priced and ordered.
     */
    private val mAdapter: DiscountPointExchangeAdapter by lazy {
        DiscountPointExchangeAdapter()
    }
    private var mPayPassDialog: PayPassDialog? = null
    /**
     * Stays empty until showAddress receives a bean; tv_exchange_now refuses to continue while it
     * is empty.
     */
    private var mBuyerAddressBeanId:String =""
    /**
     * Last total returned by a successful price response, with null totals stored as "0"; it is
     * still empty before the first response and is used as the password dialog title.
     */
    private var mNeedPayMoney = ""
    override fun initView(savedInstanceState: Bundle?) {
        val lp: RelativeLayout.LayoutParams =
            mDatabind.refreshLayout.layoutParams as RelativeLayout.LayoutParams
        // A negative top margin equal to the status bar height pulls the refresh layout up under
        // the status bar.
        lp.topMargin = -com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        mDatabind.refreshLayout.layoutParams = lp
        // Rows are separated by a 1f divider in the given colour that spans the full screen width.
        mDatabind.rvGoodsCounter.init(LinearLayoutManager(this), mAdapter).addItemDecoration(
            ItemDecoration(
                this, Color.parseColor("#F6F7FA"),
                ScreenUtils.getScreenWidth(),
                1f
            ).apply { setOnlySetItemOffsetsButNoDraw(false) }
        )
        //上拉加载更多
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Load-more passes false, while the first load in initData passes true.
            mViewModel.getExchangeGoodsList(false)
        }
        mAdapter.setOnLoseFocusListener(this)
        mAdapter.addChildClickViewIds(
            R.id.img_goods_thumb,
            R.id.tv_goods_name,
            R.id.img_reduce,
            R.id.img_add
        )
        // Handles add, reduce and navigation taps; the row views that trigger it are the four ids
        // registered just above.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                when (view.id) {
                    R.id.img_add -> {
                        //加
                        showLoading()
                        if (item.addIsEnable) {
                            // The count rises, and the price is recalculated, only while adding
                            // is enabled.
                            item.num = (NumberUtils.string2Int(item.num) + 1).toString()
                            mAdapter.notifyItemChanged(position)
                            // calculatePrice sends the whole list, not just this row, so the total
                            // covers every item that has a quantity.
                            calculatePrice(position, true)
                        } else {
                            dismissLoading()
                        }
                    }

                    R.id.img_reduce -> {
                        //减
                        showLoading()
                        // Reducing from zero or below, or from an unparsable value, gives an empty
                        // string, and no price request is made for it.
                        val canReduce = NumberUtils.string2Int(item.num) > 0
                        item.num =
                            if (canReduce) (NumberUtils.string2Int(item.num) - 1).toString() else ""
                        mAdapter.notifyItemChanged(position)
                        if (canReduce) calculatePrice(position, false) else dismissLoading()
                    }

                    R.id.img_goods_thumb,
                    R.id.tv_goods_name,
                    -> {
                        // Taps within 800 ms of the previous one are ignored, so a double tap
                        // opens the detail page only once.
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnItemChildClickListener
                        }
                        if (!item.goods_id.isNullOrEmpty()) {
                            RouteUtil.forwardGoodsDetail(item.goods_id, false)
                        }

                    }
                }
            }
        }
        // Runs after the listeners are attached, so the first responses find the adapter ready.
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getExchangeGoodsList(true)
        // The address request runs alongside the list request and does not wait for it.
        getAddress()
    }

    override fun createObserver() {
        /**
         * 积分商品兑换
         */
        mViewModel.goodsDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            // loadListData receives the refresh layout so it can end the loading state for both
            // the first page and later pages.
            loadListData(resultState, mAdapter, mDatabind.refreshLayout)
        }

        /**
         * 获取自己的积分
         */
        mViewModel.accountPointDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                if (resultState.data != null) {
                    // Any exception while filling the balance text is swallowed and the text keeps
                    // its old value.
                    try {
                        mDatabind.tvAccountPoint.text = resultState.data!!.shoppe_limit ?: ""
                        mDatabind.tvAccountPoint.isSelected = true
                    } catch (e: Exception) {

                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        /**
         * 获取商品总金额
         */
        mViewModel.moneyDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                // A reduce the server accepts re-enables add for that item.
                if (!resultState.isScan) {
                    // getItemOrNull skips a position that no longer exists in the list.
                    mAdapter.getItemOrNull(resultState.position)?.let { item ->
                        item.addIsEnable = true
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                }
                if (resultState.data != null) {
                    // A null total is stored and shown as "0".
                    mNeedPayMoney = resultState.data!!.total ?: "0"
                    mDatabind.tvNeedPoint.text =
                        renderBalanceText1(resultState.data!!.total ?: "0", 12f, "点")
                }
            } else {
                // Both failure branches move the count one step against isScan, so "3" becomes "2"
                // when isScan is true and "4" when it is false; they differ only in the
                // addIsEnable value and in whether a toast is shown.
                if (resultState.errCode == 1007) {
                    val item = mAdapter.getItem(resultState.position)
                    if (item != null) {
                        item.num = if (resultState.isScan) {
                            (NumberUtils.string2Int(item.num) - 1).toString()
                        } else {
                            (NumberUtils.string2Int(item.num) + 1).toString()
                        }
                        // Code 1007 also disables the add button, so img_add no longer raises the
                        // count for this item until a reduce succeeds.
                        item.addIsEnable = false
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                } else {
                    val item = mAdapter.getItem(resultState.position)
                    if (item != null) {
                        item.num = if (resultState.isScan) {
                            (NumberUtils.string2Int(item.num) - 1).toString()
                        } else {
                            (NumberUtils.string2Int(item.num) + 1).toString()
                        }
                        item.addIsEnable = true
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                    showToast(resultState.errorMsg)
                }

            }
        }
        /**
         *
         * 失去焦点获取商品总金额
         */
        mViewModel.money1DataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                // The response position is checked against the current list size before the typed
                // value is written back.
                if (!mAdapter.data.isNullOrEmpty() && mAdapter.data.size > resultState.position) {
                    val item = mAdapter.getItem(resultState.position)
                    if (item != null) {
                        // The typed value reaches the item only after the server accepts it.
                        item.num = resultState.numStr
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                }
                if (resultState.data != null) {
                    mNeedPayMoney = resultState.data!!.total ?: "0"
                    mDatabind.tvNeedPoint.text =
                        renderBalanceText1(resultState.data!!.total ?: "0", 12f, "点")
                }

            } else {
                // On failure item.num is never changed, and the row is rebound from that unchanged
                // item, so the typed text is not kept.
                if (resultState.errCode == 1007) {
                    mAdapter.notifyItemChanged(resultState.position)
                } else {
                    mAdapter.notifyItemChanged(resultState.position)
                    showToast(resultState.errorMsg)
                }

            }
        }
        /**
         *
         * 商品兑换下单
         */
        mViewModel.createOrderDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                // Only the first element of the response is read for the order id.
                if (!resultState.data.isNullOrEmpty() && resultState.data?.get(0) != null) {
                    val item = resultState.data?.get(0)
                    if (item != null && !item.orderid.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("mallOrderId", item.orderid)
                        RouteUtil.startOrderDetail(bundle)//订单详情页
                        // Closing this screen after opening the order detail means going back does
                        // not return to the submitted cart.
                        finish()
                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
    }

    /**
     * Items with an empty num or skuid are left out, so rows reduced to "" are not priced; with
     * nums "2", "" and "1" the JSON holds two entries. goods_id is not sent here, and position and
     * isAdd go with the request so the observer can find the row again.
     */
    private fun calculatePrice(position: Int, isAdd: Boolean) {
        val data = ArrayList<ExchangeParamBean>()
        mAdapter.data.forEach {
            if (it != null && !it.num.isNullOrEmpty() && !it.skuid.isNullOrEmpty()) {
                val bean = ExchangeParamBean()
                bean.num = it.num
                bean.skuid = it.skuid
                data.add(bean)
            }
        }
        mViewModel.getCountGoodsMoney(JSON.toJSONString(data), position, isAdd)
    }

    override fun onViewClicked() {
        // setOnclickNoRepeat wraps both buttons so repeated fast taps run the action once.
        setOnclickNoRepeat(mDatabind.btnAddress, mDatabind.tvExchangeNow) {
            when (it.id) {
                R.id.btn_address -> {
                    chooseAddress()
                }
                R.id.tv_exchange_now -> {
                    // Checked first, so without an address no goods check or dialog happens.
                    if(mBuyerAddressBeanId.isEmpty()){
                        showToast(R.string.mall_189)
                        return@setOnclickNoRepeat
                    }
                    val data = ArrayList<ExchangeParamBean>()
                    mAdapter.data.forEach {
                        // Stricter than calculatePrice: goods_id must be present and num must
                        // parse above zero, so a row holding "0" is not ordered.
                        if (it != null && !it.num.isNullOrEmpty() && !it.skuid.isNullOrEmpty() && !it.goods_id.isNullOrEmpty() && NumberUtils.string2Int(it.num) > 0) {
                            val bean = ExchangeParamBean()
                            bean.num = it.num
                            bean.skuid = it.skuid
                            bean.goods_id = it.goods_id
                            data.add(bean)
                        }
                    }
                    if (data.isNullOrEmpty()) {
                        showToast("请添加商品")
                        return@setOnclickNoRepeat
                    }

                    // The dialog only shows the total; the goods are gathered again in createOrder
                    // once the password is confirmed.
                    showPayPass(mNeedPayMoney)

                }
            }
        }
    }

    private fun showPayPass(money: String) {
        // A new dialog is built on every tap with the fixed account id "1" and the title money
        // followed by 点.
        mPayPassDialog = PayPassDialog()
        mPayPassDialog?.setAccountid("1")
        mPayPassDialog?.setConfirmString("支付金额")
        mPayPassDialog?.setActionListener(this)
        mPayPassDialog?.setTitle("${money}点")
        mPayPassDialog?.show(supportFragmentManager, "PayPassDialog")
    }
    /**
     * 地址
     */
    private fun chooseAddress() {

        val intent = Intent(this, BuyerAddressActivity::class.java)

        intent.putExtra("mallBuyerAddress", true)

        // Request code 100 is matched in onActivityResult to read the chosen address.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (intent != null) {
                // The result is read under the same key that was sent as the flag extra.
                val bean = intent.getParcelableExtra<BuyerAddressBean>("mallBuyerAddress")
                showAddress(bean)
            }
        }
    }

    /**
     * Only inputContent, the entered password, is used; money and mAccountID are ignored.
     */
    override fun onConfirmClick(money: String?, mAccountID: String?, inputContent: String?) {
        createOrder(inputContent)
    }

    /**
     * 商品兑换下单
     */
    private fun createOrder(password: String?) {
        // The list is rebuilt with the same filter as tv_exchange_now because quantities may have
        // changed while the dialog was open.
        val data = ArrayList<ExchangeParamBean>()
        mAdapter.data.forEach {
            if (it != null && !it.num.isNullOrEmpty() && !it.skuid.isNullOrEmpty() && !it.goods_id.isNullOrEmpty() && NumberUtils.string2Int(
                    it.num
                ) > 0
            ) {
                val bean = ExchangeParamBean()
                bean.num = it.num
                bean.skuid = it.skuid
                bean.goods_id = it.goods_id
                data.add(bean)
            }
        }
        if (data.isNullOrEmpty()) {
            showToast("请添加商品")
            return
        }
        showLoading()
        // The goods JSON, the address id and the password go together in one order request.
        mViewModel.createCountGoodsOrder(JSON.toJSONString(data), mBuyerAddressBeanId, password)
    }

    /**
     * Prices the list as if the edited row already held numStr. The edited row is matched by skuid
     * and goods_id and is included even if its num is empty, while other rows need a non-empty
     * num. For example, a row holding "" that is typed to "5" is sent with num 5.
     */
    override fun onLoseFocus(
        numStr: String,
        position: Int,
        bean: DiscountPointsExchangeBean.GoodsBean
    ) {
        showLoading()
        val data = ArrayList<ExchangeParamBean>()
        mAdapter.data.forEach {
            if (it != null && (!it.num.isNullOrEmpty() || (bean.skuid == it.skuid && bean.goods_id == it.goods_id)) && !it.skuid.isNullOrEmpty()) {
                val paramBean = ExchangeParamBean()
                if (bean.skuid == it.skuid && bean.goods_id == it.goods_id) {
                    paramBean.num = numStr
                } else {
                    paramBean.num = it.num
                }
                paramBean.skuid = it.skuid
                data.add(paramBean)
            }
        }
        // numStr and position are sent so money1DataState can write the value into the right row
        // on success.
        mViewModel.getCountGoodsMoney1(JSON.toJSONString(data), position, numStr)
    }

    /**
     * 重写输入法需要进行隐藏的事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked; moves and releases go straight to the
        // normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前所有焦点输入框
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                //需要隐藏的情况下，隐藏输入法
                hideKeyboard(v?.getWindowToken())
            }
            try {
                // If the focused view is an EditText, a tap outside its window bounds is consumed
                // and returns true. That tap only hides the keyboard and does not reach the view
                // underneath, while a tap inside passes through.
                if (v != null && v is EditText) {
                    val location = intArrayOf(0, 0)
                    location[0] = 0
                    location[1] = 0
                    v.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = top + v.height
                    val right = left + v.width
                    //点击落在EditText内才继续分发事件
                    return if (ev.x > left && ev.x < right
                        && ev.y > top && ev.y < bottom
                    ) {
                        //焦点落在EditText内 ,设置可用
                        super.dispatchTouchEvent(ev)
                    } else {
                        //焦点不在当前输入框内，消费该事件
                        return true
                    }
                }
            } catch (e: Exception) {

            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 获取当前输入框列表是否需要隐藏输入法
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null) {
            try {
                if (v is EditText) {
                    val location = intArrayOf(0, 0)
                    v.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = top + v.height
                    val right = left + v.width
                    if (event.x > left && event.x < right
                        && event.y > top && event.y < bottom
                    ) {
                        return false
                    } else {
                        //清除焦点
                        v.clearFocus()
                        return true
                    }
                }
            } catch (e: Exception) {

            }
        }
        return false
    }

    /**
     * 获取 InputMethodManager，隐藏软键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // A null token means no view had focus, so there is no keyboard window to hide.
        if (token != null) {
            try {
                @SuppressLint("WrongConstant")
                val im: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS asks the input method to hide unless it was shown explicitly.
                im.hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {

            }
        }
    }

    private fun getAddress() {
        // An empty string is passed as the first argument, and the callback handles only success
        // with code 0.
        MallHttpUtil.getBuyerAddress("", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                try {
                    if (code == 0) {
                        if ((info?.size ?: 0) > 0) {
                            // Arrays.toString joins the elements as "[a, b]", which is parsed as a
                            // JSON array, so this works only when each element is the text of one
                            // JSON object.
                            val addressList = JSON.parseArray(Arrays.toString(info), BuyerAddressBean::class.java)
                            if(!addressList.isNullOrEmpty()){
                                for (bean in addressList) {
                                    // The first address with isDefault 1 is shown; if none has it,
                                    // nothing is shown and mBuyerAddressBeanId stays empty.
                                    if ((bean?.isDefault ?: 0) == 1) {//0否 1是（默认地址）
                                        showAddress(bean)
                                        break
                                    }
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * A null bean changes nothing, so an earlier address and id stay in place.
     */
    private fun showAddress(bean: BuyerAddressBean?) {
        if (bean != null) {
            // A null id becomes "", which the order button treats as no address.
            mBuyerAddressBeanId = bean.id ?: ""
            if (mDatabind.groupAddress.visibility != View.VISIBLE) {
                mDatabind.groupAddress.visibility = View.VISIBLE
            }
            if (mDatabind.addressTip.visibility == View.VISIBLE) {
                // INVISIBLE hides the tip but keeps its layout space.
                mDatabind.addressTip.visibility = View.INVISIBLE
            }
            mDatabind.name.text = bean.name ?: ""
            mDatabind.phone.text = bean.phoneNum ?: ""
            // Province, city and zone are joined with single spaces, and null parts become empty
            // strings.
            mDatabind.tvSsq.text = StringUtil.contact(
                bean.province ?: "",
                " ",
                bean.city ?: "",
                " ",
                bean.zone ?: ""
            )
            mDatabind.address.text = bean.address ?: ""
        }
    }
}
