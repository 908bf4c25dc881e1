/*
 * Wires the factory home screen's views into FactoryActivityFactoryHomeBinding and tracks whether
 * a rebind is pending. mapBindings walks the root view and places each view in a 23-slot array at
 * the index given by the id table. The private constructor then casts each slot to its field's
 * type and passes them in the superclass's parameter order. It keeps slot 0, the root
 * LinearLayoutCompat, in a private field. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.belvito.factory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.factory.R;

public class FactoryActivityFactoryHomeBindingImpl extends FactoryActivityFactoryHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the superclass's parameter order, so the private constructor
        // reads them out of sequence. For example appBar, its first view argument, comes from slot
        // 7, and titleBar comes from slot 1.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.et_search_inventory, 4);
        sViewsWithIds.put(R.id.img_calendar, 5);
        sViewsWithIds.put(R.id.tv_calendar, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.tv_factory_title, 8);
        sViewsWithIds.put(R.id.layout_cumulative_production, 9);
        sViewsWithIds.put(R.id.tv_cumulative_production, 10);
        sViewsWithIds.put(R.id.layout_paid, 11);
        sViewsWithIds.put(R.id.tv_paid_num, 12);
        sViewsWithIds.put(R.id.layout_factory_inventory, 13);
        sViewsWithIds.put(R.id.tv_factory_inventory, 14);
        sViewsWithIds.put(R.id.tv_tab_date, 15);
        sViewsWithIds.put(R.id.view_date, 16);
        sViewsWithIds.put(R.id.tv_tab_product, 17);
        sViewsWithIds.put(R.id.view_product, 18);
        sViewsWithIds.put(R.id.rv_list_product, 19);
        sViewsWithIds.put(R.id.rv_list, 20);
        sViewsWithIds.put(R.id.layout_start_production, 21);
        sViewsWithIds.put(R.id.tv_start_production, 22);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FactoryActivityFactoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: slot 0 for the root plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FactoryActivityFactoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root, held here because the superclass has no field for it. Its tag is
        // cleared before setRootTag runs on root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value the field starts with (its initialiser runs before
                // the constructor body) with 1. requestRebind then asks ViewDataBinding to
                // schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the initial all-ones value and 1
            // return true here.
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
            // Clearing the flag is the only work; no variable exists whose value would be written
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
