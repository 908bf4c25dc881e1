/*
 * Shows a fixed row of status filter chips for pension records: all (-1), claimed (2), ready to
 * claim (1), awaiting settlement (0) and being processed (3), with "all" selected at the start.
 * These codes and labels match the record statuses shown in TransactionRecordAdapter. A chip tap
 * only reports its YljStatus to the listener. Changing which chip is selected is left to the
 * caller, which can edit the select flags through getList and then refresh the adapter.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.interfaces.OnItemClickListener;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.YljStatus;

import java.util.ArrayList;
import java.util.List;

public class YljStatusAdapter extends RecyclerView.Adapter<YljStatusAdapter.Vh> {
    private List<YljStatus> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener<YljStatus> mOnItemClickListener;
    private View.OnClickListener mOnClickListener;

    public YljStatusAdapter(Context context) {
        mList = new ArrayList<>();
        mList.add(new YljStatus(-1, "全部", true));
        mList.add(new YljStatus(2, "已领取", false));
        mList.add(new YljStatus(1, "待领取", false));
        mList.add(new YljStatus(0, "待结算", false));
        mList.add(new YljStatus(3, "受理中", false));
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // The tapped chip's YljStatus is read from the tag set in setData, so the listener gets
        // the bean itself.
        mOnClickListener = (View v) -> {
            Object tag = v.getTag();
            if (tag != null && mOnItemClickListener != null) {
                // The position argument is always 0; receivers must use the YljStatus, not the
                // index.
                mOnItemClickListener.onItemClick((YljStatus) tag, 0);
            }
        };
    }

    /**
     * Returns the adapter's own list, so changes to its select flags show on the next bind.
     */
    public List<YljStatus> getList() {
        return mList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_ylj_status, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<YljStatus> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView tv_status_btn;

        public Vh(View itemView) {
            super(itemView);
            tv_status_btn = itemView.findViewById(R.id.tv_status_btn);
            // The listener is on the text view, not the whole row, so only taps on the chip itself
            // are reported.
            tv_status_btn.setOnClickListener(mOnClickListener);
        }

        void setData(YljStatus yljStatus) {
            tv_status_btn.setTag(yljStatus);
            tv_status_btn.setText(yljStatus.getText());
            // Selected chips show white text on a filled pill, and unselected ones show dark text
            // on an outlined pill.
            tv_status_btn.setTextColor(ContextCompat.getColor(mContext, yljStatus.isSelect() ? R.color.white : R.color.color_232221));
            tv_status_btn.setBackgroundResource(yljStatus.isSelect() ? R.drawable.shape_04bc95_100 : R.drawable.shape_border_232221_100);
        }
    }
}
