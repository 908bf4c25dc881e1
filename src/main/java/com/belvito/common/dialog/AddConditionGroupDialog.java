/*
 * Shows a full-width dialog pinned to the bottom of the screen. In it the user picks at most one
 * of four rows, stored in select as 0 for none or 1 to 4, and toggles two independent 0/1 flags,
 * redv and managerInvite. Taps and preselection both go through the same helpers: switchGroup for
 * the rows, and inline toggles for the flags. The submit view hands all three ints to
 * OnSelectListener and then closes the dialog. setAddcgroup and setOnSelectListener must be called
 * before the window is set up, because setWindowAttributes reads the preselection string there.
 */
package com.belvito.common.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.databinding.DialogAddgroupBinding;
import com.belvito.common.util.TextViewUtil;

/**
 * Implements View.OnClickListener so that a single onClick serves every view registered in
 * setWindowAttributes.
 */
public class AddConditionGroupDialog extends AbsBindDialogFragment<DialogAddgroupBinding> implements View.OnClickListener{

    private OnSelectListener onSelectListener;
    /**
     * 0 means no row is chosen; 1 to 4 name the one row whose icon shows ic_select. switchGroup
     * keeps the other three icons unselected.
     */
    private int select=0;
    /**
     * A 0/1 flag kept in step with ivRedv's icon, toggled separately from select.
     */
    private int redv=0;
    /**
     * A 0/1 flag kept in step with the end drawable of tvManagerInvite.
     */
    private int managerInvite=0;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addgroup;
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        binding.ivGb.setOnClickListener(this);
        binding.linJgz.setOnClickListener(this);
        binding.lin7t.setOnClickListener(this);
        binding.lin15t.setOnClickListener(this);
        binding.lin30t.setOnClickListener(this);
        binding.linRed.setOnClickListener(this);
        binding.tvSub.setOnClickListener(this);
        binding.tvManagerInvite.setOnClickListener(this);
        // Tokens are applied in order, each with the same toggle logic as a tap, so duplicates
        // cancel out. "lev_1,lev_1" leaves select at 0. "lev_2,lev_5" leaves select 2 and redv 1.
        // "lev_1,lev_3" ends with select 3, because only one row can be on.
        if(!TextUtils.isEmpty(addcgroup)){
            if(addcgroup.contains(",")){
                String[] tokens = addcgroup.split(",");
                for (String s:tokens){
                    updateStatus(s);
                }
            }else{
                updateStatus(addcgroup);
            }

        }
    }

    /**
     * Matching is exact and case-sensitive. A token with surrounding spaces, such as " lev_2", or
     * any unknown token changes nothing.
     */
    private void updateStatus(String s) {
        if(s.equals("lev_1")){
            switchGroup(1);
        }
        if(s.equals("lev_2")){
            switchGroup(2);
        }
        if(s.equals("lev_3")){
            switchGroup(3);
        }
        if(s.equals("lev_4")){
            switchGroup(4);
        }
        if(s.equals("lev_5")){
            if(redv==0){
                binding.ivRedv.setImageResource(R.drawable.ic_select);
                redv=1;
            }else {
                binding.ivRedv.setImageResource(R.drawable.ic_unselect);
                redv=0;
            }
        }
        if (s.equals("lev_6")) {
            if (managerInvite == 0) {
                TextViewUtil.setDrawableEnd(getContext(), binding.tvManagerInvite, R.drawable.ic_select);
                managerInvite = 1;
            } else {
                TextViewUtil.setDrawableEnd(getContext(), binding.tvManagerInvite, R.drawable.ic_unselect);
                managerInvite = 0;
            }
        }
    }

    /**
     * Receives select (0 to 4), redv (0/1) and managerInvite (0/1) when the submit view is tapped.
     */
    public interface OnSelectListener{
        void onselect( int select, int redv,int managerInvite);
    }
    /**
     * Null or empty skips preselection. Otherwise it is a comma-separated list of lev_ tokens that
     * updateStatus reads.
     */
    private String addcgroup;
    public void setAddcgroup(String addcg){
        this.addcgroup=addcg;
    }

    /**
     * Each check is a separate if on the view id, so only the branch for the tapped view runs.
     * Every tap on a row or flag toggles its state.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.iv_gb){
            dismiss();
        }
        if(view.getId()==R.id.lin_jgz){
            switchGroup(1);
        }
        if(view.getId()==R.id.lin_7t){
            switchGroup(2);
        }
        if(view.getId()==R.id.lin_15t){
            switchGroup(3);
        }
        if(view.getId()==R.id.lin_30t){
            switchGroup(4);
        }
        if(view.getId()==R.id.lin_red){
            if(redv==0){
                binding.ivRedv.setImageResource(R.drawable.ic_select);
                redv=1;
            }else {
                binding.ivRedv.setImageResource(R.drawable.ic_unselect);
                redv=0;
            }
        }
        if (view.getId() == R.id.tv_manager_invite) {
            if (managerInvite == 0) {
                managerInvite = 1;
                TextViewUtil.setDrawableEnd(getContext(), binding.tvManagerInvite, R.drawable.ic_select);
            } else {
                managerInvite = 0;
                TextViewUtil.setDrawableEnd(getContext(), binding.tvManagerInvite, R.drawable.ic_unselect);
            }
        }
        // Reports the current state and then closes the dialog, so onSelectListener must be set
        // before this view can be tapped.
        if(view.getId()==R.id.tv_sub){
            onSelectListener.onselect(select,redv,managerInvite);
            dismiss();
        }
    }

    /**
     * Tapping the row that is already chosen resets only its icon and sets select to 0, since the
     * other icons are already unselected. Tapping any other row marks it and clears the other
     * three. For example, select=2 with switchGroup(4) gives 4, and switchGroup(2) gives 0. Values
     * outside 1 to 4 change nothing.
     */
    public void switchGroup(int selectB) {
        if (selectB == 1) {
            if (select == selectB) {
                binding.ivJgz.setImageResource(R.drawable.ic_unselect);
                select = 0;
            } else {
                binding.ivJgz.setImageResource(R.drawable.ic_select);
                binding.iv7t.setImageResource(R.drawable.ic_unselect);
                binding.iv15t.setImageResource(R.drawable.ic_unselect);
                binding.iv30t.setImageResource(R.drawable.ic_unselect);
                select = 1;
            }

        } else if (selectB == 2) {
            if (select == selectB) {
                binding.iv7t.setImageResource(R.drawable.ic_unselect);
                select = 0;
            } else {
                binding.ivJgz.setImageResource(R.drawable.ic_unselect);
                binding.iv7t.setImageResource(R.drawable.ic_select);
                binding.iv15t.setImageResource(R.drawable.ic_unselect);
                binding.iv30t.setImageResource(R.drawable.ic_unselect);
                select = 2;
            }
        }
        if (selectB == 3) {
            if (select == selectB) {
                binding.iv15t.setImageResource(R.drawable.ic_unselect);
                select = 0;

            } else {
                binding.ivJgz.setImageResource(R.drawable.ic_unselect);
                binding.iv7t.setImageResource(R.drawable.ic_unselect);
                binding.iv15t.setImageResource(R.drawable.ic_select);
                binding.iv30t.setImageResource(R.drawable.ic_unselect);
                select = 3;
            }
        }
        if (selectB == 4) {
            if (select == selectB) {
                binding.iv30t.setImageResource(R.drawable.ic_unselect);
                select = 0;
            } else {
                binding.ivJgz.setImageResource(R.drawable.ic_unselect);
                binding.iv7t.setImageResource(R.drawable.ic_unselect);
                binding.iv15t.setImageResource(R.drawable.ic_unselect);
                binding.iv30t.setImageResource(R.drawable.ic_select);
                select = 4;
            }
        }
    }
}
