/*
 * Concrete binding for activity_slide that finds its views once, at construction, and has no data
 * expressions. mapBindings fills a six-slot array, with the root at slot 0 and the five ids at the
 * slots in the static table, and the private constructor casts each slot into the parent's fields.
 * invalidateAll raises the single dirty bit and schedules a rebind, executeBindings only clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivitySlideBindingImpl extends ActivitySlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example R.id.slide_view_drag_helper maps to 2, so bindings[2] is cast to
        // SlideRightViewDragHelper and stored as slideViewDragHelper.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_alarm, 1);
        sViewsWithIds.put(R.id.slide_view_drag_helper, 2);
        sViewsWithIds.put(R.id.slide_view_ll, 3);
        sViewsWithIds.put(R.id.slide_view_tv, 4);
        sViewsWithIds.put(R.id.get_order_tv_left_time, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // getOrderTvLeftTime comes first because the parameters follow field-name order, so it
        // reads slot 5 even though its id is the last one in the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.belvito.common.view.SlideRightViewDragHelper) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout is not exposed publicly; its plain tag is cleared, and
        // setRootTag then attaches this binding to it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
