/*
 * Connects the wallet header layout's sixteen views that have ids to the fields of
 * HeaderWalletBinding. The layout binds no variables, so the only binding state is one dirty flag.
 * The static table gives each view id a slot, and mapBindings fills a slot array by walking the
 * root view. The private constructor passes those slots to the superclass, then invalidateAll sets
 * the flag and schedules a rebind. executeBindings clears the flag, and hasPendingBindings reads
 * only that flag.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class HeaderWalletBindingImpl extends HeaderWalletBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_watch, 1);
        sViewsWithIds.put(R.id.rv_balance, 2);
        sViewsWithIds.put(R.id.rv_point, 3);
        sViewsWithIds.put(R.id.rv_middle, 4);
        sViewsWithIds.put(R.id.rv_function, 5);
        sViewsWithIds.put(R.id.line_recommend, 6);
        sViewsWithIds.put(R.id.tv_recommend_package, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_verify_status, 9);
        sViewsWithIds.put(R.id.layout_dividend, 10);
        sViewsWithIds.put(R.id.tv_dividend_title, 11);
        sViewsWithIds.put(R.id.tv_dividend_money, 12);
        sViewsWithIds.put(R.id.tv_dividend_desc, 13);
        sViewsWithIds.put(R.id.layout_fail, 14);
        sViewsWithIds.put(R.id.tv_reason, 15);
        sViewsWithIds.put(R.id.tv_view_plan, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus the sixteen ids in slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HeaderWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the views follow the superclass's parameter order rather than
        // slot order, so bindings[10] (layout_dividend) is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 holds the root LinearLayout, which has no field in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to the root so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since there is nothing else to mark dirty.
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
        // No variable id is accepted, so this returns false for every call.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
