/*
 * Binds the edit-order-number dialog's views to typed fields and has no bound variables, so a
 * rebind only clears the dirty flag. The public constructor scans the root once through
 * mapBindings, which uses sViewsWithIds to put each view that has an id at a fixed slot. It then
 * passes those slots to the parent constructor in the parent's parameter order.
 */
package com.belvito.factory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.factory.R;

public class DialogEditOrderNumBindingImpl extends DialogEditOrderNumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 6 index the bindings array, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_btn, 1);
        sViewsWithIds.put(R.id.tv_order_num, 2);
        sViewsWithIds.put(R.id.tv_shipment_number1, 3);
        sViewsWithIds.put(R.id.img_scan, 4);
        sViewsWithIds.put(R.id.tv_logistics_company1, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogEditOrderNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must stay one more than the highest slot in sViewsWithIds, or the array is too
        // short for slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEditOrderNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never fires here. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so later lookups on that view find it.
        // invalidateAll then schedules the first rebind, which has nothing to set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
