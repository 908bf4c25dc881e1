/*
 * Binds the gift detail screen's layout to typed view references; the binding holds no data
 * variables. The public constructor calls mapBindings to walk the inflated tree into a 26-slot
 * array. Slot 0 is the root RelativeLayout, and slots 1 to 25 come from the id table in the static
 * block. The private constructor then casts those slots into the parent's fields, in the parent's
 * parameter order. The only mutable state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.belvito.phonelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityGiftDetailBindingImpl extends ActivityGiftDetailBinding  {

    /**
     * Null, so mapBindings expands no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each number must stay below the 26
        // passed to mapBindings and must match the index the private constructor casts. For
        // example, R.id.goods_price goes to slot 4, which becomes the fifth view argument, a
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.page_index, 3);
        sViewsWithIds.put(R.id.goods_price, 4);
        sViewsWithIds.put(R.id.goods_sale_num, 5);
        sViewsWithIds.put(R.id.ll_tag, 6);
        sViewsWithIds.put(R.id.tv_zx, 7);
        sViewsWithIds.put(R.id.tv_bgtag, 8);
        sViewsWithIds.put(R.id.tv_pension, 9);
        sViewsWithIds.put(R.id.goods_name, 10);
        sViewsWithIds.put(R.id.btn_choose_spec, 11);
        sViewsWithIds.put(R.id.tv_gg, 12);
        sViewsWithIds.put(R.id.btn_sx, 13);
        sViewsWithIds.put(R.id.tv_sx, 14);
        sViewsWithIds.put(R.id.btn_service, 15);
        sViewsWithIds.put(R.id.tv_comment_num, 16);
        sViewsWithIds.put(R.id.recyclerView_comment, 17);
        sViewsWithIds.put(R.id.no_comment, 18);
        sViewsWithIds.put(R.id.recyclerView_detail, 19);
        sViewsWithIds.put(R.id.no_detail, 20);
        sViewsWithIds.put(R.id.tv_give_btn, 21);
        sViewsWithIds.put(R.id.img_back, 22);
        sViewsWithIds.put(R.id.titleBar, 23);
        sViewsWithIds.put(R.id.img_back_pin, 24);
        sViewsWithIds.put(R.id.tv_topic_name, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: one root slot plus the 25 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false. The casts follow the parent's parameters, which are in alphabetical field order
        // rather than slot order. A slot holding a different view class would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than inline.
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
        // Returns true for any id and value, and stores neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
