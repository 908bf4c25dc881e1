/*
 * Concrete binding for activity_my_info: one pass of mapBindings over the inflated tree places
 * each identified view into a slot array, and the constructor hands the slots to the abstract
 * parent in its field order. The layout binds no variables and observes no fields, so the rebind
 * cycle tracks a single dirty bit. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set, each under the binding's own
 * lock.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    /**
     * Null, so mapBindings resolves no included layouts into separate bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so indexes run from 1 to 28. For example R.id.img_avatar goes to slot 6, and
        // the constructor casts bindings[6] to RoundedImageView for imgAvatar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tv_change_thumb, 3);
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.img_change_avatar, 7);
        sViewsWithIds.put(R.id.tv_name_title, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.view_name, 10);
        sViewsWithIds.put(R.id.tv_sex_title, 11);
        sViewsWithIds.put(R.id.tv_sex, 12);
        sViewsWithIds.put(R.id.view_sex, 13);
        sViewsWithIds.put(R.id.tv_birthday_title, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.view_birthday, 16);
        sViewsWithIds.put(R.id.tv_desc_title, 17);
        sViewsWithIds.put(R.id.tv_desc, 18);
        sViewsWithIds.put(R.id.view_desc, 19);
        sViewsWithIds.put(R.id.tv_address_title, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.view_address, 22);
        sViewsWithIds.put(R.id.tv_home_title, 23);
        sViewsWithIds.put(R.id.tv_home, 24);
        sViewsWithIds.put(R.id.view_home, 25);
        sViewsWithIds.put(R.id.tv_job_title, 26);
        sViewsWithIds.put(R.id.tv_job, 27);
        sViewsWithIds.put(R.id.view_job, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 matches slot 0 for the root plus the 28 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slots are reordered to the parent's
        // parameter list, so bindings[21] (tv_address) comes before bindings[20]
        // (tv_address_title) because tvAddress precedes tvAddressTitle there.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.belvito.common.custom.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read. setRootTag then stores this
        // binding on the root so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; with no variables there is nothing else to
                // mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings runs and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; true is returned regardless of variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
