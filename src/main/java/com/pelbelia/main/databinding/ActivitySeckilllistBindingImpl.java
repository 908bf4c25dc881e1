/*
 * Connects the activity_seckilllist layout to its binding. The public constructor has mapBindings
 * walk the inflated view tree and fill an array indexed by the numbers in sViewsWithIds. The
 * private constructor then casts each slot to its view type and passes it to
 * ActivitySeckilllistBinding. The layout declares no variables, so the only state is one dirty bit
 * in mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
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
 * Binding with no variables for activity_seckilllist: it only hands the views with ids to the base class.
 */
public class ActivitySeckilllistBindingImpl extends ActivitySeckilllistBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin1, 1);
        sViewsWithIds.put(R.id.lin2, 2);
        sViewsWithIds.put(R.id.lin3, 3);
        sViewsWithIds.put(R.id.lin4, 4);
        sViewsWithIds.put(R.id.lin5, 5);
        sViewsWithIds.put(R.id.lin_ms1, 6);
        sViewsWithIds.put(R.id.lin_t, 7);
        sViewsWithIds.put(R.id.srl_seckill, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.time2, 10);
        sViewsWithIds.put(R.id.time3, 11);
        sViewsWithIds.put(R.id.time4, 12);
        sViewsWithIds.put(R.id.time5, 13);
        sViewsWithIds.put(R.id.tip, 14);
        sViewsWithIds.put(R.id.tip2, 15);
        sViewsWithIds.put(R.id.tip3, 16);
        sViewsWithIds.put(R.id.tip4, 17);
        sViewsWithIds.put(R.id.tip5, 18);
        sViewsWithIds.put(R.id.tv_f, 19);
        sViewsWithIds.put(R.id.tv_k, 20);
        sViewsWithIds.put(R.id.tv_m, 21);
        sViewsWithIds.put(R.id.tv_s, 22);
        sViewsWithIds.put(R.id.tv_t, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x1, so
     * after construction it only holds 1 or 0. Every read and write takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivitySeckilllistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root at index 0 plus the 24 ids registered above at 1 to 24.
        // It must stay one more than the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySeckilllistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, none here. The remaining arguments
        // follow the base constructor's parameter order, and each cast must match the view type in
        // the layout; for example, slot 8 is the SwipeRefreshLayout and slot 24 the ViewPager.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // Slot 0 is the root view, kept here only so its tag can be cleared; it has no public
        // handle.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups from that view find this instance.
        setRootTag(root);
        // Marks the binding dirty at once so that executeBindings runs once after construction.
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
            // Any nonzero value counts as pending; with a single flag, that is only the span
            // between invalidateAll and the next executeBindings.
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
        // No observable fields are registered (field count 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is the whole rebind;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
