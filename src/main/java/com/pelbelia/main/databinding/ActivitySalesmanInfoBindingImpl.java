/*
 * Creates the concrete ActivitySalesmanInfoBinding for an inflated activity_salesman_info tree.
 * The public constructor has mapBindings collect the root and thirteen id'd views into a
 * fourteen-slot array. The private constructor casts them into the parent's fields in parent
 * order, then tags the root and marks the binding dirty. With no variables, expressions or
 * observed fields, later passes only move mDirtyFlags between nonzero and zero under the instance
 * lock.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class ActivitySalesmanInfoBindingImpl extends ActivitySalesmanInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the contract with the casts below. Slot 0 is reserved for the root, so
        // the thirteen ids take 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.id_val, 2);
        sViewsWithIds.put(R.id.lin_djs, 3);
        sViewsWithIds.put(R.id.lin_frinfo, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.recycler_view1, 7);
        sViewsWithIds.put(R.id.tv_be, 8);
        sViewsWithIds.put(R.id.tv_djsinfo, 9);
        sViewsWithIds.put(R.id.tv_frinfo, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.v_djs, 12);
        sViewsWithIds.put(R.id.v_frinfo, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySalesmanInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen ids, one more than the highest slot, 13, which v_frinfo
        // holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySalesmanInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. The casts follow the slots: recycler_view at 6 and recycler_view1 at 7
        // both become CommonRefreshView3, and v_djs at 12 stays a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.belvito.common.custom.CommonRefreshView3) bindings[6]
            , (com.belvito.common.custom.CommonRefreshView3) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root, at slot 0, is kept here and not exposed through a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's existing tag; setRootTag then records this binding on it so bind can
        // return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, because it schedules a rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so a value set on another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there is never a field to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching views; there is nothing to apply.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones initially. The initializer runs right after super returns, and invalidateAll at the
     * end of the constructor then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
