/*
 * Resolves the ten views of the operation housekeeper screen and supplies them, cast, to the
 * parent's public fields. The ids map to slots 1 to 10 of an 11-entry array, with the root
 * ConstraintLayout in slot 0. One pass over the view tree fills the array, and a dirty flag marks
 * a pending rebind, which has no expressions to run and only clears the flag.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import com.belvito.phonelive.R;

public class ActivityApplyOperationHousekeeperBindingImpl extends ActivityApplyOperationHousekeeperBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids here use forms like title_bar and progress_bar. Each must match the layout exactly,
        // or that slot stays unfilled.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ll_gif_layout, 7);
        sViewsWithIds.put(R.id.iv_gif_bg, 8);
        sViewsWithIds.put(R.id.iv_gif_image, 9);
        sViewsWithIds.put(R.id.iv_clear, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 11 covers slots 0 to 10. A new view needs both a new slot here and a larger count.
     */
    public ActivityApplyOperationHousekeeperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityApplyOperationHousekeeperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, ivClear, comes from bindings[10], the iv_clear view. Order follows
        // the parent's constructor, and zero local fields means no observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root view, a ConstraintLayout here rather than the LinearLayoutCompat used
        // by the other screens.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole binding, since no variable or observable
                // field needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. Reading it under the instance lock matches the
        // locked writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0. None of the views are written, because nothing is bound to
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
