/*
 * Concrete binding for activity_base. mapBindings walks the inflated hierarchy and fills a
 * six-slot array: slot 0 gets the root and slots 1 to 5 get the views keyed in sViewsWithIds. The
 * constructor casts those slots, wrapping the stubs, and hands them to the superclass. A dirty
 * flag guarded by this binding's lock tracks pending work. invalidateAll sets the flag and
 * schedules a rebind; executeBindings clears it and then rebinds any stubs already inflated.
 */
package com.pelbelia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.common.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.container maps to 2,
        // so bindings[2] becomes the container field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_stub_toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.vs_error_refresh, 3);
        sViewsWithIds.put(R.id.vs_loading, 4);
        sViewsWithIds.put(R.id.vs_no_data, 5);
    }

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings is true from construction onward.
     * invalidateAll sets it to 0x1 and executeBindings sets it to 0, after which
     * hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        // Clears the tag left on the root once mapBindings has located it. setRootTag then stores
        // this binding on the root view.
        this.llRoot.setTag(null);
        // Links each proxy back to this binding; the proxy relies on that link when its stub is
        // later inflated.
        this.viewStubToolbar.setContainingBinding(this);
        this.vsErrorRefresh.setContainingBinding(this);
        this.vsLoading.setContainingBinding(this);
        this.vsNoData.setContainingBinding(this);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set and discards the value; this binding stores no
        // variables.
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
        // getBinding stays null until its stub is inflated, so only inflated stubs have their
        // pending bindings run in this pass.
        if (viewStubToolbar.getBinding() != null) {
            executeBindingsOn(viewStubToolbar.getBinding());
        }
        if (vsErrorRefresh.getBinding() != null) {
            executeBindingsOn(vsErrorRefresh.getBinding());
        }
        if (vsLoading.getBinding() != null) {
            executeBindingsOn(vsLoading.getBinding());
        }
        if (vsNoData.getBinding() != null) {
            executeBindingsOn(vsNoData.getBinding());
        }
    }
}
