/*
 * Locates the views of dialog_match_tip once and passes them into DialogMatchTipBinding; with no
 * layout variables, binding passes change nothing on screen. mapBindings fills a 23-slot array
 * from the view tree: slot 0 holds the root ConstraintLayout and slots 1 to 22 hold the ids
 * registered in sViewsWithIds. The private constructor casts those slots into the base fields. The
 * dirty flags in mDirtyFlags, guarded by synchronized(this), drive the ViewDataBinding cycle:
 * invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports a non-zero value, and
 * executeBindings resets it.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMatchTipBindingImpl extends DialogMatchTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers here are slot indexes, not ids. For example, tv_run_out_tip lands in slot 1,
        // which the private constructor casts to TextView for tvRunOutTip. Adding a view needs a
        // new entry here, a larger array size in the public constructor and a matching argument
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_run_out_tip, 1);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_continue_tip, 2);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_diamond, 3);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_show_num, 4);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_recharge, 5);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_title, 6);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_close, 7);
        sViewsWithIds.put(com.belvito.phonelive.R.id.view_line, 8);
        sViewsWithIds.put(com.belvito.phonelive.R.id.layout_match_num_info, 9);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_num_title, 10);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_type, 11);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_num_desc, 12);
        sViewsWithIds.put(com.belvito.phonelive.R.id.layout_price, 13);
        sViewsWithIds.put(com.belvito.phonelive.R.id.layout_buy, 14);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_current_price, 15);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_original_price, 16);
        sViewsWithIds.put(com.belvito.phonelive.R.id.layout_price_used, 17);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_use_num, 18);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_time, 19);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_buy, 20);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_bottom_desc, 21);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_get_card, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMatchTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the 22 ids above, so it must exceed the
        // highest slot number, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogMatchTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange can return false for
        // every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its tag, which is cleared here before setRootTag ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has; any non-zero value marks a pending
                // pass.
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
        // The layout has no variables, so every id is reported as set, with no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a rebind requested after this point
            // raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
