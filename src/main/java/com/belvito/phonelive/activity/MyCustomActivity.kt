/*
 * Shows a profile screen: a header with the user's skin-test summary and editable profile fields
 * sits above a two-column grid of recommended goods. initView builds the grid, inflates the header
 * into the goods adapter and starts the first load. createObserver then fills the header and the
 * grid from three LiveData streams on two view models. Header clicks open the face-analysis route,
 * a sex option dialog, a date picker or a province/city picker, and each edit sends
 * modifyUserInfo. mProvinceName and mCityName are shared by the profile observers and the city
 * picker, and the lifecycle hooks drive the adapter's video player.
 */
package com.belvito.phonelive.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.qqtheme.framework.entity.Province
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.constants.UniversalGoodsType
import com.belvito.common.dialog.CommonOptionDialog
import com.belvito.common.ext.init
import com.belvito.common.ext.loadListData
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.notice.time.NumberUtils
import com.belvito.common.util.CityUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.ImageUtil
import com.belvito.common.util.RouteUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.FaceHomeTagAdapter
import com.belvito.phonelive.databinding.ActivityMyCustomBinding
import com.belvito.phonelive.databinding.HeaderMyCustomBinding
import com.belvito.phonelive.viewmodel.ShopViewModel
import com.belvito.phonelive.viewmodel.UniversalGoodsModel
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2

class MyCustomActivity:BaseActivity<ShopViewModel,ActivityMyCustomBinding>() {
    /**
     * Created lazily on first use in initView; the same instance backs the grid, carries the
     * header view and is driven by onResume, onPause and onDestroy.
     */
    private val mAllAdapter by lazy { UniversalGoodsAdapter2(this) }
    /**
     * Activity-scoped model separate from the base mViewModel; it supplies the paged
     * recommended-goods list through listDataState.
     */
    private val mUniversalGoodsModel: UniversalGoodsModel by viewModels()
    /**
     * Null until initView inflates it, which is why every header access goes through a safe call.
     */
    var myCustomBinding:HeaderMyCustomBinding?=null
    private val mTagAdapter by lazy { FaceHomeTagAdapter() }
    /**
     * Set by the first myCustomData response, success or failure. Until then onResume skips its
     * reload, so the first resume does not send a second request beside initData.
     */
    private var mIsInitData=false
    override fun initView(savedInstanceState: Bundle?) {
        // Two spans, scrolling vertically, so goods are laid out as a staggered two-column grid.
        mDatabind.rvRecommendShopList.init(StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL), mAllAdapter)
        // Inflated against the RecyclerView so layout params resolve, but not attached (false),
        // because the adapter adds it as a header below.
        myCustomBinding= DataBindingUtil.inflate<HeaderMyCustomBinding>(
            LayoutInflater.from(
                this
            ), R.layout.header_my_custom, mDatabind.rvRecommendShopList, false
        )
        // Keeps the profile header shown even when the goods list is empty.
        mAllAdapter.headerWithEmptyEnable = true
        // Clears any clip rectangle on the header root so its content is drawn uncut.
        myCustomBinding?.root?.clipBounds=null
        myCustomBinding?.root?.let { mAllAdapter.addHeaderView(it) }
        // Vertical scrolling is disabled, so the tag list wraps into rows at full height inside
        // the scrolling grid instead of scrolling on its own.
        val flexboxLayoutManager=object : FlexboxLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        flexboxLayoutManager.flexDirection= FlexDirection.ROW
        flexboxLayoutManager.justifyContent=JustifyContent.FLEX_START
        myCustomBinding?.rvTag?.init(flexboxLayoutManager, mTagAdapter)
        // Pull-to-refresh reloads the profile and asks for the first goods page (true means
        // refresh).
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.getMyCustomData_2()
            mUniversalGoodsModel.getRecommendShopList(true,
                UniversalGoodsType.GOODS_TYPE_MY_CUSTOM.goodsType)
        }
        // Load-more requests the next page with false, so results are appended rather than
        // replacing the list.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mUniversalGoodsModel.getRecommendShopList(false,
                UniversalGoodsType.GOODS_TYPE_MY_CUSTOM.goodsType)
        }

        initData()
    }
    /**
     * 初始化数据的方法
     */
    private fun initData(){
        // Both observers call dismissLoading, so whichever response arrives first closes this
        // indicator.
        showLoading()
        mViewModel.getMyCustomData_2()
        mUniversalGoodsModel.getRecommendShopList(true,
            UniversalGoodsType.GOODS_TYPE_MY_CUSTOM.goodsType)
    }

    override fun createObserver() {
        // Runs for every goods page: it ends a pending refresh, then loadListData fills or appends
        // mAllAdapter and updates the refresh layout's footer state.
        mUniversalGoodsModel.listDataState.observeInActivity(this) { resultState ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            loadListData(
                resultState,
                mAllAdapter,
                mDatabind.refreshLayout,
                false
            )
            val layoutRecommend=myCustomBinding?.layoutRecommend
            // Hides the recommendation block only when a refresh returns nothing. For example, a
            // refresh with 0 items gives GONE, while an empty load-more page keeps it VISIBLE.
            if (resultState.isRefresh&&resultState.listData.isEmpty()){
                layoutRecommend?.visibility=View.GONE
            }else{
                layoutRecommend?.visibility=View.VISIBLE
            }
        }

        mViewModel.myCustomData.observeInActivity(this) { state ->
            if (mDatabind.refreshLayout.isRefreshing) {
                mDatabind.refreshLayout.finishRefresh()
            }
            dismissLoading()
            // Set before the success check, so even a failed first load enables the reload in
            // onResume.
            mIsInitData=true
            if (state.isSuccess) {
                state.data?.let {data->
                    try {
                        myCustomBinding?.tvNickname?.text = data.user_nicename ?: ""
                        ImageUtil.display(this,data.avatar ?: "",myCustomBinding?.imgAvatar,false)
                        // A null skin_age shows as 0 inside the fixed label.
                        val skinAge="肤龄:"+(data.skin_age ?: "0")+"岁"
                        myCustomBinding?.tvSkinAge?.text =skinAge
                        myCustomBinding?.tvSkinColor?.text = data.skintone_name ?: ""
                        // The label is built even when xycode is null, but the visibility check
                        // below hides the view in that case.
                        val xycode="秀员号:"+data.xycode
                        myCustomBinding?.tvXyCode?.text =xycode

                        // Only "1" and "2" change the text; any other ding_sex value leaves the
                        // current label as it was.
                        if ("1"==data.ding_sex){
                            myCustomBinding?.tvSex?.text ="男"
                        }
                        if ("2"==data.ding_sex){
                            myCustomBinding?.tvSex?.text ="女"
                        }
                        myCustomBinding?.tvAge?.text =data.ding_age?:""
                        myCustomBinding?.tvAddress?.text =data.ding_city?:""
                        // Remembered so the city picker opens on the user's current province and
                        // city.
                        mProvinceName=data.ding_province?:""
                        mCityName=data.ding_city?:""

                        myCustomBinding?.tvXyCode?.visibility=if (data.xycode.isNullOrEmpty()) View.GONE else View.VISIBLE
                        myCustomBinding?.tvSkinColor?.visibility=if (data.skintone_name.isNullOrEmpty()) View.GONE else View.VISIBLE
                        myCustomBinding?.tvSkinType?.text = data.skin_type_name ?: ""
                        myCustomBinding?.tvSkinType?.visibility=if (data.skin_type_name.isNullOrEmpty()) View.GONE else View.VISIBLE
                        myCustomBinding?.tvScore?.text = data.synthesize_score ?: ""

                        // Animates the wave from 0 up to the parsed score over 1500 ms.
                        myCustomBinding?.waveProgress?.showAnimation(
                            0,NumberUtils.string2Int(data.synthesize_score?:"0"),1500
                        )
                        val synthesizeScore=data.synthesize_score?:"0"
                        // Scores of 100 or more drive the arc with the fixed value 110; lower
                        // scores pass through unchanged. For example, 120 gives 110 and 85 gives
                        // 85.
                        if (NumberUtils.string2Int(synthesizeScore)>=100){
                            myCustomBinding?.arcSeekBar?.showAnimation(
                                110,1500
                            )
                        }else{
                            myCustomBinding?.arcSeekBar?.showAnimation(
                                NumberUtils.string2Int(synthesizeScore),1500
                            )
                        }

                        // A missing defeat_num shows as "0%".
                        val beatStr="击败了"+(data.defeat_num?:"0%")+"的用户"
                        myCustomBinding?.tvBeat?.text = beatStr
                        val dayDesc="距离上次检测已过"+(data.differ_time?:"")+"天"
                        myCustomBinding?.tvDayDesc?.text = dayDesc
                        myCustomBinding?.tvDayDesc?.visibility=if (data.differ_time.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mTagAdapter.setList(data.synthesize_state_desc)

                        // When a banner URL exists, the banner replaces the face layout; otherwise
                        // the face layout is shown and the banner hidden.
                        if (!data.ai_banner.isNullOrEmpty()){
                            myCustomBinding?.imgNotDetected?.visibility=View.VISIBLE
                            myCustomBinding?.layoutFace?.visibility=View.GONE
                            // This first load only obtains the drawable so its size can be
                            // measured. The ImageView is filled by the second load inside the
                            // callback.
                            Glide.with(this)
                                .load(data.ai_banner)
                                .thumbnail(0.1f)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        val intrinsicWidth=resource.minimumWidth
                                        val intrinsicHeight=resource.minimumHeight
                                        val imageParams = myCustomBinding?.imgNotDetected?.layoutParams
                                        // The width is the screen width less 24dp, and the height
                                        // is that width times height/width of the drawable. For
                                        // example, a 1080 px screen at density 3 gives 1080 - 72 =
                                        // 1008; a 750x375 image gives ratio 0.5, so the height is
                                        // 504.
                                        val imageWidth=ScreenUtils.getScreenWidth()-SizeUtils.dp2px(24f)
                                        imageParams?.width=imageWidth
                                        val heightRatio= NumberUtils.div(intrinsicHeight.toString(),
                                            intrinsicWidth.toString())

                                        imageParams?.height=(imageWidth*(heightRatio.toDouble())).toInt()
                                        myCustomBinding?.imgNotDetected?.layoutParams =imageParams
                                        myCustomBinding?.imgNotDetected?.let {
                                            // Loads the same URL into the resized view; with
                                            // DiskCacheStrategy.ALL on both requests, this load
                                            // can be served from cache.
                                            Glide.with(this@MyCustomActivity)
                                                .load(data.ai_banner)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(
                                                    it
                                                )
                                        }
                                    }
                                    // Nothing to release, because the drawable is only read for
                                    // its size.
                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })

                        }else{
                            myCustomBinding?.imgNotDetected?.visibility=View.GONE
                            myCustomBinding?.layoutFace?.visibility=View.VISIBLE
                        }

                    }catch (e:Exception){}
                }
            } else {
                // A failed profile load shows the server message, or an empty toast when none is
                // given.
                showToast(state.errorMsg ?: "")
            }
        }


        // Applies fields from infoData. Unlike the myCustomData observer, empty age, city or
        // province values leave the current header text and stored names unchanged.
        mViewModel.infoData.observeInActivity(this) { state ->
            dismissLoading()
            if (state.isSuccess) {
                state.data?.let {data->
                    if ("1"==data.ding_sex){
                        myCustomBinding?.tvSex?.text ="男"
                    }
                    if ("2"==data.ding_sex){
                        myCustomBinding?.tvSex?.text ="女"
                    }

                    if (!data.ding_age.isNullOrEmpty()){
                        myCustomBinding?.tvAge?.text =data.ding_age?:""
                    }
                    if (!data.ding_city.isNullOrEmpty()){
                        mCityName=data.ding_city?:""
                        myCustomBinding?.tvAddress?.text =data.ding_city?:""
                    }
                    if (!data.ding_province.isNullOrEmpty()){
                        mProvinceName=data.ding_province?:""
                    }

                }
            } else {
                showToast(state.errorMsg ?: "")
            }
        }
    }

    override fun onViewClicked() {
        // setOnclickNoRepeat registers all listed header views with one handler; clicks are then
        // routed by view id.
        arrayOf(
            myCustomBinding?.imgNotDetected,
            myCustomBinding?.layoutFace,
            myCustomBinding?.viewTagLayer,
            myCustomBinding?.layoutSex,
            myCustomBinding?.layoutAge,
            myCustomBinding?.layoutAddress,
            myCustomBinding?.layoutStyle,
        ).setOnclickNoRepeat {
            when(it.id){
                // The banner, the face layout and the tag overlay all open the face-analysis
                // route.
                R.id.img_not_detected,R.id.layout_face,R.id.view_tag_layer->{
                    RouteUtil.startFaceAi()
                }
                R.id.layout_address->{
                    //City
                    chooseCity()
                }
                R.id.layout_age->{
                    //年龄
                    DialogUitl.showDatePickerDialog(this,""){
                        showLoading()
                        mViewModel.modifyUserInfo(age=it)
                    }
                }
                R.id.layout_sex->{
                    //性别
                    modifySex()
                }
            }
        }
    }

    /**
     * The option labels offered by the sex dialog; their text is mapped to the codes "1" and "2"
     * in modifySex.
     */
    private val mSexData= mutableListOf("男", "女")

    private fun modifySex(){
        // The current label is passed so the dialog can mark the existing choice.
        val currentSex=myCustomBinding?.tvSex?.text.toString()
        val cod= CommonOptionDialog(mSexData,currentSex)
        cod.setOnBtnClickListener {
            try {
                // Any choice other than "男" is sent as "2".
                val sex = if ("男"==it) "1" else "2"
                // The label is updated before the request is sent; infoData may overwrite it when
                // the response arrives.
                myCustomBinding?.tvSex?.text = it ?: ""
                showLoading()
                mViewModel.modifyUserInfo(sex = sex)
            }catch (_:Exception){}
        }
        cod.show(supportFragmentManager, "CommonOptionDialog")
    }

    private var mProvinceName=""
    private var mCityName=""


    private fun chooseCity(){
        // Uses the cached province list when present. Otherwise it reads the list from assets
        // asynchronously, with a loading indicator, and opens the dialog only if the result is
        // non-null.
        val cityList=CityUtil.getInstance().cityList
        if (cityList.isNullOrEmpty()){
            showLoading()
            CityUtil.getInstance().getCityListFromAssets(object : CommonCallback<ArrayList<Province>>() {
                override fun callback(result: ArrayList<Province>?): Boolean {
                    dismissLoading()
                    if (result != null) {
                        showChooseCityDialog(result)
                    }
                    return false
                }
            })
        }else{
            showChooseCityDialog(cityList)
        }
    }

    /**
     * Preselects the remembered province and city. After a pick, both names are stored, the
     * address label shows the city, and the change is sent to the server.
     */
    private fun showChooseCityDialog(result: ArrayList<Province>){
        DialogUitl.showCityChooseDialog(
            this,
            result,
            mProvinceName, mCityName,"",true){p,c,_->
            val pn= p?.areaName?:""
            val cn= c?.areaName?:""
            mProvinceName=pn
            mCityName=cn
            myCustomBinding?.tvAddress?.text=cn
            showLoading()
            mViewModel.modifyUserInfo(province = pn, city = cn)
        }
    }

    /**
     * Once the first load has happened, the profile is reloaded each time the screen returns to
     * the foreground, and the adapter's player is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (mIsInitData){
            mViewModel.getMyCustomData_2()
        }
        try {
            mAllAdapter.txVodPlayer?.resume()
        }catch (e:Exception){}
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The adapter is shut down first, then playback is stopped and the listener cleared.
            // Errors are swallowed so destruction always completes.
            mAllAdapter.onDestroy()
            mAllAdapter.txVodPlayer?.stopPlay(true)
            mAllAdapter.txVodPlayer?.setVodListener(null)
        }catch (e:Exception){}
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pauses the adapter's player while the screen is not in the foreground; onResume
            // resumes it.
            mAllAdapter.txVodPlayer?.pause()
        }catch (e:Exception){}
    }
}
