/*
 * Lets the user fill in or correct an edit request and submit it. The fields are prefilled from
 * intent extras when opened from a pending row, or left empty when opened without extras. The
 * selectable edit types load asynchronously into baseSelectBeans, and tapping the type field shows
 * them in a dialog that sets type to the chosen id. Submit checks that name, type, phone and id
 * card are present, sends everything, and closes the screen when the server answers code 0.
 */
package com.pelbelia.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.BaseSelectBean;
import com.belvito.common.dialog.BaseSelectDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.im.R;
import com.pelbelia.im.databinding.ActivityWxxbrandEdBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WXXEditBrandActivity extends AbsBindActivity<ActivityWxxbrandEdBinding> {

    /**
     * Stays null until the type request succeeds; if it never does, the type picker does nothing.
     */
    private List<BaseSelectBean> baseSelectBeans;
    /**
     * Value sent as the edit type: starts as the "typeno" extra and is replaced by the id of the
     * type picked in the dialog.
     */
    private String type;
    /**
     * Last picked position, passed back to the dialog as its preselected entry; it starts at 0,
     * even when the type came from the intent.
     */
    private int selcetindex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxxbrand_ed;
    }

    @Override
    protected void main(Bundle state) {
        super.main(state);
        setTitle("资料修改");
        ImHttpUtil.PublicWxxType(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the returned strings into one JSON array text for
                    // fastjson to parse.
                    baseSelectBeans = JSON.parseArray(Arrays.toString(info), BaseSelectBean.class);
                }
            }
        });
        Intent intent = getIntent();
        mViewDataBinding.tvConname.setText(intent.getStringExtra("truename"));
        mViewDataBinding.tvConuserno.setText(intent.getStringExtra("id_card"));
        mViewDataBinding.tvConphone.setText(intent.getStringExtra("phone"));
        mViewDataBinding.tvConno.setText(intent.getStringExtra("code1"));
        mViewDataBinding.tvXglx.setText(intent.getStringExtra("type"));
        mViewDataBinding.tvBz.setText(intent.getStringExtra("remarks"));
        mViewDataBinding.tvXglx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                // type list may not have loaded yet
                if (baseSelectBeans != null) {
                    for (int i = 0; i < baseSelectBeans.size(); i++) {
                        list.add(baseSelectBeans.get(i).getName());
                    }
                }
                if (list.size() > 0) {
                    BaseSelectDialog baseSelectDialog = new BaseSelectDialog();
                    baseSelectDialog.setListS(list);
                    baseSelectDialog.setTitile("选择修改类型");
                    baseSelectDialog.setSindex(selcetindex);
                    baseSelectDialog.setOnSelectListener(new BaseSelectDialog.OnSelectListener() {
                        @Override
                        public void onselect(int index, String name) {
                            selcetindex = index;
                            // The id is turned into a String by appending "", whatever its
                            // declared type.
                            type = baseSelectBeans.get(index).getId() + "";
                            mViewDataBinding.tvXglx.setText(name);
                        }
                    });
                    baseSelectDialog.show(getSupportFragmentManager(), "baseSelceDialog");
                }
            }
        });
        // Null when no extras were passed, so submit stays blocked with the type prompt until a
        // type is picked.
        type = intent.getStringExtra("typeno");
        mViewDataBinding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mViewDataBinding.tvConname.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                // The number is read but not checked, so it may be sent empty.
                String number = mViewDataBinding.tvConno.getText().toString();
                if (TextUtils.isEmpty(type)) {
                    showToast("请输入修改类型");
                    return;
                }
                String phone = mViewDataBinding.tvConphone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                String idcard = mViewDataBinding.tvConuserno.getText().toString();
                if (TextUtils.isEmpty(idcard)) {
                    showToast("请输入身份证号");
                    return;
                }

                // Remarks are optional and may be sent empty.
                String remark = mViewDataBinding.tvBz.getText().toString();

                ImHttpUtil.WoxiangxingAddList(name, phone, idcard, number, type, remark, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown in both cases, after finish on success or as
                        // the only feedback on failure.
                        if (code == 0) {
                            finish();
                        }
                        showToast(msg);
                    }
                });
            }
        });
    }


}
