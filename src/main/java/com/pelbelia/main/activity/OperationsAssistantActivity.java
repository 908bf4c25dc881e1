/*
 * An Android screen for filling in an application form: the user picks a region, picks another
 * user through a keyword search, and may choose a package product and a delivery address before
 * submitting. When the "id" extra is present, reqInfo loads the existing application and unlocks
 * or locks parts of the form according to its status. Without that extra, getZhuliPackage_info
 * loads the packages the user can choose from. getFilterAreaData fills mAreaData, which the region
 * picker uses to mark counties and to refuse them. The picker, the address screen, the package
 * list and reqInfo all write the shared region fields, goodsid and mAddid, and editProfileClick1
 * reads them back on submit.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.HtmlConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.FilterAreaBean;
import com.belvito.common.bean.GoodsChooseSpecBean;
import com.belvito.common.ext.LoadingDialogExtKt;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CityUtil2;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.CityBeans;
import com.pelbelia.main.bean.UserBean1;
import com.pelbelia.main.bean.ZPGoodsbean;
import com.pelbelia.main.databinding.ActivityOperationsassistantBinding;
import com.pelbelia.main.databinding.ItemUserbeansBinding;
import com.pelbelia.main.databinding.ItemZpgoodsBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.BuyerAddressActivity;
import com.pelbelia.mall.bean.BuyerAddressBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The layout comes from getLayoutId, and main sets up the screen.
 */
public class OperationsAssistantActivity extends AbsBindActivity<ActivityOperationsassistantBinding> {


    /**
     * These are the region names shown in sqdq as "province-city-county". Submit refuses to
     * continue while mProvinceVal is empty. They are filled either from the server reply in
     * reqInfo or from the picker.
     */
    private String mProvinceVal,mCityVal,mZoneVal;
    /**
     * These are the area ids that go with the names above, and they are sent with them on submit.
     */
    private String mProvinceValID,mCityValID,mZoneValID;
    /**
     * Holds the text of edXx as read at the moment of submit.
     */
    private String msg;
    /**
     * Stays empty until a package row is clicked. Submit refuses an empty value only while btnSp
     * is visible.
     */
    private String goodsid="";
    /**
     * The address id, set by reqInfo or by the BuyerAddressActivity result. Submit checks it under
     * the same btnSp condition as goodsid.
     */
    private String mAddid="";
    /**
     * The "id" intent extra. When it is non-empty, reqInfo runs on open and submit calls
     * ZhuliApply with this id instead of ZhuliApply1.
     */
    private String mId;
    /**
     * Counties returned by getFilterAreaData. Each entry whose aid matches a county's area id
     * marks that county in the picker and blocks it from being picked.
     */
    private List<FilterAreaBean> mAreaData = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_operationsassistant;
    }
    /**
     * Shows the keyword search results and is refreshed by the keyEdit watcher.
     */
    BaseRecycleViewAdapter<UserBean1, ItemUserbeansBinding> baseRecycleViewAdapter;

    @Override
    protected void main(ActivityOperationsassistantBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("申请运营助理");
        mId=getIntent().getStringExtra("id");
        // With an id the existing application is shown. Without one, btnAdd is made visible, but
        // getZhuliPackage_info hides it again straight away and shows it only once a non-empty
        // package list arrives.
        if(!TextUtils.isEmpty(mId)){
            reqInfo(mId);
        }else{
            mViewDataBinding.btnAdd.setVisibility(View.VISIBLE);
            getZhuliPackage_info();
        }
        // Runs in both cases. If the picker is opened before this reply arrives, mAreaData is
        // still empty and no county is marked or refused.
        getFilterAreaData();

        // btnDhcs is made visible only in reqInfo, for status "1" together with type "1".
        mViewDataBinding.btnDhcs.setOnClickListener(v -> {
            WebViewActivity.forward(OperationsAssistantActivity.this, HtmlConfig.EX_COUNTS_RECORD);
        });
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        baseRecycleViewAdapter=new BaseRecycleViewAdapter<UserBean1, ItemUserbeansBinding>(mContext,R.layout.item_userbeans) {
            @Override
            public void onBindViewHolder(ItemUserbeansBinding binding, UserBean1 baen, int i) {
                ImgLoader.display(mContext,baen.getAvatar(),binding.avatar);
                // A sex of "1" picks one icon, and any other value picks the other.
                if(baen.getSex().equals("1")){
                    binding.ivSex.setImageResource(R.mipmap.sexn_icons);
                }else{
                    binding.ivSex.setImageResource(R.mipmap.sexv_icons);
                }
                binding.name.setText(baen.getUser_nicename());
                binding.tvXyh.setText("秀员号："+baen.getXycode());
                // Tapping a result copies its avatar, name, code and sex into the selected-user
                // panel. It also hides the search box and the list and moves focus to edXx.
                // editProfileClick1 reverses this for lin_userinfo.
                binding.getRoot().setOnClickListener(v -> {
                    mViewDataBinding.rlS.setVisibility(View.GONE);
                    mViewDataBinding.linUserinfo.setVisibility(View.VISIBLE);
                    mViewDataBinding.recyclerView.setVisibility(View.GONE);
                    mViewDataBinding.edXx.requestFocus();
                    ImgLoader.display(mContext,baen.getAvatar(),mViewDataBinding.avatar);
                    mViewDataBinding.name.setText(baen.getUser_nicename());
                    mViewDataBinding.tvXyh.setText("秀员号："+baen.getXycode());
                    if(baen.getSex().equals("1")){
                        mViewDataBinding.ivSex.setImageResource(R.mipmap.sexn_icons);
                    }else{
                        mViewDataBinding.ivSex.setImageResource(R.mipmap.sexv_icons);
                    }
                });
            }
        };
        mViewDataBinding.recyclerView.setAdapter(baseRecycleViewAdapter);
        mViewDataBinding.keyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // A request is sent on every text change, including when the text is cleared.
                // Replies can arrive out of order, so a reply is shown only while its text still
                // matches the field.
                String key = editable.toString();
                MainHttpUtil.ZhuliFollows(key, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (!TextUtils.equals(key, mViewDataBinding.keyEdit.getText().toString())) {
                            return;
                        }

                        // The result list appears on the first matching reply, even if it was
                        // hidden when a user was picked.
                        if(mViewDataBinding.recyclerView.getVisibility()!=View.VISIBLE){
                            mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Arrays.toString joins the reply strings as "[a, b]". For example, two
                        // JSON objects become "[{...}, {...}]", which parses as a JSON array of
                        // UserBean1.
                        baseRecycleViewAdapter.refreshData(JSON.parseArray(Arrays.toString(info), UserBean1.class));
                    }
                });
            }
        });
    }

    /**
     * Both buttons are hidden before the request so that only the branches below can show them
     * again.
     */
    private void reqInfo(String id){
        mViewDataBinding.btnSp.setVisibility(View.GONE);
        mViewDataBinding.btnAdd.setVisibility(View.GONE);
        MainHttpUtil.ZhuliApply_info(id,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any code other than 0 leaves the form untouched. On code 0, info[0] is parsed as
                // one JSON object carrying status, address, goods, the region fields and the
                // texts.
                if(code==0){
                    JSONObject jsonObject= JSON.parseObject(info[0]);
                    String  status=jsonObject.getString("status");
                    JSONObject address=jsonObject.getJSONObject("address");
                    JSONObject goods=jsonObject.getJSONObject("goods");
                    // The goods of an existing application are shown as a one-row list with no
                    // select icon and no package label. Tapping the row opens the goods detail
                    // page instead of selecting it.
                    if(goods!=null){
                        mViewDataBinding.btnSp.setVisibility(View.VISIBLE);
                        List<ZPGoodsbean> list=new ArrayList<>();
                        list.add(JSON.parseObject(jsonObject.getString("goods"),ZPGoodsbean.class));
                        if(list.size()>0){
                            mViewDataBinding.btnSp.setVisibility(View.VISIBLE);
                            mViewDataBinding.btnAdd.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvSop.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                            mViewDataBinding.tvSop.setAdapter(new BaseRecycleViewAdapter<ZPGoodsbean, ItemZpgoodsBinding>(mContext,list,R.layout.item_zpgoods) {
                                @Override
                                public void onBindViewHolder(ItemZpgoodsBinding binding, ZPGoodsbean baen, int i) {
                                    binding.ivSelect.setVisibility(View.GONE);
                                    binding.tvTc.setVisibility(View.GONE);
                                    binding.tvName.setText(baen.getName());
                                    ImgLoader.display(mContext,baen.getThumbs(),binding.ivAct);
                                    List<GoodsChooseSpecBean> specBeans=baen.getSpecs();
                                    if(specBeans!=null&&specBeans.size()>0){
                                        binding.tvSpcet.setText(specBeans.get(0).getName());
                                        binding.price.setText(specBeans.get(0).getPrice());
                                        // Strike-through is added to the existing paint flags.
                                        binding.price.getPaint().setFlags(binding.price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    }
                                    binding.getRoot().setOnClickListener(v -> {
                                        RouteUtil.forwardGoodsDetail(baen.getId(),false);
                                    });
                                }
                            });
                        }
                    }else{
                        mViewDataBinding.btnSp.setVisibility(View.GONE);
                    }
                    // Each status sets the form differently. "0" disables the inputs and the
                    // submit button, which gets a review label. "2" shows status_message as the
                    // reason, keeps submit enabled and reloads the choosable packages. "1"
                    // disables the inputs, hides the submit row and shows the percent, the linked
                    // user and, for type "1", the count. An empty status skips all of this,
                    // including the region restore.
                    if(!TextUtils.isEmpty(status)){
                        if(status.equals("0")){
                            mViewDataBinding.btnAdd.setEnabled(false);
                            mViewDataBinding.groupAddress.setEnabled(false);
                            mViewDataBinding.edXx.setEnabled(false);
                            mViewDataBinding.ivAddj.setVisibility(View.GONE);
                            mViewDataBinding.tvSub.setBackgroundResource(R.drawable.bg_bouns_6);
                            mViewDataBinding.tvSub.setEnabled(false);
                            mViewDataBinding.tvSub.setText("审核中");
                            mViewDataBinding.btnName1.setEnabled(false);
                            mViewDataBinding.linUserinfo.setEnabled(false);
                            mViewDataBinding.tvShop.setText("已选择的套餐产品");
                            mViewDataBinding.tvShoptip.setVisibility(View.GONE);
                            // A stored address fills the address group and sets mAddid, so a later
                            // submit passes the address check without the user picking again. The
                            // parts are joined with no separator between them.
                            if(address!=null){
                                    mAddid=address.getString("id");
                                    mViewDataBinding.name1.setText(address.getString("name"));
                                    mViewDataBinding.phone1.setText(address.getString("phone"));
                                    mViewDataBinding.address1.setText(address.getString("province")+address.getString("city")+address.getString("area")+address.getString("address"));
                                    mViewDataBinding.btnAdd.setVisibility(View.GONE);
                                    mViewDataBinding.groupAddress.setVisibility(View.VISIBLE);
                            }else{
                                mViewDataBinding.btnAdd.setVisibility(View.GONE);
                                mViewDataBinding.groupAddress.setVisibility(View.GONE);
                            }

                        }else if(status.equals("2")){
                            mViewDataBinding.tvSub.setBackgroundResource(R.drawable.bg_bouns_7);
                            mViewDataBinding.tvSub.setEnabled(true);
                            mViewDataBinding.linSbtip.setVisibility(View.VISIBLE);
                            // The text returned in status_message is shown after the reason label.
                            mViewDataBinding.tvSbyy.setText("原因："+jsonObject.getString("status_message"));
                            if(address!=null){
                                mAddid=address.getString("id");
                                mViewDataBinding.name1.setText(address.getString("name"));
                                mViewDataBinding.phone1.setText(address.getString("phone"));
                                mViewDataBinding.address1.setText(address.getString("province")+address.getString("city")+address.getString("area")+address.getString("address"));
                                mViewDataBinding.btnAdd.setVisibility(View.GONE);
                                mViewDataBinding.groupAddress.setVisibility(View.VISIBLE);
                            }else{
                                mViewDataBinding.btnAdd.setVisibility(View.VISIBLE);
                                mViewDataBinding.groupAddress.setVisibility(View.GONE);
                            }
                            mViewDataBinding.btnSp.setVisibility(View.VISIBLE);
                            // The packages are reloaded so that one can be chosen again. That call
                            // sets its own header texts, hides btnSp and btnAdd, and shows them
                            // again only when a non-empty list arrives. goodsid then stays empty
                            // until a row is clicked.
                            getZhuliPackage_info();
                        }else if(status.equals("1")){
                            mViewDataBinding.btnAdd.setEnabled(false);
                            mViewDataBinding.groupAddress.setEnabled(false);
                            mViewDataBinding.edXx.setEnabled(false);
                            mViewDataBinding.ivAddj.setVisibility(View.GONE);
                            if(address!=null){
                                mAddid=address.getString("id");
                                mViewDataBinding.name1.setText(address.getString("name"));
                                mViewDataBinding.phone1.setText(address.getString("phone"));
                                mViewDataBinding.address1.setText(address.getString("province")+address.getString("city")+address.getString("area")+address.getString("address"));
                                mViewDataBinding.btnAdd.setVisibility(View.GONE);
                                mViewDataBinding.groupAddress.setVisibility(View.VISIBLE);
                            }else{
                                mViewDataBinding.btnAdd.setVisibility(View.GONE);
                                mViewDataBinding.groupAddress.setVisibility(View.GONE);
                            }
                            mViewDataBinding.tvShop.setText("已选择的套餐产品");
                            mViewDataBinding.tvShoptip.setVisibility(View.GONE);
                            mViewDataBinding.btnUser.setVisibility(View.VISIBLE);
                            mViewDataBinding.btnName1.setEnabled(false);
                            mViewDataBinding.linUserinfo.setEnabled(false);
                            mViewDataBinding.linSub.setVisibility(View.GONE);
                            mViewDataBinding.tvSub.setEnabled(false);
                            mViewDataBinding.sqdq1.setVisibility(View.GONE);
                            // The percent value is shown as returned by the server, with a "%"
                            // suffix.
                            mViewDataBinding.tvJlbl.setText(jsonObject.getString("percent")+"%");
                            if(!TextUtils.isEmpty(jsonObject.getString("type"))){
                                if(jsonObject.getString("type").equals("1")){
                                    mViewDataBinding.btnDhcs.setVisibility(View.VISIBLE);
                                    mViewDataBinding.tvDhcs.setText(jsonObject.getString("excounts")+"次");
                                }
                            }

                            // The linked user from puser_info fills the same panel that a search
                            // pick would fill.
                            JSONObject userinfo= jsonObject.getJSONObject("puser_info");
                            ImgLoader.display(mContext,userinfo.getString("avatar"),mViewDataBinding.avatar);
                            mViewDataBinding.name.setText(userinfo.getString("user_nicename"));
                            mViewDataBinding.tvXyh.setText("秀员号："+userinfo.getString("xycode"));
                            String sex=userinfo.getString("sex");
                            if(!TextUtils.isEmpty(sex)){
                                if(sex.equals("1")){
                                    mViewDataBinding.ivSex.setImageResource(R.drawable.user_sex_boy_icon);
                                }else{
                                    mViewDataBinding.ivSex.setImageResource(R.drawable.user_sex_girl_icon);
                                }
                            }
                        }

                        // The region names and ids are restored from the reply, so a resubmit
                        // passes the city check without reopening the picker, and the picker opens
                        // on these values.
                        mProvinceVal=jsonObject.getString("province");
                        mProvinceValID=jsonObject.getString("pid");
                        mCityVal=jsonObject.getString("city");
                        mCityValID=jsonObject.getString("cid");
                        mZoneVal=jsonObject.getString("area");
                        mZoneValID=jsonObject.getString("aid");
                        mViewDataBinding.sqdq.setText(mProvinceVal + "-" + mCityVal + "-" + mZoneVal);

                        // The selected-user panel is shown in place of the search box.
                        mViewDataBinding.linUserinfo.setVisibility(View.VISIBLE);
                        mViewDataBinding.rlS.setVisibility(View.GONE);
                        mViewDataBinding.edXx.setText(jsonObject.getString("message"));
                    }



                    // remark is shown whenever the code is 0, whatever the status.
                    mViewDataBinding.tvTip.setText(jsonObject.getString("remark"));
                }
            }
        });
    }

    /**
     * Handles clicks by view id. Clicks from any other id do nothing.
     */
    public void editProfileClick1(View v) {
        int id = v.getId();
        if (id == R.id.btn_name1) {
            chooseCity();
        } else if (id == R.id.lin_userinfo) {
            mViewDataBinding.rlS.setVisibility(View.VISIBLE);
            mViewDataBinding.linUserinfo.setVisibility(View.GONE);
            mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewDataBinding.keyEdit.requestFocus();
        } else if (id == R.id.btn_add || id == R.id.group_address) {//选择地址
            // Request code 100 is the value onActivityResult matches to read the picked address.
            Intent intent = new Intent(mContext, BuyerAddressActivity.class);
            intent.putExtra("mallBuyerAddress", true);
            startActivityForResult(intent, 100);
        } else if (id == R.id.tv_sub) {//提交
            // The checks run in order: city, then package, then address, each stopping with a
            // toast. The package and address checks apply only while btnSp is visible. For
            // example, when the package list is empty btnSp stays hidden, and only the city is
            // required.
            if (TextUtils.isEmpty(mProvinceVal)) {
                showToast("请选择城市");
                return;
            }
            if(TextUtils.isEmpty(goodsid)&&mViewDataBinding.btnSp.getVisibility()==View.VISIBLE){
                showToast("请选择商品");
                return;
            }
            if (TextUtils.isEmpty(mAddid)&&mViewDataBinding.btnSp.getVisibility()==View.VISIBLE) {
                showToast("请选择收货地址");
                return;
            }
            msg=mViewDataBinding.edXx.getText().toString();
            // An empty mId sends a new application through ZhuliApply1. Otherwise ZhuliApply
            // receives mId. The two calls take goodsid and mAddid in different argument orders.
            if(TextUtils.isEmpty(mId)){
                MainHttpUtil.ZhuliApply1(mProvinceVal,mCityVal,mZoneVal, mProvinceValID,mCityValID,mZoneValID,msg,goodsid,mAddid, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown in either case, and the screen closes only
                        // on code 0.
                        showToast(msg);
                        if(code==0){
                            finish();
                        }
                    }
                });
            }else{
                MainHttpUtil.ZhuliApply(mProvinceVal,mCityVal,mZoneVal, mProvinceValID,mCityValID,mZoneValID,msg,mId,mAddid,goodsid, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        showToast(msg);
                        if(code==0){
                            finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Uses the province list already held by CityUtil2. When that list is null or empty, it loads
     * the list from assets behind a loading dialog and opens the picker from the callback.
     */
    private void chooseCity() {
        ArrayList<Province> cityList = CityUtil2.getInstance().getCityList();
        if (cityList == null || cityList.size() == 0) {
            Dialog loadingDialog = DialogUitl.loadingDialog(mContext);
            loadingDialog.show();
            List<CityBeans> cityBeans = new ArrayList<>();
            CityUtil2.getInstance().getCityListFromAssets(new CommonCallback<ArrayList<Province>>() {
                @Override
                public boolean callback(ArrayList<Province> provinceList) {
                    for (int i = 0; i < provinceList.size(); i++) {
                        Province province = provinceList.get(i);
                        List<City> cities = province.getCities();
                        for (int i2 = 0; i2 < cities.size(); i2++) {
                            City city = cities.get(i2);
                            List<County> counties = city.getCounties();
                            for (int i3 = 0; i3 < counties.size(); i3++) {
                                County county = counties.get(i3);
                                // Each county becomes one CityBeans entry that carries its id, its
                                // name and a "province-city" label.
                                cityBeans.add(new CityBeans(county.getAreaId(), county.getAreaName(), province.getAreaName() + "-" + city.getAreaName()));
                            }
                        }

                    }
                    // The dialog is closed only after the asset list has been walked, and the
                    // picker then opens with that list.
                    loadingDialog.dismiss();
                    if (provinceList != null) {
                        showChooseCityDialog(provinceList);
                    }
                    return false;
                }
            });
            // Returning here means that, on this path, the picker is opened only by the asset
            // callback.
            return;
        }
        showChooseCityDialog(cityList);
    }

    /**
     * Walks every county and compares its area id with each entry in mAreaData, so the cost grows
     * with counties times entries. A match prefixes the county's name on the Province objects
     * passed in.
     */
    private void showChooseCityDialog(ArrayList<Province> provinceList) {
        List<FilterAreaBean> list = this.mAreaData;
        if (list != null && !list.isEmpty()) {
            Iterator<Province> provinceIterator = provinceList.iterator();
            while (provinceIterator.hasNext()) {
                Province province = provinceIterator.next();
                if (province.getCities() != null && !province.getCities().isEmpty()) {
                    Iterator<City> cityIterator = province.getCities().iterator();
                    while (cityIterator.hasNext()) {
                        City city = cityIterator.next();
                        if (city.getCounties() != null && !city.getCounties().isEmpty()) {
                            Iterator<County> countyIterator = city.getCounties().iterator();
                            while (countyIterator.hasNext()) {
                                County county = countyIterator.next();
                                if (county != null && !TextUtils.isEmpty(county.getAreaId())) {
                                    Iterator<FilterAreaBean> areaIterator = this.mAreaData.iterator();
                                    while (areaIterator.hasNext()) {
                                        FilterAreaBean areaBean = areaIterator.next();
                                        // 已满的区县在名称前加标记
                                        if (TextUtils.equals(areaBean.aid, county.getAreaId()) && !TextUtils.isEmpty(county.getName()) && !county.getName().contains("(已满)")) {
                                            county.setAreaName("(已满)" + county.getName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The picker starts on the last region picked or restored. Otherwise it uses the province,
        // city and district held by CommonAppConfig.
        String provinceVal = this.mProvinceVal;
        String cityVal = this.mCityVal;
        String zoneVal = this.mZoneVal;
        DialogUitl.showCityChooseDialog(this, provinceList, TextUtils.isEmpty(provinceVal) ? CommonAppConfig.getInstance().getProvince() : provinceVal, TextUtils.isEmpty(cityVal) ? CommonAppConfig.getInstance().getCity() : cityVal, TextUtils.isEmpty(zoneVal) ? CommonAppConfig.getInstance().getDistrict() : zoneVal, new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // A county listed in mAreaData is full and is not taken; others are stored as
                // picked.
                for (FilterAreaBean areaBean : mAreaData) {
                    // Checking by area id also refuses a county whose name was not prefixed, for
                    // example one with an empty name.
                    if (TextUtils.equals(areaBean.aid, county.getAreaId())) {
                        showToast("该区县已满");
                        return;
                    }
                }
                // The fields are only written after the check, so a refused pick keeps the
                // previous region.
                mProvinceVal=province.getAreaName();
                mProvinceValID=province.getAreaId();
                mCityVal=city.getAreaName();
                mCityValID=city.getAreaId();
                mZoneVal=county.getAreaName();
                mZoneValID=county.getAreaId();
                mViewDataBinding.sqdq.setText(mProvinceVal + "-" + mCityVal + "-" + mZoneVal);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            BuyerAddressBean item = data.getParcelableExtra("mallBuyerAddress");
            // The stored id lets submit pass the address check. The address group replaces btnAdd.
            mAddid=item.getId();
            mViewDataBinding.btnAdd.setVisibility(View.GONE);
            mViewDataBinding.groupAddress.setVisibility(View.VISIBLE);
            mViewDataBinding.name1.setText(item.getName());
            mViewDataBinding.phone1.setText(item.getPhoneNum());
            // These parts are joined with spaces, unlike the unseparated text that reqInfo shows.
            mViewDataBinding.address1.setText(StringUtil.contact(item.getProvince(), " ", item.getCity(), " ", item.getZone(), " ", item.getAddress()));
        }
    }

    /**
     * Sets the header to the choose-a-package text and hides the buttons before the request. A
     * reply that is null or empty returns early, so the buttons stay hidden and the list is left
     * as it was.
     */
    public void getZhuliPackage_info() {
        mViewDataBinding.btnSp.setVisibility(View.GONE);
        mViewDataBinding.btnAdd.setVisibility(View.GONE);
        mViewDataBinding.tvShop.setText("选择一款套餐");
        mViewDataBinding.tvShoptip.setVisibility(View.VISIBLE);
        MainHttpUtil.ZhuliPackage_info(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info == null || info.length == 0) {
                    return;
                }
                // The same Arrays.toString joining as the search turns the reply strings into one
                // JSON array of ZPGoodsbean.
                List<ZPGoodsbean> mList = JSON.parseArray(Arrays.toString(info), ZPGoodsbean.class);
                mViewDataBinding.tvSop.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                BaseRecycleViewAdapter<ZPGoodsbean, ItemZpgoodsBinding> baseRecycleViewAdapter = new BaseRecycleViewAdapter<ZPGoodsbean, ItemZpgoodsBinding>(mContext, R.layout.item_zpgoods) {

                    // Index of the selected row. It starts at 0 even though no row has been
                    // clicked yet.
                    private int sindex;

                    @Override
                    public void onBindViewHolder(ItemZpgoodsBinding binding, ZPGoodsbean goodsbean, int i) {
                        binding.ivSelect.setVisibility(View.VISIBLE);
                        binding.tvTc.setVisibility(View.VISIBLE);
                        // Rows are labelled from 1, so row i reads as package i + 1.
                        binding.tvTc.setText("套餐" + (i + 1));
                        binding.tvName.setText(goodsbean.getName());
                        ImgLoader.display(mContext, goodsbean.getThumbs(), binding.ivAct);
                        // The select icon follows each bean's isSelct flag, whether that flag came
                        // from the parsed reply or from a click.
                        if (goodsbean.isSelct()) {
                            binding.ivSelect.setImageResource(R.drawable.ic_select);
                        } else {
                            binding.ivSelect.setImageResource(R.drawable.ic_unselect);
                        }
                        List<GoodsChooseSpecBean> specBeans = goodsbean.getSpecs();
                        if (specBeans != null && specBeans.size() > 0) {
                            binding.tvSpcet.setText(specBeans.get(0).getName());
                            binding.price.setText(specBeans.get(0).getPrice());
                            binding.price.getPaint().setFlags(binding.price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        //判断第一个是默认不选中
                        binding.getRoot().setOnClickListener(v -> {
                            // Clicking row i when i differs from sindex clears the old row,
                            // selects row i, stores its id in goodsid and redraws the list. For
                            // example, clicking row 2 clears row 0, selects row 2 and sets sindex
                            // to 2. Clicking row 2 again then changes nothing.
                            if (sindex != i) {
                                mList.get(sindex).setSelct(false);
                                mList.get(i).setSelct(true);
                                sindex = i;
                                goodsid=mList.get(sindex).getId();
                                notifyDataSetChanged();
                            } else {
                                // Because sindex starts at 0, the first click on row 0 would
                                // otherwise fall into the same-row case and never set goodsid.
                                // This branch selects row 0 and stores its id.
                                if (sindex == 0 && i == 0) {//第一个初始未选中，点击时选中
                                    mList.get(sindex).setSelct(false);
                                    mList.get(i).setSelct(true);
                                    sindex = i;
                                    goodsid=mList.get(sindex).getId();
                                    notifyDataSetChanged();
                                }
                            }

                        });
                    }
                };
                mViewDataBinding.tvSop.setAdapter(baseRecycleViewAdapter);
                // The list is set after the adapter is attached. The click handler indexes this
                // same mList, so the flags it changes are the ones onBindViewHolder reads.
                baseRecycleViewAdapter.setList(mList);
                if (mList != null && !mList.isEmpty()) {
                    // The buttons appear only when the parsed list has rows. This makes btnSp
                    // visible, which in turn makes package and address required on submit.
                    mViewDataBinding.btnSp.setVisibility(View.VISIBLE);
                    mViewDataBinding.btnAdd.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Shows a loading dialog, clears mAreaData and requests the area list. The request runs on an
     * io thread and the reply is handled on the main thread.
     */
    private void getFilterAreaData() {
        try {
            // Any exception thrown while showing or dismissing the loading dialog is caught and
            // ignored, so the request still proceeds.
            LoadingDialogExtKt.showLoadingExt(this, "1_Z");
        } catch (Exception e) {
        }
        mAreaData.clear();
        HttpCall.INSTANCE.getApiService().getFilterAreaData(ConverterParamUtils.postRequestMap(null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<List<FilterAreaBean>>() {
            @Override
            public void _OnSuccess(List<FilterAreaBean> list) {
                if (list != null && !list.isEmpty()) {
                    // A null or empty reply leaves mAreaData empty, so no county is marked or
                    // refused.
                    mAreaData.addAll(list);
                }
                try {
                    LoadingDialogExtKt.dismissLoadingExt(OperationsAssistantActivity.this);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int i, String str) {
                // On error the dialog is closed and mAreaData stays empty, so the picker marks and
                // blocks nothing.
                try {
                    LoadingDialogExtKt.dismissLoadingExt(OperationsAssistantActivity.this);
                } catch (Exception e) {
                }
            }
        });
    }
}
