/*
 * Fills the graphic detail binding's 33 view fields from the inflated layout; the binding has no
 * data variables. The public constructor runs mapBindings over a 34-slot array. Slot 0 holds the
 * root RelativeLayout, and slots 1 to 33 come from the ids registered in the static block. The
 * private constructor casts each slot to the parent's declared type and passes them in the
 * parent's parameter order. The dirty flag is the only state changed after construction:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityGrapgicDetailBindingImpl extends ActivityGrapgicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are expanded into bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a unique slot below 34, and the private constructor reads the same indexes.
        // For example, R.id.input_layout goes to slot 33, which is cast to MyInputView and passed
        // as the tenth view argument, setting inputLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.img_user_status, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.img_user_level, 6);
        sViewsWithIds.put(R.id.img_vip, 7);
        sViewsWithIds.put(R.id.layout_sex_age, 8);
        sViewsWithIds.put(R.id.img_sex, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_time_address, 11);
        sViewsWithIds.put(R.id.view_user, 12);
        sViewsWithIds.put(R.id.layout_attention, 13);
        sViewsWithIds.put(R.id.img_attention, 14);
        sViewsWithIds.put(R.id.tv_attention, 15);
        sViewsWithIds.put(R.id.tv_dynamic_title, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.nine_grid_layout, 18);
        sViewsWithIds.put(R.id.layout_shop, 19);
        sViewsWithIds.put(R.id.img_shop, 20);
        sViewsWithIds.put(R.id.tv_shop, 21);
        sViewsWithIds.put(R.id.img_prise, 22);
        sViewsWithIds.put(R.id.tv_prise_num, 23);
        sViewsWithIds.put(R.id.tv_comment_num, 24);
        sViewsWithIds.put(R.id.layout_chat, 25);
        sViewsWithIds.put(R.id.img_chat, 26);
        sViewsWithIds.put(R.id.tv_chat, 27);
        sViewsWithIds.put(R.id.layout_browse, 28);
        sViewsWithIds.put(R.id.tv_browse_desc, 29);
        sViewsWithIds.put(R.id.layout_avatar, 30);
        sViewsWithIds.put(R.id.rv_comment, 31);
        sViewsWithIds.put(R.id.view_line, 32);
        sViewsWithIds.put(R.id.input_layout, 33);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGrapgicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one root slot plus the 33 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityGrapgicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's alphabetical field order, so slot numbers jump around. For
        // example, avatar is 3, then imgAttention 14, then imgChat 26. The 0 means no observable
        // fields, matching onFieldChange.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.belvito.phonelive.view.MyInputView) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (com.belvito.common.custom.PileAvertView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (com.belvito.common.custom.gridimage.NineGridImageView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[12]
            );
        // The root RelativeLayout is kept privately; it has no id entry because mapBindings puts
        // it in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        // Sets the dirty flag so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while keeping no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind just resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
