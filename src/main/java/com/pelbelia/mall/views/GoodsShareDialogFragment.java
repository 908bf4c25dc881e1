/*
 * Bottom-sheet dialog that lists share targets in a four-column grid and reports which one the
 * user tapped. The host sets the flags and the listener before showing it, because the adapter
 * receives mNoLink and sendfind once, when the view is set up. A tap dismisses the dialog and
 * forwards the tapped MobBean's type string to the ActionListener.
 */
package com.pelbelia.mall.views;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.share.bean.MobBean;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.GoodsShareAdapter;

/**
 * 分享
 */

public class GoodsShareDialogFragment extends AbsDialogFragment implements OnItemClickListener<MobBean> {

    private RecyclerView mRecyclerView;
    /**
     * Optional; cleared in onDestroy, which is why every use checks it for null.
     */
    private ActionListener mActionListener;
    private boolean mNoLink;
    private boolean sendfind;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_share;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, content height and bottom gravity make the window sit along the bottom edge
        // with a bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // The flags are passed by value here, so setting them after this point has no effect on
        // the shown items.
        GoodsShareAdapter goodsShareAdapter = new GoodsShareAdapter(mContext, mNoLink, sendfind);
        goodsShareAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(goodsShareAdapter);
    }

    @Override
    public void onItemClick(MobBean bean, int position) {
        // When canClick() returns false the tap is dropped without dismissing or notifying.
        if (!canClick()) {
            return;
        }
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // screen does so with this dialog already closing.
        dismiss();
        mContext = null;
        if (mActionListener != null) {
            mActionListener.onItemClick(bean.getType());
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setNoLink(boolean noLink) {
        mNoLink = noLink;
    }

    /**
     * Sets the sendfind flag; it has to be called before the dialog is
     * shown, because the adapter reads it only once in onActivityCreated.
     */
    public void setSendfinf(boolean sendFind) {
        sendfind = sendFind;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener and context keeps the destroyed dialog from holding on to its
        // host.
        mActionListener = null;
        mContext = null;
    }

    /**
     * Receives only the tapped entry's type string; CourseViewHolder compares it with "senfind".
     */
    public interface ActionListener {
        void onItemClick(String type);
    }
}
