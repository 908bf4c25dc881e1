/*
 * Maps fifteen id-bearing views of item_customize_yunnan into the parent binding and keeps only a
 * pending-rebind flag. The static table gives each id a slot from 1 to 15. mapBindings fills a
 * sixteen-slot array with the root LinearLayoutCompat at slot 0. The private constructor casts
 * each slot to the parent's view types, which include CardView, RoundedImageView and
 * TXCloudVideoView. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under
 * the instance lock.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Concrete binding for item_customize_yunnan: no variables or expressions, so binding only clears the dirty flag.
 */
public class ItemCustomizeYunnanBindingImpl extends ItemCustomizeYunnanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots in alphabetical order, so the constructor below can pass bindings[1]
        // through bindings[15] in plain sequence.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.iv_bo, 2);
        sViewsWithIds.put(R.id.iv_livea, 3);
        sViewsWithIds.put(R.id.iv_livegif, 4);
        sViewsWithIds.put(R.id.iv_zone_bg, 5);
        sViewsWithIds.put(R.id.lin_livebt, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line_line, 8);
        sViewsWithIds.put(R.id.live_layout, 9);
        sViewsWithIds.put(R.id.ll_rq, 10);
        sViewsWithIds.put(R.id.rl_live_layout, 11);
        sViewsWithIds.put(R.id.tv_livet, 12);
        sViewsWithIds.put(R.id.tv_rq, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.tx_video_view, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCustomizeYunnanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen entries of sViewsWithIds, so the two must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCustomizeYunnanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout. For example, slot 5 (iv_zone_bg)
        // must be an AppCompatImageView, while slots 7 and 8 are kept as plain View.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag that mapBindings relied on lets setRootTag put this binding on the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit used.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the lock that hasPendingBindings also takes, so a check from
            // another thread sees the cleared value once this returns.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
