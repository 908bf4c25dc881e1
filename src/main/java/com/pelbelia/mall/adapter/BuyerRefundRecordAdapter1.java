/*
 * Lists balance records with the amount, time and result text of each BuyerRefundRecordBean, with
 * no user-balance field. The holder caches three text views. Each bind colours the amount by its
 * sign and then sets all three texts.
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

public class BuyerRefundRecordAdapter1 extends RefreshAdapter<BuyerRefundRecordBean> {
    public BuyerRefundRecordAdapter1(Context context) {
        super(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_buyer_refund_record1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh)holder).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder{
        TextView mBalance;
        TextView mTime;
        TextView mResult;
        public Vh(View itemView) {
            super(itemView);
            mBalance=itemView.findViewById(R.id.balance);
            mTime=itemView.findViewById(R.id.time);
            mResult=itemView.findViewById(R.id.result);
        }

        void setData(BuyerRefundRecordBean bean){
           // "-2" is coloured #fe1a1a, while "3" or "+3" gets #969696. The colour is written on
           // every bind so a reused row doesn't carry over the old colour.
           if(bean.getBalance().contains("-")) {
               mBalance.setTextColor(Color.parseColor("#fe1a1a"));
           }else {
               mBalance.setTextColor(Color.parseColor("#969696"));
           }
            // The amount is shown exactly as given, with no plus sign added.
            mBalance.setText(bean.getBalance());
            mTime.setText(bean.getAddTime());
            mResult.setText(bean.getResult());
        }
    }
}
