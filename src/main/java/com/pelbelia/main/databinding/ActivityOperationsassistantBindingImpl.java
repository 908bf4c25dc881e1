/*
 * Connects the activity_operationsassistant layout to its abstract binding. The root is walked
 * once to collect 31 views with ids into an array, and their references go to the base
 * constructor. After that, the binding only tracks a dirty flag, read and written under the
 * binding's own lock. invalidateAll sets the flag and schedules a pass, and executeBindings clears
 * it. No variables or observable fields are handled.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

/**
 * Concrete class behind the abstract binding's factories; the mapping and dirty-flag logic live
 * here.
 */
public class ActivityOperationsassistantBindingImpl extends ActivityOperationsassistantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing nested needs its own binding.
        sIncludes = null;
        // Maps each view id to its array slot. Slots 1 to 31 follow the order of the base
        // constructor's parameters, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address1, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
        sViewsWithIds.put(R.id.btn_dhcs, 4);
        sViewsWithIds.put(R.id.btn_name1, 5);
        sViewsWithIds.put(R.id.btn_sp, 6);
        sViewsWithIds.put(R.id.btn_user, 7);
        sViewsWithIds.put(R.id.ed_xx, 8);
        sViewsWithIds.put(R.id.group_address, 9);
        sViewsWithIds.put(R.id.iv_addj, 10);
        sViewsWithIds.put(R.id.iv_sex, 11);
        sViewsWithIds.put(R.id.key_edit, 12);
        sViewsWithIds.put(R.id.lin_sbtip, 13);
        sViewsWithIds.put(R.id.lin_sub, 14);
        sViewsWithIds.put(R.id.lin_userinfo, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.name1, 17);
        sViewsWithIds.put(R.id.phone1, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.rl_s, 20);
        sViewsWithIds.put(R.id.sqdq, 21);
        sViewsWithIds.put(R.id.sqdq1, 22);
        sViewsWithIds.put(R.id.tv_dhcs, 23);
        sViewsWithIds.put(R.id.tv_jlbl, 24);
        sViewsWithIds.put(R.id.tv_sbyy, 25);
        sViewsWithIds.put(R.id.tv_shop, 26);
        sViewsWithIds.put(R.id.tv_shoptip, 27);
        sViewsWithIds.put(R.id.tv_sop, 28);
        sViewsWithIds.put(R.id.tv_sub, 29);
        sViewsWithIds.put(R.id.tv_tip, 30);
        sViewsWithIds.put(R.id.tv_xyh, 31);
    }
    /**
     * Root LinearLayout, held so its marker tag can be cleared once.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOperationsassistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: 31 ids plus the root at 0. The count must grow with the map or a new id's slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityOperationsassistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 holds the root, which has no entry in the id map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Marks the binding pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like invalidateAll and executeBindings, so a flag written on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variableId. No variable is handled, so callers see the set as not
        // applied.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding reads as pending until invalidateAll narrows the flag to
     * 0x1. A Java field initializer runs before the constructor body, even though it is written at
     * the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
