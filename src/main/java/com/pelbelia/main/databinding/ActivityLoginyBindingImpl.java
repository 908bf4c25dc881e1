/*
 * Concrete binding for activity_loginy. The id table assigns slots 1 to 13 in the layout's own
 * order, and mapBindings fills a fourteen-slot array with the root LinearLayout in slot 0. The
 * private constructor then reorders those slots into the parent's alphabetical parameter list. The
 * only state after construction is mDirtyFlags, which invalidateAll sets to 0x1 and
 * executeBindings resets to 0.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * No variables or expressions in this layout; binding only caches views and manages a single dirty
 * bit.
 */
public class ActivityLoginyBindingImpl extends ActivityLoginyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the indices the constructor below reads. tv_phones is slot 2, so
        // bindings[2] becomes tvPhones. btn_next1 is slot 3 and feeds the first parameter,
        // btnNext1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back2, 1);
        sViewsWithIds.put(R.id.tv_phones, 2);
        sViewsWithIds.put(R.id.btn_next1, 3);
        sViewsWithIds.put(R.id.tv_xy1, 4);
        sViewsWithIds.put(R.id.tv_ys1, 5);
        sViewsWithIds.put(R.id.tv_qh, 6);
        sViewsWithIds.put(R.id.edit_phone1, 7);
        sViewsWithIds.put(R.id.ll_mima, 8);
        sViewsWithIds.put(R.id.check_box, 9);
        sViewsWithIds.put(R.id.tv_xy, 10);
        sViewsWithIds.put(R.id.tv_ys, 11);
        sViewsWithIds.put(R.id.iv_wx, 12);
        sViewsWithIds.put(R.id.iv_qq, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot; checkBox, for example, is read
        // from slot 9 as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that the rebind it requests sees every field assigned.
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
        // Returns false for every field change because nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
