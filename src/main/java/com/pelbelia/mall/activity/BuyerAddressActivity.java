/*
 * Keeps a local list of address beans behind a plain RecyclerView adapter; loadList fills it, and
 * an empty-state view shows when it holds nothing. One inline form serves both add and edit.
 * showForm fills the form and records the edited id, chooseArea sets province, city and zone
 * through a city picker, and save posts every field, then hides the form and reloads on success.
 * The "touid" extra is read each time a request is built, and it switches both the list request
 * and the save request to that user.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.CityUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerAddressBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收货地址：列出收货地址（extra "touid" 为代其管理地址的用户，如下单中心代下单的用户，缺省为自己）。以 "mallBuyerAddress" 为 true
 * 打开时是选择地址：点一条地址就把它放在同名 extra 里以 RESULT_OK 返回。
 * 新增收货地址和每条地址的编辑打开同一张表单（收货人、手机号、所在地区、详细地址、设为默认），
 * 保存后（Mall.setBuyerAddress）列表重新读取。
 */
public class BuyerAddressActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Backing data for the adapter, replaced in full by each loadList response.
     */
    private final List<BuyerAddressBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private TextView mTvEmpty;
    private View mForm;
    private EditText mEtName;
    private EditText mEtPhone;
    private TextView mTvArea;
    private EditText mEtAddress;
    private CheckBox mCbDefault;
    /**
     * Id of the address being edited; "" means save creates a new address.
     */
    private String mEditId = "";
    /**
     * Area parts chosen in the form, kept apart from mTvArea's text; save sends these fields.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mZone = "";

    public static void forward(Context context) {
        context.startActivity(new Intent(context, BuyerAddressActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_address;
    }

    @Override
    protected void main() {
        setTitle("收货地址");
        mTvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_buyer_address, parent, false);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BuyerAddressBean bean = mList.get(position);
                TextView name = holder.itemView.findViewById(R.id.tv_name);
                TextView address = holder.itemView.findViewById(R.id.tv_address);
                String title = bean.getName() + "  " + bean.getPhoneNum();
                // isDefault equal to 1 marks the default address, which gets a label in front of
                // the name and phone.
                if (bean.getIsDefault() == 1) {
                    title = WordUtil.getString(R.string.main_javac_default_address) + " " + title;
                }
                name.setText(title);
                // The parts are joined with no separator, so province, city, zone and street print
                // as one run of text.
                address.setText(bean.getProvince() + bean.getCity() + bean.getZone() + bean.getAddress());
                holder.itemView.findViewById(R.id.tv_edit).setOnClickListener(v -> showForm(bean));
                // The row listener is attached only in pick mode; otherwise a row responds only
                // through its edit button.
                if (getIntent().getBooleanExtra("mallBuyerAddress", false)) {
                    holder.itemView.setOnClickListener(v -> {
                        Intent data = new Intent();
                        // The whole bean goes into the extra, so BuyerAddressBean must be a type
                        // an Intent extra accepts.
                        data.putExtra("mallBuyerAddress", bean);
                        setResult(RESULT_OK, data);
                        finish();
                    });
                }
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        mForm = findViewById(R.id.layout_form);
        mEtName = findViewById(R.id.et_name);
        mEtPhone = findViewById(R.id.et_phone);
        mTvArea = findViewById(R.id.tv_area);
        mEtAddress = findViewById(R.id.et_address);
        mCbDefault = findViewById(R.id.cb_default);
        mTvArea.setOnClickListener(this);
        findViewById(R.id.btn_add_address).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        loadList();
    }

    private void loadList() {
        String touid = getIntent().getStringExtra("touid");
        // The first argument is true only for a non-empty touid; a missing touid is sent as "".
        MallHttpUtil.getBuyerAddress(!TextUtils.isEmpty(touid), touid == null ? "" : touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Cleared before the result is checked, so a failed response shows the empty view
                // rather than stale rows.
                mList.clear();
                if (code == 0 && info != null) {
                    // Arrays.toString wraps the elements in brackets with ", " between them; for
                    // example, elements A and B become "[A, B]". This parses as a JSON array when
                    // each element is one JSON object.
                    List<BuyerAddressBean> list = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                    if (list != null) {
                        mList.addAll(list);
                    }
                }
                mAdapter.notifyDataSetChanged();
                mTvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add_address) {
            showForm(null);
        } else if (id == R.id.tv_area) {
            chooseArea();
        } else if (id == R.id.btn_save) {
            save();
        }
    }

    /**
     * 打开表单：bean 为 null 是新增，否则填好这条地址去编辑
     */
    private void showForm(BuyerAddressBean bean) {
        // Every field is overwritten, so input typed into an earlier form never carries into a new
        // one.
        mEditId = bean == null ? "" : bean.getId();
        mEtName.setText(bean == null ? "" : bean.getName());
        mEtPhone.setText(bean == null ? "" : bean.getPhoneNum());
        mProvince = bean == null ? "" : bean.getProvince();
        mCity = bean == null ? "" : bean.getCity();
        mZone = bean == null ? "" : bean.getZone();
        mTvArea.setText(StringUtil.contact(mProvince, mCity, mZone));
        mEtAddress.setText(bean == null ? "" : bean.getAddress());
        // Only an address already marked default starts checked; a new address starts unchecked.
        mCbDefault.setChecked(bean != null && bean.getIsDefault() == 1);
        mForm.setVisibility(View.VISIBLE);
    }

    private void chooseArea() {
        ArrayList<Province> list = CityUtil.getInstance().getCityList();
        // Uses the cached city list when it is non-empty. Otherwise the list is read from assets
        // and the dialog opens from the callback; a null result opens nothing.
        if (list != null && list.size() > 0) {
            showAreaDialog(list);
            return;
        }
        CityUtil.getInstance().getCityListFromAssets(new CommonCallback<ArrayList<Province>>() {
            @Override
            public boolean callback(ArrayList<Province> list) {
                if (list != null) {
                    showAreaDialog(list);
                }
                return false;
            }
        });
    }

    private void showAreaDialog(ArrayList<Province> list) {
        // Empty parts fall back to the province, city and district held in CommonAppConfig as the
        // picker's starting selection.
        DialogUitl.showCityChooseDialog(this, list,
                TextUtils.isEmpty(mProvince) ? CommonAppConfig.getInstance().getProvince() : mProvince,
                TextUtils.isEmpty(mCity) ? CommonAppConfig.getInstance().getCity() : mCity,
                TextUtils.isEmpty(mZone) ? CommonAppConfig.getInstance().getDistrict() : mZone,
                new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Stores area names only; mTvArea shows the three joined by
                        // StringUtil.contact.
                        mProvince = province.getAreaName();
                        mCity = city.getAreaName();
                        mZone = county.getAreaName();
                        mTvArea.setText(StringUtil.contact(mProvince, mCity, mZone));
                    }
                });
    }

    private void save() {
        String touid = getIntent().getStringExtra("touid");
        HttpClient.getInstance().post("Mall.setBuyerAddress", "setBuyerAddress")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("is_admin", TextUtils.isEmpty(touid) ? 0 : 1)
                .params("touid", touid == null ? "" : touid)
                .params("id", mEditId)
                .params("name", mEtName.getText().toString().trim())
                .params("phoneNum", mEtPhone.getText().toString().trim())
                .params("province", mProvince)
                .params("city", mCity)
                .params("zone", mZone)
                .params("address", mEtAddress.getText().toString().trim())
                .params("isDefault", mCbDefault.isChecked() ? 1 : 0)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown on success and on failure alike.
                        GlobalToastUtils.INSTANCE.showToast(msg);
                        if (code == 0) {
                            // On failure the form stays open with its input; on success it closes
                            // and the list is read again.
                            mForm.setVisibility(View.GONE);
                            loadList();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels by tag; "setBuyerAddress" is the tag save gives its post.
        MallHttpUtil.cancel("getBuyerAddress");
        MallHttpUtil.cancel("setBuyerAddress");
        super.onDestroy();
    }
}
