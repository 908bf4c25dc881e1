/*
 * Binds the factory order list screen, whose root LinearLayout also hosts an included search
 * layout with a binding of its own. Besides mapping five id'd views, it passes invalidation,
 * pending-binding checks, the lifecycle owner and execution down to that child binding, so the two
 * stay in step. No variables or observable fields exist here, so this binding's own rebind work is
 * only clearing its dirty flag.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvito.phonelive.R;

public class ActivityFactoryOrderListBindingImpl extends ActivityFactoryOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 places the include inside the root view, and its child binding goes into slot 6
        // of the mapped array, right after the five id'd views.
        sIncludes.setIncludes(0,
            new String[] {"common_search_layout_bind"},
            new int[] {6},
            new int[] {com.belvito.phonelive.R.layout.common_search_layout_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tb_gift, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.vp_gift, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFactoryOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 counts the root, the five id'd views and the one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is a child binding object rather than a view: slot 6 holds the
        // CommonSearchLayoutBindBinding created for the include.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.belvito.common.databinding.CommonSearchLayoutBindBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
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
        // Dirtying the child as well means a full invalidate also rebinds the search layout.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone checking this binding also
        // sees unfinished work in the search layout.
        if (layoutSearch.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included search binding so both bindings share one
        // lifecycle.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this flag is cleared, so one execution here also
        // settles the search layout.
        executeBindingsOn(layoutSearch);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
