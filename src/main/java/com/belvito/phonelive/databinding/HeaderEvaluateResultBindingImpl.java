/*
 * Supplies the concrete binding for the evaluate-result header, whose layout has no variables. It
 * maps thirty view ids to array slots, lets mapBindings fill a 31-slot array from the inflated
 * tree, and hands each slot to the parent constructor in that constructor's parameter order. After
 * construction, invalidateAll raises the dirty flag and requests a rebind. executeBindings then
 * only lowers the flag, and hasPendingBindings reports whether it has run yet.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class HeaderEvaluateResultBindingImpl extends HeaderEvaluateResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_result1, 1);
        sViewsWithIds.put(R.id.layout_result, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_result_title, 4);
        sViewsWithIds.put(R.id.tv_evaluate_time, 5);
        sViewsWithIds.put(R.id.rv_result, 6);
        sViewsWithIds.put(R.id.rv_tag, 7);
        sViewsWithIds.put(R.id.tv_again, 8);
        sViewsWithIds.put(R.id.tv_evaluate_result_desc, 9);
        sViewsWithIds.put(R.id.tv_nickname1, 10);
        sViewsWithIds.put(R.id.tv_tailor_made, 11);
        sViewsWithIds.put(R.id.tv_plan_name, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.cl_package_layout, 14);
        sViewsWithIds.put(R.id.img_package, 15);
        sViewsWithIds.put(R.id.tv_package_name, 16);
        sViewsWithIds.put(R.id.layout_active, 17);
        sViewsWithIds.put(R.id.layout_active_container, 18);
        sViewsWithIds.put(R.id.layout_tag, 19);
        sViewsWithIds.put(R.id.tv_unit1, 20);
        sViewsWithIds.put(R.id.tv_price1, 21);
        sViewsWithIds.put(R.id.tv_love_price_tag, 22);
        sViewsWithIds.put(R.id.img_ind, 23);
        sViewsWithIds.put(R.id.tv_love_reduce, 24);
        sViewsWithIds.put(R.id.tv_sale_num, 25);
        sViewsWithIds.put(R.id.tv_original_price, 26);
        sViewsWithIds.put(R.id.tv_desc, 27);
        sViewsWithIds.put(R.id.tv_check_detail, 28);
        sViewsWithIds.put(R.id.view_underline, 29);
        sViewsWithIds.put(R.id.tv_related_suggestion, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderEvaluateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this() call, because the array has to exist before the
        // private constructor can cast its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HeaderEvaluateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows HeaderEvaluateResultBinding's parameters, not the slot
        // numbers. clPackageLayout comes first but reads slot 14, and layoutResult reads slot 2
        // while layoutResult1 reads slot 1. Two casts to the same type can swap without any error
        // at run time, so each index has to match its id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view so
        // that later lookups of the root's binding return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to all ones after super returned. Setting
        // it to 1 here and requesting a rebind makes hasPendingBindings true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving when
        // rebinds are requested from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a batch is still due; only executeBindings sets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and value are ignored and the call always
        // reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is no observable whose change should trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Views are not updated here because no expressions exist; clearing the flag ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
