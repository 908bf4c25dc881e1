/*
 * Binds the store-evaluation layout. mapBindings walks the inflated root once and uses
 * sViewsWithIds to place each id-tagged view at a fixed slot of an Object array. The private
 * constructor then casts those slots into the parent's typed view fields. No layout variables
 * exist, so the single dirty bit only records that a binding pass is due: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactoryEvaluateViewBindingImpl extends ActivityFactoryEvaluateViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so numbering runs from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv_store_evaluate, 2);
        sViewsWithIds.put(R.id.tv_logistics_services_title, 3);
        sViewsWithIds.put(R.id.rating_bar_store, 4);
        sViewsWithIds.put(R.id.tv_logistics_services, 5);
        sViewsWithIds.put(R.id.tv_service_attitude_title, 6);
        sViewsWithIds.put(R.id.rating_bar_service, 7);
        sViewsWithIds.put(R.id.tv_service_attitude, 8);
        sViewsWithIds.put(R.id.rv_order_evaluate, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFactoryEvaluateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the highest slot in sViewsWithIds plus one; a smaller count
        // would leave slot 9 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryEvaluateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order:
        // rating_bar_service sits in slot 7 but is the first view argument. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.belvito.common.custom.ratingview.BaseRatingBar) bindings[7]
            , (com.belvito.common.custom.ratingview.BaseRatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not guarantee that writes to a non-volatile long are atomic, so the flags are
        // read and written only under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only clears the dirty bit, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
