/*
 * Concrete binding for the cooperation-info layout. A static table maps each view id to a slot
 * index, and the public constructor has mapBindings walk the inflated tree into a 43-slot array.
 * The private constructor then casts each slot into the field declared by the abstract parent. No
 * variables or expressions are bound, so the dirty-flag cycle (invalidateAll, requestRebind,
 * executeBindings) only sets and clears a flag and never touches a view.
 */
package com.belvito.bear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.bear.R;

public class BearActivityCooperationInfoBindingImpl extends BearActivityCooperationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // This table supplies slot indices 1 to 42, and slot 0 is kept for the root, which is not
        // found by id. For example, R.id.et_age maps to 17, so mapBindings stores that view at
        // bindings[17], and the constructor passes bindings[17] as the etAge argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.layout_info, 3);
        sViewsWithIds.put(R.id.tv_basic_title, 4);
        sViewsWithIds.put(R.id.tv_name_title, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.view_name, 7);
        sViewsWithIds.put(R.id.tv_sex_title, 8);
        sViewsWithIds.put(R.id.layout_male, 9);
        sViewsWithIds.put(R.id.img_male, 10);
        sViewsWithIds.put(R.id.tv_male, 11);
        sViewsWithIds.put(R.id.layout_female, 12);
        sViewsWithIds.put(R.id.img_female, 13);
        sViewsWithIds.put(R.id.tv_female, 14);
        sViewsWithIds.put(R.id.view_sex, 15);
        sViewsWithIds.put(R.id.tv_age_title, 16);
        sViewsWithIds.put(R.id.et_age, 17);
        sViewsWithIds.put(R.id.view_age, 18);
        sViewsWithIds.put(R.id.tv_height_title, 19);
        sViewsWithIds.put(R.id.et_height, 20);
        sViewsWithIds.put(R.id.tv_height_unit, 21);
        sViewsWithIds.put(R.id.view_height, 22);
        sViewsWithIds.put(R.id.tv_weight_title, 23);
        sViewsWithIds.put(R.id.et_weight, 24);
        sViewsWithIds.put(R.id.tv_weight_unit, 25);
        sViewsWithIds.put(R.id.view_weight, 26);
        sViewsWithIds.put(R.id.tv_location_title, 27);
        sViewsWithIds.put(R.id.tv_location, 28);
        sViewsWithIds.put(R.id.view_location, 29);
        sViewsWithIds.put(R.id.tv_phone_title, 30);
        sViewsWithIds.put(R.id.et_phone, 31);
        sViewsWithIds.put(R.id.view_phone, 32);
        sViewsWithIds.put(R.id.tv_profile_title, 33);
        sViewsWithIds.put(R.id.et_profile, 34);
        sViewsWithIds.put(R.id.img_status, 35);
        sViewsWithIds.put(R.id.layout_upload, 36);
        sViewsWithIds.put(R.id.tv_upload_title, 37);
        sViewsWithIds.put(R.id.rv_img, 38);
        sViewsWithIds.put(R.id.layout_security_deposit, 39);
        sViewsWithIds.put(R.id.tv_security_deposit, 40);
        sViewsWithIds.put(R.id.select_checkbox, 41);
        sViewsWithIds.put(R.id.tv_btn, 42);
    }

    /**
     * All bits are set at construction, and the invalidateAll call at the end of the constructor
     * narrows this to the single flag 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BearActivityCooperationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 mapped ids plus the root slot. Adding an id to the table at index 43 or
        // above requires raising this count so the array can hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private BearActivityCooperationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast that follows must match the
        // parent constructor's parameter order and pick the slot the table assigned to that view's
        // id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            );
        // Clears the tag that mapBindings used to recognise the root view, and setRootTag then
        // attaches this binding to the root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind. Since executeBindings only clears
        // the flag, this just brings hasPendingBindings back to false once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag are synchronized on this binding, so an invalidate from one
        // thread and a rebind on another see a consistent value. requestRebind then queues
        // executeBindings instead of running it inline.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings sets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is stored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view receives a value because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
