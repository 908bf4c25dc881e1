/*
 * Concrete binding for the activity_recharge1 layout. Its public constructor walks the inflated
 * tree once with mapBindings and collects 27 views with ids plus the root LinearLayout. It passes
 * the 27 views to the ActivityRecharge1Binding constructor and attaches itself to the root. No
 * variable is accepted, no observable is watched and executeBindings writes to no view, so the
 * only state is the dirty flag. Construction and invalidateAll set that flag and schedule a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityRecharge1BindingImpl extends ActivityRecharge1Binding {

    /**
     * Null because this binding tracks no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its array slot. Slot 0 is left for the root, and the 27 ids take slots 1
        // to 27 in the same order in which the superclass constructor receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_money, 1);
        sViewsWithIds.put(R.id.group_account, 2);
        sViewsWithIds.put(R.id.group_wchat, 3);
        sViewsWithIds.put(R.id.img_clean, 4);
        sViewsWithIds.put(R.id.img_delete_img, 5);
        sViewsWithIds.put(R.id.img_recharge_style, 6);
        sViewsWithIds.put(R.id.img_result, 7);
        sViewsWithIds.put(R.id.img_server, 8);
        sViewsWithIds.put(R.id.img_wchat_code, 9);
        sViewsWithIds.put(R.id.layout_voucher, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_account_num, 13);
        sViewsWithIds.put(R.id.tv_account_title, 14);
        sViewsWithIds.put(R.id.tv_bank, 15);
        sViewsWithIds.put(R.id.tv_bank_title, 16);
        sViewsWithIds.put(R.id.tv_branch, 17);
        sViewsWithIds.put(R.id.tv_branch_title, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_name_title, 20);
        sViewsWithIds.put(R.id.tv_recharge, 21);
        sViewsWithIds.put(R.id.tv_recharge_title, 22);
        sViewsWithIds.put(R.id.tv_save_img, 23);
        sViewsWithIds.put(R.id.tv_style_title, 24);
        sViewsWithIds.put(R.id.tv_voucher_photo, 25);
        sViewsWithIds.put(R.id.tv_watch_img, 26);
        sViewsWithIds.put(R.id.tv_watch_simp, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecharge1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is one root slot plus 27 id slots, so any id added to the table needs this
        // count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRecharge1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads bindings[1] through bindings[27] in sequence, each cast to its declared widget
        // type. For example, bindings[2] and bindings[3] are ConstraintLayout Group objects,
        // bindings[7] and bindings[9] are RoundedImageView, and bindings[11] is the title bar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.belvito.common.custom.TitleBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Slot 0 is the root, filled by mapBindings from the root argument.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that marked the root during mapping. The binding is attached next
        // through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock guards mDirtyFlags between this call and executeBindings, which clears it
            // under the same lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Here that means the value 0x1L set by
            // invalidateAll, or the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The first assignment is replaced at once, so every variableId gets false and nothing is
        // stored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, and every call returns false, so no
        // rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, because this binding has no expressions to
        // apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set by the field initializer, before the constructor body's invalidateAll
     * narrows it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
