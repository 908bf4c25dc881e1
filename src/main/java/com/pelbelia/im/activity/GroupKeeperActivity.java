/*
 * Shows the administrators of the group given by the "gid" extra in a searchable list, and lets
 * the user remove or add them. main builds a filterable adapter, wires the add row to
 * MemberListActivity and calls loaddata. loaddata fetches the admins, updates the "n/12" header
 * and refreshes the adapter. Each row's remove button asks for confirmation, sends GroupSetAdmin
 * "del" and reloads on success. onRestart also reloads, so changes made in the member picker
 * appear when the user comes back.
 */
package com.pelbelia.im.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseFilterableRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.databinding.ItemBaseUserBinding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.bean.IMmemberBean;
import com.pelbelia.im.databinding.ActivityGroupkeeperBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 群管理员
 */

public class GroupKeeperActivity extends AbsBindActivity<ActivityGroupkeeperBinding> {


    /**
     * Group id read once in main; every request here and the member picker use it.
     */
    private String gid;
    /**
     * Holds the full list from loaddata as its source and the list currently shown; the filter
     * below decides which entries are shown.
     */
    private BaseFilterableRecycleViewAdapter<IMmemberBean.MemberBean, ItemBaseUserBinding> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupkeeper;
    }


    @Override
    protected void main(ActivityGroupkeeperBinding binding) {
        super.main(binding);
        setTitle("群管理员");
        gid = getIntent().getStringExtra("gid");
        mAdapter = new BaseFilterableRecycleViewAdapter<IMmemberBean.MemberBean, ItemBaseUserBinding>(mContext, R.layout.item_base_user) {


            // 用来过滤列表 核心方法
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        List<IMmemberBean.MemberBean> list;
                        if (constraint.toString().isEmpty()) {
                            list = mSourceList;
                        } else {
                            filteredList = new ArrayList<>();
                            for (int i = 0; i < mSourceList.size(); i++) {
                                IMmemberBean.MemberBean bean = mSourceList.get(i);
                                String name = bean.getUser_nicename();
                                String xyh = bean.getXycode();

                                // A member with both an empty nickname and an empty xycode is
                                // always left out of a filtered result.
                                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(xyh)) {
                                    continue;
                                }
                                // A case-sensitive substring test on either field: constraint "12"
                                // keeps a member whose xycode is "81234" even if the nickname
                                // lacks "12".
                                if ((name != null && name.contains(constraint)) || (xyh != null && xyh.contains(constraint))) {
                                    filteredList.add(bean);
                                }
                            }
                            list=filteredList;
                        }
                        // mList is set only in publishResults, on the main thread, together with
                        // the notify.
                        FilterResults filterResults = new FilterResults();
                        filterResults.values = list;
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Safe to cast because performFiltering always stores a List of MemberBean
                        // in values.
                        mList = (List<IMmemberBean.MemberBean>) results.values;
                        notifyDataSetChanged();
                    }
                };
            }

            @Override
            public void onBindViewHolder(ItemBaseUserBinding itemBinding, IMmemberBean.MemberBean item, int position) {
                // The item's tvGly view is restyled on every bind as a fixed 55×24 dp white-text
                // "remove" button, so each row shows the same button whatever the shared item
                // layout defines.
                itemBinding.tvGly.setBackgroundResource(R.drawable.bg_group_yc);
                itemBinding.tvGly.setText("移除");
                itemBinding.tvGly.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DpUtil.dp2px(55), DpUtil.dp2px(24));
                lp.gravity = Gravity.CENTER;
                itemBinding.tvGly.setTextColor(Color.parseColor("#FFFFFF"));
                itemBinding.tvGly.setLayoutParams(lp);
                itemBinding.tvGly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // item is the member bound at this call, and a new listener is set on
                        // every bind, so the dialog and the request act on the member the row
                        // shows now.
                        DialogUitl.showSimpleDialog(mContext, "确定移除管理员" + item.getUser_nicename() + "?", "确定", new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                ImHttpUtil.GroupSetAdmin("del", gid, item.getUid(), new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            showToast(msg);
                                            // Reloads from the server rather than dropping the row
                                            // locally, so the list and the header count follow the
                                            // server's state.
                                            loaddata();
                                        } else {
                                            showToast(msg);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });

                ImgLoader.display(mContext, item.getAvatar(), itemBinding.ivA);
                itemBinding.sex.setImageResource(item.getSex() == 1 ? R.mipmap.sexn_icons : R.mipmap.sexv_icons);

                itemBinding.tvName.setText(item.getUser_nicename());
                itemBinding.tvXyh.setText("秀员号"+item.getXycode());
            }
        };
        binding.linAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this group's member list with mode 3; newly added admins show up through
                // the reload in onRestart.
                MemberListActivity.forward(mContext, gid,3);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);
        // First load, run only after the adapter is attached so that refreshData has a list to
        // update.
        loaddata();


    }


    public void loaddata() {
        ImHttpUtil.GroupGetAdmin(gid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    try{
                        // info holds one JSON object string per admin. Arrays.toString joins them
                        // as "[{...}, {...}]", which parses as a JSON array. Two entries give a
                        // list of size 2 and the header "群管理员（2/12）".
                        List<IMmemberBean.MemberBean> list = JSON.parseArray(Arrays.toString(info), IMmemberBean.MemberBean.class);
                        mViewDataBinding.tvCynum.setText("群管理员（" + list.size() + "/12）");
                        mAdapter.refreshData(list);
                    }catch (Exception e){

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
        // Runs when the user returns from another screen, such as the member picker, so that
        // admins added there appear.
        loaddata();
    }
}
