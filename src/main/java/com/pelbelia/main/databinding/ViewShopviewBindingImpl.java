/*
 * Concrete binding for view_shopview. A static table assigns each of 29 view ids a slot, and the
 * public constructor asks mapBindings to fill a 30-slot array from the root. The private
 * constructor casts each slot into the parent's view fields and keeps slot 0 as the
 * ConstraintLayout root. The layout has no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only move the mDirtyFlags bit that marks a pending
 * rebind, and the lock on this guards that flag between threads.
 */
package com.pelbelia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public class ViewShopviewBindingImpl extends ViewShopviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads; for example tv_num is
        // put at 29 and bindings[29] becomes tvNum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_home_bg, 1);
        sViewsWithIds.put(R.id.view_space, 2);
        sViewsWithIds.put(R.id.tv_dz, 3);
        sViewsWithIds.put(R.id.iv_change_btn, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.iv_qr_code, 6);
        sViewsWithIds.put(R.id.layout_search, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.tv_search_shop, 9);
        sViewsWithIds.put(R.id.rv_category_list, 10);
        sViewsWithIds.put(R.id.iv_category_btn, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.main_content, 14);
        sViewsWithIds.put(R.id.layout_banner, 15);
        sViewsWithIds.put(R.id.shopad, 16);
        sViewsWithIds.put(R.id.banner_bg, 17);
        sViewsWithIds.put(R.id.view_bg, 18);
        sViewsWithIds.put(R.id.img_left, 19);
        sViewsWithIds.put(R.id.img_right, 20);
        sViewsWithIds.put(R.id.rv_shop, 21);
        sViewsWithIds.put(R.id.ll_index_bg_color, 22);
        sViewsWithIds.put(R.id.rv_customize_shop, 23);
        sViewsWithIds.put(R.id.rv_customize_yunnan, 24);
        sViewsWithIds.put(R.id.rv_special_zone, 25);
        sViewsWithIds.put(R.id.recyclerView_shop, 26);
        sViewsWithIds.put(R.id.rl_card, 27);
        sViewsWithIds.put(R.id.iv_motion, 28);
        sViewsWithIds.put(R.id.tv_num, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewShopviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewShopviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since the layout observes nothing. The casts follow the
        // parent's parameter order, so each line pairs a parameter with the slot sViewsWithIds
        // gave its id, e.g. bannerBg with 17 and imgLeft with 19.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.belvito.common.view.WrapRecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.stx.xhb.androidx.XBanner) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (com.belvito.common.view.marqueeview.MarqueeView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root view; setRootTag then stores this binding on
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for a later frame
        // rather than running it now.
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
        // Returns true for every variableId without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views, so a rebind only resets the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}
