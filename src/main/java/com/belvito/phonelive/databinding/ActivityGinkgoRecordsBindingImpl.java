/*
 * Fills ActivityGinkgoRecordsBinding's three view fields from the inflated tree. The root
 * LinearLayoutCompat takes slot 0, and the title bar, refresh layout and list take slots 1 to 3 in
 * that order. There are no variables or observed fields. The dirty flag only records whether a
 * rebind is pending, and every access to it holds the instance lock.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityGinkgoRecordsBindingImpl extends ActivityGinkgoRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes cast below and stay below the 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_records, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGinkgoRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGinkgoRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is refreshLayout, rvRecords, titleBar, so slots 2, 3 and 1 are passed
        // in that sequence.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's view tag after mapBindings has put the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
        // Accepts any id without storing the value.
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
            // Nothing to evaluate, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
