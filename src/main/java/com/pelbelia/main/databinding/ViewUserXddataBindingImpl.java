/*
 * Pulls the root LinearLayout of view_user_xddata and twelve views with ids out of the inflated
 * tree. These are a LineChart, ten TextViews and a RecyclerView, and they are cast slot by slot
 * into ViewUserXddataBinding's constructor. No variables or observed fields exist. The only state
 * is the dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.pelbelia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding with no variables for view_user_xddata: it only hands the views with ids to the base class.
 */
public class ViewUserXddataBindingImpl extends ViewUserXddataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots: line_chart1 is slot 1 as a LineChart, xd_recy is slot 10 as a
        // RecyclerView, and the remaining ten slots are TextViews from xd_cjdds at 2 to xd_zr at
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_chart1, 1);
        sViewsWithIds.put(R.id.xd_cjdds, 2);
        sViewsWithIds.put(R.id.xd_cjs, 3);
        sViewsWithIds.put(R.id.xd_cjsps, 4);
        sViewsWithIds.put(R.id.xd_djs, 5);
        sViewsWithIds.put(R.id.xd_fws, 6);
        sViewsWithIds.put(R.id.xd_jqr, 7);
        sViewsWithIds.put(R.id.xd_jss, 8);
        sViewsWithIds.put(R.id.xd_jsy, 9);
        sViewsWithIds.put(R.id.xd_recy, 10);
        sViewsWithIds.put(R.id.xd_ygz, 11);
        sViewsWithIds.put(R.id.xd_zr, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1.
     */
    private long mDirtyFlags = -1L;

    public ViewUserXddataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, which is the root at 0 plus ids at 1 to 12. The count must stay one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewUserXddataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The order of the casts is the order of the base
        // constructor's parameters, so a slot added above needs a matching argument here.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag binds this object to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, and hasPendingBindings stays true until that pass resets the
        // flag.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view here receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
