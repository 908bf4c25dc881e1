/*
 * Shows a bottom-sheet grid of share targets and reports the chosen target's type string to an
 * ActionListener. The setters must be called before onActivityCreated, because that is where the
 * list is built once: four platform codes first, then optional send-to-friend and copy-link
 * entries. Later flag changes are not seen. A click is gated by canClick, dismisses the dialog
 * first and then notifies the listener, which onDestroy clears.
 */
package com.pelbelia.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.share.bean.MobBean;
import com.pelbelia.live.R;

import java.util.Arrays;
import java.util.List;

/**
 * 分享面板：底部弹出四列的分享目标，选中后把目标的 type 交给 ActionListener
 */
public class LiveShareDialogFragment extends AbsDialogFragment {

    private ActionListener mActionListener;
    private boolean mNoLink;
    private boolean mSendFind;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_share;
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
        // Full width, content height, pinned to the bottom, and entering with a bottom-to-top
        // animation.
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
        List<MobBean> list = MobBean.getLiveShareTypeList(Arrays.asList("wx", "wchat", "qq", "qzone"));
        // Extra entries go after the platform entries, friend before link, so link is last
        // whenever it is shown.
        if (mSendFind) {
            // 发给站内好友
            MobBean find = new MobBean();
            find.setType("senfind");
            find.setIcon1(R.mipmap.icon_share_xy);
            find.setName(R.string.main_javac_share_find);
            list.add(find);
        }
        if (!mNoLink) {
            MobBean link = new MobBean();
            link.setType("link");
            link.setIcon1(R.mipmap.icon_share_copylink);
            link.setName(R.string.main_javac_share_link);
            list.add(link);
        }
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Four columns: a list of six entries, for example, lays out as a row of four and a row of
        // two.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // The adapter reads the list built above directly, and its size is the item count.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_share, parent, false);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MobBean bean = list.get(position);
                ImageView icon = holder.itemView.findViewById(R.id.icon);
                TextView name = holder.itemView.findViewById(R.id.name);
                // A zero resource id means none was set, so the icon or name view is left
                // unchanged.
                if (bean.getIcon1() != 0) {
                    icon.setImageResource(bean.getIcon1());
                }
                if (bean.getName() != 0) {
                    name.setText(bean.getName());
                }
                // Each bind installs a fresh listener that captures this entry.
                holder.itemView.setOnClickListener(v -> onItemClick(bean));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    private void onItemClick(MobBean bean) {
        // Returns early when canClick() is false, so neither dismiss nor the listener runs.
        if (!canClick()) {
            return;
        }
        // Dismisses before notifying, so the listener runs with the panel already closing.
        dismiss();
        if (mActionListener != null) {
            mActionListener.onItemClick(bean.getType());
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * 为 true 时不显示复制链接
     */
    public void setNoLink(boolean noLink) {
        mNoLink = noLink;
    }

    /**
     * 为 true 时多一个发给站内好友的选项（type 为 senfind）
     */
    public void setSendfinf(boolean sendFind) {
        mSendFind = sendFind;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener so the destroyed dialog no longer refers to the caller.
        mActionListener = null;
    }

    public interface ActionListener {
        /**
         * Receives the entry's MobBean type, for example "senfind" or "link" for the two extra
         * entries.
         */
        void onItemClick(String type);
    }
}
