/*
 * Builds the package-detail binding by mapping 31 id-named views into slots 1 to 31 of a 32-slot
 * array. Slot 0 holds the RelativeLayout root. Unlike layouts whose root has no id, the root here
 * is exposed as the base class field layoutRoot, so no private root field exists. The constructor
 * passes every view to the base, tags the root with this binding and invalidates it. With no
 * variables or observable fields, executeBindings only clears the dirty flag.
 */
package com.pelbelia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbelia.mall.R;

public class ActivityPackageDetailBindingImpl extends ActivityPackageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings reserves slot 0 for the root of the inflated
        // layout.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_recommend_shop_list, 2);
        sViewsWithIds.put(R.id.fl_top, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.layout_tab, 5);
        sViewsWithIds.put(R.id.layout_package, 6);
        sViewsWithIds.put(R.id.tv_tab_pack, 7);
        sViewsWithIds.put(R.id.view_tab_pack, 8);
        sViewsWithIds.put(R.id.layout_detail, 9);
        sViewsWithIds.put(R.id.tv_tab_detail, 10);
        sViewsWithIds.put(R.id.view_tab_detail, 11);
        sViewsWithIds.put(R.id.layout_recommend, 12);
        sViewsWithIds.put(R.id.tv_tab_recommend, 13);
        sViewsWithIds.put(R.id.view_tab_recommend, 14);
        sViewsWithIds.put(R.id.btn_right, 15);
        sViewsWithIds.put(R.id.img_top, 16);
        sViewsWithIds.put(R.id.cl_shop_layout, 17);
        sViewsWithIds.put(R.id.cl_shop_list_layout, 18);
        sViewsWithIds.put(R.id.tv_package_name, 19);
        sViewsWithIds.put(R.id.iv_close_btn, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.img_reduce, 22);
        sViewsWithIds.put(R.id.et_num, 23);
        sViewsWithIds.put(R.id.img_add, 24);
        sViewsWithIds.put(R.id.ll_bottom_layout, 25);
        sViewsWithIds.put(R.id.btn_shop, 26);
        sViewsWithIds.put(R.id.btn_kefu1, 27);
        sViewsWithIds.put(R.id.tv_shop_collect, 28);
        sViewsWithIds.put(R.id.btn_buy_now1, 29);
        sViewsWithIds.put(R.id.loadingLayout, 30);
        // iv_left_back takes the highest slot, 31, so the array size below must be 32.
        sViewsWithIds.put(R.id.iv_left_back, 31);
    }

    public ActivityPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 equals the highest slot plus one for the root. Adding a view to the table without
        // raising this number would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters. For example, btnBack,
        // first, takes bindings[4] from R.id.btn_back, and layoutRoot takes bindings[0], the root
        // itself. Reordering either list would hand the wrong view to a field, or throw
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.belvito.common.view.StatusLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // The root is reached through the inherited layoutRoot field, because slot 0 was passed up
        // as that field rather than kept privately.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Invalidation comes after setRootTag, so the binding is registered on the root before any
        // rebind is scheduled.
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
        // Returns true for every id without storing a value, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the super call passed a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags to 0, so hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
