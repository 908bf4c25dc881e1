/*
 * Concrete binding for activity_blankselect with no views that have ids, so mapBindings is asked
 * for a single slot holding the root, and the constructor keeps only that. The dirty flag only
 * records whether the first rebind, requested from the constructor, has run. executeBindings
 * clears the flag without touching any view.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The Java DataBinding Implementation for `activity_blankselect.xml`
 */
public class ActivityBlankselectBindingImpl extends ActivityBlankselectBinding {

    private static final @Nullable IncludedLayouts sIncludes = null;
    /**
     * Null because no view in the layout has an id for the binding to track.
     */
    private static final @Nullable SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBlankselectBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // One slot: index 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBlankselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root must be a LinearLayout; a different root class in the layout would make this
        // cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is stored, and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
