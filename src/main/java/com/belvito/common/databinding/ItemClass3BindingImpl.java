/*
 * Binds a layout whose root is a LinearLayout holding an icon ImageView and a name TextView. One
 * walk of the tree fills a three-slot array, the base receives the two inner views, and this class
 * keeps the root. Nothing else is bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear a dirty-flag word.
 */
package com.belvito.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemClass3BindingImpl extends ItemClass3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // iv_icon takes slot 1 and name takes slot 2. Slot 0 is the root, so the array passed to
        // mapBindings below has length 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvito.common.R.id.iv_icon, 1);
        sViewsWithIds.put(com.belvito.common.R.id.name, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemClass3BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemClass3BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageView) bindings[1],
            (TextView) bindings[2]
        );
        // The cast requires the layout's root to be a LinearLayout; any other root type would
        // throw ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as invalidateAll and executeBindings, so it never reads a flag
        // value that another thread is halfway through writing.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no reference to variable and reports success for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
