/*
 * Builds the concrete binding for the sold-detail layout: it collects the layout's views into an
 * array, passes them to the parent constructor, and tracks whether a rebind is pending. The static
 * sViewsWithIds table gives each view id its slot in that array, and mapBindings fills the slots
 * by walking the inflated tree. The class holds no variables and observes no fields, so a rebind
 * does nothing beyond clearing the dirty flag. As a result, invalidateAll, hasPendingBindings and
 * executeBindings together only set, test and clear a single pending state.
 */
package com.belvito.phonelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public class ActivityFactorySoldDetailBindingImpl extends ActivityFactorySoldDetailBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view and the ids take slots 1 to 22, which is why the array
        // size passed below is 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scale_scroll_wheel, 3);
        sViewsWithIds.put(R.id.rv_goods, 4);
        sViewsWithIds.put(R.id.layout_pension_desc, 5);
        sViewsWithIds.put(R.id.tv_pension_money, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.group_order_no, 9);
        sViewsWithIds.put(R.id.tv_order_no, 10);
        sViewsWithIds.put(R.id.btn_copy, 11);
        sViewsWithIds.put(R.id.order_make_timel, 12);
        sViewsWithIds.put(R.id.tv_order_make_time, 13);
        sViewsWithIds.put(R.id.order_pay_time1, 14);
        sViewsWithIds.put(R.id.tv_order_pay_time, 15);
        sViewsWithIds.put(R.id.tv_order_type, 16);
        sViewsWithIds.put(R.id.layout_write_off, 17);
        sViewsWithIds.put(R.id.tv_write_off_time, 18);
        sViewsWithIds.put(R.id.img_avatar, 19);
        sViewsWithIds.put(R.id.tv_nickname, 20);
        sViewsWithIds.put(R.id.tv_show_num, 21);
        sViewsWithIds.put(R.id.tv_online, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 23 entries: one for each id in sViewsWithIds plus the root at index 0.
     */
    public ActivityFactorySoldDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFactorySoldDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above, but in the parent
        // constructor's field order. For example, btnCopy takes bindings[11] because btn_copy maps
        // to 11. Reordering either list without the other casts the wrong view or throws
        // ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.belvito.common.custom.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 with every bit set; this call replaces that with 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the object's lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value; the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so running the bindings only clears the flag. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
