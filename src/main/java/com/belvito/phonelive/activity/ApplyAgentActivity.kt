/*
 * Drives an agent-application screen where the user picks a province, then a city, then a
 * district. Province data is loaded into mAddressData, either from CityUtil's cached list or from
 * its asset loader, and the province names are copied into mProvinceData. Picking a province fills
 * mCityData through filterAddressData, and picking a city fills mDistrictData the same way. The
 * click handlers and dialogs share these lists, so a level can only be opened once its parent text
 * view has a value. setUIStyle chooses which views show for status "1", "2" or "3"; the screen
 * starts at "2" and moves to "3" when the open button is tapped.
 */
package com.belvito.phonelive.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.qqtheme.framework.entity.Province

import com.belvito.common.base.activity.BaseActivity
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.ext.init
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.util.CityUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.adapter.AgentAdapter
import com.belvito.phonelive.adapter.OpenMethodAdapter
import com.belvito.phonelive.databinding.ActivityApplyAgentBinding
import com.belvito.phonelive.dialog.ChooseAddressDialog

class ApplyAgentActivity : BaseActivity<BaseViewModel,ActivityApplyAgentBinding>() {
    private val mAgentAdapter by lazy { AgentAdapter() }
    private val mOpenMethodAdapter by lazy { OpenMethodAdapter() }

    /**
     * Full province tree, with cities and counties nested inside. Its order fixes the order of
     * names in mProvinceData.
     */
    private val mAddressData: MutableList<Province> = mutableListOf()//省市区数据
    private val mProvinceData: MutableList<String> = mutableListOf()//省份集合
    /**
     * Holds only the cities of the last province picked, rebuilt by filterAddressData type 1.
     */
    private val mCityData: MutableList<String> = mutableListOf()//城市集合
    /**
     * Holds only the districts of the last city picked, rebuilt by filterAddressData type 2.
     */
    private val mDistrictData: MutableList<String> = mutableListOf()//区县集合

    override fun initView(savedInstanceState: Bundle?) {
        // This layout manager reports that it cannot scroll vertically, so this list and rvMethod
        // never scroll on their own.
        mDatabind.rvAgentList.init(object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        },mAgentAdapter)
        mDatabind.rvMethod.init(object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        },mOpenMethodAdapter)

        initData()
    }

    private fun initData() {
        // Loads with isShow false, so no dialog appears at startup. If the data is still empty
        // when the province view is tapped, that tap loads again and opens the dialog.
        getAddressData()
        setUIStyle("2")
    }

    /**
     * 设置UI布局
     */
    private fun setUIStyle(status:String) {
        // Every toggled view is hidden first, so each status shows only its own set. A status
        // other than the three handled leaves all eight views hidden.
        mDatabind.tvNotPermissions.visibility = View.GONE
        mDatabind.imgApply.visibility = View.GONE
        mDatabind.rvAgentList.visibility = View.GONE
        mDatabind.tvSelectAddress.visibility = View.GONE
        mDatabind.tvProvince.visibility = View.GONE
        mDatabind.tvCity.visibility = View.GONE
        mDatabind.tvDistrict.visibility = View.GONE
        mDatabind.tvOpen.visibility = View.GONE
        when(status){
            //无申请资格
            "1" ->{
                mDatabind.tvNotPermissions.visibility = View.VISIBLE
            }
            //可申请
            "2" ->{
                mDatabind.imgApply.visibility = View.VISIBLE
                mDatabind.tvSelectAddress.visibility = View.VISIBLE
                mDatabind.tvProvince.visibility = View.VISIBLE
                mDatabind.tvCity.visibility = View.VISIBLE
                mDatabind.tvDistrict.visibility = View.VISIBLE
                mDatabind.tvOpen.visibility = View.VISIBLE
            }
            //申请通过
            "3" ->{
                mDatabind.rvAgentList.visibility = View.VISIBLE
                mDatabind.tvSelectAddress.visibility = View.VISIBLE
                mDatabind.tvProvince.visibility = View.VISIBLE
                mDatabind.tvCity.visibility = View.VISIBLE
                mDatabind.tvDistrict.visibility = View.VISIBLE
                mDatabind.tvOpen.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewClicked() {
        mDatabind.apply {
            // The four views share one handler, which branches on the id of the tapped view.
            setOnclickNoRepeat(tvOpen,tvProvince,tvCity,tvDistrict){
                when (it.id) {
                    //开通
                    R.id.tv_open ->{
                        setUIStyle("3")
                    }
                    //省份选择
                    R.id.tv_province ->{
                        // An empty province list means no data has been loaded yet. Loading with
                        // true opens the province dialog once names are available.
                        if(mProvinceData.isEmpty()){
                            getAddressData(true)
                        }else{
                            showProvinceAddressDialog()
                        }
                    }
                    //城市选择
                    R.id.tv_city ->{
                        // The cascade rule: cities can only be offered after a province is shown,
                        // since mCityData is built from that choice.
                        if(mDatabind.tvProvince.text.toString().isEmpty()){
                            showToast("请选择省份")
                            return@setOnclickNoRepeat
                        }
                        val addressDialog = ChooseAddressDialog(mCityData)
                        addressDialog.setOnBtnClickListener {
                            // Picking a different city blanks the district, while picking the same
                            // city again keeps it. Example: with city A and district X, choosing A
                            // keeps X, but choosing B clears it.
                            if(mDatabind.tvCity.text.toString() != it){
                                mDatabind.tvDistrict.text = ""
                            }
                            mDatabind.tvCity.text = it
                            filterAddressData(2,it)
                        }
                        addressDialog.show(supportFragmentManager,"ChooseAddressDialog")
                    }
                    //区县选择
                    R.id.tv_district ->{
                        if(mDatabind.tvCity.text.toString().isEmpty()){
                            showToast("请选择城市")
                            return@setOnclickNoRepeat
                        }
                        val addressDialog = ChooseAddressDialog(mDistrictData)
                        addressDialog.setOnBtnClickListener {
                            mDatabind.tvDistrict.text = it
                        }
                        addressDialog.show(supportFragmentManager,"ChooseAddressDialog")
                    }
                }
            }
        }
    }

    /**
     * 获取省市区数据
     */
    private fun getAddressData(isShow: Boolean = false) {
        // Both lists are cleared so repeated calls do not duplicate names. The city and district
        // lists are left as they were.
        mAddressData.clear()
        mProvinceData.clear()
        val list = CityUtil.getInstance().cityList
        // If the cached list is null or empty, the data is loaded from assets in the background
        // with a loading indicator. The callback dismisses the indicator whatever the result.
        if (list.isNullOrEmpty()) {
            showLoading()
            CityUtil.getInstance().getCityListFromAssets(object : CommonCallback<ArrayList<Province>?>() {
                override fun callback(bean: ArrayList<Province>?):Boolean {
                    dismissLoading()
                    //省
                    if (!bean.isNullOrEmpty()) {
                        mAddressData.addAll(bean)
                        for (province in mAddressData) {
                            mProvinceData.add(province.areaName)
                        }
                    }
                    // The dialog opens even when nothing was loaded, in which case it shows an
                    // empty list.
                    if (isShow) {
                        showProvinceAddressDialog()
                    }
                    return false
                }
            })
        }else{
            mAddressData.addAll(list)
            for (province in mAddressData) {
                mProvinceData.add(province.areaName)
            }
        }
    }

    /**
     * 显示所有省份
     */
    private fun showProvinceAddressDialog() {
        val addressDialog = ChooseAddressDialog(mProvinceData)
        addressDialog.setOnBtnClickListener {
            // A new province blanks both city and district, because their lists belonged to the
            // previous province.
            if(mDatabind.tvProvince.text.toString() != it){
                mDatabind.tvCity.text = ""
                mDatabind.tvDistrict.text = ""
            }
            mDatabind.tvProvince.text = it
            filterAddressData(1,it)
        }
        addressDialog.show(supportFragmentManager,"ChooseAddressDialog")
    }

    /**
     * 筛选省市区数据
     * 类型 1省 2市
     */
    private fun filterAddressData(type:Int,value: String) {
        // With no data loaded, this returns at once and the city and district lists are not
        // touched.
        if(mAddressData.isEmpty())return
        when(type){
            1 -> {
                    mCityData.clear()
                    // Uses the first province whose name equals value. If none matches, mCityData
                    // stays empty after the clear.
                    val province = mAddressData.find { it.areaName == value } ?: return
                    for (city in province.cities){
                        mCityData.add(city.areaName)
                    }
                }
            2 ->{
                mDistrictData.clear()
                for (province in mAddressData) {
                    // The province is read from the text in tvProvince, not passed in, so this
                    // only works after a province has been shown. Within that province, break
                    // stops at the first city with a matching name.
                    if(mDatabind.tvProvince.text.toString() == province.areaName) {
                        for (city in province.cities) {
                            if (value == city.areaName) {
                                for (county in city.counties) {
                                    mDistrictData.add(county.areaName)
                                }
                                break
                            }
                        }
                    }
                }
            }
        }

    }
}
