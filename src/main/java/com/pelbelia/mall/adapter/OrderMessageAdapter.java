/*
 * Lists order notification messages with their time and title, and opens an order detail page when
 * a message's bubble is tapped. setData stores the bean as the bubble's tag, and one shared
 * listener reads it back and chooses the page by message type.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.OrderMsgBean;

public class OrderMessageAdapter extends RefreshAdapter<OrderMsgBean> {

    public OrderMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_order_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView mTime;
        TextView mText;
        View mBtnBubble;

        public Vh(View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.time);
            mText = (TextView) itemView.findViewById(R.id.text);
            mBtnBubble = itemView.findViewById(R.id.btn_bubble);
            // Only the bubble is clickable, not the whole row.
            mBtnBubble.setOnClickListener(mOnClickListener);
        }

        void setData(OrderMsgBean bean) {
            mBtnBubble.setTag(bean);
            mTime.setText(bean.getAddTime());
            mText.setText(bean.getTitle());
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap on a bubble that has no bean, or whose bean has an empty order id, opens
            // nothing.
            OrderMsgBean bean = (OrderMsgBean) v.getTag();
            if (bean != null && !TextUtils.isEmpty(bean.getOrderId())) {
                // Type 0 opens the order detail screen with the id in a Bundle under mallOrderId.
                // Any other type passes the id straight to the merchant order detail route.
                if (bean.getType() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mallOrderId", bean.getOrderId());
                    RouteUtil.startOrderDetail(bundle);
                } else {
                    RouteUtil.startMerchantOrderDetail(bean.getOrderId());
                }

            }
        }
    };
}
