/*
 * Shows a help screen with a two-column grid of customer entries, a list of help questions, a
 * banner and a search box, all filled from one ImHttpUtil.UserGetService request in getData. An
 * empty keyword loads everything, while a non-empty one refreshes only the question list. main
 * wires the views and then calls getData once; the search action, the clear button and emptying
 * the text each call it again with the current keyw. Tapping a grid entry either opens
 * WXXBrandActivity or resolves a chat partner in two chained requests and opens a one-to-one chat.
 */
package com.pelbelia.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.bean.BrandServerBean;
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.im.databinding.ActivityBrandserverBinding;
import com.pelbelia.im.databinding.ItemBrandserver1Binding;
import com.pelbelia.im.databinding.ItemBrandserverBinding;

public class BrandServerActivity extends AbsBindActivity<ActivityBrandserverBinding> {
    /**
     * Raw-typed grid adapter for BrandServerBean.CustomerBean items, attached to recyclerView1.
     */
    private BaseRecycleViewAdapter adapter;
    private BaseRecycleViewAdapter<BrandServerBean.QuestionBean, ItemBrandserver1Binding> adapter2;
    /**
     * Keyword of the last search; it is null until first set, and getData treats null like an
     * empty keyword.
     */
    private String keyw;
    /**
     * Read once from the intent and passed unchanged to both UserGetService and
     * UserGetCustomerIM_New.
     */
    private String type;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_brandserver;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        // The extra "t" gives only a provisional title; a full load in getData replaces it with
        // the title from the server.
        String t = getIntent().getStringExtra("t");
        type = getIntent().getStringExtra("type");
        setTitle(t);
        mViewDataBinding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(view);
                // Setting empty text also fires afterTextChanged below, which itself clears keyw
                // and calls getData, so one tap here sends two requests.
                mViewDataBinding.tvSeachtext.setText(null);
                keyw = "";
                getData();
            }
        });
        mViewDataBinding.tvSeachtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other actions return false and keep default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search key sends a query; typing alone never sends a request and
                    // only toggles the clear icon.
                    KeyboardUtils.hideSoftInput(textView);
                    keyw = mViewDataBinding.tvSeachtext.getText().toString();
                    getData();
                    return true;
                }
                return false;
            }
        });
        mViewDataBinding.tvSeachtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Non-empty text only reveals the clear icon; once the box becomes empty, the page
                // falls back to the full unfiltered load.
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewDataBinding.ivClean.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.ivClean.setVisibility(View.GONE);
                    keyw = "";
                    getData();
                }
            }
        });
        mViewDataBinding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtil.forwardHELPACTIVITY();
            }
        });
        // Two-column vertical grid for the customer entries, while the question list below is a
        // plain vertical list.
        mViewDataBinding.recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.recyclerView1.addItemDecoration(new ItemDecoration(mContext, R.color.rd));
        adapter = new BaseRecycleViewAdapter<BrandServerBean.CustomerBean, ItemBrandserverBinding>(mContext, R.layout.item_brandserver) {
            @Override
            public void onBindViewHolder(ItemBrandserverBinding binding, BrandServerBean.CustomerBean baen, int i) {
                ImgLoader.display(mContext, baen.getThumb(), binding.ivR);
                binding.tvDec.setText(baen.getDesc());
                binding.tvT.setText(baen.getName());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Entry id "100" is handled locally by opening WXXBrandActivity with the
                        // entry's name as its title; every other id goes through the server.
                        if (TextUtils.equals(baen.getId(), "100")) {
                            mContext.startActivity(new Intent(mContext, WXXBrandActivity.class).putExtra("t", baen.getName()));
                        } else {
                            // The first request returns JSON whose uid field names the account to
                            // chat with; a non-zero code shows the server message as a toast.
                            ImHttpUtil.UserGetCustomerIM_New(baen.getId(), type, new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (code == 0) {
                                        // The uid from the first response is passed to
                                        // getImUserInfo to fetch the profile whose id and
                                        // user_nicename open the chat.
                                        ImHttpUtil.getImUserInfo(JSON.parseObject(info[0]).getString("uid"), new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                // A parse failure in the second step shows a
                                                // failure toast instead of opening the chat.
                                                try {
                                                    // A non-zero code, empty info or null bean ends
                                                    // silently with no chat opened.
                                                    if (code == 0 && info.length > 0) {
                                                        ImUserBean bean = JSON.parseObject(info[0], ImUserBean.class);
                                                        if (bean!=null){
                                                            ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename, "");
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    BrandServerActivity.this.showToast("操作失败");
                                                }
                                            }
                                        });
                                    } else {
                                        BrandServerActivity.this.showToast(msg);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        };
        mViewDataBinding.recyclerView1.setAdapter(adapter);
        mViewDataBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.recyclerView2.addItemDecoration(new ItemDecoration(mContext, R.color.rd));
        adapter2 = new BaseRecycleViewAdapter<BrandServerBean.QuestionBean, ItemBrandserver1Binding>(mContext, R.layout.item_brandserver1) {
            @Override
            public void onBindViewHolder(ItemBrandserver1Binding binding, BrandServerBean.QuestionBean baen, int i) {
                binding.tvName.setText(baen.getGc_name());
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the help detail for the tapped question by its gc_id.
                        RouteUtil.forwardHelpDetail(mContext,false,baen.getGc_id());
                    }
                });
            }
        };
        mViewDataBinding.recyclerView2.setAdapter(adapter2);
        getData();
    }

    /**
     * Sends the current keyword and type, then updates the views from info[0] parsed as
     * BrandServerBean. For example, keyword "abc" with no questions returned hides recyclerView2
     * and shows tvR2, leaving the grid, banner and title as they were; keyword "" refreshes all
     * four.
     */
    public void getData() {

        // Snapshot of keyw at request time, so the branch chosen on reply matches what was sent
        // even if keyw changes in the meantime.
        final String reqKeyw = keyw;
        ImHttpUtil.UserGetService(reqKeyw, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code is ignored without a message; any exception in the block is
                // swallowed, so updating stops at whatever step failed.
                if (code == 0) {
                    try {
                        BrandServerBean bean = JSON.parseObject(info[0], BrandServerBean.class);
                        if (!TextUtils.isEmpty(reqKeyw)) {
                            if (bean.getQuestion() != null && bean.getQuestion().size() > 0) {
                                adapter2.refreshData(bean.getQuestion());
                                mViewDataBinding.recyclerView2.setVisibility(View.VISIBLE);
                                mViewDataBinding.tvR2.setVisibility(View.GONE);
                            } else {
                                // With no questions, adapter2 keeps its old data, but the list is
                                // hidden behind the tvR2 placeholder.
                                mViewDataBinding.recyclerView2.setVisibility(View.GONE);
                                mViewDataBinding.tvR2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Full load: the grid, questions, banner and title are all replaced
                            // from this response.
                            adapter.refreshData(bean.getCustomer());
                            if (bean.getQuestion() != null && bean.getQuestion().size() > 0) {
                                adapter2.refreshData(bean.getQuestion());
                                mViewDataBinding.recyclerView2.setVisibility(View.VISIBLE);
                                mViewDataBinding.tvR2.setVisibility(View.GONE);
                            } else {
                                mViewDataBinding.recyclerView2.setVisibility(View.GONE);
                                mViewDataBinding.tvR2.setVisibility(View.VISIBLE);
                            }
                            ImgLoader.display(mContext, bean.getBanner(), mViewDataBinding.ivBanner);
                            BrandServerActivity.this.setTitle(bean.getTitle());
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        });
    }
}
