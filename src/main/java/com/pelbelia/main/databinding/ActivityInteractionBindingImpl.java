/*
 * Concrete binding for activity_interaction. A static table gives each of twelve view ids a slot
 * from 1 to 12, and mapBindings fills a thirteen-slot array from the root view. The constructor
 * passes those slots to the parent in order, while slot 0, the root LinearLayout, is kept
 * privately. Because the layout has no variables or expressions, the remaining methods only manage
 * one dirty bit, which they read and write under the object's lock.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class ActivityInteractionBindingImpl extends ActivityInteractionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dz, 1);
        sViewsWithIds.put(R.id.iv_pl, 2);
        sViewsWithIds.put(R.id.iv_qbxx, 3);
        sViewsWithIds.put(R.id.iv_up, 4);
        sViewsWithIds.put(R.id.ll_dz, 5);
        sViewsWithIds.put(R.id.ll_inpop, 6);
        sViewsWithIds.put(R.id.ll_pl, 7);
        sViewsWithIds.put(R.id.ll_qbxx, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        // Slots 1 to 12 follow the parent constructor's parameter order, so editing this table
        // means editing the casts below as well. For example, R.id.recycler_view is slot 10 and
        // becomes recyclerView.
        sViewsWithIds.put(R.id.title_view, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the twelve mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.belvito.common.view.LoadingLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already set, so the scheduled rebind sees it
        // as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so executing a rebind only marks the binding
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
