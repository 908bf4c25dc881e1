/*
 * Passes view creation, binding and item count straight to a MakingFriendAdapter, so that adapter
 * can be used wherever a plain RecyclerView.Adapter is needed.
 */
package com.belvito.phonelive.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.phonelive.ui.home.MakingFriendsFragment;

public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MakingFriendsFragment.MakingFriendAdapter mAdapter;

    public AdapterWrapper(MakingFriendsFragment.MakingFriendAdapter adapter) {
        mAdapter = adapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return  mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder here comes from the wrapped adapter's
        // onCreateViewHolder.
        mAdapter.onBindViewHolder((MakingFriendsFragment.VH) holder, position);
    }



    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }
}
