/*
 * Fills the abstract binding's view fields from an inflated hierarchy and runs the rebind cycle
 * for a layout with no bound variables. A static table maps each view id to a slot index. The
 * public constructor has mapBindings walk the hierarchy once into a 74-slot array, and the private
 * constructor casts each slot into the superclass argument for its field, keeping slot 0, the root
 * ConstraintLayout, for itself. A single dirty flag guarded by synchronized(this) links
 * invalidateAll, hasPendingBindings and executeBindings: setting it schedules a rebind, and
 * executing clears it without writing to any view.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityBossApplyAfterSalesDetailBindingImpl extends ActivityBossApplyAfterSalesDetailBinding {

    /**
     * Null, so mapBindings treats no child of this hierarchy as an included binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The indices run from 1 to 73 with
        // no gaps or repeats, and slot 0 is left for the root, which is why 74 is passed to
        // mapBindings. For example, R.id.titleBar maps to 1, so bindings[1] becomes the TitleBar
        // argument. A new view needs an unused index here, a matching cast in the private
        // constructor and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout_sales, 3);
        sViewsWithIds.put(R.id.tv_status_desc, 4);
        sViewsWithIds.put(R.id.layout_sales_success, 5);
        sViewsWithIds.put(R.id.tv_sales_success, 6);
        sViewsWithIds.put(R.id.tv_refund_money, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_apply_info, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_refund_number_title, 12);
        sViewsWithIds.put(R.id.tv_refund_number, 13);
        sViewsWithIds.put(R.id.tv_refund_number_copy, 14);
        sViewsWithIds.put(R.id.tv_apply_time_title, 15);
        sViewsWithIds.put(R.id.tv_apply_time, 16);
        sViewsWithIds.put(R.id.tv_refund_method_title, 17);
        sViewsWithIds.put(R.id.tv_refund_method, 18);
        sViewsWithIds.put(R.id.tv_reason_return_title, 19);
        sViewsWithIds.put(R.id.tv_reason_return, 20);
        sViewsWithIds.put(R.id.tv_refund_amount_title, 21);
        sViewsWithIds.put(R.id.tv_refund_amount, 22);
        sViewsWithIds.put(R.id.tv_order_number_title, 23);
        sViewsWithIds.put(R.id.tv_order_number, 24);
        sViewsWithIds.put(R.id.tv_order_number_copy, 25);
        sViewsWithIds.put(R.id.tv_applicant_title, 26);
        sViewsWithIds.put(R.id.iv_applicant_avatar, 27);
        sViewsWithIds.put(R.id.tv_applicant_nickname, 28);
        sViewsWithIds.put(R.id.tv_contact_customer, 29);
        sViewsWithIds.put(R.id.layout_return_address, 30);
        sViewsWithIds.put(R.id.rg, 31);
        sViewsWithIds.put(R.id.rb_return_online, 32);
        sViewsWithIds.put(R.id.rb_return_store, 33);
        sViewsWithIds.put(R.id.view_line1, 34);
        sViewsWithIds.put(R.id.layout_return_online, 35);
        sViewsWithIds.put(R.id.tv_consignee_name, 36);
        sViewsWithIds.put(R.id.tv_consignee_phone, 37);
        sViewsWithIds.put(R.id.tv_copy, 38);
        sViewsWithIds.put(R.id.tv_consignee_address, 39);
        sViewsWithIds.put(R.id.tv_logistics_company1, 40);
        sViewsWithIds.put(R.id.tv_shipment_number1, 41);
        sViewsWithIds.put(R.id.img_scan, 42);
        sViewsWithIds.put(R.id.layout_return_store, 43);
        sViewsWithIds.put(R.id.tv_return_store_name, 44);
        sViewsWithIds.put(R.id.tv_store_distance, 45);
        sViewsWithIds.put(R.id.tv_return_store_address, 46);
        sViewsWithIds.put(R.id.view_line_return, 47);
        sViewsWithIds.put(R.id.tv_check_map, 48);
        sViewsWithIds.put(R.id.layout_logistics_info, 49);
        sViewsWithIds.put(R.id.tv_logistics_info, 50);
        sViewsWithIds.put(R.id.tv_check_logistics, 51);
        sViewsWithIds.put(R.id.tv_logistics_company_title, 52);
        sViewsWithIds.put(R.id.tv_logistics_company, 53);
        sViewsWithIds.put(R.id.tv_shipment_number_title, 54);
        sViewsWithIds.put(R.id.tv_shipment_number, 55);
        sViewsWithIds.put(R.id.tv_copy_shipment_number, 56);
        sViewsWithIds.put(R.id.layout_return_store_address, 57);
        sViewsWithIds.put(R.id.tv_return_store_name1, 58);
        sViewsWithIds.put(R.id.tv_store_distance1, 59);
        sViewsWithIds.put(R.id.tv_return_store_address1, 60);
        sViewsWithIds.put(R.id.view_line_return1, 61);
        sViewsWithIds.put(R.id.tv_check_map1, 62);
        sViewsWithIds.put(R.id.rv_record, 63);
        sViewsWithIds.put(R.id.layout_additional_information, 64);
        sViewsWithIds.put(R.id.et_question_desc, 65);
        sViewsWithIds.put(R.id.tv_num, 66);
        sViewsWithIds.put(R.id.img_choose_upload, 67);
        sViewsWithIds.put(R.id.rv_certificate, 68);
        sViewsWithIds.put(R.id.tv_send, 69);
        sViewsWithIds.put(R.id.layout_bottom, 70);
        sViewsWithIds.put(R.id.tv_bottom_left_btn, 71);
        sViewsWithIds.put(R.id.tv_confirm, 72);
        sViewsWithIds.put(R.id.loadingLayout, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings visits root and its descendants, looks each id up in sViewsWithIds and stores
     * the view at that slot, with the root at slot 0. The filled array then goes to the private
     * constructor. The size 74 must stay one more than the highest index in the table, or the top
     * slots would fall outside the array.
     */
    public ActivityBossApplyAfterSalesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, then the array slots in the superclass parameter order,
     * which follows field names alphabetically rather than slot numbers. For example, the first
     * parameter, etQuestionDesc, takes bindings[65], the slot given to R.id.et_question_desc,
     * while titleBar takes bindings[1]. Each cast throws ClassCastException if the view at that
     * slot has a different class.
     */
    private ActivityBossApplyAfterSalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belvito.common.view.LoadingLayout) bindings[73]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.belvito.common.util.DrawableCenterTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[61]
            );
        // The root is kept only in this private field and is not exposed as a public one. The cast
        // requires the layout's root element to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then attaches this binding to
        // root, so a later lookup of the binding from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer had set every dirty bit. invalidateAll narrows the flag to 0x1 and
        // requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Apart from the initial all-ones value, only bit 0x1 is ever written, since there are no
        // variables to track separately. The lock keeps this write consistent with the read in
        // hasPendingBindings and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the flag. There are no included
        // bindings whose pending state would also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is ignored, yet true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable local fields registered, no field change can require a rebind, so
        // false is returned for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock ends the pending state that hasPendingBindings reports. No view
        // is written because no expressions are evaluated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
