/*
 * Builds the dialog_person_center_more binding. mapBindings fills a nine-slot array from the
 * inflated tree, and the private constructor casts slots 1 to 7 to SettingBar and slot 8 to
 * TextView for DialogPersonCenterMoreBinding. The layout declares no variables, so the state is
 * limited to one dirty bit that invalidateAll sets, executeBindings clears and hasPendingBindings
 * tests.
 */
package com.pelbelia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.main.R;

/**
 * The root view is a LinearLayout at slot 0; every other slot is passed to the base class.
 */
public class DialogPersonCenterMoreBindingImpl extends DialogPersonCenterMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_block, 1);
        sViewsWithIds.put(R.id.sb_fans_group, 2);
        sViewsWithIds.put(R.id.sb_recommend_shop, 3);
        sViewsWithIds.put(R.id.sb_report, 4);
        sViewsWithIds.put(R.id.sb_share, 5);
        sViewsWithIds.put(R.id.sb_welfare_mall, 6);
        sViewsWithIds.put(R.id.sb_xy_number, 7);
        sViewsWithIds.put(R.id.tv_xy_number, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPersonCenterMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root at index 0 plus the eight registered ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPersonCenterMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvito.common.views.SettingBar) bindings[1]
            , (com.belvito.common.views.SettingBar) bindings[2]
            , (com.belvito.common.views.SettingBar) bindings[3]
            , (com.belvito.common.views.SettingBar) bindings[4]
            , (com.belvito.common.views.SettingBar) bindings[5]
            , (com.belvito.common.views.SettingBar) bindings[6]
            , (com.belvito.common.views.SettingBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Overrides the initial true, so every variable id is reported as not set, because the
        // layout declares no variables.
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
            // There is nothing to bind, so clearing the bit is the whole update.
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last, but initialized before the constructor body runs, where invalidateAll changes
     * it from all ones to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
