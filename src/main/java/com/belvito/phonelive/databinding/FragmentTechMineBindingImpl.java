/*
 * Concrete binding for fragment_tech_mine. It walks the inflated tree once and collects the needed
 * views into an array at fixed slots. It passes eleven of those views to the parent fields and
 * keeps the root, a LinearLayoutCompat and the binding of an included footer layout to itself. No
 * variables or observable fields are handled, so rebinding changes nothing in this tree itself,
 * and executeBindings only forwards to the footer binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the footer so the two stay in step, and mDirtyFlags is read
 * and written under this object's lock.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTechMineBindingImpl extends FragmentTechMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the count given to mapBindings: slot 0 is the root, slot 1 the
        // container holding the include, slot 2 the included footer binding, and slots 3 to 13 the
        // views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds one include, footer_tech_home, and its binding object, not a
        // plain view, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"footer_tech_home"},
            new int[] {2},
            new int[] {com.belvito.phonelive.R.layout.footer_tech_home});
        // Maps each view id to its slot. For example, R.id.titleBar goes to 3, so bindings[3] is
        // later cast to TitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belvito.phonelive.R.id.titleBar, 3);
        sViewsWithIds.put(com.belvito.phonelive.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.belvito.phonelive.R.id.layout_bg, 5);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_status, 6);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_vip, 7);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_level, 8);
        sViewsWithIds.put(com.belvito.phonelive.R.id.img_avatar, 9);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_nickname, 10);
        sViewsWithIds.put(com.belvito.phonelive.R.id.tv_code, 11);
        sViewsWithIds.put(com.belvito.phonelive.R.id.rv_list, 12);
        sViewsWithIds.put(com.belvito.phonelive.R.id.scan_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container of the include. The shown code uses it only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Binding of the included footer layout. Its views are reached through it, and this binding
     * drives its invalidate, execute and lifecycle calls.
     */
    @NonNull
    private final com.belvito.phonelive.databinding.FooterTechHomeBinding mboundView11;

    public FragmentTechMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-element array from root before the private constructor runs,
        // because the super call needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTechMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: imgAvatar is slot 9,
        // imgLevel 8, imgStatus 6, imgVip 7. Moving a cast can throw ClassCastException, or,
        // between the same types, silently swap views. The 0 is the observable field count.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.belvito.common.custom.ScanAttachButton) bindings[13]
            , (com.belvito.common.custom.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout left on this view, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.belvito.phonelive.databinding.FooterTechHomeBinding) bindings[2];
        // Makes this binding the footer binding's container, so a rebind the footer requests is
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the footer the same owner, so lifecycle-aware bindings inside it follow the host's
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
