/*
 * Concrete binding for item_seckillgoods with no variables and no observed fields. mapBindings
 * fills a nine-slot array using sViewsWithIds, and the private constructor casts slots 1 to 8 into
 * the parent's fields. Slot 0 holds the root LinearLayout. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and schedules a pass, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.pelbelia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding with no variables for item_seckillgoods: it only hands the views with ids to the base class.
 */
public class ItemSeckillgoodsBindingImpl extends ItemSeckillgoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its slot, with slot 0 left for the root. For example, R.id.v_s gets slot
        // 8, and the constructor casts that slot to View and passes it as vS.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gftag, 1);
        sViewsWithIds.put(R.id.iv_a, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.price_s, 4);
        sViewsWithIds.put(R.id.sub, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.tv_yq, 7);
        sViewsWithIds.put(R.id.v_s, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, but this initializer runs before the constructor body, so invalidateAll
     * replaces the value with 1 before anything reads it.
     */
    private long mDirtyFlags = -1L;

    public ItemSeckillgoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSeckillgoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. hasPendingBindings returns true
        // until executeBindings clears the flag.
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
        // No variables are declared for this layout, so every id is rejected.
        boolean variableSet = false;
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
}
