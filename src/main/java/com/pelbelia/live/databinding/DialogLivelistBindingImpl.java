/*
 * Builds the concrete DialogLivelistBinding by locating each view of the inflated layout through a
 * static id-to-slot table and passing the views to the parent constructor. The layout declares no
 * variables, so the dirty-flag cycle only marks one pending pass and then clears it. invalidateAll
 * sets the flag, requestRebind schedules executeBindings, and executeBindings resets the flag to
 * zero without touching any view.
 */
package com.pelbelia.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.live.R;

public class DialogLivelistBindingImpl extends DialogLivelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is kept for the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_indicator, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.iv_seach, 3);
        sViewsWithIds.put(R.id.ll_seach, 4);
        sViewsWithIds.put(R.id.searchButton, 5);
        sViewsWithIds.put(R.id.edit_query, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.tv_qx, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.recyclerViewjilu, 10);
        sViewsWithIds.put(R.id.refreshView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLivelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLivelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot comes from sViewsWithIds. For example, btn_clear maps to 7, so bindings[7]
        // becomes btnClear. A view whose real type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.belvito.common.custom.CommonRefreshView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the root carried from inflation, then setRootTag stores this binding
        // on the root so later bind calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the requested rebind sees every field already assigned.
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
            // The flag starts with every bit set, so this reports true even before the constructor
            // narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 above), so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this clear, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
