/*
 * Builds the make-order binding by walking the inflated hierarchy once and handing each named view
 * to the base class. A static table maps view ids to slots 1 to 29, and slot 0 holds the
 * RelativeLayout root, giving 30 slots in all. After the super call the constructor tags the root
 * with this binding and invalidates it. No variables or observable fields are bound, so the dirty
 * flag only tracks whether a rebind pass is still pending.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.mall.R;

public class ActivityNewgoodsMakeOrderBindingImpl extends ActivityNewgoodsMakeOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns a view id its slot in the array that mapBindings fills. A new view
        // needs a unique slot here, the count below raised by one, and a matching cast in the
        // super call.
        sViewsWithIds.put(R.id.layout_tab, 1);
        sViewsWithIds.put(R.id.img_logistics, 2);
        sViewsWithIds.put(R.id.img_store_write, 3);
        sViewsWithIds.put(R.id.layout_tab1, 4);
        sViewsWithIds.put(R.id.img_store_write1, 5);
        sViewsWithIds.put(R.id.img_logistics1, 6);
        sViewsWithIds.put(R.id.layout_store_write, 7);
        sViewsWithIds.put(R.id.tv_store_write_name, 8);
        sViewsWithIds.put(R.id.tv_store_distance, 9);
        sViewsWithIds.put(R.id.tv_store_address, 10);
        sViewsWithIds.put(R.id.tv_business_time, 11);
        sViewsWithIds.put(R.id.ic_store_write_call, 12);
        sViewsWithIds.put(R.id.btn_address, 13);
        sViewsWithIds.put(R.id.iv_location, 14);
        sViewsWithIds.put(R.id.group_address, 15);
        sViewsWithIds.put(R.id.tv_ssq, 16);
        sViewsWithIds.put(R.id.address, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.phone, 19);
        sViewsWithIds.put(R.id.address_tip, 20);
        sViewsWithIds.put(R.id.lin_tip, 21);
        sViewsWithIds.put(R.id.tip_text, 22);
        sViewsWithIds.put(R.id.cr_coupnlist, 23);
        sViewsWithIds.put(R.id.select_checkbox, 24);
        sViewsWithIds.put(R.id.bottom_layout, 25);
        sViewsWithIds.put(R.id.moneys, 26);
        sViewsWithIds.put(R.id.tv_jj, 27);
        sViewsWithIds.put(R.id.tv_pension_total, 28);
        sViewsWithIds.put(R.id.btn_submit, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewgoodsMakeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot in the table, 29 for btn_submit, because slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityNewgoodsMakeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first view parameter, address, takes bindings[17] because R.id.address was given
        // slot 17, and btnSubmit, fifth, takes bindings[29]. A mismatched index would cast the
        // wrong view and throw ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (com.belvito.common.custom.CommonRefreshView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root is kept privately because the base class declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after all fields are set, so the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the monitor and then calling requestRebind lets
                // executeBindings run on a later pass and clear it.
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
        // Reports true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passed 0 local fields, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false
        // until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
