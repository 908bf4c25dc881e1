/*
 * Implements the outbound record binding for a layout with no variables and no observable fields,
 * so its real work is finding views once. The static SparseIntArray maps each view id to a slot in
 * a sixteen-element array. The public constructor asks mapBindings to fill that array from the
 * root. The private constructor then hands slots 1 to 15 to the parent's fields and keeps slot 0
 * as the root. The dirty-flag methods keep the ViewDataBinding contract, but executeBindings has
 * nothing to apply and only clears the flag.
 */
package com.belvito.factory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public class ActivityWarehouseOutboundRecordBindingImpl extends ActivityWarehouseOutboundRecordBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from this map because it holds the root. R.id.rv_list takes 15, the
        // highest slot, which is why the array size passed below is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.img_calendar, 5);
        sViewsWithIds.put(R.id.tv_calendar, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.tv_storehouse_title, 8);
        sViewsWithIds.put(R.id.layout_storage_num, 9);
        sViewsWithIds.put(R.id.tv_storage_num, 10);
        sViewsWithIds.put(R.id.layout_warehouse, 11);
        sViewsWithIds.put(R.id.tv_warehouse_num, 12);
        sViewsWithIds.put(R.id.layout_storehouse_inventory, 13);
        sViewsWithIds.put(R.id.tv_storehouse_inventory, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
    }
    /**
     * Holds the root view separately, since no field in the parent class receives slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityWarehouseOutboundRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must be one more than the largest slot in sViewsWithIds; a smaller count
        // would leave no room for slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseOutboundRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, then casts each slot to
        // its parameter's type. For example, appBar receives bindings[7], the slot mapped from
        // R.id.app_bar. A view of another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // This cast requires the layout's root element to be a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind call on the same view tree can
        // find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll lowers it
        // to 1 and requests a rebind, so hasPendingBindings reports true until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because rebinds can be requested from a thread other than the one running
        // executeBindings.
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

    /**
     * The layout declares no variables, so nothing is stored, yet every variableId returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0; no view is touched because no expressions are bound.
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
