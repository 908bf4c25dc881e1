/*
 * Collects search criteria (keyword, sex, age range, job, two locations and one option from a
 * fixed list), then sends them as string extras through RouteUtil.startMatchResult. initView wires
 * the sex radio group and the age seek bar into fields, and lazyLoadData asks the view model for
 * job options, which createObserver copies into mJobData. Location picks go through chooseCity and
 * then showChooseCityDialog, which write one of two sets of province, city and area fields.
 * Tapping tv_match runs startMatch, which refuses to navigate while every criterion still has its
 * default value.
 */
package com.belvito.phonelive.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import com.belvito.common.base.fragment.BaseFragment
import com.belvito.common.dialog.CommonOptionDialog
import com.belvito.common.ext.setOnclickNoRepeat
import com.belvito.common.interfaces.CommonCallback
import com.belvito.common.util.CityUtil
import com.belvito.common.util.DialogUitl
import com.belvito.common.util.RouteUtil
import com.belvito.common.views.seekbar.OnRangeChangedListener
import com.belvito.common.views.seekbar.RangeSeekBar
import com.belvito.phonelive.R
import com.belvito.phonelive.databinding.FragmentAiSearchPersonBinding
import com.belvito.phonelive.viewmodel.AiSearchModel

class AISearchPersonFragment : BaseFragment<AiSearchModel, FragmentAiSearchPersonBinding>() {


    companion object {

        fun newInstance(): AISearchPersonFragment {
            return AISearchPersonFragment()
        }
    }

    /**
     * Ages are kept as strings because they go straight into the Bundle; the defaults match the
     * seek bar range set in initView, and startMatch compares against exactly "18" and "99".
     */
    private var mMinAge="18"

    private var mMaxAge="99"

    /**
     * "0" is written for rb_all, "1" for rb_man and "2" for rb_women.
     */
    private var mSex = "0"

    /**
     * These three fields (no suffix) are written only when tvAddress is picked and are sent as
     * permanent_*.
     */
    private var mProvinceName = ""

    private var mCityName = ""

    private var mAreaName = ""

    /**
     * These three fields (suffix 1) are written only when tvHome is picked and are sent as home_*.
     */
    private var mProvinceName1 = ""

    private var mCityName1 = ""

    private var mAreaName1 = ""

    /**
     * Stays empty until jobDataState first emits, so a job dialog opened before then shows no
     * options.
     */
    private val mJobData = mutableListOf<String>()

    /**
     * "不限" comes first here, as in mJobData; choosing it clears the text view, so an empty text
     * view is how "no filter" reaches startMatch and the Bundle.
     */
    private val mConstellationData = mutableListOf<String>("不限", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
        "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")

    override fun initView(savedInstanceState: Bundle?) {
        // Each branch sets all three buttons explicitly as well as mSex, so the checked state and
        // the sex code always agree.
        mDatabind?.rg?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    mDatabind?.rbAll?.isChecked = true
                    mDatabind?.rbMan?.isChecked = false
                    mDatabind?.rbWomen?.isChecked = false
                    mSex ="0"
                }
                R.id.rb_man -> {
                    mDatabind?.rbAll?.isChecked = false
                    mDatabind?.rbMan?.isChecked = true
                    mDatabind?.rbWomen?.isChecked = false
                    mSex = "1"
                }
                R.id.rb_women -> {
                    mDatabind?.rbAll?.isChecked = false
                    mDatabind?.rbMan?.isChecked = false
                    mDatabind?.rbWomen?.isChecked = true
                    mSex = "2"
                }
            }
        })
        mDatabind?.seekBar?.setRange(18f, 99f)
        mDatabind?.seekBar?.setProgress(18f, 99f)
        mDatabind?.seekBar?.setIndicatorTextDecimalFormat("0")
        mDatabind?.seekBar?.setIndicatorTextStringFormat("%s")
        // The seek bar starts at its maximum, so the right thumb label is set to "99+" before any
        // range change.
        mDatabind?.seekBar?.rightSeekBar?.indicatorText = "99+"
        mDatabind?.seekBar?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // toInt truncates, so a thumb at 25.7 is stored as "25".
                mMinAge = leftValue.toInt().toString()
                mMaxAge = rightValue.toInt().toString()
                // Only the exact top value shows "99+": 99f gives "99+", while 98.6f gives "98".
                if (rightValue == 99f){
                    mDatabind?.seekBar?.rightSeekBar?.indicatorText = "99+"
                } else {
                    mDatabind?.seekBar?.rightSeekBar?.indicatorText = rightValue.toInt().toString()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        mDatabind?.gifMatch?.setImageResource(R.drawable.gif_ai_search)
    }

    override fun lazyLoadData() {
        mViewModel.getJobData()
    }

    override fun createObserver() {
        mViewModel.jobDataState.observeInFragment(this){ state->
            mJobData.clear()
            mJobData.add("不限")
            val data = state.data
            if (state.isSuccess && data?.isNotEmpty() == true){
                mJobData.addAll(data)
            }
        }
    }

    override fun onViewClicked() {
        setOnclickNoRepeat(
            mDatabind?.tvJob,
            mDatabind?.tvAddress,
            mDatabind?.tvHome,
            mDatabind?.tvConstellation,
            mDatabind?.tvMatch
        ){
            when(it.id){
                R.id.tv_job -> {
                    val commonChooseDialog =
                        CommonOptionDialog(mJobData, mDatabind?.tvJob?.text.toString().trim())
                    commonChooseDialog.setOnBtnClickListener {
                        if ("不限" == it) {
                            mDatabind?.tvJob?.setText("")
                        } else {
                            mDatabind?.tvJob?.setText(it.orEmpty())
                        }
                    }
                    commonChooseDialog.show(childFragmentManager, "jobDialog")
                }
                R.id.tv_address -> {
                    chooseCity(false)
                }
                R.id.tv_home -> {
                    chooseCity(true)
                }
                R.id.tv_constellation -> {
                    val commonChooseDialog =
                        CommonOptionDialog(mConstellationData, mDatabind?.tvConstellation?.text.toString().trim())
                    commonChooseDialog.setOnBtnClickListener {
                        if ("不限" == it) {
                            mDatabind?.tvConstellation?.setText("")
                        } else {
                            mDatabind?.tvConstellation?.setText(it.orEmpty())
                        }
                    }
                    commonChooseDialog.show(childFragmentManager, "constellationDialog")
                }
                R.id.tv_match -> {
                    startMatch()
                }
            }
        }
    }

    private fun startMatch(){
        // This checks only the two province names for the location criteria. City and area cannot
        // be non-empty without a province, because showChooseCityDialog clears all three together
        // when "不限" is chosen.
        if (mDatabind?.etSearch?.text?.toString()?.trim().isNullOrEmpty() && mMaxAge == "99" && mMinAge == "18" && mSex == "0"
            && mDatabind?.tvJob?.text?.toString()?.trim().isNullOrEmpty() && mProvinceName1.isEmpty() && mProvinceName.isEmpty()
            && mDatabind?.tvConstellation?.text?.toString()?.trim().isNullOrEmpty()){
            showToast("请选择匹配条件")
            return
        }
        goMatchResult()
    }

    /**
     * Every value is put as a string, and an untouched criterion goes out as its default: "" for
     * text, "0" for sex, "18"/"99" for age.
     */
    private fun goMatchResult(){
        val bundle = Bundle()
        bundle.putString("keyword", mDatabind?.etSearch?.text?.toString()?.trim() ?: "")
        bundle.putString("sex", mSex)
        bundle.putString("max_age", mMaxAge)
        bundle.putString("min_age", mMinAge)
        bundle.putString("job", mDatabind?.tvJob?.text?.toString()?.trim() ?: "")
        bundle.putString("home_province", mProvinceName1)
        bundle.putString("home_city", mCityName1)
        bundle.putString("home_area", mAreaName1)
        bundle.putString("permanent_province", mProvinceName)
        bundle.putString("permanent_city", mCityName)
        bundle.putString("permanent_area", mAreaName)
        bundle.putString("user_constellation", mDatabind?.tvConstellation?.text?.toString()?.trim() ?: "")

        RouteUtil.startMatchResult(bundle)
        // The animation is hidden after navigation and is not shown again anywhere in this class.
        mDatabind?.gifMatch?.setVisibility(View.GONE)
    }

    /**
     * isHome picks which field set and text view the result updates; the province list itself is
     * the same for both.
     */
    private fun chooseCity(isHome: Boolean) {
        val provinceList: ArrayList<Province>? = CityUtil.getInstance().getCityList()
        if (null == provinceList || provinceList.isEmpty()) {
            // The list is read from assets through a callback, so a loading indicator covers the
            // wait and is dismissed first thing in the callback, whatever the result.
            showLoading()
            CityUtil.getInstance().getCityListFromAssets(object :
                CommonCallback<ArrayList<Province>>() {
                override fun callback(bean: ArrayList<Province>?): Boolean {
                    dismissLoading()
                    // If the asset list is null or empty, no dialog opens at all.
                    if (null != bean && !bean.isEmpty()) {
                        // Put an "unlimited" entry at the top if the list has none
                        if (bean.indexOfFirst { it?.areaName == "不限" } == -1) {
                            // The sentinel province holds one blank city with one blank county, so
                            // the three-level picker has something to show under it.
                            val province = Province()
                            province.areaName = "不限"
                            province.areaId = "buxian"
                            val city = City(" ")
                            province.cities = listOf(city)
                            city.counties = listOf(County(" "))
                            bean.add(0, province)
                        }
                        showChooseCityDialog(isHome, bean)
                        return false
                    }
                    return false
                }
            })
        } else {
            // Put an "unlimited" entry at the top if the list has none
            if (provinceList.indexOfFirst { it?.areaName == "不限" } == -1) {
                val province = Province()
                province.areaName = "不限"
                province.areaId = "buxian"
                val city = City(" ")
                province.cities = listOf(city)
                city.counties = listOf(County(" "))
                provinceList.add(0, province)
            }
            showChooseCityDialog(isHome, provinceList)
        }
    }

    private fun showChooseCityDialog(isHome: Boolean, provinceList: ArrayList<Province>) {
        // The current names for the chosen target are passed in so the picker can start at the
        // previous selection.
        DialogUitl.showCityChooseDialog(mActivity, provinceList,
            if (isHome) mProvinceName1 else mProvinceName,
            if (isHome) mCityName1 else mCityName,
            if (isHome) mAreaName1 else mAreaName
        ) { province, city, county ->
            val provinceName = if ("不限" == province?.areaName) "" else province?.areaName ?: ""
            // Picking the "不限" province clears all three names whatever city or county is chosen
            // under it, so the blank " " entries never reach the fields.
            val cityName = if ("不限" == province?.areaName) "" else city?.areaName ?: ""
            val areaName = if ("不限" == province?.areaName) "" else county?.areaName ?: ""
            if (isHome) {
                mProvinceName1 = provinceName
                mCityName1 = cityName
                mAreaName1 = areaName
                // The text view shows "province-city-area", e.g. "P-C-A"; a null county still
                // leaves its dash, giving "P-C-". When all three are empty, the view is cleared so
                // startMatch sees the criterion as unset.
                if (mProvinceName1.isNotEmpty() || mCityName1.isNotEmpty() || mAreaName1.isNotEmpty()){
                    mDatabind?.tvHome?.text = "$mProvinceName1-$mCityName1-$mAreaName1"
                } else {
                    mDatabind?.tvHome?.setText("")
                }
            } else {
                // Same rules as the home branch, but these fields feed the permanent_* extras and
                // tvAddress.
                mProvinceName = provinceName
                mCityName = cityName
                mAreaName = areaName
                if (mProvinceName.isNotEmpty() || mCityName.isNotEmpty() || mAreaName.isNotEmpty()){
                    mDatabind?.tvAddress?.text = "$mProvinceName-$mCityName-$mAreaName"
                } else {
                    mDatabind?.tvAddress?.setText("")
                }
            }
        }
    }
}
