/*
 * Concrete binding for dialog_boss_breakage_report. It maps the layout's tree once into a 24-slot
 * array, casts each slot to its view type and passes the views to the parent constructor, with the
 * root ConstraintLayout serving as layoutCard. There are no variables or observable fields, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags.
 * hasPendingBindings reads those flags under the same lock.
 */
package com.belvito.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

public class DialogBossBreakageReportBindingImpl extends DialogBossBreakageReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids are numbered 1 to 23 as they are added here. Slot 0 is left for the root, which
        // gives the 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close_btn, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_breakage_count, 4);
        sViewsWithIds.put(R.id.et_question_desc, 5);
        sViewsWithIds.put(R.id.rv_certificate, 6);
        sViewsWithIds.put(R.id.select_checkbox, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.breakage_group, 9);
        sViewsWithIds.put(R.id.layout_return_online, 10);
        sViewsWithIds.put(R.id.tv_consignee_name, 11);
        sViewsWithIds.put(R.id.tv_consignee_phone, 12);
        sViewsWithIds.put(R.id.tv_consignee_address, 13);
        sViewsWithIds.put(R.id.tv_copy, 14);
        sViewsWithIds.put(R.id.radio_group, 15);
        sViewsWithIds.put(R.id.radiobutton1, 16);
        sViewsWithIds.put(R.id.radiobutton2, 17);
        sViewsWithIds.put(R.id.ll_physical_distribution, 18);
        sViewsWithIds.put(R.id.tv_shipment_number1, 19);
        sViewsWithIds.put(R.id.img_scan, 20);
        sViewsWithIds.put(R.id.tv_logistics_company1, 21);
        sViewsWithIds.put(R.id.btn_cancel, 22);
        sViewsWithIds.put(R.id.btn_confirm, 23);
    }

    public DialogBossBreakageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots by these numbers; for example, R.id.btn_confirm gives slot 23,
        // which is cast to AppCompatTextView and passed as btnConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogBossBreakageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9, breakage_group,
        // comes first and slot 1, tv_title, comes last. If the layout changes a view's type, the
        // matching cast here throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // layoutCard is the root from slot 0, so this clears the root's mapping tag before
        // setRootTag stores the binding on it.
        this.layoutCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here, because hasPendingBindings only tests for nonzero.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
