/*
 * Connects the views of one inflated row to typed fields in ItemSqfanwekfareBinding, with no data
 * expressions to evaluate. The public constructor has mapBindings collect the root and the
 * thirteen views listed in sViewsWithIds into a fourteen-slot array. The private constructor casts
 * each slot to its view type, hands it to the parent, and marks the binding dirty. Because there
 * are no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class ItemSqfanwekfareBindingImpl extends ItemSqfanwekfareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills for that view id. Slot 0 is kept for the
        // root, so indexes start at 1 and must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tv19, 2);
        sViewsWithIds.put(R.id.tv59, 3);
        sViewsWithIds.put(R.id.tv99, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_jj, 6);
        sViewsWithIds.put(R.id.tv_leve, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_xyh, 9);
        sViewsWithIds.put(R.id.type1, 10);
        sViewsWithIds.put(R.id.type2, 11);
        sViewsWithIds.put(R.id.type3, 12);
        sViewsWithIds.put(R.id.type4, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSqfanwekfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: thirteen mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSqfanwekfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Slot 0 holds the root LinearLayout. Clearing its tag removes the marker used to find it,
        // and setRootTag then links the root view back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // This layout has no variable ids, so the call always reports false.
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
     * Field initializers run after the parent constructor returns, so this all-ones value is set
     * first and then replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
