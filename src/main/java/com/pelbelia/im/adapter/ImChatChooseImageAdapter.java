/*
 * Shows local images from a ChooseImageBean list and lets the user tick up to nine.
 * getSelectedFilePaths then collects the absolute paths of the ticked files. Binding runs through
 * the payload overload of onBindViewHolder: a full bind loads the thumbnail, while the "payload"
 * rebind sent by a click only redraws the tick. The list is kept by reference, so the caller's
 * changes appear after the matching notify calls.
 */
package com.pelbelia.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.im.R;
import com.belvito.common.bean.ChooseImageBean;

import java.util.ArrayList;
import java.util.List;

public class ImChatChooseImageAdapter extends RecyclerView.Adapter<ImChatChooseImageAdapter.Vh> {

    private Context mContext;
    private List<ChooseImageBean> mList;
    private LayoutInflater mInflater;


    public ImChatChooseImageAdapter(Context context, List<ChooseImageBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_choose_img, parent, false));
    }

    /**
     * Only the first payload is passed on; a non-null one tells setData to skip reloading the
     * image.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.setData(mList.get(position), position, payload);
    }

    /**
     * Left empty because RecyclerView routes binding to the payload overload above, which does all
     * the work.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        
    }

    /**
     * Paths follow the order of mList, not the order in which rows were ticked.
     */
    public List<String> getSelectedFilePaths() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                list.add(mList.get(i).getImageFile().getAbsolutePath());
            }
        }
        return list;
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView mCover;
        ImageView mImg;
        ChooseImageBean mBean;
        int mPosition;
        /**
         * Recomputed from mList on each click rather than tracked, so it stays right when beans
         * are changed elsewhere.
         */
        int selectedCount=0 ;
        public Vh(View itemView) {
            super(itemView);
            mCover = itemView.findViewById(R.id.cover);
            mImg = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // count the currently selected images
                    selectedCount = 0;
                    for (int i=0;i<mList.size();i++){
                        if (mList.get(i).isChecked()){
                            selectedCount++;
                        }
                    }
                    // The cap applies only to ticking: with nine chosen, a tenth is refused with a
                    // toast, while unticking a row always works.
                    if(selectedCount>=9 && !mBean.isChecked()){
                        GlobalToastUtils.INSTANCE.showToast("最多选择9张图片");
                        return;
                    }
                    mBean.setChecked(!mBean.isChecked());
                    notifyItemChanged(mPosition,"payload");
                }
            });
        }

        void setData(ChooseImageBean bean, int position, Object payload) {
            mBean = bean;
            mPosition = position;
            if (payload == null) {
                ImgLoader.display(mContext, bean.getImageFile(), mCover);
            }
            if (bean.isChecked()) {
                mImg.setImageResource(R.drawable.ic_select);
            } else {
                mImg.setImageResource(R.drawable.ic_unselect);
            }
        }
    }
}
