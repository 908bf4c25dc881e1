/*
 * Shows one technician's profile, identified by mTechnicianId, and lets the user favourite, chat
 * with or reserve that technician. initView wires the views and sends the first detail request;
 * createObserver turns each response into UI. The detail model loads the profile and toggles the
 * favourite. The reserve model submits the reservation, and the action model reports string action
 * codes. The detail reply fills the profile text, an image banner and a package list whose
 * per-item counters feed the reservation. Event codes 2000 and 2001 close the screen, whether this
 * screen posts them or receives them.
 */
package com.belvito.bear.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.tencent.qcloud.tuicore.TUICore
import com.belvito.bear.R
import com.belvito.bear.adapter.BearBannerAdapter
import com.belvito.bear.adapter.BearCardNumAdapter
import com.belvito.bear.adapter.BearDetailIndicatorAdapter
import com.belvito.bear.databinding.BearActivityTechnicanDetailBinding
import com.belvito.bear.viewmodel.BearActionModel
import com.belvito.bear.viewmodel.BearTechnicianDetailModel
import com.belvito.bear.viewmodel.BearTechnicianReserveModel
import com.belvito.common.CommonAppConfig
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.bear.BearDetailIndBean
import com.belvito.common.bean.bear.BearTechnicianDetailBean
import com.belvito.common.bean.bear.BuyCardParamBean
import com.belvito.common.custom.CenterLayoutManager
import com.belvito.common.custom.ItemDecoration
import com.belvito.common.custom.TitleBar
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.setDrawableText1
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.DoubleClickHelper
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil

/**
 * 熊专区技师详情
 */
class TechnicianDetailActivity :
    BaseActivity<BearTechnicianDetailModel, BearActivityTechnicanDetailBinding>() {

    /**
     * Current favourite state. It is set from each detail and collect response, and the collect
     * button sends its negation.
     */
    private var mIsCollect = false
    /**
     * Becomes true once the first detail response arrives, so onResume only re-requests after the
     * initial load has finished.
     */
    private var mIsInitData = false

    @JvmField
    @Autowired(name = "technician_id")
    var mTechnicianId = ""

    /**
     * The user's coordinates are read once, when the activity is constructed, and are sent with
     * every detail request. They are "" when the config instance or the value is null.
     */
    private var mLongitude = CommonAppConfig.getInstance()?.bearLongitude ?: ""
    private var mLatitude = CommonAppConfig.getInstance()?.bearLatitude ?: ""

    private val mIndicatorAdapter by lazy { BearDetailIndicatorAdapter() }
    private val mBannerAdapter by lazy { BearBannerAdapter() }
    private val mBearCardNumAdapter by lazy { BearCardNumAdapter() }
    private val mBearTecReserveModel: BearTechnicianReserveModel by viewModels()
    /**
     * Holds the name from the last detail response and is passed as the chat title in toChat.
     */
    private var mTechnicianName = ""
    private val mBearActionModel: BearActionModel by viewModels()

    /**
     * Holds the technician's coordinates from the last detail response, used for the driving route
     * when the distance label is tapped. Both are "" until a detail response arrives.
     */
    private var mTecLongitude = ""
    private var mTecLatitude = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Only the reserve model is registered here; the detail and collect requests call
        // showLoading and dismissLoading themselves.
        addLoadingObserve(mBearTecReserveModel)

        // Shows a confirm dialog, then posts event 2000 and finishes. onEventMainThread below also
        // finishes on 2000.
        mDatabind.titleBar.rightImageView?.setOnClickListener {
            DialogUitl.showSimpleDialog(this, "确认退出该专区？", "确认") { dialog, s ->
                EventBusUtil.postEvent(2000)
                finish()
            }
        }

        mDatabind.titleBar.setBackground(R.color.transparent)

        // A negative top margin of one status-bar height pulls the content up under the status
        // bar, so the banner sits behind the transparent title bar.
        val layoutParams = mDatabind.layoutRoot.layoutParams as FrameLayout.LayoutParams?
        layoutParams?.topMargin = -BarUtils.getStatusBarHeight()
        mDatabind.layoutRoot.layoutParams = layoutParams

        // A pull-to-refresh repeats the same detail request. The detail observer ends the refresh
        // state when the reply arrives.
        mDatabind.refreshLayout.setOnRefreshListener {
            showLoading()
            mViewModel.getTechnicianDetail(mTechnicianId, mLongitude, mLatitude)
        }

        mDatabind.titleBar.setRightOnClickListener(object : TitleBar.rightOnClickListener {
            override fun rightOnClick() {
                EventBusUtil.postEvent(2000)
                finish()
            }
        })

        mDatabind.rvBanner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        mDatabind.rvBanner.setAdapter(mBannerAdapter)
        // Opens a full-screen viewer at the tapped image. Taps are ignored when DoubleClickHelper
        // reports a repeat within 800 ms.
        mBannerAdapter.setOnItemClickListener { adapter, view, p2 ->
            if (DoubleClickHelper.isOnDoubleClick(800)) {
                return@setOnItemClickListener
            }
            if (mBannerAdapter.data[p2] != null) {
                mBearActionModel.bearAction("HXX_09")
            }

            val intent = Intent(this, FullScreenDisplayActivity::class.java)
            val bundle = Bundle()
            // Null URLs become empty strings, so the list size still matches the banner and
            // "position" p2 points at the tapped image.
            if (mBannerAdapter.data.isNotEmpty()) {
                val array = java.util.ArrayList<String>()
                for (bean in mBannerAdapter.data) {
                    array.add(bean ?: "")
                }
                bundle.putStringArrayList("image_urls", array)
                bundle.putInt("position", p2)
                intent.putExtras(bundle)

                val location = IntArray(2)
                intent.putExtra("locationX", location[0])
                intent.putExtra("locationY", location[1])
                startActivity(intent)
            }
        }

        val layoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Keeps the indicator in step with the banner. When the user swipes to page 2, only
        // indicator item 2 is marked selected and scrolled into view. The size check skips pages
        // that have no indicator item.
        mDatabind.rvBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (mIndicatorAdapter.data.isNotEmpty() && mIndicatorAdapter.data.size > position) {
                    for (bean in mIndicatorAdapter.data) {
                        bean?.isSelect = false
                    }
                    mIndicatorAdapter.data[position]?.isSelect = true
                    mIndicatorAdapter.notifyDataSetChanged()
                    layoutManager.smoothScrollToPosition(mDatabind.rvIndicator, RecyclerView.State(), position)
                }
            }
        })

        mDatabind.rvIndicator.init(layoutManager, mIndicatorAdapter)
            .addItemDecoration(
                ItemDecoration(
                    this,
                    Color.TRANSPARENT,
                    5F,
                    10F
                ).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                    setDrawBorderLeftAndRight(true)
                }
            )
        // The reverse direction: tapping thumbnail 3 marks it and, if the banner has that page,
        // switches the banner to it. The page change also fires onPageSelected above, which
        // applies the same selection again.
        mIndicatorAdapter.setOnItemClickListener { adapter, view, p2 ->

            for (bean in mIndicatorAdapter.data) {
                bean?.isSelect = false
            }
            mIndicatorAdapter.data[p2]?.isSelect = true
            if (mBannerAdapter.data.size > p2) {
                mDatabind.rvBanner.setCurrentItem(p2)
            }
            mIndicatorAdapter.notifyDataSetChanged()
            layoutManager.smoothScrollToPosition(mDatabind.rvIndicator, RecyclerView.State(), p2)
        }

        mDatabind.rvNum.init(LinearLayoutManager(this), mBearCardNumAdapter)
            .addItemDecoration(
                ItemDecoration(
                    this,
                    Color.TRANSPARENT,
                    12F,
                    10F
                ).apply {
                    setOnlySetItemOffsetsButNoDraw(true)
                }
            )
        mBearCardNumAdapter.addChildClickViewIds(R.id.img_reduce, R.id.img_add, R.id.tv_buy_now)
        // Each package row has minus, plus and buy-now buttons. The counters only edit the row's
        // buyNum string, which the reserve button reads later.
        mBearCardNumAdapter.setOnItemChildClickListener { adapter, view, p2 ->
            val bean = mBearCardNumAdapter.data[p2]
            if (bean != null) {
                when (view.id) {
                    R.id.img_reduce -> {
                        bean.buyNum =
                            if (NumberUtils.string2Int(bean?.buyNum) > 0) (NumberUtils.string2Int(bean?.buyNum) - 1).toString() else "0"
                        adapter.notifyItemChanged(p2)
                    }

                    R.id.img_add -> {
                        // There is no upper limit here; counts above the row's num are rejected
                        // only when reserving.
                        bean.buyNum = (NumberUtils.string2Int(bean?.buyNum) + 1).toString()
                        adapter.notifyItemChanged(p2)
                    }

                    // Buy-now reports an action, posts event 2001 and closes the screen without
                    // sending a reservation.
                    R.id.tv_buy_now -> {
                        mBearActionModel.bearAction("HXX_06")
                        EventBusUtil.postEvent(2001)
                        finish()
                    }
                }
            }
        }

        mBearActionModel.bearAction("HXX_03")

        // Runs after every listener is set up, so the first response finds the adapters already
        // attached.
        initData()
    }

    private fun initData() {
        showLoading()
        mViewModel.getTechnicianDetail(mTechnicianId, mLongitude, mLatitude)
    }


    override fun createObserver() {
        // Each detail reply, success or failure, ends any pull-to-refresh, marks the initial load
        // as done and hides the loading view. Only a successful reply with data updates the page.
        mViewModel.detailDataState.observeInActivity(this) { resultState ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            mIsInitData = true
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    setInfo(it)
                    setBannerData(it)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        // A successful reservation whose reply carries a non-empty id opens that reservation's
        // detail page. Otherwise only the error message is shown.
        mBearTecReserveModel.tecReserveDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                resultState.data?.let {
                    if (!it.id.isNullOrEmpty()) {
                        RouteUtil.startBearReserveDetail(it.id, true)
                    }
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }
        // Both branches apply resultState.isCollect to the button text and its selected state. On
        // success, this happens only when data is non-null.
        mViewModel.collectDataState.observeInActivity(this) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                if (resultState.data != null) {
                    mIsCollect = resultState.isCollect
                    if (mIsCollect) {
                        mDatabind.tvBtnCollect.text = "已收藏"
                    } else {
                        mDatabind.tvBtnCollect.text = "点击收藏"
                    }
                    mDatabind.tvBtnCollect.isSelected = mIsCollect
                }
            } else {
                mIsCollect = resultState.isCollect
                if (mIsCollect) {
                    mDatabind.tvBtnCollect.text = "已收藏"
                } else {
                    mDatabind.tvBtnCollect.text = "点击收藏"
                }
                mDatabind.tvBtnCollect.isSelected = mIsCollect
            }
        }
    }


    /**
     * With no images, the banner and indicator are hidden. Otherwise both are rebuilt from the
     * same list, so indicator index i always matches banner page i.
     */
    private fun setBannerData(detail: BearTechnicianDetailBean) {
        if (detail.images.isNullOrEmpty()) {
            mDatabind.rvBanner.visibility = View.GONE
            mDatabind.rvIndicator.visibility = View.GONE
        } else {
            mDatabind.rvBanner.visibility = View.VISIBLE
            mDatabind.rvIndicator.visibility = View.VISIBLE
            mBannerAdapter.setList(detail.images)

            val indicatorList = ArrayList<BearDetailIndBean>()
            detail.images.forEachIndexed { index, imgStr ->
                val bean = BearDetailIndBean()
                bean.imgUrl = imgStr ?: ""
                // The highlight follows the banner's current page. After a refresh while page 2 is
                // showing, indicator item 2 is the one selected.
                bean.isSelect = mDatabind.rvBanner.currentItem == index
                indicatorList.add(bean)
            }
            mIndicatorAdapter.setList(indicatorList)
        }
    }

    /**
     * Called before setBannerData for each successful detail reply; it also refreshes the cached
     * coordinates, name and favourite state.
     */
    private fun setInfo(detail: BearTechnicianDetailBean) {
        mTecLongitude = detail.longitude ?: ""
        mTecLatitude = detail.latitude ?: ""
        // Only the string "1" counts as favourited. Any other value, including null, means not
        // favourited.
        mIsCollect = "1" == detail.is_collect
        mTechnicianName = detail.name ?: ""
        mDatabind.tvName.text = detail.name ?: ""
        mDatabind.tvDistance.text = detail.distance ?: ""
        mDatabind.tvDistance.visibility =
            if (detail.distance.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDatabind.tvAge.text = detail.age ?: ""
        mDatabind.tvHeight.text = detail.stature ?: ""
        mDatabind.tvWeight.text = detail.weight ?: ""
        mDatabind.tvServiceNum.text = "已服务 ${detail.order_num ?: "0"}单"
        if ("1" == detail.is_collect) {
            mDatabind.tvBtnCollect.text = "已收藏"
        } else {
            mDatabind.tvBtnCollect.text = "点击收藏"
        }
        mDatabind.tvBtnCollect.setSelected("1" == detail.is_collect)

        ImageUtil.display(this, detail.service_image ?: "", mDatabind.imgDesc, false)

        setDrawableText1(
            this,
            R.mipmap.bear_ic_service_tag,
            mDatabind.tvPersonalProfile,
            detail.remark ?: ""
        )

        // "1" selects the male icon and background; every other value, including null, gets the
        // female ones.
        if ("1" == detail.sex) {
            mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_male_detail)
            mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_2dc4ff_4deaff_35dp)
        } else {
            mDatabind.imgSex.setImageResource(R.mipmap.icon_sex_female_detail)
            mDatabind.layoutSexAge.setBackgroundResource(R.drawable.shape_girl_ff4f6e_ff659c_34)
        }
        if (!detail.content.isNullOrEmpty()) {
            // Every reload presets the first package's count to "1" and replaces the list. Counts
            // edited before onResume or a refresh therefore reset.
            detail.content[0]?.buyNum = "1"
        }
        mBearCardNumAdapter.setList(detail.content)
    }


    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind.tvBtnCollect,
            mDatabind.tvBtnConsult,
            mDatabind.tvBtnReserve,
            mDatabind.tvDistance
        ) {
            when (it.id) {
                R.id.tv_distance -> {
                    // Uses the technician's coordinates from the last detail response; they are
                    // empty strings before one arrives.
                    RouteUtil.startDriving(mTecLatitude, mTecLongitude, 0)
                }

                R.id.tv_btn_collect -> {
                    // The action code is reported only when adding a favourite, not when removing
                    // one. mIsCollect itself changes only when the collect response comes back.
                    if (!mIsCollect) {
                        mBearActionModel.bearAction("HXX_08")
                    }
                    if (mTechnicianId.isNotEmpty()) {
                        showLoading()
                        mViewModel.collectTechnician(mTechnicianId, !mIsCollect)
                    }
                }

                R.id.tv_btn_consult -> {
                    toChat()
                }

                // Validation runs in order: the list must be non-empty, at least one row must have
                // buyNum above 0, and no row may ask for more than its num. A single over-limit
                // row cancels the whole reservation.
                R.id.tv_btn_reserve -> {
                    mBearActionModel.bearAction("HXX_04")
                    if (mTechnicianId.isNotEmpty()) {
                        if (mBearCardNumAdapter.data.isEmpty()) {
                            showToast("请选择预约次数")
                            return@setOnclickNoRepeat
                        }
                        if (!mBearCardNumAdapter.data.any { NumberUtils.string2Int(it?.buyNum ?: "") > 0 }) {
                            showToast("请选择预约次数")
                            return@setOnclickNoRepeat
                        }
                        val params = ArrayList<BuyCardParamBean>()
                        // For rows A (num "3", buyNum "2") and B (num "1", buyNum "0"), only A
                        // becomes a param, with type A and nums "2". If B had buyNum "2", the loop
                        // would stop with the shortage toast.
                        for (bean in mBearCardNumAdapter.data) {
                            if (bean != null) {
                                if (NumberUtils.string2Int(bean.buyNum) > NumberUtils.string2Int(bean.num)) {
                                    showToast("预约次数不足")
                                    return@setOnclickNoRepeat
                                }
                                if (!bean.buyNum.isNullOrEmpty() && NumberUtils.string2Int(bean.buyNum) <= NumberUtils.string2Int(
                                        bean.num
                                    ) && NumberUtils.string2Int(bean.buyNum) > 0
                                ) {

                                    val param = BuyCardParamBean()
                                    param.type = bean.name
                                    param.nums = bean.buyNum
                                    params.add(param)
                                }
                            }
                        }
                        if (params.isEmpty()) {
                            showToast("预约次数不足")
                            return@setOnclickNoRepeat
                        }
                        // Nothing is sent until the user confirms. The params are serialized with
                        // fastjson, and the reply is handled by the tecReserveDataState observer.
                        DialogUitl.showSimpleDialog(
                            this,
                            "确认预约该技师吗？",
                            "确认"
                        ) { dialog, s ->
                            showLoading()
                            mBearTecReserveModel.setBearTechnicianReserve(
                                mTechnicianId,
                                JSON.toJSONString(params)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the TUICore chat page with the technician id as chatId and the cached name, which is
     * "" before the first detail reply. Nothing happens when the id is empty.
     */
    private fun toChat() {
        if (mTechnicianId.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("chatId", mTechnicianId)
            bundle.putString("chatName", mTechnicianName)
            bundle.putInt("chatType", 1)
            TUICore.startActivity("TUIC2CChatActivity", bundle)
        }
    }


    /**
     * Reloads without a loading view whenever the screen returns to the foreground after the first
     * load. The first onResume is skipped because initData's request is still pending.
     */
    override fun onResume() {
        super.onResume()
        if (mIsInitData) {
            mViewModel.getTechnicianDetail(mTechnicianId, mLongitude, mLatitude)
        }
    }

    /**
     * Always true. onEventMainThread below handles codes 2000 and 2001.
     */
    override fun isNeedUseEvenBus(): Boolean {
        return true
    }

    /**
     * Both codes close this screen, including the ones this screen posts itself before finishing.
     */
    override fun onEventMainThread(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            2000,
            2001 -> finish()
        }
    }

}
