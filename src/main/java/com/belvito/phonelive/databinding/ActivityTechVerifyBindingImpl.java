/*
 * Concrete binding for activity_tech_verify that fills the parent's eight view fields from a
 * single pass over the inflated hierarchy. The layout declares no variables or observable fields,
 * so binding consists only of tracking a dirty flag. The constructor calls mapBindings with a
 * fixed slot table, passes the typed views up, registers on the root and calls invalidateAll.
 * invalidateAll and executeBindings then set and clear the flag under the instance lock, while
 * hasPendingBindings reads it.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityTechVerifyBindingImpl extends ActivityTechVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 8, and slot 0 holds the root view, which is why mapBindings
        // below is asked for 9 entries.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.img_code_pass, 6);
        sViewsWithIds.put(R.id.img_buy_pass, 7);
        sViewsWithIds.put(R.id.img_buy_done, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTechVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTechVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent signature: banner is the first parameter yet comes
        // from slot 4, and layoutRoot comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belvito.common.custom.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root slot is cast to RelativeLayout, so a different top-level element in the layout
        // would fail at this line.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single flag bit under the lock stops it interleaving with the clear in
            // executeBindings; requestRebind then schedules the pass rather than running it
            // immediately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The initial true is overwritten at once, so the method returns false for every variable
        // id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the pass only resets the flag to 0, leaving no pending
            // work.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initial all-ones value is nonzero, so hasPendingBindings reports true until the first pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
