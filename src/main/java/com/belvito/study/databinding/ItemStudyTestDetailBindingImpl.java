/*
 * Fills the item_study_test_detail binding by mapping five view ids to array slots and passing the
 * found views to the parent in its parameter order. A dirty flag guarded by the binding's lock is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * writing to views, and hasPendingBindings reads it. The layout has no variables or observed
 * fields, so setVariable and onFieldChange return false.
 */
package com.belvito.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.study.R;

public class ItemStudyTestDetailBindingImpl extends ItemStudyTestDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so tv_topic takes slot 1 and rv_options slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.img_result, 3);
        sViewsWithIds.put(R.id.tv_answer_analysis, 4);
        sViewsWithIds.put(R.id.rv_options, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudyTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStudyTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's order: imgResult from slot 3, rvOptions from 5, the analysis
        // text from 4, tvTopic from 1 and tvType from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.belvito.common.view.exttext.ExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, turning the flag into 1 and requesting the first rebind.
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
        // Read under the writers' lock, so the result matches the last set or clear.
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
        // False for every id, since this layout accepts no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, matching the zero count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set and is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
