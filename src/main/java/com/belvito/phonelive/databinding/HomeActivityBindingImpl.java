/*
 * Connects the home screen's eight views that have ids to the fields of HomeActivityBinding.
 * mapBindings fills a nine-slot array from the root, and the private constructor passes the slots
 * on in the superclass's parameter order. invalidateAll then marks the one dirty bit and requests
 * a rebind, which only clears that bit.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

/**
 * Concrete binding for home_activity: no variables or expressions, so binding only clears the dirty flag.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 8; slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(R.id.vp_home_pager, 1);
        sViewsWithIds.put(R.id.rv_home_navigation, 2);
        sViewsWithIds.put(R.id.cl_find_layout, 3);
        sViewsWithIds.put(R.id.layout_anim, 4);
        sViewsWithIds.put(R.id.tv_publish_picture, 5);
        sViewsWithIds.put(R.id.tv_publish_video, 6);
        sViewsWithIds.put(R.id.tv_open_live, 7);
        sViewsWithIds.put(R.id.live_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so cl_find_layout in slot 3 comes
        // first and vp_home_pager in slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.belvito.common.custom.AttachButton1) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // The root is kept privately because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the only dirty bit; hasPendingBindings stays true until executeBindings
                // runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
