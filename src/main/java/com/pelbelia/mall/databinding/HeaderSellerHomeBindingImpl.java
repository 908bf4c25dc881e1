/*
 * Binds the seller home header layout to typed view references. A static table gives each view id
 * a slot, and the public constructor has mapBindings fill a 33-slot array from the root view. The
 * private constructor then casts those slots into the parent class's view fields. The layout has
 * no variables or observable fields, so the only binding state is one dirty-flag word:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.pelbelia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public class HeaderSellerHomeBindingImpl extends HeaderSellerHomeBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to place into
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so these 32 entries fill slots 1 to 32 and the array needs
        // 33 places. For example, R.id.img_shop_logo maps to slot 2, which the private constructor
        // casts to RoundedImageView. A new view with an id needs an entry here and a larger count
        // in the public constructor.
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

    public HeaderSellerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled slot array, which
        // goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HeaderSellerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 2 comes
        // first and slot 1 last. The 0 is the local field count, which matches onFieldChange
        // having nothing to watch. If a view's type changes in the layout, its cast here must
        // change too, or construction fails with ClassCastException.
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
        // The root ConstraintLayout sits in slot 0 and is held here rather than in the parent; its
        // tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It narrows the flags to
        // 0x1 and schedules a rebind, so a new instance reports pending bindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value counts as pending.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped without being stored.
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
            // There is nothing to evaluate, so a rebind only resets the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
