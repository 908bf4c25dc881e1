/*
 * The concrete binding for item_customize_shop2. It maps an inflated tree whose root is a
 * LinearLayoutCompat onto the seventeen views that its superclass exposes. The public constructor
 * has mapBindings collect the views into an 18-slot array by id. The private constructor casts
 * each slot into the superclass constructor, clears the root's tag, registers the binding on the
 * root and requests a first rebind. There are no variables or observed fields, so executeBindings
 * only clears mDirtyFlags. That flag is the only state that changes after construction.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ItemCustomizeShop2BindingImpl extends ItemCustomizeShop2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        // Slot numbers follow the order in which the ids are listed. Slot 0 is the root, so
        // seventeen ids need the 18 slots requested below.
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
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.tv_shop_desc, 16);
        sViewsWithIds.put(R.id.tv_shop_sale_count, 17);
    }

    public ItemCustomizeShop2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemCustomizeShop2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass parameter order, not slot order. contentLayout is tied to
        // slot 11, so bindings[11] is passed first. line takes slot 15, while line2 takes slot 13,
        // so those two must not be swapped.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[4]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules executeBindings, so a newly built binding reports pending
        // work until its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, so a flag write here cannot interleave with hasPendingBindings or
        // executeBindings running on another thread.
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
            // Only clears the flag. There are no expressions, so the views keep whatever values
            // the layout or callers gave them.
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
