package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerAddressBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收货地址：列出收货地址（extra "touid" 为查看的用户，缺省为自己）。以 "mallBuyerAddress" 为 true
 * 打开时是选择地址：点一条地址就把它放在同名 extra 里以 RESULT_OK 返回。
 */
public class BuyerAddressActivity extends AbsActivity {

    private final List<BuyerAddressBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private TextView mTvEmpty;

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
                if (bean.getIsDefault() == 1) {
                    title = WordUtil.getString(R.string.main_javac_default_address) + " " + title;
                }
                name.setText(title);
                address.setText(bean.getProvince() + bean.getCity() + bean.getZone() + bean.getAddress());
                if (getIntent().getBooleanExtra("mallBuyerAddress", false)) {
                    holder.itemView.setOnClickListener(v -> {
                        Intent data = new Intent();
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
        String touid = getIntent().getStringExtra("touid");
        MallHttpUtil.getBuyerAddress(touid == null ? "" : touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                mList.clear();
                if (code == 0 && info != null) {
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
}
