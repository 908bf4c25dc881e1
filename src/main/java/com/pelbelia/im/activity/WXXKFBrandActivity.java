/*
 * Shows the message thread for the record named by the "id" extra, loaded with
 * ImHttpUtil.WoxiangxingGetMessageList into a vertical RecyclerView. Items of type "1" show the
 * request's details on the left; other items go right or left depending on whether their uid
 * matches the logged-in uid. The send button posts the typed text and then calls getData to reload
 * the whole thread. The two status buttons post the text with status "2" or "1", and on success
 * they finish with result code 33 and the caller's "index". getData runs on start and again in
 * onRestart, so the list is refreshed after returning from the edit screen.
 */
package com.pelbelia.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelbelia.im.databinding.ActivityWxxbrand1Binding;
import com.pelbelia.im.databinding.ItemWxxBinding;

import java.util.Arrays;
import java.util.List;

public class WXXKFBrandActivity extends AbsBindActivity<ActivityWxxbrand1Binding> {
    /**
     * Record key from the "id" extra, passed to each ImHttpUtil call in this class (list, send and
     * both status updates).
     */
    private String id;
    private String uid;
    private BaseRecycleViewAdapter<WXXBrandBean, ItemWxxBinding> adapter;
    /**
     * Row position in the calling screen, from the "index" extra with 1001 as the default. It is
     * echoed back in the result intent, and WxxListActivity treats 1001 as "no row".
     */
    private int index;
    /**
     * When the "isshow" extra is 1, the edit link and the linB bar are hidden before the listeners
     * are attached.
     */
    private int isshow;
    /**
     * This field and the five after it are overwritten from message_T each time a type "1" item is
     * bound. Only code1, phone, id_card and remarks are read again, when building that same item's
     * text.
     */
    private String truename;
    private String typename;
    private String types;
    private String code1;
    private String phone;
    private String id_card;
    private String remarks;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxxbrand1;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        uid = CommonAppConfig.getInstance().getUid();
        index = getIntent().getIntExtra("index", 1001);
        String t = getIntent().getStringExtra("t");
        id = getIntent().getStringExtra("id");
        isshow = getIntent().getIntExtra("isshow", 0);
        setTitle("资料修改");
        getData();
        if (isshow == 1) {
            mViewDataBinding.tvEdit.setVisibility(View.GONE);
            mViewDataBinding.linB.setVisibility(View.GONE);
        }
        mViewDataBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are sent; when this screen comes back to the front, onRestart
                // refetches the thread, so edits show up without extra wiring.
                Intent intent = new Intent(mContext, WXXEditBrandActivity.class);
                startActivity(intent);
            }

        });
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter = new BaseRecycleViewAdapter<WXXBrandBean, ItemWxxBinding>(mContext, R.layout.item_wxx) {

            @Override
            public void onBindViewHolder(ItemWxxBinding vh, WXXBrandBean bean, int position) {
                if (bean.getType().equals("1")) {
                    // Type "1" is the submitted change request; show its details on the left side
                    vh.linWxx.setVisibility(View.VISIBLE);
                    vh.rlUser.setVisibility(View.GONE);
                    vh.timewxx.setText(bean.getCreateTime());
                    vh.timewxx.setVisibility(View.VISIBLE);
                    // Type "1" rows reuse the left-hand layout (linWxx/avatarwxx) that messages
                    // from other users also use.
                    ImgLoader.display(mContext, bean.getUser_info().getAvatar(), vh.avatarwxx);
                    truename = bean.getMessage_T().getTruename();
                    typename = bean.getMessage_T().getType_name();
                    types = bean.getMessage_T().getType();
                    code1 = bean.getMessage_T().getCode();
                    phone = bean.getMessage_T().getPhone();
                    id_card = bean.getMessage_T().getId_card();
                    remarks = bean.getMessage_T().getRemarks();
                    // The text starts with a newline, then one labelled line per field, in the
                    // order type name, name, code, phone, ID card, remarks.
                    vh.textwxx.setText("\n修改类型: " + bean.getMessage_T().getType_name() + "\n姓名: " + bean.getMessage_T().getTruename() + "\n编号：" + code1 +
                            "\n手机号：" + phone + "\n身份证号：" + id_card + "\n备注：" + remarks);
                } else {
                    // The listener is set again on each bind so a recycled row opens the home page
                    // of the bean it currently shows.
                    vh.avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RouteUtil.forwardUserHome(mContext, bean.getUid());
                        }
                    });
                    // Own messages on the right, others on the left
                    if (uid.equals(bean.getUid())) {
                        vh.rlUser.setVisibility(View.VISIBLE);
                        vh.linWxx.setVisibility(View.GONE);
                        vh.time.setText(bean.getCreateTime());
                        ImgLoader.display(mContext, bean.getUser_info().getAvatar(), vh.avatar);
                        vh.text.setText(bean.getMessage());
                    } else {
                        vh.linWxx.setVisibility(View.VISIBLE);
                        vh.rlUser.setVisibility(View.GONE);
                        vh.timewxx.setText(bean.getCreateTime());
                        ImgLoader.display(mContext, bean.getUser_info().getAvatar(), vh.avatarwxx);
                        vh.textwxx.setText(bean.getMessage());
                    }

                }

            }
        };
        mViewDataBinding.recyclerView.setAdapter(adapter);
        mViewDataBinding.btnFs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mViewDataBinding.edit.getText().toString();
                // Blank input stops here with a toast before any request; the two status buttons
                // below use the same guard.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                // On code 0 the whole thread is refetched rather than appended locally, so the new
                // message appears in whatever order the server returns. Any other code only shows
                // the server message and keeps the typed text.
                ImHttpUtil.WoxiangxingSendMessage(content, id, new HttpCallback() {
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
        mViewDataBinding.btnClsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mViewDataBinding.edit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                // This button sends status "2" and btnClwc sends "1"; otherwise the two handlers
                // are identical.
                ImHttpUtil.WoxiangxingUpStatus(content, "2", id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        showToast(msg);
                        if (code == 0) {
                            // Result code 33 with the original index lets
                            // WxxListActivity.onActivityResult drop this row from its current
                            // page.
                            setResult(33, new Intent().putExtra("index", index));
                            finish();
                        }
                    }
                });
            }
        });
        mViewDataBinding.btnClwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mViewDataBinding.edit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                ImHttpUtil.WoxiangxingUpStatus(content, "1", id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        showToast(msg);
                        if (code == 0) {
                            setResult(33, new Intent().putExtra("index", index));
                            finish();
                        }
                    }
                });
            }
        });
    }

    public void getData() {
        ImHttpUtil.WoxiangxingGetMessageList(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (code == 0) {
                    // info holds one JSON object string per element. Arrays.toString joins them as
                    // "[a, b]", which fastjson parses as an array: {"{..}","{..}"} becomes "[{..},
                    // {..}]" and yields two beans.
                    List<WXXBrandBean> wxxBrandBeans = JSON.parseArray(Arrays.toString(info), WXXBrandBean.class);
                    // A null or empty result leaves the list already on screen unchanged.
                    if (wxxBrandBeans != null && wxxBrandBeans.size() > 0) {
                        adapter.refreshData(wxxBrandBeans);
                        if (adapter.getList().size() > 0) {
                            // The list jumps to its last item after every successful load,
                            // including reloads after sending.
                            mViewDataBinding.recyclerView.scrollToPosition(adapter.getList().size() - 1);
                        }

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
        // The thread is fetched again on every return to this activity.
        getData();
    }
}
