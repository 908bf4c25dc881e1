/*
 * Cell 0 of the base class's list stands for the video, and every later cell stands for a picture.
 * Vh binds each bean, tags the view with its position and picks the tip text by that position. The
 * shared click listener sends a tap on cell 0 that already holds a video to mOnClickVideoListener,
 * and every other tap to mOnItemClickListener. setImageFile stores a picked file for the video or
 * a picture alike, and appends a blank cell after the last one while fewer than MAX_COUNT exist.
 * mVideoUrl and mVideoImgUrl are only held here for callers; binding and clicks read the bean's
 * own fields instead.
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
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.AddGoodsImageBean;

import java.io.File;

/**
 * Grid of a goods' main media: cell 0 is the video, the others up to 9 pictures. A cell shows its
 * picked file or its picture on the server, else the "add" tip. A tap on a video cell that holds
 * a video opens it (OnClickVideoListener); any other tap reports the cell so media can be picked
 * for it. The video's and its cover's addresses on the server are kept apart (videoUrl,
 * videoImgUrl).
 */
public class AddGoodsTitleAdapter extends RefreshAdapter<AddGoodsImageBean> {

    /**
     * The video cell counts toward this limit, so at most 9 picture cells exist, and the tenth
     * cell is not followed by a blank one.
     */
    private static final int MAX_COUNT = 10;
    private View.OnClickListener mOnClickListener;
    private OnClickVideoListener mOnClickVideoListener;
    private String mVideoUrl;
    private String mVideoImgUrl;

    public AddGoodsTitleAdapter(Context context) {
        super(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                AddGoodsImageBean bean = mList.get(position);
                // The video check applies only at position 0. A tap on an empty cell 0, or one
                // made with no video listener set, falls to the item click listener instead.
                if (position == 0 && hasVideo(bean) && mOnClickVideoListener != null) {
                    mOnClickVideoListener.onClickVideo(bean);
                } else if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        };
    }

    private boolean hasVideo(AddGoodsImageBean bean) {
        // A picked file counts as a video even before any server address exists, so a just-picked
        // video goes to the video listener on tap.
        return bean.getFile() != null || !TextUtils.isEmpty(bean.getVideoUrl());
    }

    public void setOnClickVideoListener(OnClickVideoListener onClickVideoListener) {
        mOnClickVideoListener = onClickVideoListener;
    }

    /**
     * The picked file of cell 0 (the video), or null.
     */
    public File getVideoFile() {
        // This guards against an empty list, where get(0) would throw.
        if (mList.isEmpty()) {
            return null;
        }
        return mList.get(0).getFile();
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public String getVideoImgUrl() {
        return mVideoImgUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        mVideoImgUrl = videoImgUrl;
    }

    public void setImageFile(int position, File file) {
        if (position < 0 || position >= mList.size()) {
            return;
        }
        mList.get(position).setFile(file);
        notifyItemChanged(position);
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
            if (bean.getFile() != null) {
                ImgLoader.display(mContext, bean.getFile(), mImg);
                mTip.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(bean.getImgUrl())) {
                ImgLoader.display(mContext, bean.getImgUrl(), mImg);
                mTip.setVisibility(View.GONE);
            } else {
                mImg.setImageDrawable(null);
                // An empty cell 0 shows the video tip, and any other empty cell shows the picture
                // tip.
                mTip.setText(WordUtil.getString(position == 0 ? R.string.mall_add_goods_video_tip : R.string.mall_add_goods_title_tip));
                mTip.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnClickVideoListener {
        void onClickVideo(AddGoodsImageBean bean);
    }
}
