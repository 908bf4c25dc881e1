/*
 * Builds the order-list binding from an inflated tree. Six ids are mapped to slots 1 to 6,
 * mapBindings fills a 7-slot array with the root at index 0, and the private constructor casts
 * each slot to its field type. With no variables or observed fields, the dirty flag only records
 * that a rebind was requested, and executeBindings clears it.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.vp_gift, 4);
        sViewsWithIds.put(R.id.tb_order, 5);
        // Slot 6 goes to R.id.btn_clear, which the constructor passes first.
        sViewsWithIds.put(R.id.btn_clear, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass fields (btnClear, etSearch, imgBack, tbOrder, view,
        // vpGift), so slots are read as 6, 3, 1, 5, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // This layout's root must be a ConstraintLayout; any other root type fails this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, and hasPendingBindings stays true until it runs.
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
        // Returns false for every id because there are no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero means a rebind is pending. invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
