/*
 * Shows a paged list of order packages, lets the user tick one at a time, and places an order for
 * the ticked package with a delivery address. `initView` wires the list, the paging and the click
 * handlers, then `initData` loads the first page and asks for the user's default address.
 * `createObserver` feeds each loaded page into the adapter and handles the result of creating the
 * order. The address comes either from the default lookup or from `BuyerAddressActivity` (request
 * code 100). Both paths end in `showAddress`, which stores the id that confirm sends. `mUid` must
 * be injected from the "uid" extra before any of these calls run.
 */
package com.belvito.phonelive.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.OrderCenterParamBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.OrderCenterSecondAdapter
import com.belvito.phonelive.databinding.ActivityOrderCenterSecondBinding
import com.belvito.phonelive.viewmodel.OrderCenterModel
import com.pelbelia.mall.activity.BuyerAddressActivity
import com.pelbelia.mall.bean.BuyerAddressBean
import java.util.Arrays

class OrderCenterSecondActivity :BaseActivity<OrderCenterModel, ActivityOrderCenterSecondBinding>() {
    /**
     * Filled from the "uid" intent extra by the generated injector, and used for the address
     * lookup, the address picker and the order request.
     */
    @Autowired(name = "uid")
    @JvmField
    var mUid: String = ""  //获取用户uid

    /**
     * Stays empty until `showAddress` receives a non-null bean, and is passed as it stands to
     * `createOrderCenterOrder`.
     */
    private var mBuyerAddressBeanId: String= ""

    private val mAdapter: OrderCenterSecondAdapter by lazy { OrderCenterSecondAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        // The decoration is set to draw its divider, not only to reserve item offsets.
        mDatabind.rvGoodsCounter.init(LinearLayoutManager(this), mAdapter).run {
            addItemDecoration(ItemDecoration(this@OrderCenterSecondActivity, Color.parseColor("#F6F7FA"),ScreenUtils.getScreenWidth(),1f).apply {
                setOnlySetItemOffsetsButNoDraw(false)
            })
        }
        // Later pages pass false, while `initData` passes true for the first load.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getOrderPackList(false)
        }

        // A tap within 500 ms of the previous one is ignored, and null rows or rows with an empty
        // id open nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(DoubleClickHelper.isOnDoubleClick(500)){
                return@setOnItemClickListener
            }
            val data = mAdapter.data.get(position)
            data?.run {
                if(!id.isNullOrEmpty()){
                    RouteUtil.jumpPackageDetailPage(id)
                }
            }
        }

        mAdapter.addChildClickViewIds(R.id.img_check)
        // Makes the check icon single-choice: every non-null row is cleared first, then the tapped
        // row is set. The whole list is redrawn because any row may have changed.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_check -> {
                    mAdapter.data.forEach {
                        if(it ==null){
                            return@forEach
                        }
                        it.isSelect =false
                    }
                    mAdapter.data.get(position)?.isSelect = true
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        initData()
    }

    /**
     * The loading dialog shown here is dismissed by the `goodsListDataState` observer.
     */
    private fun initData(){
        showLoading()
        mViewModel.getOrderPackList(true)
        //auto address find

        getAddress()
    }

    override fun createObserver() {
        mViewModel.goodsListDataState.observeInActivity(this){ data->
            dismissLoading()
            // `loadListData` puts the page into `mAdapter` and updates the state of
            // `refreshLayout`.
            loadListData(data, mAdapter, mDatabind.refreshLayout)
        }

        mViewModel.createOrderDataState.observeInActivity(this){ data->
            dismissLoading()
            // On success the user goes to the order record screen and this screen closes; on
            // failure the error message, or an empty string, is toasted.
            if(data.isSuccess){
                RouteUtil.startOrderCenterRecord() //跳转订单中心
                finish()
            }else{
                showToast(data.errorMsg ?:"")
            }
        }
    }

    override fun onViewClicked() {
        // `setOnclickNoRepeat` covers both the address button and the confirm button.
        setOnclickNoRepeat(mDatabind.btnAddress, mDatabind.tvConfirm) {
            when (it.id) {
                R.id.btn_address -> {
                    chooseAddress()
                }
                R.id.tv_confirm -> {
                    // With an empty list, confirm does nothing and shows no toast.
                    if(mAdapter.data.isEmpty()){
                        return@setOnclickNoRepeat
                    } else{
                        if(mAdapter.data.any{it !=null && it.isSelect}){
                            val packList = mAdapter.data.filter { it !=null  && it.isSelect }
                            if(packList.isEmpty()){
                                showToast("请选择套餐")
                                return@setOnclickNoRepeat
                            }
                            // Each selected package becomes one entry with num "1" and its id, or
                            // "" if the id is null. The list is then serialized to JSON with
                            // fastjson.
                            val paramList = arrayListOf<OrderCenterParamBean>()
                            packList.forEach {
                                val orderCenterBean = OrderCenterParamBean()
                                orderCenterBean.num = "1"
                                orderCenterBean.package_id = it?.id ?:""
                                paramList.add(orderCenterBean)
                            }
                            //创建订单
                            showLoading("3","下单中，请稍后...")
                            // The loading dialog is dismissed by the `createOrderDataState`
                            // observer.
                            mViewModel.createOrderCenterOrder(mUid, JSON.toJSONString(paramList), mBuyerAddressBeanId)
                        }else{
                            showToast("请选择套餐")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a result with code 0 and a non-empty info array is used. Any exception while parsing is
     * swallowed, so the address area stays unchanged.
     */
    private fun getAddress(){
        MallHttpUtil.getBuyerAddress(
            true,
            mUid, object : HttpCallback() {
                override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                    try {
                        if (code != 0) {
                            return
                        } else {
                            info?.let { info ->
                                if(info.size >0){
                                    // `Arrays.toString` joins the JSON object strings into one
                                    // array text, e.g. two entries `{a}` and `{b}` become "[{a},
                                    // {b}]", which `parseArray` then reads.
                                    val list: List<BuyerAddressBean?>? = JSON.parseArray(Arrays.toString(info), BuyerAddressBean::class.java)
                                    list?.let {
                                        if(it.isNotEmpty()){
                                            // Only an entry with isDefault == 1 is shown; if there
                                            // is none, no address is preset.
                                            val selectBean = it.firstOrNull {
                                                it?.isDefault ==1
                                            }

                                            selectBean?.let {
                                                showAddress(it)
                                            }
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
     * Request code 100 is the value `onActivityResult` checks, and the picked bean comes back
     * under the same "mallBuyerAddress" key.
     */
    private fun chooseAddress() {
        val intent = Intent(this, BuyerAddressActivity::class.java)
        intent.putExtra("mallBuyerAddress", true)
        intent.putExtra("touid", mUid)
        this.startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data leave the current address in place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                val bean = data.getParcelableExtra<BuyerAddressBean>(
                    "mallBuyerAddress"
                )
                showAddress(bean)
            }
        }
    }

    /**
     * A null bean is ignored. Otherwise the address group is shown and the tip is hidden with
     * INVISIBLE, which keeps its layout space. Province, city and zone are joined with single
     * spaces.
     */
    private fun showAddress(bean: BuyerAddressBean?) {
        bean?.let {
            mBuyerAddressBeanId = bean.id ?:""
            if (mDatabind.groupAddress.visibility != View.VISIBLE) {
                mDatabind.groupAddress.visibility = View.VISIBLE
            }
            if (mDatabind.addressTip.visibility == View.VISIBLE) {
                mDatabind.addressTip.visibility = View.INVISIBLE
            }
            mDatabind.name.text = bean.name ?:""
            mDatabind.phone.text = bean.phoneNum ?:""
            mDatabind.tvSsq.text = StringUtil.contact(bean.province ?:"",
                " ", bean.city ?:"", " ", bean.zone ?:"")
            mDatabind.address.text =bean.address ?:""
        }
    }
}
