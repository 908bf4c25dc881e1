/*
 * Connects the exchange-area layout's views to the typed fields of its abstract parent.
 * mapBindings fills an array indexed by the slots in sViewsWithIds, the private constructor casts
 * each slot, and the root LinearLayoutCompat takes slot 0. The layout has no variables or
 * observable fields, so one dirty bit is the only state: invalidateAll sets it, requestRebind
 * leads to executeBindings, and executeBindings clears it.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactoryExchangeAreaBindingImpl extends ActivityFactoryExchangeAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 5; mapBindings is given a size of 6 so that slot 5 fits alongside
        // slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_desc_tips, 3);
        sViewsWithIds.put(R.id.loadingLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityFactoryExchangeAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryExchangeAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: loadingLayout comes from
        // slot 4 and recyclerView from slot 5, while titleBar is slot 1.
        super(bindingComponent, root, 0
            , (com.belvito.common.view.LoadingLayout) bindings[4]
            , (com.belvito.common.view.WrapRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (com.belvito.common.view.WithoutAnimExpandTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root tag is cleared here and then replaced by setRootTag, so the root view points
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs, even though that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This method, hasPendingBindings and executeBindings share the object lock, so a check
        // never sees a half-written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
