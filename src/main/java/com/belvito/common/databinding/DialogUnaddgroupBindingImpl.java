/*
 * Binds the eight-view dialog. The public constructor gathers the root and the eight id-registered
 * views into a nine-slot array in one walk of the tree. The private constructor casts those slots
 * into the parent class's fields and keeps the root as a LinearLayoutCompat. No variables or
 * observable fields are tracked, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty-flag word.
 */
package com.belvito.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogUnaddgroupBindingImpl extends DialogUnaddgroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so these eight ids take indices 1 to 8 and give the
        // array length of 9 used below.
        sViewsWithIds.put(com.belvito.common.R.id.iv_gb, 1);
        sViewsWithIds.put(com.belvito.common.R.id.lin_red, 2);
        sViewsWithIds.put(com.belvito.common.R.id.iv_redv, 3);
        sViewsWithIds.put(com.belvito.common.R.id.tv_redv, 4);
        sViewsWithIds.put(com.belvito.common.R.id.lin_re1, 5);
        sViewsWithIds.put(com.belvito.common.R.id.iv_red1, 6);
        sViewsWithIds.put(com.belvito.common.R.id.tv_redv1, 7);
        sViewsWithIds.put(com.belvito.common.R.id.tv_sub, 8);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DialogUnaddgroupBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogUnaddgroupBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments are reordered from slot order to field order. For example, ivRed1 is the
        // second argument and takes bindings[6], the slot of R.id.iv_red1, while ivRedv, the third
        // argument, takes bindings[3].
        super(dataBindingComponent, root, 0, (ImageView) bindings[1],
            (ImageView) bindings[6],
            (ImageView) bindings[3],
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[8]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks the same monitor as hasPendingBindings and executeBindings, so another thread
        // never sees a half-written long flag value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
