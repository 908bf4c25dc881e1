/*
 * Concrete binding for activity_big_img. The constructor has mapBindings gather sixteen views into
 * an array, passes fifteen of them to the parent, and keeps the root RelativeLayout for itself.
 * Rebinding uses one dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. No variable or observed field updates any view, so a rebind pass does
 * nothing beyond the clearing.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityBigImgBindingImpl extends ActivityBigImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its index in the bindings array. Index 0 is kept for the root
        // RelativeLayout, so the numbers run from 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.img_finish, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.img_more, 5);
        sViewsWithIds.put(R.id.layout_shop, 6);
        sViewsWithIds.put(R.id.img_shop, 7);
        sViewsWithIds.put(R.id.tv_shop, 8);
        sViewsWithIds.put(R.id.img_prise, 9);
        sViewsWithIds.put(R.id.tv_prise_num, 10);
        sViewsWithIds.put(R.id.tv_comment_num, 11);
        sViewsWithIds.put(R.id.layout_chat, 12);
        sViewsWithIds.put(R.id.img_chat, 13);
        sViewsWithIds.put(R.id.tv_chat, 14);
        sViewsWithIds.put(R.id.circle, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBigImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the root slot plus the fifteen entries of sViewsWithIds; if a view id is added
        // to the table, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBigImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's alphabetical parameter order, not in table order. circle
        // is slot 15, imgChat slot 13, and viewPager, the first table entry, slot 1. The 0 tells
        // ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0
            , (com.belvito.common.views.progress.CircleProgressView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.belvito.common.custom.fullscreen.HackyViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's mapping tag once it has been read. setRootTag then attaches this
        // binding to the root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until then the flag word still holds its all-ones start
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there is a single group of bindings to refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the time invalidateAll sets the flag until executeBindings zeroes it.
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
        // No observable is registered, since the parent was given zero local fields, so this
        // reports that no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock keeps this in step with invalidateAll; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
