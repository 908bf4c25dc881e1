/*
 * List picker built on CommonDialog. A RecyclerView of text rows with checkboxes is inserted as
 * the custom body, and the adapter keeps the selection as a map from row position to row value.
 * Defaults are re-applied whenever the data or the defaults change, and rows toggle in single or
 * multiple mode. Confirm hands the map to OnListener.onSelected only when something is selected.
 */
package com.belvito.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;
import com.belvito.common.app.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 *    desc   : 列表选择对话框（单选或多选），确定时回调选中的条目（位置 -> 数据）
 */
public final class SelectDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener<Object> mListener;
        private final SelectAdapter mAdapter;

        public Builder(Context context) {
            super(context);
            // Must run before findViewById for the list, since the RecyclerView lives in the
            // inflated custom layout.
            setCustomView(R.layout.common_a1_select_dialog);
            RecyclerView recyclerView = findViewById(R.id.rv_select_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new SelectAdapter(context);
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(Object... data) {
            return setList(Arrays.asList(data));
        }

        public Builder setList(List<?> data) {
            // Replacing the data drops any taps so far and re-applies the stored defaults to the
            // new rows.
            mAdapter.setData(data);
            return this;
        }

        /**
         * 设置默认选中的位置
         */
        public Builder setSelect(int... positions) {
            // Works before or after setList because the defaults are kept and re-applied;
            // positions outside the list are skipped, e.g. setSelect(0, 5) on three rows selects
            // only row 0.
            mAdapter.setSelect(positions);
            return this;
        }

        /**
         * 设置单选模式
         */
        public Builder setSingleSelect() {
            // Affects later taps only; defaults already applied, e.g. from setSelect(0, 1), stay
            // selected until the user taps an unselected row.
            mAdapter.setSingleSelect();
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                HashMap<Integer, Object> data = mAdapter.getSelectMap();
                // With nothing selected the tap is ignored and the dialog stays open, so
                // onSelected never receives an empty map.
                if (data.isEmpty()) {
                    return;
                }
                autoDismiss();
                if (mListener != null) {
                    // The adapter's own map is passed, keyed by position; HashMap keeps no order,
                    // so sort the keys if row order matters.
                    mListener.onSelected(getDialog(), data);
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    private static final class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

        private final LayoutInflater mInflater;
        private final List<Object> mData = new ArrayList<>();
        private final HashMap<Integer, Object> mSelectMap = new HashMap<>();
        private int[] mDefaultSelect = new int[0];
        private boolean mSingleSelect;

        private SelectAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        private void setData(List<?> data) {
            mData.clear();
            mData.addAll(data);
            applyDefaultSelect();
            notifyDataSetChanged();
        }

        private void setSelect(int... positions) {
            mDefaultSelect = positions;
            applyDefaultSelect();
            notifyDataSetChanged();
        }

        private void applyDefaultSelect() {
            mSelectMap.clear();
            // Rebuilt from scratch: earlier user taps are lost, and a repeated position just
            // selects the same row once.
            for (int position : mDefaultSelect) {
                if (position >= 0 && position < mData.size()) {
                    mSelectMap.put(position, mData.get(position));
                }
            }
        }

        private void setSingleSelect() {
            mSingleSelect = true;
        }

        private HashMap<Integer, Object> getSelectMap() {
            return mSelectMap;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.common_a1_select_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(String.valueOf(mData.get(position)));
            holder.checkBox.setChecked(mSelectMap.containsKey(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind time, so it stays
                // right after rows shift; NO_POSITION means the row is leaving and the tap is
                // dropped.
                int index = holder.getBindingAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // In single mode, tapping the selected row keeps it and tapping another replaces
                // it; in multiple mode each tap toggles, e.g. rows {0, 2} plus a tap on 2 leave
                // {0}.
                if (mSelectMap.containsKey(index)) {
                    if (!mSingleSelect) {
                        mSelectMap.remove(index);
                    }
                } else {
                    if (mSingleSelect) {
                        mSelectMap.clear();
                    }
                    mSelectMap.put(index, mData.get(index));
                }
                // Redraws every row because in single mode the previously checked row has to clear
                // too.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        static final class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;
            private final CheckBox checkBox;

            ViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_select_text);
                checkBox = itemView.findViewById(R.id.cb_select_check);
            }
        }
    }

    public interface OnListener<T> {

        /**
         * 选择完毕后回调
         */
        void onSelected(BaseDialog dialog, HashMap<Integer, T> data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
