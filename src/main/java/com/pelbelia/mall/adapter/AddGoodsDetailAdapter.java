/*
 * One AddGoodsImageBean per cell sits in the base class's list, and Vh binds it, stamping the
 * cell's position on the view as its tag. One click listener is shared by every cell; it reads
 * that tag back and hands the bean and position to mOnItemClickListener. setImageFile takes such a
 * position, stores the picked file on that bean and redraws the cell. When that cell was the last
 * one, it appends a blank bean, so the grid ends in an empty slot until MAX_COUNT cells exist.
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
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.AddGoodsImageBean;

import java.io.File;

/**
 * Grid of a goods' detail pictures (at most 20). A cell shows its picked file or its picture on
 * the server, else the "add" tip; a tap reports the cell so a picture can be picked for it. When
 * the last cell gets a picture a new empty cell is added while there is room.
 */
public class AddGoodsDetailAdapter extends RefreshAdapter<AddGoodsImageBean> {

    /**
     * The cap is checked only when a cell is appended: with 19 cells, filling the last makes 20,
     * and no further blank cell follows.
     */
    private static final int MAX_COUNT = 20;
    private View.OnClickListener mOnClickListener;

    public AddGoodsDetailAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is written in Vh.setData, so a view that has never been bound carries no
                // tag and its click is ignored.
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    int position = (int) tag;
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    public void setImageFile(int position, File file) {
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mList.get(position).setFile(file);
        notifyItemChanged(position);
        // Only filling the last cell grows the list; refilling an earlier cell just redraws it.
        // Example: with 3 cells, a file set at position 2 gives 4 cells, while a file set at
        // position 0 keeps 3.
        if (position == mList.size() - 1 && mList.size() < MAX_COUNT) {
            mList.add(new AddGoodsImageBean());
            notifyItemInserted(mList.size() - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_add_goods_detail1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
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
            // A picked file is checked before the server address, so replacing a picture that came
            // from the server shows the new file.
            if (bean.getFile() != null) {
                ImgLoader.display(mContext, bean.getFile(), mImg);
                mTip.setVisibility(View.GONE);
            } else if (bean.getImgUrl() != null && !bean.getImgUrl().isEmpty()) {
                ImgLoader.display(mContext, bean.getImgUrl(), mImg);
                mTip.setVisibility(View.GONE);
            } else {
                // The picture is cleared because the view may be recycled from a cell that showed
                // one.
                mImg.setImageDrawable(null);
                mTip.setText(WordUtil.getString(R.string.mall_add_goods_detail_tip));
                mTip.setVisibility(View.VISIBLE);
            }
        }
    }
}
