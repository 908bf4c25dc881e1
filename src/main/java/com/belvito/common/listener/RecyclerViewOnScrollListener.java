/*
 * Calls back to load more when scrolling stops at the last item after a positive-dy drag, and to
 * refresh on any scroll step with negative dy. onScrolled records the last direction in
 * isUpScroll, and onScrollStateChanged reads it once the list becomes idle.
 */
package com.belvito.common.listener;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private UpPullOnScrollListener listener;
    /**
     * Holds whether the last nonzero dy was positive; zero-dy steps keep the previous value.
     */
    boolean isUpScroll = false;

    public RecyclerViewOnScrollListener(UpPullOnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager must be a LinearLayoutManager, or this cast throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int totalItemCount = layoutManager.getItemCount();
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            //到底部，加载更多
            if (lastVisibleItemPosition == (totalItemCount - 1) && isUpScroll) {
                listener.onLoadMore();
            }
        }
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.d("ScrollDebug", "onScrolled: "+dy);
        if (dy != 0) {
            isUpScroll = dy > 0;
        }
        if (dy < 0) {
            // This runs on every scroll step with negative dy, so one gesture can trigger
            // onRefresh many times.
            listener.onRefresh();
        }
    }

    public interface UpPullOnScrollListener {
        void onLoadMore();
        void onRefresh();
    }

}
