/*
 * Concrete binding for the party search layout: the constructor walks the view tree once, collects
 * the ten views whose IDs are listed in a static map, and passes them to the parent in parameter
 * order. The layout declares no variables, so setVariable, onFieldChange and executeBindings have
 * nothing to apply. The only state is a dirty-flag long guarded by the object's lock.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityPartySearchBindingImpl extends ActivityPartySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number given to each ID is its slot in the bindings array; slot 0 holds the root
        // ConstraintLayout, so the array built below has 11 slots.
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
        sViewsWithIds.put(R.id.tv_cancel_search, 4);
        sViewsWithIds.put(R.id.tv_lately_search, 5);
        sViewsWithIds.put(R.id.img_delete_lately, 6);
        sViewsWithIds.put(R.id.rv_lately_search, 7);
        sViewsWithIds.put(R.id.lately_group, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rv_search_result, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPartySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPartySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: lately_group was put at 8, so bindings[8] is cast to Group
        // and passed as latelyGroup.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the fields and root tag are in place before the first rebind is scheduled.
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
            // Reading under the same lock as the writers means a flag set by invalidateAll on
            // another thread is seen here.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
