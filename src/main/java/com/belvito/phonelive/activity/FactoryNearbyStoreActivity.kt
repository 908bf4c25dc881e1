/*
 * Lists nearby stores for one product, with keyword search, a district filter, pull-to-refresh and
 * paging. Every request goes through getNearbyStoreList with the current keyword, address, product
 * id, productNum and sku id; its first argument is true to restart from the first page and false
 * to load the next. The district starts from Global and is updated by the
 * "factory_choose_district" event. Results pass through the observer, which stamps the product id
 * onto each store. When from is 2, tapping an eligible store posts it on "choose_store_object" and
 * closes the screen.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.custom.TitleBar
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.global.Global
import com.belvito.common.interfaces.MyTextWatcher
import com.belvito.common.util.TextViewUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FactoryNearbyStoreListAdapter
import com.belvito.phonelive.databinding.ActivityFactoryShopListBinding
import com.belvito.phonelive.viewmodel.FactoryModel
import com.pelbelia.main.activity.CityListActivity

class FactoryNearbyStoreActivity : BaseActivity<FactoryModel, ActivityFactoryShopListBinding>(), OnRefreshLoadMoreListener,
    TitleBar.rightOnClickListener {

  /**
   * Only the value 2 makes item taps do anything.
   */
  @Autowired
  @JvmField
  var from: Int = 0

  private var mKeyword = ""
  /**
   * District sent with every request. It stays empty if Global holds none and no district event
   * arrives.
   */
  private var address = ""

  private val mAdapter: FactoryNearbyStoreListAdapter by lazy { FactoryNearbyStoreListAdapter() }

  @Autowired(name = "productId")
  @JvmField
  var mProductId = ""

  @Autowired(name = "productSkuId")
  @JvmField
  var mProductSkuId = ""

  /**
   * Defaults to 1 when no extra supplies it, and is passed unchanged to every request.
   */
  @Autowired
  @JvmField
  var productNum: Int = 1

  override fun initView(savedInstanceState: Bundle?) {
    //初始化recyclerView
    mDatabind.recyclerView.init(LinearLayoutManager(baseContext), mAdapter)
    mDatabind.titleBar.setTitle("附近门店")
    mDatabind.etSearch.hint = "搜索"

    if (!TextUtils.isEmpty(Global.instance().district)) {
      address = Global.instance().district
      mDatabind.titleBar.setRightActionText(Global.instance().district)
    }
    mDatabind.titleBar.setRightOnClickListener(this)

    mAdapter.setOnItemClickListener { adapter, view, position ->
      val vo = mAdapter.data[position]
      if (vo != null) {
        when (from) {
          2 -> {
            // Taps on stores whose stockIsShort is 0 are ignored. Any other value posts the store
            // object and finishes.
            if (vo.stockIsShort == 0) {
              return@setOnItemClickListener
            } else {
              LiveEventBus.get<Any>("choose_store_object").post(vo)
              finish()
            }
          }
        }
      }
    }

    mDatabind.refreshLayout.setOnRefreshLoadMoreListener(this)

    mDatabind.etSearch.addTextChangedListener(object : MyTextWatcher {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Every text change restarts from the first page. Clearing the field resets mKeyword, so
        // later refreshes and page loads also search with no keyword.
        if (!TextUtils.isEmpty(s.toString())) {
          mKeyword = s.toString()
          mViewModel.getNearbyStoreList(
            true,
            mKeyword,
            address,
            mProductId,
            productNum, mProductSkuId
          )
        } else {
          mKeyword = ""
          mViewModel.getNearbyStoreList(
            true,
            "",
            address,
            mProductId,
            productNum,
            mProductSkuId
          )
        }
      }
    })

    // Initial load uses an empty keyword and whatever address Global supplied.
    mViewModel.getNearbyStoreList(true, "", address, mProductId,  productNum, mProductSkuId)

    // A new district updates the title text and reloads from the first page, keeping the current
    // keyword.
    LiveEventBus.get("factory_choose_district", String::class.java).observe(this, Observer {
      address = it
      mDatabind.titleBar.setRightActionText(address)
      mViewModel.getNearbyStoreList(true, mKeyword, address, mProductId,  productNum, mProductSkuId)
    })

    // Limits the district text to 9 ems on one line, ellipsized at the end, with a location icon
    // after it.
    mDatabind.titleBar.rightTextView?.maxEms = 9
    mDatabind.titleBar.rightTextView?.isSingleLine = true
    mDatabind.titleBar.rightTextView?.ellipsize = TextUtils.TruncateAt.END
    TextViewUtil.setDrawableEnd(this, mDatabind.titleBar.rightTextView, R.mipmap.icon_location_black)
  }

  override fun createObserver() {
    mViewModel.factoryStoreListDataState.observeInActivity(this) {
      // Stores are given mProductId before reaching the adapter, so adapter items carry it.
      val listData = it.listData
      for (store in listData){
        store.productId = mProductId
      }

      it.loadListData(mAdapter, mDatabind.refreshLayout, false)
    }
  }

  override fun onRefresh(refreshLayout: RefreshLayout) {
    // Pull-to-refresh reloads the first page with the current filters.
    mViewModel.getNearbyStoreList(true, mKeyword, address, mProductId, productNum, mProductSkuId)
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    // Load-more asks for the next page with the same filters.
    mViewModel.getNearbyStoreList(false, mKeyword, address, mProductId, productNum, mProductSkuId)
  }

  /**
   * Right title action, registered in initView; opens the city list.
   */
  override fun rightOnClick() {
    CityListActivity.forward(this, 1)
  }
}
