/*
 * Binds each BuyerRefundRecordBean in the adapter's list to a row inflated from item_setgold2.
 * onCreateViewHolder wraps the row in Vh, and onBindViewHolder hands the record at that position
 * to Vh.setData. setData fills the amount, time and tag, shows or hides the order block, and
 * attaches the click listeners. Tapping the order number copies it to the clipboard, and tapping
 * anywhere else on the row opens BalanceDetailActivity for that record.
 */
package com.pelbelia.mall.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.BalanceDetailActivity;
import com.pelbelia.mall.bean.BuyerRefundRecordBean;
import com.pelbelia.mall.bean.OrderUserBaen;

public class SettledGoldAdapter1 extends RefreshAdapter<BuyerRefundRecordBean> {
    public SettledGoldAdapter1(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_setgold2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    /**
     * Finds each child view once per inflated row, so every later bind of the recycled row reuses
     * these references instead of searching again.
     */
    class Vh extends RecyclerView.ViewHolder {
        View mItemView;
        TextView mBalance;
        TextView tv_tag;
        TextView mTime;
        View lin_d;
        TextView tv_order;
        TextView tv_xyh;

        public Vh(View itemView) {
            super(itemView);
            mItemView = itemView;
            mBalance = itemView.findViewById(R.id.balance);
            tv_tag = itemView.findViewById(R.id.tv_tag);
            mTime = itemView.findViewById(R.id.time);
            lin_d = itemView.findViewById(R.id.layout_order);
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_xyh = itemView.findViewById(R.id.tv_xyh);
        }

        void setData(BuyerRefundRecordBean bean) {
            // A null bean returns without touching any view, so a recycled row keeps the previous
            // record's text and listeners.
            if (bean != null) {

                /**
                 * 订单号 秀员号相关
                 * **/
                OrderUserBaen orderinfo = bean.getOrderinfo();
                // The order block is hidden when there is no order info, so a recycled row cannot
                // still show an earlier record's order number.
                if (orderinfo != null) {
                    lin_d.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderinfo.getOrderno())) {
                        tv_order.setText(String.format("订单号:%s", orderinfo.getOrderno()));
                    } else {
                        // Setting only the label, instead of leaving the text untouched, replaces
                        // text left over from the record this recycled row showed before.
                        tv_order.setText("订单号:");
                    }
                    // The lambda captures this bind's orderinfo and is replaced on every rebind,
                    // so it copies the current record's raw order number without the label prefix.
                    tv_order.setOnClickListener(view -> {
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("Label", orderinfo.getOrderno()));
                        GlobalToastUtils.INSTANCE.showToast("已复制订单号到剪贴板");
                    });
                    if (!TextUtils.isEmpty(orderinfo.getXycode())) {
                        tv_xyh.setText(String.format("秀员号：%s", orderinfo.getXycode()));
                    } else {
                        tv_xyh.setText("秀员号：");
                    }

                } else {
                    lin_d.setVisibility(View.GONE);
                }


                // The colour and tag background are reapplied on every bind, so all rows look the
                // same whatever a recycled row showed before.
                mBalance.setTextColor(Color.parseColor("#232221"));
                tv_tag.setBackgroundResource(R.drawable.shape_fccd01_10);
                if (!TextUtils.isEmpty(bean.money)) {
                    mBalance.setText(bean.money);
                } else {
                    mBalance.setText("");
                }


                if (!TextUtils.isEmpty(bean.getAddTime())) {
                    mTime.setText(bean.getAddTime());
                } else {
                    mTime.setText("");
                }

                if (!TextUtils.isEmpty(bean.getResult_action())) {
                    tv_tag.setText(bean.getResult_action());
                } else {
                    tv_tag.setText("");
                }


                // The row passes the whole record and the flag true to BalanceDetailActivity, and
                // this listener is replaced on each bind.
                mItemView.setOnClickListener(view -> BalanceDetailActivity.Companion.start(mContext, bean,true));
            }
        }
    }
}
