/*
 * Binds a layout whose root is a com.lihang.ShadowLayout. One tree walk fills a three-slot array
 * with that root, text1 and recyclerView2. The private constructor passes the two inner views to
 * the base and keeps the root privately. No variables or observable fields are bound, so the only
 * state is the dirty-flag word managed by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.belvito.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ItemClass2or3BindingImpl extends ItemClass2or3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two ids at indices 1 and 2, plus the root at 0, give the length of 3 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvito.common.R.id.text1, 1);
        sViewsWithIds.put(com.belvito.common.R.id.recyclerView2, 2);
    }

    @NonNull
    private final com.lihang.ShadowLayout rootLayout;

    public ItemClass2or3BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemClass2or3BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(dataBindingComponent, root, 0, (RecyclerView) bindings[2],
            (TextView) bindings[1]
        );
        // bindings[0] must be a com.lihang.ShadowLayout; a different root type in the layout would
        // make this cast throw ClassCastException.
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first rebind is requested only once the binding is fully
        // wired to its root.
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
        synchronized (this) {
            // Stays true from the last invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
