/*
 * Concrete binding for activity_domain_carefully_selected. A static table assigns each of fourteen
 * view ids a slot. mapBindings fills a 15-slot array from the inflated tree, and the private
 * constructor casts each slot into the parent's field. No variables are bound, so the dirty flags
 * record only a single pending pass: invalidateAll sets it and executeBindings clears it without
 * writing to views.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityDomainCarefullySelectedBindingImpl extends ActivityDomainCarefullySelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the root LinearLayout; for example R.id.rv_tab takes slot 1, and
        // bindings[1] becomes rvTab.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_tab, 1);
        sViewsWithIds.put(R.id.rv_goods, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.lin_zh, 4);
        sViewsWithIds.put(R.id.lin_xl, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
        sViewsWithIds.put(R.id.tv_zh, 7);
        sViewsWithIds.put(R.id.iv_zh, 8);
        sViewsWithIds.put(R.id.tv_xl, 9);
        sViewsWithIds.put(R.id.iv_xl, 10);
        sViewsWithIds.put(R.id.iv_xl1, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.iv_price, 13);
        sViewsWithIds.put(R.id.iv_price1, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDomainCarefullySelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: fourteen ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDomainCarefullySelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's alphabetical parameters, so ivPrice comes first with
        // bindings[13] and tvZh comes last with bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // that view so it can be retrieved later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so the scheduled first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; the value 1 means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused, so the result is always false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only; there are no binding expressions to run.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 during construction, because invalidateAll runs after this initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
