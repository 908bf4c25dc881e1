/*
 * Binds the seller home header layout to typed view references, with the same slot table and the
 * same steps as HeaderSellerHomeBindingImpl. The public constructor has mapBindings fill a 33-slot
 * array from the root, and the private constructor casts each slot into the parent's view fields.
 * With no variables or observable fields, the only binding state is one dirty-flag word.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class HeaderSellerHomeBindingV26Impl extends HeaderSellerHomeBinding  {

    /**
     * Null since no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these 32 ids take slots 1 to 32; for example,
        // R.id.tv_shop_name lands in slot 4 and becomes an AppCompatTextView below. This table
        // matches HeaderSellerHomeBindingImpl's entry for entry, so an id change must be made in
        // both classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_space, 1);
        sViewsWithIds.put(R.id.img_shop_logo, 2);
        sViewsWithIds.put(R.id.layout_info, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_shop_address, 5);
        sViewsWithIds.put(R.id.layout_info1, 6);
        sViewsWithIds.put(R.id.tv_shop_name1, 7);
        sViewsWithIds.put(R.id.tv_shop_address1, 8);
        sViewsWithIds.put(R.id.tv_business_time, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_call, 11);
        sViewsWithIds.put(R.id.rv_visit, 12);
        sViewsWithIds.put(R.id.layout_shop_order, 13);
        sViewsWithIds.put(R.id.tv_store_order_title, 14);
        sViewsWithIds.put(R.id.tv_all, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.layout_shop_pay, 17);
        sViewsWithIds.put(R.id.tv_shop_pay_num, 18);
        sViewsWithIds.put(R.id.layout_shop_await, 19);
        sViewsWithIds.put(R.id.tv_shop_await_num, 20);
        sViewsWithIds.put(R.id.tv_write, 21);
        sViewsWithIds.put(R.id.layout_shop_receipt, 22);
        sViewsWithIds.put(R.id.tv_shop_receipt_num, 23);
        sViewsWithIds.put(R.id.layout_shop_evaluated, 24);
        sViewsWithIds.put(R.id.tv_shop_evaluated_num, 25);
        sViewsWithIds.put(R.id.layout_shop_exchange, 26);
        sViewsWithIds.put(R.id.tv_shop_exchange_num, 27);
        sViewsWithIds.put(R.id.layout_func, 28);
        sViewsWithIds.put(R.id.rv_func, 29);
        sViewsWithIds.put(R.id.layout_recommend, 30);
        sViewsWithIds.put(R.id.line_recommend, 31);
        sViewsWithIds.put(R.id.tv_recommend_package, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderSellerHomeBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 is one root slot plus the 32 mapped ids; it must grow whenever sViewsWithIds
        // gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HeaderSellerHomeBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot order. A wrong
        // cast for any slot throws ClassCastException when the binding is built. The leading 0
        // means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            );
        // The root is kept only in this class; clearing its tag comes before setRootTag stores
        // this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation leaves the same single flag set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is a plain nonzero test on the flag word; no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever observed, so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses, so a flag set
            // concurrently is not lost halfway through a write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
