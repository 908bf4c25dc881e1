/*
 * Concrete binding for the warehouse inventory layout. Thirteen view ids map to slots 1 to 13,
 * mapBindings fills a 14-slot array with the root in slot 0, and the private constructor casts the
 * slots into the base fields while keeping the root private. Nothing is bound, so the dirty bit
 * set at construction is the only pending work, and executeBindings clears it.
 */
package com.belvito.factory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public class ActivityWarehouseInventoryBindingImpl extends ActivityWarehouseInventoryBinding  {

    /**
     * The layout includes no bound sub-layouts, so no nested bindings result.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot; the root is matched by its layout tag and always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.tv_storehouse_title, 6);
        sViewsWithIds.put(R.id.layout_storage_num, 7);
        sViewsWithIds.put(R.id.tv_storage_num, 8);
        sViewsWithIds.put(R.id.layout_warehouse, 9);
        sViewsWithIds.put(R.id.tv_warehouse_num, 10);
        sViewsWithIds.put(R.id.layout_storehouse_inventory, 11);
        sViewsWithIds.put(R.id.tv_storehouse_inventory, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;

    /**
     * 14 is the root's slot plus the thirteen ids in the table.
     */
    public ActivityWarehouseInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from the slots in the table; for example appBar is bindings[5] because
        // R.id.app_bar maps to 5, and etSearch is bindings[4]. A wrong view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept only in this private field; the public API reaches it through
        // getRoot().
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the mapping tag on the root now that it has been found.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass runs on a later frame, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the flag is read consistently from any thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true comes back for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout declares no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
