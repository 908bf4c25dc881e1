/*
 * Lets the user pick a four-level location (province, city, county, township) from cascaded region
 * data and save it to the server. chooseCity loads the region tree into provinces and the province
 * names into lists. main then fetches the saved location and either prefills the cascade when
 * site_lock is "1" or shows it read-only. Choosing a level through selectCity stores that index,
 * clears every lower level and rebuilds the next name list from provinces. The four index fields
 * and four name lists are shared by all of this, and the submit button turns the indexes back into
 * names and ids to send.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.VillageCityBean;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CityUtil;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivitySetloactBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class SetLoactActivity extends AbsBindActivity<ActivitySetloactBinding> implements View.OnClickListener {
    /**
     * Region tree the indexes point into, replaced by the loaded list in chooseCity; every name
     * list below is built from it in the same order, so a picker index is also a position here.
     */
    private ArrayList<VillageCityBean> provinces=new ArrayList<>();
    /**
     * Province names, one per entry of provinces, appended only by chooseCity.
     */
    private List<String> lists;
    /**
     * City names of the province at sinndex, cleared and refilled whenever a province is chosen or
     * matched.
     */
    private List<String> listsi;
    /**
     * County names of the chosen city, rebuilt whenever a city is chosen or matched.
     */
    private List<String> listq;
    /**
     * Township names of the chosen county; stays empty when that county has no village list.
     */
    private List<String>villageNames=new ArrayList<>();
    /**
     * Index of the chosen province in provinces. The value 100 marks "nothing chosen" for all four
     * index fields, and each lower index is reset to 100 whenever a higher level changes.
     */
    private int sinndex =100;
    private int siinndex =100;
    private int qinndex=100;
    private int xzinndex=100;
    /**
     * Whether the chosen county has townships, which makes a township required on submit; it
     * starts true and only a county choice or match changes it.
     */
    private boolean isselectxz=true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setloact;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        // The name lists must exist before chooseCity appends to lists and before any picker or
        // response handler clears them.
        lists=new ArrayList<>();
        listsi=new ArrayList<>();
        listq=new ArrayList<>();
        setTitle("设置所在地");
        mViewDataBinding.linS.setOnClickListener(this);
        mViewDataBinding.linSi.setOnClickListener(this);
        mViewDataBinding.linX.setOnClickListener(this);
        mViewDataBinding.linXz.setOnClickListener(this);
        mViewDataBinding.sub.setOnClickListener(this);
        // Runs before the request so that, when the region data is already cached, lists is filled
        // by the time the response is matched against it; if the data loads asynchronously the
        // response can find lists empty and only the text fields get set.
        chooseCity();
        MainHttpUtil.UserGetUserLocal(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An exception anywhere in parsing or the index lookups ends this handler without
                // a message, leaving whichever fields were already set.
                try {
                    if (code == 0) {
                        JSONObject jsonObject= JSON.parseObject(info[0]);
                        String siteLock=jsonObject.getString("site_lock");
                        // A site_lock of "1" keeps the location editable: each saved name is
                        // displayed and, where it matches an entry of the current list, its index
                        // is taken and the next list built, so the user can continue from there.
                        if(!TextUtils.isEmpty(siteLock)&&siteLock.equals("1")){
                            mViewDataBinding.tvS.setText("以下信息均为必填项，为保证您的利益，请如实填写。");
                            if(jsonObject.containsKey("loc_province")){
                                if(!TextUtils.isEmpty(jsonObject.getString("loc_province"))){
                                    mViewDataBinding.tvCons.setText(jsonObject.getString("loc_province"));
                                    // Matching is by exact name; a saved province found at
                                    // position 5 of lists makes sinndex 5, clears the lower levels
                                    // and fills listsi with that province's cities, which the
                                    // loc_city step below then searches.
                                    if(lists!=null&&!lists.isEmpty()){
                                        for (int i = 0; i < lists.size(); i++) {
                                            if(TextUtils.equals(lists.get(i),jsonObject.getString("loc_province"))){
                                                sinndex = i;
                                                mViewDataBinding.tvConsi.setText(null);
                                                siinndex = 100;
                                                listsi.clear();
                                                mViewDataBinding.tvConx.setText(null);
                                                qinndex = 100;
                                                listq.clear();
                                                mViewDataBinding.tvConxz.setText(null);
                                                xzinndex = 100;
                                                villageNames.clear();
                                                List<VillageCityBean.CitiesBean> cities=provinces.get(sinndex).getCities();
                                                for (int j = 0; j < cities.size(); j++) {
                                                    listsi.add(cities.get(j).getAreaName());
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            // Finds a match only if the province step filled listsi; otherwise the
                            // city name is shown but siinndex stays 100, and the county row will
                            // ask for a city.
                            if(jsonObject.containsKey("loc_city")){
                                if(!TextUtils.isEmpty(jsonObject.getString("loc_city"))){
                                    mViewDataBinding.tvConsi.setText(jsonObject.getString("loc_city"));
                                    if(listsi!=null&&!listsi.isEmpty()){
                                        for (int i = 0; i < listsi.size(); i++) {
                                            if(TextUtils.equals(listsi.get(i),jsonObject.getString("loc_city"))){
                                                siinndex = i;
                                                mViewDataBinding.tvConx.setText(null);
                                                qinndex = 100;
                                                listq.clear();
                                                mViewDataBinding.tvConxz.setText(null);
                                                xzinndex = 100;
                                                villageNames.clear();
                                                List<VillageCityBean.CitiesBean.CountiesBean> countiesBean=provinces.get(sinndex).getCities().get(siinndex).getCounties();
                                                for (int j = 0; j < countiesBean.size(); j++) {
                                                    listq.add(countiesBean.get(j).getAreaName());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Also sets isselectxz from whether the matched county has townships,
                            // the same rule the county picker applies.
                            if(jsonObject.containsKey("loc_area")){
                                if(!TextUtils.isEmpty(jsonObject.getString("loc_area"))){
                                    mViewDataBinding.tvConx.setText(jsonObject.getString("loc_area"));
                                    if(listq!=null&&!listq.isEmpty()){
                                        for (int i = 0; i < listq.size(); i++) {
                                            if(TextUtils.equals(listq.get(i),jsonObject.getString("loc_area"))){
                                                qinndex = i;
                                                mViewDataBinding.tvConxz.setText(null);
                                                xzinndex = 100;
                                                villageNames.clear();
                                                List<VillageCityBean.CitiesBean.CountiesBean.VillageBean> villageBeans=provinces.get(sinndex).getCities().get(siinndex).getCounties().get(qinndex).getVillage();
                                                if(villageBeans!=null&&!villageBeans.isEmpty()){
                                                    isselectxz=true;
                                                    for (int j = 0; j <villageBeans.size() ; j++) {
                                                        villageNames.add(villageBeans.get(j).getAreaName());
                                                    }

                                                }else{
                                                    isselectxz=false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The township is only displayed; xzinndex stays 100, so when
                            // isselectxz is true submit still asks for a township to be picked.
                            mViewDataBinding.tvConxz.setText(jsonObject.getString("loc_village"));
                        }else{
                            // Any other site_lock value shows the saved location as fixed: all
                            // four rows disabled, their arrows hidden and the submit button
                            // removed.
                            mViewDataBinding.tvS.setText("所在地已绑定，不可更改。");
                            mViewDataBinding.linS.setEnabled(false);
                            mViewDataBinding.ivRs.setVisibility(View.GONE);
                            mViewDataBinding.tvCons.setText(jsonObject.getString("loc_province"));
                            mViewDataBinding.tvConsi.setText(jsonObject.getString("loc_city"));
                            mViewDataBinding.tvConx.setText(jsonObject.getString("loc_area"));
                            mViewDataBinding.tvConxz.setText(jsonObject.getString("loc_village"));
                            mViewDataBinding.linSi.setEnabled(false);
                            mViewDataBinding.ivRsi.setVisibility(View.GONE);
                            mViewDataBinding.linX.setEnabled(false);
                            mViewDataBinding.ivRx.setVisibility(View.GONE);
                            mViewDataBinding.linXz.setEnabled(false);
                            mViewDataBinding.ivRxz.setVisibility(View.GONE);
                            mViewDataBinding.sub.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero code leaves the form empty and just shows the server message.
                        ToastUtils.show(msg);
                        showToast(msg);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.lin_s){
            // Does nothing while lists is still empty, for example while the region data is
            // loading.
            if(lists!=null&&lists.size()>0){
                selectCity(lists, 1, "", "选择省");
            }
        }else if(v.getId()==R.id.lin_si){
            // listsi is empty until a province is picked or matched, which is what this prompt
            // relies on.
            if(listsi!=null&&listsi.size()>0) {
                selectCity(listsi, 2, "", "选择市");
            }else{
                ToastUtils.show("请先选择省");
                showToast("请先选择省");
            }
        } else if(v.getId()==R.id.lin_x){
            // The sentinel 100 means no city has been chosen yet, so there is no county list to
            // offer.
            if(siinndex==100){
                ToastUtils.show("请先选择市");
                showToast("请先选择市");
            }else{
                if(listq!=null&&listq.size()>0) {
                    selectCity(listq, 3, "", "选择区县");
                }
            }
        }else if(v.getId()==R.id.lin_xz){
            if(qinndex==100){
                ToastUtils.show("请先选择区县");
                showToast("请先选择区县");
            }else{
                // A county without townships leaves villageNames empty, so this row then does
                // nothing.
                if(villageNames!=null&&villageNames.size()>0) {
                    selectCity(villageNames, 4, "", "选择乡镇");
                }
            }
        }else if(v.getId()==R.id.sub){
            // chooseCity sets sinndex to 0 rather than 100, so the empty city list is what shows
            // that no province has actually been picked.
            if(sinndex ==100||listsi.size()==0){
                ToastUtils.show("请先选择省");
                showToast("请先选择省");
            }else if(siinndex ==100){
                ToastUtils.show("请先选择市");
                showToast("请先选择市");
            }else if(qinndex==100){
                ToastUtils.show("请先选择区县");
                showToast("请先选择区县");
            }else if(isselectxz&&xzinndex==100){
                ToastUtils.show("请先选择乡镇");
                showToast("请先选择乡镇");
            }else{
                // All indexes are positions within the nested lists of provinces, so these lookups
                // depend on provinces not changing after selection.
                VillageCityBean p=provinces.get(sinndex);
                VillageCityBean.CitiesBean c=provinces.get(sinndex).getCities().get(siinndex);
                VillageCityBean.CitiesBean.CountiesBean x=provinces.get(sinndex).getCities().get(siinndex).getCounties().get(qinndex);
                // Sends township, county, city and province names, then the same four ids, in that
                // order.
                if(isselectxz){
                    VillageCityBean.CitiesBean.CountiesBean.VillageBean village=provinces.get(sinndex).getCities().get(siinndex).getCounties().get(qinndex).getVillage().get(xzinndex);
                    MainHttpUtil.UserSetUserLocal(village.getAreaName(),x.getAreaName(),c.getAreaName(),p.getAreaName(),village.getAreaId(),x.getAreaId(),c.getAreaId(),p.getAreaId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // The server message is shown either way; the screen closes only on
                            // code 0, so a failed save keeps the choices for another try.
                            ToastUtils.show(msg);
                            showToast(msg);
                            if (code == 0) {
                                finish();
                            }
                        }
                    });
                }else{
                    // For a county without townships the township name and id go out as empty
                    // strings.
                    MainHttpUtil.UserSetUserLocal("",x.getAreaName(),c.getAreaName(),p.getAreaName(),"",x.getAreaId(),c.getAreaId(),p.getAreaId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            ToastUtils.show(msg);
                            showToast(msg);
                            if (code == 0) {
                                finish();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Fills provinces and lists from region data cached in CityUtil, or shows a loading dialog and
     * fetches the data when nothing is cached yet.
     */
    private void chooseCity() {
        ArrayList<VillageCityBean> cityList = CityUtil.getInstance().getVillageCityBeans();
        if (cityList == null || cityList.size() == 0) {
            final Dialog loading = DialogUitl.loadingDialog(mContext);
            loading.show();
            CityUtil.getInstance().getCityListVillage(new CommonCallback<ArrayList<VillageCityBean>>() {
                @Override
                public boolean callback(ArrayList<VillageCityBean> cities) {
                    loading.dismiss();
                    // On a null result provinces and lists stay empty, so the province row does
                    // nothing when tapped.
                    if (cities != null) {
                        sinndex = 0;
                        provinces = cities;
                        for (int i = 0; i < provinces.size(); i++) {
                            lists.add(provinces.get(i).getAreaName());
                        }

                    }
                    return false;
                }
            });

            // Here the lists are filled later by the callback, so nothing after this call may rely
            // on them.
            return;
        } else {
            sinndex = 0;
            provinces = cityList;
            for (int i = 0; i < provinces.size(); i++) {
                lists.add(provinces.get(i).getAreaName());
            }
        }
    }

    /**
     * Shows an option picker over listp and applies the pick to the level given by pickerType: 1
     * province, 2 city, 3 county, 4 township.
     */
    void selectCity(List<String> listp, final int pickerType, String selcityname, String titlename) {
        OptionPicker picker = new OptionPicker(this, listp);
        picker.setTopBackgroundColor(0xFFFFFFFF);
        picker.setCancelTextColor(0xFFA1A8B3);
        picker.setSubmitTextColor(0xFFFCCD01);
        picker.setSelectedItem(selcityname);
        picker.setDividerColor(0xFFF5F5F5);
        picker.setTextColor(0xFF232221);
        picker.setPressedTextColor(0xFFFCCD01);
        picker.setTextSize(20);
        picker.setTopLineColor(0xFFF5F5F5);
        picker.setTitleText("");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Choosing a province resets the three lower indexes to 100 with their texts and
                // lists, then lists that province's cities; picking index 2 fills listsi from
                // provinces.get(2).getCities().
                if(pickerType==1){
                    sinndex =index;
                    mViewDataBinding.tvCons.setText(item);
                    mViewDataBinding.tvConsi.setText(null);
                    siinndex =100;
                    listsi.clear();
                    mViewDataBinding.tvConx.setText(null);
                    qinndex=100;
                    listq.clear();
                    mViewDataBinding.tvConxz.setText(null);
                    xzinndex=100;
                    villageNames.clear();
                    List<VillageCityBean.CitiesBean> cities=provinces.get(sinndex).getCities();
                    for (int i = 0; i < cities.size(); i++) {
                        listsi.add(cities.get(i).getAreaName());
                    }
                }else if(pickerType==2){
                    // The city index is looked up under the province already held in sinndex, so
                    // it is only meaningful together with it.
                    siinndex =index;
                    mViewDataBinding.tvConsi.setText(item);
                    mViewDataBinding.tvConx.setText(null);
                    qinndex=100;
                    listq.clear();
                    mViewDataBinding.tvConxz.setText(null);
                    xzinndex=100;
                    villageNames.clear();
                    List<VillageCityBean.CitiesBean.CountiesBean> counties=provinces.get(sinndex).getCities().get(siinndex).getCounties();
                    for (int i = 0; i < counties.size(); i++) {
                        listq.add(counties.get(i).getAreaName());
                    }
                }else if(pickerType==3){
                    // Also decides isselectxz: a county with a null or empty village list makes
                    // the township optional and leaves the township row with nothing to offer.
                    qinndex=index;
                    mViewDataBinding.tvConx.setText(item);
                    mViewDataBinding.tvConxz.setText(null);
                    xzinndex=100;
                    villageNames.clear();
                    List<VillageCityBean.CitiesBean.CountiesBean.VillageBean> villageBeans=provinces.get(sinndex).getCities().get(siinndex).getCounties().get(qinndex).getVillage();
                    if(villageBeans!=null&&villageBeans.size()>0){
                        isselectxz=true;
                        for (int i = 0; i < villageBeans.size(); i++) {
                            villageNames.add(villageBeans.get(i).getAreaName());
                        }
                    }else{
                        isselectxz=false;
                    }

                }else if(pickerType==4){
                    // The last level has nothing below it to reset.
                    xzinndex=index;
                    mViewDataBinding.tvConxz.setText(item);
                }
            }
        });
        picker.show();
    }
}
