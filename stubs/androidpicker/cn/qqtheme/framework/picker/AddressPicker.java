/**
 * Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework, not served here): province,
 * city and county wheels in a bottom dialog, each following the one before it. Submit hands the
 * picked province, city and county to the listener; a hidden county column gives a null county,
 * and a hidden province column keeps the preselected (or first) province.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends WheelPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> mProvinces;
    private boolean mHideProvince;
    private boolean mHideCounty;
    private float[] mColumnWeights;
    private String mSelectedProvince;
    private String mSelectedCity;
    private String mSelectedCounty;
    private OnAddressPickListener mListener;

    private int mProvinceIndex;
    private int mCityIndex;
    private int mCountyIndex;
    private WheelView mCityWheel;
    private WheelView mCountyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        mProvinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        mHideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        mHideCounty = hideCounty;
    }

    /** Width shares of the shown columns, left to right. */
    public void setColumnWeight(float... weights) {
        mColumnWeights = weights;
    }

    /** Opens on the items with these names, where they exist. */
    public void setSelectedItem(String province, String city, String county) {
        mSelectedProvince = province;
        mSelectedCity = city;
        mSelectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        mListener = listener;
    }

    @Override
    protected View makeCenterView() {
        mProvinceIndex = indexOfProvince(mSelectedProvince);
        mCityIndex = indexOfCity(cities(), mSelectedCity);
        mCountyIndex = indexOfCounty(counties(), mSelectedCounty);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int column = 0;
        if (!mHideProvince) {
            WheelView provinceWheel = createWheelView();
            provinceWheel.setItems(mProvinces, mProvinceIndex);
            provinceWheel.setOnItemSelectListener(index -> {
                mProvinceIndex = index;
                mCityIndex = 0;
                mCountyIndex = 0;
                mCityWheel.setItems(cities(), 0);
                if (mCountyWheel != null) {
                    mCountyWheel.setItems(counties(), 0);
                }
            });
            layout.addView(provinceWheel, columnParams(column++));
        }
        mCityWheel = createWheelView();
        mCityWheel.setItems(cities(), mCityIndex);
        mCityWheel.setOnItemSelectListener(index -> {
            mCityIndex = index;
            mCountyIndex = 0;
            if (mCountyWheel != null) {
                mCountyWheel.setItems(counties(), 0);
            }
        });
        layout.addView(mCityWheel, columnParams(column++));
        if (!mHideCounty) {
            mCountyWheel = createWheelView();
            mCountyWheel.setItems(counties(), mCountyIndex);
            mCountyWheel.setOnItemSelectListener(index -> mCountyIndex = index);
            layout.addView(mCountyWheel, columnParams(column));
        } else {
            mCountyWheel = null;
        }
        return layout;
    }

    private LinearLayout.LayoutParams columnParams(int column) {
        float weight = mColumnWeights != null && column < mColumnWeights.length ? mColumnWeights[column] : 1;
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }

    @Override
    protected void onSubmit() {
        if (mListener == null) {
            return;
        }
        Province province = itemAt(mProvinces, mProvinceIndex);
        City city = itemAt(cities(), mCityIndex);
        County county = mHideCounty ? null : itemAt(counties(), mCountyIndex);
        mListener.onAddressPicked(province, city, county);
    }

    private List<City> cities() {
        Province province = itemAt(mProvinces, mProvinceIndex);
        return province == null || province.getCities() == null ? Collections.<City>emptyList() : province.getCities();
    }

    private List<County> counties() {
        City city = itemAt(cities(), mCityIndex);
        return city == null || city.getCounties() == null ? Collections.<County>emptyList() : city.getCounties();
    }

    private static <T> T itemAt(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private int indexOfProvince(String name) {
        for (int i = 0; mProvinces != null && i < mProvinces.size(); i++) {
            if (name != null && name.equals(mProvinces.get(i).getAreaName())) {
                return i;
            }
        }
        return 0;
    }

    private static int indexOfCity(List<City> cities, String name) {
        for (int i = 0; i < cities.size(); i++) {
            if (name != null && name.equals(cities.get(i).getAreaName())) {
                return i;
            }
        }
        return 0;
    }

    private static int indexOfCounty(List<County> counties, String name) {
        for (int i = 0; i < counties.size(); i++) {
            if (name != null && name.equals(counties.get(i).getAreaName())) {
                return i;
            }
        }
        return 0;
    }
}
