/*
 * Concrete binding for header_mall_recommend. One mapBindings pass fills a ten-slot array: slot 0
 * is the root, and slots 1 to 9 are the views with ids. The constructor casts each slot to its
 * field type. No expressions or variables are bound, so the binding cycle only sets and clears
 * mDirtyFlags.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

@SuppressWarnings("unchecked")
public class HeaderMallRecommendBindingImpl extends HeaderMallRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends a view id to its array slot. The nine ids take slots 1 to 9, which,
        // with the root in slot 0, makes the size of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_banner, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_my_evaluate, 3);
        sViewsWithIds.put(R.id.layout_hot, 4);
        sViewsWithIds.put(R.id.tv_related_suggestion, 5);
        sViewsWithIds.put(R.id.rv_recommend_package, 6);
        sViewsWithIds.put(R.id.layout_all, 7);
        sViewsWithIds.put(R.id.view_underline2, 8);
        sViewsWithIds.put(R.id.tv_single_recommend, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HeaderMallRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderMallRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in superclass parameter order. For example, banner is the first parameter
        // but comes from slot 2, and layoutAll comes from slot 7, so each index here must match
        // the map above.
        super(bindingComponent, root, 0
            , (com.belvito.common.views.bgabanner.BGABanner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // The root is a LinearLayoutCompat. It has no public field and is reached through
        // getRoot().
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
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
            // Any set bit counts as pending. The check takes the same lock that invalidateAll and
            // executeBindings use when they write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId while keeping nothing, since the class declares no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the bind, because no view is updated. Afterwards
            // hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
