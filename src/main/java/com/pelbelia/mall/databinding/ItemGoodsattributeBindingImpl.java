/*
 * Fills the ten view fields of ItemGoodsattributeBinding from an inflated item_goodsattribute tree
 * and runs a binding cycle that only manages a dirty flag. mapBindings places the root at slot 0
 * and each id-mapped view at the slot given in sViewsWithIds. The private constructor casts those
 * slots, tags the root and invalidates. invalidateAll, executeBindings and hasPendingBindings
 * share mDirtyFlags under a lock on this binding.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.mall.R;

public class ItemGoodsattributeBindingImpl extends ItemGoodsattributeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_jg, 1);
        sViewsWithIds.put(R.id.edit_jsj, 2);
        sViewsWithIds.put(R.id.edit_love_price, 3);
        sViewsWithIds.put(R.id.edit_num, 4);
        sViewsWithIds.put(R.id.edit_spbm, 5);
        sViewsWithIds.put(R.id.lin_loading, 6);
        sViewsWithIds.put(R.id.rv_a, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tv_jsj, 9);
        sViewsWithIds.put(R.id.tv_jsj1, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsattributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids numbered 1 to 10, so the size must cover the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGoodsattributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings returns true
        // until the scheduled pass reaches executeBindings.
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
        // No variables are declared for this layout, so every variableId is refused with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
