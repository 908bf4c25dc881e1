/*
 * The concrete binding for item_customize_shop. It maps an inflated tree whose root is a
 * LinearLayoutCompat onto the seventeen views declared by its superclass. The public constructor
 * has mapBindings gather the views into an 18-slot array by id. The private constructor casts each
 * slot into the superclass constructor, clears the root's tag, registers the binding on the root
 * and requests a first rebind. With no variables or observed fields, executeBindings only resets
 * mDirtyFlags, which is the only state that changes after construction.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ItemCustomizeShopBindingImpl extends ItemCustomizeShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        // Each id receives the next slot in turn. Slot 0 is reserved for the root, so seventeen
        // ids give the array size of 18 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_layout, 1);
        sViewsWithIds.put(R.id.rl_live_layout, 2);
        sViewsWithIds.put(R.id.iv_bo, 3);
        sViewsWithIds.put(R.id.tx_video_view, 4);
        sViewsWithIds.put(R.id.lin_livebt, 5);
        sViewsWithIds.put(R.id.iv_livea, 6);
        sViewsWithIds.put(R.id.tv_livet, 7);
        sViewsWithIds.put(R.id.ll_rq, 8);
        sViewsWithIds.put(R.id.iv_livegif, 9);
        sViewsWithIds.put(R.id.tv_rq, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.iv_zone_bg, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.tv_shop_desc, 15);
        sViewsWithIds.put(R.id.layout_num, 16);
        sViewsWithIds.put(R.id.tv_shop_sale_count, 17);
    }

    public ItemCustomizeShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemCustomizeShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. layoutNum, the sixth
        // argument, comes from slot 16 (layout_num). linLivebt, the argument right after it, comes
        // from slot 5. Reordering the ids above means updating these indices to match.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.view.View) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[4]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules executeBindings, so the binding reports pending work until
        // its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this, so this write and the checks in hasPendingBindings and
        // executeBindings do not interleave across threads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean. There are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
