/*
 * Holds the views of a list-item layout whose root is a LinearLayout, and keeps no data variables,
 * so binding only tracks whether a rebind is pending. The constructor finds the views through the
 * static id table, passes them to the parent class, tags the root and marks the binding dirty.
 * Later rebinds only clear that flag.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

public class ItemSetgoldBindingImpl extends ItemSetgoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names a slot in the array that mapBindings returns. Slot 0 is kept for the root,
        // so the seven ids use slots 1 to 7, and the size 8 in the constructor covers all of them.
        sViewsWithIds.put(R.id.iv_user, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.tv_r, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.user_time, 6);
        sViewsWithIds.put(R.id.balance, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSetgoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSetgoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // view comes from slot 7, the id registered last. The 0 means no observable fields are
        // watched, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag once lookup is done. setRootTag then stores this binding on
        // the root view, so a later lookup from that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. Setting one bit and then
                // requesting a rebind keeps that state until executeBindings runs and resets the
                // field to 0 under the same lock.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
