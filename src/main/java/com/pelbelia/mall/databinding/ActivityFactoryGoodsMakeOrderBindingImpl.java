/*
 * Binds the views of one inflated layout to typed fields and tracks whether a rebind is pending.
 * The static block builds a table from view id to array slot. The public constructor passes that
 * table to mapBindings, which collects the views into a 41-slot array, and the private constructor
 * casts each slot into the superclass's fields and keeps slot 0, the root RelativeLayout, for
 * itself. The remaining overrides bind no variables or expressions, so they only set, read or
 * clear mDirtyFlags under the object's lock.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class ActivityFactoryGoodsMakeOrderBindingImpl extends ActivityFactoryGoodsMakeOrderBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. Slots run from 1 to 40 with
        // no gaps or repeats, and slot 0 is the root, so the size passed to mapBindings is 41.
        // Adding a view means adding an entry here and raising that size together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radiobutton1, 3);
        sViewsWithIds.put(R.id.radiobutton2, 4);
        sViewsWithIds.put(R.id.tv_top_tip, 5);
        sViewsWithIds.put(R.id.btn_address, 6);
        sViewsWithIds.put(R.id.group_address, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.address_tip, 13);
        sViewsWithIds.put(R.id.fl_ziti_layout, 14);
        sViewsWithIds.put(R.id.ll_ziti_address, 15);
        sViewsWithIds.put(R.id.iv_ziti_icon, 16);
        sViewsWithIds.put(R.id.tv_ziti_name, 17);
        sViewsWithIds.put(R.id.tv_ziti_address, 18);
        sViewsWithIds.put(R.id.tv_distance, 19);
        sViewsWithIds.put(R.id.tv_choose_store, 20);
        sViewsWithIds.put(R.id.shop_name, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.et_input_remark, 23);
        sViewsWithIds.put(R.id.postage, 24);
        sViewsWithIds.put(R.id.ll_coupon_layout, 25);
        sViewsWithIds.put(R.id.tv_use_coupon, 26);
        sViewsWithIds.put(R.id.tv_jj1, 27);
        sViewsWithIds.put(R.id.pirce_all, 28);
        sViewsWithIds.put(R.id.cl_ylk_layout, 29);
        sViewsWithIds.put(R.id.tv_ylk_title, 30);
        sViewsWithIds.put(R.id.tv_balance, 31);
        sViewsWithIds.put(R.id.tv_total_balance, 32);
        sViewsWithIds.put(R.id.tv_use_balance, 33);
        sViewsWithIds.put(R.id.cb_use_ylk, 34);
        sViewsWithIds.put(R.id.select_checkbox, 35);
        sViewsWithIds.put(R.id.tv_amount_pay, 36);
        sViewsWithIds.put(R.id.tv_amount_save, 37);
        sViewsWithIds.put(R.id.tv_pension_total, 38);
        sViewsWithIds.put(R.id.btn_submit, 39);
        sViewsWithIds.put(R.id.loadingLayout, 40);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFactoryGoodsMakeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 41 views indexed by the
        // slots in sViewsWithIds; that array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryGoodsMakeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not slot order, and each
        // cast must match the view's class in the layout. For example, slot 39 is R.id.btn_submit,
        // so bindings[39] is passed fourth as a TextView. The 0 is the count of observable local
        // fields, since none are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.EditText) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.belvito.common.view.LoadingLayout) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done, and setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. The field initializer has already set mDirtyFlags to
        // all ones, and this call replaces that with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for a rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag; for example, right after the
     * constructor mDirtyFlags is 1, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change ever calls for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, the only work is to reset the dirty flag, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
