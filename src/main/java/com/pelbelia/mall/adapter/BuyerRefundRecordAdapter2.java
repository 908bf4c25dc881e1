/*
 * Lists balance records and picks, per row, between two panels. When a record carries order info,
 * an order panel with a copyable order number and the 秀员号 value replaces the result panel. The
 * holder looks up all its views once, and setData writes every shown field on each bind, using
 * empty text where a value is missing, so nothing from a recycled row remains visible. The amount
 * appears in two views, both coloured and tagged by sign. Tapping the whole row opens
 * BalanceDetailActivity for that record.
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
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.BalanceDetailActivity;
import com.pelbelia.mall.bean.BuyerRefundRecordBean;
import com.pelbelia.mall.bean.OrderUserBaen;

public class BuyerRefundRecordAdapter2 extends RefreshAdapter<BuyerRefundRecordBean> {
    public BuyerRefundRecordAdapter2(Context context) {
        super(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_buyer_refund_record2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh)holder).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder{
        TextView mBalance;
        TextView mBalance1;
        TextView tv_tag;
        TextView usermBalance;
        TextView mTime;
        TextView mResult;
        View layout_result;
        View lin_d;
        TextView tv_order;
        TextView tv_xyh;
        /**
         * Kept so setData can attach the row-wide click listener.
         */
        View mItemView;
        public Vh(View itemView) {
            super(itemView);
            mItemView = itemView;
            mBalance=itemView.findViewById(R.id.balance);
            mBalance1=itemView.findViewById(R.id.balance1);
            tv_tag=itemView.findViewById(R.id.tv_tag);
            usermBalance=itemView.findViewById(R.id.userbalance);
            mTime=itemView.findViewById(R.id.time);
            mResult=itemView.findViewById(R.id.result);
            layout_result=itemView.findViewById(R.id.layout_result);
            lin_d=itemView.findViewById(R.id.layout_order);
            tv_order=itemView.findViewById(R.id.tv_order);
            tv_xyh=itemView.findViewById(R.id.tv_xyh);
        }

        void setData(BuyerRefundRecordBean bean){
            // A null bean leaves the holder's views exactly as the previous bind left them.
            if(bean!=null){
                OrderUserBaen orderinfo = bean.getOrderinfo();
                if(orderinfo!=null){
                    // The order panel and the result panel exclude each other: each bind shows
                    // exactly one of them.
                    lin_d.setVisibility(View.VISIBLE);
                    layout_result.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(orderinfo.getOrderno())){

                        tv_order.setText(String.format("订单号:%s",orderinfo.getOrderno()));
                    }else {
                        tv_order.setText("订单号:");

                    }
                    // The lambda captures this bind's orderinfo and is replaced on the next bind,
                    // so a copy always uses the current row's number. The clipboard gets the raw
                    // order number without the "订单号:" prefix.
                    tv_order.setOnClickListener(v -> {
                        // 获取ClipboardManager对象
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建ClipData对象，包含需要复制到剪贴板的文本
                        ClipData clip = ClipData.newPlainText("Label", orderinfo.getOrderno());
                        // 将ClipData对象放入剪贴板
                        clipboard.setPrimaryClip(clip);
                        GlobalToastUtils.INSTANCE.showToast("已复制订单号到剪贴板");
                    });
                    // A missing 秀员号 still shows its label alone, the same way the order number
                    // does.
                    if(!TextUtils.isEmpty(orderinfo.getXycode())){

                        tv_xyh.setText(String.format("秀员号：%s",orderinfo.getXycode()));
                    }else {
                        tv_xyh.setText("秀员号：");
                    }
                }else {
                    // Hiding the order panel leaves its texts and listener from an earlier bind in
                    // place, but they are not visible.
                    lin_d.setVisibility(View.GONE);
                    layout_result.setVisibility(View.VISIBLE);
                }
                // The sign is read from the raw string. "-8" gets #FF2A1D text on both amount
                // views and the ye_bg1 tag background, while anything else gets #232221 and
                // shape_fccd01_10.
                if(bean.getBalance().contains("-")) {
                    mBalance.setTextColor(Color.parseColor("#FF2A1D"));
                    mBalance1.setTextColor(Color.parseColor("#FF2A1D"));
                    tv_tag.setBackgroundResource(R.drawable.ye_bg1);


                }else {
                    mBalance.setTextColor(Color.parseColor("#232221"));
                    mBalance1.setTextColor(Color.parseColor("#232221"));
                    tv_tag.setBackgroundResource(R.drawable.shape_fccd01_10);

                }
                if(!TextUtils.isEmpty(bean.getUser_balance())){
                    usermBalance.setText(String.format("余额：%s",bean.getUser_balance()));
                }else {
                    usermBalance.setText("余额：");
                }
                if(!TextUtils.isEmpty(bean.getBalance())){
                    // Only non-negative amounts get a plus sign added: "12.5" becomes "+12.5" and
                    // "0" becomes "+0". "-8" is shown unchanged because it already carries its
                    // sign.
                    if(NumberUtils.string2Double(bean.getBalance())>=0){
                        mBalance.setText(String.format("+%s",bean.getBalance()));
                        mBalance1.setText(String.format("+%s",bean.getBalance()));
                    }else {
                        mBalance.setText(bean.getBalance());
                        mBalance1.setText(bean.getBalance());
                    }


                }else {
                    mBalance.setText("");
                    mBalance1.setText("");
                }
                if(!TextUtils.isEmpty(bean.getAddTime())){
                    mTime.setText(bean.getAddTime());
                }else {
                    mTime.setText("");
                }
                // tv_tag shows the result action text on the background chosen by the sign check
                // above.
                if(!TextUtils.isEmpty(bean.getResult_action())){
                    tv_tag.setText(bean.getResult_action());
                }else {
                    tv_tag.setText("");
                }
                if(!TextUtils.isEmpty(bean.getResult())){
                    mResult.setText(bean.getResult());
                }else {
                    mResult.setText("");
                }

                // Passes the bean with false to BalanceDetailActivity. The listener is replaced on
                // each bind, so a tap opens the record currently bound to the row.
                mItemView.setOnClickListener(v -> {
                    BalanceDetailActivity.Companion.start(mContext,bean,false);
                });
            }
        }
    }
}
