/*
 * Lists balance records as rows of BuyerRefundRecordBean, each showing the amount, the user's
 * balance, the time and a result text. onCreateViewHolder inflates the row and looks up its four
 * text views once. onBindViewHolder then hands the item at that position to the holder's setData.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerRefundRecordBean;

public class BuyerRefundRecordAdapter extends RefreshAdapter<BuyerRefundRecordBean> {
    public BuyerRefundRecordAdapter(Context context) {
        super(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_buyer_refund_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh)holder).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder{
        TextView mBalance;
        TextView usermBalance;
        TextView mTime;
        TextView mResult;
        public Vh(View itemView) {
            super(itemView);
            mBalance=itemView.findViewById(R.id.balance);
            usermBalance=itemView.findViewById(R.id.userbalance);
            mTime=itemView.findViewById(R.id.time);
            mResult=itemView.findViewById(R.id.result);
        }

        void setData(BuyerRefundRecordBean bean){
            // The sign is read from the string itself: "-5.00" is drawn in #fe1a1a, while "5.00"
            // uses #969696. The colour is set on each bind so a recycled row never keeps the
            // previous one.
            if(bean.getBalance().contains("-")) {
                mBalance.setTextColor(Color.parseColor("#fe1a1a"));
            }else {
                mBalance.setTextColor(Color.parseColor("#969696"));
            }
            // The user balance is appended to a fixed label, so a missing value still shows the
            // label.
            usermBalance.setText("余额："+bean.getUser_balance());
            mBalance.setText(bean.getBalance());
            mTime.setText(bean.getAddTime());
            mResult.setText(bean.getResult());
        }
    }
}
