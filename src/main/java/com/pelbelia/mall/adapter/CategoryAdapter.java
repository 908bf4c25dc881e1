/*
 * Shows CategoryVo entries as removable keyword items, each with its name and a close icon.
 * Removal is left to the owner: tapping the icon passes that row's bean to the listener set
 * through setOnDeleteClickListener. The adapter itself never changes its list.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.CategoryVo;

public class CategoryAdapter extends RefreshAdapter<CategoryVo> {

    private OnDeleteClickListener mOnDeleteClickListener;

    /**
     * This can be set or replaced at any time, because the field is read at click time; rows bound
     * earlier also use the latest listener.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_category_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh)holder).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder{
        TextView tv_keyword;
        ImageView iv_close;

        public Vh(View itemView) {
            super(itemView);
            tv_keyword=itemView.findViewById(R.id.tv_keyword);
            iv_close=itemView.findViewById(R.id.iv_close);
        }

        void setData(CategoryVo bean){
            tv_keyword.setText(bean.getName());
            // A click made before any listener is set is ignored, and the row stays in the list.
            iv_close.setOnClickListener(v -> {
                if(mOnDeleteClickListener!=null){
                    mOnDeleteClickListener.onItemDelete(bean);
                }
            });
        }
    }

    /**
     * Implemented by the owning screen, which handles deleting one CategoryVo and refreshing the
     * list.
     */
    public interface OnDeleteClickListener{
        void onItemDelete(CategoryVo bean);
    }
}
