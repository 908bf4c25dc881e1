/*
 * Shows a chat-style list of messages and edit requests for the current user and lets them send
 * text or open the edit form. getData fetches the list, replaces the adapter contents, scrolls to
 * the newest row and decides whether the edit entry or the message bar is shown. The adapter picks
 * a layout per row: type "1" rows show the submitted details, with an edit button while still
 * pending; other rows use the user layout for the current user's own messages and the other layout
 * for the rest. getData runs again after each sent message and on every onRestart.
 */
package com.pelbelia.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.bean.WXXBrandBean;
import com.pelbelia.im.databinding.ActivityWxxbrandBinding;
import com.pelbelia.im.databinding.ItemWxxBinding;

import java.util.Arrays;
import java.util.List;

public class WXXBrandActivity extends AbsBindActivity<ActivityWxxbrandBinding> {

    private BaseRecycleViewAdapter<WXXBrandBean, ItemWxxBinding> adapter;
    /**
     * Id of the logged-in user, read once in main; rows whose uid matches it are drawn as the
     * user's own messages.
     */
    private String uid;
    private String typename;
    /**
     * These fields hold the values of the last type "1" row bound, not of a particular row.
     */
    private String code1;
    private String phone;
    private String id_card;

    private String remarks;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxxbrand;
    }


    @Override
    protected void main(Bundle state) {
        super.main(state);
        uid = CommonAppConfig.getInstance().getUid();
        // The screen title comes from the "t" extra set by whoever starts this activity.
        setTitle(getIntent().getStringExtra("t"));
        getData();
        // Opens the edit form with no extras, so every field there starts empty and a type must be
        // picked before submitting.
        mViewDataBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WXXEditBrandActivity.class);
                startActivity(intent);
            }
        });
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecycleViewAdapter<WXXBrandBean, ItemWxxBinding>(mContext, R.layout.item_wxx) {
            @Override
            public void onBindViewHolder(ItemWxxBinding binding, WXXBrandBean wxxBrandBean, int position) {
                String type = wxxBrandBean.getType();
                // Type "1" marks an edit request; it always uses the user layout with the time
                // shown and a text block listing the submitted details.
                if (type.equals("1")) {
                    binding.rlUser.setVisibility(View.VISIBLE);
                    binding.linWxx.setVisibility(View.GONE);
                    binding.time.setText(wxxBrandBean.getCreateTime());
                    binding.time.setVisibility(View.VISIBLE);
                    ImgLoader.display(mContext, wxxBrandBean.getUser_info().getAvatar(), binding.avatar);

                    binding.avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouteUtil.forwardUserHome(mContext, wxxBrandBean.getUid());
                        }
                    });

                    typename = wxxBrandBean.getMessage_T().getType_name();
                    code1 = wxxBrandBean.getMessage_T().getCode();
                    phone = wxxBrandBean.getMessage_T().getPhone();
                    id_card = wxxBrandBean.getMessage_T().getId_card();
                    remarks = wxxBrandBean.getMessage_T().getRemarks();
                    binding.text.setText("请核对信息：\n修改类型: " + wxxBrandBean.getMessage_T().getType_name() + "\n姓名: " + wxxBrandBean.getMessage_T().getTruename() + "\n编号：" + code1 + "\n手机号：" + phone + "\n身份证号：" + id_card + "\n备注 ：" + remarks);
                    // An is_success of "0" means the request is still pending, and only then can
                    // it be reopened for editing.
                    if (wxxBrandBean.getIs_success().equals("0")) {
                        binding.linEd.setVisibility(View.VISIBLE);
                        binding.tvEd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, WXXEditBrandActivity.class);
                                intent.putExtra("truename", wxxBrandBean.getMessage_T().getTruename());
                                intent.putExtra("code1", wxxBrandBean.getMessage_T().getCode());
                                intent.putExtra("id_card", wxxBrandBean.getMessage_T().getId_card());
                                intent.putExtra("phone", wxxBrandBean.getMessage_T().getPhone());
                                // Passes the row type, which in this branch is always "1"; the
                                // edit form uses it as the selected type until the user picks
                                // another.
                                intent.putExtra("typeno", type);
                                intent.putExtra("type", wxxBrandBean.getMessage_T().getType_name());
                                intent.putExtra("remarks", wxxBrandBean.getMessage_T().getRemarks());
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.linEd.setVisibility(View.GONE);
                    }
                } else {
                    // The pending-edit button is hidden first because recycled views may still
                    // show it from an earlier type "1" row.
                    binding.linEd.setVisibility(View.GONE);
                    // Messages sent by the logged-in user sit in the user layout; all others go to
                    // the second layout with its own avatar, time and text views.
                    if (uid.equals(wxxBrandBean.getUid())) {
                        binding.rlUser.setVisibility(View.VISIBLE);
                        binding.linWxx.setVisibility(View.GONE);
                        binding.time.setText(wxxBrandBean.getCreateTime());
                        ImgLoader.display(mContext, wxxBrandBean.getUser_info().getAvatar(), binding.avatar);
                        binding.text.setText(wxxBrandBean.getMessage());
                    } else {
                        binding.linWxx.setVisibility(View.VISIBLE);
                        binding.rlUser.setVisibility(View.GONE);
                        binding.timewxx.setText(wxxBrandBean.getCreateTime());
                        ImgLoader.display(mContext, wxxBrandBean.getUser_info().getAvatar(), binding.avatarwxx);
                        binding.textwxx.setText(wxxBrandBean.getMessage());
                    }

                }
            }
        };
        mViewDataBinding.recyclerView.setAdapter(adapter);
        mViewDataBinding.btnFs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mViewDataBinding.edit.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入内容");
                    return;
                }
                // After a successful send the whole list is reloaded instead of adding the row
                // locally, and the input is cleared only then, so a failed send keeps the typed
                // text.
                ImHttpUtil.WoxiangxingSendMessage(s, "", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            getData();
                            mViewDataBinding.edit.setText("");
                        } else {
                            showToast(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the message list and applies it to the list and the bottom controls; a non-zero code
     * only shows the server message.
     */
    public void getData() {
        ImHttpUtil.WoxiangxingGetMessageList("", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the info strings as "[a, b]", so two JSON object
                    // strings become one JSON array text that fastjson parses into beans.
                    List<WXXBrandBean> wXXBrandBeans = JSON.parseArray(Arrays.toString(info), WXXBrandBean.class);
                    if (wXXBrandBeans != null && wXXBrandBeans.size() > 0) {
                        adapter.refreshData(wXXBrandBeans);
                        if (adapter.getList().size() > 0) {
                            // Jumps to the last row so the newest entry is visible; with 5 rows
                            // this scrolls to position 4.
                            mViewDataBinding.recyclerView.scrollToPosition(adapter.getList().size() - 1);
                        }
                        // edit entry is shown only while no type "1" record is still pending
                        boolean noPendingEdit = true;
                        // For example types "2","1" with is_success "1","0" leave one pending
                        // request, so noPendingEdit ends false, the edit entry is hidden and the
                        // message bar is shown.
                        for (int i = 0; i < wXXBrandBeans.size(); i++) {
                            String type = wXXBrandBeans.get(i).getType();
                            String is_success = wXXBrandBeans.get(i).getIs_success();
                            if (type.equals("1")) {
                                if (is_success.equals("0")) {
                                    noPendingEdit = false;
                                }
                            }
                        }
                        if (noPendingEdit) {
                            mViewDataBinding.tvEdit.setVisibility(View.VISIBLE);
                            mViewDataBinding.linB.setVisibility(View.GONE);
                        } else {
                            mViewDataBinding.tvEdit.setVisibility(View.GONE);
                            mViewDataBinding.linB.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty or unparsable list shows the edit entry and hides the message
                        // bar; the adapter is not refreshed here, so any rows already shown stay.
                        mViewDataBinding.tvEdit.setVisibility(View.VISIBLE);
                        mViewDataBinding.linB.setVisibility(View.GONE);
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

}
