/*
 * Lets the user pick a town and a user, then saves that pairing through
 * MainHttpUtil.UserSetVillage. main fetches the town list once into townNames; btn_city offers
 * that list in an OptionPicker, and the choice lands in xzstr. edit_query opens
 * AddManagementPersonActivity for the chosen town, and a result with code 20 supplies the user's
 * id and name. The right-hand title button saves only once a user id is set.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.GetVillageListBean;
import com.pelbelia.main.databinding.ActivitySelcetxzuserBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XZSelcetActivity extends AbsBindActivity<ActivitySelcetxzuserBinding>
        implements View.OnClickListener {
    private String mUser_id;
    private String mUser_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selcetxzuser;
    }

    @Override
    protected void main(ActivitySelcetxzuserBinding binding) {

        setTitle("新增运营中心");
        TextView rightText = findViewById(R.id.tv_right);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");
        rightText.setTextColor(Color.parseColor("#333333"));
        rightText.setOnClickListener(this);
        binding.btnCity.setOnClickListener(this);
        binding.editQuery.setOnClickListener(this);
        MainHttpUtil.UserGetVillageList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {


                // Rejoins the info strings into one JSON array text, so two object strings become
                // "[{...}, {...}]", then parses it into beans.
                List<GetVillageListBean> villages = JSON.parseArray(Arrays.toString(info), GetVillageListBean.class);

                if (villages != null) {
                    for (int i = 0; i < villages.size(); i++) {
                        townNames.add(villages.get(i).getAreaName());
                    }
                }
            }
        });
    }

    /**
     * Selected town name; empty until a pick is made, and preselected when the picker opens again.
     */
    String xzstr = "";
    /**
     * Filled asynchronously by the list request and empty until that request returns.
     */
    List<String> townNames = new ArrayList<>();

    void selectTown(List<String> towns) {

        OptionPicker picker = new OptionPicker(this, towns);
        picker.setTopBackgroundColor(Color.WHITE);
        picker.setCancelTextColor(0xFFA1A8B3);
        picker.setSubmitTextColor(0xFFFCCD01);
        picker.setPressedTextColor(0xFFFCCD01);
        picker.setDividerColor(0xFFF5F5F5);
        picker.setTextColor(0xFF232221);
        picker.setTextSize(20);
        picker.setTopLineColor(0xFFF5F5F5);
        picker.setSelectedItem(xzstr);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // An empty pick leaves the previous town in place.
                if (TextUtils.isEmpty(item)) {
                    return;
                }

                xzstr = item;
                mViewDataBinding.city.setText(xzstr);
            }

        });
        picker.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_city) {

            // Until the list request returns, a loading toast is shown instead of an empty picker.
            if (townNames.size() > 0) {
                selectTown(townNames);
            } else {
                showToast("数据加载中 请稍后。。");
            }
        } else if (v.getId() == R.id.edit_query) {
            // A town is required before choosing a user, because it is passed on to the user
            // screen.
            if (TextUtils.isEmpty(xzstr)) {
                showToast("请先选择乡镇");
                return;
            }
            AddManagementPersonActivity.forward(mContext, xzstr);
        } else if (v.getId() == R.id.tv_right) {
            // Saving needs a user id, which arrives through onActivityResult.
            if (TextUtils.isEmpty(mUser_id)) {
                showToast("请先择用户");
                return;
            }
            MainHttpUtil.UserSetVillage(mUser_id, xzstr, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Only code 0 closes the screen; the server message is toasted either way, and
                    // the loading dialog is shown while saving.
                    if (code == 0) {
                        finish();
                    }
                    showToast(msg);
                }

                @Override
                public Dialog createLoadingDialog() {
                    return DialogUitl.loadingDialog(mContext, "保存中...");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 20 is handled; it carries the chosen user's name and id.
        if (resultCode == 20) {


            mUser_name = data.getStringExtra("user_name");
            mUser_id = data.getStringExtra("user_id");

            mViewDataBinding.tvUsername.setText(mUser_name);
        }
    }
}
