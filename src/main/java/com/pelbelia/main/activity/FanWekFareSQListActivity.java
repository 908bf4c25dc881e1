/*
 * Shows fan-welfare applications in one refreshable list. Pending applicants come first, and the
 * viewer can approve each at one of three tiers or reject them; users who have already joined
 * follow. A single WelfareFansList request returns both groups, and processData flattens them into
 * one list of FanWekFaresqBaen rows. Each row's type field tells onBindViewHolder which layout
 * block to show. Every approve or reject call goes through mHttpCallback, which reloads the whole
 * list on success, and a BuyerWelFareMsgEvent also reloads it. The activity registers with
 * EventBus in main and unregisters in onDestroy, so the subscriber only runs between the two.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView3;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.im.event.BuyerWelFareMsgEvent;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.FanWekFaresqBaen;
import com.pelbelia.main.databinding.ActivityFanwekfareapplicationlistoodsBinding;
import com.pelbelia.main.databinding.ItemSqfanwekfareBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FanWekFareSQListActivity extends AbsBindActivity<ActivityFanwekfareapplicationlistoodsBinding> implements View.OnClickListener {

    /**
     * Starts the activity with no extras; all of its data is fetched after it opens.
     */
    public static void forward(Context mContext) {
        Intent intent = new Intent(mContext, FanWekFareSQListActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanwekfareapplicationlistoods;
    }


    @Override
    protected void main(ActivityFanwekfareapplicationlistoodsBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("待审核申请");
        // Paired with the unregister in onDestroy so onBuyWelFareMsg stops receiving events once
        // the activity is destroyed.
        EventBus.getDefault().register(this);
        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Load-more is turned off, so only refresh loads run, and each one rebuilds the whole
        // list, headers included, from one response.
        mViewDataBinding.recyclerView1.setLoadMoreEnable(false);
        mViewDataBinding.recyclerView1.setDataHelper(new CommonRefreshView3.DataHelper<FanWekFaresqBaen>() {
            @Override
            public RefreshAdapter<FanWekFaresqBaen> getAdapter() {
                return new BaseRecycleViewAdapter<FanWekFaresqBaen, ItemSqfanwekfareBinding>(mContext, R.layout.item_sqfanwekfare) {
                    @Override
                    public void onBindViewHolder(ItemSqfanwekfareBinding binding, FanWekFaresqBaen baen, int position) {
                        // The type field is set in processData, not taken from the server, and it
                        // picks the row layout. 0 and 3 are group headers shown in type2, and 1 is
                        // a pending applicant with the type4 action buttons. 2 is a joined member,
                        // and 4 is a placeholder message shown in type3. Every branch sets the
                        // visibility of all four blocks because a recycled view may last have
                        // shown a different row type.
                        if (baen.getType() == 0) {
                            binding.type2.setVisibility(View.VISIBLE);
                            binding.type2.setText("待审核申请");
                            binding.type1.setVisibility(View.GONE);
                            binding.type3.setVisibility(View.GONE);
                            binding.type4.setVisibility(View.GONE);
                        } else if (baen.getType() == 1) {
                            binding.type1.setVisibility(View.VISIBLE);
                            binding.type2.setVisibility(View.GONE);
                            binding.type3.setVisibility(View.GONE);
                            binding.type4.setVisibility(View.VISIBLE);
                            ImgLoader.display(mContext, baen.getAvatar(), binding.avatar);
                            binding.tvName.setText(baen.getUser_nicename());
                            binding.tvData.setText(baen.getUptime());
                            binding.tvXyh.setText(baen.getXycode());
                            // Each of the four buttons opens a confirm dialog and sends the same
                            // apply_id with a different deal code: tv19 sends "1", tv59 "2", tv99
                            // "3" and tvJj "4". No request is made unless the dialog's confirm
                            // callback runs.
                            binding.tv19.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUitl.showSimpleDialog(mContext, "同意" + baen.getUser_nicename() + " 加入 19.9粉丝福利?", "同意", new DialogUitl.SimpleCallback() {
                                        @Override
                                        public void onConfirmClick(Dialog dialog, String content) {
                                            // mHttpCallback is a field declared further down; the
                                            // anonymous class reads it when the click happens, by
                                            // which time the field is already initialised.
                                            MainHttpUtil.WelfareFansApplyDeal(baen.getApply_id(), "1", mHttpCallback);
                                        }
                                    });
                                }
                            });
                            binding.tv59.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUitl.showSimpleDialog(mContext, "同意" + baen.getUser_nicename() + " 加入 59.9粉丝福利?", "同意", new DialogUitl.SimpleCallback() {
                                        @Override
                                        public void onConfirmClick(Dialog dialog, String content) {
                                            MainHttpUtil.WelfareFansApplyDeal(baen.getApply_id(), "2", mHttpCallback);
                                        }
                                    });
                                }
                            });
                            binding.tv99.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUitl.showSimpleDialog(mContext, "同意" + baen.getUser_nicename() + " 加入 99.9粉丝福利?", "同意", new DialogUitl.SimpleCallback() {
                                        @Override
                                        public void onConfirmClick(Dialog dialog, String content) {
                                            MainHttpUtil.WelfareFansApplyDeal(baen.getApply_id(), "3", mHttpCallback);
                                        }
                                    });
                                }
                            });
                            binding.tvJj.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUitl.showSimpleDialog(mContext, "不同意" + baen.getUser_nicename() + " 加入粉丝福利？", "不同意", new DialogUitl.SimpleCallback() {
                                        @Override
                                        public void onConfirmClick(Dialog dialog, String content) {
                                            MainHttpUtil.WelfareFansApplyDeal(baen.getApply_id(), "4", mHttpCallback);
                                        }
                                    });
                                }
                            });

                        } else if (baen.getType() == 2) {
                            // Joined members reuse the profile block of applicant rows but hide
                            // type4, so these rows get no approve or reject buttons.
                            binding.type1.setVisibility(View.VISIBLE);
                            binding.type2.setVisibility(View.GONE);
                            binding.type3.setVisibility(View.GONE);
                            binding.type4.setVisibility(View.GONE);
                            ImgLoader.display(mContext, baen.getAvatar(), binding.avatar);
                            binding.tvName.setText(baen.getUser_nicename());
                            binding.tvData.setText(baen.getUptime());
                            binding.tvXyh.setText(baen.getXycode());
                            // When level is empty, tvLeve is cleared so a recycled view does not
                            // show an earlier row's level text.
                            if (!TextUtils.isEmpty(baen.getLevel())) {
                                binding.tvLeve.setText(baen.getLevel() + "以下");
                            } else {
                                binding.tvLeve.setText("");
                            }
                        } else if (baen.getType() == 3) {
                            binding.type2.setVisibility(View.VISIBLE);
                            binding.type2.setText("已加入粉丝");
                            binding.type1.setVisibility(View.GONE);
                            binding.type3.setVisibility(View.GONE);
                            binding.type4.setVisibility(View.GONE);
                        } else if (baen.getType() == 4) {
                            binding.type2.setVisibility(View.GONE);
                            binding.type1.setVisibility(View.GONE);
                            binding.type3.setVisibility(View.VISIBLE);
                            // Placeholder rows carry only the errStr text that processData gave
                            // them, such as the no-applications or no-members message.
                            binding.type3.setText(baen.getErrStr());
                            binding.type4.setVisibility(View.GONE);
                        }
                        // The listener is attached for every row type, but type1 is visible only
                        // for types 1 and 2, so only applicant and member rows can open a user's
                        // home page.
                        binding.type1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouteUtil.forwardUserHome(mContext, baen.getUid());
                            }
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // loadData and loadDatas send the same request, so every refresh path produces the
                // same combined list.
                MainHttpUtil.WelfareFansList(p, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                MainHttpUtil.WelfareFansList(p, callback);
            }

            @Override
            public List<FanWekFaresqBaen> processData(String[] info) {


                // info[0] is one JSON object holding both apply_list and join_list. A missing or
                // empty list produces a header plus a type 4 placeholder row instead of member
                // rows.
                JSONObject obj = JSON.parseObject(info[0]);
                List<FanWekFaresqBaen> applyList;
                applyList = JSON.parseArray(obj.getString("apply_list"), FanWekFaresqBaen.class);
                List<FanWekFaresqBaen> joinList;
                joinList = JSON.parseArray(obj.getString("join_list"), FanWekFaresqBaen.class);
                List<FanWekFaresqBaen> list = new ArrayList<>();

                // Example: two applicants and an empty join_list give five rows: header 0, the two
                // applicants retyped to 1, header 3, and a type 4 row with the no-members text.
                if (applyList != null && applyList.size() > 0) { //待申请
                    FanWekFaresqBaen faresqBaen = new FanWekFaresqBaen();
                    faresqBaen.setType(0);
                    list.add(faresqBaen);
                    for (int i = 0; i < applyList.size(); i++) {
                        // Overwrites whatever type the parsed bean carried, because the adapter
                        // relies on these values to choose the layout.
                        applyList.get(i).setType(1);
                        list.add(applyList.get(i));
                    }
                } else {
                    FanWekFaresqBaen faresqBaen = new FanWekFaresqBaen();
                    faresqBaen.setType(0);
                    FanWekFaresqBaen faresqBaen1 = new FanWekFaresqBaen();
                    faresqBaen1.setErrStr("暂无申请");
                    faresqBaen1.setType(4);
                    list.add(faresqBaen);
                    list.add(faresqBaen1);
                }

                if (joinList != null && joinList.size() > 0) {//已加入
                    FanWekFaresqBaen faresqBaen = new FanWekFaresqBaen();
                    faresqBaen.setType(3);
                    list.add(faresqBaen);
                    for (int i = 0; i < joinList.size(); i++) {
                        joinList.get(i).setType(2);
                        list.add(joinList.get(i));
                    }
                } else {
                    FanWekFaresqBaen faresqBaen1 = new FanWekFaresqBaen();
                    faresqBaen1.setType(4);
                    FanWekFaresqBaen faresqBaen = new FanWekFaresqBaen();
                    faresqBaen1.setErrStr("暂无加入");
                    faresqBaen.setType(3);
                    list.add(faresqBaen);
                    list.add(faresqBaen1);


                }
                return list;
            }

            // The refresh and load-more callbacks are left empty; the rows shown come only from
            // processData and the adapter.
            @Override
            public void onRefreshSuccess(List<FanWekFaresqBaen> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<FanWekFaresqBaen> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mViewDataBinding.recyclerView1.initData();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Shared by all four deal buttons. On code 0 it reloads the list, so the handled application
     * appears wherever the server's next response puts it. Any other code leaves the list
     * unchanged and shows nothing.
     */
    HttpCallback mHttpCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                mViewDataBinding.recyclerView1.initData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyWelFareMsg(BuyerWelFareMsgEvent event) {
        // The event's contents are not read: any BuyerWelFareMsgEvent triggers a full reload on
        // the main thread, skipped when no binding is set.
        if (mViewDataBinding == null) {
            return;
        }
        mViewDataBinding.recyclerView1.initData();
    }

}
