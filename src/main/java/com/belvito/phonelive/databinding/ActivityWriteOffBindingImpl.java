/*
 * Concrete binding for activity_write_off that finds the layout's views once, passes them to the
 * parent constructor and tracks whether a rebind is pending. The static table sViewsWithIds gives
 * each view id a slot in the array that mapBindings fills from the root, and slot 0 holds the root
 * LinearLayout. The binding has no variables or observed fields, so a rebind only clears
 * mDirtyFlags. invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityWriteOffBindingImpl extends ActivityWriteOffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 each name one view id. A slot number fixes where that view lands in the
        // bindings array, not where it appears in the constructor's argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.img_write_off_code, 2);
        sViewsWithIds.put(R.id.tv_confirm_write_off, 3);
        sViewsWithIds.put(R.id.img_goods_code, 4);
        sViewsWithIds.put(R.id.tv_confirm_goods, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
        sViewsWithIds.put(R.id.et_write_off_code, 7);
        sViewsWithIds.put(R.id.layout_write_off, 8);
        sViewsWithIds.put(R.id.layout_tip, 9);
        sViewsWithIds.put(R.id.layout_goods_code, 10);
        sViewsWithIds.put(R.id.tv_goods_code_tip, 11);
        sViewsWithIds.put(R.id.et_goods_code, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the 12 slots in the table. Adding a slot
        // to the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWriteOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order. For example,
        // tv_ok sits in slot 6, so bindings[6] is passed last and becomes tvOk.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // This cast requires the layout's root view to be a LinearLayout, otherwise construction
        // fails with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled. This replaces the all-ones
        // value that mDirtyFlags gets from its initializer, which runs before this constructor
        // body.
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
        // No observable fields are registered, so this returns false for every input and no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the whole pass only clears the flag, under the same lock that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
