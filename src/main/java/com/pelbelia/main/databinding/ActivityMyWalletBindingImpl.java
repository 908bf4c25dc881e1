/*
 * Finds the views of ActivityMyWalletBinding under a root view, hands them to the superclass and
 * tracks a single dirty flag. mapBindings fills a 23-slot array, with slot 0 for the root
 * LinearLayoutCompat and slots 1 to 22 for the ids in sViewsWithIds. The private constructor casts
 * each slot and passes it in the superclass's name-sorted parameter order. No variables or
 * observable fields exist, so executeBindings only clears the flag that invalidateAll raised.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot that the private constructor reads back by index. For example,
        // R.id.layout_ad is slot 20, and bindings[20] is passed third as layoutAd. Changing a slot
        // here without changing the matching cast binds the wrong view, or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.v_xxline, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.layout_asset, 7);
        sViewsWithIds.put(R.id.tv_my_profile, 8);
        sViewsWithIds.put(R.id.img_eyes, 9);
        sViewsWithIds.put(R.id.tv_profile, 10);
        sViewsWithIds.put(R.id.layout_settlement, 11);
        sViewsWithIds.put(R.id.tv_settlement, 12);
        sViewsWithIds.put(R.id.layout_diamonds, 13);
        sViewsWithIds.put(R.id.tv_diamonds, 14);
        sViewsWithIds.put(R.id.layout_card, 15);
        sViewsWithIds.put(R.id.tv_card_num, 16);
        sViewsWithIds.put(R.id.layout_exchange_num, 17);
        sViewsWithIds.put(R.id.tv_exchange_num, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.layout_ad, 20);
        sViewsWithIds.put(R.id.tv_recommend, 21);
        sViewsWithIds.put(R.id.rv_recommend_shop_list, 22);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the root plus the 22 ids above; every slot number must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.belvito.common.view.WrapRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root LinearLayoutCompat, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag, which held the layout marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initialiser left mDirtyFlags at all ones; this sets it to 1 and requests the first
        // rebind.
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
        // The check is synchronized because requestRebind may run executeBindings later, which
        // writes the same flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; zeroing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
