/*
 * A panel docked to the right edge that shows actions for a profile: copy the xy number, open the
 * recommended shop, fans group or welfare mall, block or unblock, report, and share. The caller
 * sets the user bean and listener before showing it. onActivityCreated wires the click handlers
 * and calls updateUIData, which fills the labels from the bean. Copy is handled here. The other
 * actions go to the listener and then close the dialog; without a listener, a tap on them does
 * nothing.
 */
package com.pelbelia.main.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvito.common.aop.SingleClick;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.PensionCenterUserBean;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.DialogPersonCenterMoreBinding;
import com.pelbelia.main.interfaces.PersonCenterListener;

public class PersonCenterMoreDialog extends AbsBindDialogFragment<DialogPersonCenterMoreBinding> implements View.OnClickListener {
    /**
     * May be null. Then updateUIData leaves the views untouched and the copy action returns early.
     */
    private PensionCenterUserBean userBean;
    /**
     * Receives every action except copy. If it is null, those rows neither call out nor dismiss.
     */
    private PersonCenterListener listener;

    public void setPersonCenterListener(PersonCenterListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_person_center_more;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.DialogRight1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a full-screen, no-title theme in addition to the style from getDialogStyle.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // 获取屏幕宽、高用
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth() / 10 * 7;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口位置
        lp.gravity = Gravity.RIGHT;
        window.setAttributes(lp);
    }

    public void setUserBean(PensionCenterUserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Fills the views from userBean; callers can call it again after setUserBean to refresh.
     * userBean.id must be non-null, because equals is called on it to hide block and report on the
     * user's own profile.
     */
    public void updateUIData() {
        if (userBean == null) {
            return;
        }
        //xy号
        if (!TextUtils.isEmpty(userBean.xycode)) {
            // An empty or null code leaves the row's existing text unchanged.
            binding.tvXyNumber.setText(userBean.xycode);
        }
        //粉丝群
        if (!TextUtils.isEmpty(userBean.groupnums)) {
            // groupnums is a string, so "3" shows as 粉丝群（3个）. Empty or null falls back to 0.
            binding.sbFansGroup.setLeftText("粉丝群（" + userBean.groupnums + "个）");
        } else {
            binding.sbFansGroup.setLeftText("粉丝群（0个）");
        }
        //拉黑
        binding.sbBlock.setLeftText(TextUtils.equals("1", userBean.isblack) ? "取消拉黑" : "拉黑");
        //控制自己的主页不能拉黑
        binding.sbBlock.setVisibility(userBean.id.equals(CacheUtil.INSTANCE.getUid()) ? View.GONE : View.VISIBLE);
        // 自己的主页不展示举报
        binding.sbReport.setVisibility(userBean.id.equals(CacheUtil.INSTANCE.getUid()) ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every row shares this one listener; onClick tells them apart by view id.
        binding.sbXyNumber.setOnClickListener(this);
        binding.sbRecommendShop.setOnClickListener(this);
        binding.sbFansGroup.setOnClickListener(this);
        binding.sbWelfareMall.setOnClickListener(this);
        binding.sbBlock.setOnClickListener(this);
        binding.sbReport.setOnClickListener(this);
        binding.sbShare.setOnClickListener(this);
        // Runs after the listeners are set, so the labels reflect whatever bean was set before the
        // dialog was shown.
        updateUIData();

    }

    /**
     * Each id is tested in its own if, so a view matches at most one branch.
     */
    @SingleClick()
    @Override
    public void onClick(View v) {
        //xy号
        if (v.getId() == R.id.sb_xy_number) {
            //复制到粘贴板
            if (null == userBean) {
                return;
            }
            copy(userBean.xycode);
        }
        //推荐店铺
        if (v.getId() == R.id.sb_recommend_shop) {
            if (this.listener != null) {
                this.listener.onClickRecommendShop();
                // Dismissal happens only after the listener is called. With no listener the dialog
                // stays open.
                dismiss();
            }
        }
        //粉丝群
        if (v.getId() == R.id.sb_fans_group) {
            if (this.listener != null) {
                this.listener.onClickFansGroup();
                dismiss();
            }
        }
        //福利商城
        if (v.getId() == R.id.sb_welfare_mall) {
            if (this.listener != null) {
                this.listener.onClickFLShop();
                dismiss();
            }
        }
        //拉黑
        if (v.getId() == R.id.sb_block) {
            if (this.listener != null) {
                this.listener.onClickBlock();
                dismiss();
            }
        }
        //举报
        if (v.getId() == R.id.sb_report) {
            if (this.listener != null) {
                this.listener.onClickReport();
                dismiss();
            }
        }
        //分享
        if (v.getId() == R.id.sb_share) {
            if (this.listener != null) {
                this.listener.onClickShare();
                dismiss();
            }
        }
    }

    /**
     * Puts the text on the system clipboard under the label "text" and confirms with a toast.
     * getContext() must be non-null, i.e. the dialog must still be attached.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", content));
        GlobalToastUtils.INSTANCE.showToast(com.belvito.common.R.string.copy_success);
    }


    @Override
    protected boolean canCancel() {
        return true;
    }
}
