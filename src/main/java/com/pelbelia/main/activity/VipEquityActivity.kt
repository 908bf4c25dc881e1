/*
 * Shows VIP tiers as three views kept on the same index: a horizontal tab strip, a scaling image
 * banner, and a pager of benefit grids. main wires the views and listeners, then getVipData
 * fetches a VipBean. On success, each top_banner entry becomes one banner page, one benefit page
 * and one tab, in the same order. Picking a tab or swiping either pager moves the others to that
 * position and marks only that tab selected. The entry whose status equals the bean's vip starts
 * selected.
 */
package com.pelbelia.main.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.belvito.common.CommonAppConfig
import com.belvito.common.ImgLoader
import com.belvito.common.adapter.ViewPagerAdapter
import com.belvito.common.base.activity.AbsBindActivity
import com.belvito.common.bean.TopBannerBean
import com.belvito.common.bean.VipBean
import com.belvito.common.network.httpkt.CommonResponse
import com.belvito.common.network.httpkt.HttpCall
import com.belvito.common.util.ConverterParamUtils
import com.belvito.common.util.DpUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.views.transformer.ScaleInTransformer
import com.pelbelia.main.R
import com.pelbelia.main.adapter.VipEquityAdapter
import com.pelbelia.main.adapter.VipTabAdapter
import com.pelbelia.main.databinding.ActivityVipEquityBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class VipEquityActivity :AbsBindActivity<ActivityVipEquityBinding>() {

    /**
     * Set in main so the network callback and the page builders can reach the views; it is not
     * initialised before main runs.
     */
    private lateinit var mViewBinding:ActivityVipEquityBinding
    /**
     * Benefit pages for viewPage; index i is built from top_banner entry i.
     */
    private val mViewList = mutableListOf<View>()
    private val mBannerList = mutableListOf<View>()
    private lateinit var vipTabAdapter: VipTabAdapter
    /**
     * Reassigned for every benefit page built, so afterwards it holds only the last page's
     * adapter.
     */
    private lateinit var vipEquityAdapter: VipEquityAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_vip_equity
    }

    override fun main(mBinding: ActivityVipEquityBinding) {
        super.main(mBinding)
        mViewBinding=mBinding
        setStatusBar(true)
        // Sizes the spacer view to the status bar height, so content starts below the status bar.
        mBinding.view.layoutParams=LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
        mBinding.imgBack.setOnClickListener { finish() }

        mBinding.rvTab.layoutManager=GridLayoutManager(mContext, 1,GridLayoutManager.HORIZONTAL,false)
        mBinding.rvTab.setHasFixedSize(true)
        val tabAdapter = VipTabAdapter()
        mBinding.rvTab.adapter=tabAdapter
        // This lambda reads vipTabAdapter, which is assigned a few lines below; clicks can only
        // arrive after that assignment.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in 0 until  vipTabAdapter.data.size){
                vipTabAdapter.data[index].isSelect = index == position
            }
            // Setting currentItem to the page already shown does not fire onPageSelected again, so
            // the two pagers updating each other settle after one hop.
            mBinding.viewPage.currentItem=position
            mBinding.banner.currentItem=position
            tabAdapter.notifyDataSetChanged()
        }
        vipTabAdapter = tabAdapter

        mBinding.banner.pageMargin= DpUtil.dp2px(12)
        // Keeps up to three pages on each side alive, so neighbouring banners stay drawn in the
        // margins while ScaleInTransformer scales them.
        mBinding.banner.offscreenPageLimit=3
        mBinding.banner.setPageTransformer(true,ScaleInTransformer())
        mBinding.banner.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // A banner swipe moves the tab highlight and the benefit pager to the same index.
            override fun onPageSelected(position: Int) {
                for (index in 0 until  vipTabAdapter.data.size){
                    vipTabAdapter.data[index].isSelect = index == position
                }
                vipTabAdapter.notifyDataSetChanged()
                mBinding.viewPage.currentItem=position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        mBinding.viewPage.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // A benefit-pager swipe moves the tab highlight and the banner to the same index.
            override fun onPageSelected(position: Int) {
                for (index in 0 until  vipTabAdapter.data.size){
                    vipTabAdapter.data[index].isSelect = index == position
                }
                vipTabAdapter.notifyDataSetChanged()
                mBinding.banner.currentItem=position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Runs last, so the listeners above are in place before any data arrives.
        getVipData()
    }



    /**
     * Adds one image page per entry, in the same order as the tabs and benefit pages.
     */
    private fun initBanner(bannerData: List<TopBannerBean>){
        for (index in bannerData.indices) {
            mBannerList.add(getBannerView(LayoutInflater.from(this),bannerData[index]))
        }
        mViewBinding.banner.adapter=ViewPagerAdapter(mBannerList)
    }
    private fun getBannerView(from: LayoutInflater, bean: TopBannerBean?): View {
        val view = from.inflate(R.layout.item_banner_image, null)
        val img = view.findViewById<RoundedImageView>(R.id.img)
        ImgLoader.display(this,bean?.thumb,img)
        return view
    }

    /**
     * Builds one benefit page per entry; that entry's status picks which icon list the page shows.
     */
    private fun initViewPage(bannerData: List<TopBannerBean>,bean: VipBean){
        for (index in bannerData.indices) {
            mViewList.add(getVipEquityView(LayoutInflater.from(this),bean,bannerData[index].status))
        }
        mViewBinding.viewPage.adapter=ViewPagerAdapter(mViewList)

    }
    private fun getVipEquityView(from: LayoutInflater, bean: VipBean?, status: String): View {
        val view = from.inflate(R.layout.layout_vip_equity, null)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        // Lays the benefit icons out in three columns.
        rv.layoutManager=GridLayoutManager(this, 3)
        vipEquityAdapter = VipEquityAdapter()
        rv.adapter=vipEquityAdapter
        val layoutOrdinary = view.findViewById<LinearLayoutCompat>(R.id.layout_ordinary)
        val upgradeRed = view.findViewById<TextView>(R.id.tv_upgrade_red)
        upgradeRed.background=AppCompatResources.getDrawable(mContext,R.drawable.bg_upgrade_red_vip)
        // The red and blue buttons open the goods list with type "1" and "2".
        upgradeRed.setOnClickListener { RouteUtil.jumpGoodsListPage("1","0","") }
        val upgradeBlue = view.findViewById<TextView>(R.id.tv_upgrade_blue)
        upgradeBlue.background=AppCompatResources.getDrawable(mContext,R.drawable.bg_upgrade_blue_vip)
        upgradeBlue.setOnClickListener { RouteUtil.jumpGoodsListPage("2","0","") }
        val blueVip = view.findViewById<TextView>(R.id.tv_blue_vip)
        blueVip.setOnClickListener { RouteUtil.jumpGoodsListPage("2","0","") }
        // The user's member_role sets the buttons: "1" hides the ordinary layout and shows the
        // blue VIP button, "2" or "3" hide both, and any other non-null role shows only the
        // ordinary layout. A null user or role leaves the layout defaults.
        CommonAppConfig.getInstance().userBean?.apply {
            when (member_role) {
                // no role: keep the layout's default visibility
                null -> {}
                "1" -> {
                    layoutOrdinary.visibility = View.GONE
                    blueVip.visibility = View.VISIBLE
                }
                "2", "3" -> {
                    layoutOrdinary.visibility = View.GONE
                    blueVip.visibility = View.GONE
                }
                else -> {
                    layoutOrdinary.visibility = View.VISIBLE
                    blueVip.visibility = View.GONE
                }
            }
        }

        // Status "0", "1" or "2" fills the grid from the matching icon list. Any other status
        // leaves the grid empty.
        when (status) {
            "0" -> vipEquityAdapter.setList(bean?.pu_vip_icon)
            "1" -> vipEquityAdapter.setList(bean?.hone_vip_icon)
            "2" -> vipEquityAdapter.setList(bean?.lan_vip_icon)
        }
        return view
    }

    private fun getVipData(){
        // The request runs on the io scheduler, and results come back on the main thread because
        // the callbacks change views.
        HttpCall.getApiService().getVipData(ConverterParamUtils.postRequestMap(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :CommonResponse<VipBean>(){
                override fun _OnSuccess(bean: VipBean?) {
                    // A null bean or top_banner builds no pages, and the screen stays empty.
                    bean?.top_banner?.let {
                        initBanner(it)
                        initViewPage(it,bean)
                    }
                    // Runs after the adapters are attached, so currentItem can move. If several
                    // entries match vip, the last match decides the page, although each match
                    // stays flagged.
                    bean?.top_banner?.forEachIndexed {index, data ->
                        if (data.status==bean.vip){
                            // The flag is set before setList, so the tab draws highlighted when it
                            // first binds.
                            data.isSelect = true
                            mViewBinding.banner.currentItem= index
                            mViewBinding.viewPage.currentItem= index
                        }
                    }
                    // The tabs come from the same list as the pages, so tab index i and page index
                    // i match.
                    vipTabAdapter.setList(bean?.top_banner)
                }

                // Errors are ignored, and the pages stay empty.
                override fun onError(code: Int, msg: String) {

                }

            })
    }

    companion object{
        /**
         * Opens this screen from any Context; no extras are passed.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,VipEquityActivity::class.java))
        }
    }
}
