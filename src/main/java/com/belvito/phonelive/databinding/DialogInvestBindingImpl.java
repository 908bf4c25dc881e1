/*
 * Finds the views of dialog_invest once and hands them to DialogInvestBinding; the layout has no
 * variables to bind. The public constructor lets mapBindings fill a ten-slot array: slot 0 is the
 * root and slots 1 to 9 are the ids listed in sViewsWithIds. The private constructor then casts
 * each slot into the matching field. Rebinding follows the dirty-flag cycle of ViewDataBinding:
 * invalidateAll raises a bit and requests a rebind, and executeBindings clears the flags, which is
 * all it has to do here.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogInvestBindingImpl extends DialogInvestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slot numbers must agree with
        // the indexes read in the private constructor; for example, btn_confirm goes to slot 7 and
        // is passed first, as btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvito.phonelive.R.id.layout_content, 1);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_title, 2);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_address, 3);
        sViewsWithIds.put(com.belvito.phonelive.R.id.et_invest, 4);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_balance_title, 5);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_balance, 6);
        sViewsWithIds.put(com.belvito.phonelive.R.id.btn_confirm, 7);
        sViewsWithIds.put(com.belvito.phonelive.R.id.view, 8);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_close, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings found the root, before setRootTag stores this
        // binding on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports work until the first
        // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock, so bits raised after this point start a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
