/*
 * Shows a sortable, paged list of gift items, laid out either as a two-column staggered grid or as
 * a single-column list. The layout comes from a stored boolean preference at startup and from a
 * boolean event on the event bus later. Both paths set the adapter's item layout and install a
 * layout manager. Pull-to-refresh, load-more and the sort header all lead to requestListData,
 * which picks one of three view-model requests by category id and passes the current sort value.
 * Results observed from the view model go into the shared adapter and replace the loading state
 * with content.
 */
package com.belvito.phonelive.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.RealGiftListAdapter
import com.belvito.phonelive.databinding.FragmentRealGiftListBinding
import com.belvito.phonelive.viewmodel.RealGiftViewModel

class RealGiftListFragment() : BaseFragment<RealGiftViewModel, FragmentRealGiftListBinding>() {
    /**
     * Holds the preference read in initView; true selects the horizontal single-column item layout
     * and false the two-column grid.
     */
    private var realGiftRecyclerType = false

    /**
     * Current sort mode sent with every request; it starts at ALL and only the header click
     * handlers change it, just before calling setSelect.
     */
    private var sort = 1
    private val ALL = 1
    private val SALESVOLUM = 2
    private val PRICE_UP = 3
    private val PRICE_DP = 4

    private val mAdapter: RealGiftListAdapter by lazy { RealGiftListAdapter() }

    companion object {
        /**
         * Stores the category id and the two user identifiers in the arguments under the keys that
         * requestListData later reads; the user keys are only used when the category is 1001.
         */
        fun newInstance(userId:String,uid:String,categoryId: String): RealGiftListFragment {
            val fragment = RealGiftListFragment()
            val bundle = Bundle()
            bundle.putString("categoryId",categoryId)
            bundle.putString("user_id",userId)
            bundle.putString("user_uid",uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing preference counts as false, so the grid is the default.
        realGiftRecyclerType = SPUtils.getInstance().getBoolean("real_gift_recycler", false)
        if(!realGiftRecyclerType){
            mAdapter.reBuildLayout(R.layout.item_real_shop_vertical)
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mDatabind?.recyclerView?.init(manager, mAdapter)
        }else{
            mAdapter.reBuildLayout(R.layout.item_real_shop_horizontal)
            mDatabind?.recyclerView?.init(LinearLayoutManager(context), mAdapter)
        }



        // Opens the detail screen with the tapped item's id; a null entry at that position is
        // skipped.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position]?.let {
                RouteUtil.startGiftDetailActivity(it.id)
            }
        }

        //刷新
        mDatabind?.refreshLayout?.apply {
            // Refresh passes true and load-more passes false; both keep the current sort.
            setOnRefreshListener { requestListData(true) }
            setOnLoadMoreListener { requestListData(false) }
        }

        mDatabind?.llClickAll?.apply {
            setOnClickListener {
                // Tapping the tab that is already active is ignored, so the same list is not
                // reloaded.
                if(sort == ALL)
                    return@setOnClickListener

                sort = ALL
                setSelect(sort)
            }
        }

        mDatabind?.llClickVolume?.apply {
            setOnClickListener {
                if(sort == SALESVOLUM)
                    return@setOnClickListener
                sort = SALESVOLUM
                setSelect(sort)
            }
        }

        mDatabind?.llClickPrice?.apply {
            setOnClickListener {
                // Price works as a toggle: from PRICE_UP it goes to PRICE_DP, and from any other
                // mode it goes to PRICE_UP. Unlike the other tabs, every tap reloads.
                sort = if(sort == PRICE_UP){
                    PRICE_DP
                }else{
                    PRICE_UP
                }
                setSelect(sort)
            }
        }

        // Lets the layout switch at runtime: true installs a linear manager and false a two-column
        // staggered grid, with the observer bound to this fragment as lifecycle owner.
        LiveEventBus.get("real_gift_list_switch", Boolean::class.java)
            .observe(this@RealGiftListFragment) {
                if(it){
                    mAdapter.reBuildLayout(R.layout.item_real_shop_horizontal)
                    mDatabind?.recyclerView?.init(LinearLayoutManager(context), mAdapter)
                }else{
                    val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    mDatabind?.recyclerView?.init(manager, mAdapter)
                }

                // The item layout is applied after the manager in both branches, so the horizontal
                // branch sets it twice and the grid branch relies on this line alone.
                mAdapter.reBuildLayout(if (it) R.layout.item_real_shop_horizontal else R.layout.item_real_shop_vertical)

            }
    }


    /**
     * 请求列表数据
     * isRefresh 是否刷新数据
     */
    private fun requestListData(isRefresh: Boolean) {
        // For example, categoryId 1001 sends the user id and uid with the sort, 1002 sends only
        // the sort, and any other id is passed on with an empty final argument.
        val categoryId = getString("categoryId")
        if(categoryId == "1001"){
            mViewModel.getTaLikeListData(isRefresh,
                getString("user_id"),
                getString("user_uid"),
                sort)
        }else if(categoryId == "1002"){
            mViewModel.getRealRecommendListData(isRefresh, sort)
        }else{
            mViewModel.getRealGiftListData(isRefresh, sort,getString("categoryId"), "")
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // Shows the loading placeholder before the first refresh; the observer in createObserver
        // switches it back to content.
        mDatabind?.loadingLayout?.showLoading()
        //请求列表数据
        requestListData(true)
    }

    override fun createObserver() {
        // Only this state is observed; each emission goes through loadListData with the adapter
        // and refresh layout, and then the content view is shown.
        mViewModel.taLikeListDataState.observeInFragment(this) {
            loadListData(it, mAdapter, mDatabind?.refreshLayout)
            mDatabind?.loadingLayout?.showContent()
        }
    }


    /**
     * Restyles the three header tabs so that only the selected one gets the dark colour and a
     * visible underline, sets the price arrow icon, and reloads from the first page. A value other
     * than the four sort constants changes nothing and sends no request.
     */
    private fun setSelect(type:Int){

         if(type == ALL) {
              mDatabind?.tvAll?.setTextColor(Color.parseColor("#232221"))
              mDatabind?.ivAllLine?.visibility = View.VISIBLE

              mDatabind?.tvSaleVolume?.setTextColor(Color.parseColor("#A1A8B3"))
              mDatabind?.ivSaleVolumeLine?.visibility = View.INVISIBLE

             mDatabind?.ivPrice?.setImageResource(R.drawable.icon_sort_normal)
              mDatabind?.tvPrice?.setTextColor(Color.parseColor("#A1A8B3"))
              mDatabind?.ivPriceLine?.visibility = View.INVISIBLE

                requestListData(true)
          }

          if(type == SALESVOLUM) {
              mDatabind?.tvAll?.setTextColor(Color.parseColor("#A1A8B3"))
              mDatabind?.ivAllLine?.visibility = View.INVISIBLE

              mDatabind?.tvSaleVolume?.setTextColor(Color.parseColor("#232221"))
              mDatabind?.ivSaleVolumeLine?.visibility = View.VISIBLE

              mDatabind?.ivPrice?.setImageResource(R.drawable.icon_sort_normal)
              mDatabind?.tvPrice?.setTextColor(Color.parseColor("#A1A8B3"))
              mDatabind?.ivPriceLine?.visibility = View.INVISIBLE
              requestListData(true)
          }

          if(type == PRICE_UP){
              mDatabind?.tvAll?.setTextColor(Color.parseColor("#A1A8B3"))
              mDatabind?.ivAllLine?.visibility = View.INVISIBLE

              mDatabind?.tvSaleVolume?.setTextColor(Color.parseColor("#A1A8B3"))
              mDatabind?.ivSaleVolumeLine?.visibility = View.INVISIBLE

              // Only this branch forces the price icon to be visible before setting the up arrow.
              mDatabind?.ivPrice?.visibility = View.VISIBLE
              mDatabind?.tvPrice?.setTextColor(Color.parseColor("#232221"))
              mDatabind?.ivPriceLine?.visibility = View.VISIBLE

              mDatabind?.ivPrice?.setImageResource(R.drawable.icon_sort_up)
              requestListData(true)
          }

         if(type == PRICE_DP){
             mDatabind?.tvAll?.setTextColor(Color.parseColor("#A1A8B3"))
             mDatabind?.ivAllLine?.visibility = View.INVISIBLE

             mDatabind?.tvSaleVolume?.setTextColor(Color.parseColor("#A1A8B3"))
             mDatabind?.ivSaleVolumeLine?.visibility = View.INVISIBLE

             mDatabind?.ivPrice?.setImageResource(R.drawable.icon_sort_down)
             mDatabind?.tvPrice?.setTextColor(Color.parseColor("#232221"))
             mDatabind?.ivPriceLine?.visibility = View.VISIBLE

             requestListData(true)
         }
    }





}
