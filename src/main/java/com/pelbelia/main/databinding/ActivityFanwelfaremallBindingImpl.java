/*
 * Connects the views of activity_fanwelfaremall to the base-class fields for a layout with no
 * variables. The ids are mapped to slots once in the static block. The constructor casts each
 * slot, tags the root and requests a rebind, and executeBindings does nothing but clear
 * mDirtyFlags.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class ActivityFanwelfaremallBindingImpl extends ActivityFanwelfaremallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nine ids take slots 1 to 9; slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(R.id.iv_rs, 1);
        sViewsWithIds.put(R.id.key_edit, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.rl_sq, 4);
        sViewsWithIds.put(R.id.sl_ss, 5);
        sViewsWithIds.put(R.id.tv_ljrs, 6);
        sViewsWithIds.put(R.id.tv_ljsr, 7);
        sViewsWithIds.put(R.id.tv_rs, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFanwelfaremallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFanwelfaremallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are watched. The slot order matches the base parameters: for
        // example, slot 3 is cast to CommonRefreshView3 for recyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.belvito.common.custom.CommonRefreshView3) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag so that setRootTag can store this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are defined, so every variableId returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
