/*
 * Adds or edits a salesperson's name and phone number. forward() passes a "saleid" and,
 * optionally, the current name and phone. An empty saleid means add mode, where the revoke link
 * tvQx is hidden. One TextWatcher on both fields highlights the submit button tvSub only when the
 * name is non-empty and the phone has exactly 11 characters. submit() repeats those checks and
 * then calls MainHttpUtil.ServiceEdit, closing the screen when the server returns code 0.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityEditSalesmanmanagementBinding;
import com.pelbelia.main.http.MainHttpUtil;

public class EditSalesmanActivity extends AbsBindActivity<ActivityEditSalesmanmanagementBinding> {

    private String mSaleid;
    /**
     * Set once in main() from whether saleid is empty. submit() uses it to pick between an empty
     * id with flag 0 and the real saleid with the caller's flag.
     */
    private boolean isAdd;
    private String phone;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_salesmanmanagement;
    }

    /**
     * Opens the screen with only an id. A null or empty id opens it in add mode with blank fields.
     */
    public static void forward(Context context, String saleid) {
        Intent intent = new Intent(context, EditSalesmanActivity.class);
        intent.putExtra("saleid", saleid);
        context.startActivity(intent);
    }

    public static void forward(Context context, String saleid,String name,String phone) {
        Intent intent = new Intent(context, EditSalesmanActivity.class);
        intent.putExtra("saleid", saleid);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }



    @Override
    protected void main(ActivityEditSalesmanmanagementBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("编辑业务员信息");

        mSaleid = getIntent().getStringExtra("saleid");
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");

        // Prefills from the extras, with the cursor placed at the end of each field.
        if(!TextUtils.isEmpty(phone)){
            mViewDataBinding.edPhone.setText(phone);
            mViewDataBinding.edPhone.setSelection(phone.length());
        }
        if(!TextUtils.isEmpty(name)){
            mViewDataBinding.edName.setText(name);
            mViewDataBinding.edName.setSelection(name.length());

            // This initial styling runs only when a name was passed. For example, name "Li" with
            // an 11-digit phone gets the white-on-gradient style, while a 10-digit phone gets the
            // grey style. Without a name, tvSub keeps whatever style it already had until the
            // watcher first fires.
            if (!TextUtils.isEmpty(name) && phone != null && phone.length() == 11) {
                mViewDataBinding.tvSub.setTextColor(Color.parseColor("#FFFFFF"));
                mViewDataBinding.tvSub.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
            } else {
                mViewDataBinding.tvSub.setTextColor(Color.parseColor("#333333"));
                mViewDataBinding.tvSub.setBackgroundResource(R.drawable.bg_bouns_3);
            }
        }



        if (TextUtils.isEmpty(mSaleid)) {
            isAdd = true;
            mViewDataBinding.tvQx.setVisibility(View.GONE);
        } else {
            isAdd = false;
            mViewDataBinding.tvQx.setVisibility(View.VISIBLE);

        }


        mViewDataBinding.tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Revoking first asks for confirmation, quoting the name currently in the field.
                // After confirmation it submits with flag 1.
                DialogUitl.showSimpleDialog(mContext, "确认取消" + mViewDataBinding.edName.getText().toString() + "的业务员资格", "确认", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        submit(1);
                    }
                });
            }
        });


        mViewDataBinding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A normal save sends flag 0.
                submit(0);
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reads both fields instead of s, because this same watcher is attached to both edits.
            // That way every keystroke in either field re-evaluates the whole form.
            @Override
            public void afterTextChanged(Editable s) {

                String name = mViewDataBinding.edName.getText().toString();
                int length = mViewDataBinding.edPhone.getText().toString().length();

                if (!TextUtils.isEmpty(name) && length == 11) {
                    mViewDataBinding.tvSub.setTextColor(Color.parseColor("#FFFFFF"));
                    mViewDataBinding.tvSub.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
                } else {
                    mViewDataBinding.tvSub.setTextColor(Color.parseColor("#333333"));
                    mViewDataBinding.tvSub.setBackgroundResource(R.drawable.bg_home_btn_nor);
                }


            }
        };

        mViewDataBinding.edName.addTextChangedListener(textWatcher);
        mViewDataBinding.edPhone.addTextChangedListener(textWatcher);


    }

    /**
     * Checks run in this order: empty name, empty phone, then a phone length other than 11. Only
     * the length is checked, so any 11 characters such as "12345678901" pass. The revoke path goes
     * through the same checks, so revoking with a cleared name field is refused with a toast.
     */
    private void submit(int del) {
        String name = mViewDataBinding.edName.getText().toString();
        String phone = mViewDataBinding.edPhone.getText().toString();

        if (TextUtils.isEmpty(name)) {
            showToast("请填写名字");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请填手机号");

            return;
        }
        if (phone.length() != 11) {
            showToast("请填正确的手机号");

            return;
        }

        // In add mode the del argument is not used: the request always carries an empty id and
        // flag 0.
        if (isAdd) {
            MainHttpUtil.ServiceEdit("", name, phone, 0, new HttpCallback(mContext) {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    showToast(msg);
                    if (code == 0) {
                        finish();
                    }

                }
            });
        } else {
            MainHttpUtil.ServiceEdit(mSaleid, name, phone, del, new HttpCallback(mContext) {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    showToast(msg);
                    if (code == 0) {
                        finish();
                    }
                }

            });
        }


    }
}
