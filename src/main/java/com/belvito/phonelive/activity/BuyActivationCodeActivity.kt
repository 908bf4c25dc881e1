/*
 * Shows a paged list of activation-code goods with per-row quantity controls, keeps a
 * server-computed total in sync with those quantities, and opens a pay dialog for the rows with a
 * count above zero. Plus and minus clicks change a row's count first and then send every row's
 * quantity to the view model through calculatePrice. The moneyDataState observer either applies
 * the returned total or rolls the count back. A quantity typed into a row goes through onLoseFocus
 * and the money1DataState observer instead, and is written to the row only after the server
 * accepts it. mNeedPayMoney carries the latest total to the pay dialog, and mRecordPath carries
 * the tip response's path to the title-bar action.
 */
package com.belvito.phonelive.activity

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
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.ActivationCodeGoodsBean
import com.belvito.common.bean.SelectServiceParamBean
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.renderBalanceText1
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.BuyActivationCodeAdapter
import com.belvito.phonelive.databinding.ActivityBuyActicationCodeBinding
import com.belvito.phonelive.viewmodel.ActivationCodeModel
import com.pelbelia.mall.dialog.FangGoodsPayDialogFragment

/**
 * Implements the adapter's LoseFocusListener so that a typed quantity is priced through
 * onLoseFocus rather than through the plus and minus path.
 */
class BuyActivationCodeActivity : BaseActivity<ActivationCodeModel, ActivityBuyActicationCodeBinding>(),
    BuyActivationCodeAdapter.LoseFocusListener {
    private val mAdapter by lazy { BuyActivationCodeAdapter() }
    /**
     * Holds the total from the last successful price response. It is empty until one arrives and
     * becomes "0" when the server total is null, and it is parsed as a double in showPayDialog.
     */
    private var mNeedPayMoney = ""
    /**
     * Set only by the tipDataState observer, so until that answer arrives the title-bar action
     * does nothing.
     */
    private var mRecordPath = ""

    override fun initView(savedInstanceState: Bundle?) {


        mDatabind.titleBar.rightTextView?.setOnClickListener {
            // An 800 ms guard drops repeated taps so one tap opens at most one page.
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnClickListener
            }
            if (!mRecordPath.isNullOrEmpty()) {
                FactoryShopHomeJumpUtils.jumpTo(this, mRecordPath)
            }
        }

        val refreshLayoutParams = mDatabind.refreshLayout.layoutParams as RelativeLayout.LayoutParams
        // Pulls the refresh layout up by the status bar height so the list starts under the status
        // bar; a 24 px bar gives a top margin of -24.
        refreshLayoutParams.topMargin = -BarUtils.getStatusBarHeight()
        mDatabind.refreshLayout.layoutParams = refreshLayoutParams
        mDatabind.rvGoodsCounter.init(LinearLayoutManager(this), mAdapter)
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Load-more passes false, while initData passes true for the first load.
            mViewModel.getActivationCodeGoodsList(false)
        }
        mAdapter.setOnLoseFocusListener(this)
        // Only taps on these four child views reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.img_goods_thumb, R.id.tv_goods_name, R.id.img_reduce, R.id.img_add)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = mAdapter.data[position]
            itemBean?.let { item ->

                when (view.id) {
                    R.id.img_goods_thumb, R.id.tv_goods_name -> {
                        if (DoubleClickHelper.isOnDoubleClick(800)) {
                            return@setOnItemChildClickListener
                        }
                        if (!item.goods_id.isNullOrEmpty()) {
                            RouteUtil.forwardGoodsDetail(item.goods_id, false)
                        }
                    }

                    R.id.img_reduce -> {
                        // A minus tap on a row already at zero is ignored, so this button never
                        // sends a request that would take the count below zero.
                        if (NumberUtils.string2Int(item.num) <= 0) {
                            return@setOnItemChildClickListener
                        }
                        // The loading shown here is dismissed by the moneyDataState observer when
                        // the price answer comes back.
                        showLoading()
                        // The count is changed before the request so that calculatePrice reads the
                        // new value. For example, "3" becomes "2" and is sent with isAdd false.
                        item.num =
                            if (NumberUtils.string2Int(item.num) > 0) (NumberUtils.string2Int(item.num) - 1).toString() else "0"
                        mAdapter.notifyItemChanged(position)


                        calculatePrice(position, false)
                    }

                    R.id.img_add -> {
                        showLoading()

                        // When add is disabled the count stays as it is, no price request runs and
                        // loading is dismissed here.
                        if (item.addIsEnable) {
                            item.num = (NumberUtils.string2Int(item.num) + 1).toString()
                            mAdapter.notifyItemChanged(position)
                            calculatePrice(position, true)
                        } else {
                            dismissLoading()
                        }
                    }
                }
            }
        }
        // Until the first price response arrives, the total reads 0.
        mDatabind.tvNeedPoint.text = renderBalanceText1("0", 12F, "元")
        initData()
    }

    private fun initData() {
        // The listDataState observer dismisses this loading once the first page arrives.
        showLoading()
        mViewModel.getActivationCodeGoodsList(true)
    }

    override fun createObserver() {
        mViewModel.listDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            // Hands the result, the adapter and the refresh layout to loadListData, which applies
            // both first-page and load-more results.
            loadListData(resultState, mAdapter, mDatabind.refreshLayout)
        }

        mViewModel.tipDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            // An empty or null tips value hides the tip banner, and the path is stored for the
            // title-bar action.
            if (resultState.isSuccess) {
                resultState.data?.let { data ->
                    mDatabind.layoutTip.visibility = if (data.tips.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    mDatabind.tvTip.text = data.tips ?: ""
                    mRecordPath = data.record_path ?: ""
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        // Answers calculatePrice, and resultState.position indexes the row whose button was
        // tapped.
        mViewModel.moneyDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                // A reduce the server accepts re-enables add for that row.
                if (!resultState.isScan) {
                    // getOrNull skips the re-enable when the position is no longer in the list,
                    // whereas the error branches below index the list directly.
                    mAdapter.data.getOrNull(resultState.position)?.let { item ->
                        item.addIsEnable = true
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                }
                resultState.data?.let { data ->
                    mNeedPayMoney = data.total ?: "0"
                    mDatabind.tvNeedPoint.text = renderBalanceText1(data.total ?: "", 12F, "元")
                    mDatabind.tvAccountPoint.text = data.point_total ?: ""
                }
            } else {
                // Error 1007 undoes the optimistic change from the reduce or add click and
                // disables the add button for that row until a reduce succeeds. This assumes
                // isScan is true when the request was an add.
                if (resultState.errCode == 1007) {
                    // For example, an add from 4 to 5 rejected with 1007 puts the row back to 4
                    // and greys out add.
                    mAdapter.data[resultState.position]?.let { item ->
                        item.num = if (resultState.isScan) {
                            (NumberUtils.string2Int(item.num) - 1).toString()
                        } else {
                            (NumberUtils.string2Int(item.num) + 1).toString()
                        }
                        item.addIsEnable = false
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                } else {
                    // Any other failure rolls the count back the same way but leaves add enabled
                    // and shows the server message.
                    mAdapter.data[resultState.position]?.let { item ->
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
        //手动失焦,计算数量
        mViewModel.money1DataState.observeInActivity(this) { resultState ->
            dismissLoading()
            // A typed quantity reaches the row only here, using the numStr carried in the result,
            // so the row keeps its old count until the server accepts the new one.
            if (resultState.isSuccess) {
                // The size check keeps a position that is past the end of a changed list from
                // being indexed.
                if (!mAdapter.data.isNullOrEmpty() && mAdapter.data.size > resultState.position) {
                    mAdapter.data[resultState.position]?.let {
                        it.num = resultState.numStr
                        mAdapter.notifyItemChanged(resultState.position)
                    }
                }
                resultState.data?.let { data ->
                    mNeedPayMoney = data.total ?: "0"
                    mDatabind.tvNeedPoint.text = renderBalanceText1(data.total ?: "", 12F, "元")
                    mDatabind.tvAccountPoint.text = data.point_total ?: ""
                }
            } else {
                // On failure, the row's num was never changed, so redrawing it replaces the typed
                // text with the last accepted count. A 1007 error does this without a toast.
                if (resultState.errCode == 1007) {
                    mAdapter.notifyItemChanged(resultState.position)
                } else {
                    mAdapter.notifyItemChanged(resultState.position)
                    showToast(resultState.errorMsg)
                }
            }
        }
    }

    /**
     * Sends every row that has a non-empty num and goods_id, zero counts included, as a JSON
     * array. Rows (A, "2") and (B, "0") give two entries. The position and the add flag travel
     * with the request so the answer can be matched to the row.
     */
    private fun calculatePrice(position: Int, isAdd: Boolean) {
        val params: MutableList<SelectServiceParamBean> = ArrayList()
        for (row in mAdapter.data) {
            row?.let { item ->
                if (!item.num.isNullOrEmpty() && !item.goods_id.isNullOrEmpty()) {
                    val paramsBean = SelectServiceParamBean()
                    paramsBean.num = item.num
                    paramsBean.goodsid = item.goods_id
                    params.add(paramsBean)
                }
            }
        }
        mViewModel.getCountGoodsMoney(JSON.toJSONString(params), position, isAdd)
    }

    override fun onViewClicked() {
        // Unlike calculatePrice, this loop keeps only rows with a count above zero. When no row
        // qualifies, a toast is shown and the dialog is not opened.
        setOnclickNoRepeat(mDatabind.tvExchangeNow) {
            when {
                R.id.tv_exchange_now == it.id -> {
                    val params: MutableList<SelectServiceParamBean> = ArrayList()
                    for (row in mAdapter.data) {
                        row?.let { item ->
                            if (!item.num.isNullOrEmpty() && !item.goods_id.isNullOrEmpty() && NumberUtils.string2Int(
                                    item.num
                                ) > 0
                            ) {
                                val paramsBean =
                                    SelectServiceParamBean()
                                paramsBean.num = item.num
                                paramsBean.goodsid = item.goods_id
                                params.add(paramsBean)
                            }
                        }
                    }
                    if (params.isEmpty()) {
                        showToast("请添加商品")
                        return@setOnclickNoRepeat
                    }
                    // The amount passed here is the last total the server returned, not a sum
                    // computed on this screen.
                    showPayDialog(mNeedPayMoney, JSON.toJSONString(params))
                }
            }
        }
    }

    private fun showPayDialog(money: String?, contentData: String?) {
        // requireArguments throws if the fragment's constructor left its arguments unset. The
        // bundle is filled and then set back before the dialog is shown.
        val fragment = FangGoodsPayDialogFragment(contentData ?: "", "20")
        val bundle = fragment.requireArguments()
        bundle.putString("mallOrderId", "")
        bundle.putDouble(
            "mallOrderMoney",
            NumberUtils.string2Double(money ?: "")
        )
        bundle.putString("mallGoodsName", "")
        bundle.putInt("is_package", 1)
        fragment.arguments = bundle
        fragment.setActionListener(object : FangGoodsPayDialogFragment.ActionListener {
            // Only a non-empty orderId opens the order detail and closes this screen; paySuccess
            // is not checked.
            override fun onPayResult(paySuccess: Boolean, orderId: String) {
                if (!orderId.isNullOrEmpty()) {
                    val mBundle = Bundle()
                    mBundle.putString("mallOrderId", orderId)
                    RouteUtil.startOrderDetail(mBundle)
                    finish()
                }
            }
        })
        fragment.show(supportFragmentManager, "FangGoodsPayDialogFragment")
    }

    /**
     * Prices the list as if the edited row already held numStr. Each row whose goods_id matches
     * the bean's gets numStr, and every other row sends its current num. The adapter data is left
     * unchanged until money1DataState succeeds.
     */
    override fun onLoseFocus(numStr: String?, position: Int, bean: ActivationCodeGoodsBean.ItemBean?) {
        showLoading()
        val params = mutableListOf<SelectServiceParamBean>()
        mAdapter.data.forEach { item ->
            item?.let {
                if (!it.num.isNullOrEmpty() && !it.goods_id.isNullOrEmpty()) {
                    val paramsBean = SelectServiceParamBean()
                    if (bean?.goods_id == it.goods_id) {
                        paramsBean.num = numStr
                    } else {
                        paramsBean.num = it.num
                    }
                    paramsBean.goodsid = it.goods_id
                    params.add(paramsBean)
                }
            }
        }
        mViewModel.getCountGoodsMoney1(JSON.toJSONString(params), position, numStr)
    }

    /**
     * On a down event with an EditText focused, a tap outside that field clears its focus and
     * hides the keyboard. The same tap is then consumed by returning true, so it does not reach
     * the view beneath it. A plus tap made while typing therefore only closes the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
            try {
                if (v != null && v is EditText) {
                    // 获得当前得到焦点的View，并判断是否是EditText
                    val location = intArrayOf(0, 0)
                    v.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = top + v.height
                    val right = left + v.width
                    // The comparisons are strict, so a touch exactly on the field's edge counts as
                    // outside.
                    return if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
                        // 点击EditText的事件，忽略它。
                        super.dispatchTouchEvent(ev)
                    } else {
                        true
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Other actions, and touches made while no EditText has focus, are dispatched normally.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，
     * 因为当用户点击到EditText时则不能隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        try {
            if (v != null && v is EditText) {
                // 获得当前得到焦点的View，并判断是否是EditText
                val leftTop = intArrayOf(0, 0)
                // 获取输入框当前的的location位置
                v.getLocationInWindow(leftTop)
                val left = leftTop[0]
                val top = leftTop[1]
                val bottom = top + v.height
                val right = left + v.width
                if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                    // 点击EditText的事件，忽略它。
                    return false
                } else {
                    //失去焦点
                    v.clearFocus()
                    return true
                }
            }
        } catch (e: Exception) {
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // A null token, meaning no view had focus, skips hiding. HIDE_NOT_ALWAYS leaves the
        // keyboard open if the user opened it explicitly.
        token?.let {
            try {
                // 获得InputMethodManager
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                // 隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
            }
        }
    }
}
