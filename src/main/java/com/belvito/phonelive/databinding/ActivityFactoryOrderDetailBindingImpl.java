/*
 * Concrete binding for the order detail layout. A static table gives every view that has an id its
 * own slot number, mapBindings walks the root hierarchy once to fill a 76-slot array, and the
 * private constructor casts each slot into the matching field of the parent class. No variables or
 * observable fields are bound, so setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flags. The shared state is mDirtyFlags: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings resets it, each while
 * holding this object's lock.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactoryOrderDetailBindingImpl extends ActivityFactoryOrderDetailBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is reserved for the root, so
     * the ids use indices 1 through 75.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must agree with the cast order in the private constructor. For example,
        // tv_house is put at 3, and bindings[3] is the argument passed for tvHouse.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.layout_count_down, 2);
        sViewsWithIds.put(R.id.tv_house, 3);
        sViewsWithIds.put(R.id.tv_minute, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.tv_order_desc, 6);
        sViewsWithIds.put(R.id.layout_express, 7);
        sViewsWithIds.put(R.id.img_express_status, 8);
        sViewsWithIds.put(R.id.tv_express_status, 9);
        sViewsWithIds.put(R.id.tv_express_name, 10);
        sViewsWithIds.put(R.id.tv_express_num, 11);
        sViewsWithIds.put(R.id.tv_express_detail, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.scale_scroll_wheel, 14);
        sViewsWithIds.put(R.id.layout_write_off, 15);
        sViewsWithIds.put(R.id.tv_order_num, 16);
        sViewsWithIds.put(R.id.img_qr_code, 17);
        sViewsWithIds.put(R.id.tv_write_off_time, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.tv_shop_name, 20);
        sViewsWithIds.put(R.id.tv_contact_person, 21);
        sViewsWithIds.put(R.id.tv_shop_address, 22);
        sViewsWithIds.put(R.id.layout_pick_up_pending_payment, 23);
        sViewsWithIds.put(R.id.tv_pick_up_title, 24);
        sViewsWithIds.put(R.id.tv_shop_name1, 25);
        sViewsWithIds.put(R.id.tv_contact_person1, 26);
        sViewsWithIds.put(R.id.tv_shop_address1, 27);
        sViewsWithIds.put(R.id.layout_receipt_info, 28);
        sViewsWithIds.put(R.id.buyer_name, 29);
        sViewsWithIds.put(R.id.buyer_pone, 30);
        sViewsWithIds.put(R.id.tv_receipt_address, 31);
        sViewsWithIds.put(R.id.img_store, 32);
        sViewsWithIds.put(R.id.shop_name, 33);
        sViewsWithIds.put(R.id.rv_goods, 34);
        sViewsWithIds.put(R.id.tv_goods_money, 35);
        sViewsWithIds.put(R.id.layout_freight, 36);
        sViewsWithIds.put(R.id.tv_freight, 37);
        sViewsWithIds.put(R.id.layout_coupon, 38);
        sViewsWithIds.put(R.id.tv_coupon, 39);
        sViewsWithIds.put(R.id.layout_pension, 40);
        sViewsWithIds.put(R.id.tv_pension_pay, 41);
        sViewsWithIds.put(R.id.tv_goods_num, 42);
        sViewsWithIds.put(R.id.tv_unit, 43);
        sViewsWithIds.put(R.id.money, 44);
        sViewsWithIds.put(R.id.layout_pension_desc, 45);
        sViewsWithIds.put(R.id.tv_pension_money, 46);
        sViewsWithIds.put(R.id.tv_pension_status, 47);
        sViewsWithIds.put(R.id.tv_return_pension, 48);
        sViewsWithIds.put(R.id.img_arrow, 49);
        sViewsWithIds.put(R.id.group_order_no, 50);
        sViewsWithIds.put(R.id.order_no, 51);
        sViewsWithIds.put(R.id.btn_copy, 52);
        sViewsWithIds.put(R.id.order_make_timel, 53);
        sViewsWithIds.put(R.id.order_make_time, 54);
        sViewsWithIds.put(R.id.order_pay_type1, 55);
        sViewsWithIds.put(R.id.order_pay_type, 56);
        sViewsWithIds.put(R.id.order_pay_time1, 57);
        sViewsWithIds.put(R.id.order_pay_time, 58);
        sViewsWithIds.put(R.id.layout_transaction_flow, 59);
        sViewsWithIds.put(R.id.tv_transaction_flow, 60);
        sViewsWithIds.put(R.id.group_msg, 61);
        sViewsWithIds.put(R.id.buyer_msg, 62);
        sViewsWithIds.put(R.id.tv_online, 63);
        sViewsWithIds.put(R.id.tv_call_phone, 64);
        sViewsWithIds.put(R.id.tv_after_sales, 65);
        sViewsWithIds.put(R.id.layout_btn, 66);
        sViewsWithIds.put(R.id.tv_delete_order, 67);
        sViewsWithIds.put(R.id.tv_cancel_order, 68);
        sViewsWithIds.put(R.id.tv_apply_after_sales, 69);
        sViewsWithIds.put(R.id.tv_evaluate, 70);
        sViewsWithIds.put(R.id.tv_check_evaluate, 71);
        sViewsWithIds.put(R.id.tv_additional_evaluate, 72);
        sViewsWithIds.put(R.id.tv_check_logistics, 73);
        sViewsWithIds.put(R.id.tv_confirm_receipt, 74);
        sViewsWithIds.put(R.id.tv_pay, 75);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The public entry point. mapBindings walks root and fills one slot for each id in
     * sViewsWithIds, plus slot 0 for the root itself.
     */
    public ActivityFactoryOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 76 is the largest index in sViewsWithIds plus one, so it has to grow if a view
        // is added with a higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange can
        // return false for every field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (android.widget.TextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the layout's root. The cast requires that root to be a LinearLayout; any other
        // type throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped, the root's plain view tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty and a rebind requested. Because there are no
        // expressions, that first pass only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that hasPendingBindings and executeBindings, which take the same lock, always
        // read a complete value of the flags.
        synchronized(this) {
                // One bit is enough: with no variables, nothing has a bit of its own, so 0x1
                // stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules executeBindings instead of calling it
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not cleared it
            // yet. Right after construction the value is 0x1, so this returns true until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no value, because this binding has no
        // variable fields to store one in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so this always returns false and
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so clearing the flags is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
