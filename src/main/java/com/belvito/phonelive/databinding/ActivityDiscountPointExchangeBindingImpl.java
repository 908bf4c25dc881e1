/*
 * Concrete binding for the point exchange layout. mapBindings collects the root RelativeLayout and
 * twelve views by id into a thirteen-slot array, and the constructor casts those slots into the
 * parent's alphabetically ordered parameters. With no variables or observable fields, the
 * binding's only state is a dirty flag that executeBindings clears.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityDiscountPointExchangeBindingImpl extends ActivityDiscountPointExchangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the order of these ids, so the constructor reads them out of
        // sequence. For example, address is at 9 but is the first argument passed.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_goods_counter, 2);
        sViewsWithIds.put(R.id.btn_address, 3);
        sViewsWithIds.put(R.id.address_tip, 4);
        sViewsWithIds.put(R.id.group_address, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.tv_ssq, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.tv_account_point, 10);
        sViewsWithIds.put(R.id.tv_need_point, 11);
        sViewsWithIds.put(R.id.tv_exchange_now, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDiscountPointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountPointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table above. tvExchangeNow takes bindings[12] and
        // tvNeedPoint takes bindings[11] even though tvExchangeNow comes first, because the parent
        // sorts them by name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root of this layout is a RelativeLayout, so the cast of slot 0 must use that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind rather than binding immediately. The flag set just above is what
        // hasPendingBindings reports until that rebind runs.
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is registered; the local field count passed
        // to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only marks them
            // clean.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
