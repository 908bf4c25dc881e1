/*
 * Concrete binding for activity_acquire_customers. A static table maps layout ids to array slots,
 * the data binding runtime walks the view tree into an array, and each slot is handed to the
 * parent constructor. No variables or observable fields are bound. The dirty-flag cycle still
 * runs, but it changes no view: invalidateAll sets a flag, requestRebind schedules a pass, and
 * executeBindings clears the flag. mDirtyFlags is the only mutable state, and every read and write
 * of it inside a method holds the instance lock.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityAcquireCustomersBindingImpl extends ActivityAcquireCustomersBinding  {

    /**
     * Stays null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 holds the root, so
        // numbering starts at 1. For example, R.id.banner maps to 5, and bindings[5] becomes the
        // banner field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_title, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.img_current, 9);
        sViewsWithIds.put(R.id.img_next, 10);
        sViewsWithIds.put(R.id.layout_code, 11);
        sViewsWithIds.put(R.id.tv_my_code_title, 12);
        sViewsWithIds.put(R.id.tv_my_code, 13);
        sViewsWithIds.put(R.id.view_my_code, 14);
        sViewsWithIds.put(R.id.tv_can_buy_title, 15);
        sViewsWithIds.put(R.id.tv_can_buy, 16);
        sViewsWithIds.put(R.id.img_ind, 17);
        sViewsWithIds.put(R.id.tv_tag_buy, 18);
        sViewsWithIds.put(R.id.view_can_buy, 19);
        sViewsWithIds.put(R.id.guide_line, 20);
        sViewsWithIds.put(R.id.img_title, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.img_service, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAcquireCustomersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are needed: the 23 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must equal the number given to that id in the static block and follow the
     * parent's parameter order. Otherwise a view lands in the wrong field, or the cast throws
     * ClassCastException.
     */
    private ActivityAcquireCustomersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no data objects are observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.belvito.common.views.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.belvito.common.custom.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Leaves the root with no tag, so later code that reads the tag finds null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only one dirty bit is used, because there is nothing else to track.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id but stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass: there are no expressions, so no view is written
        // to.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
