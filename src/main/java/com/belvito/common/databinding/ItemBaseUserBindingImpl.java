/*
 * Binds the user-item layout. One walk of the view tree fills a seven-slot array with the root and
 * six id-registered views, and the private constructor casts them into the base fields, passing
 * the root in as rootView. With no variables or observable fields, the dirty-flag word is the only
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.belvito.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.R;

public class ItemBaseUserBindingImpl extends ItemBaseUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 6 belong to the registered ids and slot 0 to the root, which is why
        // mapBindings below is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selcet, 1);
        sViewsWithIds.put(R.id.iv_a, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.sex, 4);
        sViewsWithIds.put(R.id.tv_xyh, 5);
        sViewsWithIds.put(R.id.tv_gly, 6);
    }

    public ItemBaseUserBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root,
            mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBaseUserBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The root in bindings[0] is passed as the second argument, rootView. That is why this
        // class keeps no separate root field and clears the tag through rootView below.
        super(dataBindingComponent, root, 0, (RoundedImageView) bindings[2],
            (LinearLayout) bindings[0],
            (ImageView) bindings[1],
            (ImageView) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[5]
        );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field; the base class was given a local field count of 0, so
        // no fields are registered.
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
