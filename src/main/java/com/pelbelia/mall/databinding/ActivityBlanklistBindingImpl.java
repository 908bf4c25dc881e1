/*
 * Concrete binding for activity_blanklist. mapBindings fills five slots from the root tree using
 * the id table, and the constructor casts them into the parent's four fields plus the root.
 * Because the layout has no variables or expressions, a one-bit dirty flag only tracks whether the
 * first rebind has happened.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelbelia.mall.R;

/**
 * The Java DataBinding Implementation for `activity_blanklist.xml`
 */
public class ActivityBlanklistBindingImpl extends ActivityBlanklistBinding {

    private static final @Nullable IncludedLayouts sIncludes = null;
    /**
     * Ids take indexes 1 to 4 and 0 is the root, which is why mapBindings below is asked for 5
     * slots.
     */
    private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.re, 1);
        sViewsWithIds.put(R.id.lin_no, 2);
        sViewsWithIds.put(R.id.add_card, 3);
        sViewsWithIds.put(R.id.add_card1, 4);
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBlanklistBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBlanklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: addCard is bindings[3] from R.id.add_card,
        // addCard1 is bindings[4], linNo is bindings[2] and re is bindings[1]. A cast that
        // disagrees with the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belvito.common.custom.CommonRefreshView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so that hasPendingBindings is already true when the
                // rebind is queued.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work, because there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
