/*
 * Lists ShopInfo search results, each row showing a thumb loaded with ImgLoader and a name.
 * setData tags the item view with its position. One shared click listener turns that tag back into
 * the ShopInfo at that position and passes both to mOnItemClickListener. No click is reported
 * while that listener is null or before the row has been bound.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.ShopInfo;

/**
 * Merchants found by a search: logo and name; a tap reports the merchant.
 */
public class SearchMerchantAdapter extends RefreshAdapter<ShopInfo> {

    private View.OnClickListener mOnClickListener;

    /**
     * Takes no list, unlike the adapters that receive one at construction.
     */
    public SearchMerchantAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // A row that was never bound has no tag, and no listener may be set; in either
                // case the click is dropped.
                if (tag != null && mOnItemClickListener != null) {
                    int position = (int) tag;
                    // The position is the one stored at the row's last bind.
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_search_merchant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.thumb);
            mName = itemView.findViewById(R.id.name);
            // Every row shares the one listener built in the constructor.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(ShopInfo bean, int position) {
            // The tag lets the shared listener find this row's ShopInfo.
            itemView.setTag(position);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mName.setText(bean.getName());
        }
    }
}
