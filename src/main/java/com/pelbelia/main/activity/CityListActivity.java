/*
 * Lets the user pick a place, either the district found by location or a district from a name
 * search over a letter-indexed list of cities. The main() method wires every view and handler. The
 * city list comes from CityUtil1's cache, or from an asset load whose callback repeats the same
 * list setup. Two text watchers filter that list into mListSearch, which fills a results overlay.
 * A tap on the located district or on a search result either posts the district name for a
 * factory, or writes the choice into Global and posts "choose_location_info"; both then close the
 * activity. The location row needs a permission grant and then a single Tencent fix, which is
 * stored in mTencentLocation.
 */
package com.pelbelia.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.map.geolocation.TencentLocation;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.indexbar.SuspensionDecoration;
import com.belvito.common.global.Global;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.TencentLocationUtils;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.adapter.CityAdapter;
import com.pelbelia.main.adapter.CityViewHolder;
import com.pelbelia.main.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.pelbelia.main.bean.CityBeans;
import com.pelbelia.main.databinding.ItemCityseBinding;
import com.pelbelia.main.utils.CityUtil1;
import com.pelbelia.main.views.IndexBars;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are shared between main() and the listeners and callbacks it registers. Those
 * callbacks run later on, so they read whatever values the fields hold at that moment.
 */
public class CityListActivity extends AbsActivity {

    private RecyclerView mRv;
    private LinearLayoutManager mManager;
    private DividerItemDecoration mDividerItemDecoration;
    private List<CityBeans> mCityList;
    private CityAdapter mAdapter;
    private TextView mTvSideBarHint;
    private IndexBars mIndexBar;
    private SuspensionDecoration mDecoration;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private EditText mKeyEdit;
    /**
     * Reused across queries rather than reallocated: each non-blank query clears it and refills it
     * with the matches, and the same list object is handed to mAdapter1.
     */
    private List<CityBeans> mListSearch = new ArrayList<>();
    private View mBtn_clear;
    private View mLin_dwerr;
    private TextView tv_d;
    /**
     * Stays null until a location fix succeeds. A tap on tv_d copies location data into Global
     * only when this is non-null.
     */
    private TencentLocation mTencentLocation;
    private BaseRecycleViewAdapter<CityBeans, ItemCityseBinding> mAdapter1;

    /**
     * The type passed here becomes the "type" extra that main() reads back. For example,
     * forward(ctx, 1) opens the factory-district mode, while any other value opens the location
     * mode.
     */
    public static void forward(Context context,int type) {
        Intent intent = new Intent(context, CityListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_citypicke;
    }

    @Override
    protected void main() {
        // The type extra defaults to 0 when absent. A value of 1 means "pick a district for a
        // factory": a tap then only posts the chosen district and closes, leaving the
        // Global location fields untouched.
        int type = getIntent().getIntExtra("type", 0);

        mRv = findViewById(R.id.recyclerView);
        mKeyEdit = findViewById(R.id.keyEdit);

        tv_d = findViewById(R.id.tv_d);
        // In location mode, each text field of the fix is written to Global with empty or null
        // values replaced by "". If tv_d is showing a district restored from Global and no new fix
        // has arrived, Global is left as it is but the event is still posted.
        tv_d.setOnClickListener(view -> {
            if (type ==1){
                LiveEventBus.get("factory_choose_district").post(tv_d.getText().toString());
            }else{
                if (mTencentLocation!=null && Global.instance()!=null){
                    Global.instance().setLatitude(mTencentLocation.getLatitude());
                    Global.instance().setLongitude(mTencentLocation.getLongitude());
                    if (!TextUtils.isEmpty(mTencentLocation.getProvince())){
                        Global.instance().setProvince(mTencentLocation.getProvince());
                    }else {
                        Global.instance().setProvince("");
                    }
                    if (!TextUtils.isEmpty(mTencentLocation.getCity())){
                        Global.instance().setCity(mTencentLocation.getCity());
                    }else {
                        Global.instance().setCity("");
                    }
                    if (!TextUtils.isEmpty(mTencentLocation.getDistrict())){
                        Global.instance().setDistrict(mTencentLocation.getDistrict());
                    }else {
                        Global.instance().setDistrict("");
                    }
                    if (!TextUtils.isEmpty(mTencentLocation.getAddress())){
                        Global.instance().setAddress(mTencentLocation.getAddress());
                    }else {
                        Global.instance().setAddress("");
                    }
                }
                // This posts true whether or not Global was updated above, so listeners receive
                // the event even when no new fix was stored.
                LiveEventBus.get("choose_location_info").post(true);
            }
            // Both modes close the screen after a tap, so the choice is final with no confirm
            // step.
            finish();
        });
        findViewById(R.id.btn_back).setOnClickListener(view -> onBackPressed());


        mBtn_clear = findViewById(R.id.btn_clear);
        mBtn_clear.setOnClickListener(view -> {
            mKeyEdit.setText("");
        });
        mLin_dwerr = findViewById(R.id.lin_dwerr);


        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Adapter for the search-result overlay. Each row shows the area name and the "from city"
        // label, and a missing value is shown as "" so a recycled row never keeps the previous
        // row's text.
        mAdapter1 = new BaseRecycleViewAdapter<CityBeans, ItemCityseBinding>(mContext, R.layout.item_cityse) {
            @Override
            public void onBindViewHolder(ItemCityseBinding binding, CityBeans city, int position) {
                try {
                    if (city!=null){
                        if (!TextUtils.isEmpty(city.getAreaName())){
                            binding.tvCity.setText(city.getAreaName());
                        }else {
                            binding.tvCity.setText("");
                        }
                        if (!TextUtils.isEmpty(city.getAreaNamefromCity())){
                            binding.tvCity1.setText(city.getAreaNamefromCity());
                        }else {
                            binding.tvCity1.setText("");
                        }

                        // The handler is set again on every bind, so a recycled row's click always
                        // uses the city bound to it now. A picked area carries no coordinates, so
                        // latitude and longitude are reset to 0.
                        binding.getRoot().setOnClickListener(view -> {
                            if (type ==1){
                                LiveEventBus.get("factory_choose_district").post(city.getAreaName());
                            }else{
                                if (Global.instance()!=null){
                                    Global.instance().setLatitude(0);
                                    Global.instance().setLongitude(0);

                                    if (!TextUtils.isEmpty(city.getAreaNamefromCity())){
                                      // Province and city come from the "from city" label split on
                                      // "-". For example, "A-B" gives province A and city B, "-B"
                                      // gives province "" and city B, and "A-" splits to just
                                      // ["A"] because String.split drops trailing empties, so both
                                      // become "". A non-empty label with no "-" leaves province
                                      // and city as they were.
                                      if (city.getAreaNamefromCity().contains("-")){
                                          try {
                                              String[] split = city.getAreaNamefromCity().split("-");
                                              if (split.length>1){
                                                  if (!TextUtils.isEmpty(split[0])){
                                                      Global.instance().setProvince(split[0]);
                                                  }else {
                                                      Global.instance().setProvince("");
                                                  }
                                                  if (!TextUtils.isEmpty(split[1])){
                                                      Global.instance().setCity(split[1]);
                                                  }else {
                                                      Global.instance().setCity("");
                                                  }
                                              }else{
                                                  Global.instance().setProvince("");
                                                  Global.instance().setCity("");
                                              }
                                          }catch (Exception e){
                                              e.printStackTrace();
                                          }
                                      }
                                    }else{
                                        Global.instance().setProvince("");
                                        Global.instance().setCity("");
                                    }
                                    if (!TextUtils.isEmpty(city.getAreaName())){
                                        Global.instance().setDistrict(city.getAreaName());
                                    }else{
                                        Global.instance().setDistrict("");
                                    }
                                    // The address is cleared because a picked area has no street
                                    // address, and this keeps an earlier fix's address from
                                    // staying alongside the new district.
                                    Global.instance().setAddress("");
                                    if (!TextUtils.isEmpty(city.getAreaId())){
                                        Global.instance().setAreaId(city.getAreaId());
                                    }else{
                                        Global.instance().setAreaId("");
                                    }
                                    if (!TextUtils.isEmpty(city.getAreaName())){
                                        Global.instance().setAreaName(city.getAreaName());
                                    }else{
                                        Global.instance().setAreaName("");
                                    }
                                    if (!TextUtils.isEmpty(city.getAreaNamefromCity())){
                                        Global.instance().setAreaNameFromCity(city.getAreaNamefromCity());
                                    }else{
                                        Global.instance().setAreaNameFromCity("");
                                    }
                                }

                                LiveEventBus.get("choose_location_info").post(true);
                            }
                            CityListActivity.this.finish();
                        });
                    }
                }catch (Exception e){

                }
            }
        };
        recyclerView1.setAdapter(mAdapter1);
         // The starting state comes from Global: a stored district is shown as the tappable
         // located entry, and otherwise the retry row is shown in its place.
         if (!TextUtils.isEmpty(Global.instance().getDistrict())){
            tv_d.setVisibility(View.VISIBLE);
            mLin_dwerr.setVisibility(View.GONE);
            tv_d.setText(Global.instance().getDistrict());
        }else {
            tv_d.setVisibility(View.GONE);
            mLin_dwerr.setVisibility(View.VISIBLE);
        }


        // A tap on the retry row starts the permission request. On success, that request hides
        // this row and shows tv_d with the new district.
        mLin_dwerr.setOnClickListener(view -> {
            chooseLocation();
        });

        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));

        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
        mIndexBar = (IndexBars) findViewById(R.id.indexBar);

        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        // When the cached list is empty, the decorations are built inside the asset callback
        // instead, because SuspensionDecoration and the index bar are built from the list data.
        mCityList = CityUtil1.getInstance().getCityList();
        mAdapter = new CityAdapter(this, mCityList);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(CityViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tvCity, (String) o);
            }
        };

        mRv.setAdapter(mHeaderAdapter);

        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager


        mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_bouns_city));
        if(!mCityList.isEmpty()){
            // The header count is passed so the floating section titles and the index bar shift
            // their positions past the header rows. Without it they would point at the wrong rows.
            mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mCityList).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
            mDecoration.setColorTitleBg(android.graphics.Color.parseColor("#ffffff"));
            mRv.addItemDecoration(mDividerItemDecoration);
            mIndexBar.setmSourceDatas(mCityList)//设置数据
                    .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                    .invalidate();
            mAdapter.setList(mCityList);
            // The mode is passed on so that taps handled inside CityAdapter on the main list
            // follow the same type rule as the taps here.
            mAdapter.setType(type);
            mHeaderAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
            mDecoration.setmDatas(mCityList);
        }else{
            //获取城市数据 设置显示
            CityUtil1.getInstance().getCityListFromAssets(new CommonCallback<ArrayList<CityBeans>>() {
                @Override
                public boolean callback(ArrayList<CityBeans> list) {
                    // mCityList is reassigned so that both text watchers filter the list that was
                    // loaded. A query typed before this callback runs searches the empty cached
                    // list and finds nothing.
                    mCityList = list;
                    mRv.addItemDecoration(mDecoration = new SuspensionDecoration(CityListActivity.this, mCityList).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
                    mDecoration.setColorTitleBg(android.graphics.Color.parseColor("#ffffff"));
                    mRv.addItemDecoration(mDividerItemDecoration);
                    mIndexBar.setmSourceDatas(list)//设置数据
                            .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                            .invalidate();
                    mAdapter.setList(list);
                    mAdapter.setType(type);
                    mHeaderAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();
                    mDecoration.setmDatas(list);
                    return false;
                }
            });
        }
        // Two watchers are attached to the same field and run in registration order. This first
        // one keeps the index bar on the full list that mRv shows. The second one refills
        // mListSearch identically and drives the overlay and clear button.
        mKeyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An all-space query is non-empty but trims to empty, so this watcher then does
                // nothing.
                String seach = editable.toString();
                if (!TextUtils.isEmpty(seach)) {
                    String trim = seach.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (mListSearch.size() > 0) {
                            mListSearch.clear();
                        }
                        for (CityBeans cb : mCityList) {
                            // Matching is a case-sensitive substring test against both the area
                            // name and the "from city" label. For example, "B" matches both "A-B"
                            // and an area named "Bx".
                            if (cb.getAreaName().contains(trim) || (cb.getAreaNamefromCity().contains(trim))){
                                mListSearch.add(cb);
                            }
                        }
                        // The index bar keeps the full list, as its positions scroll mRv.
                        mIndexBar.setmSourceDatas(mCityList)//设置数据
                                .invalidate();
                        mHeaderAdapter.notifyDataSetChanged();
                    }
                } else {
                    mIndexBar.setmSourceDatas(mCityList)//设置数据
                            .invalidate();
                    mHeaderAdapter.notifyDataSetChanged();
                }
            }
        });
        mKeyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button follows the raw text, so whitespace alone shows it. A
                // whitespace-only query leaves the previous results overlay as it was.
                String seach = editable.toString();
                if (!TextUtils.isEmpty(seach)) {
                    mBtn_clear.setVisibility(View.VISIBLE);
                    String trim = seach.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (mListSearch.size() > 0) {
                            mListSearch.clear();
                        }
                        for (CityBeans cb : mCityList) {
                            if (cb.getAreaName().contains(trim) || (cb.getAreaNamefromCity().contains(trim))){
                                mListSearch.add(cb);
                            }

                        }
                        // The overlay is shown above the main list only while a query has content,
                        // so the indexed list stays underneath it unchanged.
                        recyclerView1.setVisibility(View.VISIBLE);
                        mAdapter1.refreshData(mListSearch);
                    }
                } else {
                    // Emptying the field, typed or through the clear button, hides both the button
                    // and the overlay, which brings back the full indexed list.
                    mBtn_clear.setVisibility(View.GONE);
                    recyclerView1.setVisibility(View.GONE);
                    mAdapter1.refreshData(null);
                }
            }
        });
    }


    /**
     * 选择区域
     */

    private void chooseLocation(){
        // Fine and coarse location are requested together, and the fix is started only when all of
        // them are granted. A partial grant stops silently here.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        getAddressInfoByTxLocationSdk();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the dialog, whose button opens the app's
                        // permission settings. An ordinary denial does nothing, so the user can
                        // tap the row again to retry.
                        if (never) {
                            DialogUitl.showSimpleDialog(CityListActivity.this, "定位权限未获取", "未获得定位权限，地理位置不能正常使用", "去设置", (dialog, which) -> {
                                XXPermissions.startPermissionActivity(CityListActivity.this, permissions);
                            });
                        }
                    }
                });
    }


    /**
     * 腾讯定位方式 获取详细位置信息
     */
    private void getAddressInfoByTxLocationSdk() {
        // A single fix is requested, not continuous updates. Errors, status changes and thrown
        // exceptions all leave the screen as it was, so the retry row stays visible.
        try {
            if (TencentLocationUtils.Companion.getInstance() != null) {
                TencentLocationUtils.Companion.getInstance().startSingleLocation(new TencentLocationUtils.LocationCallBack() {
                    @Override
                    public void onSuccess(TencentLocation tencentLocation) {

                        if (tencentLocation != null) {
                            // The fix is kept so that a later tap on tv_d can write its
                            // coordinates, province, city, district and address into Global. The
                            // view switch below mirrors the starting state set in main().
                            mTencentLocation = tencentLocation;

                            tv_d.setVisibility(View.VISIBLE);
                        mLin_dwerr.setVisibility(View.GONE);
                        tv_d.setText(tencentLocation.getDistrict());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errInfo) {
                    }

                    @Override
                    public void onStatus(String name, int status, String desc) {}
                });
            }
        } catch (Exception e) {

        }
    }
}
