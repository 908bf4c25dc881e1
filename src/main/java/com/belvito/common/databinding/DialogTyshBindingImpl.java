/*
 * Binds a dialog layout's views without evaluating any data expressions. The public constructor
 * walks the inflated view tree once and fills a twelve-slot array, and the private constructor
 * casts those slots into the base class's view fields. The only state is the dirty-flag word:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under
 * this object's monitor.
 */
package com.belvito.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogTyshBindingImpl extends DialogTyshBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is held for the
        // root, so the highest index, 11, gives the array length of 12 passed to mapBindings
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvito.common.R.id.iv_gb, 1);
        sViewsWithIds.put(com.belvito.common.R.id.lin_mrdz, 2);
        sViewsWithIds.put(com.belvito.common.R.id.type0, 3);
        sViewsWithIds.put(com.belvito.common.R.id.name, 4);
        sViewsWithIds.put(com.belvito.common.R.id.phone, 5);
        sViewsWithIds.put(com.belvito.common.R.id.add, 6);
        sViewsWithIds.put(com.belvito.common.R.id.type1, 7);
        sViewsWithIds.put(com.belvito.common.R.id.edit_name, 8);
        sViewsWithIds.put(com.belvito.common.R.id.edit_phone, 9);
        sViewsWithIds.put(com.belvito.common.R.id.edit_add, 10);
        sViewsWithIds.put(com.belvito.common.R.id.sub, 11);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DialogTyshBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because that constructor's super
        // call needs the views it finds.
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogTyshBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments follow the base class's field order, not slot order. The first argument is
        // bindings[6], the slot registered for R.id.add, and the last is bindings[7], the slot for
        // R.id.type1.
        super(dataBindingComponent, root, 0, (TextView) bindings[6],
            (EditText) bindings[10],
            (EditText) bindings[8],
            (EditText) bindings[9],
            (ImageView) bindings[1],
            (LinearLayout) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[11],
            (ImageView) bindings[3],
            (ImageView) bindings[7]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the view tag on the root layout. setRootTag then records this binding on root so
        // it can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction by marking the binding dirty and scheduling its first pass, which only
        // clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and bit 0x1 is the single flag this class sets.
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
