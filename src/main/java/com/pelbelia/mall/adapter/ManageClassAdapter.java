/*
 * Shows ManageClassBean rows, each with a name and a check box, and keeps the checked state in the
 * beans rather than in the views. Binding stores each row's position as the item view's tag. One
 * shared click listener reads that tag, flips that bean's flag and redraws the row. getCheckedList
 * then scans the whole list for set flags and keeps list order.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.ManageClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Business categories with a check box each; a tap toggles the row, and getCheckedList gives the
 * checked ones.
 */
public class ManageClassAdapter extends RefreshAdapter<ManageClassBean> {

    /**
     * One instance, shared by every row's item view.
     */
    private View.OnClickListener mOnClickListener;

    public ManageClassAdapter(Context context, List<ManageClassBean> list) {
        super(context, list);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag was set by setData, so it is the position from the row's last bind.
                    int position = (int) tag;
                    ManageClassBean bean = mList.get(position);
                    bean.setChecked(!bean.isChecked());
                    // Rebinding the row makes setData copy the new flag into the check box.
                    notifyItemChanged(position);
                }
            }
        };
    }

    /**
     * Returns a new list on each call, empty when nothing is checked; it holds the same bean
     * objects as the adapter.
     */
    public ArrayList<ManageClassBean> getCheckedList() {
        ArrayList<ManageClassBean> list = new ArrayList<>();
        for (ManageClassBean bean : mList) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_manage_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mName;
        CheckBox mCheckBox;

        public Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mCheckBox = itemView.findViewById(R.id.checkbox);
            // Row clicks go through the shared listener, which reads the tag set in setData.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(ManageClassBean bean, int position) {
            // Refreshed on every bind, so a recycled holder reports the position it now shows.
            itemView.setTag(position);
            mName.setText(bean.getName());
            mCheckBox.setChecked(bean.isChecked());
        }
    }
}
