/*
 * Each UserOrderBean of the base class's list is bound through Vh, which tags the row with its
 * position. Every row shares one click listener; it reads the tag back and puts the order's id
 * under the key "mallOrderId" in a Bundle. It then hands that Bundle to
 * RouteUtil.startOrderDetail, so the receiving screen has to read the same key. Only the first of
 * an order's goods is drawn in the row.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.UserOrderBean;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.pelbelia.mall.R;

/**
 * A buyer's orders: shop, status, the first goods (picture, name, spec, count) and the total. A
 * tap opens the order detail.
 */
public class BuyerOrderAdapter extends RefreshAdapter<UserOrderBean> {

    private View.OnClickListener mOnClickListener;

    public BuyerOrderAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The tag is the position set at the last bind, and it is used directly as an
                // index into mList.
                UserOrderBean bean = mList.get((int) tag);
                Bundle bundle = new Bundle();
                bundle.putString("mallOrderId", bean.id);
                RouteUtil.startOrderDetail(bundle);
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_buyer_order_admin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mShopName;
        TextView mStatus;
        ImageView mThumb;
        TextView mGoodsName;
        TextView mGoodsSpec;
        TextView mGoodsNum;
        TextView mTotal;

        public Vh(View itemView) {
            super(itemView);
            mShopName = itemView.findViewById(R.id.shop_name);
            mStatus = itemView.findViewById(R.id.status);
            mThumb = itemView.findViewById(R.id.goods_thumb);
            mGoodsName = itemView.findViewById(R.id.goods_name);
            mGoodsSpec = itemView.findViewById(R.id.goods_spec);
            mGoodsNum = itemView.findViewById(R.id.goods_num);
            mTotal = itemView.findViewById(R.id.total);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(UserOrderBean bean, int position) {
            itemView.setTag(position);
            // shop_info may be null, in which case the shop name is shown empty instead of
            // throwing.
            mShopName.setText(bean.shop_info != null ? bean.shop_info.name : "");
            mStatus.setText(bean.status_name);
            // With no goods list, or an empty one, the row falls back to the order's goods_title
            // and blanks the other goods fields. Blanking them also clears values left from a
            // recycled row.
            if (bean.order_goods != null && !bean.order_goods.isEmpty()) {
                UserOrderBean.OrderGoodsBean goods = bean.order_goods.get(0);
                ImgLoader.display(mContext, goods.image, mThumb);
                mGoodsName.setText(goods.goods_name);
                mGoodsSpec.setText(goods.spec_name);
                mGoodsNum.setText(StringUtil.contact("x", goods.nums));
            } else {
                mThumb.setImageDrawable(null);
                mGoodsName.setText(bean.goods_title);
                mGoodsSpec.setText(null);
                mGoodsNum.setText(null);
            }
            mTotal.setText(StringUtil.contact("¥", bean.total));
        }
    }
}
