/*
 * One gift page inside the send-gift popup. init wires a four-column gift grid, the count label
 * and the send button. A grid tap leaves exactly one gift checked and reports it. The count label
 * opens a menu of preset amounts kept in mCount, and send or recharge taps go straight to the
 * ActionListener. Subclasses fetch gifts in loadData, may use isFirstLoadData to fetch only once,
 * and pass results to showGiftList; the dialog reads the choice back through getCurLiveGiftBean
 * and mCount.
 */
package com.belvito.common.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;
import com.belvito.common.adapter.PartyGiftAdapter;
import com.belvito.common.bean.PartyGiftBean;
import com.belvito.common.view.AbsViewHolder;

import java.util.List;

/**
 * 送礼弹窗里的一页礼物面板：礼物网格（单选）、赠送数量、赠送和充值按钮，操作经 ActionListener 交给弹窗；
 * 子类给出布局（含 loading、rv_gift、tv_gift_count、btn_send）、读构造参数、请求礼物并调用 showGiftList
 */
public abstract class AbsPartyGiftViewHolder extends AbsViewHolder implements View.OnClickListener {

    private static final String DEFAULT_COUNT = "1";
    /**
     * The menu lists these strings in this order, and the chosen title itself becomes mCount, so
     * the count stays a string such as "66".
     */
    private static final String[] GIFT_COUNTS = {"1", "10", "66", "99", "188", "520", "1314"};

    // 由子类的 processArguments 在 init 之前赋值，所以这里不能写初始值
    protected String mLiveUid;
    protected String mThemeID;
    protected String mUserName;
    protected String mUserAvatar;
    protected int type;

    protected View mLoading;
    protected ActionListener mActionListener;
    protected String mCount = DEFAULT_COUNT;//赠送数量
    private TextView mCountView;
    private PartyGiftAdapter mAdapter;
    private boolean mFirstLoadData;

    public AbsPartyGiftViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
        mFirstLoadData = true;
    }

    /**
     * 礼物类型，0 为普通礼物
     */
    public abstract int getGiftType();

    public abstract void loadData();

    @Override
    public void init() {
        mLoading = findViewById(R.id.loading);
        mCountView = findViewById(R.id.tv_gift_count);
        mCountView.setText(DEFAULT_COUNT);
        mCountView.setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_gift);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new PartyGiftAdapter();
        // Example: a tap on position 2 of five gifts leaves only item 2 checked; the whole list is
        // redrawn so the previous checkmark clears.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PartyGiftBean> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(i == position);
            }
            mAdapter.notifyDataSetChanged();
            // The listener is optional; without it the selection still changes and can be read
            // through getCurLiveGiftBean.
            if (mActionListener != null) {
                mActionListener.onGiftChanged(list.get(position));
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 只有第一次调用返回 true
     */
    protected boolean isFirstLoadData() {
        // One-shot flag consumed on first read, so later calls return false for the life of this
        // holder.
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    protected void showGiftList(List<PartyGiftBean> list) {
        // Replaces the adapter data; checked flags come from the beans as given, so a new list can
        // carry its own selection.
        mAdapter.setList(list);
    }

    /**
     * 当前选中的礼物，没选时为 null
     */
    public PartyGiftBean getCurLiveGiftBean() {
        // Returns the first checked bean in list order; null when nothing is checked or the list
        // is empty.
        for (PartyGiftBean bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The count picker works even without a listener, since the value is kept in mCount; send
        // and recharge taps need a listener and are dropped otherwise.
        if (id == R.id.tv_gift_count) {
            chooseCount();
            return;
        }
        if (mActionListener == null) {
            return;
        }
        if (id == R.id.btn_send) {
            mActionListener.onSendClick();
        } else if (id == R.id.tv_recharge_btn) {
            mActionListener.onCoinClick();
        }
    }

    /**
     * 选择赠送数量
     */
    private void chooseCount() {
        PopupMenu popupMenu = new PopupMenu(mContext, mCountView);
        for (String count : GIFT_COUNTS) {
            popupMenu.getMenu().add(count);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            mCount = item.getTitle().toString();
            mCountView.setText(mCount);
            if (mActionListener != null) {
                mActionListener.onCountChanged(mCount);
            }
            return true;
        });
        popupMenu.show();
    }

    public interface ActionListener {
        void onCountChanged(String count);

        void onGiftChanged(PartyGiftBean bean);

        void onSendClick();

        void onCoinClick();

        void showLoading();
    }
}
