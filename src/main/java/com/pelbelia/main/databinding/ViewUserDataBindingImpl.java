/*
 * Concrete binding for view_user_data with no variables. The public constructor has mapBindings
 * fill a 16-slot array from the root, using the id table for slots 1 to 15, and the private
 * constructor casts the slots into the parent's fields. Unlike the other concrete bindings in this
 * package, the root LinearLayout is itself a named view, so slot 0 goes straight to linHdsj and no
 * separate root field is kept. The dirty flag only records that a rebind is pending.
 */
package com.pelbelia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public class ViewUserDataBindingImpl extends ViewUserDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the slot the constructor reads; tv_zfs at 1 becomes tvZfs through
        // bindings[1], and rv_dzzr at 4 becomes rvDzzr.
        sViewsWithIds.put(R.id.tv_zfs, 1);
        sViewsWithIds.put(R.id.rv_zfszr, 2);
        sViewsWithIds.put(R.id.tv_zdz, 3);
        sViewsWithIds.put(R.id.rv_dzzr, 4);
        sViewsWithIds.put(R.id.tv_zpl, 5);
        sViewsWithIds.put(R.id.rv_zplzr, 6);
        sViewsWithIds.put(R.id.tv_zzp, 7);
        sViewsWithIds.put(R.id.tv_spbfl, 8);
        sViewsWithIds.put(R.id.tv_fszz, 9);
        sViewsWithIds.put(R.id.tv_spdzl, 10);
        sViewsWithIds.put(R.id.tv_fpzps, 11);
        sViewsWithIds.put(R.id.tv_sppls, 12);
        sViewsWithIds.put(R.id.tv_dzbfl, 13);
        sViewsWithIds.put(R.id.tv_spfxs, 14);
        sViewsWithIds.put(R.id.tv_pldzl, 15);
    }

    /**
     * Starts with all bits set, so the binding reports pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ViewUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewUserDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; slots are cast in the parent's alphabetical parameter
        // order, which is why the indices jump around.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // linHdsj is bindings[0], the root, so this clears the root's tag before setRootTag
        // records the binding on it.
        this.linHdsj.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing it; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
}
