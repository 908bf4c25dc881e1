/*
 * Shows official goods as cells with a thumbnail, a name and a price prefixed by a currency
 * symbol, and opens the goods detail screen when a cell is tapped. setData stores each bean as its
 * item view's tag, and one shared click listener reads that tag back to get the goods id.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.GoodsSimpleBean;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.GoodsDetailActivity;

/**
 * 官方 商品 adapter
 */

public class OfficialGoodsAdapter extends RefreshAdapter<GoodsSimpleBean> {

    /**
     * Read from resources once per adapter and joined in front of every price.
     */
    private String mMoneySymbol;

    public OfficialGoodsAdapter(Context context) {
        super(context);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_shop_official, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    /**
     * Shared by every cell, so the bean must come from the tapped view's tag rather than from the
     * holder.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) { //防止重复点击
                return;
            }
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            GoodsSimpleBean bean = (GoodsSimpleBean) tag;
            // The id comes from the bean set in setData; the other two arguments are the same for
            // every cell.
            GoodsDetailActivity.forward(mContext, bean.getId(), false, 0);
        }
    };

    class Vh extends RecyclerView.ViewHolder {

        ImageView mThumb;
        TextView mName;
        TextView mPirce;


        public Vh(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mName = (TextView) itemView.findViewById(R.id.name);
            mPirce = (TextView) itemView.findViewById(R.id.price);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GoodsSimpleBean bean) {
            // The tag is set on each bind so a tap on a recycled view always resolves to the bean
            // currently shown.
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
            mPirce.setText(StringUtil.contact(mMoneySymbol, bean.getPrice()));
        }
    }
}
