/*
 * Concrete binding for item_shop_vertical_new. A static table gives each of nineteen id-bound
 * views a slot from 1 to 19. mapBindings fills an array with those views plus the root at slot 0,
 * and the constructor casts each slot to its widget type and hands them to the parent. One dirty
 * flag records whether a rebind is pending; nothing is bound by expression, so executeBindings
 * only clears it.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Concrete binding for item_shop_vertical_new: no variables or expressions, so binding only clears the dirty flag.
 */
public class ItemShopVerticalNewBindingImpl extends ItemShopVerticalNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads the slots in this same order. For example, R.id.thumb is given 10,
        // so bindings[10] becomes the tenth view argument, cast to AppCompatImageView. Changing a
        // number here means moving the matching cast below.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.iv_xiao, 2);
        sViewsWithIds.put(R.id.layout_love_price, 3);
        sViewsWithIds.put(R.id.lin_dp, 4);
        sViewsWithIds.put(R.id.lin_dy, 5);
        sViewsWithIds.put(R.id.ll_price_layout, 6);
        sViewsWithIds.put(R.id.ll_tag, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.thumb, 10);
        sViewsWithIds.put(R.id.thumb_active, 11);
        sViewsWithIds.put(R.id.tv_bgtag, 12);
        sViewsWithIds.put(R.id.tv_dyprice, 13);
        sViewsWithIds.put(R.id.tv_love_price, 14);
        sViewsWithIds.put(R.id.tv_pension, 15);
        sViewsWithIds.put(R.id.tv_price_plus, 16);
        sViewsWithIds.put(R.id.tv_shopname, 17);
        sViewsWithIds.put(R.id.tv_xiao, 18);
        sViewsWithIds.put(R.id.video_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShopVerticalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemShopVerticalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type declared in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.belvito.common.custom.AutoLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the single pending rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both the variable id and the value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll and hasPendingBindings use,
            // so the three stay consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
