/*
 * Collects and submits a merchant's store-entry application: company verification, shop details,
 * return address, three images, business categories, business hours and a map location. On start
 * it loads the delivery type. It then either reloads a previously submitted application, when
 * mApplyFailed is set, or fills the shop region from a one-shot location fix. Each image slot
 * keeps a local File for a newly picked image and a remote URL string; mTargetImageView decides
 * which slot a camera or album result fills. Submitting uploads only the local files, replaces
 * their URLs with the returned remote names, then builds a parameter map in applyShop for the view
 * model, whose result createObserver turns into finish() or a toast.
 */
package com.pelbelia.mall.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatTextView
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.TimePickerBuilder2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.map.geolocation.TencentLocation
import com.belvito.common.ImgLoader
import com.belvito.common.MallHttpUtil
import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.bean.ApplyShopStatusBean
import com.belvito.common.bean.BusinessLicenseBean
import com.belvito.common.bean.JcIdBean
import com.belvito.common.custom.fullscreen.FullScreenDisplayActivity
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interceptor.PermissionInterceptor
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.interfaces.ImageResultCallback
import com.belvito.common.network.httpold.HttpCallback
import com.belvito.common.network.live.CommonHttpUtil
import com.belvito.common.upload.UploadBean
import com.belvito.common.upload.UploadCallback
import com.belvito.common.upload.UploadQnImpl
import com.belvito.common.upload.UploadStrategy
import com.belvito.common.util.CacheUtil
import com.belvito.common.util.CityUtil
import com.belvito.common.util.DateUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.common.util.StringUtil
import com.belvito.common.util.TencentLocationUtils
import com.belvito.common.util.photo.ActivityResultCallback
import com.belvito.common.util.photo.ProcessImageUtil
import com.belvito.pictureselector.GlideEngine
import com.belvito.pictureselector.engine.ImageFileCompressEngine
import com.belvito.pictureselector.utils.SelectorStyleUtils
import com.pelbelia.mall.R
import com.pelbelia.mall.bean.ManageClassBean
import com.pelbelia.mall.databinding.ActivityApplyShopBinding
import com.pelbelia.mall.viewmodel.ApplyShopModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * Screen for applying to open a shop, or for re-editing a rejected application. Its state lives in
 * the fields below. Views are reached through mDatabind and the submit call through mViewModel,
 * both supplied by BaseActivity.
 */
class ApplyShopActivity  : BaseActivity<ApplyShopModel, ActivityApplyShopBinding>(){




    /**
     * Picks images from the camera and launches activities for a result; it is created in
     * initView, so chooseManageClass and openCamera rely on initView having run. It is released
     * and nulled in onDestroy.
     */
    private var mImageUtil: ProcessImageUtil? = null
    /**
     * Locally picked license image not yet uploaded. When non-null, uploadImg uploads it and its
     * remote name replaces mImgLicenseUrl. Preview code also prefers this file over the URL.
     */
    var mImgLicenseFile: File? = null
    /**
     * Local file for the second license-style slot (imgLicenseOther). It follows the same
     * file-before-URL rule as mImgLicenseFile and is uploaded with the tag "other".
     */
    var mImgOtherFile: File? = null
    /**
     * Local file for the shop logo slot, uploaded with the tag "logo". The delete button clears it
     * together with mImgLogoUrl.
     */
    var mImgShopLogoFile: File? = null
    /**
     * Sent as is_deliver "1" or "0" in applyShop. It is toggled by imgRadio and restored from the
     * server only while re-editing.
     */
    private var mIsDeliver: Boolean = false
    /**
     * When true, the company name and code fields are disabled and tapping either license image
     * only previews it, never picks a new one. Nothing in this class assigns it, so it must be set
     * before initView runs to have an effect.
     */
    var mIsReEdit: Boolean = false
    /**
     * Tracks whether the return-address section is currently expanded. The click handler reads it
     * to choose collapse or expand, then flips it.
     */
    private var mReturnExpand: Boolean = false
    private var mShopExpand: Boolean = false
    /**
     * Which address label the city dialog writes to: tvShopAddress or tvReturnArea.
     * showChooseCityDialog compares it by reference to pick the shop or refund region fields.
     */
    private var mTargetArea: AppCompatTextView? = null
    /**
     * Image slot that the next camera or album result fills. Both result handlers compare it by
     * reference against the three image views, and any other value leaves all slots unchanged.
     */
    var mTargetImageView: RoundedImageView? = null
    /**
     * Created lazily on the first submit that has local files and reused on later submits.
     * onDestroy cancels any upload still running and clears it.
     */
    private var mUploadStrategy: UploadStrategy? = null
    /**
     * Chooses in initData between reloading the previous application and starting a fresh location
     * fix. It is only read in this class.
     */
    var mApplyFailed: Boolean = false
    /**
     * Prefilled into the name label by initView. getShopApplyInfo overwrites that label when it
     * reloads an application.
     */
    var mRealName: String? = ""
    var mCardNo: String? = ""
    /**
     * Selected business categories. Only their ids are used: they are sent to the category picker,
     * joined with commas in applyShop, and rebuilt from goods_classid when an application is
     * reloaded.
     */
    private val mManageClassList = arrayListOf<ManageClassBean>()
    /**
     * Shop region parts (province, city, district) that are sent as province, city and area. They
     * are set by the location fix, the city dialog or the reloaded application.
     */
    private var mProvinceVal = ""
    private var mCityVal = ""
    private var mZoneVal = ""
    /**
     * Return-address region parts, sent as receiver_province, receiver_city and receiver_area.
     * They are only set by the city dialog or the reloaded application.
     */
    private var mRefundProvinceVal = ""
    private var mRefundCityVal = ""
    private var mRefundZoneVal = ""
    /**
     * Delivery type read from getBuyerHome and sent unchanged as deliver_type. It stays empty, and
     * is therefore omitted, if that request fails.
     */
    private var mDeliverType: String = ""
    /**
     * Remote names of already uploaded images, from the reloaded application or from uploadImg. An
     * empty value means the slot has no uploaded image and the key is left out of the request.
     */
    private var mImgLicenseUrl = ""
    private var mImgOtherUrl = ""
    private var mImgLogoUrl = ""
    /**
     * Starts true, matching the default selected state of imgCorporateExpand. initView then sets
     * it again according to mIsReEdit.
     */
    private var mCorporateExpand = true
    /**
     * Coordinates kept as strings exactly as received from the address search or the server. tvMap
     * shows its set state once both have a value.
     */
    private var mLongitude = ""
    private var mLatitude = ""
    /**
     * Business hours in "HH:mm" form, written by the time picker or the reloaded application.
     * showPicker parses them back to preselect the wheels.
     */
    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * Wires every tappable view to one handler; dispatch is by view id. setOnclickNoRepeat is used
     * so repeated taps are not all acted on.
     */
    override fun onViewClicked() {
        val views = arrayOf(
            mDatabind.imgLicense,
            mDatabind.imgLicenseOther,
            mDatabind.tvShopAddress,
            mDatabind.tvReturnArea,
            mDatabind.imgShopLogo,
            mDatabind.tvCategory,
            mDatabind.imgCorporateExpand,
            mDatabind.imgShopExpand,
            mDatabind.imgReturnExpand,
            mDatabind.tvSubmit,
            mDatabind.tvBusinessHours,
            mDatabind.tvMap,
            mDatabind.imgDeleteLicense,
            mDatabind.imgDeleteOther,
            mDatabind.imgDeleteLogo,
            mDatabind.imgRadio
        )
        setOnclickNoRepeat(*views){
            when(it.id){
                // Toggles the delivery flag and swaps the radio icon to match. The icon is the
                // only visual record of the state.
                R.id.img_radio->{
                    mIsDeliver = !mIsDeliver
                    if (mIsDeliver) {
                        mDatabind.imgRadio.setImageResource(R.drawable.radio_check_icon)
                    } else {
                        mDatabind.imgRadio.setImageResource(R.drawable.radio_uncheck_icon)
                    }
                }
                // Clearing both the URL and the file means the next tap on the image picks a new
                // one, and applyShop omits the "certificate" key.
                R.id.img_delete_license->{
                    mDatabind.imgDeleteLicense.visibility = View.GONE
                    mImgLicenseUrl = ""
                    mImgLicenseFile = null
                    mDatabind.imgLicense.setImageResource(R.mipmap.img_apply_license)
                }
                R.id.img_delete_other->{
                    mDatabind.imgDeleteOther.visibility = View.GONE
                    mImgOtherUrl = ""
                    mImgOtherFile = null
                    mDatabind.imgLicenseOther.setImageResource(R.mipmap.img_apply_license)
                }
                R.id.img_delete_logo->{
                    mDatabind.imgDeleteLogo.visibility = View.GONE
                    mImgLogoUrl = ""
                    mImgShopLogoFile = null
                    mDatabind.imgShopLogo.setImageResource(R.mipmap.img_apply_logo)
                }
                // The logo has no re-edit restriction. An empty slot opens the picker; otherwise a
                // local file is previewed before the remote URL. Example: with a file /x.jpg and a
                // URL both present, the file path is shown.
                R.id.img_shop_logo->{
                    mTargetImageView = mDatabind.imgShopLogo
                    if (mImgShopLogoFile == null && mImgLogoUrl.isEmpty()) {
                        chooseImage()
                    } else {
                        if (!mImgShopLogoFile?.absolutePath.isNullOrEmpty()) {
                            watchBigImg(mImgShopLogoFile?.absolutePath ?: "")
                        } else {
                            if (mImgLogoUrl.isNotEmpty()) {
                                watchBigImg(mImgLogoUrl)
                            } else {
                                chooseImage()
                            }
                        }
                    }
                }
                // Only the first-apply branch sets mTargetImageView, so in re-edit mode no picker
                // result can land in this slot. An empty slot in re-edit mode does nothing on tap.
                R.id.img_license->{
                    if (mIsReEdit) {//编辑申请入驻的时候
                        if (mImgLicenseFile != null || mImgLicenseUrl.isNotEmpty()) {
                            if (!mImgLicenseFile?.absolutePath.isNullOrEmpty()) {
                                watchBigImg(mImgLicenseFile?.absolutePath ?: "")
                            } else if (mImgLicenseUrl.isNotEmpty()) {
                                watchBigImg(mImgLicenseUrl)
                            }
                        }
                    } else {//第一次申请入驻的时候
                        mTargetImageView = mDatabind.imgLicense
                        if (mImgLicenseFile == null && mImgLicenseUrl.isEmpty()) {
                            chooseImage()
                        } else {
                            if (!mImgLicenseFile?.absolutePath.isNullOrEmpty()) {
                                watchBigImg(mImgLicenseFile?.absolutePath ?: "")
                            } else if (mImgLicenseUrl.isNotEmpty()) {
                                watchBigImg(mImgLicenseUrl)
                            } else {
                                chooseImage()
                            }
                        }
                    }
                }
                // Mirrors the license branch for the second image slot, including the view-only
                // behaviour when re-editing.
                R.id.img_license_other->{
                    if (mIsReEdit) {
                        if (mImgOtherFile != null || mImgOtherUrl.isNotEmpty()) {
                            if (!mImgOtherFile?.absolutePath.isNullOrEmpty()) {
                                watchBigImg(mImgOtherFile?.absolutePath ?: "")
                            } else if (mImgOtherUrl.isNotEmpty()) {
                                watchBigImg(mImgOtherUrl)
                            }
                        }
                    } else {
                        mTargetImageView = mDatabind.imgLicenseOther
                        if (mImgOtherFile == null && mImgOtherUrl.isEmpty()) {
                            chooseImage()
                        } else {
                            if (!mImgOtherFile?.absolutePath.isNullOrEmpty()) {
                                watchBigImg(mImgOtherFile?.absolutePath ?: "")
                            } else if (mImgOtherUrl.isNotEmpty()) {
                                watchBigImg(mImgOtherUrl)
                            } else {
                                chooseImage()
                            }
                        }
                    }
                }
                // Both address labels share chooseCity, and mTargetArea records which one to fill.
                R.id.tv_shop_address->{
                    mTargetArea = mDatabind.tvShopAddress
                    chooseCity()
                }
                R.id.tv_return_area->{
                    mTargetArea = mDatabind.tvReturnArea
                    chooseCity()
                }
                R.id.tv_category->{
                    chooseManageClass()
                }
                // The current flag picks the animation before it is flipped. After flipping to
                // expanded, the layout is forced visible even if expand() caught an exception. The
                // icon's selected state follows the new flag.
                R.id.img_corporate_expand->{
                    if (mCorporateExpand) {
                        collapse(mDatabind.layoutCorporate)
                    } else {
                        expand(mDatabind.layoutCorporate)
                    }
                    mCorporateExpand = !mCorporateExpand
                    if (mCorporateExpand) {
                        mDatabind.layoutCorporate.visibility = View.VISIBLE
                    }
                    mDatabind.imgCorporateExpand.isSelected = mCorporateExpand
                }
                R.id.img_shop_expand->{
                    if (mShopExpand) {
                        collapse(mDatabind.layoutShop)
                    } else {
                        expand(mDatabind.layoutShop)
                    }
                    mShopExpand = !mShopExpand
                    if (mShopExpand) {
                        mDatabind.layoutShop.visibility = View.VISIBLE
                    }
                    mDatabind.imgShopExpand.isSelected = mShopExpand
                }
                R.id.img_return_expand->{
                    if (mReturnExpand) {
                        collapse(mDatabind.layoutReturn)
                    } else {
                        expand(mDatabind.layoutReturn)
                    }
                    mReturnExpand = !mReturnExpand
                    if (mReturnExpand) {
                        mDatabind.layoutReturn.visibility = View.VISIBLE
                    }
                    mDatabind.imgReturnExpand.isSelected = mReturnExpand
                }
                // Submission goes through the upload step first; applyShop runs only after any
                // local images are uploaded.
                R.id.tv_submit->{
                    uploadImg()
                }
                R.id.tv_business_hours->{
                    showPicker()
                }
                // Location permission is requested before the address search opens. Its result
                // comes back through onActivityResult with request code 100.
                R.id.tv_map->{
                    applyLocationPermissions()
                }
            }

        }
    }


    /**
     * Sets up image-result handling, fills the identity labels, chooses which section starts open,
     * and only then loads remote data through initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.imgCorporateExpand.isSelected = true//默认公司信息展开
        mImageUtil = ProcessImageUtil(this)
        // Camera results land here. openAlbum repeats the same slot dispatch for gallery picks.
        mImageUtil!!.setImageResultCallback(object : ImageResultCallback {
            override fun beforeCamera() {

            }

            override fun onSuccess(file: File?) {
                // A null or missing file, or no target slot, leaves everything unchanged. Only the
                // license slot also triggers text recognition, which fills the company fields.
                if (file != null && file.exists() && mTargetImageView != null) {
                    when (mTargetImageView) {
                        mDatabind.imgLicense -> {
                            mImgLicenseFile = file
                            mDatabind.imgDeleteLicense.visibility = View.VISIBLE
                            identifyBusinessLicense(file)
                        }
                        mDatabind.imgLicenseOther -> {
                            mImgOtherFile = file
                            mDatabind.imgDeleteOther.visibility = View.VISIBLE
                        }
                        mDatabind.imgShopLogo -> {
                            mDatabind.imgDeleteLogo.visibility = View.VISIBLE
                            mImgShopLogoFile = file
                        }

                    }
                    // The picked file is shown in whichever view was targeted, after that slot's
                    // fields have been updated.
                    ImgLoader.display(this@ApplyShopActivity, file, mTargetImageView);
                }

            }

            override fun onFailure() {

            }
        })
        mDatabind.idVal.text = CacheUtil.getUserInfo()?.xycode ?: ""
        mDatabind.name.text = mRealName ?: ""
        mDatabind.cardNo.text = mCardNo ?: ""
        // Re-editing opens the shop section and closes the company section; a first application
        // does the reverse. The flags, visibility and icon states are all set together so the next
        // expand or collapse tap chooses correctly.
        if (mIsReEdit) {//编辑申请入驻：默认展开店铺信息
            mCorporateExpand = false
            mShopExpand = true
            mDatabind.layoutCorporate.visibility = View.GONE
            mDatabind.layoutShop.visibility = View.VISIBLE
            mDatabind.imgCorporateExpand.isSelected = false
            mDatabind.imgShopExpand.isSelected = true
        } else {//第一次申请入驻：默认展开公司认证信息
            mCorporateExpand = true
            mShopExpand = false
            mDatabind.layoutShop.visibility = View.GONE
            mDatabind.layoutCorporate.visibility = View.VISIBLE
            mDatabind.imgShopExpand.isSelected = false
            mDatabind.imgCorporateExpand.isSelected = true
        }
        // Company name and code become read-only when re-editing, and the hint drops the prompt
        // wording.
        mDatabind.etCompanyName.isEnabled = !(mIsReEdit )
        mDatabind.etCompanyCode.isEnabled = !(mIsReEdit )
        mDatabind.etCompanyName.hint = if (mIsReEdit) "企业全称" else "请填写企业全称"

        initData()

    }

    /**
     * The loading indicator shown here is dismissed by clickOpenShop's onFinish. getShopApplyInfo
     * shows and dismisses its own indicator, and both requests run at the same time.
     */
    private fun initData() {
        showLoading()
        clickOpenShop()
        // A failed application reloads the server copy, which itself falls back to startLocation
        // when it has no region. A fresh application goes straight to the location fix.
        if (mApplyFailed == true) {//申请入驻失败的时候，需要重新编辑,需要显示上次填写的信息
            getShopApplyInfo()
        } else {//第一次申请入驻
            startLocation()
        }
    }

    /**
     * Requests one location fix, fills only the shop region fields and label with province, city
     * and district, then stops location. Null parts become empty strings. Errors and status
     * updates are ignored, so the label stays as it was.
     */
    private fun startLocation() {
        TencentLocationUtils.getInstance()?.startSingleLocation(object : TencentLocationUtils.LocationCallBack {
                    override fun onSuccess(location: TencentLocation?) {
                        if (location != null) {
                            try {
                                mProvinceVal = location.province ?: ""
                                mCityVal = location.city ?: ""
                                mZoneVal = location.district ?: ""
                                mDatabind.tvShopAddress.text = "${mProvinceVal} ${mCityVal} ${mZoneVal}"
                                TencentLocationUtils.getInstance()?.stopLocation()
                            } catch (e: Exception) {

                            }
                        }
                    }

                    override fun onError(error: Int, reason: String?) {
                    }

                    override fun onStatus(name: String?, status: Int, desc: String?) {

                    }

                })
    }




    /**
     * Opens the full-screen viewer on a single image at index 0. An empty path or URL does
     * nothing. locationX and locationY are both 0 because the IntArray is never filled.
     */
    private fun watchBigImg(imgUrl: String = "") {
        if (imgUrl.isEmpty()) {
            return
        }
        val intent = Intent(this@ApplyShopActivity, FullScreenDisplayActivity::class.java)
        val bundle = Bundle()
        val datas = arrayListOf<String>()
        datas.add(imgUrl)
        if (datas.isNotEmpty()) {
            bundle.putStringArrayList("image_urls", datas)
            bundle.putInt("position", 0)
            intent.putExtras(bundle)
            val loc = IntArray(2)
            intent.putExtra("locationX", loc[0])
            intent.putExtra("locationY", loc[1])
            startActivity(intent)
        }

    }


    /**
     * Sends the license image for recognition and, on code 0, fills company name and registration
     * number from the first info entry. Parse failures are swallowed. onFinish always dismisses
     * the loading indicator, whether or not anything was filled.
     */
    fun identifyBusinessLicense(imgFile: File? = null) {
        if (imgFile == null) {
            return
        }
        showLoading("2_Z", "上传中...")
        CommonHttpUtil.identifyBusinessLicense(imgFile, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                if (code == 0) {
                    try {
                        if (info != null && info.isNotEmpty()) {
                            val data = info[0]
                            if (!data.isNullOrEmpty()) {
                                val businessLicenseBean = JSON.parseObject(data, BusinessLicenseBean::class.java)
                                if (businessLicenseBean != null) {
                                    mDatabind.etCompanyName.setText(businessLicenseBean.name ?: "")
                                    mDatabind.etCompanyCode.setText(businessLicenseBean.reg_num ?: "")
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }

            override fun onFinish() {
                super.onFinish()
                dismissLoading()
            }
        })
    }


    /**
     * Passes the current category ids to the picker so it can show them as selected. The returned
     * list replaces the whole selection instead of being merged.
     */
    private fun chooseManageClass() {
        val intent = Intent(this@ApplyShopActivity, ManageClassActivity::class.java)
        if (mManageClassList.isNotEmpty()) {
            val datas = arrayListOf<String>()
            for (bean in mManageClassList) {
                datas.add(bean?.id ?: "")
            }
            intent.putStringArrayListExtra("mallApplyManageClass", datas)
        }
        // Launched through mImageUtil, so this does nothing if mImageUtil is null. A missing list
        // in the result leaves the selection empty, yet the label still reads as selected.
        mImageUtil?.startActivityForResult(intent, object : ActivityResultCallback() {
            override fun onSuccess(intent: Intent?) {
                if (intent != null) {
                    mManageClassList.clear()
                    val manageClassList = intent.getParcelableArrayListExtra<ManageClassBean>("mallApplyManageClass")
                    if (manageClassList != null) {
                        mManageClassList.addAll(manageClassList)
                    }
                    mDatabind.tvCategory.text = "已选择"
                }
            }

        })
    }

    /**
     * Uses the cached province list when available. Otherwise it loads the list from assets behind
     * a loading indicator, and shows no dialog if the loaded list is null or empty.
     */
    private fun chooseCity() {
        var list: ArrayList<Province>? = CityUtil.getInstance().cityList
        if (list == null || list?.isEmpty() == true) {
            showLoading()
            CityUtil.getInstance().getCityListFromAssets(object : CommonCallback<ArrayList<Province>>() {
                override fun callback(bean: ArrayList<Province>?): Boolean {
                    dismissLoading()
                    if (bean != null && bean.isNotEmpty()) {
                        list = bean
                        showChooseCityDialog(list)
                    }
                    return false
                }
            })
        } else {
            showChooseCityDialog(list)
        }
    }

    /**
     * Preselects the region already stored for whichever label is targeted. Picking writes the
     * label as "province city district", for example "A B C", and stores the parts in the matching
     * shop or refund fields.
     */
    private fun showChooseCityDialog(list: ArrayList<Province>?) {
        val isShop = mTargetArea == mDatabind.tvShopAddress
        val provinceVal: String = if (isShop) mProvinceVal else mRefundProvinceVal
        val cityVal: String = if (isShop) mCityVal else mRefundCityVal
        val zoneVal: String = if (isShop) mZoneVal else mRefundZoneVal
        DialogUitl.showCityChooseDialog(this, list, provinceVal, cityVal, zoneVal) { province: Province?, city: City?, county: County? ->
            if (mTargetArea != null) {
                val provinceName: String = province?.areaName ?: ""
                val cityName: String = city?.areaName ?: ""
                val zoneName: String = county?.areaName ?: ""
                mTargetArea?.text = StringUtil.contact(provinceName, " ", cityName, " ", zoneName)
                if (mTargetArea == mDatabind.tvShopAddress) {
                    mProvinceVal = provinceName
                    mCityVal = cityName
                    mZoneVal = zoneName
                } else if (mTargetArea == mDatabind.tvReturnArea) {
                    mRefundProvinceVal = provinceName
                    mRefundCityVal = cityName
                    mRefundZoneVal = zoneName
                }
            }
        }
    }

    /**
     * The dialog hands back the chosen string resource id as its tag, so the branches compare
     * against the same ids passed in.
     */
    private fun chooseImage() {
        DialogUitl.showStringArrayDialog(this@ApplyShopActivity, arrayOf(R.string.camera, R.string.alumb)) { _, tag ->
            if (tag == R.string.camera) {
                openCamera()
            } else if (tag == R.string.alumb) {
                openAlbum()
            }
        }
    }

    /**
     * Opens the camera only when every requested permission is granted; the image arrives in the
     * ImageResultCallback set in initView. After a permanent denial, the settings dialog's return
     * callback opens the camera again.
     */
    private fun openCamera() {
        XXPermissions.with(this).permission(Permission.CAMERA).interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                mImageUtil?.getImageByCamera(false)
            }

            override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    DialogUitl.showSimpleDialog(this@ApplyShopActivity, "权限申请", "在设置-应用-秀员-权限中开启相机权限，以正常使用此功能", "去设置", { _, _ ->
                        XXPermissions.startPermissionActivity(this@ApplyShopActivity, permissions) {
                            mImageUtil?.getImageByCamera(false)
                        }
                    })
                }
            }
        })
    }

    /**
     * Gallery picking is limited to one image with compression on. Unlike the camera path,
     * returning from the settings screen does not reopen the gallery, so the user must tap again.
     */
    private fun openAlbum() {
        XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES).interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                PictureSelector.create(this@ApplyShopActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this@ApplyShopActivity))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isOriginalControl(true)
                        .isDisplayTimeAxis(false)
                        .isDisplayCamera(false)
                        .isFastSlidingSelect(true)
                        .setCompressEngine(ImageFileCompressEngine())
                        .setGridItemSelectAnimListener { view: View, selected: Boolean ->
                            val set = AnimatorSet()
                            // Selecting scales the grid cell from 1 to 1.12 and deselecting scales
                            // it back, both axes together over 350 ms.
                            set.playTogether(
                                    ObjectAnimator.ofFloat(view, "scaleX", if (selected) 1f else 1.12f, if (selected) 1.12f else 1f),
                                    ObjectAnimator.ofFloat(view, "scaleY", if (selected) 1f else 1.12f, if (selected) 1.12f else 1f)
                            )
                            set.duration = 350
                            set.start()
                        }
                        .setSelectAnimListener { view ->
                            val context: Context = this@ApplyShopActivity
                            val a = AnimationUtils.loadAnimation(context, com.luck.picture.lib.R.anim.ps_anim_modal_in)
                            view.startAnimation(a)
                            a.duration
                        }.isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(1)
                        .setRecyclerAnimationMode(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Uses the compressed copy when one was made, otherwise the real path.
                            // An empty result or path leaves all slots unchanged.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result.isNullOrEmpty()) {
                                    return
                                }
                                val media = result[0]
                                val path = if (media.isCompressed) media.compressPath else media.realPath
                                if (path.isNullOrEmpty()) {
                                    return
                                }
                                val file = File(path)
                                // Same slot dispatch as the camera callback: only the license slot
                                // runs recognition, and the file is then shown in the targeted
                                // view.
                                if (file.exists() && mTargetImageView != null) {
                                    when (mTargetImageView) {
                                        mDatabind.imgLicense -> {
                                            mImgLicenseFile = file
                                            mDatabind.imgDeleteLicense.visibility = View.VISIBLE
                                            identifyBusinessLicense(file)
                                        }
                                        mDatabind.imgLicenseOther -> {
                                            mImgOtherFile = file
                                            mDatabind.imgDeleteOther.visibility = View.VISIBLE
                                        }
                                        mDatabind.imgShopLogo -> {
                                            mDatabind.imgDeleteLogo.visibility = View.VISIBLE
                                            mImgShopLogoFile = file
                                        }
                                    }
                                    ImgLoader.display(this@ApplyShopActivity, file, mTargetImageView)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
            }

            override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    DialogUitl.showSimpleDialog(this@ApplyShopActivity, "权限申请", "在设置-应用-秀员-权限中开启访问媒体文件，以正常使用此功能", "去设置"
                    ) { _, _ ->
                        XXPermissions.startPermissionActivity(this@ApplyShopActivity, permissions)
                    }
                }
            }
        })
    }

    /**
     * 获取发货方式，并据此控制相关布局的显示
     */
    private fun clickOpenShop() {
        // The parsed delivery type is kept for submission and its display name is shown. The group
        // shows only when the type equals "1000" or "1020". Any failure leaves the type empty and
        // the group's visibility as it was.
        MallHttpUtil.getBuyerHome(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                if (code == 0) {
                    try {
                        if (info != null && info.isNotEmpty()) {
                            val data = info[0]
                            if (!data.isNullOrEmpty()) {
                                val shopApplyStatusBean = JSON.parseObject(data, ApplyShopStatusBean::class.java)
                                if (shopApplyStatusBean != null) {
                                    mDeliverType = shopApplyStatusBean.deliver_type ?: ""
                                    mDatabind.tvShippingMethod.text = shopApplyStatusBean.deliver_type_name ?: ""
                                    mDatabind.groupOperated.visibility = if (shopApplyStatusBean.deliver_type == "1000" || shopApplyStatusBean.deliver_type == "1020") View.VISIBLE else View.GONE
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }

            override fun onFinish() {
                dismissLoading()
            }
        })
    }


    /**
     * Restores a previously submitted application into the form. Clearing the category list first
     * keeps ids from piling up if this runs more than once. Each key missing from the response
     * blanks its field, so the form mirrors the server copy. Any exception stops filling partway
     * and keeps what was already set.
     */
    private fun getShopApplyInfo() {
        showLoading()
        mManageClassList.clear()
        MallHttpUtil.getShopApplyInfo(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String?>?) {
                if (code == 0) {
                    try {
                        if (info != null && info.isNotEmpty()) {
                            val obj = JSON.parseObject(info[0])
                            // goods_classid holds a JSON array whose entries each carry a gc_id.
                            // Each non-null entry becomes a ManageClassBean holding only that id.
                            if (obj != null && obj.containsKey("goods_classid")) {
                                val goodsClassIds = obj.getString("goods_classid")
                                val jcIdBeanList = JSON.parseArray(goodsClassIds ?: "", JcIdBean::class.java)
                                if (jcIdBeanList != null && jcIdBeanList.isNotEmpty()) {
                                    for (bean in jcIdBeanList) {
                                        if (bean != null) {
                                            val manageClassBean = ManageClassBean()
                                            manageClassBean.setId(bean.gc_id ?: "")
                                            mManageClassList.add(manageClassBean)
                                        }
                                    }
                                }
                            }
                            if (mManageClassList.isNotEmpty()) {
                                mDatabind.tvCategory.text = "已选择"
                            }
                            if (obj != null && obj.containsKey("username")) {
                                mDatabind.name.text = obj.getString("username") ?: ""
                            } else {
                                mDatabind.name.text = ""
                            }
                            if (obj != null && obj.containsKey("cardno")) {
                                mDatabind.cardNo.text = obj.getString("cardno") ?: ""
                            } else {
                                mDatabind.cardNo.text = ""
                            }
                            if (obj != null && obj.containsKey("contact")) {
                                mDatabind.etShopContact.setText(obj.getString("contact") ?: "")
                            } else {
                                mDatabind.etShopContact.setText("")
                            }
                            if (obj != null && obj.containsKey("name")) {
                                mDatabind.etShopName.setText(obj.getString("name") ?: "")
                            } else {
                                mDatabind.etShopName.setText("")
                            }
                            // Commission rows and the delivery radio are restored only when
                            // re-editing. The rows stay hidden when order_percent is absent or
                            // empty, and the radio is checked only when is_deliver is exactly "1".
                            if (mIsReEdit) {//编辑申请入驻时
                                if (obj != null && obj.containsKey("order_percent")) {
                                    mDatabind.tvPv.text = obj.getString("order_percent") ?: ""
                                    val orderPercent = obj.getString("order_percent")
                                    if (orderPercent.isNullOrEmpty()) {
                                        mDatabind.tvPv.visibility = View.GONE
                                        mDatabind.tvPvTitle.visibility = View.GONE
                                        mDatabind.view3.visibility = View.GONE
                                    } else {
                                        mDatabind.tvPv.visibility = View.VISIBLE
                                        mDatabind.tvPvTitle.visibility = View.VISIBLE
                                        mDatabind.view3.visibility = View.VISIBLE
                                    }
                                } else {
                                    mDatabind.tvPv.text = ""
                                    mDatabind.tvPv.visibility = View.GONE
                                    mDatabind.tvPvTitle.visibility = View.GONE
                                    mDatabind.view3.visibility = View.GONE
                                }
                                if (obj != null && obj.containsKey("is_deliver")) {
                                    val isDeliver = obj.getString("is_deliver")
                                    if (isDeliver.isNullOrEmpty() || "1" != obj.getString("is_deliver")) {
                                        mIsDeliver = false
                                        mDatabind.imgRadio.setImageResource(R.drawable.radio_uncheck_icon)
                                    } else {
                                        mIsDeliver = true
                                        mDatabind.imgRadio.setImageResource(R.drawable.radio_check_icon)
                                    }
                                } else {
                                    mIsDeliver = false
                                    mDatabind.imgRadio.setImageResource(R.drawable.radio_uncheck_icon)
                                }
                            }
                            // The map label changes only when both coordinates are non-empty. It
                            // is never reset here, so an earlier set state would remain.
                            mLatitude = if (obj != null && obj.containsKey("lat")) obj.getString("lat") ?: "" else ""
                            mLongitude = if (obj != null && obj.containsKey("lng")) obj.getString("lng") ?: "" else ""
                            if (mLatitude.isNotEmpty() && mLongitude.isNotEmpty()) {
                                mDatabind.tvMap.text = "已设置"
                            }
                            if (obj != null && obj.containsKey("company_name")) {
                                mDatabind.etCompanyName.setText(obj.getString("company_name") ?: "")
                            } else {
                                mDatabind.etCompanyName.setText("")
                            }
                            // Hours are restored only when both keys exist and are shown as
                            // "start-end", for example "09:00-18:00". showPicker later splits
                            // these strings on ":".
                            if (obj != null && obj.containsKey("business_opening_hours") && obj.containsKey("business_closing_hours")) {
                                mStartTime = obj.getString("business_opening_hours") ?: ""
                                mEndTime = obj.getString("business_closing_hours") ?: ""
                                mDatabind.tvBusinessHours.text = "${mStartTime}-${mEndTime}"
                            } else {
                                mDatabind.tvBusinessHours.text = ""
                            }
                            if (obj != null && obj.containsKey("company_social_credit_code")) {
                                mDatabind.etCompanyCode.setText(obj.getString("company_social_credit_code") ?: "")
                            } else {
                                mDatabind.etCompanyCode.setText("")
                            }
                            if (obj != null && obj.containsKey("phone")) {
                                mDatabind.etShopPhone.setText(obj.getString("phone") ?: "")
                            } else {
                                mDatabind.etShopPhone.setText("")
                            }
                            mProvinceVal = if (obj != null && obj.containsKey("province")) obj.getString("province") ?: "" else ""
                            mCityVal = if (obj != null && obj.containsKey("city")) obj.getString("city") ?: "" else ""
                            mZoneVal = if (obj != null && obj.containsKey("area")) obj.getString("area") ?: "" else ""
                            mDatabind.tvShopAddress.text = StringUtil.contact(mProvinceVal, " ", mCityVal, " ", mZoneVal)
                            // An application saved without any region falls back to a live
                            // location fix for the shop region.
                            if (mProvinceVal.isEmpty() && mCityVal.isEmpty() && mZoneVal.isEmpty()) {
                                startLocation()
                            }
                            if (obj != null && obj.containsKey("address")) {
                                mDatabind.etShopAddress.setText(obj.getString("address") ?: "")
                            } else {
                                mDatabind.etShopAddress.setText("")
                            }

                            if (obj != null && obj.containsKey("receiver")) {
                                mDatabind.etReturnContact.setText(obj.getString("receiver") ?: "")
                            } else {
                                mDatabind.etReturnContact.setText("")
                            }
                            if (obj != null && obj.containsKey("receiver_phone")) {
                                mDatabind.etReturnPhone.setText(obj.getString("receiver_phone") ?: "")
                            } else {
                                mDatabind.etReturnPhone.setText("")
                            }
                            mRefundProvinceVal = if (obj != null && obj.containsKey("receiver_province")) obj.getString("receiver_province") ?: "" else ""
                            mRefundCityVal = if (obj != null && obj.containsKey("receiver_city")) obj.getString("receiver_city") ?: "" else ""
                            mRefundZoneVal = if (obj != null && obj.containsKey("receiver_area")) obj.getString("receiver_area") ?: "" else ""
                            mDatabind.tvReturnArea.text = StringUtil.contact(mRefundProvinceVal, " ", mRefundCityVal, " ", mRefundZoneVal)
                            if (obj != null && obj.containsKey("receiver_address")) {
                                mDatabind.etReturnAddress.setText(obj.getString("receiver_address") ?: "")
                            } else {
                                mDatabind.etReturnAddress.setText("")
                            }
                            mImgLicenseUrl = if (obj != null && obj.containsKey("certificate_format")) obj.getString("certificate_format") ?: "" else ""
                            mImgOtherUrl = if (obj != null && obj.containsKey("other_format")) obj.getString("other_format") ?: "" else ""
                            mImgLogoUrl = if (obj != null && obj.containsKey("shop_logo")) obj.getString("shop_logo") ?: "" else ""
                            // License and other delete buttons appear only outside re-edit mode,
                            // which matches the click handler refusing to replace those images
                            // while re-editing. The logo delete button depends only on whether a
                            // logo URL exists.
                            if (mImgLicenseUrl.isNotEmpty() && !mIsReEdit) {
                                mDatabind.imgDeleteLicense.visibility = View.VISIBLE
                            } else {
                                mDatabind.imgDeleteLicense.visibility = View.GONE
                            }
                            if (mImgOtherUrl.isNotEmpty() && !mIsReEdit) {
                                mDatabind.imgDeleteOther.visibility = View.VISIBLE
                            } else {
                                mDatabind.imgDeleteOther.visibility = View.GONE
                            }
                            if (mImgLogoUrl.isNotEmpty()) {
                                mDatabind.imgDeleteLogo.visibility = View.VISIBLE
                            } else {
                                mDatabind.imgDeleteLogo.visibility = View.GONE
                            }
                            ImgLoader.display(this@ApplyShopActivity, obj?.getString("certificate_format") ?: "", mDatabind.imgLicense)
                            ImgLoader.display(this@ApplyShopActivity, obj?.getString("shop_logo") ?: "", mDatabind.imgShopLogo)
                            ImgLoader.display(this@ApplyShopActivity, obj?.getString("other_format") ?: "", mDatabind.imgLicenseOther)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }

            override fun onFinish() {
                dismissLoading()
            }
        })
    }


    /**
     * Shows the submitting indicator, then either submits at once when no local images are pending
     * or uploads them first. The indicator stays up until the view model result or an upload
     * failure dismisses it.
     */
    private fun uploadImg() {
        showLoading("2_Z", "提交中...")
        if (mImgLicenseFile == null && mImgOtherFile == null && mImgShopLogoFile == null) {
            applyShop()
        } else {
            if (mUploadStrategy == null) {
                mUploadStrategy = UploadQnImpl(this)
            }
            // Only slots holding a newly picked local file are uploaded, each tagged so its remote
            // name can be matched back to the right URL field. Example: only a new logo gives one
            // bean tagged "logo", and the license URL reloaded from the server is sent unchanged.
            val uploadBeanList = arrayListOf<UploadBean>()
            if (mImgLicenseFile != null) {
                val uploadBean = UploadBean(mImgLicenseFile, 0)
                uploadBean.setTag("license")
                uploadBeanList.add(uploadBean)
            }
            if (mImgOtherFile != null) {
                val uploadBean = UploadBean(mImgOtherFile, 0)
                uploadBean.setTag("other")
                uploadBeanList.add(uploadBean)
            }
            if (mImgShopLogoFile != null) {
                val uploadBean = UploadBean(mImgShopLogoFile, 0)
                uploadBean.setTag("logo")
                uploadBeanList.add(uploadBean)
            }

            mUploadStrategy?.upload(uploadBeanList, false, object : UploadCallback {
                // A failed upload sends nothing, as onFailure does. A URL is replaced only when its
                // tagged bean appears in the returned list, so any other slot keeps its previous URL.
                override fun onFinish(list: MutableList<UploadBean?>?, success: Boolean) {
                    if (!success) {
                        dismissLoading()
                        return
                    }
                    if (!list.isNullOrEmpty()) {
                        for (bean in list) {
                            val tag = bean?.tag
                            if ("license" == bean?.tag) {
                                mImgLicenseUrl = bean?.remoteFileName ?: ""
                            }
                            if ("other" == bean?.tag) {
                                mImgOtherUrl = bean?.remoteFileName ?: ""
                            }
                            if ("logo" == tag) {
                                mImgLogoUrl = bean?.remoteFileName ?: ""
                            }
                        }
                    }
                    applyShop()
                }

                override fun onFailure() {
                    dismissLoading()
                }

                override fun progress(key: String?, percent: Double) {

                }
            })
        }
    }

    /**
     * Ends the submit flow: the loading indicator from uploadImg is dismissed here. Success closes
     * the screen, and failure shows the view model's error message so the form stays editable.
     */
    override fun createObserver(){
        mViewModel.applyShopDataState.observeInActivity(this, {
            dismissLoading()
            if (it.isSuccess){
                finish()
            }else{
                showToast(it.errorMsg)
            }

        })
    }
    /**
     * Builds the request from trimmed field text and the stored fields. Empty values are left out
     * of the map instead of being sent blank, while is_deliver is always included. No field is
     * checked as required in this method.
     */
    private fun applyShop() {
        val userName = mDatabind.name.text.toString().trim()//真实姓名
        val cardNo = mDatabind.cardNo.text.toString().trim()//身份证号
        val shopContact = mDatabind.etShopContact.text.toString().trim()//店铺联系人
        val shopPhone = mDatabind.etShopPhone.text.toString().trim()//店铺手机号
        val shopAddress = mDatabind.etShopAddress.text.toString().trim()//店铺详细地址
        val returnContact = mDatabind.etReturnContact.text.toString().trim()//退货联系人
        val returnPhone = mDatabind.etReturnPhone.text.toString().trim()//退货手机号
        val returnAddress = mDatabind.etReturnAddress.text.toString().trim()//退货详细地址
        val shopName = mDatabind.etShopName.text.toString().trim()//店铺名称
        val companyName = mDatabind.etCompanyName.text.toString().trim()//公司名称
        val companyCode = mDatabind.etCompanyCode.text.toString().trim()//公司统一社会信用代码


        // Joins non-empty category ids with commas and drops the trailing one. Example: ids "3",
        // "", "7" build "3,7," and become "3,7". No usable ids gives an empty string and no
        // classid key.
        var classId = ""
        val builder = StringBuilder()
        for (bean in mManageClassList) {
            if (!bean?.id.isNullOrEmpty()) {
                builder.append(bean?.id)
                builder.append(",")
            }
        }
        classId = builder.toString()
        if (classId.isNotEmpty()) {
            classId = classId.substring(0, classId.length - 1)
        }

        // LinkedHashMap keeps the keys in the order they are put. The image keys used here are
        // certificate, other and shop_logo, while the reloaded application reads
        // certificate_format and other_format.
        val map = LinkedHashMap<String, Any>()
        if (userName.isNotEmpty()) {
            map["username"] = userName
        }
        if (cardNo.isNotEmpty()) {
            map["cardno"] = cardNo
        }
        if (classId.isNotEmpty()) {
            map["classid"] = classId
        }
        if (shopContact.isNotEmpty()) {
            map["contact"] = shopContact
        }
        if (shopPhone.isNotEmpty()) {
            map["phone"] = shopPhone
        }
        if (mProvinceVal.isNotEmpty()) {
            map["province"] = mProvinceVal
        }
        if (mCityVal.isNotEmpty()) {
            map["city"] = mCityVal
        }
        if (mZoneVal.isNotEmpty()) {
            map["area"] = mZoneVal
        }
        if (shopAddress.isNotEmpty()) {
            map["address"] = shopAddress
        }
        if (returnContact.isNotEmpty()) {
            map["receiver"] = returnContact
        }
        if (returnPhone.isNotEmpty()) {
            map["receiver_phone"] = returnPhone
        }
        if (mRefundProvinceVal.isNotEmpty()) {
            map["receiver_province"] = mRefundProvinceVal
        }
        if (mRefundCityVal.isNotEmpty()) {
            map["receiver_city"] = mRefundCityVal
        }
        if (mRefundZoneVal.isNotEmpty()) {
            map["receiver_area"] = mRefundZoneVal
        }
        if (returnAddress.isNotEmpty()) {
            map["receiver_address"] = returnAddress
        }
        if (mImgLicenseUrl.isNotEmpty()) {
            map["certificate"] = mImgLicenseUrl
        }
        if (mImgOtherUrl.isNotEmpty()) {
            map["other"] = mImgOtherUrl
        }
        if (shopName.isNotEmpty()) {
            map["name"] = shopName
        }
        if (companyName.isNotEmpty()) {
            map["company_name"] = companyName
        }
        if (companyCode.isNotEmpty()) {
            map["company_social_credit_code"] = companyCode
        }
        if (mDeliverType.isNotEmpty()) {
            map["deliver_type"] = mDeliverType
        }
        if (mImgLogoUrl.isNotEmpty()) {
            map["shop_logo"] = mImgLogoUrl
        }
        if (mStartTime.isNotEmpty()) {
            map["business_opening_hours"] = mStartTime
        }
        if (mEndTime.isNotEmpty()) {
            map["business_closing_hours"] = mEndTime
        }
        if (mLongitude.isNotEmpty()) {
            map["lng"] = mLongitude
        }
        if (mLatitude.isNotEmpty()) {
            map["lat"] = mLatitude
        }
        map["is_deliver"] = if (mIsDeliver) "1" else "0"
        mViewModel.applyShop(map)

    }



    /**
     * Needs both fine and coarse location before opening the address search with request code 100.
     * After a permanent denial, the return from settings opens the search directly.
     */
    private fun applyLocationPermissions() {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                if (!allGranted) {
                    return
                }
                RouteUtil.startAddressSearch(this@ApplyShopActivity, 100)
            }

            override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    DialogUitl.showSimpleDialog(this@ApplyShopActivity, "权限申请", "在设置-应用-秀员-权限中开启位置权限，以正常使用位置功能", "去设置"
                    ) { _, _ ->
                        XXPermissions.startPermissionActivity(this@ApplyShopActivity, permissions) {
                            RouteUtil.startAddressSearch(this@ApplyShopActivity, 100)
                        }
                    }
                }
            }
        })
    }


    /**
     * Accepts only the address-search result (code 100, RESULT_OK, non-null intent). Missing
     * extras become empty strings, and the map label reads as set either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100 && resultCode == RESULT_OK && intent != null) {
            mLatitude = intent.getStringExtra("latitude") ?: ""
            mLongitude = intent.getStringExtra("longitude") ?: ""
            mDatabind.tvMap.text = "已设置"
        }
    }

    /**
     * Opens a dual hour-and-minute picker preset to the stored hours. A malformed stored value
     * such as "9" throws on split[1], which is caught, so no picker appears. On confirm, both
     * times are stored as "HH:mm" and shown joined with "-".
     */
    private fun showPicker() {
        try {
            val c1 = Calendar.getInstance()
            val c2 = Calendar.getInstance()
            val select1 = Calendar.getInstance()
            val select2 = Calendar.getInstance()
            // Example: "09:30" splits into 9 and 30, which are set on a fixed calendar day with
            // seconds 0. Only the hour and minute matter because setType hides every other wheel.
            if (mStartTime.isNotEmpty()) {
                val split = mStartTime.split(":")
                val hour = split[0].toInt()
                val minute = split[1].toInt()
                select1[2024, 0, 1, hour, minute] = 0
            }
            if (mEndTime.isNotEmpty()) {
                val split = mEndTime.split(":")
                val hour = split[0].toInt()
                val minute = split[1].toInt()
                select2[2024, 0, 1, hour, minute] = 0
            }
            // The selectable range runs from 00:00:00 to 23:59:59 on the same fixed day as the
            // preselected times, so the picker offers a full day.
            c1[2024, 0, 1, 0, 0] = 0
            c2[2024, 0, 1, 23, 59] = 59
            TimePickerBuilder2(
                    this
                    , { date1: Date, date2: Date ->
                val time = DateUtil.format(date1, "HH:mm") + "-" + DateUtil.format(date2, "HH:mm")
                mDatabind.tvBusinessHours.text = time
                mStartTime = DateUtil.format(date1, "HH:mm")
                mEndTime = DateUtil.format(date2, "HH:mm")
            })
                    .setType(booleanArrayOf(false, false, false, true, true, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setCancelColor(-0x5e574d)
                    .setSubmitColor(-0x332ff)
                    .setDividerColor(-0xa0a0b)
                    .setTextColorCenter(-0xdcdddf)
                    .setContentTextSize(20)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setDate(select1, select2)
                    .setRangDate(c1, c2)
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(true)
                    .isDialog(true)
                    .build()
                    .show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Measures the view at the parent's exact width with unconstrained height to get its natural
     * height, then grows it from 1 to that height over 250 ms. Example: a target of 400 px gives
     * 200 px at the halfway point.
     */
    private fun expand(v: View) {
        try {
            val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
            val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
            val targetHeight = v.measuredHeight
            v.layoutParams.height = 1
            v.visibility = View.VISIBLE
            // 高度从 1 逐步增长到测量得到的目标高度
            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // At the final frame the height switches to WRAP_CONTENT instead of the
                    // measured number, so the section can later resize with its content.
                    v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            a.duration = 250
            v.startAnimation(a)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shrinks the view from its last measured height to zero over 250 ms, then hides it. Example:
     * 400 px becomes 300 px at a quarter of the way. The final frame sets GONE without resetting
     * the height, and expand() sets the height again anyway.
     */
    private fun collapse(v: View) {
        try {
            val initialHeight = v.measuredHeight
            // 高度逐步收缩，结束时隐藏
            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    if (interpolatedTime == 1f) {
                        v.visibility = View.GONE
                    } else {
                        v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        v.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            a.duration = 250
            v.startAnimation(a)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Releases the image helper, cancels any running upload and dismisses the loading indicator.
     * The try block ensures super.onDestroy still runs if any of these throws.
     */
    override fun onDestroy() {
        try {
            if (mImageUtil != null) {
                mImageUtil?.release()
                mImageUtil = null
            }
            if (mUploadStrategy != null) {
                mUploadStrategy?.cancelUpload()
                mUploadStrategy = null
            }
            dismissLoading()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }
}
