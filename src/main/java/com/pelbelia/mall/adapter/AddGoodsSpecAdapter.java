/*
 * One AddGoodsSpecBean per row sits in the base class's list, and Vh binds it, putting the row's
 * position in the view's tag. The single shared click listener reads that tag back and hands the
 * bean and position to mOnItemClickListener. setImageFile then stores a picked file on the bean at
 * that position and redraws only that row. A filled row never adds a new one; rows grow only
 * through insertItem.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.AddGoodsSpecBean;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;

import java.io.File;

/**
 * The spec pictures of a goods, one row per spec: the picked file or the picture on the server,
 * else the "add" tip. A tap reports the row so a picture can be picked; insertItem adds a blank
 * spec.
 */
public class AddGoodsSpecAdapter extends RefreshAdapter<AddGoodsSpecBean> {

    private View.OnClickListener mOnClickListener;

    public AddGoodsSpecAdapter(Context context) {
        super(context);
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
     * The new row is appended at the end, so positions already tagged on bound rows stay valid; no
     * upper limit is applied here.
     */
    public void insertItem() {
        mList.add(new AddGoodsSpecBean());
        notifyItemInserted(mList.size() - 1);
    }

    public void setImageFile(int position, File file) {
        // Out-of-range positions, including any position on an empty list, are ignored rather than
        // thrown.
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mList.get(position).setFile(file);
        notifyItemChanged(position);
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

        void setData(AddGoodsSpecBean bean, int position) {
            itemView.setTag(position);
            if (bean.getFile() != null) {
                ImgLoader.display(mContext, bean.getFile(), mImg);
                mTip.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(bean.getThumb())) {
                ImgLoader.display(mContext, bean.getThumb(), mImg);
                mTip.setVisibility(View.GONE);
            } else {
                // This clears a picture left over from a recycled row.
                mImg.setImageDrawable(null);
                mTip.setText(WordUtil.getString(R.string.mall_add_goods_spec_tip));
                mTip.setVisibility(View.VISIBLE);
            }
        }
    }
}
