/*
 * Builds the concrete DialogToolsBinding by locating the fourteen views through an id-to-slot
 * table and passing each one to the parent constructor. No variables or observed fields exist.
 * Binding state is therefore one dirty flag: the constructor's invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it without changing any view.
 */
package com.pelbelia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.live.R;

public class DialogToolsBindingImpl extends DialogToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids in the layout. Slot 0 belongs to the root, so the
     * numbering starts at 1 and ends at tv_sub with 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchButton, 1);
        sViewsWithIds.put(R.id.tv_seachtext, 2);
        sViewsWithIds.put(R.id.iv_clean, 3);
        sViewsWithIds.put(R.id.tv_bt, 4);
        sViewsWithIds.put(R.id.tv_tp, 5);
        sViewsWithIds.put(R.id.tv_sp, 6);
        sViewsWithIds.put(R.id.tv_wa, 7);
        sViewsWithIds.put(R.id.tv_btss, 8);
        sViewsWithIds.put(R.id.tv_ssqb, 9);
        sViewsWithIds.put(R.id.searchButton1, 10);
        sViewsWithIds.put(R.id.tv_seachtext1, 11);
        sViewsWithIds.put(R.id.iv_clean1, 12);
        sViewsWithIds.put(R.id.fl, 13);
        sViewsWithIds.put(R.id.tv_sub, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is fourteen listed ids plus the root at slot 0. mapBindings walks the tree
        // and places each matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read from the table above. For example, fl maps to 13, so bindings[13] is
        // cast to FlowTagLayout and becomes the first argument, fl.
        super(bindingComponent, root, 0
            , (com.belvito.common.views.flow.FlowTagLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried from inflation, then setRootTag links the root to this
        // binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled pass sees a complete binding.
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
            // The flag begins with every bit set, so this is true even before invalidateAll
            // narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed (local count 0), so nothing schedules a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
