package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.AddGoodsImageBean;

import java.io.File;

/**
 * Grid of proof pictures for an after-sale request. A cell without a file shows the "add" tip;
 * tapping any cell reports it so the screen can pick a picture for that position. Once a picture
 * fills the last cell a new empty cell is added, up to mMaxCount cells.
 */
public class AddGoodsDetailAdapter1 extends RefreshAdapter<AddGoodsImageBean> {

    private String mTip;
    private int mMaxCount;
    private View.OnClickListener mOnClickListener;

    public AddGoodsDetailAdapter1(Context context, String tip, int maxCount) {
        super(context);
        mTip = tip;
        mMaxCount = maxCount;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    int position = (int) tag;
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    /**
     * Puts the picked file in the cell at position and opens a new empty cell after the last one.
     */
    public void setImageFile(int position, File file) {
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mList.get(position).setFile(file);
        notifyItemChanged(position);
        if (position == mList.size() - 1 && mList.size() < mMaxCount) {
            mList.add(new AddGoodsImageBean());
            notifyItemInserted(mList.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_add_goods_detail1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mTip;

        public Vh(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.img);
            mTip = itemView.findViewById(R.id.tip);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(AddGoodsImageBean bean, int position) {
            itemView.setTag(position);
            File file = bean.getFile();
            if (file != null) {
                ImgLoader.display(mContext, file, mImg);
                mTip.setVisibility(View.GONE);
            } else {
                mImg.setImageDrawable(null);
                mTip.setText(AddGoodsDetailAdapter1.this.mTip);
                mTip.setVisibility(View.VISIBLE);
            }
        }
    }
}
