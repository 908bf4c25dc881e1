/*
 * Finds each id-bearing view of fragment_home in the inflated tree and passes them to
 * FragmentHomeBinding. sViewsWithIds assigns each id a slot, mapBindings fills an array of those
 * slots from the root, and the private constructor casts every slot to its field type. No
 * variables or observables exist, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout, so ids use 1 to 17. Adding an id means a new
        // slot, a new cast and a larger count in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg_nearby, 1);
        sViewsWithIds.put(R.id.iv_near_bg_back, 2);
        sViewsWithIds.put(R.id.iv_near_bg_front, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layout_show, 5);
        sViewsWithIds.put(R.id.line_show, 6);
        sViewsWithIds.put(R.id.tv_show, 7);
        sViewsWithIds.put(R.id.view_point, 8);
        sViewsWithIds.put(R.id.layout_nearby, 9);
        sViewsWithIds.put(R.id.line_nearby, 10);
        sViewsWithIds.put(R.id.tv_nearby, 11);
        sViewsWithIds.put(R.id.layout_friend, 12);
        sViewsWithIds.put(R.id.line_friend, 13);
        sViewsWithIds.put(R.id.tv_friend, 14);
        sViewsWithIds.put(R.id.img_sign, 15);
        sViewsWithIds.put(R.id.img_live, 16);
        sViewsWithIds.put(R.id.viewpage, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus the 17 ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers from the table. For example, R.id.img_live maps to 16, so
        // bindings[16] becomes imgLive. A layout view of another class makes the matching cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // The root is a FrameLayout here, unlike the ConstraintLayout root of fragment_home1. Its
        // tag is cleared before setRootTag records this binding on root for later lookups.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock on this guards every access to the long mDirtyFlags shown, keeping reads
        // and writes consistent.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because both the initializer and
            // invalidateAll leave a non-zero value.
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
        // No observable fields were registered (the constructor passed 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view property; it only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
