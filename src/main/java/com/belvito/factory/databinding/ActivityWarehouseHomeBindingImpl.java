/*
 * Concrete binding for the warehouse home layout. Eleven view ids map to slots 1 to 11,
 * mapBindings fills a 12-slot array with the root in slot 0, and the private constructor casts the
 * slots into the base fields. The root stays in a private field. No expressions are bound, so
 * construction only sets one dirty bit and requests a rebind, and executeBindings clears the bit
 * again.
 */
package com.belvito.factory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public class ActivityWarehouseHomeBindingImpl extends ActivityWarehouseHomeBinding  {

    /**
     * No included bound layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot; the root, found by its layout tag, takes slot 0 and is
     * not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_storehouse_title, 3);
        sViewsWithIds.put(R.id.layout_storage_num, 4);
        sViewsWithIds.put(R.id.tv_storage_num, 5);
        sViewsWithIds.put(R.id.layout_warehouse, 6);
        sViewsWithIds.put(R.id.tv_warehouse_num, 7);
        sViewsWithIds.put(R.id.layout_storehouse_inventory, 8);
        sViewsWithIds.put(R.id.tv_storehouse_inventory, 9);
        sViewsWithIds.put(R.id.tv_func_title, 10);
        sViewsWithIds.put(R.id.rv_func, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;

    /**
     * 12 slots: one for the root plus the eleven listed ids.
     */
    public ActivityWarehouseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table; for example rvFunc is bindings[11] because R.id.rv_func maps to
        // 11. Any class mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The base class has no field for this layout's root, so it is held only here; callers
        // reach it with getRoot().
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Sets the single dirty bit so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled for a later frame rather than run inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as the writers do, so the flag is read consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is accepted and ignored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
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
