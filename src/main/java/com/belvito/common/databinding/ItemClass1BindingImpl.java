/*
 * Binds a layout whose root is itself the TextView. With no id map, the walk of the tree fills
 * just one slot, the root, and the constructor passes it to the base as text. No variables or
 * observable fields are tracked, so the dirty-flag word is the only state.
 */
package com.belvito.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemClass1BindingImpl extends ItemClass1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view used is the root, which mapBindings places in slot 0; the walk is
     * therefore asked for one slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemClass1BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemClass1BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(dataBindingComponent, root, 0, (TextView) bindings[0]
        );
        // text is the root here, so clearing its tag clears the root's tag before setRootTag
        // records this binding on it.
        this.text.setTag(null);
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
        synchronized (this) {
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

    /**
     * Only clears the flags. There are no expressions to evaluate, so a pass changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
