/*
 * Lets the user choose quantities from a paged list of goods, has the view model price the
 * selection after each change, and opens a payment dialog for the chosen goods. Pages arrive on
 * listDataState and go into the adapter. Plus and minus taps change the bean count at once and
 * call calculatePrice, whose answer comes back on moneyDataState. A typed count is sent from
 * onLoseFocus without touching the bean and lands on money1DataState, which writes it into the row
 * only on success. Both result paths store the returned total in mNeedPayMoney, which the exchange
 * button hands to showPayDialog.
 */
package com.belvito.phonelive.activity

import android.content.Context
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
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.SelectServiceParamBean
import com.belvito.common.bean.fang.SelectServiceBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.renderBalanceText
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.SelectServiceAdapter
import com.belvito.phonelive.databinding.ActivitySelectServiceBinding
import com.belvito.phonelive.viewmodel.TechHomeModel
import com.pelbelia.mall.dialog.FangGoodsPayDialogFragment

/**
 * 选择商品（弹框支付，支付成功后跳转订单详情并离开当前页）
 */
class SelectServiceActivity : BaseActivity<TechHomeModel, ActivitySelectServiceBinding>(), SelectServiceAdapter.LoseFocusListener {
    private val mAdapter: SelectServiceAdapter by lazy { SelectServiceAdapter() }

    /**
     * Last total returned by either price request, kept as text; it stays empty until a price
     * comes back, becomes "0" when a response has no total, and is parsed to a double only when
     * the pay dialog opens.
     */
    private var mNeedPayMoney = ""

    override fun initView(savedInstanceState: Bundle?) {
        val refreshLayoutParams = mDatabind.refreshLayout.layoutParams as RelativeLayout.LayoutParams
        // A negative margin of the status bar height lifts the refresh layout up behind the status
        // bar.
        refreshLayoutParams.topMargin = -BarUtils.getStatusBarHeight()
        mDatabind.refreshLayout.layoutParams = refreshLayoutParams

        mDatabind.rvGoodsCounter.init(LinearLayoutManager(this), mAdapter)
        val itemDecoration = ItemDecoration(this, Color.parseColor("#F6F7FA"), ScreenUtils.getScreenWidth(), 1f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(false)
        mDatabind.rvGoodsCounter.addItemDecoration(itemDecoration)

        // Load-more asks for the next page with false; the first page is requested with true from
        // initData.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getSelectServiceData(false)
        }
        mAdapter.setOnLoseFocusListener(this)

        // Only these four child views report clicks: thumbnail and name open goods details, the
        // two buttons change the count.
        mAdapter.addChildClickViewIds(R.id.img_goods_thumb, R.id.tv_goods_name, R.id.img_reduce, R.id.img_add)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            if (bean != null) {
                when (view.id) {
                    R.id.img_reduce -> {
                        showLoading()
                        // A positive count drops by one, so "1" becomes "0"; anything string2Int
                        // does not read as above zero becomes empty. The row is redrawn before
                        // pricing, so the new count shows while the request runs.
                        bean.num = if (NumberUtils.string2Int(bean.num) > 0) (NumberUtils.string2Int(bean.num) - 1).toString() else ""
                        mAdapter.notifyItemChanged(position)
                        calculatePrice(position, false)
                    }
                    R.id.img_add -> {
                        showLoading()
                        // When add is disabled the count is left as it is, but pricing is still
                        // requested.
                        if (bean.addIsEnable) {
                            bean.num = (NumberUtils.string2Int(bean.num) + 1).toString()
                            mAdapter.notifyItemChanged(position)
                        }
                        calculatePrice(position, true)
                    }
                    R.id.img_goods_thumb, R.id.tv_goods_name -> {
                        // When isOnDoubleClick(800) is true the tap is dropped; a row without
                        // goods_id opens nothing.
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnItemChildClickListener
                        }
                        if (!bean.goods_id.isNullOrEmpty()) {
                            RouteUtil.forwardGoodsDetail(bean.goods_id, false)
                        }
                    }
                }
            }
        }

        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getSelectServiceData(true)
    }

    override fun createObserver() {
        //加载服务数据
        mViewModel.listDataState.observeInActivity(this) { uiState ->
            dismissLoading()
            uiState.loadListData(mAdapter, mDatabind.refreshLayout)
        }
        //总金额和总积分
        mViewModel.moneyDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            when {
                resultState.isSuccess -> {
                    // Only when isScan is false does a success turn add back on for the priced
                    // row; getOrNull skips a position that no longer exists.
                    if (!resultState.isScan) {
                        mAdapter.data.getOrNull(resultState.position)?.let {
                            it.addIsEnable = true
                            mAdapter.notifyItemChanged(resultState.position)
                        }
                    }
                    resultState.data?.let {
                        mNeedPayMoney = it.total ?: "0"
                        // The unit label is hidden with INVISIBLE, which keeps its space, when no
                        // total came back.
                        mDatabind.tvNeedPoint.text = (it.total ?: "").renderBalanceText(12f)
                        mDatabind.tvUnit.visibility = if (it.total.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                        mDatabind.tvAccountPoint.text = it.point_total ?: ""
                    }
                }
                // Error 1007 from the total request restores the count changed before the request,
                // reversing by the step direction, and disables the add button for that row, so
                // later add taps only request the total again until a reduce succeeds.
                resultState.errCode == 1007 -> {
                    val bean = mAdapter.data[resultState.position]
                    bean?.let {
                        // Example: a reduce from "1" to "0" that fails comes back with isScan
                        // false and num "0", which returns to "1"; a reduce from "0" left num
                        // empty, so it stays empty. With isScan true, one is taken off only if add
                        // was enabled, since a disabled add never raised the count.
                        it.num = if (resultState.isScan) {
                            if (it.addIsEnable) (NumberUtils.string2Int(it.num) - 1).toString() else it.num
                        } else {
                            if (it.num.isNullOrEmpty()) it.num else (NumberUtils.string2Int(it.num) + 1).toString()
                        }
                        it.addIsEnable = false
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                }
                else -> {
                    // Other failures undo the count the same way as 1007 but leave add enabled and
                    // show the server message.
                    val bean = mAdapter.data[resultState.position]
                    bean?.let {
                        it.num = if (resultState.isScan) {
                            if (it.addIsEnable) (NumberUtils.string2Int(it.num) - 1).toString() else it.num
                        } else {
                            if (it.num.isNullOrEmpty()) it.num else (NumberUtils.string2Int(it.num) + 1).toString()
                        }
                        it.addIsEnable = true
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                    showToast(resultState.errorMsg)
                }
            }
        }
        //手动直接设置数量
        mViewModel.money1DataState.observeInActivity(this) { resultState ->
            dismissLoading()
            when {
                resultState.isSuccess -> {
                    // The size check keeps a stale position from indexing past the list; on
                    // success the typed numStr becomes the row's count.
                    if (!mAdapter.data.isNullOrEmpty() && mAdapter.data.size > resultState.position) {
                        val bean = mAdapter.data[resultState.position]
                        bean?.let {
                            it.num = resultState.numStr
                            mAdapter.notifyItemChanged(resultState.position)
                        }
                    }
                    resultState.data?.let {
                        mNeedPayMoney = it.total ?: "0"
                        mDatabind.tvNeedPoint.text = (it.total ?: "").renderBalanceText(12f)
                        mDatabind.tvUnit.visibility = if (it.total.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                        mDatabind.tvAccountPoint.text = it.point_total ?: ""
                    }
                }
                // On failure the bean still holds the old count, because onLoseFocus never wrote
                // numStr into it, so rebinding the row shows the old value again; only non-1007
                // errors show a toast.
                resultState.errCode == 1007 -> {
                    mAdapter.notifyItemChanged(resultState.position)
                }
                else -> {
                    mAdapter.notifyItemChanged(resultState.position)
                    showToast(resultState.errorMsg)
                }
            }
        }
    }

    //计算商品价格
    private fun calculatePrice(position: Int, isAdd: Boolean) {
        // Every row with both a count and a goods_id is sent, rows at "0" included, as a fastjson
        // array of num and goodsid pairs; position and isAdd travel with it so the result handler
        // can find the tapped row.
        val list = mutableListOf<SelectServiceParamBean>()
        mAdapter.data.forEach {
            it?.let { bean ->
                if (!bean.num.isNullOrEmpty() && !bean.goods_id.isNullOrEmpty()) {
                    val paramBean = SelectServiceParamBean()
                    paramBean.num = bean.num
                    paramBean.goodsid = bean.goods_id
                    list.add(paramBean)
                }
            }
        }
        mViewModel.getCountGoodsMoney(JSON.toJSONString(list), position, isAdd)
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(mDatabind.tvExchangeNow) {
            when (it.id) {
                R.id.tv_exchange_now -> {
                    // Unlike calculatePrice, only counts above zero are ordered, so rows reduced
                    // to "0" drop out; if none remain the user is told to add goods and no dialog
                    // opens.
                    val list = mutableListOf<SelectServiceParamBean>()
                    mAdapter.data.forEach { bean ->
                        bean?.let { itemBean ->
                            if (!itemBean.num.isNullOrEmpty() && !itemBean.goods_id.isNullOrEmpty() && NumberUtils.string2Int(itemBean.num) > 0) {
                                val paramBean = SelectServiceParamBean()
                                paramBean.num = itemBean.num
                                paramBean.goodsid = itemBean.goods_id
                                list.add(paramBean)
                            }
                        }
                    }
                    if (list.isNullOrEmpty()) {
                        showToast("请添加商品")
                        return@setOnclickNoRepeat
                    }

                    // The amount is the last total received from the server, not recomputed here.
                    showPayDialog(mNeedPayMoney, JSON.toJSONString(list))
                }
            }
        }
    }

    //支付弹框
    private fun showPayDialog(money: String?, contentData: String?) {
        // requireArguments throws unless the dialog's constructor already set an arguments bundle;
        // the extra keys are added to that same bundle, with order id and goods name left empty
        // and is_package set to 1.
        val dailog = FangGoodsPayDialogFragment(contentData ?: "")
        val bd = dailog.requireArguments()
        bd.putString("mallOrderId", "")
        bd.putDouble("mallOrderMoney", NumberUtils.string2Double(money ?: ""))
        bd.putString("mallGoodsName", "")
        bd.putInt("is_package", 1)
        dailog.arguments = bd
        dailog.setActionListener(object : FangGoodsPayDialogFragment.ActionListener {
            override fun onPayResult(paySuccess: Boolean, orderId: String) {
                // Any non-empty order id opens order details and closes this page whatever
                // paySuccess says; an empty id keeps the user here.
                if (!orderId.isNullOrEmpty()) {
                    //跳转到订单详情
                    val bundle = Bundle()
                    bundle.putString("mallOrderId", orderId)
                    RouteUtil.startOrderDetail(bundle)
                    finish()
                }
            }
        })
        dailog.show(supportFragmentManager, "FangGoodsPayDialogFragment")
    }

    //手动更改条目数量
    override fun onLoseFocus(numStr: String, position: Int, bean: SelectServiceBean) {
        showLoading()
        val list = mutableListOf<SelectServiceParamBean>()
        mAdapter.data.forEach {
            it?.let { itemBean ->
                if ((!itemBean.num.isNullOrEmpty() || (bean.goods_id == itemBean.goods_id && numStr.isNotEmpty())) && !itemBean.goods_id.isNullOrEmpty()) {
                    val paramBean = SelectServiceParamBean()
                    if (bean.goods_id == itemBean.goods_id) {
                        paramBean.num = numStr
                    } else {
                        paramBean.num = itemBean.num
                    }
                    paramBean.goodsid = itemBean.goods_id
                    list.add(paramBean)
                }
            }
        }
        // numStr is passed along so the success handler can write it into the row.
        mViewModel.getCountGoodsMoney1(JSON.toJSONString(list), position, numStr)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
            //按下点在原输入框之外时消费本次事件
            try {
                // v is the view that had focus before isShouldHideKeyboard cleared it, so these
                // are still that field's bounds, in the same window coordinates as the event.
                if (v != null && v is EditText) {
                    val location = intArrayOf(0, 0)
                    v.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = top + v.height
                    val right = left + v.width
                    // A press outside the field returns true without calling super, so that tap
                    // only ends editing and reaches no other view, such as the add or reduce
                    // buttons; a press inside is dispatched normally. The strict comparisons count
                    // border pixels as outside, and any exception falls through to the normal
                    // dispatch below.
                    return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) || super.dispatchTouchEvent(ev)
                }
            } catch (e: Exception) {
            }

        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        try {
            // Focus on anything other than an EditText, or no focus at all, returns false, so the
            // keyboard is left alone.
            if (v != null && v is EditText) {
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.height
                val right = left + v.width
                if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    return false
                } else {
                    //使 EditText 触发一次失去焦点事件
                    v.clearFocus()
                    return true
                }
            }
        } catch (e: Exception) {
        }

        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            try {
                val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED; a null
                // token or any failure does nothing.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
            }
        }
    }
}
