/*
 * Binds the merchant order detail screen's views. A static table gives eleven view ids a slot
 * each. The constructor collects the views into those slots through mapBindings and passes them to
 * the superclass's typed fields. No variables or expressions exist, so the remaining overrides
 * only keep a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it
 * again, and hasPendingBindings reports whether it is set.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.mall.R;

public class ActivityMerchantOrderDetailBindingImpl extends ActivityMerchantOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the views' order in the layout, and slot 0 is kept for the root, so
        // the eleven ids take 1 to 11 and mapBindings needs 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_recommend_shop_list, 3);
        sViewsWithIds.put(R.id.layout_btn, 4);
        sViewsWithIds.put(R.id.tv_modify_address, 5);
        sViewsWithIds.put(R.id.tv_check_logistics, 6);
        sViewsWithIds.put(R.id.tv_contact_customer, 7);
        sViewsWithIds.put(R.id.tv_view_sales, 8);
        sViewsWithIds.put(R.id.tv_to_ship, 9);
        sViewsWithIds.put(R.id.tv_to_write, 10);
        sViewsWithIds.put(R.id.tv_scan_ship, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMerchantOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills a 12-entry array by looking up each id in
        // sViewsWithIds; the array goes straight to the private constructor so the casts run
        // inside the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical field order, not slot order, so each cast
        // picks its slot from the table: tv_scan_ship sits in slot 11 but is the eighth view
        // argument, right after tv_modify_address from slot 5. Zero local fields means no
        // observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) leaves the root view pointing
        // at this binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used here; setting it marks the whole binding stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so the dirty flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports false for every id because the layout declares no variables.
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
            // Nothing is bound, so clearing the flag under the same lock used by invalidateAll is
            // the whole job.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
