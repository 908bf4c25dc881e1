/*
 * Binds one page of emoji cells, where each cell's string decides what it shows. A cell shows the
 * delete icon for "<", nothing for an empty string, and otherwise the bitmap from FaceManager. A
 * single click listener reads the tapped cell's tag and sends delete taps to onFaceDeleteClick and
 * other taps to onFaceClick.
 */
package com.belvito.phonelive.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.belvito.common.interfaces.OnFaceClickListener;
import com.belvito.phonelive.R;

import java.util.List;

public class PartyImChatFaceAdapter extends RecyclerView.Adapter<PartyImChatFaceAdapter.Vh> {
    private List<String> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;

    public PartyImChatFaceAdapter(List<String> list, LayoutInflater inflater, OnFaceClickListener faceClickListener) {
        mList = list;
        mInflater = inflater;
        // Built once here and attached to every holder, so all cells share one listener and tell
        // themselves apart only by their tag.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null && faceClickListener != null) {
                    String filter = (String) obj;
                    if (!TextUtils.isEmpty(filter)) {
                        // "<" marks the delete key
                        if ("<".equals(filter)) {
                            faceClickListener.onFaceDeleteClick();
                        } else {
                            // Passes the emoji string and the id of the clicked view.
                            faceClickListener.onFaceClick(filter, v.getId());
                        }
                    }
                }
            }
        };
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_face, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        String name = mList.get(position);
        holder.setData(name);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public Vh(View itemView) {
            super(itemView);
            // The root of item_list_face must itself be an ImageView, or this cast fails.
            mImageView = (ImageView) itemView;
            mImageView.setOnClickListener(mOnClickListener);
        }

        void setData(String name) {
            // The tag is set before branching, so padding cells carry their empty string and the
            // listener skips them.
            mImageView.setTag(name);
            if (!TextUtils.isEmpty(name)) {
                mImageView.setClickable(true);
                if ("<".equals(name)) {
                    mImageView.setImageResource(R.mipmap.icon_face_delete);
                } else {
                    Bitmap bitmap = FaceManager.getEmoji(name);
                    mImageView.setImageBitmap(bitmap);
                }
            } else {
                // Padding cells are made unclickable and cleared; a recycled holder turns clickable
                // back on when it later gets a real emoji.
                mImageView.setImageDrawable(null);
                mImageView.setClickable(false);
            }
        }
    }
}
