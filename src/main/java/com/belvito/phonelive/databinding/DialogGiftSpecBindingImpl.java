/*
 * Builds the dialog_gift_spec binding by letting mapBindings place the root linear layout in slot
 * 0 and the fourteen ID-carrying views in slots 1 to 14, then passing those to the parent
 * constructor in slot order. There are no variables or observed fields, so the only state is a
 * dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class DialogGiftSpecBindingImpl extends DialogGiftSpecBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent's parameter order; for example, R.id.recycler_view maps
        // to 10, so bindings[10] becomes recyclerView.
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_reduce, 3);
        sViewsWithIds.put(R.id.cl_select_spec, 4);
        sViewsWithIds.put(R.id.cl_shop_info, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.goods_name, 7);
        sViewsWithIds.put(R.id.goods_num, 8);
        sViewsWithIds.put(R.id.iv_btn_close, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.thumb, 11);
        sViewsWithIds.put(R.id.tv_give_btn, 12);
        sViewsWithIds.put(R.id.tv_oprice, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGiftSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is one root slot plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogGiftSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose layout type differs from its cast here throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock, then schedules the pass that calls
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending while the dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id, because the layout has no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll reduces them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
