/*
 * Ties the views of the after-sales detail screen to typed fields, so callers reach them without
 * looking them up by id. The static block maps each view id to a slot in an array of 67 entries.
 * The public constructor walks the view tree once to fill that array, and the private one casts
 * each slot and hands it to the parent constructor. A single dirty flag tracks whether a rebind is
 * pending. No variables or observable fields take part, so a rebind only clears that flag and
 * never writes to the views.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import com.belvito.phonelive.R;

public class ActivityApplyAfterSalesDetailBindingImpl extends ActivityApplyAfterSalesDetailBinding  {

    /**
     * Null means no included sub-layout gets its own binding; every view is resolved straight from
     * this screen's view tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the array that mapBindings fills. Each of
     * slots 1 to 66 is used exactly once, and slot 0 is kept for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id titleBar lands in slot 1, and the private constructor
        // later casts bindings[1] to TitleBar.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.layout_sales, 3);
        sViewsWithIds.put(R.id.tv_status_desc, 4);
        sViewsWithIds.put(R.id.tv_btn_left, 5);
        sViewsWithIds.put(R.id.tv_btn_right, 6);
        sViewsWithIds.put(R.id.layout_sales_success, 7);
        sViewsWithIds.put(R.id.tv_sales_success, 8);
        sViewsWithIds.put(R.id.tv_refund_money, 9);
        sViewsWithIds.put(R.id.tv_apply_info, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_refund_number_title, 13);
        sViewsWithIds.put(R.id.tv_refund_number, 14);
        sViewsWithIds.put(R.id.tv_apply_time_title, 15);
        sViewsWithIds.put(R.id.tv_apply_time, 16);
        sViewsWithIds.put(R.id.tv_refund_method_title, 17);
        sViewsWithIds.put(R.id.tv_refund_method, 18);
        sViewsWithIds.put(R.id.tv_reason_return_title, 19);
        sViewsWithIds.put(R.id.tv_reason_return, 20);
        sViewsWithIds.put(R.id.tv_refund_amount_title, 21);
        sViewsWithIds.put(R.id.tv_refund_amount, 22);
        sViewsWithIds.put(R.id.layout_pension, 23);
        sViewsWithIds.put(R.id.tv_return_pension, 24);
        sViewsWithIds.put(R.id.layout_return_address, 25);
        sViewsWithIds.put(R.id.rg, 26);
        sViewsWithIds.put(R.id.rb_return_online, 27);
        sViewsWithIds.put(R.id.rb_return_store, 28);
        sViewsWithIds.put(R.id.view_line1, 29);
        sViewsWithIds.put(R.id.layout_return_online, 30);
        sViewsWithIds.put(R.id.tv_consignee_name, 31);
        sViewsWithIds.put(R.id.tv_consignee_phone, 32);
        sViewsWithIds.put(R.id.tv_copy, 33);
        sViewsWithIds.put(R.id.tv_consignee_address, 34);
        sViewsWithIds.put(R.id.tv_logistics_company1, 35);
        sViewsWithIds.put(R.id.tv_shipment_number1, 36);
        sViewsWithIds.put(R.id.img_scan, 37);
        sViewsWithIds.put(R.id.layout_return_store, 38);
        sViewsWithIds.put(R.id.tv_return_store_name, 39);
        sViewsWithIds.put(R.id.tv_store_distance, 40);
        sViewsWithIds.put(R.id.tv_return_store_address, 41);
        sViewsWithIds.put(R.id.view_line_return, 42);
        sViewsWithIds.put(R.id.tv_check_map, 43);
        sViewsWithIds.put(R.id.layout_logistics_info, 44);
        sViewsWithIds.put(R.id.tv_logistics_info, 45);
        sViewsWithIds.put(R.id.tv_check_logistics, 46);
        sViewsWithIds.put(R.id.tv_logistics_company_title, 47);
        sViewsWithIds.put(R.id.tv_logistics_company, 48);
        sViewsWithIds.put(R.id.tv_shipment_number_title, 49);
        sViewsWithIds.put(R.id.tv_shipment_number, 50);
        sViewsWithIds.put(R.id.tv_copy_shipment_number, 51);
        sViewsWithIds.put(R.id.layout_return_store_address, 52);
        sViewsWithIds.put(R.id.tv_return_store_name1, 53);
        sViewsWithIds.put(R.id.tv_store_distance1, 54);
        sViewsWithIds.put(R.id.tv_return_store_address1, 55);
        sViewsWithIds.put(R.id.view_line_return1, 56);
        sViewsWithIds.put(R.id.tv_check_map1, 57);
        sViewsWithIds.put(R.id.rv_record, 58);
        sViewsWithIds.put(R.id.layout_additional_information, 59);
        sViewsWithIds.put(R.id.et_question_desc, 60);
        sViewsWithIds.put(R.id.tv_num, 61);
        sViewsWithIds.put(R.id.img_choose_upload, 62);
        sViewsWithIds.put(R.id.rv_certificate, 63);
        sViewsWithIds.put(R.id.tv_send, 64);
        sViewsWithIds.put(R.id.layout_bottom, 65);
        // tv_confirm takes the highest slot, 66, which is why the array passed around below has 67
        // entries (slots 0 to 66).
        sViewsWithIds.put(R.id.tv_confirm, 66);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Collects every mapped view in one pass over the view tree, then passes the filled array to
     * the private constructor.
     */
    public ActivityApplyAfterSalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 67 must stay one above the highest slot in sViewsWithIds. A view added at slot 67
        // without raising it would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is a slot cast to the widget type the parent constructor expects. The
     * arguments follow the parent's parameter order, not slot order: the first one is
     * bindings[60], the et_question_desc view, as an AppCompatEditText. If a view in the layout
     * changes type, its cast throws ClassCastException here, at construction.
     */
    private ActivityApplyAfterSalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[56]
            );
        // Slot 0 is always the root view, which is kept only in this private field rather than
        // exposed by the parent.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag that let mapBindings recognise the root is cleared once the view is held in a
        // field, leaving the tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find
        // this instance instead of mapping again.
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // object. Field initializers run right after the parent constructor returns, so
        // mDirtyFlags holds all ones until this call narrows it to 1.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and asks for executeBindings to run later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing finer-grained is tracked: there are no
                // variables or observable fields.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. Only the flag write is guarded.
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the flag until executeBindings clears it
     * back to 0.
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
     * No variable is stored for any id, and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is registered, so there is never a change to react to and no rebind is
     * triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to apply to the views, so running a rebind just resets the dirty flag to
     * 0, which makes hasPendingBindings return false afterwards.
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
