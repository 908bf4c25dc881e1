/*
 * Shows a customer-acquisition screen whose header text, two-column function grid and seven-page
 * gallery banner are all filled from the view model's customerInfoState result. initData shows the
 * loading dialog and asks the view model for data. The observer then hides loading, ends any
 * pull-to-refresh and, on success, rebinds every view, including rebuilding the banner.
 * mCurrentPosition is shared by setBannerData and the page listener so the two cross-fading
 * indicator images stay in step with the banner. Once a first result has arrived, every onResume
 * fetches again.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.AcquireCustomerBannerBean
import com.belvito.common.bean.AiCustomerBean
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.FactoryShopHomeJumpUtils
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.common.views.banner.indicator.CircleIndicator
import com.belvito.common.views.banner.listener.OnPageChangeListener
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AcquireCustomerBannerAdapter
import com.belvito.phonelive.adapter.CustomerFuncAdapter
import com.belvito.phonelive.databinding.ActivityAcquireCustomersBinding
import com.belvito.phonelive.viewmodel.AcquireCustomerModel

/*
 * 获取客户相关的 activity
 */
class AcquireCustomersActivity : BaseActivity<AcquireCustomerModel, ActivityAcquireCustomersBinding>() {

    /**
     * Set by the observer on the first result. Until then onResume skips its reload, because
     * initView has already started the first request.
     */
    private var mIsInitData = false
    private val mAdapter by lazy { CustomerFuncAdapter() }

    /**
     * Holds one indicator image per banner page, in the same order as the pages built in
     * setBannerData. The page listener and setBannerData index this array by page, so its size
     * must stay equal to the page count, which is seven.
     */
    private val mIndicatorImg = intArrayOf(
        R.mipmap.img_indi_baiyin,
        R.mipmap.img_indi_huangjin,
        R.mipmap.img_indi_bojin,
        R.mipmap.img_indi_hhr,
        R.mipmap.img_indi_djcshhr,
        R.mipmap.img_indi_djgjhhr,
        R.mipmap.img_indi_lhfqr
    )

    /**
     * Zero-based index of the selected banner page, set by onPageSelected and by setBannerData.
     * onPageScrolled compares against it to tell which way the user is swiping.
     */
    private var mCurrentPosition = 0

    // 客服路由
    private var mServicePath = ""

    /**
     * Assigned only in setBannerData, so it exists only after a successful response that carries
     * data.
     */
    private lateinit var mBannerAdapter : AcquireCustomerBannerAdapter

    override fun createObserver() {
        // Runs for failures as well as successes, so the refresh spinner and loading dialog are
        // cleared either way before the result is checked.
        mViewModel.customerInfoState.observeInActivity(this){
            mIsInitData = true
            if(mDatabind.refreshLayout.isRefreshing){
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            if (it.isSuccess) {
                it.data?.apply {
                    // A null im_path becomes empty, which turns the service button in
                    // onViewClicked into a no-op.
                    mServicePath = this.im_path ?: ""
                    ImageUtil.display(this@AcquireCustomersActivity, mDatabind.imgAvatar, this.avatar ?: "")
                    mDatabind.tvName.text = this.user_nicename ?: ""
                    mDatabind.tvCode.text = "秀员号：" + (this.xycode ?: "")
                    mDatabind.tvMyCode.text = this.aicode_count ?: ""
                    mDatabind.tvCanBuy.text  = this.ai_customer_num ?: ""
                    // Replaces the whole grid list with content on every response.
                    mAdapter.setList(this.content)

                    // 设置顶部bannr
                    setBannerData(this)
                }

            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBar(true)
        mDatabind.titleBar.setBackground(R.color.transparent)

        // Both scroll directions are disabled so the grid lays out all its items and the
        // surrounding nested scroll view does the scrolling.
        mDatabind.rv.init(object : GridLayoutManager(this, 2) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter).addItemDecoration(ItemDecoration(this, 0, 12f, 12f).apply { setOnlySetItemOffsetsButNoDraw(true) })

        mAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = mAdapter.data[position]
                // Null items and items with a null or empty path do nothing on click.
                item?.apply {
                    if(!this.path.isNullOrEmpty())
                    FactoryShopHomeJumpUtils.jumpTo(this@AcquireCustomersActivity, this.path)
                }
            }
        }

        // Fades the title background in over the first 120dp of scroll. For example, scrollY equal
        // to 60dp gives alpha 0.5, and anything past 120dp is clamped to 1.
        mDatabind.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            var scrollAlpha = scrollY.toFloat() / SizeUtils.dp2px(120f)
            if (scrollAlpha >= 1f) {
                scrollAlpha = 1f
            }
            mDatabind.viewBgTitle.alpha = scrollAlpha
        }

        // 控制banner滚动时，指示器的滚动变化
        mDatabind.banner.addOnPageChangeListener(object : OnPageChangeListener {
            // If position equals mCurrentPosition, the swipe is toward the next page. imgNext then
            // shows the next image, wrapping from index 6 to 0, and fades in by positionOffset.
            // Otherwise position is the previous page, and imgCurrent's alpha follows the offset
            // instead. Example: current 2, position 2, offset 0.3 gives imgNext index 3 at alpha
            // 0.3 and imgCurrent at 0.7.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 向右滑动时position不变，向左滑动时position-1
                var currPosition = position
                var isNext = false
                if(mCurrentPosition == position) {
                    currPosition = if(mCurrentPosition == mIndicatorImg.size - 1) 0 else position + 1
                    isNext = true
                }
                // Positions outside the indicator array are ignored rather than indexed.
                if(currPosition < 0 || currPosition >= mIndicatorImg.size) return

                mDatabind.imgNext.setImageResource(mIndicatorImg[currPosition])
                mDatabind.imgNext.alpha = if(isNext) positionOffset else 1 - positionOffset
                mDatabind.imgCurrent.alpha = if(isNext) 1 - positionOffset else positionOffset
            }

            // Resets the cross-fade so only the selected page's image is visible, and records the
            // page for the next scroll.
            override fun onPageSelected(position: Int) {

                mCurrentPosition = position
                mDatabind.imgCurrent.setImageResource(mIndicatorImg[position])
                mDatabind.imgNext.alpha = 0f
                mDatabind.imgCurrent.alpha = 1.0f
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Pull-to-refresh reuses initData; the observer is what finishes the refresh.
        mDatabind.refreshLayout.setOnRefreshListener {
            initData()
        }

        initData()

    }

    private fun initData() {
        // Shown before every request; the observer's dismissLoading closes it.
        showLoading()
        mViewModel.getCustomerInfo()
    }

    // 设置顶部banner数据
    private fun setBannerData(data : AiCustomerBean){
        // Builds seven tier pages at thresholds 10 to 70. The fifth argument is true when
        // emba_vip, parsed as a double, is below that page's threshold. The sixth is emba_time
        // only on the page whose threshold equals emba_vip exactly. Example: "30" gives false for
        // pages one to three and true for pages four to seven, and emba_time goes on page three.
        val bannerDataList = arrayListOf<AcquireCustomerBannerBean>()

        bannerDataList.add(
            AcquireCustomerBannerBean(R.mipmap.bg_baiyin,R.mipmap.ic_baiyin,R.mipmap.img_baiyin,R.mipmap.ic_tag_baiyin,NumberUtils.string2Double(data.emba_vip ?: "") < 10,if(NumberUtils.string2Double(data.emba_vip ?: "") == 10.0) data.emba_time else "")
        )

        bannerDataList.add(
            AcquireCustomerBannerBean(R.mipmap.bg_huangjin,R.mipmap.ic_huangjin,R.mipmap.img_huangjin,R.mipmap.ic_tag_huangjin,NumberUtils.string2Double(data.emba_vip ?: "") < 20,if(NumberUtils.string2Double(data.emba_vip ?: "") == 20.0) data.emba_time else "")
        )

        bannerDataList.add(
            AcquireCustomerBannerBean(R.mipmap.bg_bojin,R.mipmap.ic_bojin,R.mipmap.img_bojin,R.mipmap.ic_tag_bojin,NumberUtils.string2Double(data.emba_vip ?: "") < 30,if(NumberUtils.string2Double(data.emba_vip ?: "") == 30.0) data.emba_time else "")
        )

        bannerDataList.add(
            AcquireCustomerBannerBean(R.mipmap.bg_hehuoren,R.mipmap.ic_hehuoren,R.mipmap.img_hehuoren,R.mipmap.ic_tag_hhr,NumberUtils.string2Double(data.emba_vip ?: "") < 40,if(NumberUtils.string2Double(data.emba_vip ?: "") == 40.0) data.emba_time else "")
        )

        bannerDataList.add(
            AcquireCustomerBannerBean(R.mipmap.bg_djcshhr,R.mipmap.ic_djcshhr,R.mipmap.img_djcshhr,R.mipmap.ic_tag_djcshhr,NumberUtils.string2Double(data.emba_vip ?: "") < 50,if(NumberUtils.string2Double(data.emba_vip ?: "") == 50.0) data.emba_time else "")
        )

        bannerDataList.add(
            AcquireCustomerBannerBean(R.mipmap.bg_djgjhhr,R.mipmap.ic_djgjhhr,R.mipmap.img_djgjhhr,R.mipmap.ic_tag_djgjhhr,NumberUtils.string2Double(data.emba_vip ?: "") < 60,if(NumberUtils.string2Double(data.emba_vip ?: "") == 60.0) data.emba_time else "")
        )

        bannerDataList.add(
            AcquireCustomerBannerBean(R.mipmap.bg_lhfqr,R.mipmap.ic_lhfqr,R.mipmap.img_lhfqr,R.mipmap.ic_tag_lhfqr,NumberUtils.string2Double(data.emba_vip ?: "") < 70,if(NumberUtils.string2Double(data.emba_vip ?: "") == 70.0) data.emba_time else "")
        )

        // A new adapter and page list are created on every successful response, including
        // refreshes and resumes.
        mBannerAdapter = AcquireCustomerBannerAdapter(bannerDataList,this@AcquireCustomersActivity)
        mDatabind.banner.setAdapter(mBannerAdapter)
            ?.addBannerLifecycleObserver(this)?.setIndicator(CircleIndicator(this), false)

        // 添加画廊效果
        mDatabind.banner.setBannerGalleryEffect(18,10, 0.8f)

        try {
            // emba_vip divided by 10 gives the tier number, so "30" gives 3. The zero-based page
            // and indicator index become 2, while setCurrentItem receives 3. Any exception, such
            // as an index outside the seven images, is caught and printed, leaving the banner and
            // indicator as they were.
            mCurrentPosition = NumberUtils.div(data.emba_vip ?: "", "10").toInt() - 1

            mDatabind.imgCurrent.setImageResource(mIndicatorImg[NumberUtils.div(data.emba_vip ?: "", "10").toInt() - 1])
            mDatabind.banner.setCurrentItem(NumberUtils.div(data.emba_vip ?: "", "10").toInt(), false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    override fun onViewClicked() {

        // One handler serves all three views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDatabind.imgService,mDatabind.viewMyCode,mDatabind.viewCanBuy){
            when(it.id){

                R.id.img_service->{
                    if(!mServicePath.isNullOrEmpty())
                        FactoryShopHomeJumpUtils.jumpTo(this, mServicePath)
                }

                R.id.view_my_code->{
                    RouteUtil.startMyActivationCode()
                }

                R.id.view_can_buy->{
                    RouteUtil.startBuyActivationCode()
                }

            }
        }

    }

    /**
     * Fetches again on every return to the screen after the first result. The first resume is
     * skipped because initView already started a request.
     */
    override fun onResume() {
        super.onResume()

        if(mIsInitData){
            showLoading()
            mViewModel.getCustomerInfo()
        }
    }


}
