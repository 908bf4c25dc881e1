/*
 * Serves as the base for paged RecyclerView lists. It holds the items, a context-bound inflater,
 * an optional item click listener and a RecyclerView field for subclasses. Data enters through
 * setList, which adopts the caller's list object, or refreshData, which copies into the current
 * list. insertList appends a page and removeList drops one row. getItemCount reads the current
 * list, so each of these methods notifies after changing it.
 */
package com.belvito.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.util.ClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新 / 上拉加载列表的适配器基类：refreshData 替换数据，insertList 追加数据
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    protected RecyclerView mRecyclerView;

    public RefreshAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RefreshAdapter(Context context, List<T> list) {
        mContext = context;
        // A null list becomes an empty one, so size and get calls do not meet null.
        mList = list != null ? list : new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 防止重复点击
     */
    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * 直接使用传入的列表作为数据并刷新
     */
    public void setList(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 刷新：用新数据替换当前数据
     */
    public void refreshData(List<T> list) {
        // If the caller passes the adapter's own list, clearing it first would also empty the
        // source, so only a redraw is requested.
        if (list == mList) {
            notifyDataSetChanged();
            return;
        }
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多：在末尾追加数据
     */
    public void insertList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Example: with 20 rows and a 10-row page, rows 20 through 29 are reported as inserted.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 删除一条并刷新其后的条目
     */
    public void removeList(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size() - position);
    }
}
